/*
 * Exercises MainActivity's drawer screens for a signed-in user against the server from
 * TestSupport. It covers order history with paging, refresh, cancel, confirm and cleaning
 * feedback, then the payments list, profile editing, and settings for city and language. Each test
 * calls signIn, creates the orders it needs through the API, then calls open, which builds a fresh
 * MainActivity and triggers a drawer item. The helpers current, waitFor, list and row read the
 * fragment in main_container and its RecyclerView, idling until the awaited state appears.
 * activity holds the instance that the last open built.
 */
package com.velnebex.cleaningservice.ui.activity;

import static com.velnebex.cleaningservice.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.velnebex.cleaningservice.R;
import com.velnebex.cleaningservice.TestSupport;
import com.velnebex.cleaningservice.data.network.model.Cleaning;
import com.velnebex.cleaningservice.managers.ApiManager;
import com.velnebex.cleaningservice.managers.PrefManager;
import com.velnebex.cleaningservice.ui.adapter.CleaningsAdapter;
import com.velnebex.cleaningservice.ui.fragment.AgreementFragment;
import com.velnebex.cleaningservice.ui.fragment.ContainerFragment;
import com.velnebex.cleaningservice.ui.fragment.EditProfileInfoFragment;
import com.velnebex.cleaningservice.ui.fragment.OrderCleaningsFragment;
import com.velnebex.cleaningservice.ui.fragment.OrdersFragment;
import com.velnebex.cleaningservice.ui.fragment.PaymentsFragment;
import com.velnebex.cleaningservice.ui.fragment.ProfileInfoFragment;
import com.velnebex.cleaningservice.ui.fragment.SettingsFragment;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {
    private PrefManager prefManager;
    private ApiManager apiManager;
    /**
     * Set by open and read by current; null until a test opens a screen.
     */
    private MainActivity activity;

    /**
     * Each test in this class passes a different number. Country, city and the city-selected flag
     * are stored as well, so MainActivity opens on its main screen rather than on the city picker.
     */
    private void signIn(String phone) {
        prefManager = new PrefManager(RuntimeEnvironment.getApplication());
        TestSupport.signIn(prefManager, phone);
        apiManager = TestSupport.apiManager(prefManager);
        prefManager.setCountryId(1);
        prefManager.setCurrency("ILS");
        prefManager.setCityId(1);
        prefManager.setCitySelected();
    }

    /**
     * Only the street varies between calls; a list row shows it followed by the house number "5",
     * as in "Street 21 5".
     */
    private long order(String street) {
        return await(apiManager.createOrder("[{\"service_id\":1,\"count\":1}]", System.currentTimeMillis(), 1,
                "Anna", "anna@example.com", 1, 1, street, true, "5", null)).getOrderId();
    }

    /**
     * Waiting for ContainerFragment first lets the start-up screen settle before the drawer item
     * replaces it with the chosen screen.
     */
    private <T extends Fragment> T open(int drawerItem, Class<T> screen) {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.idleUntil(() -> current() instanceof ContainerFragment);
        ((NavigationView) activity.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(drawerItem, 0);
        return waitFor(screen);
    }

    private Fragment current() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    /**
     * Polls because fragment transactions are committed later on the main looper; once the check
     * passes, the cast cannot fail.
     */
    private <T extends Fragment> T waitFor(Class<T> screen) {
        TestSupport.idleUntil(() -> screen.isInstance(current()));
        return screen.cast(current());
    }

    private static RecyclerView list(Fragment screen) {
        return screen.getView().findViewById(R.id.recyclerview);
    }

    /**
     * Scrolling first makes the RecyclerView bind a holder at that position; without it,
     * findViewHolderForAdapterPosition returns null for rows off screen. Scrolling to the last
     * loaded row is also what loads the next page in the paging test.
     */
    private static View row(Fragment screen, int position) {
        RecyclerView list = list(screen);
        list.scrollToPosition(position);
        TestSupport.idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Presses the positive button of the latest dialog shown, such as the cancel confirmation.
     */
    private static void okDialog() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        TestSupport.click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void ordersArePagedAndRefreshed() {
        signIn("+972500000101");
        // 22 orders are two more than the first page holds, so a second page exists.
        for (int i = 0; i < 22; i++) {
            order("Street " + i);
        }
        OrdersFragment orders = open(R.id.orders_history_item, OrdersFragment.class);
        // The first page stops at 20 even though 22 orders exist.
        TestSupport.idleUntil(() -> list(orders).getAdapter().getItemCount() == 20);
        // The list is newest first: Street 21, the last order created, is at the top.
        assertEquals("Street 21 5", text(row(orders, 0), R.id.textview_address));
        // Bringing row 19, the last row of the page, into view loads the remaining two orders.
        row(orders, 19);
        TestSupport.idleUntil(() -> list(orders).getAdapter().getItemCount() == 22);

        order("Street 22");
        // A refresh goes back to a single page of 20, now headed by the order just created.
        orders.onRefresh();
        TestSupport.idleUntil(() -> list(orders).getAdapter().getItemCount() == 20);
        assertEquals("Street 22 5", text(row(orders, 0), R.id.textview_address));
    }

    @Test
    public void orderIsCancelledConfirmedAndOpened() {
        signIn("+972500000102");
        // Created first, so it is second in the newest-first list; status 3, set on the server
        // just below, is the state in which its row offers Confirm.
        long delivered = order("Delivered");
        order("Pending");
        TestSupport.server().setOrderStatus(delivered, 3);
        OrdersFragment orders = open(R.id.orders_history_item, OrdersFragment.class);
        TestSupport.idleUntil(() -> list(orders).getAdapter().getItemCount() == 2);

        // Row 0 is the other order; its cancel action asks for confirmation, which okDialog gives.
        TestSupport.click(row(orders, 0).findViewById(R.id.textview_action_cancel));
        okDialog();
        TestSupport.idleUntil(() -> "Cancelled".equals(text(row(orders, 0), R.id.textview_status)));

        View deliveredRow = row(orders, 1);
        // For the status-3 order, the same action view reads Confirm instead of offering a cancel.
        assertEquals("Confirm", text(deliveredRow, R.id.textview_action_cancel));
        TestSupport.click(deliveredRow.findViewById(R.id.textview_action_cancel));
        TestSupport.idleUntil(() -> "Confirmed".equals(text(row(orders, 1), R.id.textview_status)));
        // Confirming moves the order to status 9 on the server.
        assertEquals(9, await(apiManager.getOrder(delivered)).getOrder().getStatus());

        // Tapping the row itself opens the order's cleanings.
        TestSupport.click(row(orders, 1));
        waitFor(OrderCleaningsFragment.class);
    }

    @Test
    public void errorAnswerShowsTheRetryButton() {
        signIn("+972500000103");
        // Replacing the stored token after sign-in makes the server answer the orders request with
        // an error.
        prefManager.setToken("not-a-token");
        OrdersFragment orders = open(R.id.orders_history_item, OrdersFragment.class);
        // Looked up before the wait, because the view exists from the start and only its
        // visibility changes.
        View retry = orders.getView().findViewById(R.id.button_error);
        TestSupport.idleUntil(() -> retry.getVisibility() == View.VISIBLE);
    }

    @Test
    public void cleaningFeedbackIsSent() {
        signIn("+972500000104");
        long delivered = order("Delivered");
        TestSupport.server().setOrderStatus(delivered, 3);
        OrdersFragment orders = open(R.id.orders_history_item, OrdersFragment.class);
        TestSupport.idleUntil(() -> list(orders).getAdapter().getItemCount() == 1);
        TestSupport.click(row(orders, 0));
        OrderCleaningsFragment cleanings = waitFor(OrderCleaningsFragment.class);
        // The only cleaning of the status-3 order shows as Completed.
        View cleaning = row(cleanings, 0);
        assertEquals("Completed", text(cleaning, R.id.textview_status));

        TestSupport.click(cleaning.findViewById(R.id.textview_action_comment));
        // The comment action opens the feedback dialog as a DialogFragment; the first one found in
        // the fragment manager is taken.
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DialogFragment).findFirst().get();
        ((RadioButton) dialog.getView().findViewById(R.id.radiobutton_smile_good)).setChecked(true);
        ((EditText) dialog.getView().findViewById(R.id.edittext_comment)).setText("Nice work");
        TestSupport.click(dialog.getView().findViewById(R.id.textview_send_feedback));

        TestSupport.idleUntil(() -> "Nice work".equals(text(row(cleanings, 0), R.id.textview_description)));
        Cleaning stored = await(apiManager.getOrder(delivered)).getOrder().getCleanings().get(0);
        assertEquals("Nice work", stored.getComment());
        // The good smile is stored as approve status 1, next to the comment.
        assertEquals(1, stored.getApproveStatus());

        // A row bound again to a cleaning with no cleaner and no comment shows neither.
        RecyclerView.Adapter adapter = list(cleanings).getAdapter();
        // A holder is created and bound by hand, outside the list's layout, so the same views can
        // be bound twice.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list(cleanings), 0);
        adapter.bindViewHolder(holder, 0);
        assertTrue(!text(holder.itemView, R.id.textview_name).isEmpty());
        ((CleaningsAdapter) adapter).setCleanings(Collections.singletonList(new Cleaning()));
        adapter.bindViewHolder(holder, 0);
        assertEquals("", text(holder.itemView, R.id.textview_name));
        assertEquals("", text(holder.itemView, R.id.textview_description));
    }

    @Test
    public void paymentsHistoryIsListed() {
        signIn("+972501234567");
        // This phone's account already has two payments on the server; this test creates none.
        PaymentsFragment payments = open(R.id.payments_item, PaymentsFragment.class);
        TestSupport.idleUntil(() -> list(payments).getAdapter().getItemCount() == 2);
        // The amount is printed with one decimal, followed by the currency sign.
        assertEquals("60.0 \u20aa", text(row(payments, 0), R.id.textview_amount));
        assertEquals("Visa / MasterCard", text(row(payments, 0), R.id.textview_payment_type));
    }

    @Test
    public void profileIsShownEditedAndTheDrawerNameChanges() {
        signIn("+972500000106");
        // The contact name given with this order is the name the profile screen is then expected
        // to show.
        order("Herzl");
        ProfileInfoFragment profile = open(R.id.profile_item, ProfileInfoFragment.class);
        TextView name = profile.getView().findViewById(R.id.textview_name);
        TestSupport.idleUntil(() -> "Anna".equals(name.getText().toString()));

        // Edit is a menu item on the activity, not a drawer item.
        shadowOf(activity).clickMenuItem(R.id.item_edit_user_info);
        View edit = waitFor(EditProfileInfoFragment.class).getView();
        EditText nameField = edit.findViewById(R.id.edittext_name);
        nameField.setText("");
        TestSupport.click(edit.findViewById(R.id.button_save));
        // Validation runs on save and blocks it; the error is set at once, with no idling.
        assertEquals("This field is required", String.valueOf(nameField.getError()));

        nameField.setText("Olga");
        ((EditText) edit.findViewById(R.id.edittext_street)).setText("Allenby");
        ((EditText) edit.findViewById(R.id.edittext_house_number)).setText("7");
        ((EditText) edit.findViewById(R.id.edittext_apartment_number)).setText("3");
        TestSupport.click(edit.findViewById(R.id.button_save));
        TextView drawerName = ((NavigationView) activity.findViewById(R.id.navigation_view))
                .getHeaderView(0).findViewById(R.id.textview_profile_name);
        // The drawer header shows the new name once the save succeeds; the server then returns the
        // new street.
        TestSupport.idleUntil(() -> "Olga".equals(drawerName.getText().toString()));
        assertEquals("Allenby", await(apiManager.getProfileInfo()).getStreet());
    }

    @Test
    public void settingsCitiesThatCannotBeLoadedLeaveNoProgress() {
        signIn("+972500000108");
        TestSupport.offline(() -> {
            // Opened inside offline so that the city list request fails; the progress bar must
            // still end up hidden.
            View progress = open(R.id.settings_item, SettingsFragment.class).getView().findViewById(R.id.progressbar);
            TestSupport.idleUntil(() -> progress.getVisibility() == View.GONE);
        });
    }

    @Test
    public void settingsSaveLanguageAndCity() {
        signIn("+972500000107");
        SettingsFragment settings = open(R.id.settings_item, SettingsFragment.class);
        TestSupport.idleUntil(() -> list(settings).getAdapter().getItemCount() == 2);
        // Picking a city stores it at once, with no save button; row 1 is city 2.
        TestSupport.click(row(settings, 1).findViewById(R.id.radiobutton_city));
        assertEquals(2, prefManager.getCityId());

        // Choosing Hebrew stores "iw", the code Java's Locale uses for Hebrew, then finishes the
        // activity and starts LaunchActivity.
        TestSupport.click(settings.getView().findViewById(R.id.radiobutton_hebrew));
        assertEquals("iw", prefManager.getLocale());
        assertTrue(activity.isFinishing());
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(LaunchActivity.class.getName(), restart.getComponent().getClassName());

        // The restarted app shows its own labels in the chosen language.
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class, restart).setup().get();
        TestSupport.idleUntil(() -> launch.getSupportFragmentManager()
                .findFragmentById(R.id.main_container) instanceof AgreementFragment);
        assertEquals("אישור", ((Button) launch.findViewById(R.id.button_accept)).getText().toString());
    }
}
