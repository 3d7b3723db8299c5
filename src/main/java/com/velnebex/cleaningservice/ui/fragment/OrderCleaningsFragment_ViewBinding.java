/*
 * Links the fragment's ten view fields to views in an inflated layout. The constructor finds each
 * view by id in source, checks its type and stores it in the target's field. unbind nulls those
 * fields and drops the target, so a second unbind throws.
 */
package com.velnebex.cleaningservice.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnebex.cleaningservice.R;
import com.velnebex.cleaningservice.ui.widget.CleaningCollapsingToolbar;

public class OrderCleaningsFragment_ViewBinding<T extends OrderCleaningsFragment> implements Unbinder {
  /**
   * Becomes null after unbind, and that null is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Must run on the UI thread, once the layout holding every listed id has been inflated.
   */
  @UiThread
  public OrderCleaningsFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field description is used in the error if a view is missing or has the wrong
    // type. That means a layout without any one of these ids fails at binding.
    target.cleaningCollapsingToolbar = Utils.findRequiredViewAsType(source, R.id.cleaning_toolbar, "field 'cleaningCollapsingToolbar'", CleaningCollapsingToolbar.class);
    target.textViewAddress = Utils.findRequiredViewAsType(source, R.id.textview_address, "field 'textViewAddress'", TextView.class);
    target.textViewOrderDate = Utils.findRequiredViewAsType(source, R.id.textview_order_date, "field 'textViewOrderDate'", TextView.class);
    target.textViewCost = Utils.findRequiredViewAsType(source, R.id.textview_cost, "field 'textViewCost'", TextView.class);
    target.textViewDescription = Utils.findRequiredViewAsType(source, R.id.textview_description, "field 'textViewDescription'", TextView.class);
    target.textViewStatus = Utils.findRequiredViewAsType(source, R.id.textview_status, "field 'textViewStatus'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", ProgressBar.class);
    target.cleaningsTitle = Utils.findRequiredViewAsType(source, R.id.cleanings_title, "field 'cleaningsTitle'", RelativeLayout.class);
    target.contentview = Utils.findRequiredViewAsType(source, R.id.contentview, "field 'contentview'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the views be released. After this, the fragment's view fields must
    // not be used until a new binding is made.
    target.cleaningCollapsingToolbar = null;
    target.textViewAddress = null;
    target.textViewOrderDate = null;
    target.textViewCost = null;
    target.textViewDescription = null;
    target.textViewStatus = null;
    target.recyclerView = null;
    target.progressBar = null;
    target.cleaningsTitle = null;
    target.contentview = null;

    // Clears the target last, so the null check above will catch any later call.
    this.target = null;
  }
}
