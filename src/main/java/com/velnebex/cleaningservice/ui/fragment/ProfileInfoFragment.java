/*
 * Shows the stored profile (name, phone, email, address) under a collapsing toolbar and offers an
 * edit menu item. On creation the fragment injects its router and RealmManager. Once its view
 * exists it asks the presenter for the profile, and the presenter answers through initFields. The
 * edit item moves forward through the presenter only while the activity reports a network
 * connection; otherwise a toast is shown.
 */
package com.velnebex.cleaningservice.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;
import com.velnebex.cleaningservice.App;
import com.velnebex.cleaningservice.R;
import com.velnebex.cleaningservice.data.realm.ProfileInfoRealm;
import com.velnebex.cleaningservice.managers.RealmManager;
import com.velnebex.cleaningservice.presentation.presenter.ProfileInfoPresenter;
import com.velnebex.cleaningservice.presentation.view.ProfileInfoView;
import com.velnebex.cleaningservice.ui.widget.CleaningCollapsingToolbar;
import com.velnebex.cleaningservice.ui.widget.CleaningToolbar;
import com.velnebex.cleaningservice.util.BackButtonListener;

import javax.inject.Inject;

import ru.terrakok.cicerone.Router;

public class ProfileInfoFragment extends BaseFragment implements ProfileInfoView, BackButtonListener {
    private static final String EXTRA_NAME = "profile_info_extra_name";

    @BindView(R.id.textview_name)
    TextView textViewName;
    @BindView(R.id.textview_phone)
    TextView textViewPhone;
    @BindView(R.id.textview_email)
    TextView textViewEmail;
    @BindView(R.id.textview_address)
    TextView textViewAddress;
    @BindView(R.id.cleaning_toolbar)
    CleaningCollapsingToolbar cleaningCollapsingToolbar;
    @Inject Router router;
    @Inject RealmManager realmManager;
    @InjectPresenter
    ProfileInfoPresenter presenter;

    /**
     * Called by the presenter binder; it reads the injected router and realmManager, so it only
     * works after onCreate's injection has run.
     */
    @ProvidePresenter
    public ProfileInfoPresenter createProfileInfoPresenter() {
        return new ProfileInfoPresenter(router, realmManager);
    }

    /**
     * The name is kept in the arguments bundle, which the platform restores together with the
     * fragment.
     */
    public static ProfileInfoFragment getNewInstance(String name) {
        ProfileInfoFragment fragment = new ProfileInfoFragment();
        Bundle args = new Bundle();
        args.putString(EXTRA_NAME, name);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection comes first so router and realmManager are set before any later step,
        // including createProfileInfoPresenter, reads them.
        App.INSTANCE.getAppComponent().inject(this);
        // Without this call, the options menu callbacks below are not invoked for this fragment.
        setHasOptionsMenu(true);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.getProfileInfo();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_profile_info;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // The edit item is made visible each time the menu is prepared, whatever its visibility in
        // the menu resource.
        menu.findItem(R.id.item_edit_user_info).setVisible(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.item_edit_user_info) {
            if (getBaseActivity().isNetworkConnected())
                presenter.onForward();
            else showToast(getString(R.string.profile_item_message_no_internet));
        }
        // Every item, handled or not, is reported as consumed.
        return true;
    }

    @Override
    public void initFields(ProfileInfoRealm profileInfo) {
        textViewName.setText(profileInfo.getName());
        textViewPhone.setText(profileInfo.getPhone());
        textViewEmail.setText(profileInfo.getEmail());
        // With a null or empty street the address view is left untouched, so it keeps whatever
        // text it had before.
        if (!TextUtils.isEmpty(profileInfo.getStreet())) {
            // A private house uses the format with only street and house number; otherwise the
            // apartment number is passed as a third argument.
            String address = profileInfo.isPrivateHouse()
                    ? getString(R.string.person_address_without_apartment_number, profileInfo.getStreet(),
                    profileInfo.getHouseNumber())
                    : getString(R.string.person_address_with_apartment_number, profileInfo.getStreet(),
                    profileInfo.getHouseNumber(), profileInfo.getApartmentNumber());
            textViewAddress.setText(address);
        }
    }

    @Override
    protected CleaningToolbar getToolbar() {
        return cleaningCollapsingToolbar;
    }

    @Override
    public boolean onBackPressed() {
        return true;
    }
}
