/*
 * Shows an alert dialog that summarizes an order: the address, the description and, when a payment
 * is set, its formatted amount with a currency symbol and the title of its payment system.
 * onCreateDialog inflates and binds the layout and calls initFields. onViewCreated then builds a
 * UTC date formatter and calls initFields again. Both buttons are created without listeners, so
 * each one only closes the dialog.
 */
package com.velnebex.cleaningservice.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnebex.cleaningservice.R;
import com.velnebex.cleaningservice.data.network.model.Payment;
import com.velnebex.cleaningservice.util.Constants;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

public class ConfirmOrderDialog extends DialogFragment {
    @BindView(R.id.textview_address)
    TextView textViewAddress;
    @BindView(R.id.textview_order_date)
    TextView textViewOrderDate;
    @BindView(R.id.textview_description)
    TextView textViewDescription;
    @BindView(R.id.textview_amount)
    TextView textViewAmount;
    @BindView(R.id.textview_payment_type)
    TextView textViewPaymentType;
    @BindView(R.id.textview_payment_date)
    TextView textViewPaymentDate;

    private String address;
    private long cleanDate;
    private String services;
    private Payment payment;

    private String dialogTitle;

    private SimpleDateFormat simpleDateFormat;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_confirm_order, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(dialogTitle)
                .setView(view)
                .setPositiveButton(R.string.accept, null)
                .setNegativeButton(R.string.not_accept, null);

        // Binding has to come before initFields, which writes to the bound views.
        ButterKnife.bind(this, view);

        // initFields is called here and again from onViewCreated; with no payment set, the
        // payment fields stay empty.
        initFields();

        return builder.create();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The formatter is set to UTC so formatted dates do not shift with the device's time zone.
        simpleDateFormat = new SimpleDateFormat(Constants.ORDER_DATE_FORMAT);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        initFields();
    }

    private void initFields() {
        // The amount and the currency's symbol fill currency_format as its two arguments. With no
        // payment, both the amount and the type views receive null and show no text.
        String amountString = payment == null ? null : getContext().getString(R.string.currency_format,
                payment.getAmount(),
                Constants.Currency.getCurrencySymbol(payment.getCurrency()));
        // The payment type id is looked up in PaymentSystemEnum, and the title of that entry is a
        // string resource id resolved through getString.
        String paymentTypeString = payment == null ? null : getString(Constants.PaymentSystemEnum
                .getPaymentSystemById(payment.getPaymentType()).getTitle());
        String paymentDateString = "Mdaaa";

        textViewAddress.setText(address);
        textViewOrderDate.setText("FAKE DATE");
        // A null or empty services value becomes an empty string.
        textViewDescription.setText(!TextUtils.isEmpty(services) ? services : "");
        textViewAmount.setText(amountString);
        textViewPaymentType.setText(paymentTypeString);
        textViewPaymentDate.setText(paymentDateString);
    }
}
