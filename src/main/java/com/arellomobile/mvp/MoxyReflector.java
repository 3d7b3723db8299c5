/*
 * Maps each presenter, view and state-strategy class to the objects the MVP library needs for it.
 * All three maps are filled once, in the static initializer, when the class is first used, and
 * nothing here changes them afterwards. The three static getters only read them. A class that was
 * never registered gets null from each getter, so adding a presenter or a view means adding its
 * entry below.
 */
package com.arellomobile.mvp;

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.velnebex.cleaningservice.presentation.presenter.AdditionsPresenter;
import com.velnebex.cleaningservice.presentation.presenter.AdditionsPresenter$$ViewStateProvider;
import com.velnebex.cleaningservice.presentation.presenter.AgreementPresenter;
import com.velnebex.cleaningservice.presentation.presenter.AgreementPresenter$$ViewStateProvider;
import com.velnebex.cleaningservice.presentation.presenter.ApproveCodePresenter;
import com.velnebex.cleaningservice.presentation.presenter.ApproveCodePresenter$$ViewStateProvider;
import com.velnebex.cleaningservice.presentation.presenter.ApprovePhonePresenter;
import com.velnebex.cleaningservice.presentation.presenter.ApprovePhonePresenter$$ViewStateProvider;
import com.velnebex.cleaningservice.presentation.presenter.ChooseCityPresenter;
import com.velnebex.cleaningservice.presentation.presenter.ChooseCityPresenter$$ViewStateProvider;
import com.velnebex.cleaningservice.presentation.presenter.ChooseCountryPresenter;
import com.velnebex.cleaningservice.presentation.presenter.ChooseCountryPresenter$$ViewStateProvider;
import com.velnebex.cleaningservice.presentation.presenter.ChooseDatePresenter;
import com.velnebex.cleaningservice.presentation.presenter.ChooseDatePresenter$$ViewStateProvider;
import com.velnebex.cleaningservice.presentation.presenter.CleanersPresenter;
import com.velnebex.cleaningservice.presentation.presenter.CleanersPresenter$$ViewStateProvider;
import com.velnebex.cleaningservice.presentation.presenter.CleaningIntervalPresenter;
import com.velnebex.cleaningservice.presentation.presenter.CleaningIntervalPresenter$$ViewStateProvider;
import com.velnebex.cleaningservice.presentation.presenter.ContainerPresenter;
import com.velnebex.cleaningservice.presentation.presenter.ContainerPresenter$$ViewStateProvider;
import com.velnebex.cleaningservice.presentation.presenter.EditProfileInfoPresenter;
import com.velnebex.cleaningservice.presentation.presenter.EditProfileInfoPresenter$$ViewStateProvider;
import com.velnebex.cleaningservice.presentation.presenter.LaunchPresenter;
import com.velnebex.cleaningservice.presentation.presenter.LaunchPresenter$$ViewStateProvider;
import com.velnebex.cleaningservice.presentation.presenter.MainActivityPresenter;
import com.velnebex.cleaningservice.presentation.presenter.MainActivityPresenter$$ViewStateProvider;
import com.velnebex.cleaningservice.presentation.presenter.OrderCleaningsPresenter;
import com.velnebex.cleaningservice.presentation.presenter.OrderCleaningsPresenter$$ViewStateProvider;
import com.velnebex.cleaningservice.presentation.presenter.OrderInfoPresenter;
import com.velnebex.cleaningservice.presentation.presenter.OrderInfoPresenter$$ViewStateProvider;
import com.velnebex.cleaningservice.presentation.presenter.OrdersPresenter;
import com.velnebex.cleaningservice.presentation.presenter.OrdersPresenter$$ViewStateProvider;
import com.velnebex.cleaningservice.presentation.presenter.PaymentsPresenter;
import com.velnebex.cleaningservice.presentation.presenter.PaymentsPresenter$$ViewStateProvider;
import com.velnebex.cleaningservice.presentation.presenter.ProfileInfoPresenter;
import com.velnebex.cleaningservice.presentation.presenter.ProfileInfoPresenter$$ViewStateProvider;
import com.velnebex.cleaningservice.presentation.presenter.ServicesPresenter;
import com.velnebex.cleaningservice.presentation.presenter.ServicesPresenter$$ViewStateProvider;
import com.velnebex.cleaningservice.presentation.presenter.SettingsPresenter;
import com.velnebex.cleaningservice.presentation.presenter.SettingsPresenter$$ViewStateProvider;
import com.velnebex.cleaningservice.ui.activity.LaunchActivity;
import com.velnebex.cleaningservice.ui.activity.LaunchActivity$$PresentersBinder;
import com.velnebex.cleaningservice.ui.activity.MainActivity;
import com.velnebex.cleaningservice.ui.activity.MainActivity$$PresentersBinder;
import com.velnebex.cleaningservice.ui.fragment.AdditionsFragment;
import com.velnebex.cleaningservice.ui.fragment.AdditionsFragment$$PresentersBinder;
import com.velnebex.cleaningservice.ui.fragment.AgreementFragment;
import com.velnebex.cleaningservice.ui.fragment.AgreementFragment$$PresentersBinder;
import com.velnebex.cleaningservice.ui.fragment.ApproveCodeFragment;
import com.velnebex.cleaningservice.ui.fragment.ApproveCodeFragment$$PresentersBinder;
import com.velnebex.cleaningservice.ui.fragment.ApprovePhoneFragment;
import com.velnebex.cleaningservice.ui.fragment.ApprovePhoneFragment$$PresentersBinder;
import com.velnebex.cleaningservice.ui.fragment.ChooseCityFragment;
import com.velnebex.cleaningservice.ui.fragment.ChooseCityFragment$$PresentersBinder;
import com.velnebex.cleaningservice.ui.fragment.ChooseCountryFragment;
import com.velnebex.cleaningservice.ui.fragment.ChooseCountryFragment$$PresentersBinder;
import com.velnebex.cleaningservice.ui.fragment.ChooseDateFragment;
import com.velnebex.cleaningservice.ui.fragment.ChooseDateFragment$$PresentersBinder;
import com.velnebex.cleaningservice.ui.fragment.CleanersFragment;
import com.velnebex.cleaningservice.ui.fragment.CleanersFragment$$PresentersBinder;
import com.velnebex.cleaningservice.ui.fragment.CleaningIntervalFragment;
import com.velnebex.cleaningservice.ui.fragment.CleaningIntervalFragment$$PresentersBinder;
import com.velnebex.cleaningservice.ui.fragment.ContainerFragment;
import com.velnebex.cleaningservice.ui.fragment.ContainerFragment$$PresentersBinder;
import com.velnebex.cleaningservice.ui.fragment.EditProfileInfoFragment;
import com.velnebex.cleaningservice.ui.fragment.EditProfileInfoFragment$$PresentersBinder;
import com.velnebex.cleaningservice.ui.fragment.OrderCleaningsFragment;
import com.velnebex.cleaningservice.ui.fragment.OrderCleaningsFragment$$PresentersBinder;
import com.velnebex.cleaningservice.ui.fragment.OrderInfoFragment;
import com.velnebex.cleaningservice.ui.fragment.OrderInfoFragment$$PresentersBinder;
import com.velnebex.cleaningservice.ui.fragment.OrdersFragment;
import com.velnebex.cleaningservice.ui.fragment.OrdersFragment$$PresentersBinder;
import com.velnebex.cleaningservice.ui.fragment.PaymentsFragment;
import com.velnebex.cleaningservice.ui.fragment.PaymentsFragment$$PresentersBinder;
import com.velnebex.cleaningservice.ui.fragment.ProfileInfoFragment;
import com.velnebex.cleaningservice.ui.fragment.ProfileInfoFragment$$PresentersBinder;
import com.velnebex.cleaningservice.ui.fragment.ServicesFragment;
import com.velnebex.cleaningservice.ui.fragment.ServicesFragment$$PresentersBinder;
import com.velnebex.cleaningservice.ui.fragment.SettingsFragment;
import com.velnebex.cleaningservice.ui.fragment.SettingsFragment$$PresentersBinder;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The registry the MVP library reads: each presenter's view-state provider, each view's presenter
 * binders and one instance of each state strategy that the view states name.
 */
public final class MoxyReflector {

	/**
	 * Presenter class to its view-state provider; the 20 entries are filled in the static block
	 * and read only by getViewState.
	 */
	private static Map<Class<?>, Object> sViewStateProviders;
	/**
	 * View class (activity or fragment) to its presenter binders; each list holds exactly one
	 * binder here, but the value type allows several per view.
	 */
	private static Map<Class<?>, List<Object>> sPresenterBinders;
	/**
	 * Strategy class to one instance of it; every lookup of the same class returns that one
	 * object, so all view states naming a strategy share it.
	 */
	private static Map<Class<?>, Object> sStrategies;

	static {
		// Keys are matched with Class equality, so a subclass of a listed presenter is not found
		// and gets null from getViewState.
		sViewStateProviders = new HashMap<>();
		sViewStateProviders.put(AdditionsPresenter.class, new AdditionsPresenter$$ViewStateProvider());
		sViewStateProviders.put(AgreementPresenter.class, new AgreementPresenter$$ViewStateProvider());
		sViewStateProviders.put(ApproveCodePresenter.class, new ApproveCodePresenter$$ViewStateProvider());
		sViewStateProviders.put(ApprovePhonePresenter.class, new ApprovePhonePresenter$$ViewStateProvider());
		sViewStateProviders.put(ChooseCityPresenter.class, new ChooseCityPresenter$$ViewStateProvider());
		sViewStateProviders.put(ChooseCountryPresenter.class, new ChooseCountryPresenter$$ViewStateProvider());
		sViewStateProviders.put(ChooseDatePresenter.class, new ChooseDatePresenter$$ViewStateProvider());
		sViewStateProviders.put(CleanersPresenter.class, new CleanersPresenter$$ViewStateProvider());
		sViewStateProviders.put(CleaningIntervalPresenter.class, new CleaningIntervalPresenter$$ViewStateProvider());
		sViewStateProviders.put(ContainerPresenter.class, new ContainerPresenter$$ViewStateProvider());
		sViewStateProviders.put(EditProfileInfoPresenter.class, new EditProfileInfoPresenter$$ViewStateProvider());
		sViewStateProviders.put(LaunchPresenter.class, new LaunchPresenter$$ViewStateProvider());
		sViewStateProviders.put(MainActivityPresenter.class, new MainActivityPresenter$$ViewStateProvider());
		sViewStateProviders.put(OrderCleaningsPresenter.class, new OrderCleaningsPresenter$$ViewStateProvider());
		sViewStateProviders.put(OrderInfoPresenter.class, new OrderInfoPresenter$$ViewStateProvider());
		sViewStateProviders.put(OrdersPresenter.class, new OrdersPresenter$$ViewStateProvider());
		sViewStateProviders.put(PaymentsPresenter.class, new PaymentsPresenter$$ViewStateProvider());
		sViewStateProviders.put(ProfileInfoPresenter.class, new ProfileInfoPresenter$$ViewStateProvider());
		sViewStateProviders.put(ServicesPresenter.class, new ServicesPresenter$$ViewStateProvider());
		sViewStateProviders.put(SettingsPresenter.class, new SettingsPresenter$$ViewStateProvider());

		// Arrays.asList gives a fixed-size list, so a caller that tries to add or remove a binder
		// from a returned list gets an UnsupportedOperationException.
		sPresenterBinders = new HashMap<>();
		sPresenterBinders.put(LaunchActivity.class, Arrays.<Object>asList(new LaunchActivity$$PresentersBinder()));
		sPresenterBinders.put(MainActivity.class, Arrays.<Object>asList(new MainActivity$$PresentersBinder()));
		sPresenterBinders.put(AdditionsFragment.class, Arrays.<Object>asList(new AdditionsFragment$$PresentersBinder()));
		sPresenterBinders.put(AgreementFragment.class, Arrays.<Object>asList(new AgreementFragment$$PresentersBinder()));
		sPresenterBinders.put(ApproveCodeFragment.class, Arrays.<Object>asList(new ApproveCodeFragment$$PresentersBinder()));
		sPresenterBinders.put(ApprovePhoneFragment.class, Arrays.<Object>asList(new ApprovePhoneFragment$$PresentersBinder()));
		sPresenterBinders.put(ChooseCityFragment.class, Arrays.<Object>asList(new ChooseCityFragment$$PresentersBinder()));
		sPresenterBinders.put(ChooseCountryFragment.class, Arrays.<Object>asList(new ChooseCountryFragment$$PresentersBinder()));
		sPresenterBinders.put(ChooseDateFragment.class, Arrays.<Object>asList(new ChooseDateFragment$$PresentersBinder()));
		sPresenterBinders.put(CleanersFragment.class, Arrays.<Object>asList(new CleanersFragment$$PresentersBinder()));
		sPresenterBinders.put(CleaningIntervalFragment.class, Arrays.<Object>asList(new CleaningIntervalFragment$$PresentersBinder()));
		sPresenterBinders.put(ContainerFragment.class, Arrays.<Object>asList(new ContainerFragment$$PresentersBinder()));
		sPresenterBinders.put(EditProfileInfoFragment.class, Arrays.<Object>asList(new EditProfileInfoFragment$$PresentersBinder()));
		sPresenterBinders.put(OrderCleaningsFragment.class, Arrays.<Object>asList(new OrderCleaningsFragment$$PresentersBinder()));
		sPresenterBinders.put(OrderInfoFragment.class, Arrays.<Object>asList(new OrderInfoFragment$$PresentersBinder()));
		sPresenterBinders.put(OrdersFragment.class, Arrays.<Object>asList(new OrdersFragment$$PresentersBinder()));
		sPresenterBinders.put(PaymentsFragment.class, Arrays.<Object>asList(new PaymentsFragment$$PresentersBinder()));
		sPresenterBinders.put(ProfileInfoFragment.class, Arrays.<Object>asList(new ProfileInfoFragment$$PresentersBinder()));
		sPresenterBinders.put(ServicesFragment.class, Arrays.<Object>asList(new ServicesFragment$$PresentersBinder()));
		sPresenterBinders.put(SettingsFragment.class, Arrays.<Object>asList(new SettingsFragment$$PresentersBinder()));

		// Only these 3 strategies can be looked up; a view state naming any other strategy class
		// gets null from getStrategy.
		sStrategies = new HashMap<>();
		sStrategies.put(AddToEndSingleStrategy.class, new AddToEndSingleStrategy());
		sStrategies.put(AddToEndStrategy.class, new AddToEndStrategy());
		sStrategies.put(SkipStrategy.class, new SkipStrategy());
	}

	/**
	 * Resolves the presenter class to its provider and asks that provider for a view state. For
	 * example, OrdersPresenter.class finds the OrdersPresenter$$ViewStateProvider entry and
	 * returns what its getViewState gives. A class missing from the map returns null rather than
	 * throwing, so the caller must handle null.
	 */
	public static Object getViewState(Class<?> presenterClass) {
		// The cast assumes every value in the map is a ViewStateProvider; an entry of another type
		// would throw ClassCastException here, not at registration.
		ViewStateProvider viewStateProvider = (ViewStateProvider) sViewStateProviders.get(presenterClass);
		// Unregistered presenter class, including a subclass of a registered one: no provider
		// exists, so null is returned.
		if (viewStateProvider == null) {
			return null;
		}

		return viewStateProvider.getViewState();
	}

	/**
	 * Returns the stored list itself, or null for a view class with no entry; the list cannot grow
	 * or shrink, since Arrays.asList built it.
	 */
	public static List<Object> getPresenterBinders(Class<?> delegated) {
		return sPresenterBinders.get(delegated);
	}

	/**
	 * Returns the shared instance put in the static block, or null when the strategy class was not
	 * registered.
	 */
	public static Object getStrategy(Class<?> strategyClass) {
		return sStrategies.get(strategyClass);
	}
}
