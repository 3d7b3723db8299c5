/*
 * Each row shows a city's name in a radio button that is checked when the city is marked selected.
 * A tap is passed to the listener together with its position. This adapter does not change which
 * city is selected.
 */
package com.velnebex.cleaningservice.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.velnebex.cleaningservice.R;
import com.velnebex.cleaningservice.data.network.model.City;

import java.util.ArrayList;
import java.util.List;

/**
 * One radio row per city; the row of the city marked selected is checked, and a tap is reported
 * to the listener.
 */
public class CitiesAdapter extends RecyclerView.Adapter<CitiesAdapter.ViewHolder> {
    private final Context context;
    private final RecyclerClickListener clickListener;
    private List<City> cities = new ArrayList<>();

    public CitiesAdapter(Context context, RecyclerClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
    }

    /**
     * The list is stored as given and RecyclerView is not notified. The caller must call a notify
     * method for the rows to redraw.
     */
    public void setCities(List<City> cities) {
        this.cities = cities;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_city, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        City city = cities.get(position);
        holder.radioButton.setText(city.getName());
        // The radio buttons sit in separate rows and form no group. Which buttons are checked
        // depends only on the selected flags in the list, so two cities marked selected both show
        // as checked.
        holder.radioButton.setChecked(city.isSelected());
    }

    @Override
    public int getItemCount() {
        return cities.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        final RadioButton radioButton;

        ViewHolder(View view) {
            super(view);
            radioButton = (RadioButton) view.findViewById(R.id.radiobutton_city);
            // The position is read at tap time rather than at bind time, so it stays correct after
            // the rows move. During a layout change it can be -1.
            radioButton.setOnClickListener(v -> clickListener.recyclerItemClicked(v, getAdapterPosition()));
        }
    }
}
