/*
 * Tells the Moxy MVP library how to supply and attach the presenter of PaymentsFragment. The
 * library reads the field descriptors from getPresenterFields and calls providePresenter, which
 * builds a PaymentsPresenter through the fragment's own factory method. It then calls bind, which
 * stores that presenter in the fragment's presenter field.
 */
package com.velnebex.cleaningservice.ui.fragment;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.velnebex.cleaningservice.presentation.presenter.PaymentsPresenter;

import java.util.ArrayList;
import java.util.List;

public class PaymentsFragment$$PresentersBinder extends PresenterBinder<PaymentsFragment> {
  @Override
  public List<PresenterField<?, ? super com.velnebex.cleaningservice.ui.fragment.PaymentsFragment>> getPresenterFields() {
    // The list has one entry because PaymentsFragment has a single @InjectPresenter field.
    List<PresenterField<?, ? super com.velnebex.cleaningservice.ui.fragment.PaymentsFragment>> presenters = new ArrayList<>(1);
    presenters.add(new presenterBinder());
    return presenters;
  }

  /**
   * Presenter field binder for com.velnebex.cleaningservice.ui.fragment.PaymentsFragment
   */
  public class presenterBinder extends PresenterField {
    public presenterBinder() {
      // LOCAL scopes the presenter to this fragment rather than sharing it globally.
      // PaymentsPresenter.class names the type the library expects back from providePresenter.
      super(null, PresenterType.LOCAL, null, PaymentsPresenter.class);
    }

    @Override
    public void bind(Object target, MvpPresenter presenter) {
      ((PaymentsFragment)target).presenter = (PaymentsPresenter)presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(Object delegated) {
      // Delegates to createPaymentsPresenter, so the fragment's injected apiManager must already
      // be set when the library asks.
      return ((PaymentsFragment)delegated).createPaymentsPresenter();
    }
  }
}
