/*
 * Handles the confirmation-code step of phone sign-in. It requests a code for a phone number,
 * validates the typed code, and exchanges it for an access token. isValidCode saves the latest
 * server and input codes in fields that checkError and approvePhone read later, so isValidCode
 * must run before either of them. On a successful exchange the token is saved in preferences and
 * the router opens the main activity screen. Failures are reported through onError.
 */
package com.velnebex.cleaningservice.presentation.presenter;

import com.arellomobile.mvp.InjectViewState;
import com.velnebex.cleaningservice.managers.ApiManager;
import com.velnebex.cleaningservice.managers.PrefManager;
import com.velnebex.cleaningservice.managers.RealmManager;
import com.velnebex.cleaningservice.presentation.view.ApproveCodeView;
import com.velnebex.cleaningservice.util.Constants;

import ru.terrakok.cicerone.Router;

@InjectViewState
public class ApproveCodePresenter extends BasePresenter<ApproveCodeView> {
    private Router router;
    private ApiManager apiManager;
    private RealmManager realmManager;
    private PrefManager prefManager;

    /**
     * These hold the values from the last isValidCode call and are null until that method runs.
     */
    private String inputCode;
    private String serverCode;

    public ApproveCodePresenter(Router router, ApiManager apiManager, RealmManager realmManager, PrefManager prefManager) {
        this.router = router;
        this.apiManager = apiManager;
        this.realmManager = realmManager;
        this.prefManager = prefManager;
    }

    public void getConfirmCode(String phoneNumber) {
        apiManager.getConfirmCode(phoneNumber)
                .subscribe(confirmCodeResponse -> {
                    if (confirmCodeResponse.isSuccess()) {
                        // A response that is not successful, or a request error, produces no view
                        // call.
                        getViewState().confirmCode(confirmCodeResponse);
                    }
                }, throwable -> {

                });
    }

    public void onForward() {
        approvePhone();
    }

    public void onBack() {
        // Goes back to the screen registered as approve_phone, not simply one step back.
        router.backTo("approve_phone");
    }

    private void approvePhone() {
        // The phone number is the one ApprovePhonePresenter saved in preferences. parseInt needs
        // inputCode to contain only an integer.
        apiManager.approvePhone(prefManager.getPhoneNumber(), Integer.parseInt(inputCode))
                .subscribe(accessTokenResponse -> {
                    if (accessTokenResponse.isSuccess()) {
                        prefManager.setToken(accessTokenResponse.getAccessToken());
                        router.navigateTo("main_activity_screen");
                    } else {
                        // Only the first error message from the server is shown.
                        getViewState().onError(accessTokenResponse.getErrors().get(0).getMessage());
                    }
                }, throwable -> getViewState().onError(throwable.getMessage()));
    }


    public boolean isValidCode(String serverCode, String inputtedCode) {
        this.serverCode = serverCode;
        inputCode = inputtedCode;

        // Only the typed code is checked, by length against Constants.MIN_CODE_LENGTH. The empty
        // check matters only if that minimum is zero or less.
        return inputtedCode.length() >= Constants.MIN_CODE_LENGTH && !inputtedCode.equals("");
    }

    public void checkError(String validCodeError) {
        String error = null;
        // Re-checks the stored values, so a passing code sends onError(null).
        if (!isValidCode(serverCode, inputCode)) {
            error = validCodeError;
        }
        getViewState().onError(error);
    }
}
