/*
 * Phone-number entry screen: the user types a number, the field formats it, and the next button is
 * enabled only while the text passes Utils.isValidPhoneNumber. Dagger fills router and prefManager
 * in onCreate before super.onCreate runs, and the Moxy factory passes both to
 * ApprovePhonePresenter. Every edit updates phoneNumber, toggles the button and sends the number
 * to the presenter's check, while onError shows a message on the input layout. next forwards the
 * number without separators. Back presses go to the presenter and are reported as handled.
 */
package com.velnebex.cleaningservice.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.telephony.PhoneNumberUtils;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;
import com.velnebex.cleaningservice.App;
import com.velnebex.cleaningservice.R;
import com.velnebex.cleaningservice.data.network.model.Country;
import com.velnebex.cleaningservice.managers.PrefManager;
import com.velnebex.cleaningservice.presentation.presenter.ApprovePhonePresenter;
import com.velnebex.cleaningservice.presentation.view.ApprovePhoneView;
import com.velnebex.cleaningservice.ui.widget.CleaningCollapsingToolbar;
import com.velnebex.cleaningservice.ui.widget.CleaningToolbar;
import com.velnebex.cleaningservice.util.BackButtonListener;
import com.velnebex.cleaningservice.util.Constants;
import com.velnebex.cleaningservice.util.Utils;

import javax.inject.Inject;

import ru.terrakok.cicerone.Router;

public class ApprovePhoneFragment extends BaseFragment implements ApprovePhoneView, BackButtonListener {
    private static final String EXTRA_NAME = "approve_phone_extra_name";

    @InjectPresenter
    ApprovePhonePresenter presenter;

    @Inject
    Router router;
    @Inject
    PrefManager prefManager;

    @ProvidePresenter
    public ApprovePhonePresenter createApprovePhonePresenter() {
        return new ApprovePhonePresenter(router, prefManager);
    }

    @BindString(R.string.enter_valid_phone)
    String validPhoneError;

    @BindView(R.id.phone_edit_text)
    AppCompatEditText phoneEditText;
    @BindView(R.id.phone_number_text_input)
    TextInputLayout phoneTextInput;
    @BindView(R.id.button_next)
    AppCompatButton nextButton;
    @BindView(R.id.approve_phone_toolbar)
    CleaningCollapsingToolbar cleaningToolbar;

    /**
     * Holds the current text of phoneEditText and is read by next, so the watcher below must
     * refresh it on every edit.
     */
    String phoneNumber = "";

    /**
     * The country is stored under COUNTRY_KEY and the name under EXTRA_NAME; readers must use the
     * same keys.
     */
    public static ApprovePhoneFragment getNewInstance(String name, Country country) {
        ApprovePhoneFragment fragment = new ApprovePhoneFragment();

        Bundle args = new Bundle();
        args.putSerializable(Constants.COUNTRY_KEY, country);
        args.putString(EXTRA_NAME, name);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate so that router and prefManager are already set if
        // the superclass setup asks createApprovePhonePresenter for the presenter.
        App.INSTANCE.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout's initial text is captured, and the field is then set to "+" before either
        // watcher is attached. The "+" therefore triggers no formatting and does not update
        // phoneNumber.
        phoneNumber = phoneEditText.getText().toString();
        phoneEditText.setText("+");
        nextButton.setEnabled(Utils.isValidPhoneNumber(phoneNumber));
        // The formatting watcher rewrites the text with separators as the user types, which is why
        // next strips them before forwarding.
        phoneEditText.addTextChangedListener(new PhoneNumberFormattingTextWatcher());
        phoneEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit re-runs the same validity test that next uses, so the button state and
                // the click guard agree.
                phoneNumber = phoneEditText.getText().toString();
                nextButton.setEnabled(Utils.isValidPhoneNumber(phoneNumber));
                // The presenter receives both the number and the invalid-phone message text for
                // its check.
                presenter.checkPhoneNumber(phoneNumber, validPhoneError);
            }
        });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_approve_phone;
    }

    @OnClick(R.id.button_next)
    void next() {
        // The click re-checks validity and then strips separators. For example, "+1 650-555-1234"
        // is forwarded as "+16505551234".
        if (Utils.isValidPhoneNumber(phoneNumber)) {
            presenter.onForward(PhoneNumberUtils.stripSeparators(phoneNumber));
        }
    }

    @Override
    public void onError(String error) {
        // Shows the message under the input layout; passing null clears it.
        phoneTextInput.setError(error);
    }

    @Override
    protected CleaningToolbar getToolbar() {
        return cleaningToolbar;
    }

    @Override
    public boolean onBackPressed() {
        // Returning true tells the caller the back press was consumed, leaving navigation to the
        // presenter's onBack.
        presenter.onBack();
        return true;
    }
}
