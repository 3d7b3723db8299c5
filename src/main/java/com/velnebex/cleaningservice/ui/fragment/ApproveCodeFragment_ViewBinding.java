/*
 * Binds an ApproveCodeFragment's input layout, edit text, next button and toolbar from the
 * inflated layout root, reads its invalid-code message, and makes a click on the button call the
 * fragment's next. Each lookup is required, so a missing id or the wrong view class fails the
 * constructor. The button view is kept so unbind can detach its listener, and unbind may run only
 * once per binding.
 */
package com.velnebex.cleaningservice.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnebex.cleaningservice.R;
import com.velnebex.cleaningservice.ui.widget.CleaningCollapsingToolbar;

public class ApproveCodeFragment_ViewBinding<T extends ApproveCodeFragment> implements Unbinder {
  protected T target;

  private View nextButtonView;

  @UiThread
  public ApproveCodeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.codeTextInput = Utils.findRequiredViewAsType(source, R.id.code_text_input, "field 'codeTextInput'", TextInputLayout.class);
    target.codeEditText = Utils.findRequiredViewAsType(source, R.id.edittext_code, "field 'codeEditText'", AppCompatEditText.class);
    // The button is fetched as a plain View so one reference serves the typed nextButton field,
    // the click listener and the nextButtonView kept for unbind.
    view = Utils.findRequiredView(source, R.id.button_next, "field 'nextButton' and method 'next'");
    target.nextButton = Utils.castView(view, R.id.button_next, "field 'nextButton'", AppCompatButton.class);
    nextButtonView = view;
    // The debouncing listener ignores clicks that arrive before it re-arms, so a quick double tap
    // does not call next twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    target.cleaningToolbar = Utils.findRequiredViewAsType(source, R.id.approve_code_toolbar, "field 'cleaningToolbar'", CleaningCollapsingToolbar.class);
    // The message is resolved from the layout's resources at bind time. It is left set by unbind,
    // since a String holds no reference to the view tree.
    target.validCodeError = source.getResources().getString(R.string.enter_valid_code);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.codeTextInput = null;
    target.codeEditText = null;
    target.nextButton = null;
    target.cleaningToolbar = null;

    // Clearing the listener drops the anonymous class's reference to the fragment it captured.
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;

    this.target = null;
  }
}
