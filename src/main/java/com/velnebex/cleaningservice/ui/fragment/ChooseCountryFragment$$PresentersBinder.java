/*
 * Tells Moxy how to create and attach the single presenter of ChooseCountryFragment.
 * getPresenterFields returns one field descriptor. Moxy asks that descriptor for a presenter
 * through providePresenter, which hands off to the fragment's @ProvidePresenter factory. The
 * result comes back through bind, which writes it into the fragment's presenter field.
 */
package com.velnebex.cleaningservice.ui.fragment;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.velnebex.cleaningservice.presentation.presenter.ChooseCountryPresenter;

import java.util.ArrayList;
import java.util.List;

public class ChooseCountryFragment$$PresentersBinder extends PresenterBinder<ChooseCountryFragment> {

    @Override
    public List<PresenterField<?, ? super ChooseCountryFragment>> getPresenterFields() {
        List<PresenterField<?, ? super ChooseCountryFragment>> result = new ArrayList<>(1);
        result.add(new ChooseCountryFragment$$PresentersBinder.presenterBinder());
        return result;
    }

    public class presenterBinder extends PresenterField {
        public presenterBinder() {
            // LOCAL scope with a null tag and id ties the presenter to this fragment rather than
            // to a shared tag.
            super(null, PresenterType.LOCAL, null, ChooseCountryPresenter.class);
        }

        @Override
        public void bind(Object target, MvpPresenter presenter) {
            ((ChooseCountryFragment) target).presenter = (ChooseCountryPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(Object target) {
            return ((ChooseCountryFragment) target).createChooseCountryPresenter();
        }
    }
}
