/*
 * Binds the one toolbar view of OrderAcceptedFragment. The constructor looks the toolbar up by id
 * and stores it in the fragment, and unbind sets it back to null. A second unbind on the same
 * binder throws IllegalStateException because target has already been cleared.
 */
package com.velnebex.cleaningservice.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnebex.cleaningservice.R;
import com.velnebex.cleaningservice.ui.widget.CleaningToolbar;

public class OrderAcceptedFragment_ViewBinding<T extends OrderAcceptedFragment> implements Unbinder {
  protected T target;

  @UiThread
  public OrderAcceptedFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The lookup throws if the layout has no order_accepted_toolbar id or if that view is not a
    // CleaningToolbar.
    target.cleaningToolbar = Utils.findRequiredViewAsType(source, R.id.order_accepted_toolbar, "field 'cleaningToolbar'", CleaningToolbar.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cleaningToolbar = null;

    this.target = null;
  }
}
