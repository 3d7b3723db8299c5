/*
 * Binds the six text views of ConfirmOrderDialog by resource id and clears them in unbind, which
 * can run only once per binding.
 */
package com.velnebex.cleaningservice.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnebex.cleaningservice.R;

public class ConfirmOrderDialog_ViewBinding<T extends ConfirmOrderDialog> implements Unbinder {
  protected T target;

  @UiThread
  public ConfirmOrderDialog_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the source view or the view is not a TextView,
    // and the field is named in the error message.
    target.textViewAddress = Utils.findRequiredViewAsType(source, R.id.textview_address, "field 'textViewAddress'", TextView.class);
    target.textViewOrderDate = Utils.findRequiredViewAsType(source, R.id.textview_order_date, "field 'textViewOrderDate'", TextView.class);
    target.textViewDescription = Utils.findRequiredViewAsType(source, R.id.textview_description, "field 'textViewDescription'", TextView.class);
    target.textViewAmount = Utils.findRequiredViewAsType(source, R.id.textview_amount, "field 'textViewAmount'", TextView.class);
    target.textViewPaymentType = Utils.findRequiredViewAsType(source, R.id.textview_payment_type, "field 'textViewPaymentType'", TextView.class);
    target.textViewPaymentDate = Utils.findRequiredViewAsType(source, R.id.textview_payment_date, "field 'textViewPaymentDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind: target is set to null at the end of the first call, so a
    // repeat call throws instead of clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.textViewAddress = null;
    target.textViewOrderDate = null;
    target.textViewDescription = null;
    target.textViewAmount = null;
    target.textViewPaymentType = null;
    target.textViewPaymentDate = null;

    // Dropping the target lets the dialog be released even while this binding object stays alive.
    this.target = null;
  }
}
