/*
 * Looks up a progress bar, a button and a list by id and stores them in ServicesFragment's fields;
 * unbind nulls them and then target, so a second call throws IllegalStateException.
 */
package com.velnebex.cleaningservice.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnebex.cleaningservice.R;

/**
 * Binds the views of ServicesFragment; unbind must be called exactly once.
 */
public class ServicesFragment_ViewBinding<T extends ServicesFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ServicesFragment_ViewBinding(final T target, View source) {
    this.target = target;
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", ProgressBar.class);
    target.buttonTryToReconnect = Utils.findRequiredViewAsType(source, R.id.button_error, "field 'buttonTryToReconnect'", Button.class);
    // This list's id is service_recycler_view, unlike the recycler_view and recyclerview ids in
    // the other bindings; the layout must use the same name or construction fails.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.service_recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.progressBar = null;
    target.buttonTryToReconnect = null;
    target.recyclerView = null;

    this.target = null;
  }
}
