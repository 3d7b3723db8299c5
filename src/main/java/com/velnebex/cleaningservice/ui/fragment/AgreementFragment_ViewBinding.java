/*
 * ButterKnife binding for AgreementFragment. The constructor finds textView and both buttons in
 * the inflated view and wires the buttons to accept and notAccept through debouncing listeners.
 * unbind undoes all of this and can succeed only once.
 */
package com.velnebex.cleaningservice.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnebex.cleaningservice.R;

public class AgreementFragment_ViewBinding<T extends AgreementFragment> implements Unbinder {
  protected T target;

  /**
   * Holds the accept button so unbind can remove its click listener.
   */
  private View view2131558560;

  /**
   * Holds the decline button so unbind can remove its listener too.
   */
  private View view2131558559;

  @UiThread
  public AgreementFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout; the quoted text names the field or method in
    // the error message.
    target.textView = Utils.findRequiredViewAsType(source, R.id.textview_agreement, "field 'textView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_accept, "method 'accept'");
    view2131558560 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // first, so a quick double tap calls accept once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.accept();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_not_accept, "method 'notAccept'");
    view2131558559 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.notAccept();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of unbind, so a second call throws here instead of touching
    // views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textView = null;

    view2131558560.setOnClickListener(null);
    view2131558560 = null;
    view2131558559.setOnClickListener(null);
    view2131558559 = null;

    this.target = null;
  }
}
