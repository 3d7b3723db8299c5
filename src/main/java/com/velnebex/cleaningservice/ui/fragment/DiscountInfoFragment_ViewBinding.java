/*
 * Connects a DiscountInfoFragment to its layout. The constructor looks up the toolbar and the
 * discounts text view in the given root view and stores them in the fragment's fields, and unbind
 * clears them again. Each binder can be unbound only once, because target is null after the first
 * call.
 */
package com.velnebex.cleaningservice.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnebex.cleaningservice.R;
import com.velnebex.cleaningservice.ui.widget.CleaningCollapsingToolbar;

public class DiscountInfoFragment_ViewBinding<T extends DiscountInfoFragment> implements Unbinder {
  protected T target;

  @UiThread
  public DiscountInfoFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The lookup throws if the id is missing or the view has another class, and the quoted field
    // name goes into that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.cleaning_toolbar, "field 'toolbar'", CleaningCollapsingToolbar.class);
    target.textViewDiscountsInfo = Utils.findRequiredViewAsType(source, R.id.textview_discounts_info, "field 'textViewDiscountsInfo'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.textViewDiscountsInfo = null;

    this.target = null;
  }
}
