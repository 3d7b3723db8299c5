/*
 * Shows an alert dialog with a person's name and avatar, a comment box and a two-button rating
 * group, and passes the typed comment and chosen status to an OnDialogResult when OK is pressed.
 * getNewInstance stores the name and avatar URL in the fragment arguments, onCreate reads them
 * back, and onCreateDialog inflates the layout, binds the views and fills them through initFields.
 * The OK handler reads the comment and the position of the checked button, and reports them only
 * when the comment is non-empty. The dialog is dismissed either way, and setDialogResult must be
 * called before OK is pressed with text entered.
 */
package com.velnebex.cleaningservice.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.velnebex.cleaningservice.R;
import com.velnebex.cleaningservice.util.Constants;

public class CleanerFeedbackNotificationDialog extends DialogFragment {
    @BindView(R.id.imageview_avatar)
    ImageView imageViewAvatar;
    @BindView(R.id.textview_name)
    TextView textViewName;
    @BindView(R.id.edittext_comment)
    EditText editTextMessage;
    @BindView(R.id.radiogroup_approve_status)
    RadioGroup radioGroupApproveStatus;

    /**
     * Argument keys: getNewInstance writes under these keys and onCreate reads under them, so both
     * sides change together.
     */
    private static final String EXTRA_NAME = "notification_extra_name";
    private static final String EXTRA_AVATAR_URL = "notification_extra_avatar_url";

    /**
     * Filled from the arguments in onCreate, and left null when no arguments were set.
     */
    private String name, avatarUrl;

    /**
     * Receives the comment and status from the OK button. It is set only through setDialogResult.
     */
    private OnDialogResult dialogResult;

    /**
     * Keeps the values in the argument bundle rather than in fields, so they survive the system
     * recreating the fragment.
     */
    public static CleanerFeedbackNotificationDialog getNewInstance(String name, String avatarUrl) {
        CleanerFeedbackNotificationDialog cleanerFeedbackNotificationDialog = new CleanerFeedbackNotificationDialog();
        Bundle args = new Bundle();
        args.putString(EXTRA_NAME, name);
        args.putString(EXTRA_AVATAR_URL, avatarUrl);
        cleanerFeedbackNotificationDialog.setArguments(args);

        return cleanerFeedbackNotificationDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            name = getArguments().getString(EXTRA_NAME);
            avatarUrl = getArguments().getString(EXTRA_AVATAR_URL);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initFields();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated here and bound before initFields runs, as the AlertDialog gives the fragment no
        // view of its own and onViewCreated never runs.
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_cleaner_feedback_notification, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(view)
                .setPositiveButton(R.string.dialog_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        handleSendFeedbackClick();
                    }
                })
                .setNegativeButton(R.string.dialog_cancel, null);

        // Binding has to come before initFields, which writes to the bound views.
        ButterKnife.bind(this, view);
        initFields();

        return builder.create();
    }

    private void handleSendFeedbackClick() {
        String message = editTextMessage.getText().toString();
        // Stays CLEANING_NO_STATUS for an empty comment, but in that case nothing is reported.
        int approveStatus = Constants.CLEANING_NO_STATUS;

        if (!TextUtils.isEmpty(message)) {
            // With no button checked the id is -1, findViewById yields no view and the index is
            // -1, so the status stays CLEANING_NO_STATUS.
            int radioButtonID = radioGroupApproveStatus.getCheckedRadioButtonId();
            View radioButton = radioGroupApproveStatus.findViewById(radioButtonID);
            int radioButtonIndex = radioGroupApproveStatus.indexOfChild(radioButton);

            // the first button (bad) means not approved, the second (good) approved
            switch (radioButtonIndex) {
                case 0:
                    approveStatus = Constants.CLEANING_NOT_APPROVED;
                    break;
                case 1:
                    approveStatus = Constants.CLEANING_APPROVED;
                    break;
            }

            // Sends two values in order, the comment String and then the status int, and receivers
            // read them by position from the varargs array.
            dialogResult.onDialogResult(message, approveStatus);
        }

        // Dismisses on every OK press, including one with an empty comment that sends nothing.
        this.dismiss();
    }

    /**
     * Sets the name text and starts an asynchronous avatar load with Picasso, which shows
     * ic_no_photo if the load fails.
     */
    private void initFields() {
        textViewName.setText(name);
        Picasso.with(getActivity())
                .load(avatarUrl)
                .error(R.drawable.ic_no_photo)
                .into(imageViewAvatar);
    }

    public void setDialogResult(OnDialogResult dialogResult) {
        this.dialogResult = dialogResult;
    }
}
