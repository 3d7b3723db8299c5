/*
 * Supplies the MVP library with ContainerFragment's single presenter field. The field is declared
 * as a local ContainerPresenter, new instances come from the fragment's createContainerPresenter
 * method, and bind writes the attached presenter back into the fragment's presenter field.
 */
package com.velnebex.cleaningservice.ui.fragment;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.velnebex.cleaningservice.presentation.presenter.ContainerPresenter;

import java.util.ArrayList;
import java.util.List;

public class ContainerFragment$$PresentersBinder extends PresenterBinder<ContainerFragment> {
    public class presenterBinder extends PresenterField {
        public presenterBinder() {
            super(null, PresenterType.LOCAL, null, ContainerPresenter.class);
        }

        @Override
        public void bind(Object target, MvpPresenter presenter) {
            ((ContainerFragment) target).presenter = (ContainerPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(Object target) {
            // The fragment builds the presenter from its own injected router and managers, so
            // those fields must be injected before the library asks for a presenter.
            return ((ContainerFragment) target).createContainerPresenter();
        }
    }


    @Override
    public List<PresenterField<?, ? super ContainerFragment>> getPresenterFields() {
        // Each call builds a new list holding one entry.
        List<PresenterField<?, ? super ContainerFragment>> presenters = new ArrayList<PresenterField<?, ? super ContainerFragment>>();
        presenters.add(new presenterBinder());
        return presenters;
    }
}
