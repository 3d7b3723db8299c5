/*
 * The adapter shows the list it was given, one checkbox per service, and sets each checkbox's text
 * and checked state from that service on every bind. Tapping a checkbox only tells the listener
 * which position was tapped; the listener changes the service and refreshes the list.
 */
package com.velnebex.cleaningservice.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.velnebex.cleaningservice.R;
import com.velnebex.cleaningservice.data.network.model.Service;

import java.util.ArrayList;
import java.util.List;

/**
 * One check row per additional service; a tap is reported to the listener, which toggles it.
 */
public class AdditionsAdapter extends RecyclerView.Adapter<AdditionsAdapter.ViewHolder> {
    private final Context context;
    private final RecyclerClickListener clickListener;
    private List<Service> services = new ArrayList<>();

    public AdditionsAdapter(Context context, RecyclerClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
    }

    /**
     * The adapter keeps the caller's list itself and does not notify RecyclerView. The caller must
     * call a notify method, or the rows on screen stay stale.
     */
    public void setServices(List<Service> services) {
        this.services = services;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_addition, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Service service = services.get(position);
        holder.checkBox.setText(service.getSingularName());
        // Rows are reused for other positions, so the checked state is set from the model on every
        // bind; otherwise a reused row would keep the previous service's check.
        holder.checkBox.setChecked(service.isChecked());
    }

    @Override
    public int getItemCount() {
        return services.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        final CheckBox checkBox;

        ViewHolder(View view) {
            super(view);
            checkBox = (CheckBox) view.findViewById(R.id.checkbox_addition);
            // getAdapterPosition returns -1 (RecyclerView.NO_POSITION) while the row is being
            // removed or rebound, and that -1 goes to the listener unchanged.
            checkBox.setOnClickListener(v -> clickListener.recyclerItemClicked(v, getAdapterPosition()));
        }
    }
}
