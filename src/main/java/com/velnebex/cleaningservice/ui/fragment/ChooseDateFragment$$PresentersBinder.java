/*
 * Tells Moxy how to create and attach the single ChooseDatePresenter of ChooseDateFragment.
 * providePresenter calls the fragment's createChooseDatePresenter factory, and bind stores the
 * result in the fragment's presenter field.
 */
package com.velnebex.cleaningservice.ui.fragment;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.velnebex.cleaningservice.presentation.presenter.ChooseDatePresenter;

import java.util.ArrayList;
import java.util.List;

public class ChooseDateFragment$$PresentersBinder extends PresenterBinder<ChooseDateFragment> {

	@Override
	public List<PresenterField<?, ? super ChooseDateFragment>> getPresenterFields() {
		List<PresenterField<?, ? super ChooseDateFragment>> result = new ArrayList<>(1);
		// One entry, because the fragment has a single @InjectPresenter field.
		result.add(new ChooseDateFragment$$PresentersBinder.presenterBinder());
		return result;
	}

    public class presenterBinder extends PresenterField {
		public presenterBinder() {
			// LOCAL scope with a null tag and id ties the presenter to this fragment.
			super(null, PresenterType.LOCAL, null, ChooseDatePresenter.class);
		}

		@Override
        public void bind(Object target, MvpPresenter presenter) {
			((ChooseDateFragment) target).presenter = (ChooseDatePresenter) presenter;
		}

		@Override
        public MvpPresenter<?> providePresenter(Object target) {
			return ((ChooseDateFragment) target).createChooseDatePresenter();
		}
	}
}
