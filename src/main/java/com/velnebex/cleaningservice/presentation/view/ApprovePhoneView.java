/*
 * Declares one view callback that receives an error message.
 */
package com.velnebex.cleaningservice.presentation.view;

import com.arellomobile.mvp.MvpView;

public interface ApprovePhoneView extends MvpView {
    void onError(String message);
}
