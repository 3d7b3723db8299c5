/*
 * Turns each incoming push message that has a data payload into a Cleaning and shows a system
 * notification for it. onMessageReceived hands the data map to convertDataToCleaning.
 * sendNotification then picks a feedback notification when the cleaning's status is completed, or
 * a status notification otherwise. Both notifications open MainActivity when tapped, and only the
 * feedback one carries the cleaning id.
 */
package com.velnebex.cleaningservice.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.velnebex.cleaningservice.R;
import com.velnebex.cleaningservice.data.network.model.Cleaner;
import com.velnebex.cleaningservice.data.network.model.Cleaning;
import com.velnebex.cleaningservice.ui.activity.MainActivity;

import java.util.Map;

public class MessagingService extends FirebaseMessagingService {
    private static final String TAG = "MyFirebaseMsgService";

    /**
     * Distinct request codes keep the status and feedback pending intents apart, so updating one
     * does not overwrite the other.
     */
    public static final int REQUEST_CODE_STATUS = 102;
    public static final String EXTRA_CLEANING_ID = "extra_cleaning_id";
    public static final int REQUEST_CLEANING_FEEDBACK = 103;


    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());
            // A message with an empty data map is ignored.
            Cleaning cleaning = convertDataToCleaning(remoteMessage.getData());
            sendNotification(cleaning);
        }
    }

    protected void sendNotification(Cleaning cleaning) {
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        Notification notification;
        if (cleaning.getStatus() == Cleaning.CleaningStatusEnum.STATUS_COMPLETED.getStatusId()) {
            notification = createCleaningFeedbackNotification(cleaning);
        } else {
            notification = createCleaningStatusNotification(cleaning);
        }
        // The status doubles as the notification id, so a second message with the same status
        // replaces the earlier notification instead of adding one.
        mNotificationManager.notify(cleaning.getStatus(), notification);
    }

    private Notification createCleaningFeedbackNotification(Cleaning cleaning) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra(EXTRA_CLEANING_ID, cleaning.getCleaningId());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_UPDATE_CURRENT replaces the extras of an existing pending intent with this request
        // code, so an older feedback notification opens with the newest cleaning id.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, REQUEST_CLEANING_FEEDBACK,
                intent, PendingIntent.FLAG_UPDATE_CURRENT);

        return new NotificationCompat.Builder(this)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.evaluate_cleaning))
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentIntent(pendingIntent)
                .setOngoing(false)
                .setAutoCancel(true)
                .build();
    }

    private Notification createCleaningStatusNotification(Cleaning cleaning) {
        Intent intent = new Intent(this, MainActivity.class);
        // With CLEAR_TOP and SINGLE_TOP, a MainActivity already in the task is brought forward
        // with the new intent rather than created again.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, REQUEST_CODE_STATUS,
                intent, PendingIntent.FLAG_UPDATE_CURRENT);
        // getTitle maps the numeric status to a string resource id, which getString then resolves.
        String cleaningStatus = getString(Cleaning.CleaningStatusEnum.getTitle(cleaning.getStatus()));
        String contentText = getString(R.string.cleaning_status_info, cleaning.getCleaningId(), cleaningStatus);

        return new NotificationCompat.Builder(this)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(contentText)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentIntent(pendingIntent)
                .setOngoing(false)
                .setAutoCancel(true)
                .build();
    }

    /**
     * Reads each field by key. A missing or non-numeric cleaning_id, date, approve_status or
     * status makes valueOf throw NumberFormatException. approved is true only for the text true in
     * any letter case, a missing comment becomes the text "null", and a missing cleaner gives null
     * from Gson.
     */
    public Cleaning convertDataToCleaning(Map<String, String> remoteMessageData) {
        Cleaning cleaning = new Cleaning();
        Gson gson = new Gson();
        cleaning.setCleaner(gson.fromJson(remoteMessageData.get("cleaner"), Cleaner.class));
        cleaning.setCleaningId(Long.valueOf(remoteMessageData.get("cleaning_id")));
        cleaning.setDate(Long.valueOf(remoteMessageData.get("date")));
        cleaning.setComment(String.valueOf(remoteMessageData.get("comment")));
        cleaning.setApproveStatus(Integer.valueOf(remoteMessageData.get("approve_status")));
        cleaning.setApproved(Boolean.valueOf(remoteMessageData.get("approved")));
        cleaning.setStatus(Integer.valueOf(remoteMessageData.get("status")));
        return cleaning;
    }
}
