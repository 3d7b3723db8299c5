/*
 * Tells the MVP library how to supply and attach the single presenter of CleanersFragment.
 * getPresenterFields returns one field descriptor. The library calls its providePresenter to build
 * a CleanersPresenter through the fragment's own factory method, then calls bind to store that
 * presenter in the fragment's presenter field.
 */
package com.velnebex.cleaningservice.ui.fragment;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.velnebex.cleaningservice.presentation.presenter.CleanersPresenter;

import java.util.ArrayList;
import java.util.List;

public class CleanersFragment$$PresentersBinder extends PresenterBinder<CleanersFragment> {

    @Override
    public List<PresenterField<?, ? super CleanersFragment>> getPresenterFields() {
        List<PresenterField<?, ? super CleanersFragment>> presenters = new ArrayList<>();
        presenters.add(new presenterBinder());
        return presenters;
    }

    public class presenterBinder extends PresenterField {
        public presenterBinder() {
            // Registers a LOCAL presenter of class CleanersPresenter with no explicit tag or id.
            super(null, PresenterType.LOCAL, null, CleanersPresenter.class);
        }

        @Override
        public void bind(Object delegated, MvpPresenter presenter) {
            ((CleanersFragment) delegated).presenter = (CleanersPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(Object delegated) {
            return ((CleanersFragment) delegated).createCleanersPresenter();
        }
    }
}
