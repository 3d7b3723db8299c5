/*
 * Tells the MVP library how to create and attach the one presenter of ProfileInfoFragment.
 * getPresenterFields returns a one-element list. Its field gets a presenter from the fragment
 * through createProfileInfoPresenter and then writes it into the fragment's presenter field.
 */
package com.velnebex.cleaningservice.ui.fragment;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.velnebex.cleaningservice.presentation.presenter.ProfileInfoPresenter;

import java.util.ArrayList;
import java.util.List;

public class ProfileInfoFragment$$PresentersBinder extends PresenterBinder<ProfileInfoFragment> {
    @Override
    public List<PresenterField<?, ? super ProfileInfoFragment>> getPresenterFields() {
        List<PresenterField<?, ? super ProfileInfoFragment>> presenters = new ArrayList<>();
        presenters.add(new presenterBinder());
        return presenters;
    }

    public class presenterBinder extends PresenterField {
        public presenterBinder() {
            // Local scope with no tag and no presenter id; the presenter class is the only value
            // given.
            super(null, PresenterType.LOCAL, null, ProfileInfoPresenter.class);
        }

        @Override
        public void bind(Object target, MvpPresenter presenter) {
            ((ProfileInfoFragment) target).presenter = (ProfileInfoPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(Object delegated) {
            return ((ProfileInfoFragment) delegated).createProfileInfoPresenter();
        }
    }
}
