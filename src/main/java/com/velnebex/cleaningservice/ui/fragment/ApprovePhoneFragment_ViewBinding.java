/*
 * Binds ApprovePhoneFragment's phone edit text, its input layout, the next button and the toolbar
 * from the inflated root, reads the invalid-phone message, and makes a button click call the
 * fragment's next. Each lookup is required, so a missing id or the wrong view class fails the
 * constructor. unbind undoes the view bindings once and leaves the string field set.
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

public class ApprovePhoneFragment_ViewBinding<T extends ApprovePhoneFragment> implements Unbinder {
  protected T target;

  private View nextButtonView;

  @UiThread
  public ApprovePhoneFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.phoneEditText = Utils.findRequiredViewAsType(source, R.id.phone_edit_text, "field 'phoneEditText'", AppCompatEditText.class);
    target.phoneTextInput = Utils.findRequiredViewAsType(source, R.id.phone_number_text_input, "field 'phoneTextInput'", TextInputLayout.class);
    // The same View serves as the typed nextButton field and as nextButtonView, which is kept so
    // unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.button_next, "field 'nextButton' and method 'next'");
    target.nextButton = Utils.castView(view, R.id.button_next, "field 'nextButton'", AppCompatButton.class);
    nextButtonView = view;
    // The debouncing listener swallows clicks that arrive before it re-arms, so a double tap does
    // not forward the number twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    target.cleaningToolbar = Utils.findRequiredViewAsType(source, R.id.approve_phone_toolbar, "field 'cleaningToolbar'", CleaningCollapsingToolbar.class);
    // Resolved against the layout's resources at bind time; this is the message the fragment
    // passes to the presenter on every edit.
    target.validPhoneError = source.getResources().getString(R.string.enter_valid_phone);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran; a second call throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.phoneEditText = null;
    target.phoneTextInput = null;
    target.nextButton = null;
    target.cleaningToolbar = null;

    // Detaching the listener releases the anonymous class's hold on the fragment it captured as
    // final.
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;

    this.target = null;
  }
}
