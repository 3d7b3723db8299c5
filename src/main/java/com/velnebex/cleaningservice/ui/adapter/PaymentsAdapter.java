/*
 * Each row shows one payment from the list: the amount with its currency symbol, the title of the
 * payment system and the formatted date. Rows cannot be tapped, and the list is shown as given,
 * with no sorting.
 */
package com.velnebex.cleaningservice.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velnebex.cleaningservice.R;
import com.velnebex.cleaningservice.data.network.model.Payment;
import com.velnebex.cleaningservice.util.Constants;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * One row per payment: amount with its currency, payment system and date.
 */
public class PaymentsAdapter extends RecyclerView.Adapter<PaymentsAdapter.ViewHolder> {
    private final Context context;
    /**
     * One formatter serves every row. It uses the device's default locale and time zone and is
     * used only while binding.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat(Constants.ORDER_DATE_FORMAT);
    private List<Payment> payments = new ArrayList<>();

    public PaymentsAdapter(Context context) {
        this.context = context;
    }

    /**
     * The caller's list is kept as is. The caller must call a notify method on the adapter for the
     * change to show.
     */
    public void setPayments(List<Payment> payments) {
        this.payments = payments;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_payment, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Payment payment = payments.get(position);
        // Both the amount and the currency symbol go into the currency_format string resource, so
        // their order and decimal places are set by that resource.
        holder.textViewAmount.setText(context.getString(R.string.currency_format, payment.getAmount(),
                Constants.Currency.getCurrencySymbol(payment.getCurrency())));
        // The payment type is looked up by id, and getTitle is called on the result directly. An
        // id that getPaymentSystemById cannot match makes this line fail if that method returns
        // null.
        holder.textViewPaymentType.setText(Constants.PaymentSystemEnum.getPaymentSystemById(payment.getPaymentType()).getTitle());
        // The stored value is in seconds and Date takes milliseconds, hence the factor of 1000.
        // For example, 86400 becomes 86400000 ms, one day after the epoch.
        holder.textViewPaymentDate.setText(dateFormat.format(new Date(payment.getDate() * 1000)));
    }

    @Override
    public int getItemCount() {
        return payments.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        final TextView textViewAmount;
        final TextView textViewPaymentType;
        final TextView textViewPaymentDate;

        ViewHolder(View view) {
            super(view);
            textViewAmount = (TextView) view.findViewById(R.id.textview_amount);
            textViewPaymentType = (TextView) view.findViewById(R.id.textview_payment_type);
            textViewPaymentDate = (TextView) view.findViewById(R.id.textview_payment_date);
        }
    }
}
