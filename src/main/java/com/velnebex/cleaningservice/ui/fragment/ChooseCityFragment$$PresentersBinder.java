/*
 * Tells Moxy how to fill ChooseCityFragment's single @InjectPresenter field. getPresenterFields
 * returns one descriptor whose providePresenter delegates to the fragment's
 * createChooseCityPresenter. bind then stores the resulting presenter in the fragment's presenter
 * field.
 */
package com.velnebex.cleaningservice.ui.fragment;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.velnebex.cleaningservice.presentation.presenter.ChooseCityPresenter;

import java.util.ArrayList;
import java.util.List;

public class ChooseCityFragment$$PresentersBinder extends PresenterBinder<ChooseCityFragment> {

    @Override
    public List<PresenterField<?, ? super ChooseCityFragment>> getPresenterFields() {
        List<PresenterField<?, ? super ChooseCityFragment >> presenters = new ArrayList<>(1);
        presenters.add(new presenterBinder());
        return presenters;
    }

    /**
     * Binders for presenter in com.velnebex.cleaningservice.ui.fragment.ChooseCityFragment
     */

    public class presenterBinder extends PresenterField {
        public presenterBinder() {
            // Declares a LOCAL presenter of class ChooseCityPresenter with no explicit tag or
            // presenter id.
            super(null, PresenterType.LOCAL, null, ChooseCityPresenter.class);
        }

        @Override
        public void bind(Object target, MvpPresenter presenter) {
            ((ChooseCityFragment) target).presenter = (ChooseCityPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(Object delegated) {
            // createChooseCityPresenter passes all five injected fields to the presenter, so it
            // relies on ChooseCityFragment.onCreate injecting before super.onCreate.
            return ((ChooseCityFragment) delegated).createChooseCityPresenter();
        }
    }
}
