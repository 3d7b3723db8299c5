/*
 * Connects OrderInfoFragment to its layout. The constructor finds each view by id and stores it in
 * the matching fragment field, wires the order button to makeOrder, and loads the two message
 * strings. unbind reverses the view part, so the fragment must not use its view fields after it.
 */
package com.velnebex.cleaningservice.ui.fragment;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnebex.cleaningservice.R;
import com.velnebex.cleaningservice.ui.widget.MakeOrderToolbar;

public class OrderInfoFragment_ViewBinding<T extends OrderInfoFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener after the button field on the fragment is
   * cleared.
   */
  private View makeOrderView;

  @UiThread
  public OrderInfoFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another class makes the lookup throw, with the quoted field name
    // in the message, so layout mismatches show at bind time.
    target.toolbarMakeOrder = Utils.findRequiredViewAsType(source, R.id.toolbar_make_order, "field 'toolbarMakeOrder'", MakeOrderToolbar.class);
    target.nameInputLayout = Utils.findRequiredViewAsType(source, R.id.inputlayout_name, "field 'nameInputLayout'", TextInputLayout.class);
    target.nameEditText = Utils.findRequiredViewAsType(source, R.id.edittext_name, "field 'nameEditText'", AppCompatEditText.class);
    target.inputLayoutEmail = Utils.findRequiredViewAsType(source, R.id.inputlayout_email, "field 'inputLayoutEmail'", TextInputLayout.class);
    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.edittext_email, "field 'emailEditText'", AppCompatEditText.class);
    target.inputLayoutStreet = Utils.findRequiredViewAsType(source, R.id.inputlayout_street, "field 'inputLayoutStreet'", TextInputLayout.class);
    target.streetEditText = Utils.findRequiredViewAsType(source, R.id.edittext_street, "field 'streetEditText'", AppCompatEditText.class);
    target.switchPrivateHouse = Utils.findRequiredViewAsType(source, R.id.switch_private_house, "field 'switchPrivateHouse'", Switch.class);
    target.inputLayoutHouseNumber = Utils.findRequiredViewAsType(source, R.id.inputlayout_house_number, "field 'inputLayoutHouseNumber'", TextInputLayout.class);
    target.houseNumberEditText = Utils.findRequiredViewAsType(source, R.id.edittext_house_number, "field 'houseNumberEditText'", AppCompatEditText.class);
    target.inputLayoutApartmentNumber = Utils.findRequiredViewAsType(source, R.id.inputlayout_apartment_number, "field 'inputLayoutApartmentNumber'", TextInputLayout.class);
    target.apartmentNumberEditText = Utils.findRequiredViewAsType(source, R.id.edittext_apartment_number, "field 'apartmentNumberEditText'", AppCompatEditText.class);
    // The button is looked up once and cast separately because the same view serves both the field
    // and the click handler.
    view = Utils.findRequiredView(source, R.id.button_make_order, "field 'makeButton' and method 'makeOrder'");
    target.makeButton = Utils.castView(view, R.id.button_make_order, "field 'makeButton'", AppCompatButton.class);
    makeOrderView = view;
    // The debouncing listener filters rapid repeat clicks, so a quick double tap does not call
    // makeOrder twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.makeOrder();
      }
    });

    Resources res = source.getResources();
    // Strings are resolved once here from the view's resources, and unbind does not clear them.
    target.error = res.getString(R.string.field_is_required);
    target.invalidEmail = res.getString(R.string.invalid_email);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the view fields lets the fragment outlive its view hierarchy without holding on to
    // it.
    target.toolbarMakeOrder = null;
    target.nameInputLayout = null;
    target.nameEditText = null;
    target.inputLayoutEmail = null;
    target.emailEditText = null;
    target.inputLayoutStreet = null;
    target.streetEditText = null;
    target.switchPrivateHouse = null;
    target.inputLayoutHouseNumber = null;
    target.houseNumberEditText = null;
    target.inputLayoutApartmentNumber = null;
    target.apartmentNumberEditText = null;
    target.makeButton = null;

    makeOrderView.setOnClickListener(null);
    makeOrderView = null;

    // Clearing target last is what makes a repeated unbind hit the check above.
    this.target = null;
  }
}
