/*
 * Shows and edits the user's profile: name, email, street, house and apartment number, and a
 * private-house flag. Once the view exists, it asks the presenter for the profile, and the
 * presenter answers through initFields. The save button checks the inputs, marks each bad field
 * with an error, and builds a ProfileInfoResponse for presenter.updateProfileInfo only when every
 * check passes. A failed save comes back through onSaveFailed as a toast. The private-house switch
 * hides the apartment fields and also drops the rule that an apartment number is required.
 */
package com.velnebex.cleaningservice.ui.fragment;

import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.OnClick;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;
import com.velnebex.cleaningservice.App;
import com.velnebex.cleaningservice.R;
import com.velnebex.cleaningservice.data.network.response.ProfileInfoResponse;
import com.velnebex.cleaningservice.data.realm.ProfileInfoRealm;
import com.velnebex.cleaningservice.managers.ApiManager;
import com.velnebex.cleaningservice.managers.PrefManager;
import com.velnebex.cleaningservice.managers.RealmManager;
import com.velnebex.cleaningservice.presentation.presenter.EditProfileInfoPresenter;
import com.velnebex.cleaningservice.presentation.view.EditProfileInfoView;
import com.velnebex.cleaningservice.ui.widget.CleaningToolbar;
import com.velnebex.cleaningservice.util.BackButtonListener;
import com.velnebex.cleaningservice.util.RxBus;

import javax.inject.Inject;

import ru.terrakok.cicerone.Router;

public class EditProfileInfoFragment extends BaseFragment implements EditProfileInfoView,
        BackButtonListener {

    private static final String EXTRA_NAME = "profile_info_extra_name";

    /**
     * These injected fields are filled from App's component in onCreate and are then passed to the
     * presenter factory.
     */
    @Inject
    Router router;
    @Inject
    ApiManager apiManager;
    @Inject
    RealmManager realmManager;
    @Inject
    PrefManager prefManager;
    @Inject
    RxBus rxBus;
    @BindView(R.id.cleaning_toolbar)
    CleaningToolbar cleaningToolbar;
    @BindView(R.id.edittext_name)
    EditText editTextName;
    @BindView(R.id.inputlayout_name)
    TextInputLayout inputLayoutName;
    @BindView(R.id.edittext_email)
    EditText editTextEmail;
    @BindView(R.id.inputlayout_email)
    TextInputLayout inputLayoutEmail;
    @BindView(R.id.edittext_street)
    EditText editTextStreet;
    @BindView(R.id.edittext_house_number)
    EditText editTextHouseNumber;
    @BindView(R.id.inputlayout_apartment_number)
    TextInputLayout inputLayoutApartmentNumber;
    @BindView(R.id.edittext_apartment_number)
    EditText editTextApartmentNumber;
    @BindView(R.id.switch_private_house)
    Switch switchIsPrivateHouse;
    @BindView(R.id.button_save)
    Button buttonSave;
    @InjectPresenter
    EditProfileInfoPresenter presenter;

    /**
     * The MVP library calls this when it needs a presenter. It reads the injected managers, so
     * they must already be set by then.
     */
    @ProvidePresenter
    public EditProfileInfoPresenter createEditProfileInfoPresenter() {
        return new EditProfileInfoPresenter(router, apiManager, realmManager, prefManager, rxBus);
    }

    /**
     * The name goes into the arguments Bundle, which the framework keeps when it recreates the
     * fragment, instead of into a constructor parameter.
     */
    public static EditProfileInfoFragment getNewInstance(String name) {
        EditProfileInfoFragment editProfileInfoFragment = new EditProfileInfoFragment();

        Bundle args = new Bundle();
        args.putString(EXTRA_NAME, name);
        editProfileInfoFragment.setArguments(args);
        return editProfileInfoFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the fields read by
        // createEditProfileInfoPresenter are already set if the superclass call leads to presenter
        // creation.
        App.INSTANCE.getAppComponent().inject(this);
        setHasOptionsMenu(true);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The request is made here, after the views are bound, because the answer is written into
        // those views by initFields.
        presenter.getProfileInfo();
        // A private house has no apartment number, so the field is hidden
        switchIsPrivateHouse.setOnCheckedChangeListener(
                (buttonView, isPrivateHouse) -> {
                    // The layout and the text box are toggled together, so the hint and the input
                    // appear or disappear as one.
                    if (isPrivateHouse) {
                        inputLayoutApartmentNumber.setVisibility(View.GONE);
                        editTextApartmentNumber.setVisibility(View.GONE);
                    } else {
                        inputLayoutApartmentNumber.setVisibility(View.VISIBLE);
                        editTextApartmentNumber.setVisibility(View.VISIBLE);
                    }
                });
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_edit_profile_info;
    }

    @Override
    public void initFields(ProfileInfoRealm profileInfo) {
        // An empty stored house number, or one equal to "0", is shown as an empty field, because
        // houseNumber stays null and setText(null) clears the text. A value such as "12" is shown
        // as it is.
        String houseNumber = null;
        if (!TextUtils.isEmpty(profileInfo.getHouseNumber())) {
            if (!profileInfo.getHouseNumber().equals("0")) {
                houseNumber = profileInfo.getHouseNumber();
            }
        }
        editTextName.setText(profileInfo.getName());
        editTextEmail.setText(profileInfo.getEmail());
        editTextStreet.setText(profileInfo.getStreet());
        editTextHouseNumber.setText(houseNumber);
        // A null apartment number becomes an empty string. Otherwise the Integer is turned into
        // text, so 12 shows as "12".
        editTextApartmentNumber.setText(String.valueOf(profileInfo.getApartmentNumber() == null ? "" : profileInfo.getApartmentNumber()));
        switchIsPrivateHouse.setChecked(profileInfo.isPrivateHouse());
    }

    @OnClick(R.id.button_save)
    void onClickSave() {
        // Errors from the previous attempt are cleared first, so only fields that fail this time
        // show a message.
        editTextName.setError(null);
        editTextEmail.setError(null);
        editTextStreet.setError(null);
        editTextHouseNumber.setError(null);
        editTextApartmentNumber.setError(null);

        String name = editTextName.getText().toString();
        String email = editTextEmail.getText().toString();
        String street = editTextStreet.getText().toString();
        String houseNumber = editTextHouseNumber.getText().toString();
        String apartmentNumber = editTextApartmentNumber.getText().toString();

        // Every check runs even after one fails, so all bad fields are marked at once rather than
        // only the first one.
        boolean isCheckFailed = false;

        if (TextUtils.isEmpty(name)) {
            editTextName.setError(getString(R.string.field_is_required));
            isCheckFailed = true;
        }
        if (TextUtils.isEmpty(email)) {
            editTextEmail.setError(getString(R.string.field_is_required));
            isCheckFailed = true;
        } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            editTextEmail.setError(getString(R.string.invalid_email));
            isCheckFailed = true;
        }
        if (TextUtils.isEmpty(street)) {
            editTextStreet.setError(getString(R.string.field_is_required));
            isCheckFailed = true;
        }
        if (TextUtils.isEmpty(houseNumber)) {
            editTextHouseNumber.setError(getString(R.string.field_is_required));
            isCheckFailed = true;
        }
        // An apartment number is required only when the private-house switch is off. With the
        // switch on, an empty field passes the check.
        if (TextUtils.isEmpty(apartmentNumber) && !switchIsPrivateHouse.isChecked()) {
            editTextApartmentNumber.setError(getString(R.string.field_is_required));
            isCheckFailed = true;
        }

        if (!isCheckFailed) {
            ProfileInfoResponse profileInfo = new ProfileInfoResponse();

            profileInfo.setName(name);
            profileInfo.setEmail(email);
            profileInfo.setStreet(street);
            profileInfo.setHouseNumber(houseNumber);
            // Empty input leaves the apartment number unset on the response, because parsing an
            // empty string would throw NumberFormatException.
            if (!apartmentNumber.isEmpty()) {
                // The field takes at most nine digits, so the number fits an int.
                profileInfo.setApartmentNumber(Integer.parseInt(apartmentNumber));
            }
            profileInfo.setPrivateHouse(switchIsPrivateHouse.isChecked());

            presenter.updateProfileInfo(profileInfo);
        }
    }

    @Override
    public void onSaveFailed() {
        showToast(getString(R.string.save_failed));
    }

    @Override
    protected CleaningToolbar getToolbar() {
        return cleaningToolbar;
    }

    /**
     * Returns false, so this fragment does not take over the back press itself.
     */
    @Override
    public boolean onBackPressed() {
        return false;
    }
}
