/*
 * Binds the four views of CleanerFeedbackNotificationDialog from a source view by resource id, and
 * clears them again in unbind.
 */
package com.velnebex.cleaningservice.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnebex.cleaningservice.R;

public class CleanerFeedbackNotificationDialog_ViewBinding<T extends CleanerFeedbackNotificationDialog> implements Unbinder {
  protected T target;

  @UiThread
  public CleanerFeedbackNotificationDialog_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source view or the view has a different
    // type, and the quoted field name goes into that error message.
    target.imageViewAvatar = Utils.findRequiredViewAsType(source, R.id.imageview_avatar, "field 'imageViewAvatar'", ImageView.class);
    target.textViewName = Utils.findRequiredViewAsType(source, R.id.textview_name, "field 'textViewName'", TextView.class);
    target.editTextMessage = Utils.findRequiredViewAsType(source, R.id.edittext_comment, "field 'editTextMessage'", EditText.class);
    target.radioGroupApproveStatus = Utils.findRequiredViewAsType(source, R.id.radiogroup_approve_status, "field 'radioGroupApproveStatus'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.imageViewAvatar = null;
    target.textViewName = null;
    target.editTextMessage = null;
    target.radioGroupApproveStatus = null;

    this.target = null;
  }
}
