/*
 * Collects the customer's name, email and address for an order, pre-filled from the profile, and
 * sends them to OrderInfoPresenter when the order button is pressed. createOrderInfoPresenter
 * builds the presenter from fields injected in onCreate, and the presenter answers through
 * setProfileInfo and onOrderInfo. onViewCreated asks for profile and order data and runs each
 * field check once. It then attaches text watchers, so every edit re-runs that field's check and,
 * for every field but the apartment, the button-enable check. The private-house switch only shows
 * or hides the apartment input.
 */
package com.velnebex.cleaningservice.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;
import com.velnebex.cleaningservice.App;
import com.velnebex.cleaningservice.R;
import com.velnebex.cleaningservice.data.network.response.ProfileInfoResponse;
import com.velnebex.cleaningservice.managers.ApiManager;
import com.velnebex.cleaningservice.managers.PrefManager;
import com.velnebex.cleaningservice.managers.RealmManager;
import com.velnebex.cleaningservice.presentation.presenter.OrderInfoPresenter;
import com.velnebex.cleaningservice.presentation.view.OrderInfoView;
import com.velnebex.cleaningservice.ui.widget.CleaningToolbar;
import com.velnebex.cleaningservice.ui.widget.MakeOrderToolbar;
import com.velnebex.cleaningservice.util.BackButtonListener;
import com.velnebex.cleaningservice.util.RxBus;

import javax.inject.Inject;

import ru.terrakok.cicerone.Router;

public class OrderInfoFragment extends BaseFragment implements OrderInfoView, BackButtonListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Argument key under which getNewInstance stores the given name.
     */
    private static final String EXTRA_NAME = "fragment_order_info_extra_name";

    /**
     * Set through createOrderInfoPresenter; onViewCreated and the field checks call it, so it must
     * be in place by then.
     */
    @InjectPresenter OrderInfoPresenter presenter;

    /**
     * One message serves every empty required field and also an apartment number of exactly "0".
     */
    @BindString(R.string.field_is_required) String error;
    @BindString(R.string.invalid_email) String invalidEmail;

    @BindView(R.id.inputlayout_name) TextInputLayout nameInputLayout;
    @BindView(R.id.edittext_name) AppCompatEditText nameEditText;
    @BindView(R.id.inputlayout_email)  TextInputLayout inputLayoutEmail;
    @BindView(R.id.edittext_email) AppCompatEditText emailEditText;
    @BindView(R.id.inputlayout_street) TextInputLayout inputLayoutStreet;
    @BindView(R.id.edittext_street) AppCompatEditText streetEditText;
    @BindView(R.id.switch_private_house) Switch switchPrivateHouse;
    @BindView(R.id.inputlayout_house_number) TextInputLayout inputLayoutHouseNumber;
    @BindView(R.id.edittext_house_number) AppCompatEditText houseNumberEditText;
    @BindView(R.id.inputlayout_apartment_number) TextInputLayout inputLayoutApartmentNumber;
    @BindView(R.id.edittext_apartment_number) AppCompatEditText apartmentNumberEditText;
    @BindView(R.id.button_make_order) AppCompatButton makeButton;
    @BindView(R.id.toolbar_make_order) MakeOrderToolbar toolbarMakeOrder;

    /**
     * Set by the App component in onCreate; createOrderInfoPresenter passes all five on to the
     * presenter.
     */
    @Inject Router router;
    @Inject ApiManager apiManager;
    @Inject RealmManager realmManager;
    @Inject PrefManager prefManager;
    @Inject RxBus rxBus;

    @ProvidePresenter
    public OrderInfoPresenter createOrderInfoPresenter() {
        // Reads the injected fields, so it must run after the inject call in onCreate; before that
        // they are still null.
        return new OrderInfoPresenter(router, apiManager, realmManager, prefManager, rxBus);
    }

    public static OrderInfoFragment getNewInstance(String name){
        // The name goes into the arguments bundle, which Android keeps when it recreates the
        // fragment.
        OrderInfoFragment fragment = new OrderInfoFragment();
        Bundle args = new Bundle();
        args.putString(EXTRA_NAME, name);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection comes before super.onCreate so the fields createOrderInfoPresenter reads are
        // set before any later step asks for the presenter.
        App.INSTANCE.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Answers come back through setProfileInfo and onOrderInfo.
        presenter.getProfileInfo();
        presenter.getOrderInfo();
        // If profile text arrives after this point, the watchers added by checkFields re-run the
        // checks; if it arrived earlier, these first checks already see it.
        checkFields();
        checkValid();
        // The listener reacts only to later changes, so the current state is applied by hand
        // below; a later setChecked from setProfileInfo goes through the listener.
        switchPrivateHouse.setOnCheckedChangeListener(this);
        if(switchPrivateHouse.isChecked()){
            inputLayoutApartmentNumber.setVisibility(View.GONE);
            apartmentNumberEditText.setVisibility(View.GONE);
        } else {
            inputLayoutApartmentNumber.setVisibility(View.VISIBLE);
            apartmentNumberEditText.setVisibility(View.VISIBLE);
        }
    }

    @Override protected int getLayoutRes() {
        return R.layout.fragment_order_info;
    }

    @Override public void setProfileInfo(ProfileInfoResponse info) {
        nameEditText.setText(info.getName());
        emailEditText.setText(info.getEmail());
        streetEditText.setText(info.getStreet());
        houseNumberEditText.setText(info.getHouseNumber());
        // A null apartment number becomes an empty field rather than the text "null"; 12 becomes
        // "12".
        apartmentNumberEditText.setText(String.valueOf(info.getApartmentNumber() == null ? "" : info.getApartmentNumber()));
        // Once the switch listener is attached, a change here also shows or hides the apartment
        // input.
        switchPrivateHouse.setChecked(info.isPrivateHouse());
    }

    @Override public void onOrderInfo(float cost, long date) {
        // Float concatenation gives the decimal form, so a cost of 1500 shows as "1500.0", then a
        // space and the presenter's currency symbol.
        toolbarMakeOrder.setCost(cost + " " + presenter.getCurrencySymbol());
        toolbarMakeOrder.setDate(date);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The button is enabled only while checkValid passes, so name, email, street and house are
     * non-empty here; the email format is not part of that test.
     */
    @OnClick(R.id.button_make_order) void makeOrder(){
        // An empty apartment field is sent as null; otherwise Integer.parseInt converts it and
        // throws NumberFormatException for text that is not an int, such as eleven digits.
        presenter.makeOrder(
                nameEditText.getText().toString(),
                emailEditText.getText().toString(),
                streetEditText.getText().toString(),
                switchPrivateHouse.isChecked(),
                houseNumberEditText.getText().toString(),
                TextUtils.isEmpty(apartmentNumberEditText.getText()) ? null : Integer.parseInt(apartmentNumberEditText.getText().toString()));
    }

    @Override protected CleaningToolbar getToolbar() {
        return toolbarMakeOrder;
    }


    @Override public boolean onBackPressed() {
        return true;
    }

    private void checkValid() {
        // Name, email, street and house number must all be non-empty. The apartment and the email
        // format are left out, so "abc" as the email still enables the button while its field
        // shows the invalid-email error.
        boolean valid = !TextUtils.isEmpty(nameEditText.getText()) &&
                        !TextUtils.isEmpty(emailEditText.getText()) &&
                        !TextUtils.isEmpty(streetEditText.getText()) &&
                        !TextUtils.isEmpty(houseNumberEditText.getText());
        makeButton.setEnabled(valid);
    }

    private void checkName() {
        // Each per-field check starts with checkValid so the button state follows every edit of a
        // required field.
        checkValid();
        if (TextUtils.isEmpty(nameEditText.getText())) {
            nameInputLayout.setError(error);
        } else {
            nameInputLayout.setError(null);
        }
    }

    private void checkEmail() {
        checkValid();
        if (TextUtils.isEmpty(emailEditText.getText())) {
            inputLayoutEmail.setError(error);
        } else if (!presenter.isValidEmail(emailEditText.getText())) {
            inputLayoutEmail.setError(invalidEmail);
        } else {
            inputLayoutEmail.setError(null);
        }
    }

    private void checkStreet() {
        checkValid();
        if (TextUtils.isEmpty(streetEditText.getText())) {
            inputLayoutStreet.setError(error);
        } else {
            inputLayoutStreet.setError(null);
        }
    }

    private void checkHouse() {
        checkValid();
        if (TextUtils.isEmpty(houseNumberEditText.getText())) {
            inputLayoutHouseNumber.setError(error);
        } else {
            inputLayoutHouseNumber.setError(null);
        }
    }

    private void checkApartment() {
        // Not tied to checkValid, so an apartment error never disables the button. The text is
        // compared exactly: "0" is flagged but "00" is not, and the check runs whether or not the
        // switch hides the input.
        if (TextUtils.isEmpty(apartmentNumberEditText.getText()) || apartmentNumberEditText.getText().toString().equals("0")) {
            inputLayoutApartmentNumber.setError(error);
        } else {
            inputLayoutApartmentNumber.setError(null);
        }
    }

    private void checkFields() {
        // Each check runs once so errors and the button state show before any typing. The watchers
        // then re-run the matching check after each change, including setText from setProfileInfo.
        checkName();
        checkEmail();
        checkStreet();
        checkHouse();
        checkApartment();
        nameEditText.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override public void afterTextChanged(Editable editable) {
                checkName();
            }
        });
        emailEditText.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override public void afterTextChanged(Editable editable) {
                checkEmail();
            }
        });
        streetEditText.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override public void afterTextChanged(Editable editable) {
                checkStreet();
            }
        });
        houseNumberEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                checkHouse();
            }
        });
        apartmentNumberEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                checkApartment();
            }
        });
    }

    /**
     * isChecked is the new checked state. Checked means a private house, so the apartment
     * input is hidden, but its text is kept and still sent by makeOrder.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if(isChecked){
            inputLayoutApartmentNumber.setVisibility(View.GONE);
            apartmentNumberEditText.setVisibility(View.GONE);
        } else {
            inputLayoutApartmentNumber.setVisibility(View.VISIBLE);
            apartmentNumberEditText.setVisibility(View.VISIBLE);
        }
    }

}
