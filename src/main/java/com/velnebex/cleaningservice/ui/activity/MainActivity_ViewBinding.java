/*
 * The constructor finds the drawer layout and the navigation view in the source view and assigns
 * them to the activity's fields. unbind sets those fields to null and then drops the activity
 * reference.
 */
package com.velnebex.cleaningservice.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnebex.cleaningservice.R;

/**
 * Binds the drawer and its navigation view of MainActivity; unbind must be called exactly once.
 */
public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MainActivity_ViewBinding(final T target, View source) {
    this.target = target;
    // If either id is missing or the view found has a different type, this throws and names the
    // field, so the layout must contain both views.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.navigation_view, "field 'navigationView'", NavigationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds the target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.drawerLayout = null;
    target.navigationView = null;

    // Dropping the reference lets the activity be freed and makes any later call to unbind fail.
    this.target = null;
  }
}
