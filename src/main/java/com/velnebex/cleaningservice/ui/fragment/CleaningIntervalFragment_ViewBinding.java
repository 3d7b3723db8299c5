/*
 * Connects CleaningIntervalFragment to its inflated layout. The constructor finds the intervals
 * radio group in the given view and reads the radio button bottom margin in pixels. unbind later
 * clears the view reference.
 */
package com.velnebex.cleaningservice.ui.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnebex.cleaningservice.R;

public class CleaningIntervalFragment_ViewBinding<T extends CleaningIntervalFragment> implements Unbinder {
  protected T target;

  @UiThread
  public CleaningIntervalFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or that view is not a RadioGroup.
    target.intervalsRadioGroup = Utils.findRequiredViewAsType(source, R.id.intervals_radio_group, "field 'intervalsRadioGroup'", RadioGroup.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.radioButtonMarginBottom = res.getDimensionPixelSize(R.dimen.radio_button_margin_bottom);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Only the view field is cleared; the margin is a plain int and stays as it is.
    target.intervalsRadioGroup = null;

    this.target = null;
  }
}
