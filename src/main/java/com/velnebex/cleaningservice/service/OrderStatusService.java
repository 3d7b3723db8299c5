/*
 * Polls the server for order statuses while the service runs and raises notifications for orders
 * whose status changed. onCreate injects the managers and starts updateOrdersStatuses. That method
 * checks each returned status with realmManager and writes the whole list back through it after
 * the loop. A completed order has its id saved in prefManager, is announced on rxBus as an
 * OrderCompletedEvent and gets two notifications: one asks for feedback on the cleaner, the other
 * asks to confirm the order. Any other changed status gets one status notification. onDestroy
 * disposes the polling subscription.
 */
package com.velnebex.cleaningservice.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;

import com.velnebex.cleaningservice.App;
import com.velnebex.cleaningservice.R;
import com.velnebex.cleaningservice.data.network.model.Order;
import com.velnebex.cleaningservice.data.network.model.OrderStatus;
import com.velnebex.cleaningservice.event.OrderCompletedEvent;
import com.velnebex.cleaningservice.managers.ApiManager;
import com.velnebex.cleaningservice.managers.PrefManager;
import com.velnebex.cleaningservice.managers.RealmManager;
import com.velnebex.cleaningservice.ui.activity.MainActivity;
import com.velnebex.cleaningservice.util.RxBus;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

public class OrderStatusService extends Service {

    /**
     * Milliseconds: 5 * 1000 gives 5000, matching the MILLISECONDS unit passed to interval.
     */
    public static final long UPDATE_ORDER_STATUS_INTERVAL = 5 * 1000;
    public static final String EXTRA_ORDER_ID = "extra_order_id";
    public static final int REQUEST_CODE_STATUS_SERVICE = 101;
    /**
     * Side length in pixels of the square large icon built by createScaledBitmap.
     */
    public static final int NOTIFICATION_LARGE_ICON_SIZE = 128;
    public static final int REQUEST_CODE_STATUS = 102;
    public static final String EXTRA_CLEANER_ID = "extra_cleaner_id";
    public static final int REQUEST_CLEANER_FEEDBACK = 103;
    public static final int REQUEST_CONFIRM_ORDER = 104;
    /**
     * Filled by the inject call in onCreate; null before it runs.
     */
    @Inject
    PrefManager prefManager;
    @Inject
    ApiManager apiManager;
    @Inject
    RealmManager realmManager;
    @Inject
    RxBus rxBus;
    private Disposable ordersStatusesDisposable;

    @Override
    public void onCreate() {
        // Injection runs before polling starts, because the subscription uses apiManager,
        // realmManager, prefManager and rxBus.
        App.INSTANCE.getAppComponent().inject(this);
        super.onCreate();
        updateOrdersStatuses();
    }

    @Override
    public void onDestroy() {
        // Assigned in onCreate, so it is non-null by the time onDestroy runs.
        ordersStatusesDisposable.dispose();
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service runs only when started.
        return null;
    }

    private void updateOrdersStatuses() {
        // The first tick comes after one full interval, so the first poll is five seconds after
        // start. A failed poll is logged and skipped, and polling stops when the service is
        // destroyed.
        ordersStatusesDisposable = Observable.interval(UPDATE_ORDER_STATUS_INTERVAL, TimeUnit.MILLISECONDS)
                .flatMap(tick -> apiManager.getOrdersStatus()
                        .doOnError(throwable -> Timber.d(throwable.getMessage()))
                        .onErrorResumeNext(Observable.empty()))
                .subscribe(ordersStatusResponse -> {
                            List<OrderStatus> statuses = ordersStatusResponse.getOrdersStatuses();
                            // A response with a null list skips both the notifications and the
                            // write-back below.
                            if (statuses != null) {
                                for (OrderStatus status : statuses) {

                                    // Every check in this loop runs before updateOrdersStatuses
                                    // writes the new list below.
                                    if (realmManager.isOrderStatusChanged(status)) {
                                        if (status.getStatus() == Order.OrderStatusEnum.STATUS_COMPLETED.getStatusId()) {
                                            prefManager.setConfirmOrderId(status.getOrderId());
                                            rxBus.send(new OrderCompletedEvent(status.getOrderId()));
                                            // The two completion notifications use fixed ids, the
                                            // completed status id and that id plus one, so a later
                                            // completed order replaces them rather than adding
                                            // more.
                                            sendNotification(createCleanerFeedbackNotification(), Order.OrderStatusEnum.STATUS_COMPLETED.getStatusId());
                                            sendNotification(createConfirmOrderNotification(status), Order.OrderStatusEnum.STATUS_COMPLETED.getStatusId() + 1);
                                        } else {
                                            // Other changes are keyed by order id, so each order
                                            // keeps one status notification that updates in place
                                            // as its status moves on.
                                            sendNotification(createOrderStatusNotification(status), status.getOrderId());
                                        }
                                    }
                                }
                                realmManager.updateOrdersStatuses(statuses);
                            }
                        }, throwable -> Timber.d(throwable.getMessage())
                );
    }

    protected void sendNotification(@Nullable Notification notification, long id) {
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // The long id is narrowed to the int that notify takes.
        mNotificationManager.notify((int) id, notification);
    }

    private Notification createCleanerFeedbackNotification() {
        // No extras here, so the tap only opens MainActivity.
        Intent intent = new Intent(this, MainActivity.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, REQUEST_CLEANER_FEEDBACK,
                intent, PendingIntent.FLAG_UPDATE_CURRENT);

        return new NotificationCompat.Builder(this)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.evaluate_cleaner_work))
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(createScaledBitmap(R.mipmap.ic_launcher))
                .setContentIntent(pendingIntent)
                .setOngoing(false)
                .setAutoCancel(true)
                .build();
    }

    private Notification createConfirmOrderNotification(@NonNull OrderStatus orderStatus) {
        Intent intent = new Intent(this, MainActivity.class);
        // Carries the completed order's id; with FLAG_UPDATE_CURRENT a newer completion overwrites
        // it in the shared pending intent.
        intent.putExtra(EXTRA_ORDER_ID, orderStatus.getOrderId());
        Bitmap largeIcon = createScaledBitmap(R.mipmap.ic_launcher);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, REQUEST_CONFIRM_ORDER,
                intent, PendingIntent.FLAG_UPDATE_CURRENT);

        return new NotificationCompat.Builder(this)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.confirm_order))
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(largeIcon)
                .setContentIntent(pendingIntent)
                .setOngoing(false)
                .setAutoCancel(true)
                .build();
    }

    private Notification createOrderStatusNotification(@NonNull OrderStatus orderStatus) {
        Intent intent = new Intent(this, MainActivity.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, REQUEST_CODE_STATUS,
                intent, PendingIntent.FLAG_UPDATE_CURRENT);
        // getTitle turns the numeric status into a string resource id for getString.
        String orderStatusTitle = getString(Order.OrderStatusEnum.getTitle(orderStatus.getStatus()));
        String contentText = getString(R.string.order_status_info, orderStatus.getOrderId(), orderStatusTitle);

        return new NotificationCompat.Builder(this)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(contentText)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(createScaledBitmap(R.mipmap.ic_launcher))
                .setContentIntent(pendingIntent)
                .setOngoing(false)
                .setAutoCancel(true)
                .build();
    }

    /**
     * Decodes the launcher icon and stretches it to 128 by 128 pixels; passing false turns off
     * filtering during the scaling.
     */
    protected Bitmap createScaledBitmap(int iconId) {
        Bitmap largeIcon = BitmapFactory.decodeResource(getResources(), iconId);
        return Bitmap.createScaledBitmap(largeIcon, NOTIFICATION_LARGE_ICON_SIZE,
                NOTIFICATION_LARGE_ICON_SIZE, false);
    }
}
