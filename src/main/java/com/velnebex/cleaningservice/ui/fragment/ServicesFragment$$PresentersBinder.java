/*
 * Registers ServicesFragment's single presenter with the MVP library. The list holds one field:
 * its providePresenter calls createServicesPresenter, and its bind stores the result in the
 * fragment's presenter field.
 */
package com.velnebex.cleaningservice.ui.fragment;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.velnebex.cleaningservice.presentation.presenter.ServicesPresenter;

import java.util.ArrayList;
import java.util.List;

public class ServicesFragment$$PresentersBinder extends PresenterBinder<ServicesFragment> {
    @Override
    public List<PresenterField<?, ? super ServicesFragment>> getPresenterFields() {
        List<PresenterField<?, ? super ServicesFragment>> presenters = new ArrayList<>();
        presenters.add(new presenterBinder());
        return presenters;
    }

    public class presenterBinder extends PresenterField {
        public presenterBinder() {
            // Local scope with no tag and no id; the class is the only identifying value.
            super(null, PresenterType.LOCAL, null, ServicesPresenter.class);
        }

        @Override
        public void bind(Object target, MvpPresenter presenter) {
            ((ServicesFragment) target).presenter = (ServicesPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(Object delegated) {
            // Delegating to the fragment lets the presenter be built from the fragment's injected
            // managers.
            return ((ServicesFragment) delegated).createServicesPresenter();
        }
    }
}
