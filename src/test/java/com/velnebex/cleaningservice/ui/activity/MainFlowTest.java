/*
 * Covers MainActivity for a user signed in with country 1 and ILS. The tests go through choosing a
 * city, the four-step order pager, discount info, the order form, payment by card scan or through
 * PaymentActivity, and the drawer items. composeOrder drives the pager through services, an
 * addition, a date and an hour. toOrderInfo and placeOrder carry on to the form and submit it, and
 * placeOrderOnCurrentScreen waits for the new order id in prefs. all walks the view tree to find
 * the calendar's DayView and HourView instances, which the tests reach by type rather than by id.
 */
package com.velnebex.cleaningservice.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.velnebex.cleaningservice.R;
import com.velnebex.cleaningservice.TestSupport;
import com.velnebex.cleaningservice.data.realm.RateRealm;
import com.velnebex.cleaningservice.managers.PrefManager;
import com.velnebex.cleaningservice.ui.fragment.ChooseCityFragment;
import com.velnebex.cleaningservice.ui.fragment.ContainerFragment;
import com.velnebex.cleaningservice.ui.fragment.DiscountInfoFragment;
import com.velnebex.cleaningservice.ui.fragment.OrderAcceptedFragment;
import com.velnebex.cleaningservice.ui.fragment.OrderInfoFragment;
import com.velnebex.cleaningservice.ui.fragment.OrdersFragment;
import com.velnebex.cleaningservice.ui.fragment.PaymentsFragment;
import com.velnebex.cleaningservice.ui.fragment.ProfileInfoFragment;
import com.velnebex.cleaningservice.ui.fragment.ServicesFragment;
import com.velnebex.cleaningservice.ui.fragment.SettingsFragment;
import com.wefika.calendar.widget.DayView;
import com.wefika.calendar.widget.HourView;

import io.card.payment.CardIOActivity;
import io.card.payment.CreditCard;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ru.yandex.money.android.PaymentActivity;

@RunWith(RobolectricTestRunner.class)
public class MainFlowTest {
    private PrefManager prefManager;
    private MainActivity activity;

    @Before
    public void setUp() {
        prefManager = new PrefManager(RuntimeEnvironment.getApplication());
        // Sign-in, country and currency are set before each test; the city is left to start.
        TestSupport.signIn(prefManager, "+972501234567");
        prefManager.setCountryId(1);
        prefManager.setCurrency("ILS");
    }

    /**
     * With citySelected false no city is stored, and MainActivity opens on ChooseCityFragment
     * instead of the order screen.
     */
    private void start(boolean citySelected) {
        if (citySelected) {
            prefManager.setCityId(1);
            prefManager.setCitySelected();
        }
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private Fragment current() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    private <T extends Fragment> T waitFor(Class<T> screen) {
        TestSupport.idleUntil(() -> screen.isInstance(current()));
        return screen.cast(current());
    }

    /**
     * Does not scroll, so it only finds rows that are already laid out, such as the first visible
     * positions.
     */
    private static View row(View parent, int recyclerId, int position) {
        RecyclerView list = parent.findViewById(recyclerId);
        TestSupport.idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Reads the message of the latest dialog and dismisses it before returning, so the flow
     * carries on with the screen underneath.
     */
    private static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        String message = String.valueOf(((TextView) dialog.findViewById(android.R.id.message)).getText());
        dialog.dismiss();
        return message;
    }

    /**
     * Depth-first, parent before children, in child order, so index 0 is the first match in layout
     * order.
     */
    private static <T extends View> List<T> all(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(all(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }

    /**
     * Goes through the four steps with one room, one addition and the next free hour.
     */
    private ContainerFragment composeOrder() {
        start(true);
        ContainerFragment main = waitFor(ContainerFragment.class);
        View screen = main.getView();
        ViewPager pager = screen.findViewById(R.id.viewpager);
        TextView roomCount = row(screen, R.id.service_recycler_view, 0).findViewById(R.id.textview_count);
        assertEquals("0", roomCount.getText().toString());
        TestSupport.click(screen.findViewById(R.id.button_next));
        // With the count at 0, Next shows this message and the pager stays on page 0.
        assertEquals("Choose at least one room", dialogMessage());

        TestSupport.click(row(screen, R.id.service_recycler_view, 0).findViewById(R.id.imageview_increment));
        TestSupport.click(screen.findViewById(R.id.button_next));
        // One room is enough to reach page 1.
        assertEquals(1, pager.getCurrentItem());

        // Checks the first addition, then moves on to page 2, the date and time step.
        TestSupport.click(row(screen, R.id.recycler_view, 0).findViewById(R.id.checkbox_addition));
        TestSupport.click(screen.findViewById(R.id.button_next));
        assertEquals(2, pager.getCurrentItem());
        TestSupport.click(screen.findViewById(R.id.button_next));
        // Next without a chosen date shows this message and stays on page 2.
        assertEquals("Choose a date and time", dialogMessage());

        // The day after today when the month shows it, then its first free hour.
        List<DayView> days = all(screen, DayView.class);
        // The loop relies on the month view containing today; it stops with today as the index of
        // the current day.
        int today = 0;
        while (!days.get(today).isCurrent()) {
            today++;
        }
        // Picks tomorrow when it is in the list and enabled, otherwise today. For example, with 31
        // days and today at index 30, index 31 is out of range, so today is clicked.
        DayView day = today + 1 < days.size() && days.get(today + 1).isEnabled() ? days.get(today + 1) : days.get(today);
        TestSupport.click(day);
        // Hours appear only after a day is chosen.
        TestSupport.idleUntil(() -> !all(screen, HourView.class).isEmpty());
        TestSupport.click(all(screen, HourView.class).get(0));
        TestSupport.click(screen.findViewById(R.id.button_next));
        // With a day and an hour chosen, Next reaches page 3, the last page.
        assertEquals(3, pager.getCurrentItem());
        return main;
    }

    private OrderInfoFragment toOrderInfo() {
        ContainerFragment main = composeOrder();
        // On page 3, Next leaves the pager for the order form.
        TestSupport.click(main.getView().findViewById(R.id.button_next));
        return waitFor(OrderInfoFragment.class);
    }

    private void fill(View screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private void placeOrder() {
        toOrderInfo();
        placeOrderOnCurrentScreen();
    }

    @Test
    public void chooseCitySavesThePickAndOpensMain() {
        start(false);
        ChooseCityFragment cities = waitFor(ChooseCityFragment.class);
        // The second city in the server's list.
        TextView haifa = row(cities.getView(), R.id.recyclerview, 1).findViewById(R.id.radiobutton_city);
        assertEquals("Haifa", haifa.getText().toString());
        TestSupport.click(haifa);
        TestSupport.click(cities.getView().findViewById(R.id.button_next));
        waitFor(ContainerFragment.class);
        // The pick is stored as city id 2, along with the city-selected flag.
        assertEquals(2, prefManager.getCityId());
        assertTrue(prefManager.isCitySelected());
    }

    @Test
    public void orderStepsTakeServicesDateAndIntervalWithTheServersCost() {
        ContainerFragment main = composeOrder();
        TextView cost = main.getView().findViewById(R.id.cost_text_view);
        // One room at 30 and window washing at 15, less the weekly 20%.
        TestSupport.idleUntil(() -> "36.0 \u20aa".equals(cost.getText().toString()));
        // Choosing the hour also stored the time flag and a date later than now.
        assertTrue(prefManager.isTimeSelected());
        assertTrue(prefManager.getCleanDate() > System.currentTimeMillis());
    }

    @Test
    public void servicesThatCannotBeLoadedLeaveNoProgress() {
        TestSupport.offline(() -> {
            start(true);
            // ServicesFragment lives in ContainerFragment's child fragment manager, so it is
            // looked up there once its view exists.
            TestSupport.idleUntil(() -> current() instanceof ContainerFragment && current().getChildFragmentManager()
                    .getFragments().stream().anyMatch(f -> f instanceof ServicesFragment && f.getView() != null));
            View progress = current().getChildFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof ServicesFragment).findFirst().get().getView().findViewById(R.id.progressbar);
            // "Not VISIBLE" accepts either GONE or INVISIBLE.
            TestSupport.idleUntil(() -> progress.getVisibility() != View.VISIBLE);
        });
    }

    @Test
    public void discountInfoShowsTheStoredText() {
        start(true);
        waitFor(ContainerFragment.class);
        // The discount text arrives from the server after start; the menu item is clicked only
        // once that text is stored.
        TestSupport.idleUntil(() -> prefManager.getDiscountsInfo() != null);
        shadowOf(activity).clickMenuItem(R.id.item_info);
        DiscountInfoFragment info = waitFor(DiscountInfoFragment.class);
        TextView text = info.getView().findViewById(R.id.textview_discounts_info);
        assertEquals("Weekly cleaning: 20% off. Every two weeks: 10% off.", text.getText().toString());
    }

    @Test
    public void orderInfoChecksItsFieldsAndCreatesTheOrder() {
        View screen = toOrderInfo().getView();
        // The form checks its fields as text changes: the empty name and the partial e-mail each
        // show their error, and the order button stays disabled.
        fill(screen, R.id.edittext_name, "");
        fill(screen, R.id.edittext_email, "anna@");
        TextInputLayout name = screen.findViewById(R.id.inputlayout_name);
        TextInputLayout email = screen.findViewById(R.id.inputlayout_email);
        assertEquals("This field is required", String.valueOf(name.getError()));
        assertEquals("Invalid e-mail", String.valueOf(email.getError()));
        assertFalse(screen.findViewById(R.id.button_make_order).isEnabled());

        // placeOrder composes the order again in a new activity, then fills in and submits the
        // form.
        placeOrder();
        // The stored cost matches the 36.0 shown in the pager.
        assertEquals(36.0f, prefManager.getCost(), 0.001);
        // With country 1, payment starts by launching a card scan for a result.
        Intent scan = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(CardIOActivity.class.getName(), scan.getComponent().getClassName());
    }

    @Test
    public void paymentsAnswerUnpaidAndOnlySuccessOpensOrderAccepted() {
        // The rates load as the app loads them, when LaunchActivity starts.
        Realm.getDefaultInstance().executeTransaction(realm -> realm.delete(RateRealm.class));
        // Running only setup and pause of LaunchActivity is enough for it to load the rates into
        // the store that was just emptied.
        Robolectric.buildActivity(LaunchActivity.class).setup().pause();
        placeOrder();
        Intent scan = shadowOf(activity).getNextStartedActivityForResult().intent;
        Intent card = new Intent().putExtra(CardIOActivity.EXTRA_SCAN_RESULT,
                new CreditCard("4111111111111111", 12, 2030, "123", null, null));
        // The scanned card comes back as the scan's result; the payment is answered as not paid,
        // shown in a toast, and OrderAcceptedFragment does not open.
        shadowOf(activity).receiveResult(scan, Activity.RESULT_OK, card);
        TestSupport.idleUntil(() -> "Not paid".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(current() instanceof OrderAcceptedFragment);

        // Waits until the presenter holds the loaded rates before switching to BYN.
        TestSupport.idleUntil(() -> !activity.presenter.getCurrencyRates().isEmpty());
        prefManager.setCountryId(2);
        prefManager.setCurrency("BYN");
        // Popping the form returns to the pager, still on its last page, so one Next reaches the
        // form again.
        activity.getSupportFragmentManager().popBackStackImmediate();
        TestSupport.idleUntil(() -> current() instanceof ContainerFragment);
        TestSupport.click(((ContainerFragment) current()).getView().findViewById(R.id.button_next));
        placeOrderOnCurrentScreen();
        // With country 2 and BYN, payment goes to PaymentActivity instead of the card scan.
        Intent yandex = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(PaymentActivity.class.getName(), yandex.getComponent().getClassName());
        // The order's 36.0 BYN at the stored BYNRUB rate of 27.35, truncated.
        assertEquals("27.3500", activity.presenter.getCurrencyRates().get(0).getRate());
        // 36.0 × 27.35 = 984.6, which is sent as "984".
        assertEquals("984", yandex.getStringExtra(PaymentActivity.EXTRA_AMOUNT));
        Activity payment = Robolectric.buildActivity(PaymentActivity.class, yandex).setup().get();
        // Run on its own here, the payment screen finishes at once; the result code it left is
        // passed back and does not open OrderAcceptedFragment.
        assertTrue(payment.isFinishing());
        shadowOf(activity).receiveResult(yandex, shadowOf(payment).getResultCode(), null);
        assertFalse(current() instanceof OrderAcceptedFragment);

        // Only RESULT_OK on the same request opens the accepted screen.
        shadowOf(activity).receiveResult(yandex, Activity.RESULT_OK, null);
        waitFor(OrderAcceptedFragment.class);
    }

    private void placeOrderOnCurrentScreen() {
        View screen = waitFor(OrderInfoFragment.class).getView();
        fill(screen, R.id.edittext_name, "Anna");
        fill(screen, R.id.edittext_email, "anna@example.com");
        fill(screen, R.id.edittext_street, "Herzl");
        fill(screen, R.id.edittext_house_number, "5");
        // Reset so that the wait below sees the id stored by this submission, not one left from an
        // earlier order.
        prefManager.setOrderId(0);
        TestSupport.click(screen.findViewById(R.id.button_make_order));
        TestSupport.idleUntil(() -> prefManager.getOrderId() != 0);
    }

    @Test
    public void drawerItemsOpenTheirScreens() {
        start(true);
        waitFor(ContainerFragment.class);
        NavigationView drawer = activity.findViewById(R.id.navigation_view);
        // The support dial below uses a phone number that loads after start, so the test waits for
        // it to appear in prefs.
        TestSupport.idleUntil(() -> prefManager.getServicePhoneNumber() != null);

        // The two arrays run in parallel: each item must open the fragment at the same index.
        int[] items = {R.id.profile_item, R.id.payments_item, R.id.orders_history_item, R.id.settings_item};
        Class<?>[] screens = {ProfileInfoFragment.class, PaymentsFragment.class, OrdersFragment.class, SettingsFragment.class};
        for (int i = 0; i < items.length; i++) {
            drawer.getMenu().performIdentifierAction(items[i], 0);
            waitFor(screens[i].asSubclass(Fragment.class));
        }

        // The create-order item goes back to the pager screen.
        drawer.getMenu().performIdentifierAction(R.id.create_order_item, 0);
        waitFor(ContainerFragment.class);

        drawer.getMenu().performIdentifierAction(R.id.support_item, 0);
        AlertDialog call = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirming the support dialog starts an ACTION_DIAL intent carrying the loaded number as
        // a tel: URI.
        TestSupport.click(call.getButton(DialogInterface.BUTTON_POSITIVE));
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+97235551234", dial.getDataString());

        // The exit item finishes the activity.
        drawer.getMenu().performIdentifierAction(R.id.exit_item, 0);
        assertTrue(activity.isFinishing());
    }
}
