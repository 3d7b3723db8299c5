/*
 * Drives order updates end to end against the server from TestSupport. One test feeds a push
 * message straight into MessagingService, takes the notification it posts, opens it in
 * MainActivity and sends feedback through the dialog that appears. The other takes the
 * OrderStatusService that MainActivity starts and swaps its apiManager so that one poll fails. It
 * then checks that a later poll stores and announces a new status, and that no poll runs after the
 * service is destroyed. Both tests use the order that setUp creates and read it back from the
 * server by its id. Posted notifications are read through Robolectric's shadow of the
 * NotificationManager.
 */
package com.velnebex.cleaningservice.service;

import static com.velnebex.cleaningservice.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.widget.EditText;
import android.widget.RadioButton;

import com.google.firebase.iid.FirebaseInstanceId;
import com.velnebex.cleaningservice.R;
import com.velnebex.cleaningservice.TestSupport;
import com.velnebex.cleaningservice.data.network.model.Cleaning;
import com.velnebex.cleaningservice.data.network.model.Order;
import com.velnebex.cleaningservice.data.network.model.OrderStatus;
import com.velnebex.cleaningservice.managers.ApiManager;
import com.velnebex.cleaningservice.managers.PrefManager;
import com.velnebex.cleaningservice.ui.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class PushAndPollingTest {
    private PrefManager prefManager;
    private ApiManager apiManager;
    private long orderId;

    @Before
    public void setUp() {
        prefManager = new PrefManager(RuntimeEnvironment.getApplication());
        // Signs in under a fixed phone number; the push test later compares the server's push
        // token for this same number.
        TestSupport.signIn(prefManager, "+972500000301");
        apiManager = TestSupport.apiManager(prefManager);
        prefManager.setCountryId(1);
        prefManager.setCityId(1);
        prefManager.setCitySelected();
        // Blocks on the create call and keeps only the new id; @Before runs before each test, so
        // each test works on a fresh order.
        orderId = await(apiManager.createOrder("[{\"service_id\":1,\"count\":1}]", System.currentTimeMillis(), 1,
                "Anna", "anna@example.com", 1, 1, "Herzl", true, "5", null)).getOrderId();
    }

    /**
     * The application context hands back the shadowed manager, so shadowOf on it lists the
     * notifications posted during the test.
     */
    private NotificationManager notifications() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void pushLeadsToTheFeedbackDialogAndSentFeedback() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Waits until the server holds, for this phone, the same token that Firebase gives the
        // device, before any push is simulated.
        TestSupport.idleUntil(() -> FirebaseInstanceId.getInstance().getToken()
                .equals(TestSupport.server().getPushToken("+972500000301")));

        // Takes the first cleaning of the order from setUp; the push names it by this id, sent as
        // a string like every other extra.
        long cleaningId = await(apiManager.getOrder(orderId)).getOrder().getCleanings().get(0).getCleaningId();
        Intent push = new Intent(RuntimeEnvironment.getApplication(), MessagingService.class)
                .putExtra("cleaning_id", String.valueOf(cleaningId))
                .putExtra("date", "1767225600")
                .putExtra("approve_status", "0")
                .putExtra("status", String.valueOf(Cleaning.CleaningStatusEnum.STATUS_COMPLETED.getStatusId()))
                .putExtra("cleaner", "{\"cleaner_id\":1,\"full_name\":\"Maria Levi\"}");
        // Calling create and then startCommand with the intent hands the push data to the service
        // directly, with no Firebase message involved.
        Robolectric.buildService(MessagingService.class, push).create().startCommand(0, 1);

        Notification notification = shadowOf(notifications()).getAllNotifications().get(0);
        assertEquals("Rate the cleaning", shadowOf(notification).getContentText().toString());
        // The intent saved inside the notification's PendingIntent is what a tap would deliver;
        // passing it to newIntent gives the running activity that same intent.
        Intent tapped = shadowOf(notification.contentIntent).getSavedIntent();
        main.newIntent(tapped);
        // The feedback dialog is a fragment; waiting until it has a view makes sure the radio
        // button and text field looked up below exist.
        TestSupport.idleUntil(() -> main.get().getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof DialogFragment && f.getView() != null));
        DialogFragment dialog = (DialogFragment) main.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DialogFragment).findFirst().get();
        ((RadioButton) dialog.getView().findViewById(R.id.radiobutton_smile_good)).setChecked(true);
        ((EditText) dialog.getView().findViewById(R.id.edittext_comment)).setText("Spotless");
        TestSupport.click(dialog.getView().findViewById(R.id.textview_send_feedback));

        // Each check fetches the order again, so the loop ends only once the server has stored the
        // comment sent from the dialog.
        TestSupport.idleUntil(() -> "Spotless".equals(
                await(apiManager.getOrder(orderId)).getOrder().getCleanings().get(0).getComment()));
    }

    @Test
    public void changedStatusIsSeenByTheRunningServiceAndStored() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // setup() alone has already asked for a service; the next started service intent shows
        // which class it targets.
        Intent started = shadowOf(main).getNextStartedService();
        assertEquals(OrderStatusService.class.getName(), started.getComponent().getClassName());
        // Only create() is called on the controller, yet polls follow; destroy() further down is
        // what stops them.
        ServiceController<OrderStatusService> controller = Robolectric.buildService(OrderStatusService.class, started).create();
        OrderStatusService service = controller.get();
        // The first poll fails (the server can't be reached); polling goes on after it.
        ApiManager reachable = service.apiManager;
        // The ApiManager built inside offline replaces the service's own; the original, kept in
        // reachable, is put back once a full interval plus a second has passed.
        TestSupport.offline(() -> service.apiManager = TestSupport.apiManager(prefManager));
        long afterFirstPoll = System.currentTimeMillis() + OrderStatusService.UPDATE_ORDER_STATUS_INTERVAL + 1000;
        TestSupport.idleUntil(() -> System.currentTimeMillis() > afterFirstPoll);
        service.apiManager = reachable;
        Order order = new Order();
        order.setOrderId(orderId);
        // Puts an order holding only its id into the service's local store, giving the poll an
        // order to compare with the server.
        service.realmManager.add(order);

        TestSupport.server().setOrderStatus(orderId, 5);
        OrderStatus rescheduled = new OrderStatus();
        rescheduled.setOrderId(orderId);
        rescheduled.setStatus(5);
        // The first notification marks the poll that saw status 5.
        TestSupport.idleUntil(() -> !shadowOf(notifications()).getAllNotifications().isEmpty());
        // isOrderStatusChanged returns false, so the stored status already equals 5: the service
        // wrote it when it saw the change.
        assertFalse(service.realmManager.isOrderStatusChanged(rescheduled));
        assertEquals("Order " + orderId + ": Rescheduled",
                shadowOf(shadowOf(notifications()).getAllNotifications().get(0)).getContentText().toString());

        // Once the service is destroyed, it polls no more.
        controller.destroy();
        // The server now holds status 1, while the stored copy still says 5.
        TestSupport.server().setOrderStatus(orderId, 1);
        rescheduled.setStatus(1);
        long afterNextPoll = System.currentTimeMillis() + OrderStatusService.UPDATE_ORDER_STATUS_INTERVAL + 1000;
        TestSupport.idleUntil(() -> System.currentTimeMillis() > afterNextPoll);
        // Still reported as changed after a full interval, because no poll ran after destroy to
        // store status 1.
        assertTrue(service.realmManager.isOrderStatusChanged(rescheduled));
    }
}
