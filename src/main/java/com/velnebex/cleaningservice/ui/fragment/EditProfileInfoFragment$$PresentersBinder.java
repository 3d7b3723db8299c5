/*
 * Tells the MVP library how to supply and attach the single presenter of EditProfileInfoFragment.
 * getPresenterFields returns one field descriptor. The library calls providePresenter to get a
 * presenter from the fragment's createEditProfileInfoPresenter factory, then calls bind to store
 * it in the fragment's presenter field.
 */
package com.velnebex.cleaningservice.ui.fragment;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.velnebex.cleaningservice.presentation.presenter.EditProfileInfoPresenter;

import java.util.ArrayList;
import java.util.List;

public class EditProfileInfoFragment$$PresentersBinder extends PresenterBinder<EditProfileInfoFragment> {
    @Override
    public List<PresenterField<?, ? super EditProfileInfoFragment>> getPresenterFields() {
        List<PresenterField<?, ? super EditProfileInfoFragment>> presenters = new ArrayList<>();
        presenters.add(new presenterBinder());
        return presenters;
    }


    public class presenterBinder extends PresenterField {
        public presenterBinder() {
            // LOCAL scope ties the presenter to this fragment instead of a shared global tag, and
            // the last argument names the class to create.
            super(null, PresenterType.LOCAL, null, EditProfileInfoPresenter.class);
        }

        /**
         * The casts assume the library passes only an EditProfileInfoFragment and an
         * EditProfileInfoPresenter; any other type throws ClassCastException.
         */
        @Override
        public void bind(Object target, MvpPresenter presenter) {
            ((EditProfileInfoFragment) target).presenter = (EditProfileInfoPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(Object delegated) {
            return ((EditProfileInfoFragment) delegated).createEditProfileInfoPresenter();
        }
    }
}
