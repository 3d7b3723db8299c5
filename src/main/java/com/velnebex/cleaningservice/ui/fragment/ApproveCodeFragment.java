/*
 * Screen where the user types a confirmation code sent to their phone. onCreate injects the
 * managers and router, and createApproveCodePresenter builds the presenter from them.
 * onViewCreated reads the phone number argument and asks the presenter for a code. The reply
 * arrives in confirmCode, which stores the expected code or, when errors come back, shows each one
 * and calls onBack. Every edit re-checks the input against the stored code to enable the next
 * button, errors come back through onError, and back presses go to the presenter.
 */
package com.velnebex.cleaningservice.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;
import com.velnebex.cleaningservice.App;
import com.velnebex.cleaningservice.R;
import com.velnebex.cleaningservice.data.network.response.ConfirmCodeResponse;
import com.velnebex.cleaningservice.data.network.response.Response;
import com.velnebex.cleaningservice.managers.ApiManager;
import com.velnebex.cleaningservice.managers.PrefManager;
import com.velnebex.cleaningservice.managers.RealmManager;
import com.velnebex.cleaningservice.presentation.presenter.ApproveCodePresenter;
import com.velnebex.cleaningservice.presentation.view.ApproveCodeView;
import com.velnebex.cleaningservice.ui.widget.CleaningCollapsingToolbar;
import com.velnebex.cleaningservice.ui.widget.CleaningToolbar;
import com.velnebex.cleaningservice.util.BackButtonListener;

import javax.inject.Inject;

import ru.terrakok.cicerone.Router;

public class ApproveCodeFragment extends BaseFragment implements ApproveCodeView, BackButtonListener {

    private final static String EXTRA_NAME = "approve_code_extra_name";
    private final static String EXTRA_PHONE_NUMBER = "approve_code_phone_number";

    /**
     * Expected code from the server. It keeps its initial value until confirmCode runs, and every
     * validity check before then compares against that initial value.
     */
    private String serverCode = "";
    /**
     * Copy of the edit text's content, refreshed on every text change.
     */
    private String inputtedCode = "";

    @Inject
    PrefManager prefManager;
    @Inject
    RealmManager realmManager;
    @Inject
    ApiManager apiManager;
    @Inject
    Router router;

    @BindView(R.id.approve_code_toolbar)
    CleaningCollapsingToolbar cleaningToolbar;
    @BindView(R.id.edittext_code)
    AppCompatEditText codeEditText;
    @BindView(R.id.code_text_input)
    TextInputLayout codeTextInput;
    @BindView(R.id.button_next)
    AppCompatButton nextButton;

    @BindString(R.string.enter_valid_code)
    String validCodeError;

    @InjectPresenter
    ApproveCodePresenter presenter;

    /**
     * Uses all four injected fields, so it relies on the inject call in onCreate.
     */
    @ProvidePresenter
    public ApproveCodePresenter createApproveCodePresenter() {
        return new ApproveCodePresenter(router, apiManager, realmManager, prefManager);
    }

    public static ApproveCodeFragment getNewInstance(String name, String phoneNumber) {
        ApproveCodeFragment fragment = new ApproveCodeFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_NAME, name);
        bundle.putString(EXTRA_PHONE_NUMBER, phoneNumber);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        App.INSTANCE.getAppComponent()
                .inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        inputtedCode = codeEditText.getText()
                .toString();
        // Precondition: the fragment was created through getNewInstance, since the phone number is
        // read from the arguments it sets.
        String phoneNumber = getArguments().getString(EXTRA_PHONE_NUMBER);

        // The code request runs each time the view is created, for example again when the screen's
        // view is rebuilt after returning from the back stack.
        presenter.getConfirmCode(phoneNumber);

        codeEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit recomputes the button state. Once confirmCode has set serverCode, the
                // next button is enabled only while presenter.isValidCode accepts the typed text
                // against it. The invalid-code message is then passed to checkError, and any error
                // shown comes back through onError.
                inputtedCode = codeEditText.getText().toString();
                nextButton.setEnabled(presenter.isValidCode(serverCode, inputtedCode));
                presenter.checkError(validCodeError);
            }
        });
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_approve_code;
    }

    @OnClick(R.id.button_next)
    public void next() {
        presenter.onForward();
    }

    @Override
    public void confirmCode(ConfirmCodeResponse confirmCode) {
        // serverCode is stored before the error check, so it is updated even when the reply
        // carries errors.
        serverCode = confirmCode.getCode();

        // For example, a reply with two errors shows two long toasts and then calls
        // presenter.onBack once. A reply with no errors only updates serverCode.
        if (!confirmCode.getErrors()
                .isEmpty()) {
            for (Response.Error error : confirmCode.getErrors()) {
                Toast.makeText(getContext(), error.getMessage(), Toast.LENGTH_LONG)
                        .show();
            }
            presenter.onBack();
        }
    }

    @Override
    public void onError(String message) {
        codeTextInput.setError(message);
    }

    @Override
    protected CleaningToolbar getToolbar() {
        return cleaningToolbar;
    }

    @Override
    public boolean onBackPressed() {
        // Returning true tells the caller the back press was handled, and navigation is left to
        // presenter.onBack.
        presenter.onBack();
        return true;
    }
}
