/*
 * Binds the comment box, rating group and send text of CleaningFeedbackDialog by id, and routes
 * clicks on the send text to the dialog's send method. unbind clears those fields and detaches the
 * listener.
 */
package com.velnebex.cleaningservice.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnebex.cleaningservice.R;

public class CleaningFeedbackDialog_ViewBinding<T extends CleaningFeedbackDialog> implements Unbinder {
  protected T target;

  /**
   * Keeps the clicked view so that unbind can remove its listener after the target's fields are
   * cleared.
   */
  private View view2131558541;

  @UiThread
  public CleaningFeedbackDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.editTextComment = Utils.findRequiredViewAsType(source, R.id.edittext_comment, "field 'editTextComment'", EditText.class);
    target.radioGroupApproveStatus = Utils.findRequiredViewAsType(source, R.id.radiogroup_approve_status, "field 'radioGroupApproveStatus'", RadioGroup.class);
    // The send view is looked up once as a plain View, so the same reference serves both the cast
    // field and the click listener.
    view = Utils.findRequiredView(source, R.id.textview_send_feedback, "field 'textViewSendFeedback' and method 'send'");
    target.textViewSendFeedback = Utils.castView(view, R.id.textview_send_feedback, "field 'textViewSendFeedback'", TextView.class);
    view2131558541 = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so a fast
    // double tap calls send once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.send();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.editTextComment = null;
    target.radioGroupApproveStatus = null;
    target.textViewSendFeedback = null;

    // Removing the listener drops the listener's reference to the target, so the view no longer
    // holds the dialog after unbind.
    view2131558541.setOnClickListener(null);
    view2131558541 = null;

    this.target = null;
  }
}
