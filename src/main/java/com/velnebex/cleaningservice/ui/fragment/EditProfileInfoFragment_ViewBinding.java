/*
 * Connects EditProfileInfoFragment to its layout. The constructor finds each form view by id,
 * stores it in the matching fragment field, and wires the save button to onClickSave. unbind
 * reverses this by clearing the fields and detaching the click listener, and it can run only once
 * per binder. The save button view is also kept in a field of its own, so unbind can still remove
 * the listener after the fragment's buttonSave field has been cleared.
 */
package com.velnebex.cleaningservice.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnebex.cleaningservice.R;
import com.velnebex.cleaningservice.ui.widget.CleaningToolbar;

public class EditProfileInfoFragment_ViewBinding<T extends EditProfileInfoFragment> implements Unbinder {
  protected T target;

  private View view2131558588;

  @UiThread
  public EditProfileInfoFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is of another class, and the quoted text
    // names the field in that error message.
    target.cleaningToolbar = Utils.findRequiredViewAsType(source, R.id.cleaning_toolbar, "field 'cleaningToolbar'", CleaningToolbar.class);
    target.editTextName = Utils.findRequiredViewAsType(source, R.id.edittext_name, "field 'editTextName'", EditText.class);
    target.inputLayoutName = Utils.findRequiredViewAsType(source, R.id.inputlayout_name, "field 'inputLayoutName'", TextInputLayout.class);
    target.editTextEmail = Utils.findRequiredViewAsType(source, R.id.edittext_email, "field 'editTextEmail'", EditText.class);
    target.inputLayoutEmail = Utils.findRequiredViewAsType(source, R.id.inputlayout_email, "field 'inputLayoutEmail'", TextInputLayout.class);
    target.editTextStreet = Utils.findRequiredViewAsType(source, R.id.edittext_street, "field 'editTextStreet'", EditText.class);
    target.editTextHouseNumber = Utils.findRequiredViewAsType(source, R.id.edittext_house_number, "field 'editTextHouseNumber'", EditText.class);
    target.inputLayoutApartmentNumber = Utils.findRequiredViewAsType(source, R.id.inputlayout_apartment_number, "field 'inputLayoutApartmentNumber'", TextInputLayout.class);
    target.editTextApartmentNumber = Utils.findRequiredViewAsType(source, R.id.edittext_apartment_number, "field 'editTextApartmentNumber'", EditText.class);
    target.switchIsPrivateHouse = Utils.findRequiredViewAsType(source, R.id.switch_private_house, "field 'switchIsPrivateHouse'", Switch.class);
    // The save button is found as a plain View first because it serves both the buttonSave field
    // and the click binding, which is why the description names both.
    view = Utils.findRequiredView(source, R.id.button_save, "field 'buttonSave' and method 'onClickSave'");
    // castView checks that the found view is a Button before assigning it.
    target.buttonSave = Utils.castView(view, R.id.button_save, "field 'buttonSave'", Button.class);
    view2131558588 = view;
    // DebouncingOnClickListener ignores a click that comes right after one it has just handled, so
    // a quick double tap runs onClickSave once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSave();
      }
    });
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A second unbind throws here, before it would touch the already-cleared save button field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cleaningToolbar = null;
    target.editTextName = null;
    target.inputLayoutName = null;
    target.editTextEmail = null;
    target.inputLayoutEmail = null;
    target.editTextStreet = null;
    target.editTextHouseNumber = null;
    target.inputLayoutApartmentNumber = null;
    target.editTextApartmentNumber = null;
    target.switchIsPrivateHouse = null;
    target.buttonSave = null;

    // Removing the listener drops its reference to the fragment, which the anonymous listener
    // captured as target.
    view2131558588.setOnClickListener(null);
    view2131558588 = null;

    this.target = null;
  }
}
