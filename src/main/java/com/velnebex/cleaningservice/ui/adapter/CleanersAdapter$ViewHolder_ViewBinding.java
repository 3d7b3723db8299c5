/*
 * Wires a CleanersAdapter.ViewHolder to the views of one inflated row. The constructor looks up
 * each required view by id, stores it in the matching holder field, and routes clicks on the mark
 * view to the holder's onClick. unbind reverses all of it: it nulls every field, detaches the
 * click listener and drops the target, so it can run only once per binding.
 */
package com.velnebex.cleaningservice.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnebex.cleaningservice.R;

public class CleanersAdapter$ViewHolder_ViewBinding<T extends CleanersAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Keeps the mark view so unbind can remove the listener attached to it.
   */
  private View view2131558538;

  @UiThread
  public CleanersAdapter$ViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the quoted field, if the id is missing from source or
    // has another view type, so a layout lacking any of these ids fails here rather than later.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
    target.imageViewAvatar = Utils.findRequiredViewAsType(source, R.id.imageview_avatar, "field 'imageViewAvatar'", ImageView.class);
    target.textViewName = Utils.findRequiredViewAsType(source, R.id.textview_name, "field 'textViewName'", TextView.class);
    target.textViewAge = Utils.findRequiredViewAsType(source, R.id.textview_age, "field 'textViewAge'", TextView.class);
    target.textViewLanguage = Utils.findRequiredViewAsType(source, R.id.textview_speak_language, "field 'textViewLanguage'", TextView.class);
    // The mark view is fetched once as a plain View so the same reference can be cast into the
    // field and also given the click listener.
    view = Utils.findRequiredView(source, R.id.textview_mark, "field 'textViewMark' and method 'onClick'");
    target.textViewMark = Utils.castView(view, R.id.textview_mark, "field 'textViewMark'", TextView.class);
    view2131558538 = view;
    // The anonymous listener captures target, so clicks reach the holder's onClick for as long as
    // this listener stays on the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imageViewSmileBad = Utils.findRequiredViewAsType(source, R.id.imageview_smile_bad, "field 'imageViewSmileBad'", ImageView.class);
    target.imageViewSmileGood = Utils.findRequiredViewAsType(source, R.id.imageview_smile_good_, "field 'imageViewSmileGood'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, so callers must unbind at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rootView = null;
    target.imageViewAvatar = null;
    target.textViewName = null;
    target.textViewAge = null;
    target.textViewLanguage = null;
    target.textViewMark = null;
    target.imageViewSmileBad = null;
    target.imageViewSmileGood = null;

    // Removing the listener drops its captured reference to target, which would otherwise keep the
    // holder reachable from the view.
    view2131558538.setOnClickListener(null);
    view2131558538 = null;

    this.target = null;
  }
}
