/*
 * Each row shows one service with its count. The name is chosen by count from three name forms.
 * The increment and decrement images both report to the one listener, which tells them apart by
 * the view and changes the count. The adapter only displays the list.
 */
package com.velnebex.cleaningservice.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velnebex.cleaningservice.R;
import com.velnebex.cleaningservice.data.network.model.Service;
import com.velnebex.cleaningservice.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per room service with its count; the increment and decrement images are reported to
 * the listener, which changes the count.
 */
public class ServiceAdapter extends RecyclerView.Adapter<ServiceAdapter.ViewHolder> {
    private final Context context;
    private final RecyclerClickListener clickListener;
    private List<Service> services = new ArrayList<>();

    public ServiceAdapter(Context context, RecyclerClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
    }

    /**
     * The list is kept without notifying RecyclerView, so the caller must call a notify method
     * after changing it.
     */
    public void setServices(List<Service> services) {
        this.services = services;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_service, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Service service = services.get(position);
        // The three forms go in this order, singular first, and getPluralName picks one for the
        // given count; changing the order changes which word is shown.
        String[] names = {service.getSingularName(), service.getNameFirstDeclension(), service.getNameSecondDeclension()};
        holder.textViewName.setText(Utils.getPluralName(service.getCount(), names));
        // The count is shown as a plain integer and is not limited here, so a negative count set
        // by the listener would be displayed as is.
        holder.textViewCount.setText(String.valueOf(service.getCount()));
    }

    @Override
    public int getItemCount() {
        return services.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        final TextView textViewName;
        final TextView textViewCount;

        ViewHolder(View view) {
            super(view);
            textViewName = (TextView) view.findViewById(R.id.textview_name);
            textViewCount = (TextView) view.findViewById(R.id.textview_count);
            ImageView increment = (ImageView) view.findViewById(R.id.imageview_increment);
            ImageView decrement = (ImageView) view.findViewById(R.id.imageview_decrement);
            // Both images send the same position. The listener has only the view v to tell
            // increment from decrement, for example by v's id.
            increment.setOnClickListener(v -> clickListener.recyclerItemClicked(v, getAdapterPosition()));
            decrement.setOnClickListener(v -> clickListener.recyclerItemClicked(v, getAdapterPosition()));
        }
    }
}
