/*
 * Validates the phone number typed on the phone-entry screen and moves on to code confirmation.
 * onForward saves the number in preferences before navigating, because the code step reads it from
 * there, and it also passes the number to approve_code as screen data.
 */
package com.velnebex.cleaningservice.presentation.presenter;

import com.arellomobile.mvp.InjectViewState;
import com.velnebex.cleaningservice.managers.PrefManager;
import com.velnebex.cleaningservice.presentation.view.ApprovePhoneView;
import com.velnebex.cleaningservice.util.Utils;

import ru.terrakok.cicerone.Router;

@InjectViewState
public class ApprovePhonePresenter extends BasePresenter<ApprovePhoneView> {
    private Router router;
    private PrefManager prefManager;

    public ApprovePhonePresenter(Router router, PrefManager prefManager) {
        this.router = router;
        this.prefManager = prefManager;
    }

    public void checkPhoneNumber(String phoneNumber, String validPhoneError) {
        String error = null;
        // error stays null for a valid number, so a valid number sends onError(null).
        if (!Utils.isValidPhoneNumber(phoneNumber)) {
            error = validPhoneError;
        }
        getViewState().onError(error);
    }

    public void onForward(String phoneNumber) {
        prefManager.setPhoneNumber(phoneNumber);
        router.navigateTo("approve_code", phoneNumber);
    }

    public void onBack() {
        router.exit();
    }
}
