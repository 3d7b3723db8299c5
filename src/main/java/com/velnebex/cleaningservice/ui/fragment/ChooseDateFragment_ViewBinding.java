/*
 * Binds ChooseDateFragment's one view, the calendar, from the inflated layout and clears it on
 * unbind.
 */
package com.velnebex.cleaningservice.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wefika.calendar.CollapseCalendarView;
import com.velnebex.cleaningservice.R;

public class ChooseDateFragment_ViewBinding<T extends ChooseDateFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ChooseDateFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if date_calendar is missing from source or is not a CollapseCalendarView.
    target.dateCalendar = Utils.findRequiredViewAsType(source, R.id.date_calendar, "field 'dateCalendar'", CollapseCalendarView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws rather than being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateCalendar = null;
  }
}
