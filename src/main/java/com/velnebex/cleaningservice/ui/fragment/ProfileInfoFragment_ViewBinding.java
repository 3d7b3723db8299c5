/*
 * Connects ProfileInfoFragment's five view fields to views in an inflated layout and later clears
 * them. The constructor looks each view up by id under the given root and casts it to the field's
 * type. unbind nulls the same fields and drops the fragment, so the fields are only usable between
 * the two calls.
 */
package com.velnebex.cleaningservice.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnebex.cleaningservice.R;
import com.velnebex.cleaningservice.ui.widget.CleaningCollapsingToolbar;

public class ProfileInfoFragment_ViewBinding<T extends ProfileInfoFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ProfileInfoFragment_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw, and the quoted field name
    // goes into that error message.
    target.textViewName = Utils.findRequiredViewAsType(source, R.id.textview_name, "field 'textViewName'", TextView.class);
    target.textViewPhone = Utils.findRequiredViewAsType(source, R.id.textview_phone, "field 'textViewPhone'", TextView.class);
    target.textViewEmail = Utils.findRequiredViewAsType(source, R.id.textview_email, "field 'textViewEmail'", TextView.class);
    target.textViewAddress = Utils.findRequiredViewAsType(source, R.id.textview_address, "field 'textViewAddress'", TextView.class);
    target.cleaningCollapsingToolbar = Utils.findRequiredViewAsType(source, R.id.cleaning_toolbar, "field 'cleaningCollapsingToolbar'", CleaningCollapsingToolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textViewName = null;
    target.textViewPhone = null;
    target.textViewEmail = null;
    target.textViewAddress = null;
    target.cleaningCollapsingToolbar = null;

    this.target = null;
  }
}
