/*
 * Tells the MVP library how to supply and attach the single presenter of CleaningIntervalFragment.
 * The one field descriptor returned by getPresenterFields builds the presenter through the
 * fragment's createCleaningIntervalPresenter, so the presenter receives the injected managers.
 * bind then stores the result in the fragment's presenter field.
 */
package com.velnebex.cleaningservice.ui.fragment;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.velnebex.cleaningservice.presentation.presenter.CleaningIntervalPresenter;

import java.util.ArrayList;
import java.util.List;

public class CleaningIntervalFragment$$PresentersBinder extends PresenterBinder<CleaningIntervalFragment> {

    @Override
    public List<PresenterField<?, ? super CleaningIntervalFragment>> getPresenterFields() {
        List<PresenterField<?, ? super CleaningIntervalFragment>> presenters = new ArrayList<>();
        presenters.add(new presenterBinder());
        return presenters;
    }

    public class presenterBinder extends PresenterField {
        public presenterBinder() {
            // Registers a LOCAL presenter of class CleaningIntervalPresenter with no explicit tag
            // or id.
            super(null, PresenterType.LOCAL, null, CleaningIntervalPresenter.class);
        }

        @Override
        public void bind(Object delegated, MvpPresenter presenter) {
            ((CleaningIntervalFragment) delegated).presenter = (CleaningIntervalPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(Object delegated) {
            return ((CleaningIntervalFragment) delegated).createCleaningIntervalPresenter();
        }
    }
}
