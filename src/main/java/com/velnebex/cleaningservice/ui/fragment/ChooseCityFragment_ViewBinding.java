/*
 * Looks up the collapsing toolbar, the list and the next button by id, stores them in the
 * fragment's fields, and sends clicks on the button to target.next(); unbind nulls the fields,
 * removes the click listener and drops both references.
 */
package com.velnebex.cleaningservice.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnebex.cleaningservice.R;
import com.velnebex.cleaningservice.ui.widget.CleaningCollapsingToolbar;

/**
 * Binds the views and the next button of ChooseCityFragment; unbind must be called exactly once.
 */
public class ChooseCityFragment_ViewBinding<T extends ChooseCityFragment> implements Unbinder {
  protected T target;

  /**
   * Held apart from target.buttonNext so unbind can still detach the listener after that field is
   * nulled.
   */
  private View nextView;

  @UiThread
  public ChooseCityFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.cleaning_toolbar, "field 'collapsingToolbar'", CleaningCollapsingToolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.button_next, "field 'buttonNext' and method 'next'");
    target.buttonNext = Utils.castView(view, R.id.button_next, "field 'buttonNext'", AppCompatButton.class);
    nextView = view;
    // DebouncingOnClickListener ignores further clicks until the main looper has run after one, so
    // a quick double tap calls next() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Uses the constructor's target, which unbind can't clear; removing the listener in unbind
        // is what stops these calls.
        target.next();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.collapsingToolbar = null;
    target.recyclerView = null;
    target.buttonNext = null;

    nextView.setOnClickListener(null);
    nextView = null;

    this.target = null;
  }
}
