/*
 * Tells the presenter library how to fill OrderInfoFragment's presenter field. getPresenterFields
 * returns one descriptor: its providePresenter asks the fragment to build an OrderInfoPresenter,
 * and its bind stores the presenter in the fragment's field.
 */
package com.velnebex.cleaningservice.ui.fragment;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.velnebex.cleaningservice.presentation.presenter.OrderInfoPresenter;

import java.util.ArrayList;
import java.util.List;

public class OrderInfoFragment$$PresentersBinder extends PresenterBinder<OrderInfoFragment> {
    @Override
    public List<PresenterField<?, ? super OrderInfoFragment>> getPresenterFields() {
        List<PresenterField<?, ? super OrderInfoFragment>> presenters = new ArrayList<>();
        presenters.add(new presenterBinder());
        return presenters;
    }

    public class presenterBinder extends PresenterField {
        public presenterBinder() {
            // Registers the field as a LOCAL presenter of class OrderInfoPresenter; the two null
            // arguments are passed as they stand.
            super(null, PresenterType.LOCAL, null, OrderInfoPresenter.class);
        }

        @Override
        public void bind(Object target, MvpPresenter presenter) {
            ((OrderInfoFragment) target).presenter = (OrderInfoPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(Object delegated) {
            // Creation is left to the fragment so the presenter receives the router and managers
            // injected into it.
            return ((OrderInfoFragment) delegated).createOrderInfoPresenter();
        }
    }
}
