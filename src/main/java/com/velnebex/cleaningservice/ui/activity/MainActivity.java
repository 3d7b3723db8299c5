/*
 * Hosts the app's main screen flow: a Cicerone navigator turns screen keys into fragments in the
 * main container, and a navigation drawer, presenter callbacks and RxBus events drive which
 * commands it gets. Payment events start either a card.io card scan or a Yandex.Money payment
 * activity, and onActivityResult turns their results into a presenter payment call or the
 * order-accepted screen. The currentScreen and isBackButtonHide fields are shared between the
 * drawer, the back handling and fragment creation, so they must be updated together. Bus
 * subscriptions and pending delayed navigation live only between onStart and onStop, and the
 * navigator is attached to the holder only between onResume and onPause.
 */
package com.velnebex.cleaningservice.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;
import com.google.firebase.iid.FirebaseInstanceId;
import com.velnebex.cleaningservice.App;
import com.velnebex.cleaningservice.R;
import com.velnebex.cleaningservice.service.MessagingService;
import com.velnebex.cleaningservice.service.OrderStatusService;
import com.velnebex.cleaningservice.data.network.model.PaymentSystem;
import com.velnebex.cleaningservice.event.MakeTranzillaPaymentEvent;
import com.velnebex.cleaningservice.event.MakeYandexPaymentEvent;
import com.velnebex.cleaningservice.event.ProfileNameEvent;
import com.velnebex.cleaningservice.managers.ApiManager;
import com.velnebex.cleaningservice.managers.PrefManager;
import com.velnebex.cleaningservice.managers.RealmManager;
import com.velnebex.cleaningservice.presentation.presenter.MainActivityPresenter;
import com.velnebex.cleaningservice.presentation.view.MainActivityView;
import com.velnebex.cleaningservice.ui.dialog.CleaningFeedbackDialog;
import com.velnebex.cleaningservice.ui.fragment.BaseFragment;
import com.velnebex.cleaningservice.ui.fragment.ChooseCityFragment;
import com.velnebex.cleaningservice.ui.fragment.CleanersFragment;
import com.velnebex.cleaningservice.ui.fragment.ContainerFragment;
import com.velnebex.cleaningservice.ui.fragment.DiscountInfoFragment;
import com.velnebex.cleaningservice.ui.fragment.EditProfileInfoFragment;
import com.velnebex.cleaningservice.ui.fragment.OrderAcceptedFragment;
import com.velnebex.cleaningservice.ui.fragment.OrderCleaningsFragment;
import com.velnebex.cleaningservice.ui.fragment.OrderInfoFragment;
import com.velnebex.cleaningservice.ui.fragment.OrdersFragment;
import com.velnebex.cleaningservice.ui.fragment.PaymentsFragment;
import com.velnebex.cleaningservice.ui.fragment.ProfileInfoFragment;
import com.velnebex.cleaningservice.ui.fragment.SettingsFragment;
import com.velnebex.cleaningservice.ui.widget.CleaningToolbar;
import com.velnebex.cleaningservice.util.BackButtonListener;
import com.velnebex.cleaningservice.util.Constants;
import com.velnebex.cleaningservice.util.RxBus;
import com.velnebex.cleaningservice.util.Utils;
import com.yandex.money.api.methods.params.P2pTransferParams;

import io.card.payment.CardIOActivity;
import io.card.payment.CreditCard;
import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.math.BigDecimal;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import ru.terrakok.cicerone.Navigator;
import ru.terrakok.cicerone.NavigatorHolder;
import ru.terrakok.cicerone.android.SupportFragmentNavigator;
import ru.terrakok.cicerone.commands.Back;
import ru.terrakok.cicerone.commands.BackTo;
import ru.terrakok.cicerone.commands.Command;
import ru.terrakok.cicerone.commands.Forward;
import ru.terrakok.cicerone.commands.Replace;
import ru.yandex.money.android.PaymentActivity;

import timber.log.Timber;

public class MainActivity extends BaseActivity implements MainActivityView, NavigationView.OnNavigationItemSelectedListener {

    /**
     * Request code for the Yandex.Money PaymentActivity; onActivityResult treats an OK result with
     * this code as a finished payment.
     */
    private static final int REQUEST_CODE = 120;

    @Inject
    RealmManager realmManager;

    @Inject
    ApiManager apiManager;

    @InjectPresenter
    MainActivityPresenter presenter;

    @Inject
    PrefManager prefManager;

    @Inject
    RxBus rxBus;

    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;

    @BindView(R.id.navigation_view)
    NavigationView navigationView;

    @Inject
    NavigatorHolder navigatorHolder;

    /**
     * True when the drawer indicator should show, false when the ic_back up indicator should;
     * createFragment sets it per screen and initNavigationDrawer reads it.
     */
    private boolean isBackButtonHide = true;

    private CleaningToolbar toolbar;

    private ActionBarDrawerToggle drawerToggle;

    /**
     * Recreated in every onStart and cleared in onStop, so bus events and pending delayed
     * navigation are dropped while the activity is stopped.
     */
    private CompositeDisposable disposables;

    /**
     * Request code for the card.io scan; the scan result itself is recognised by its extra rather
     * than by this code.
     */
    private final int SCAN_REQUEST_CODE = 100;

    /**
     * Kept from the bus event so onActivityResult can pass it to the presenter once the card scan
     * returns; until an event arrives it is null and no card payment is made.
     */
    private MakeTranzillaPaymentEvent makeTranzillaPaymentEvent;

    TextView textViewProfileName;
    /**
     * Tracks whether the drawer-selected screen sits directly on main_screen; changeCurrentScreen
     * uses it to decide whether a Back is needed first.
     */
    private String currentScreen = "main_screen";
    /**
     * Commands applied here are run directly by this navigator; commands sent through the holder
     * reach it only while it is set between onResume and onPause.
     */
    private Navigator navigator = new SupportFragmentNavigator(getSupportFragmentManager(), R.id.main_container) {

        @Override
        protected Fragment createFragment(String screenKey, Object data) {
            // Every key also sets isBackButtonHide before the fragment is returned, so a later
            // setToolbar call reads the value for the screen just created.
            BaseFragment fragment;
            switch (screenKey) {
                case "choose_city_screen":
                    isBackButtonHide = true;
                    fragment = ChooseCityFragment.getNewInstance("choose_city_screen");
                    break;
                case "main_screen":
                    isBackButtonHide = true;
                    // Building the main screen resets the order draft: services are deleted and
                    // cost and clean date go back to zero, so each return to main starts a fresh
                    // order.
                    presenter.deleteAllServices();
                    presenter.saveCost(0);
                    presenter.saveCleanDate(0);
                    fragment = ContainerFragment.getNewInstance("main_screen");
                    break;
                case "discount_info_screen":
                    isBackButtonHide = false;
                    fragment = DiscountInfoFragment.getNewInstance("discount_info_screen");
                    break;
                case "order_info":
                    isBackButtonHide = false;
                    fragment = OrderInfoFragment.getNewInstance("order_info");
                    break;
                case "profile_screen":
                    isBackButtonHide = false;
                    fragment = ProfileInfoFragment.getNewInstance("profile_screen");
                    break;
                case "edit_profile_info_screen":
                    isBackButtonHide = false;
                    fragment = EditProfileInfoFragment.getNewInstance("edit_profile_info_screen");
                    break;
                case "cleaners_screen":
                    isBackButtonHide = false;
                    fragment = CleanersFragment.getNewInstance("cleaners_screen");
                    break;
                case "payments_screen":
                    isBackButtonHide = false;
                    fragment = PaymentsFragment.getNewInstance("payments_screen");
                    break;
                case "orders_screen":
                    isBackButtonHide = false;
                    fragment = OrdersFragment.getNewInstance("orders_screen");
                    break;
                case "settings_screen":
                    isBackButtonHide = false;
                    fragment = SettingsFragment.getNewInstance("settings_screen");
                    break;
                case "order_cleanings_screen":
                    isBackButtonHide = false;
                    // The order id comes from the command data only when it is a Long; a null or
                    // other type falls back to 0.
                    long orderId = 0;
                    if (data != null && data instanceof Long) {
                        orderId = (long) data;
                    }
                    fragment = OrderCleaningsFragment.getNewInstance("order_cleanings_screen", orderId);
                    break;
                case "order_accepted_screen":
                    isBackButtonHide = false;
                    fragment = OrderAcceptedFragment.getNewInstance("order_accepted_screen");
                    break;
                default:
                    // Any key without a case fails fast, so adding a screen means adding a case
                    // here.
                    throw new RuntimeException("Unknown screen key!");
            }
            return fragment;
        }

        @Override
        protected void showSystemMessage(String message) {

        }

        @Override
        protected void exit() {
            finish();
        }

        @Override
        public void applyCommand(Command command) {
            super.applyCommand(command);
        }
    };

    @ProvidePresenter
    public MainActivityPresenter createMainActivityPresenter() {
        return new MainActivityPresenter(apiManager, realmManager, prefManager);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate because createMainActivityPresenter reads the
        // injected managers, and the locale is switched before the superclass sets the activity
        // up.
        App.INSTANCE.getAppComponent().inject(this);
        Utils.switchLocale(prefManager, this);
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the screens, so the city check runs only on
        // a first start.
        if (savedInstanceState == null) {
            presenter.checkCity();
        }
        // Polls the signed-in user's order statuses while the app runs.
        startService(new Intent(this, OrderStatusService.class));
        // Service info, profile and push token are requested only when a network is available;
        // nothing retries them later in this class.
        if (isNetworkConnected()) {
            presenter.loadServiceInfo(prefManager.getCountryId());
            presenter.loadProfileInfo();
            //sending Token
            if (FirebaseInstanceId.getInstance().getToken() != null) {
                presenter.sendToken(FirebaseInstanceId.getInstance().getToken());
            }
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_main;
    }

    @Override
    protected void onStart() {
        super.onStart();
        disposables = new CompositeDisposable();
        // The bus delivers all event types; only the three payment and profile events are handled
        // and any other object is ignored.
        disposables.add(rxBus.toObservable()

                .subscribe(o -> {
                    if (o instanceof MakeTranzillaPaymentEvent) {
                        makeTranzillaPaymentEvent = (MakeTranzillaPaymentEvent) o;
                        makeTranzillaPayment();
                    } else if (o instanceof MakeYandexPaymentEvent) {
                        makeYandexMoneyPayment();
                    } else if (o instanceof ProfileNameEvent) {
                        ProfileNameEvent profileNameEvent = (ProfileNameEvent) o;
                        setProfileName(profileNameEvent.getName());
                    }
                }));
    }

    @Override
    protected void onResume() {
        super.onResume();
        navigatorHolder.setNavigator(navigator);
    }

    @Override
    protected void onPause() {
        navigatorHolder.removeNavigator();
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        disposables.clear();
    }

    private void makeTranzillaPayment() {
        // Opens the card scanner requiring expiry and CVV but not a postal code; onActivityResult
        // checks that all required fields came back.
        Intent scanIntent = new Intent(this, CardIOActivity.class);
        scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_EXPIRY, true);
        scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_CVV, true);
        scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_POSTAL_CODE, false);
        startActivityForResult(scanIntent, SCAN_REQUEST_CODE);
    }


    private void makeYandexMoneyPayment() {
        // Without a first currency rate that parses, no payment is started, as its amount would
        // be 0.
        double rate = 0;
        try {
            rate = Double.parseDouble(presenter.getCurrencyRates().get(0).getRate());
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        Timber.d("YANDEX_MONEY_PAYMENT: " + rate);
        String merchantId = "", applicationId = "";
        // When several payment systems list the current country first in their supported
        // countries, the last one in the list supplies the merchant and application ids.
        for (PaymentSystem paymentSystem : presenter.getPaymentSystems()) {
            if (paymentSystem.getSupportCountries().get(0) == presenter.getCountryId()) {
                merchantId = paymentSystem.getMerchantId();
                applicationId = paymentSystem.getApplicationId();
            }
        }
        double cost = presenter.getCost() * rate;
        // The converted cost is truncated, not rounded: a cost of 10 at a rate of 2.55 gives 25.5
        // and an amount due of 25.
        BigDecimal totalAmount = new BigDecimal((int) cost);
        Timber.d("YANDEX_MONEY_PAYMENT: " + merchantId + " " + applicationId + " " + totalAmount);

        P2pTransferParams params = new P2pTransferParams.Builder(merchantId)
                .setAmountDue(totalAmount)
                .create();

        Intent intent = PaymentActivity.getBuilder(MainActivity.this)
                .setPaymentParams(params)
                .setClientId(applicationId)
                .setHost(Constants.YANDEX_MONEY_URL)
                .build();

        startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Returning true marks the chosen item as selected in the drawer for every id, including
        // the ones that do not navigate.
        switch (item.getItemId()) {
            case R.id.create_order_item:
                // Creating an order re-runs the same city check used on first launch instead of
                // navigating directly.
                currentScreen = "main_screen";
                presenter.checkCity();
                drawerLayout.closeDrawer(Gravity.START);
                break;
            case R.id.profile_item:
                changeCurrentScreen("profile_screen");
                break;
            case R.id.payments_item:
                changeCurrentScreen("payments_screen");
                break;
            case R.id.orders_history_item:
                changeCurrentScreen("orders_screen");
                break;
            case R.id.cleaners_item:
                changeCurrentScreen("cleaners_screen");
                break;
            case R.id.support_item:
                showMakeCallToSupportDialog();
                drawerLayout.closeDrawer(Gravity.START);
                break;
            case R.id.settings_item:
                changeCurrentScreen("settings_screen");
                break;
            case R.id.exit_item:
                finish();
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Keeps at most one drawer screen on top of main: from profile, choosing payments pops profile
     * and then pushes payments, leaving main then payments.
     */
    private void changeCurrentScreen(String screen) {
        // From another screen, go back first and open the new screen after a short delay
        if (currentScreen.equals("main_screen")) {
            navigator.applyCommand(new Forward(screen, null));
            drawerLayout.closeDrawer(Gravity.START);
        } else {
            navigator.applyCommand(new Back());
            // The delayed forward is held in disposables, so stopping the activity before the 50
            // ms pass cancels it; currentScreen is updated at once even though the new screen
            // opens later.
            disposables.add(Completable.timer(50, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete(() -> {
                        navigator.applyCommand(new Forward(screen, null));
                        drawerLayout.closeDrawer(Gravity.START);
                    })
                    .subscribe());
        }
        currentScreen = screen;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent calls return this one rather than the
        // launch intent.
        setIntent(intent);
        Bundle bundle = intent.getExtras();
        // An intent carrying a cleaning id opens the feedback dialog for that cleaning.
        if (bundle != null && bundle.containsKey(MessagingService.EXTRA_CLEANING_ID)) {
            long cleaningId = bundle.getLong(MessagingService.EXTRA_CLEANING_ID);
            showCleaningFeedbackDialog(cleaningId);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String cardNumber = "";
        int expiryMonth = 0;
        int expiryYear = 0;
        String cvv = "";

        // A Yandex.Money payment counts as done only on RESULT_OK; any other result code leaves
        // the screen unchanged.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            Timber.d("YANDEX_MONEY_PAYMENT: payment was successful" + data);
            onSuccessPayment();
        }

        if (data != null && data.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT)) {
            CreditCard scanResult = data.getParcelableExtra(CardIOActivity.EXTRA_SCAN_RESULT);

            // Spaces are removed from the formatted number, so "1234 5678" becomes "12345678".
            cardNumber = scanResult.getFormattedCardNumber().replace(" ", "");

            // An invalid expiry leaves month and year at 0, which keeps the payment below from
            // being sent.
            if (scanResult.isExpiryValid()) {
                expiryMonth = scanResult.expiryMonth;
                expiryYear = scanResult.expiryYear;
            }

            if (scanResult.cvv != null) {
                // Never log or display a CVV
                cvv = scanResult.cvv;
            }

            // The card payment is sent only when number, expiry, CVV and the stored payment event
            // are all present; otherwise the scan result is dropped.
            if (!TextUtils.isEmpty(cardNumber) && expiryMonth != 0 && expiryYear != 0 && !TextUtils.isEmpty(cvv) && makeTranzillaPaymentEvent != null) {
                presenter.makeTranzillaPayment(cardNumber, expiryMonth, expiryYear, cvv, makeTranzillaPaymentEvent);
            }
        } else {
            Timber.d("Scan was canceled.");
        }
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.main_container);
        // A fragment that handles back itself by returning true sends the user back to main_screen
        // and restores the drawer indicator; otherwise the default back behaviour runs.
        if (fragment != null
                && fragment instanceof BackButtonListener
                && ((BackButtonListener) fragment).onBackPressed()) {
            isBackButtonHide = true;
            currentScreen = "main_screen";
            initNavigationDrawer(isBackButtonHide);
            navigator.applyCommand(new BackTo("main_screen"));
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onChooseCityShow() {
        // Replace swaps the current screen instead of stacking it; the 0 data is not read by this
        // key.
        navigator.applyCommand(new Replace("choose_city_screen", 0));
    }

    @Override
    public void onMainShow() {
        navigator.applyCommand(new Replace("main_screen", 0));
    }

    @Override
    public void onSuccessPayment() {
        Timber.d("SUCCESS: onSuccessPayment");
        // The 0 data is ignored by order_accepted_screen, and the screen is pushed on top so back
        // returns to the previous one.
        navigator.applyCommand(new Forward("order_accepted_screen", 0));
    }

    @Override
    public void onFailedPayment() {
        Toast.makeText(this, R.string.not_paid, Toast.LENGTH_LONG).show();
    }

    @Override
    public void setProfileName(String profileName) {
        // The header view is looked up on every call, using the drawer's first header.
        textViewProfileName = (TextView) navigationView.getHeaderView(0).findViewById(R.id.textview_profile_name);
        textViewProfileName.setText(profileName);
    }

    @Override
    public void setToolbar(CleaningToolbar toolbar) {
        this.toolbar = toolbar;
        // Toolbar and drawer setup run only when an action bar already exists.
        if (getSupportActionBar() != null) {
            setSupportActionBar(toolbar.getToolbar());
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            toolbar.getToolbar().setNavigationOnClickListener(v -> onBackPressed());
            initNavigationDrawer(isBackButtonHide);
        }
    }

    private void initNavigationDrawer(boolean showArrowDrawable) {
        // A null tint list keeps the menu icons in their own colours.
        navigationView.setItemIconTintList(null);
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.JELLY_BEAN_MR1) {
            navigationView.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
        navigationView.setNavigationItemSelectedListener(this);

        // When the drawer indicator is disabled, the toolbar shows ic_back and its clicks go to
        // onBackPressed through the listener set at the end.
        drawerLayout.removeDrawerListener(drawerToggle);
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar.getToolbar(), R.string.drawer_open, R.string
                .drawer_close) {
            @Override
            public void onDrawerStateChanged(int newState) {
                super.onDrawerStateChanged(newState);
                hideKeyboard();
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                invalidateOptionsMenu();
                syncState();
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                invalidateOptionsMenu();
                syncState();
            }
        };
        drawerToggle.setHomeAsUpIndicator(R.drawable.ic_back);
        drawerToggle.setDrawerIndicatorEnabled(showArrowDrawable);
        drawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.syncState();

        drawerToggle.setToolbarNavigationClickListener(v -> onBackPressed());
    }

    private void showCleaningFeedbackDialog(long cleaningId) {
        CleaningFeedbackDialog feedbackDialog = CleaningFeedbackDialog.getNewInstance("", Constants.CLEANING_NO_STATUS);
        // The dialog result carries the comment at index 0 and the grade at index 1; they are sent
        // with the cleaning id captured when the dialog was opened.
        feedbackDialog.setDialogResult(result -> {
            String comment = (String) result[0];
            int grade = (int) result[1];
            presenter.sendCleaningFeedback(cleaningId, comment, grade);
        });
        feedbackDialog.show(getSupportFragmentManager(), null);
    }

    private void showMakeCallToSupportDialog() {
        // The phone number is read when the dialog is built, so a change saved while it is open is
        // not used.
        String serviceNumberPhone = prefManager.getServicePhoneNumber();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.call_to_support_service)
                .setPositiveButton(R.string.dialog_ok, (dialog, id) -> {
                    // ACTION_DIAL only fills in the number in the dialer; the user still places
                    // the call.
                    Intent callIntent = new Intent(Intent.ACTION_DIAL);
                    callIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    callIntent.setData(Uri.parse("tel:" + serviceNumberPhone));
                    startActivity(callIntent);
                })
                .setNegativeButton(R.string.dialog_cancel, (dialog, id) -> dialog.cancel());

        AlertDialog alert = builder.create();
        alert.show();
    }
}
