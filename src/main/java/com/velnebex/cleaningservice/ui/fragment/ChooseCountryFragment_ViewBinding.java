/*
 * Connects ChooseCountryFragment to its inflated layout. The constructor looks up each view by id,
 * stores it in the fragment's field, and attaches click listeners that call onFlagClick for the
 * four choice views and next for the next button. unbind reverses this by nulling the fragment's
 * view fields and detaching every listener. The five view-holding fields keep the clickable views,
 * so their listeners can still be removed after the fragment's references are cleared.
 */
package com.velnebex.cleaningservice.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnebex.cleaningservice.R;

public class ChooseCountryFragment_ViewBinding<T extends ChooseCountryFragment> implements Unbinder {
  /**
   * Cleared by unbind; a null value means the bindings were already released.
   */
  protected T target;

  private View view2131558574;

  private View view2131558575;

  private View view2131558576;

  private View view2131558577;

  private View view2131558564;

  @UiThread
  public ChooseCountryFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view. Each view is first found untyped, so the same reference can
    // be cast into the fragment field and also receive a listener.
    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has another type;
    // the quoted text names the field in that error.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", ProgressBar.class);
    target.linearLayoutFlags = Utils.findRequiredViewAsType(source, R.id.linearlayout_flags, "field 'linearLayoutFlags'", LinearLayout.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radiogroup_stages, "field 'radioGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.radiobutton_country1, "field 'radioButtonCountry1' and method 'onFlagClick'");
    target.radioButtonCountry1 = Utils.castView(view, R.id.radiobutton_country1, "field 'radioButtonCountry1'", RadioButton.class);
    // Kept so unbind can detach the listener even after target's radioButtonCountry1 has been
    // nulled.
    view2131558574 = view;
    // DebouncingOnClickListener ignores clicks that arrive before the current one is finished,
    // across all such listeners, so a fast double tap reaches onFlagClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFlagClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radiobutton_country2, "field 'radioButtonCountry2' and method 'onFlagClick'");
    target.radioButtonCountry2 = Utils.castView(view, R.id.radiobutton_country2, "field 'radioButtonCountry2'", RadioButton.class);
    view2131558575 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFlagClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageview_flag1, "field 'imageViewFlag1' and method 'onFlagClick'");
    target.imageViewFlag1 = Utils.castView(view, R.id.imageview_flag1, "field 'imageViewFlag1'", ImageView.class);
    view2131558576 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFlagClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageview_flag2, "field 'imageViewFlag2' and method 'onFlagClick'");
    target.imageViewFlag2 = Utils.castView(view, R.id.imageview_flag2, "field 'imageViewFlag2'", ImageView.class);
    view2131558577 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFlagClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_next, "field 'buttonNext' and method 'next'");
    target.buttonNext = Utils.castView(view, R.id.button_next, "field 'buttonNext'", Button.class);
    view2131558564 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these lets the fragment outlive its layout without holding on to its views.
    target.progressBar = null;
    target.linearLayoutFlags = null;
    target.radioGroup = null;
    target.radioButtonCountry1 = null;
    target.radioButtonCountry2 = null;
    target.imageViewFlag1 = null;
    target.imageViewFlag2 = null;
    target.buttonNext = null;

    // Removing the listeners means the views no longer refer to target through the anonymous
    // listener classes.
    view2131558574.setOnClickListener(null);
    view2131558574 = null;
    view2131558575.setOnClickListener(null);
    view2131558575 = null;
    view2131558576.setOnClickListener(null);
    view2131558576 = null;
    view2131558577.setOnClickListener(null);
    view2131558577 = null;
    view2131558564.setOnClickListener(null);
    view2131558564 = null;
  }
}
