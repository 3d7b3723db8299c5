/*
 * Declares the app-wide Dagger graph, built from six modules that supply context, data, API, event
 * bus, Realm and navigation bindings. Each inject method fills the @Inject members of the instance
 * passed in, and until it runs those members stay unset. The application, the order status
 * service, two activities and twenty fragment types each get an overload of their own.
 */
package com.velnebex.cleaningservice.di.component;

import com.velnebex.cleaningservice.App;
import com.velnebex.cleaningservice.di.module.ApiModule;
import com.velnebex.cleaningservice.di.module.BusModule;
import com.velnebex.cleaningservice.di.module.ContextModule;
import com.velnebex.cleaningservice.di.module.DataModule;
import com.velnebex.cleaningservice.di.module.NavigationModule;
import com.velnebex.cleaningservice.di.module.RealmModule;
import com.velnebex.cleaningservice.service.OrderStatusService;
import com.velnebex.cleaningservice.ui.activity.LaunchActivity;
import com.velnebex.cleaningservice.ui.activity.MainActivity;
import com.velnebex.cleaningservice.ui.fragment.AdditionsFragment;
import com.velnebex.cleaningservice.ui.fragment.AgreementFragment;
import com.velnebex.cleaningservice.ui.fragment.ApproveCodeFragment;
import com.velnebex.cleaningservice.ui.fragment.ApprovePhoneFragment;
import com.velnebex.cleaningservice.ui.fragment.BaseFragment;
import com.velnebex.cleaningservice.ui.fragment.ChooseCityFragment;
import com.velnebex.cleaningservice.ui.fragment.ChooseCountryFragment;
import com.velnebex.cleaningservice.ui.fragment.ChooseDateFragment;
import com.velnebex.cleaningservice.ui.fragment.CleanersFragment;
import com.velnebex.cleaningservice.ui.fragment.CleaningIntervalFragment;
import com.velnebex.cleaningservice.ui.fragment.ContainerFragment;
import com.velnebex.cleaningservice.ui.fragment.DiscountInfoFragment;
import com.velnebex.cleaningservice.ui.fragment.EditProfileInfoFragment;
import com.velnebex.cleaningservice.ui.fragment.OrderCleaningsFragment;
import com.velnebex.cleaningservice.ui.fragment.OrderInfoFragment;
import com.velnebex.cleaningservice.ui.fragment.OrdersFragment;
import com.velnebex.cleaningservice.ui.fragment.PaymentsFragment;
import com.velnebex.cleaningservice.ui.fragment.ProfileInfoFragment;
import com.velnebex.cleaningservice.ui.fragment.ServicesFragment;
import com.velnebex.cleaningservice.ui.fragment.SettingsFragment;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {ContextModule.class, DataModule.class, ApiModule.class, BusModule.class, RealmModule.class, NavigationModule.class})
public interface AppComponent {
    // Each overload injects only the members visible on its declared parameter type, because
    // Dagger picks the injector at compile time; passing a subclass through a supertype overload
    // leaves the subclass's own fields empty.
    void inject(App app);

    void inject(OrderStatusService service);

    void inject(LaunchActivity launchActivity);

    void inject(MainActivity mainActivity);


    void inject(AdditionsFragment baseFragment);

    void inject(AgreementFragment baseFragment);

    void inject(ApproveCodeFragment baseFragment);

    void inject(ApprovePhoneFragment baseFragment);

    // A fragment that extends BaseFragment but has no overload of its own resolves to this one and
    // receives only BaseFragment's members, so a new fragment with injected fields needs its own
    // line here.
    void inject(BaseFragment baseFragment);

    void inject(ChooseCityFragment baseFragment);

    void inject(ChooseCountryFragment baseFragment);

    void inject(ChooseDateFragment baseFragment);

    void inject(CleanersFragment baseFragment);

    void inject(CleaningIntervalFragment baseFragment);

    void inject(ContainerFragment baseFragment);

    void inject(DiscountInfoFragment baseFragment);

    void inject(EditProfileInfoFragment baseFragment);

    void inject(OrderCleaningsFragment baseFragment);

    void inject(OrderInfoFragment baseFragment);

    void inject(OrdersFragment baseFragment);

    void inject(PaymentsFragment baseFragment);

    void inject(ProfileInfoFragment baseFragment);

    void inject(ServicesFragment baseFragment);

    void inject(SettingsFragment baseFragment);
}
