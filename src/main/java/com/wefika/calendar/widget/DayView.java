/*
 * Calendar cell view that shows a day number and a day label from an inflated layout. It adds a
 * custom current drawable state, so backgrounds and colors can highlight one day. enabled toggles
 * the container and both labels together.
 */
package com.wefika.calendar.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wefika.calendar.R;

public class DayView extends LinearLayout {

    private TextView mDayNumberTextView;
    private TextView mDayTextView;

    private boolean mCurrent;

    public void setDayNumber(String number) {
        this.mDayNumberTextView.setText(number);
    }

    public void setDay(String day) {
        this.mDayTextView.setText(day);
    }

    public void enabled(boolean isEnabled) {
        this.setEnabled(isEnabled);
        this.mDayNumberTextView.setEnabled(isEnabled);
        this.mDayTextView.setEnabled(isEnabled);
    }
    public DayView(Context context) {
        super(context);
        iniViews();
    }

    public DayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        iniViews();
    }

    public DayView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        iniViews();
    }

    /**
     * Every constructor calls this first, so both TextView fields are set before any setter runs.
     * The layout must contain both ids, or the setters throw a NullPointerException.
     */
    private void iniViews() {
        inflate(getContext(), R.layout.day_layout, this);
        this.mDayNumberTextView = (TextView) findViewById(R.id.day_number_text_view);
        this.mDayTextView = (TextView) findViewById(R.id.day_text_view);
    }

    private final static int[] STATE_CURRENT = {R.attr.state_current};

    public void setCurrent(boolean current) {
        // Refreshing only on a real change avoids needless rebuilds. refreshDrawableState then
        // calls onCreateDrawableState below.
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
        // Requesting one extra slot leaves room to merge the current state. Without it,
        // mergeDrawableStates could write past the end of the array.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (this.mCurrent) {
            mergeDrawableStates(drawableState, STATE_CURRENT);
        }
        return drawableState;
    }

}
