/*
 * Tells Moxy how to create and attach the one presenter of AdditionsFragment. getPresenterFields
 * returns a single field descriptor. Its providePresenter asks the fragment for a new
 * AdditionsPresenter, and its bind writes the result into the fragment's presenter field.
 */
package com.velnebex.cleaningservice.ui.fragment;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.velnebex.cleaningservice.presentation.presenter.AdditionsPresenter;

import java.util.ArrayList;
import java.util.List;

public class AdditionsFragment$$PresentersBinder extends PresenterBinder<AdditionsFragment> {

    @Override
    public List<PresenterField<?, ? super AdditionsFragment>> getPresenterFields() {
        List<PresenterField<?, ? super AdditionsFragment>> presenters = new ArrayList<>();
        presenters.add(new presenterBinder());

        return presenters;
    }

    public class presenterBinder extends PresenterField {
        public presenterBinder() {
            // PresenterType.LOCAL keeps the presenter with this fragment rather than in a global
            // store shared by tag. The two null arguments leave the tag and presenter id at their
            // defaults.
            super(null,
                    PresenterType.LOCAL,
                    null,
                    AdditionsPresenter.class);
        }

        @Override
        public void bind(Object target, MvpPresenter presenter) {
            ((AdditionsFragment) target).presenter = (AdditionsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(Object delegated) {
            return ((AdditionsFragment) delegated).createAdditionsPresenter();
        }
    }
}
