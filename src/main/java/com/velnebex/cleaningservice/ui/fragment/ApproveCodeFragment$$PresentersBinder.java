/*
 * Tells Moxy how to obtain and attach ApproveCodeFragment's presenter. getPresenterFields returns
 * one descriptor. Its providePresenter calls createApproveCodePresenter on the fragment, and bind
 * assigns the result to the fragment's presenter field.
 */
package com.velnebex.cleaningservice.ui.fragment;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.velnebex.cleaningservice.presentation.presenter.ApproveCodePresenter;

import java.util.ArrayList;
import java.util.List;

public class ApproveCodeFragment$$PresentersBinder extends PresenterBinder<ApproveCodeFragment> {

    @Override
    public List<PresenterField<?, ? super ApproveCodeFragment>> getPresenterFields() {
        List<PresenterField<?, ? super ApproveCodeFragment>> presenters = new ArrayList<>();
        presenters.add(new presenterBinder());

        return presenters;
    }

    public class presenterBinder extends PresenterField {
        public presenterBinder() {
            // LOCAL keeps this presenter with the fragment rather than shared globally. The null
            // tag and id mean the default values are used.
            super(null,
                    PresenterType.LOCAL,
                    null,
                    ApproveCodePresenter.class);
        }

        @Override
        public void bind(Object target, MvpPresenter presenter) {
            ((ApproveCodeFragment) target).presenter = (ApproveCodePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(Object delegated) {
            return ((ApproveCodeFragment) delegated).createApproveCodePresenter();
        }
    }
}
