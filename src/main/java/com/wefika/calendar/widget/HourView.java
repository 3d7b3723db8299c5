/*
 * Calendar cell for one time slot. It stores the LocalDateTime it represents, shows it as HH:mm,
 * and adds the same custom current drawable state as the day cell, so the selected hour can be
 * styled.
 */
package com.wefika.calendar.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wefika.calendar.R;

import org.joda.time.LocalDateTime;

public class HourView extends LinearLayout {

    private TextView mHourTextView;

    private boolean mCurrent;
    private LocalDateTime mHour;

    public void setHour(LocalDateTime hour) {
        // The full date-time is kept for getHour, while only the time is shown. For 2 PM and 5
        // minutes the label reads 14:05. A null hour throws during formatting, after the field has
        // already been set.
        this.mHour = hour;
        this.mHourTextView.setText(hour.toString("HH:mm"));
    }

    /**
     * Returns null until setHour has been called.
     */
    public LocalDateTime getHour() {
        return mHour;
    }

    public HourView(Context context) {
        super(context);
        iniViews();
    }

    public HourView(Context context, AttributeSet attrs) {
        super(context, attrs);
        iniViews();
    }

    public HourView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        iniViews();
    }

    private void iniViews() {
        inflate(getContext(), R.layout.hour_layout, this);
        this.mHourTextView = (TextView) findViewById(R.id.hour_text_view);
    }

    private final static int[] STATE_CURRENT = {R.attr.state_current};

    public void setCurrent(boolean current) {
        if (current != this.mCurrent) {
            this.mCurrent = current;
            this.refreshDrawableState();
        }
    }

    public boolean isCurrent() {
        return this.mCurrent;
    }


    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        // The extra slot holds the merged current state. Without it, mergeDrawableStates has no
        // room to write into.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (this.mCurrent) {
            mergeDrawableStates(drawableState, STATE_CURRENT);
        }
        return drawableState;
    }

}
