/*
 * Binds the collapsing toolbar's views after the parent binding has bound the inner Toolbar.
 * collapsingToolbar is required; the header image and the bottom separator may be absent and are
 * then left null. unbind clears all three.
 */
package com.velnebex.cleaningservice.ui.widget;

import android.support.annotation.UiThread;
import android.support.design.widget.CollapsingToolbarLayout;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.velnebex.cleaningservice.R;

public class BaseCollapsingToolbar_ViewBinding<T extends BaseCollapsingToolbar> extends CleaningToolbar_ViewBinding<T> {
  @UiThread
  public BaseCollapsingToolbar_ViewBinding(T target, View source) {
    super(target, source);

    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_collapsing, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.headerImageView = Utils.findOptionalViewAsType(source, R.id.header_image_view, "field 'headerImageView'", ImageView.class);
    target.bottomSeparatorView = source.findViewById(R.id.bottom_separator_view);
  }

  @Override
  public void unbind() {
    // The target is held in a local so its fields can still be cleared after the superclass
    // unbinds.
    T target = this.target;

    super.unbind();

    target.collapsingToolbar = null;
    target.headerImageView = null;
    target.bottomSeparatorView = null;
  }
}
