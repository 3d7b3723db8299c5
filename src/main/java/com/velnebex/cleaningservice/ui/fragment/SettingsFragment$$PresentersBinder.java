/*
 * Connects SettingsFragment to the MVP library's presenter handling. getPresenterFields reports
 * one LOCAL presenter field. Its providePresenter asks the fragment to build a SettingsPresenter,
 * and its bind stores the result in the fragment's presenter field.
 */
package com.velnebex.cleaningservice.ui.fragment;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.velnebex.cleaningservice.presentation.presenter.SettingsPresenter;

import java.util.ArrayList;
import java.util.List;

public class SettingsFragment$$PresentersBinder extends PresenterBinder<SettingsFragment> {
  /**
   * Describes the presenter field with no tag and no presenter id. bind and providePresenter cast
   * the target to SettingsFragment, so this field may only be used with that type.
   */
  public class presenterBinder extends PresenterField {
    public presenterBinder() {
      super(null, PresenterType.LOCAL, null, SettingsPresenter.class);
    }

    @Override
    public void bind(Object target,
        MvpPresenter presenter) {
      ((SettingsFragment) target).presenter = (SettingsPresenter)presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(Object target) {
      return ((SettingsFragment) target).createSettingsPresenter();
    }
  }

  @Override
  public List<PresenterField<?, ? super SettingsFragment>> getPresenterFields() {
    List<PresenterField<?, ? super SettingsFragment>> presenters = new ArrayList<>();
    presenters.add(new SettingsFragment$$PresentersBinder.presenterBinder());
    return presenters;
  }
}
