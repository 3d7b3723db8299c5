/*
 * Assembles the application's shared objects and hands them to activities, fragments, a background
 * service and the application class, through one inject method per target type. A Builder collects
 * module instances, requiring only the context module and creating defaults for the rest, then the
 * private constructor runs initialize, which builds every provider in dependency order. The
 * network chain runs from context to preferences, then to an interceptor, the HTTP client,
 * Retrofit, the API service and the API manager, while a Realm instance feeds the Realm manager.
 * Most providers cache their first instance, so every injector in one component receives the same
 * objects. Call build before any inject method.
 */
package com.velnebex.cleaningservice.di.component;

import android.content.Context;

import com.velnebex.cleaningservice.App;
import com.velnebex.cleaningservice.App_MembersInjector;
import com.velnebex.cleaningservice.data.network.ApiService;
import com.velnebex.cleaningservice.data.network.CommonInterceptor;
import com.velnebex.cleaningservice.data.network.CommonInterceptor_Factory;
import com.velnebex.cleaningservice.di.module.ApiModule;
import com.velnebex.cleaningservice.di.module.ApiModule_ProvideApiManagerFactory;
import com.velnebex.cleaningservice.di.module.ApiModule_ProvideApiServiceFactory;
import com.velnebex.cleaningservice.di.module.ApiModule_ProvideOkHttpClientFactory;
import com.velnebex.cleaningservice.di.module.ApiModule_ProvideRetrofitFactory;
import com.velnebex.cleaningservice.di.module.BusModule;
import com.velnebex.cleaningservice.di.module.BusModule_ProvideRxBusFactory;
import com.velnebex.cleaningservice.di.module.ContextModule;
import com.velnebex.cleaningservice.di.module.ContextModule_ProvideContextFactory;
import com.velnebex.cleaningservice.di.module.DataModule;
import com.velnebex.cleaningservice.di.module.NavigationModule;
import com.velnebex.cleaningservice.di.module.NavigationModule_ProvideNavigatorHolderFactory;
import com.velnebex.cleaningservice.di.module.NavigationModule_ProvideRouterFactory;
import com.velnebex.cleaningservice.di.module.RealmModule;
import com.velnebex.cleaningservice.di.module.RealmModule_ProvideRealmFactory;
import com.velnebex.cleaningservice.di.module.RealmModule_ProvideRealmManagerFactory;
import com.velnebex.cleaningservice.managers.ApiManager;
import com.velnebex.cleaningservice.managers.PrefManager;
import com.velnebex.cleaningservice.managers.PrefManager_Factory;
import com.velnebex.cleaningservice.managers.RealmManager;
import com.velnebex.cleaningservice.service.OrderStatusService;
import com.velnebex.cleaningservice.service.OrderStatusService_MembersInjector;
import com.velnebex.cleaningservice.ui.activity.LaunchActivity;
import com.velnebex.cleaningservice.ui.activity.LaunchActivity_MembersInjector;
import com.velnebex.cleaningservice.ui.activity.MainActivity;
import com.velnebex.cleaningservice.ui.activity.MainActivity_MembersInjector;
import com.velnebex.cleaningservice.ui.fragment.AdditionsFragment;
import com.velnebex.cleaningservice.ui.fragment.AdditionsFragment_MembersInjector;
import com.velnebex.cleaningservice.ui.fragment.AgreementFragment;
import com.velnebex.cleaningservice.ui.fragment.AgreementFragment_MembersInjector;
import com.velnebex.cleaningservice.ui.fragment.ApproveCodeFragment;
import com.velnebex.cleaningservice.ui.fragment.ApproveCodeFragment_MembersInjector;
import com.velnebex.cleaningservice.ui.fragment.ApprovePhoneFragment;
import com.velnebex.cleaningservice.ui.fragment.ApprovePhoneFragment_MembersInjector;
import com.velnebex.cleaningservice.ui.fragment.BaseFragment;
import com.velnebex.cleaningservice.ui.fragment.ChooseCityFragment;
import com.velnebex.cleaningservice.ui.fragment.ChooseCityFragment_MembersInjector;
import com.velnebex.cleaningservice.ui.fragment.ChooseCountryFragment;
import com.velnebex.cleaningservice.ui.fragment.ChooseCountryFragment_MembersInjector;
import com.velnebex.cleaningservice.ui.fragment.ChooseDateFragment;
import com.velnebex.cleaningservice.ui.fragment.ChooseDateFragment_MembersInjector;
import com.velnebex.cleaningservice.ui.fragment.CleanersFragment;
import com.velnebex.cleaningservice.ui.fragment.CleanersFragment_MembersInjector;
import com.velnebex.cleaningservice.ui.fragment.CleaningIntervalFragment;
import com.velnebex.cleaningservice.ui.fragment.CleaningIntervalFragment_MembersInjector;
import com.velnebex.cleaningservice.ui.fragment.ContainerFragment;
import com.velnebex.cleaningservice.ui.fragment.ContainerFragment_MembersInjector;
import com.velnebex.cleaningservice.ui.fragment.DiscountInfoFragment;
import com.velnebex.cleaningservice.ui.fragment.DiscountInfoFragment_MembersInjector;
import com.velnebex.cleaningservice.ui.fragment.EditProfileInfoFragment;
import com.velnebex.cleaningservice.ui.fragment.EditProfileInfoFragment_MembersInjector;
import com.velnebex.cleaningservice.ui.fragment.OrderCleaningsFragment;
import com.velnebex.cleaningservice.ui.fragment.OrderCleaningsFragment_MembersInjector;
import com.velnebex.cleaningservice.ui.fragment.OrderInfoFragment;
import com.velnebex.cleaningservice.ui.fragment.OrderInfoFragment_MembersInjector;
import com.velnebex.cleaningservice.ui.fragment.OrdersFragment;
import com.velnebex.cleaningservice.ui.fragment.OrdersFragment_MembersInjector;
import com.velnebex.cleaningservice.ui.fragment.PaymentsFragment;
import com.velnebex.cleaningservice.ui.fragment.PaymentsFragment_MembersInjector;
import com.velnebex.cleaningservice.ui.fragment.ProfileInfoFragment;
import com.velnebex.cleaningservice.ui.fragment.ProfileInfoFragment_MembersInjector;
import com.velnebex.cleaningservice.ui.fragment.ServicesFragment;
import com.velnebex.cleaningservice.ui.fragment.ServicesFragment_MembersInjector;
import com.velnebex.cleaningservice.ui.fragment.SettingsFragment;
import com.velnebex.cleaningservice.ui.fragment.SettingsFragment_MembersInjector;
import com.velnebex.cleaningservice.util.RxBus;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import ru.terrakok.cicerone.NavigatorHolder;
import ru.terrakok.cicerone.Router;

/**
 * Every field below is assigned once, in initialize, and never reassigned, so the cached objects
 * behind them live exactly as long as this component instance.
 */
public final class DaggerAppComponent implements AppComponent {
  private MembersInjector<LaunchActivity> launchActivityMembersInjector;

  /**
   * Shared by the LaunchActivity and MainActivity injectors; because it is cached, both activities
   * get the same holder within one component.
   */
  private Provider<NavigatorHolder> provideNavigatorHolderProvider;

  private Provider<ApiManager> provideApiManagerProvider;

  private Provider<RealmManager> provideRealmManagerProvider;

  /**
   * Unlike the other providers this one is not wrapped in DoubleCheck, so nothing here caches its
   * result; each request is answered by the factory's own get.
   */
  private Provider<PrefManager> prefManagerProvider;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private MembersInjector<OrderStatusService> orderStatusServiceMembersInjector;

  /**
   * Cached, and the root of the preferences and network chain: PrefManager, and through it the
   * interceptor and everything built on the HTTP client, depend on it.
   */
  private Provider<Context> provideContextProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<ApiService> provideApiServiceProvider;

  private Provider<Realm> provideRealmProvider;

  private Provider<RxBus> provideRxBusProvider;

  private MembersInjector<AgreementFragment> agreementFragmentMembersInjector;

  private Provider<Router> provideRouterProvider;

  private MembersInjector<ApprovePhoneFragment> approvePhoneFragmentMembersInjector;

  private MembersInjector<ApproveCodeFragment> approveCodeFragmentMembersInjector;

  private MembersInjector<ChooseCountryFragment> chooseCountryFragmentMembersInjector;

  private MembersInjector<ContainerFragment> containerFragmentMembersInjector;

  private MembersInjector<ProfileInfoFragment> profileInfoFragmentMembersInjector;

  private MembersInjector<EditProfileInfoFragment> editProfileInfoFragmentMembersInjector;

  private MembersInjector<PaymentsFragment> paymentsFragmentMembersInjector;

  private MembersInjector<CleanersFragment> cleanersFragmentMembersInjector;

  private MembersInjector<OrdersFragment> ordersFragmentMembersInjector;

  private MembersInjector<OrderInfoFragment> orderInfoFragmentMembersInjector;

  private MembersInjector<ChooseCityFragment> chooseCityFragmentMembersInjector;

  private MembersInjector<ServicesFragment> servicesFragmentMembersInjector;

  private MembersInjector<SettingsFragment> settingsFragmentMembersInjector;

  private MembersInjector<AdditionsFragment> additionsFragmentMembersInjector;

  private MembersInjector<ChooseDateFragment> chooseDateFragmentMembersInjector;

  private MembersInjector<CleaningIntervalFragment> cleaningIntervalFragmentMembersInjector;

  private MembersInjector<DiscountInfoFragment> discountInfoFragmentMembersInjector;

  private MembersInjector<OrderCleaningsFragment> orderCleaningsFragmentMembersInjector;

  private MembersInjector<App> appMembersInjector;

  /**
   * Passed to no injector directly; its client reaches injected objects only through the Retrofit,
   * API service and API manager providers built on top of it.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * Like the client provider, used only as an input to the next link of the network chain.
   */
  private Provider<CommonInterceptor> commonInterceptorProvider;

  /**
   * Private so that instances come only from Builder.build, which has already filled in or checked
   * every module.
   */
  private DaggerAppComponent(Builder builder) {
    // Runs only when assertions are enabled; the sole caller, build, passes itself, so the builder
    // is never null here in practice.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Entry point for creating a component, typically as builder().contextModule(...).build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is passed, as an argument, to the providers built after it, so
   * moving a line above the provider it takes would hand a null reference to a factory.
   * DoubleCheck defers creation to the first get call and then returns the same instance each
   * time.
   */
  private void initialize(final Builder builder) {

    // The navigation module instance used here is also used for the router below, so both come
    // from one module object.
    this.provideNavigatorHolderProvider =
        DoubleCheck.provider(
            NavigationModule_ProvideNavigatorHolderFactory.create(builder.navigationModule));

    this.provideContextProvider =
        DoubleCheck.provider(ContextModule_ProvideContextFactory.create(builder.contextModule));

    // Needs the context provider, so it must follow it.
    this.prefManagerProvider = PrefManager_Factory.create(provideContextProvider);

    // Depends on the preferences provider; the interceptor itself is cached, so one instance
    // serves the whole component.
    this.commonInterceptorProvider =
        DoubleCheck.provider(CommonInterceptor_Factory.create(prefManagerProvider));

    // Needs the interceptor provider, so the interceptor must already be built; one cached client
    // is shared by every network call made through this component.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            ApiModule_ProvideOkHttpClientFactory.create(
                builder.apiModule, commonInterceptorProvider));

    // Retrofit is built on the cached client, so all API calls share its settings and interceptor.
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            ApiModule_ProvideRetrofitFactory.create(builder.apiModule, provideOkHttpClientProvider));

    // The API service comes from the cached Retrofit instance and is itself cached.
    this.provideApiServiceProvider =
        DoubleCheck.provider(
            ApiModule_ProvideApiServiceFactory.create(builder.apiModule, provideRetrofitProvider));

    // Last link of the network chain: the API manager is what activities, fragments and the
    // service actually receive.
    this.provideApiManagerProvider =
        DoubleCheck.provider(
            ApiModule_ProvideApiManagerFactory.create(builder.apiModule, provideApiServiceProvider));

    // One Realm is cached for the component's life; Realm binds an instance to the thread that
    // opened it, so whoever receives it should use it on that thread.
    this.provideRealmProvider =
        DoubleCheck.provider(RealmModule_ProvideRealmFactory.create(builder.realmModule));

    // Built from the cached Realm above, so every holder of the Realm manager works on that same
    // Realm instance.
    this.provideRealmManagerProvider =
        DoubleCheck.provider(
            RealmModule_ProvideRealmManagerFactory.create(builder.realmModule, provideRealmProvider));

    // Combines the navigation, API, Realm and preference providers; their order here must match
    // the parameter order that LaunchActivity_MembersInjector.create expects.
    this.launchActivityMembersInjector =
        LaunchActivity_MembersInjector.create(
            provideNavigatorHolderProvider,
            provideApiManagerProvider,
            provideRealmManagerProvider,
            prefManagerProvider);

    // Created after the LaunchActivity injector because that activity does not use it; it must
    // still precede the MainActivity, service and fragment injectors that take it.
    this.provideRxBusProvider =
        DoubleCheck.provider(BusModule_ProvideRxBusFactory.create(builder.busModule));

    this.mainActivityMembersInjector =
        MainActivity_MembersInjector.create(
            provideNavigatorHolderProvider,
            provideRxBusProvider,
            provideApiManagerProvider,
            provideRealmManagerProvider,
            prefManagerProvider);

    // Receives the same provider instances as the activities, so within one component the service
    // and the screens see the same cached RxBus, API manager and Realm manager.
    this.orderStatusServiceMembersInjector =
        OrderStatusService_MembersInjector.create(
            provideApiManagerProvider,
            prefManagerProvider,
            provideRealmManagerProvider,
            provideRxBusProvider);

    // Cached like the holder, so every fragment that takes a router gets the same one.
    this.provideRouterProvider =
        DoubleCheck.provider(NavigationModule_ProvideRouterFactory.create(builder.navigationModule));

    // The agreement and phone screens receive only the router and preferences, with no network or
    // Realm access injected.
    this.agreementFragmentMembersInjector =
        AgreementFragment_MembersInjector.create(provideRouterProvider, prefManagerProvider);

    this.approvePhoneFragmentMembersInjector =
        ApprovePhoneFragment_MembersInjector.create(provideRouterProvider, prefManagerProvider);

    this.approveCodeFragmentMembersInjector =
        ApproveCodeFragment_MembersInjector.create(
            provideRouterProvider,
            provideApiManagerProvider,
            provideRealmManagerProvider,
            prefManagerProvider);

    this.chooseCountryFragmentMembersInjector =
        ChooseCountryFragment_MembersInjector.create(
            provideRouterProvider, provideApiManagerProvider, prefManagerProvider);

    // Takes all five shared objects: router, API manager, Realm manager, preferences and the bus.
    this.containerFragmentMembersInjector =
        ContainerFragment_MembersInjector.create(
            provideRouterProvider,
            provideApiManagerProvider,
            provideRealmManagerProvider,
            prefManagerProvider,
            provideRxBusProvider);

    this.profileInfoFragmentMembersInjector =
        ProfileInfoFragment_MembersInjector.create(
            provideRouterProvider, provideRealmManagerProvider);

    this.editProfileInfoFragmentMembersInjector =
        EditProfileInfoFragment_MembersInjector.create(
            provideRouterProvider,
            provideApiManagerProvider,
            provideRealmManagerProvider,
            prefManagerProvider,
            provideRxBusProvider);

    // The payments screen gets only the API manager; no router is injected into it.
    this.paymentsFragmentMembersInjector =
        PaymentsFragment_MembersInjector.create(provideApiManagerProvider);

    this.cleanersFragmentMembersInjector =
        CleanersFragment_MembersInjector.create(provideRouterProvider, provideApiManagerProvider);

    this.ordersFragmentMembersInjector =
        OrdersFragment_MembersInjector.create(provideRouterProvider, provideApiManagerProvider);

    this.orderInfoFragmentMembersInjector =
        OrderInfoFragment_MembersInjector.create(
            provideRouterProvider,
            provideApiManagerProvider,
            provideRealmManagerProvider,
            prefManagerProvider,
            provideRxBusProvider);

    this.chooseCityFragmentMembersInjector =
        ChooseCityFragment_MembersInjector.create(
            provideRouterProvider,
            provideApiManagerProvider,
            provideRealmManagerProvider,
            prefManagerProvider,
            provideRxBusProvider);

    // The services, additions, date and interval screens share one set of four inputs: bus, API
    // manager, Realm manager and preferences, in that order.
    this.servicesFragmentMembersInjector =
        ServicesFragment_MembersInjector.create(
            provideRxBusProvider,
            provideApiManagerProvider,
            provideRealmManagerProvider,
            prefManagerProvider);

    this.settingsFragmentMembersInjector =
        SettingsFragment_MembersInjector.create(
            provideApiManagerProvider, provideRealmManagerProvider, prefManagerProvider);

    this.additionsFragmentMembersInjector =
        AdditionsFragment_MembersInjector.create(
            provideRxBusProvider,
            provideApiManagerProvider,
            provideRealmManagerProvider,
            prefManagerProvider);

    this.chooseDateFragmentMembersInjector =
        ChooseDateFragment_MembersInjector.create(
            provideRxBusProvider,
            provideApiManagerProvider,
            provideRealmManagerProvider,
            prefManagerProvider);

    this.cleaningIntervalFragmentMembersInjector =
        CleaningIntervalFragment_MembersInjector.create(
            provideRxBusProvider,
            provideApiManagerProvider,
            provideRealmManagerProvider,
            prefManagerProvider);

    // The discount screen needs nothing but preferences.
    this.discountInfoFragmentMembersInjector =
        DiscountInfoFragment_MembersInjector.create(prefManagerProvider);

    this.orderCleaningsFragmentMembersInjector =
        OrderCleaningsFragment_MembersInjector.create(
            provideRouterProvider,
            provideApiManagerProvider,
            provideRealmManagerProvider,
            prefManagerProvider);

    // The application class receives only preferences, which do not depend on the network or Realm
    // chains.
    this.appMembersInjector = App_MembersInjector.create(prefManagerProvider);
  }

  /**
   * Each inject method delegates to the matching injector, which fills the target's injected
   * members from the shared providers; it only works on a component returned by build, because
   * initialize is what assigns the injectors.
   */
  @Override
  public void inject(LaunchActivity activity) {
    launchActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MainActivity activity) {
    mainActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(OrderStatusService service) {
    orderStatusServiceMembersInjector.injectMembers(service);
  }

  @Override
  public void inject(AgreementFragment fragment) {
    agreementFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ApprovePhoneFragment fragment) {
    approvePhoneFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ApproveCodeFragment fragment) {
    approveCodeFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ChooseCountryFragment fragment) {
    chooseCountryFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ContainerFragment fragment) {
    containerFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ProfileInfoFragment fragment) {
    profileInfoFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(EditProfileInfoFragment fragment) {
    editProfileInfoFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(PaymentsFragment fragment) {
    paymentsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(CleanersFragment fragment) {
    cleanersFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(OrdersFragment fragment) {
    ordersFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(OrderInfoFragment fragment) {
    orderInfoFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ChooseCityFragment fragment) {
    chooseCityFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ServicesFragment fragment) {
    servicesFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SettingsFragment fragment) {
    settingsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AdditionsFragment fragment) {
    additionsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ChooseDateFragment fragment) {
    chooseDateFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(CleaningIntervalFragment fragment) {
    cleaningIntervalFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * No injector exists for BaseFragment, so this call sets nothing. Java picks an overload by the
   * argument's declared type, so a subclass such as OrdersFragment passed as a BaseFragment
   * variable lands here and gets no router or manager; pass it as its own type to reach its
   * injector.
   */
  @Override
  public void inject(BaseFragment fragment) {
    MembersInjectors.<BaseFragment>noOp().injectMembers(fragment);
  }

  @Override
  public void inject(DiscountInfoFragment fragment) {
    discountInfoFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(OrderCleaningsFragment fragment) {
    orderCleaningsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(App application) {
    appMembersInjector.injectMembers(application);
  }

  /**
   * Collects module instances before the component exists; each setter returns the builder so
   * calls can be chained.
   */
  public static final class Builder {
    private NavigationModule navigationModule;

    private ContextModule contextModule;

    private ApiModule apiModule;

    private BusModule busModule;

    private RealmModule realmModule;

    private Builder() {}

    /**
     * Fills in any module left unset with a new default instance, except the context module, which
     * has no default and must be supplied.
     */
    public AppComponent build() {
      if (navigationModule == null) {
        this.navigationModule = new NavigationModule();
      }
      // Without a context module nothing can build the context, and with it PrefManager and the
      // network chain, so build fails immediately with this message rather than later.
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (realmModule == null) {
        this.realmModule = new RealmModule();
      }
      if (busModule == null) {
        this.busModule = new BusModule();
      }
      // Each call yields a separate component whose DoubleCheck providers cache their own objects,
      // so two components built from one builder share module instances but not the cached
      // objects; a second call also reuses any default modules the first call created.
      return new DaggerAppComponent(this);
    }

    /**
     * Calling a setter twice keeps the last module; a null argument makes
     * Preconditions.checkNotNull throw a NullPointerException at once.
     */
    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder dataModule(DataModule dataModule) {
      // The module is null-checked and then dropped, since no provider in initialize reads it;
      // setting it has no effect on the built component.
      Preconditions.checkNotNull(dataModule);
      return this;
    }

    /**
     * Replaces the default API module; it is used by the client, Retrofit, API service and API
     * manager factories.
     */
    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    /**
     * Replaces the default bus module, the only source of the shared RxBus.
     */
    public Builder busModule(BusModule busModule) {
      this.busModule = Preconditions.checkNotNull(busModule);
      return this;
    }

    /**
     * Replaces the default Realm module, used for both the Realm and the Realm manager.
     */
    public Builder realmModule(RealmModule realmModule) {
      this.realmModule = Preconditions.checkNotNull(realmModule);
      return this;
    }

    /**
     * Replaces the default navigation module, used for both the navigator holder and the router.
     */
    public Builder navigationModule(NavigationModule navigationModule) {
      this.navigationModule = Preconditions.checkNotNull(navigationModule);
      return this;
    }
  }
}
