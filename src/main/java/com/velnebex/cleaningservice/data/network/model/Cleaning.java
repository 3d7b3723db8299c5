/*
 * Describes one cleaning visit that Gson parses from JSON and Realm stores, with the assigned
 * Cleaner nested as a linked Realm object. Its status is kept as a raw int; the nested
 * CleaningStatusEnum maps such ids to string resource ids for display, falling back to an unknown
 * title for any id it does not list.
 */
package com.velnebex.cleaningservice.data.network.model;

import android.support.annotation.StringRes;

import com.google.gson.annotations.SerializedName;
import com.velnebex.cleaningservice.R;

import io.realm.RealmObject;

public class Cleaning extends RealmObject {

    @SerializedName("cleaning_id")
    private long cleaningId;
    @SerializedName("date")
    private long date;
    /**
     * Gson parses the nested cleaner JSON object into a Cleaner; since both classes are
     * RealmObjects, Realm keeps it as a linked object rather than as copied fields.
     */
    @SerializedName("cleaner")
    private Cleaner cleaner;
    @SerializedName("comment")
    private String comment;

    @SerializedName("status")
    private int status;
    @SerializedName("approve_status")
    private int approveStatus;
    @SerializedName("approved")
    private boolean approved;

    public long getCleaningId() {
        return cleaningId;
    }

    public void setCleaningId(long cleaningId) {
        this.cleaningId = cleaningId;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public Cleaner getCleaner() {
        return cleaner;
    }

    public void setCleaner(Cleaner cleaner) {
        this.cleaner = cleaner;
    }

    public int getApproveStatus() {
        return approveStatus;
    }

    public void setApproveStatus(int approveStatus) {
        this.approveStatus = approveStatus;
    }

    public boolean isApproved() {
        return approved;
    }

    public void setApproved(boolean approved) {
        this.approved = approved;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * The ids here differ from Order.OrderStatusEnum: 2 means completed here but cancelled there,
     * so a status from one class must not be looked up in the other enum.
     */
    public static enum CleaningStatusEnum {
        STATUS_PENDING(0, R.string.status_pending),
        STATUS_IN_PROGRESS(1, R.string.status_in_progress),
        STATUS_COMPLETED(2, R.string.status_completed),
        STATUS_CANCELLED(3, R.string.status_cancelled),
        STATUS_UNKNOWN(-1, R.string.status_unknown);

        CleaningStatusEnum(int statusId, @StringRes int title) {
            this.statusId = statusId;
            this.title = title;
        }

        private int statusId;
        private int title;

        public int getStatusId() {
            return statusId;
        }

        public int getTitle() {
            return title;
        }

        /**
         * Scans values() in declaration order and returns the first match's title; getTitle(2)
         * returns status_completed, while an unlisted id such as 7 falls through to the
         * STATUS_UNKNOWN title.
         */
        public static int getTitle(int statusId) {
            for (CleaningStatusEnum cleaningStatusEnum : CleaningStatusEnum.values()) {
                if (cleaningStatusEnum.statusId == statusId) {
                    return cleaningStatusEnum.title;
                }
            }
            return STATUS_UNKNOWN.title;
        }
    }
}
