/*
 * Tells Moxy how to create and attach AgreementFragment's single presenter. The one field
 * descriptor builds the presenter by calling createAgreementPresenter on the fragment, and bind
 * stores the instance in the fragment's presenter field.
 */
package com.velnebex.cleaningservice.ui.fragment;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.velnebex.cleaningservice.presentation.presenter.AgreementPresenter;

import java.util.ArrayList;
import java.util.List;

public class AgreementFragment$$PresentersBinder extends PresenterBinder<AgreementFragment> {

    @Override
    public List<PresenterField<?, ? super AgreementFragment>> getPresenterFields() {
        List<PresenterField<?, ? super AgreementFragment>> presenters = new ArrayList<>();
        presenters.add(new presenterBinder());

        return presenters;
    }

    public class presenterBinder extends PresenterField {
        public presenterBinder() {
            // LOCAL ties the presenter to this fragment's own delegate instead of a global,
            // tag-shared store. The null tag and id arguments fall back to defaults.
            super(null,
                    PresenterType.LOCAL,
                    null,
                    AgreementPresenter.class);
        }

        @Override
        public void bind(Object target, MvpPresenter presenter) {
            ((AgreementFragment) target).presenter = (AgreementPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(Object delegated) {
            return ((AgreementFragment) delegated).createAgreementPresenter();
        }
    }
}
