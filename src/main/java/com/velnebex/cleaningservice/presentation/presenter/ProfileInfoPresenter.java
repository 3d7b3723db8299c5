/*
 * Shows the profile stored in RealmManager and routes to the profile editing screen.
 * getProfileInfo reads the stored record directly and passes it to the view in one step.
 */
package com.velnebex.cleaningservice.presentation.presenter;

import com.arellomobile.mvp.InjectViewState;
import com.velnebex.cleaningservice.data.realm.ProfileInfoRealm;
import com.velnebex.cleaningservice.managers.RealmManager;
import com.velnebex.cleaningservice.presentation.view.ProfileInfoView;

import ru.terrakok.cicerone.Router;

@InjectViewState
public class ProfileInfoPresenter extends BasePresenter<ProfileInfoView> {
    private Router router;
    private RealmManager realmManager;

    public ProfileInfoPresenter(Router router,
                                RealmManager realmManager) {
        this.router = router;
        this.realmManager = realmManager;
    }

    public void getProfileInfo() {
        ProfileInfoRealm profileInfoRealm = realmManager.getProfileInfo();
        // When no profile is stored, the view is left as it is and keeps whatever its fields
        // already show.
        if (profileInfoRealm != null) {
            getViewState().initFields(profileInfoRealm);
        }
    }

    public void onForward() {
        // Opens the edit screen with no argument.
        router.navigateTo("edit_profile_info_screen");
    }
}
