/*
 * LinearLayout subclass with only the XML attribute constructor, so it is created through layout
 * inflation.
 */
package com.wefika.calendar.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class WeekView extends LinearLayout {

    private static final String TAG = "WeekView";

    public WeekView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
