/*
 * App bar that inflates the layout from getLayout into itself during construction and binds its
 * views with Butter Knife. Subclasses choose their layout by overriding getLayout. Both
 * constructors force a left-to-right layout direction.
 */
package com.velnebex.cleaningservice.ui.widget;

import android.content.Context;
import android.os.Build;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnebex.cleaningservice.R;

public class CleaningToolbar extends AppBarLayout {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    public CleaningToolbar(Context context) {
        super(context);
        setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        initViews();
    }

    public CleaningToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        initViews();
    }

    private void initViews() {
        // Elevation exists only from Lollipop; setting it to 0 removes the default AppBarLayout
        // shadow.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setElevation(0);
        }

        final LayoutInflater inflater = LayoutInflater.from(getContext());
        // getLayout is called from the constructor, before subclass fields are initialized, so
        // overrides must return a constant resource id.
        inflater.inflate(getLayout(), this);

        ButterKnife.bind(this);
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    public void setToolbar(Toolbar toolbar) {
        // Only the stored reference changes; the view hierarchy keeps the inflated toolbar.
        this.toolbar = toolbar;
    }

    protected int getLayout() {
        return R.layout.toolbar;
    }
}
