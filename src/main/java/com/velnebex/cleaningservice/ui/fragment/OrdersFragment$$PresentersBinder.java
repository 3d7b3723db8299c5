/*
 * Tells the Moxy MVP library how to supply and attach the presenter of OrdersFragment. The library
 * reads the field descriptors from getPresenterFields and calls providePresenter, which builds an
 * OrdersPresenter through the fragment's own factory method. It then calls bind, which stores that
 * presenter in the fragment's presenter field.
 */
package com.velnebex.cleaningservice.ui.fragment;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.velnebex.cleaningservice.presentation.presenter.OrdersPresenter;

import java.util.ArrayList;
import java.util.List;

public class OrdersFragment$$PresentersBinder extends PresenterBinder<OrdersFragment> {
  @Override
  public List<PresenterField<?, ? super com.velnebex.cleaningservice.ui.fragment.OrdersFragment>> getPresenterFields() {
    // The list has one entry because OrdersFragment has a single @InjectPresenter field.
    List<PresenterField<?, ? super com.velnebex.cleaningservice.ui.fragment.OrdersFragment>> presenters = new ArrayList<>(1);
    presenters.add(new presenterBinder());
    return presenters;
  }

  /**
   * Presenter field binder for com.velnebex.cleaningservice.ui.fragment.OrdersFragment
   */
  public class presenterBinder extends PresenterField {
    public presenterBinder() {
      // LOCAL scopes the presenter to this fragment rather than sharing it globally.
      // OrdersPresenter.class names the type the library expects back from providePresenter.
      super(null, PresenterType.LOCAL, null, OrdersPresenter.class);
    }

    @Override
    public void bind(Object target, MvpPresenter presenter) {
      ((OrdersFragment)target).presenter = (OrdersPresenter)presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(Object delegated) {
      // Delegates to createOrdersPresenter, so the fragment's injected router and apiManager must
      // already be set when the library asks.
      return ((OrdersFragment)delegated).createOrdersPresenter();
    }
  }
}
