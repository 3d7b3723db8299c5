/*
 * Binds the fragment's single presenter field for the MVP library. The library reads the list of
 * fields, asks each field to create a presenter through the fragment's provider method, and then
 * writes that presenter back into the fragment.
 */
package com.velnebex.cleaningservice.ui.fragment;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.velnebex.cleaningservice.presentation.presenter.OrderCleaningsPresenter;

import java.util.ArrayList;
import java.util.List;

public class OrderCleaningsFragment$$PresentersBinder extends PresenterBinder<OrderCleaningsFragment> {

    @Override
    public List<PresenterField<?, ? super OrderCleaningsFragment>> getPresenterFields() {
        List<PresenterField<?, ? super OrderCleaningsFragment>> list = new ArrayList<>();
        // Only one field is registered, so the fragment's presenter is the only one this binder
        // supplies.
        list.add(new presenterBinder());
        return list;
    }

    public class presenterBinder extends PresenterField {
        public presenterBinder() {
            // The type is LOCAL with a null tag and id, and the presenter class it holds is given
            // last.
            super(null, PresenterType.LOCAL, null, OrderCleaningsPresenter.class);
        }

        /**
         * The cast assumes that delegated is the fragment, and the presenter is written into its
         * package-visible field.
         */
        @Override
        public void bind(Object delegated, MvpPresenter presenter) {
            ((OrderCleaningsFragment) delegated).presenter = (OrderCleaningsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(Object delegated) {
            // Creation is passed to the fragment's provider method, so the fragment's managers
            // must already be injected when this runs.
            return ((OrderCleaningsFragment) delegated).createOrderCleaningsPresenter();
        }
    }
}
