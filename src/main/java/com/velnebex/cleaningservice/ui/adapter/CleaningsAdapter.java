/*
 * Shows cleanings as rows with a formatted date, status title, cleaner name and avatar, the
 * comment, and two smile icons reflecting the approve status. setCleanings swaps the list, and
 * onBindViewHolder sets or clears every view on each bind so a recycled holder keeps nothing from
 * earlier rows. A comment action appears only on some rows, and its click reaches the shared
 * RecyclerClickListener with the view and adapter position.
 */
package com.velnebex.cleaningservice.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.velnebex.cleaningservice.R;
import com.velnebex.cleaningservice.data.network.model.Cleaner;
import com.velnebex.cleaningservice.data.network.model.Cleaning;
import com.velnebex.cleaningservice.util.CircleTransform;
import com.velnebex.cleaningservice.util.Constants;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class CleaningsAdapter extends RecyclerView.Adapter<CleaningsAdapter.ViewHolder> {

    /**
     * Starts empty so getItemCount is 0 until setCleanings is called.
     */
    private List<Cleaning> cleanings = new ArrayList<>();
    private RecyclerClickListener clickListener;
    /**
     * One formatter is reused for every bind; SimpleDateFormat is not thread-safe, so it must only
     * be used on the thread that runs onBindViewHolder.
     */
    private SimpleDateFormat simpleDateFormat;
    private Context context;

    public CleaningsAdapter(Context context, RecyclerClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
        this.simpleDateFormat = new SimpleDateFormat(Constants.ORDER_DATE_FORMAT);
        // Captures the device's default zone when the adapter is built; a later change to the
        // default is not seen by this formatter.
        simpleDateFormat.setTimeZone(TimeZone.getDefault());
    }

    /**
     * Holds the given list itself without copying or notifying; it must not be null, since
     * getItemCount calls size on it.
     */
    public void setCleanings(List<Cleaning> cleanings) {
        this.cleanings = cleanings;
    }

    @Override
    public CleaningsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final View view = inflater.inflate(R.layout.item_cleaning, parent, false);
        return new CleaningsAdapter.ViewHolder(view, clickListener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Cleaning cleaning = cleanings.get(position);
        final Cleaner cleaner = cleaning.getCleaner();

        // getDate is multiplied by 1000 to give the milliseconds Date expects, so it is read as
        // seconds: 60 becomes 60000, one minute after the epoch.
        String time = simpleDateFormat.format(new Date(cleaning.getDate() * 1000));
        holder.textViewDate.setText(time);

        // The numeric status is turned into display text through the enum's getTitle.
        holder.textViewStatus.setText(Cleaning.CleaningStatusEnum.getTitle(cleaning.getStatus()));

        // Without a cleaner, the name and avatar are cleared, so a recycled holder shows nothing
        // of the previous row.
        if (cleaner != null) {
            holder.textViewName.setText(context.getString(R.string.cleaner_name, cleaning.getCleaner().getFullName()));
            Picasso.with(context)
                    .load(cleaning.getCleaner().getAvatarUrl())
                    .transform(new CircleTransform())
                    .into(holder.imageViewAvatar);
        } else {
            holder.textViewName.setText(null);
            // Cancelling first stops a load still running for an earlier row from replacing the
            // placeholder when it finishes.
            Picasso.with(context).cancelRequest(holder.imageViewAvatar);
            holder.imageViewAvatar.setImageResource(R.drawable.ic_no_photo);
        }
        // A null comment likewise clears the description.
        if (cleaning.getComment() != null) {
            holder.textViewDescription.setText(cleaning.getComment());
        } else {
            holder.textViewDescription.setText(null);
        }

        // the comment action is shown only for completed cleanings that have no approve status yet
        if (cleaning.getStatus() == Cleaning.CleaningStatusEnum.STATUS_COMPLETED.getStatusId()
                && cleaning.getApproveStatus() == Constants.CLEANING_NO_STATUS) {
            holder.textViewActionComment.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the row leaves no empty space where the action would
            // be.
            holder.textViewActionComment.setVisibility(View.GONE);
        }

        // check approve status
        switch (cleaning.getApproveStatus()) {
            // Each case sets both icons, so a recycled holder keeps no colored icon from another
            // row; an approve status matching none of the three constants leaves both icons as
            // they were.
            case Constants.CLEANING_NO_STATUS:
                holder.imageViewSmileBad.setImageResource(R.drawable.ic_smile_bad_grey);
                holder.imageViewSmileGood.setImageResource(R.drawable.ic_smile_good_grey);
                break;
            case Constants.CLEANING_APPROVED:
                holder.imageViewSmileGood.setImageResource(R.drawable.ic_smile_good_green);
                holder.imageViewSmileBad.setImageResource(R.drawable.ic_smile_bad_grey);
                break;
            case Constants.CLEANING_NOT_APPROVED:
                holder.imageViewSmileBad.setImageResource(R.drawable.ic_smile_bad_red);
                holder.imageViewSmileGood.setImageResource(R.drawable.ic_smile_good_grey);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return cleanings.size();
    }

    /**
     * Non-static so onClick can read the adapter's current clickListener.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.textview_date)
        TextView textViewDate;

        @BindView(R.id.textview_status)
        TextView textViewStatus;

        @BindView(R.id.textview_name)
        TextView textViewName;

        @BindView(R.id.textview_description)
        TextView textViewDescription;

        @BindView(R.id.textview_action_comment)
        TextView textViewActionComment;

        @BindView(R.id.imageview_smile_good)
        ImageView imageViewSmileGood;

        @BindView(R.id.imageview_smile_bad)
        ImageView imageViewSmileBad;

        @BindView(R.id.imageview_avatar)
        ImageView imageViewAvatar;

        public ViewHolder(View itemView, RecyclerClickListener clickListener) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            if (CleaningsAdapter.this.clickListener != null) {
                CleaningsAdapter.this.clickListener = clickListener;
            }
        }

        /**
         * Fires only for the comment action; the position can be RecyclerView.NO_POSITION (-1) if
         * the row was removed before the click was handled.
         */
        @OnClick(R.id.textview_action_comment)
        public void onClick(View view) {
            clickListener.recyclerItemClicked(view, getAdapterPosition());
        }
    }
}
