/*
 * Wires a CleaningsAdapter.ViewHolder to the views of one inflated row. The constructor finds each
 * required view by id, stores it in the holder's field, and sends clicks on the comment action
 * view to the holder's onClick. unbind nulls every field, removes that click listener and clears
 * the target, and throws if called again.
 */
package com.velnebex.cleaningservice.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnebex.cleaningservice.R;

public class CleaningsAdapter$ViewHolder_ViewBinding<T extends CleaningsAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Keeps the comment action view so unbind can detach its listener.
   */
  private View view2131558625;

  @UiThread
  public CleaningsAdapter$ViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the quoted field, if the id is missing or the view has the wrong
    // type, so a layout without one of these views fails at binding.
    target.textViewDate = Utils.findRequiredViewAsType(source, R.id.textview_date, "field 'textViewDate'", TextView.class);
    target.textViewStatus = Utils.findRequiredViewAsType(source, R.id.textview_status, "field 'textViewStatus'", TextView.class);
    target.textViewName = Utils.findRequiredViewAsType(source, R.id.textview_name, "field 'textViewName'", TextView.class);
    target.textViewDescription = Utils.findRequiredViewAsType(source, R.id.textview_description, "field 'textViewDescription'", TextView.class);
    // Fetched once as a View so the same reference is both cast into the field and given the
    // listener.
    view = Utils.findRequiredView(source, R.id.textview_action_comment, "field 'textViewActionComment' and method 'onClick'");
    target.textViewActionComment = Utils.castView(view, R.id.textview_action_comment, "field 'textViewActionComment'", TextView.class);
    view2131558625 = view;
    // The listener captures target and forwards every click to its onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imageViewSmileGood = Utils.findRequiredViewAsType(source, R.id.imageview_smile_good, "field 'imageViewSmileGood'", ImageView.class);
    target.imageViewSmileBad = Utils.findRequiredViewAsType(source, R.id.imageview_smile_bad, "field 'imageViewSmileBad'", ImageView.class);
    target.imageViewAvatar = Utils.findRequiredViewAsType(source, R.id.imageview_avatar, "field 'imageViewAvatar'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would find target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textViewDate = null;
    target.textViewStatus = null;
    target.textViewName = null;
    target.textViewDescription = null;
    target.textViewActionComment = null;
    target.imageViewSmileGood = null;
    target.imageViewSmileBad = null;
    target.imageViewAvatar = null;

    // Removing the listener drops the captured target so the view no longer keeps the holder
    // reachable.
    view2131558625.setOnClickListener(null);
    view2131558625 = null;

    this.target = null;
  }
}
