/*
 * Looks up five views by id, a progress bar, a swipe-to-refresh container, the list, an
 * empty-state text and a collapsing toolbar, and stores them in CleanersFragment's fields; unbind
 * nulls the same five fields and then target. No listeners are attached, so unbind has only fields
 * to clear, and a second call throws IllegalStateException.
 */
package com.velnebex.cleaningservice.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnebex.cleaningservice.R;
import com.velnebex.cleaningservice.ui.widget.CleaningCollapsingToolbar;

/**
 * Binds the views of CleanersFragment; unbind must be called exactly once.
 */
public class CleanersFragment_ViewBinding<T extends CleanersFragment> implements Unbinder {
  protected T target;

  @UiThread
  public CleanersFragment_ViewBinding(final T target, View source) {
    this.target = target;
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", ProgressBar.class);
    // The view with id contentview must be a SwipeRefreshLayout, not just any view, or
    // construction fails with the field name in the message.
    target.contentView = Utils.findRequiredViewAsType(source, R.id.contentview, "field 'contentView'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.textViewEmpty = Utils.findRequiredViewAsType(source, R.id.textview_empty, "field 'textViewEmpty'", TextView.class);
    target.cleaningCollapsingToolbar = Utils.findRequiredViewAsType(source, R.id.cleaning_toolbar, "field 'cleaningCollapsingToolbar'", CleaningCollapsingToolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.progressBar = null;
    target.contentView = null;
    target.recyclerView = null;
    target.textViewEmpty = null;
    target.cleaningCollapsingToolbar = null;

    // Cleared last, so the null check above is what a repeated unbind hits.
    this.target = null;
  }
}
