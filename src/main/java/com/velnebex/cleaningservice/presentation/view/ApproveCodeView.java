/*
 * Declares the view callbacks for a code-confirmation result and for an error message.
 */
package com.velnebex.cleaningservice.presentation.view;

import com.arellomobile.mvp.MvpView;
import com.velnebex.cleaningservice.data.network.response.ConfirmCodeResponse;

public interface ApproveCodeView extends MvpView {
    void confirmCode(ConfirmCodeResponse model);
    void onError(String error);
}
