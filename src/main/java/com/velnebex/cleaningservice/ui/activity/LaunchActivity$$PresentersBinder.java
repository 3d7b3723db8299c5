/*
 * Tells Moxy how to fill LaunchActivity's presenter field. getPresenterFields returns a single
 * PresenterField, which builds the presenter by calling the activity's createLaunchPresenter and
 * stores it by casting the target to LaunchActivity and assigning its presenter field.
 */
package com.velnebex.cleaningservice.ui.activity;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.velnebex.cleaningservice.presentation.presenter.LaunchPresenter;

import java.util.ArrayList;
import java.util.List;

public class LaunchActivity$$PresentersBinder extends PresenterBinder<LaunchActivity> {

	@Override
	public List<PresenterField<?, ? super LaunchActivity>> getPresenterFields() {
		List<PresenterField<?, ? super LaunchActivity>> tmp = new ArrayList<>();
		tmp.add(new presenterBinder());
		return tmp;
	}

	/**
    * Presenter binder for field 'presenter'
    */
	public class presenterBinder extends PresenterField {

		public presenterBinder() {
			// Registers a LOCAL presenter of type LaunchPresenter, with no tag and no presenter id
			// given.
			super(null, PresenterType.LOCAL, null, LaunchPresenter.class);
		}

		@Override
		public void bind(Object target, MvpPresenter presenter) {
			((LaunchActivity)target).presenter = (LaunchPresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(Object delegated) {
			return ((LaunchActivity)delegated).createLaunchPresenter();
		}
	}
}
