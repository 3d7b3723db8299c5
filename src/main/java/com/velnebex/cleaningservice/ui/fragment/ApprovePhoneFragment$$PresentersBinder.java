/*
 * Tells Moxy how to fill ApprovePhoneFragment's single @InjectPresenter field. getPresenterFields
 * returns a one-element list holding the field descriptor. Moxy gets a presenter through
 * providePresenter, which delegates to the fragment's createApprovePhonePresenter, and then passes
 * it to bind, which writes the fragment's presenter field.
 */
package com.velnebex.cleaningservice.ui.fragment;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.velnebex.cleaningservice.presentation.presenter.ApprovePhonePresenter;

import java.util.ArrayList;
import java.util.List;

public class ApprovePhoneFragment$$PresentersBinder extends PresenterBinder<ApprovePhoneFragment> {

    @Override
    public List<PresenterField<?, ? super ApprovePhoneFragment>> getPresenterFields() {
        List<PresenterField<?, ? super ApprovePhoneFragment >> presenters = new ArrayList<>(1);
        presenters.add(new presenterBinder());
        return presenters;
    }

    /**
     * Binders for presenter in com.velnebex.cleaningservice.ui.fragment.ApprovePhoneFragment
     */

    public class presenterBinder extends PresenterField {
        public presenterBinder() {
            // Declares a LOCAL presenter of class ApprovePhonePresenter; the two null arguments
            // supply no explicit tag or presenter id.
            super(null, PresenterType.LOCAL, null, ApprovePhonePresenter.class);
        }

        @Override
        public void bind(Object target, MvpPresenter presenter) {
            ((ApprovePhoneFragment) target).presenter = (ApprovePhonePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(Object delegated) {
            // The factory passes the fragment's router and prefManager to the presenter, so Dagger
            // injection must have run before this is called.
            return ((ApprovePhoneFragment) delegated).createApprovePhonePresenter();
        }
    }
}
