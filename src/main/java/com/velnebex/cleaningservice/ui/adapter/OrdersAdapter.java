/*
 * Lists orders as rows with address, status, creation date, a comma-separated summary of the
 * ordered services, cost with currency symbol, and an action view. setOrders swaps the list, and
 * each bind builds the address and service summary from the Order and its OrderService entries
 * before filling the views. Both the whole row and the action view report clicks through the
 * shared RecyclerClickListener, which can tell them apart by the view passed in.
 */
package com.velnebex.cleaningservice.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velnebex.cleaningservice.R;
import com.velnebex.cleaningservice.data.network.model.Order;
import com.velnebex.cleaningservice.data.network.model.OrderService;
import com.velnebex.cleaningservice.util.Constants;
import com.velnebex.cleaningservice.util.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class OrdersAdapter extends RecyclerView.Adapter<OrdersAdapter.ViewHolder> {

    /**
     * Empty until setOrders, so getItemCount starts at 0.
     */
    private List<Order> orders = new ArrayList<>();
    /**
     * Shared by every bind and not thread-safe, so it must stay on the thread that runs binding.
     */
    private SimpleDateFormat simpleDateFormat;
    private RecyclerClickListener clickListener;
    private Context context;

    public OrdersAdapter(Context context, RecyclerClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
        this.simpleDateFormat = new SimpleDateFormat(Constants.ORDER_DATE_FORMAT);
        simpleDateFormat.setTimeZone(TimeZone.getDefault());
    }

    /**
     * Stores the reference without copying or notifying; it must not be null.
     */
    public void setOrders(List<Order> orders) {
        this.orders = orders;
    }

    @Override
    public OrdersAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final View view = inflater.inflate(R.layout.item_order, parent, false);
        return new OrdersAdapter.ViewHolder(view, clickListener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Order order = orders.get(position);
        final String address;

        // An apartment number of 0 counts as none, so an order with apartment 0 gets the short
        // format, just like a private house.
        if (order.isPrivateHouse() || order.getApartmentNumber() == 0) {
            address = context.getString(R.string.person_address_without_apartment_number,
                    order.getStreet(),
                    order.getHouseNumber());
        } else {
            address = context.getString(R.string.person_address_with_apartment_number,
                    order.getStreet(),
                    order.getHouseNumber(),
                    order.getApartmentNumber());
        }

        // Stays null when there are no services; the isEmpty check further down turns that into an
        // empty string.
        String description = null;
        // getServices must return a non-null list, since isEmpty is called on it directly.
        if (!order.getServices().isEmpty()) {
            final StringBuilder stringBuilderDescription = new StringBuilder();

            for (OrderService orderService : order.getServices()) {
                // The three name forms are passed with the count to Utils.getPluralName, and its
                // result becomes the service's name in the summary.
                final String[] languageDeclensions = new String[]{
                        orderService.getSingularName(),
                        orderService.getNameFirstDeclension(),
                        orderService.getNameSecondDeclension()
                };
                final String language = Utils.getPluralName(orderService.getCount(), languageDeclensions);
                // A count above 1 is written before the name, while a count of 1 shows the name
                // alone; an empty singular name falls back to unknown_service. With counts 2 and 1
                // and names A and B, the builder holds "2 A, B, ".
                stringBuilderDescription
                        .append(orderService.getCount() > 1 ? orderService.getCount() + " " : "")
                        .append(TextUtils.isEmpty(orderService.getSingularName()) ? context.getString(R.string.unknown_service) : language)
                        .append(", ");
            }
            description = stringBuilderDescription.toString();
            // Cuts the trailing ", " left by the last entry, so "2 A, B, " becomes "2 A, B"; the
            // list is known to be non-empty here, so at least those two characters exist.
            description = description.substring(0, description.length() - 2);
        }

        // check order status
        final boolean isCancel = order.getStatus() == Order.OrderStatusEnum.STATUS_CANCELLED.getStatusId();
        // Cancelled orders hide the action; every other status shows it.
        holder.textViewCancelAction.setVisibility(isCancel ? View.GONE : View.VISIBLE);
        // Completed orders label it confirm and any other visible status cancel; both labels fire
        // the same onClick.
        holder.textViewCancelAction.setText(order.getStatus() == Order.OrderStatusEnum.STATUS_COMPLETED.getStatusId()
                ? R.string.confirm : R.string.cancel);

        // getCreateDate is multiplied by 1000 to give milliseconds, so it is read as seconds: 60
        // becomes 60000.
        final String time = simpleDateFormat.format(new Date(order.getCreateDate() * 1000));

        holder.textViewAddress.setText(address);
        holder.textViewStatus.setText(Order.OrderStatusEnum.getTitle(order.getStatus()));
        holder.textViewOrderDate.setText(time);
        holder.textViewDescription.setText(TextUtils.isEmpty(description) ? "" : description);
        // Cost is followed by a space and the symbol Constants.Currency gives for the order's
        // currency.
        holder.textViewCost.setText(String.valueOf(order.getOrderCost()) + " " + Constants.Currency.getCurrencySymbol(order.getCurrency()));
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    /**
     * Non-static so onClick reads the adapter's current clickListener.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.root_view)
        RelativeLayout rootView;

        @BindView(R.id.textview_address)
        TextView textViewAddress;

        @BindView(R.id.textview_status)
        TextView textViewStatus;

        @BindView(R.id.textview_order_date)
        TextView textViewOrderDate;

        @BindView(R.id.textview_description)
        TextView textViewDescription;

        @BindView(R.id.textview_action_cancel)
        TextView textViewCancelAction;

        @BindView(R.id.textview_cost)
        TextView textViewCost;

        public ViewHolder(View itemView, RecyclerClickListener clickListener) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            if (OrdersAdapter.this.clickListener != null) {
                OrdersAdapter.this.clickListener = clickListener;
            }
        }

        /**
         * Both the row and the cancel action land here; the listener gets the clicked view to tell
         * them apart, and the position may be RecyclerView.NO_POSITION (-1) for a removed row.
         */
        @OnClick({R.id.textview_action_cancel, R.id.root_view})
        public void onClick(View view) {
            clickListener.recyclerItemClicked(view, getAdapterPosition());
        }
    }
}
