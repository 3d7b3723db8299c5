/*
 * Connects ContainerFragment to its inflated layout. The constructor looks up each required view
 * by id, casts it to the field's type and assigns it. It attaches debounced click listeners that
 * send the four step radio buttons to onStepClick and the next button to next, and it loads two
 * string resources into the fragment. unbind undoes this: it nulls the view fields, removes the
 * listeners through the kept view references and drops the target, so a second call throws.
 */
package com.velnebex.cleaningservice.ui.fragment;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnebex.cleaningservice.R;
import com.velnebex.cleaningservice.ui.widget.MakeOrderToolbar;
import com.velnebex.cleaningservice.ui.widget.SwipeableViewPager;

public class ContainerFragment_ViewBinding<T extends ContainerFragment> implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null means the bindings are already cleared.
   */
  protected T target;

  /**
   * These view references are kept only so unbind can remove the click listeners it attached.
   */
  private View view2131558583;

  private View view2131558584;

  private View view2131558585;

  private View view2131558586;

  private View view2131558564;

  @UiThread
  public ContainerFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.button_first_step, "field 'buttonFirstStep' and method 'onStepClick'");
    target.buttonFirstStep = Utils.castView(view, R.id.button_first_step, "field 'buttonFirstStep'", RadioButton.class);
    view2131558583 = view;
    // The debouncing listener drops further clicks until the main thread has handled the current
    // one, so a quick double tap does not run onStepClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStepClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_second_step, "field 'buttonSecondStep' and method 'onStepClick'");
    target.buttonSecondStep = Utils.castView(view, R.id.button_second_step, "field 'buttonSecondStep'", RadioButton.class);
    view2131558584 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStepClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_third_step, "field 'buttonThirdStep' and method 'onStepClick'");
    target.buttonThirdStep = Utils.castView(view, R.id.button_third_step, "field 'buttonThirdStep'", RadioButton.class);
    view2131558585 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStepClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_fourth_step, "field 'buttonFourthStep' and method 'onStepClick'");
    target.buttonFourthStep = Utils.castView(view, R.id.button_fourth_step, "field 'buttonFourthStep'", RadioButton.class);
    view2131558586 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStepClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_next, "field 'buttonNext' and method 'next'");
    target.buttonNext = Utils.castView(view, R.id.button_next, "field 'buttonNext'", AppCompatButton.class);
    view2131558564 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    // These views need no listener, so they are looked up and cast in a single call.
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.toolbarMakeOrder = Utils.findRequiredViewAsType(source, R.id.toolbar_make_order, "field 'toolbarMakeOrder'", MakeOrderToolbar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", SwipeableViewPager.class);

    // The strings are read once at bind time from the view's resources.
    Resources res = source.getResources();
    target.next = res.getString(R.string.next);
    target.orderCleaning = res.getString(R.string.order_cleaning);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice, since the target is cleared at the end of this method.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.buttonFirstStep = null;
    target.buttonSecondStep = null;
    target.buttonThirdStep = null;
    target.buttonFourthStep = null;
    target.buttonNext = null;
    target.progress = null;
    target.toolbarMakeOrder = null;
    target.viewPager = null;

    // Removing the listeners stops clicks from reaching the fragment once its view fields are
    // null.
    view2131558583.setOnClickListener(null);
    view2131558583 = null;
    view2131558584.setOnClickListener(null);
    view2131558584 = null;
    view2131558585.setOnClickListener(null);
    view2131558585 = null;
    view2131558586.setOnClickListener(null);
    view2131558586 = null;
    view2131558564.setOnClickListener(null);
    view2131558564 = null;

    this.target = null;
  }
}
