/*
 * Hosts a four-step cleaning-order wizard in a pager: services, additions, date, then cleaning
 * interval. The step radio buttons and the Next button change pages only after checks through the
 * presenter. Services must be valid, and once the third step has been reached, a time and a date
 * must also be selected. fragmentChain records the steps already reached and decides which radio
 * buttons are enabled or unchecked, while currentScreen tracks the page on screen. Between onStart
 * and onStop the fragment listens on the shared bus for the cost, the services state and the
 * chosen date. It saves each through the presenter and shows the cost and date in the toolbar.
 * Next on the last step hands off to presenter.onForward.
 */
package com.velnebex.cleaningservice.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatButton;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioButton;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;
import com.velnebex.cleaningservice.App;
import com.velnebex.cleaningservice.R;
import com.velnebex.cleaningservice.event.ChoseDateEvent;
import com.velnebex.cleaningservice.event.ServicesEvent;
import com.velnebex.cleaningservice.managers.ApiManager;
import com.velnebex.cleaningservice.managers.PrefManager;
import com.velnebex.cleaningservice.managers.RealmManager;
import com.velnebex.cleaningservice.presentation.presenter.ContainerPresenter;
import com.velnebex.cleaningservice.presentation.view.ContainerView;
import com.velnebex.cleaningservice.ui.adapter.ViewPagerAdapter;
import com.velnebex.cleaningservice.ui.widget.CleaningToolbar;
import com.velnebex.cleaningservice.ui.widget.MakeOrderToolbar;
import com.velnebex.cleaningservice.ui.widget.SwipeableViewPager;
import com.velnebex.cleaningservice.util.BackButtonListener;
import com.velnebex.cleaningservice.util.NetworkUtil;
import com.velnebex.cleaningservice.util.RxBus;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import javax.inject.Inject;

import org.joda.time.LocalDateTime;

import ru.terrakok.cicerone.Router;

/**
 * Container for steps fragments
 */
public class ContainerFragment extends BaseFragment implements ContainerView, BackButtonListener {

    /**
     * Key under which getNewInstance stores its argument in the fragment's Bundle.
     */
    private final static String EXTRA_NAME = "main_fragment_extra_name";

    @Inject
    ApiManager apiManager;
    @Inject
    PrefManager prefManager;
    @Inject
    RealmManager realmManager;
    @Inject
    Router router;
    @Inject
    RxBus rxBus;
    @InjectPresenter
    ContainerPresenter presenter;

    @BindView(R.id.button_first_step)
    RadioButton buttonFirstStep;
    @BindView(R.id.button_second_step)
    RadioButton buttonSecondStep;
    @BindView(R.id.button_third_step)
    RadioButton buttonThirdStep;
    @BindView(R.id.button_fourth_step)
    RadioButton buttonFourthStep;
    @BindView(R.id.button_next)
    AppCompatButton buttonNext;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.toolbar_make_order)
    MakeOrderToolbar toolbarMakeOrder;
    @BindView(R.id.viewpager)
    SwipeableViewPager viewPager;

    @BindString(R.string.next)
    String next;
    @BindString(R.string.order_cleaning)
    String orderCleaning;

    private ViewPagerAdapter pagerAdapter;
    /**
     * Step key of the page on screen; next() switches on it, so it must hold one of the four step
     * strings.
     */
    private String currentScreen = "first_step";
    private MenuItem itemInfo;
    /**
     * Step keys reached so far, in first-visit order and never duplicated, because
     * saveFragmentState checks before adding. The instance is retained, so this list outlives view
     * recreation.
     */
    private List<String> fragmentChain = new ArrayList<>();
    /**
     * Latest services state. A fresh ServicesEvent is set in onCreate and replaced by bus events,
     * and its isValid gates every step change.
     */
    private ServicesEvent servicesEvent;
    /**
     * Created anew in each onStart and cleared in onStop, so the bus subscription lives only while
     * the fragment is started.
     */
    private CompositeDisposable disposables;
    /**
     * Kept so onCreateOptionsMenu can restore the info item's visibility when the menu is rebuilt.
     */
    private boolean isItemInfoVisible;

    @ProvidePresenter
    public ContainerPresenter createContainerPresenter() {
        return new ContainerPresenter(router, apiManager, realmManager, prefManager);
    }

    public static ContainerFragment getNewInstance(String extra) {
        ContainerFragment fragment = new ContainerFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_NAME, extra);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs first, so router, managers and bus are set before super.onCreate and
        // before the presenter is used below.
        App.INSTANCE.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps fragmentChain, the pager adapter and servicesEvent across
        // configuration changes.
        setRetainInstance(true);
        setHasOptionsMenu(true);

        presenter.resetCleanIntervalId();

        // Seeds the chain with the first step only when nothing has been recorded yet.
        if (fragmentChain.isEmpty()) {
            fragmentChain.add("first_step");
        }

        // The order of this list fixes the page indexes 0 to 3 that changeCurrentScreen passes to
        // setCurrentItem.
        List<Fragment> fragments = new ArrayList<Fragment>();
        fragments.add(ServicesFragment.getNewInstance("first_step"));
        fragments.add(AdditionsFragment.getNewInstance("second_step"));
        fragments.add(ChooseDateFragment.getNewInstance("third_step"));
        fragments.add(CleaningIntervalFragment.getNewInstance("fourth_step"));
        pagerAdapter = new ViewPagerAdapter(fragments, getChildFragmentManager());

        servicesEvent = new ServicesEvent();

        // Payment systems are requested only when a connection exists at creation; nothing here
        // retries later.
        if (getBaseActivity().isNetworkConnected()) {
            presenter.loadPaymentSystems();
        }
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewPager.setAdapter(pagerAdapter);
        // A limit of 3 on each side keeps all four pages alive, so each step page keeps its state
        // while the user moves between steps.
        viewPager.setOffscreenPageLimit(3);

        // The third-step button stays disabled until that step has been reached. On a recreated
        // view of the retained fragment, it comes back enabled.
        if (!fragmentChain.contains("third_step")) {
            buttonThirdStep.setEnabled(false);
        } else buttonThirdStep.setEnabled(true);

    }


    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_container;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
        // itemInfo is assigned only here, so changeCurrentScreen and next() rely on the menu being
        // created before any click.
        itemInfo = menu.findItem(R.id.item_info);
        itemInfo.setVisible(isItemInfoVisible);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.item_info) {
            presenter.onDiscountInfoSelected();
        }
        // Returns true for every item, marking all selections as handled here.
        return true;
    }


    @Override
    public void onStart() {
        super.onStart();
        disposables = new CompositeDisposable();

        // A Double is the cost: 1500.0 is saved as 1500.0f and shown as "1500.0 " followed by the
        // currency symbol. A Date is turned into local date-time fields and back into epoch
        // milliseconds in the device's default zone, then saved and shown.
        disposables.add(rxBus.toObservable().subscribe(event -> {
            if (event instanceof Double) {
                double cost = (double) event;

                presenter.saveCost((float) cost);

                toolbarMakeOrder.setCost(cost + " " + presenter.getCurrencySymbol());

            } else if (event instanceof ServicesEvent) {
                servicesEvent = (ServicesEvent) event;

            } else if (event instanceof Date) {
                Date date = (Date) event;
                LocalDateTime localDateTime = LocalDateTime.fromDateFields(date);
                long longDate = localDateTime.toDate(TimeZone.getDefault()).getTime();

                presenter.saveCleanDate(longDate);

                toolbarMakeOrder.setDate(longDate);

            } else if (event instanceof ChoseDateEvent) {
            }
        }));
    }


    @Override
    public void onStop() {
        super.onStop();
        // Clearing drops the bus subscription, so no events reach the presenter or the views while
        // the fragment is stopped.
        disposables.clear();
    }


    /**
     * With invalid services, the presenter reports the problem, and the second-step radio is
     * unchecked if that step was never reached. Otherwise, once the third step is in the chain, a
     * missing time or date stops navigation and unchecks the unreached fourth-step radio. Only
     * then does the clicked step's page open.
     */
    @OnClick({R.id.button_first_step, R.id.button_second_step, R.id.button_third_step, R.id.button_fourth_step})
    void onStepClick(View view) {
        if (!servicesEvent.isValid()) {
            presenter.checkServices();
            if (!fragmentChain.contains("second_step")) buttonSecondStep.setChecked(false);

        } else {
            if (fragmentChain.contains("third_step")) {
                try {
                    // An exception from either check is printed and navigation goes on as if both
                    // values were selected.
                    if (!presenter.getTimeSelected() || !presenter.getDateSelected()) {
                        presenter.checkDateTime();
                        if (!fragmentChain.contains("fourth_step")) buttonFourthStep.setChecked(false);
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            switch (view.getId()) {
                case R.id.button_first_step:
                    // Step N opens page N-1 with progress 25·N; for example, the third step opens
                    // page 2 at 75. Only the fourth step shows the info item and the order label.
                    changeCurrentScreen("first_step", 0, 25, next, false);
                    buttonSecondStep.setEnabled(true);
                    break;
                case R.id.button_second_step:
                    changeCurrentScreen("second_step", 1, 50, next, false);
                    buttonThirdStep.setEnabled(true);
                    break;
                case R.id.button_third_step:
                    buttonFourthStep.setEnabled(true);
                    changeCurrentScreen("third_step", 2, 75, next, false);
                    break;
                case R.id.button_fourth_step:
                    changeCurrentScreen("fourth_step", 3, 100, orderCleaning, true);
                    break;
            }
        }

    }


    @OnClick(R.id.button_next)
    void next() {
        if (!servicesEvent.isValid()) {
            presenter.checkServices();
            if (!fragmentChain.contains("second_step")) buttonSecondStep.setChecked(false);

        } else {
            if (fragmentChain.contains("third_step")) {
                try {
                    if (!presenter.getTimeSelected() || !presenter.getDateSelected()) {
                        presenter.checkDateTime();
                        if (!fragmentChain.contains("fourth_step")) buttonFourthStep.setChecked(false);
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            switch (currentScreen) {
                case "first_step":
                    changeCurrentScreen("second_step", 1, 50, next,false);
                    buttonSecondStep.setChecked(true);
                    buttonThirdStep.setEnabled(true);
                    break;
                case "second_step":
                    changeCurrentScreen("third_step", 2, 75, next,false);
                    buttonThirdStep.setChecked(true);
                    break;
                case "third_step":
                    buttonFourthStep.setChecked(true);
                    buttonFourthStep.setEnabled(true);
                    changeCurrentScreen("fourth_step", 3, 100, orderCleaning, true);
                    break;
                case "fourth_step":
                    // On the last step there is no page to advance to, so this case sets the order
                    // label, lets the presenter move on and hides the info item.
                    buttonNext.setText(this.getResources().getString(R.string.order_cleaning));
                    presenter.onForward();
                    itemInfo.setVisible(false);
                    break;
            }
        }
    }

    /**
     * Show "Save failed" message if network is not connected
     *
     * @param currentNetworkStatus current network connection type.
     */
    @Override
    protected void networkStatus(int currentNetworkStatus) {
        // Any other connection type is ignored here.
        if (currentNetworkStatus == NetworkUtil.TYPE_NOT_CONNECTED) {
            showToast(getString(R.string.save_failed));
        }
    }


    /**
     * Records the step, shows its page without animation and updates currentScreen. Progress only
     * rises: going back from the third step (75) to the first keeps 75.
     */
    private void changeCurrentScreen(String currentScreen, int fragmentPosition, int progressValue, String buttonText, boolean isItemInfoVisible) {
        saveFragmentState(currentScreen);
        viewPager.setCurrentItem(fragmentPosition, false);
        this.currentScreen = currentScreen;
        if (progress.getProgress() < progressValue) {
            progress.setProgress(progressValue);
        }
        buttonNext.setText(buttonText);

        itemInfo.setVisible(isItemInfoVisible);
        // Stored so a rebuilt menu gets the same visibility in onCreateOptionsMenu.
        this.isItemInfoVisible = isItemInfoVisible;
    }

    private void saveFragmentState(String fragmentName) {
        // The contains check keeps the chain free of duplicates, so later visits do not reorder
        // it.
        if (!fragmentChain.contains(fragmentName)) fragmentChain.add(fragmentName);
    }

    @Override
    public void showAlert(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(message)
                .setPositiveButton(R.string.dialog_ok, (dialogInterface, i) -> dialogInterface.cancel());

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }


    @Override
    protected CleaningToolbar getToolbar() {
        return toolbarMakeOrder;
    }

    @Override
    public boolean onBackPressed() {
        // Back leaves the whole wizard through the router instead of returning to the previous
        // step.
        router.exit();
        return false;
    }
}
