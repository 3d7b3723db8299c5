/*
 * Contract for the profile edit screen: fill its fields from a stored profile record and report a
 * failed save.
 */
package com.velnebex.cleaningservice.presentation.view;

import com.arellomobile.mvp.MvpView;
import com.velnebex.cleaningservice.data.realm.ProfileInfoRealm;

public interface EditProfileInfoView extends MvpView {
    void initFields(ProfileInfoRealm profileInfoRealm);

    void onSaveFailed();
}
