/*
 * Wires an OrdersAdapter.ViewHolder to the views of one order row. The constructor finds each
 * required view by id and stores it in the holder's fields. It attaches click listeners to two
 * views, the whole row and the cancel action, and both forward to the same onClick. unbind nulls
 * the fields, detaches both listeners and clears the target, and may be called only once.
 */
package com.velnebex.cleaningservice.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnebex.cleaningservice.R;

public class OrdersAdapter$ViewHolder_ViewBinding<T extends OrdersAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Keeps the row view so unbind can remove its click listener.
   */
  private View view2131558617;

  /**
   * Keeps the cancel action view for the same reason.
   */
  private View view2131558630;

  @UiThread
  public OrdersAdapter$ViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The row root is fetched as a View so one reference serves both the field cast and the
    // listener.
    view = Utils.findRequiredView(source, R.id.root_view, "field 'rootView' and method 'onClick'");
    target.rootView = Utils.castView(view, R.id.root_view, "field 'rootView'", RelativeLayout.class);
    view2131558617 = view;
    // Clicks on the row and on the action reach the same target.onClick, which tells them apart by
    // the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each required lookup throws, naming the field, when the id is absent or has the wrong type.
    target.textViewAddress = Utils.findRequiredViewAsType(source, R.id.textview_address, "field 'textViewAddress'", TextView.class);
    target.textViewStatus = Utils.findRequiredViewAsType(source, R.id.textview_status, "field 'textViewStatus'", TextView.class);
    target.textViewOrderDate = Utils.findRequiredViewAsType(source, R.id.textview_order_date, "field 'textViewOrderDate'", TextView.class);
    target.textViewDescription = Utils.findRequiredViewAsType(source, R.id.textview_description, "field 'textViewDescription'", TextView.class);
    view = Utils.findRequiredView(source, R.id.textview_action_cancel, "field 'textViewCancelAction' and method 'onClick'");
    target.textViewCancelAction = Utils.castView(view, R.id.textview_action_cancel, "field 'textViewCancelAction'", TextView.class);
    view2131558630 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textViewCost = Utils.findRequiredViewAsType(source, R.id.textview_cost, "field 'textViewCost'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rootView = null;
    target.textViewAddress = null;
    target.textViewStatus = null;
    target.textViewOrderDate = null;
    target.textViewDescription = null;
    target.textViewCancelAction = null;
    target.textViewCost = null;

    // Both listeners must be cleared, because each anonymous listener holds its own reference to
    // target.
    view2131558617.setOnClickListener(null);
    view2131558617 = null;
    view2131558630.setOnClickListener(null);
    view2131558630 = null;

    this.target = null;
  }
}
