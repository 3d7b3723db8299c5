/*
 * Declares a single view callback that receives agreement text.
 */
package com.velnebex.cleaningservice.presentation.view;

import com.arellomobile.mvp.MvpView;

public interface AgreementView extends MvpView {
    void setAgreement(String agreement);
}
