/*
 * Describes to Moxy the single presenter field of MainActivity: a LOCAL presenter of type
 * MainActivityPresenter with no tag. Moxy calls getPresenterFields to get this binding,
 * providePresenter when no presenter is stored yet, which delegates to
 * createMainActivityPresenter, and bind to write the presenter into the activity's field.
 */
package com.velnebex.cleaningservice.ui.activity;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.velnebex.cleaningservice.presentation.presenter.MainActivityPresenter;

import java.util.ArrayList;
import java.util.List;

public class MainActivity$$PresentersBinder extends PresenterBinder<MainActivity> {

    public class presenterBinder extends PresenterField {
        public presenterBinder() {
            // The null tag and presenter id leave Moxy to derive its own storage key for this
            // presenter.
            super(null, PresenterType.LOCAL, null, MainActivityPresenter.class);
        }

        @Override
        public void bind(Object target, MvpPresenter presenter) {
            ((MainActivity) target).presenter = (MainActivityPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(Object target) {
            return ((MainActivity) target).createMainActivityPresenter();
        }
    }

    @Override
    public List<PresenterField<?, ? super MainActivity>> getPresenterFields() {
        List<PresenterField<?, ? super MainActivity>> result = new ArrayList<PresenterField<?, ? super MainActivity>>();
        result.add(new presenterBinder());
        return result;
    }
}
