/*
 * Connects PaymentsFragment's layout views to its fields for ButterKnife. The constructor finds
 * each required view by id in source, casts it, assigns it to the fragment and routes the retry
 * button's clicks to onError. unbind reverses this by nulling each field and removing the click
 * listener, and it may run only once per binding.
 */
package com.velnebex.cleaningservice.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnebex.cleaningservice.R;
import com.velnebex.cleaningservice.ui.widget.CleaningCollapsingToolbar;

public class PaymentsFragment_ViewBinding<T extends PaymentsFragment> implements Unbinder {
  protected T target;

  /**
   * Keeps the retry button so unbind can detach its click listener later.
   */
  private View view2131558554;

  @UiThread
  public PaymentsFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view has another type; the quoted text names the field in
    // that error.
    target.contentView = Utils.findRequiredViewAsType(source, R.id.contentview, "field 'contentView'", SwipeRefreshLayout.class);
    target.textViewEmpty = Utils.findRequiredViewAsType(source, R.id.textview_empty, "field 'textViewEmpty'", TextView.class);
    // Looked up as a plain View first so the same reference can be both cast into the field and
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.button_error, "field 'buttonError' and method 'onError'");
    target.buttonError = Utils.castView(view, R.id.button_error, "field 'buttonError'", Button.class);
    view2131558554 = view;
    // DebouncingOnClickListener ignores repeat clicks until the one in progress is handled, so
    // rapid taps start a single reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onError();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", ProgressBar.class);
    target.cleaningCollapsingToolbar = Utils.findRequiredViewAsType(source, R.id.cleaning_toolbar, "field 'cleaningCollapsingToolbar'", CleaningCollapsingToolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.contentView = null;
    target.textViewEmpty = null;
    target.buttonError = null;
    target.recyclerView = null;
    target.progressBar = null;
    target.cleaningCollapsingToolbar = null;

    // Removing the listener drops its captured reference to the fragment, so the view no longer
    // reaches it.
    view2131558554.setOnClickListener(null);
    view2131558554 = null;

    this.target = null;
  }
}
