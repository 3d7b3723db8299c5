/*
 * Base for toolbars built on a CollapsingToolbarLayout. The superclass constructor inflates the
 * subclass's layout and binds the views first. So the fields here are already set when this
 * constructor reads the CollapsingToolbar XML attributes and applies the header image, its top
 * margin and the separator visibility. Titles go to the collapsing layout, not the inner Toolbar.
 */
package com.velnebex.cleaningservice.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.design.widget.CollapsingToolbarLayout;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.velnebex.cleaningservice.R;

public abstract class BaseCollapsingToolbar extends CleaningToolbar {

    /**
     * Nullable because a subclass layout may lack this view; the constructor then skips the header
     * settings.
     */
    @Nullable
    @BindView(R.id.header_image_view)
    ImageView headerImageView;

    @Nullable
    @BindView(R.id.bottom_separator_view)
    View bottomSeparatorView;

    @BindView(R.id.toolbar_collapsing)
    CollapsingToolbarLayout collapsingToolbar;

    public BaseCollapsingToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CollapsingToolbar);
        Drawable headerDrawable = typedArray.getDrawable(R.styleable.CollapsingToolbar_headerImage);
        // Defaults when the XML leaves these attributes out: no top margin and a visible
        // separator.
        int headerMarginTop = typedArray.getDimensionPixelOffset(R.styleable.CollapsingToolbar_headerMarginTop,
                0);
        boolean isBottomSeparatorVisible = typedArray.getBoolean(R.styleable.CollapsingToolbar_showBottomSeparator,
                true);
        if (headerImageView != null) {
            if (headerDrawable != null) {
                headerImageView.setImageDrawable(headerDrawable);
            }
            if (headerMarginTop > 0) {
                // Copies the current size into new CollapsingToolbarLayout params, centred
                // horizontally, with the margin in pixels. A zero or negative margin keeps the
                // layout's own params.
                CollapsingToolbarLayout.LayoutParams layoutParams = new CollapsingToolbarLayout.LayoutParams(headerImageView.getLayoutParams());
                layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
                layoutParams.topMargin = headerMarginTop;
                headerImageView.setLayoutParams(layoutParams);
            }
        }

        if (bottomSeparatorView != null) {
            // INVISIBLE keeps the separator's space in the layout, unlike GONE.
            bottomSeparatorView.setVisibility(isBottomSeparatorVisible ? View.VISIBLE : View.INVISIBLE);
        }

        // The TypedArray is recycled only after every attribute has been read.
        typedArray.recycle();
    }

    public CollapsingToolbarLayout getCollapsingToolbar() {
        return collapsingToolbar;
    }

    public void setTitle(String title) {
        getCollapsingToolbar().setTitle(title);
    }

    public void setTitle(Spanned title) {
        getCollapsingToolbar().setTitle(title);
    }
}
