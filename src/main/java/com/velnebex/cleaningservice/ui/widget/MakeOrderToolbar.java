/*
 * Collapsing toolbar for ordering that shows a cost and a cleaning date in two text views. The
 * date setters take a String as is. A Date, epoch milliseconds or a Joda LocalDateTime is instead
 * formatted with Constants.CLEAN_DATE_FORMAT in the device's default time zone.
 */
package com.velnebex.cleaningservice.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import com.velnebex.cleaningservice.R;
import com.velnebex.cleaningservice.util.Constants;

import java.util.Date;
import java.util.TimeZone;

import org.joda.time.LocalDateTime;

public class MakeOrderToolbar extends BaseCollapsingToolbar {

    /**
     * Set when the base constructor binds the views, so the setters work right after construction.
     */
    @BindView(R.id.cost_text_view)
    TextView cleanCostTextView;

    @BindView(R.id.date_text_view)
    TextView cleanDateTextView;

    public MakeOrderToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCost(String cost) {
        cleanCostTextView.setText(cost);
    }

    public void setDate(String date) {
        cleanDateTextView.setText(date);
    }

    public void setDate(Date date) {
        // The Date's fields are read in the default zone and turned back into a Date in that same
        // zone.
        LocalDateTime localDateTime = LocalDateTime.fromDateFields(date);
        String dateString = android.text.format.DateFormat.format(Constants.CLEAN_DATE_FORMAT,
                localDateTime.toDate(TimeZone.getDefault())).toString();
        cleanDateTextView.setText(dateString);
    }

    public void setDate(long date) {
        // The milliseconds are read in the default time zone.
        LocalDateTime localDateTime = new LocalDateTime(date);
        String dateString = android.text.format.DateFormat.format(Constants.CLEAN_DATE_FORMAT,
                localDateTime.toDate(TimeZone.getDefault())).toString();
        cleanDateTextView.setText(dateString);
    }

    public void setDate(LocalDateTime date) {
        String dateString = android.text.format.DateFormat.format(Constants.CLEAN_DATE_FORMAT,
                date.toDate(TimeZone.getDefault())).toString();
        cleanDateTextView.setText(dateString);
    }

    @Override
    protected int getLayout() {
        return R.layout.toolbar_make_order;
    }
}
