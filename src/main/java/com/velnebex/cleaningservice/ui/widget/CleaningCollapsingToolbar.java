/*
 * Collapsing toolbar that differs only in its layout, toolbar_collapsing, which the
 * CleaningToolbar constructor inflates and binds.
 */
package com.velnebex.cleaningservice.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.velnebex.cleaningservice.R;

public class CleaningCollapsingToolbar extends BaseCollapsingToolbar {

    public CleaningCollapsingToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayout() {
        return R.layout.toolbar_collapsing;
    }
}
