/*
 * Feeds a RecyclerView with cleaner rows showing name, age, spoken language and an avatar loaded
 * through Picasso. The list starts empty and is replaced whole by setCleaners, which only swaps
 * the reference, so redrawing needs a separate notify call. onCreateViewHolder inflates
 * item_cleaner for each holder, and a click on a row's mark view reports that view and its adapter
 * position through the adapter's RecyclerClickListener.
 */
package com.velnebex.cleaningservice.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.velnebex.cleaningservice.R;
import com.velnebex.cleaningservice.data.network.model.Cleaner;
import com.velnebex.cleaningservice.util.CircleTransform;

import java.util.ArrayList;
import java.util.List;

public class CleanersAdapter extends RecyclerView.Adapter<CleanersAdapter.ViewHolder> {

    /**
     * Starts empty so getItemCount returns 0 before any list is set.
     */
    private List<Cleaner> cleaners = new ArrayList<>();
    private RecyclerClickListener clickListener;
    private Context context;

    public CleanersAdapter(Context context, RecyclerClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
    }

    /**
     * Keeps the caller's list itself, so later changes to it show on the next bind; it must not be
     * null, since getItemCount calls size on it.
     */
    public void setCleaners(List<Cleaner> cleaners) {
        this.cleaners = cleaners;
    }

    /**
     * Holders read this field when clicked, so a new listener also applies to rows already on
     * screen.
     */
    public void setOnClickListener(RecyclerClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public CleanersAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Passing parent with attachToRoot false gives the row the RecyclerView's layout params
        // while leaving attachment to the RecyclerView.
        final View view = inflater.inflate(R.layout.item_cleaner, parent, false);
        return new CleanersAdapter.ViewHolder(view, clickListener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // position comes from the RecyclerView and must be below cleaners.size().
        final Cleaner cleaner = cleaners.get(position);
        holder.textViewName.setText(cleaner.getFullName());
        // The age is turned into a String first, because setText with a plain int would be read as
        // a string resource id.
        holder.textViewAge.setText(String.valueOf(cleaner.getAge()));
        holder.textViewLanguage.setText(cleaner.getSpeakLanguage());

        // Picasso loads the avatar asynchronously, applies CircleTransform and shows ic_no_photo
        // if loading fails; into replaces any earlier request on the same ImageView, so a recycled
        // holder does not get the previous row's image.
        Picasso.with(context)
                .load(cleaner.getAvatarUrl())
                .transform(new CircleTransform())
                .error(R.drawable.ic_no_photo)
                .into(holder.imageViewAvatar);
    }

    @Override
    public int getItemCount() {
        return cleaners.size();
    }

    /**
     * A non-static inner class, so onClick can read the adapter's clickListener field.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.root_view)
        RelativeLayout rootView;

        @BindView(R.id.imageview_avatar)
        ImageView imageViewAvatar;

        @BindView(R.id.textview_name)
        TextView textViewName;

        @BindView(R.id.textview_age)
        TextView textViewAge;

        @BindView(R.id.textview_speak_language)
        TextView textViewLanguage;

        @BindView(R.id.textview_mark)
        TextView textViewMark;

        @BindView(R.id.imageview_smile_bad)
        ImageView imageViewSmileBad;

        @BindView(R.id.imageview_smile_good_)
        ImageView imageViewSmileGood;

        ViewHolder(View view, RecyclerClickListener clickListener) {
            super(view);
            ButterKnife.bind(this, view);
            if (CleanersAdapter.this.clickListener != null) {
                CleanersAdapter.this.clickListener = clickListener;
            }
        }

        /**
         * Runs only for the mark view; getAdapterPosition can be RecyclerView.NO_POSITION (-1) if
         * the row was removed before the click was handled, and the adapter's listener must be
         * non-null at this point.
         */
        @OnClick(R.id.textview_mark)
        public void onClick(View view) {
            clickListener.recyclerItemClicked(view, getAdapterPosition());
        }
    }

}
