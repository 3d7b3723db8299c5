/*
 * Looks up a collapsing toolbar, a progress bar, a list and a radio group by id and stores them in
 * SettingsFragment's fields; no listeners are set here. unbind nulls the four fields and then
 * target, so a second call throws IllegalStateException.
 */
package com.velnebex.cleaningservice.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnebex.cleaningservice.R;
import com.velnebex.cleaningservice.ui.widget.CleaningCollapsingToolbar;

/**
 * Binds the views of SettingsFragment; unbind must be called exactly once.
 */
public class SettingsFragment_ViewBinding<T extends SettingsFragment> implements Unbinder {
  protected T target;

  @UiThread
  public SettingsFragment_ViewBinding(final T target, View source) {
    this.target = target;
    target.cleaningCollapsingToolbar = Utils.findRequiredViewAsType(source, R.id.cleaning_toolbar, "field 'cleaningCollapsingToolbar'", CleaningCollapsingToolbar.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", ProgressBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    // Fails during construction unless the view with this id is a RadioGroup, so a type mismatch
    // in the layout shows up before the fragment uses the field.
    target.languagesRadioGroup = Utils.findRequiredViewAsType(source, R.id.radiogroup_languages, "field 'languagesRadioGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cleaningCollapsingToolbar = null;
    target.progressBar = null;
    target.recyclerView = null;
    target.languagesRadioGroup = null;

    this.target = null;
  }
}
