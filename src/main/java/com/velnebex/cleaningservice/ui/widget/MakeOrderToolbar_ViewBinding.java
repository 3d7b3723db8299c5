/*
 * Adds the cost and date text views to the collapsing toolbar binding. Both are required, so a
 * layout lacking either fails at bind time. unbind clears them after the inherited fields.
 */
package com.velnebex.cleaningservice.ui.widget;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.velnebex.cleaningservice.R;

public class MakeOrderToolbar_ViewBinding<T extends MakeOrderToolbar> extends BaseCollapsingToolbar_ViewBinding<T> {
  @UiThread
  public MakeOrderToolbar_ViewBinding(T target, View source) {
    super(target, source);

    // The superclass constructor has already bound the inherited views.
    target.cleanCostTextView = Utils.findRequiredViewAsType(source, R.id.cost_text_view, "field 'cleanCostTextView'", TextView.class);
    target.cleanDateTextView = Utils.findRequiredViewAsType(source, R.id.date_text_view, "field 'cleanDateTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.cleanCostTextView = null;
    target.cleanDateTextView = null;
  }
}
