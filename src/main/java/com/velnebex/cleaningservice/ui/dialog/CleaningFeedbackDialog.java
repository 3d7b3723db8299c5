/*
 * Lets the user edit a comment and pick a good or bad rating in a dialog with no title, pre-filled
 * from the values given to getNewInstance, and sends the result to an OnDialogResult when the send
 * text is tapped. onCreate reads the arguments, onCreateView inflates and binds the layout,
 * onViewCreated fills the views through initFields, and send reads them back, reports and
 * dismisses. The status round-trips: initFields maps a status to a checked button, and send maps
 * the checked button's position back to a status.
 */
package com.velnebex.cleaningservice.ui.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velnebex.cleaningservice.R;
import com.velnebex.cleaningservice.util.Constants;

public class CleaningFeedbackDialog extends DialogFragment {

    @BindView(R.id.textview_send_feedback)
    TextView textViewSendFeedback;
    @BindView(R.id.edittext_comment)
    EditText editTextComment;
    @BindView(R.id.radiogroup_approve_status)
    RadioGroup radioGroupApproveStatus;

    private static final String EXTRA_COMMENT = "feedback_extra_comment";
    private static final String EXTRA_APPROVE_STATUS = "feedback_extra_approve_status";

    private String comment;
    private int approveStatus;

    /**
     * Set through setDialogResult and read only in send.
     */
    private OnDialogResult dialogResult;

    public static CleaningFeedbackDialog getNewInstance(String comment, int approveStatus) {
        CleaningFeedbackDialog cleaningFeedbackDialog = new CleaningFeedbackDialog();
        Bundle args = new Bundle();
        args.putString(EXTRA_COMMENT, comment);
        args.putInt(EXTRA_APPROVE_STATUS, approveStatus);
        cleaningFeedbackDialog.setArguments(args);

        return cleaningFeedbackDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // If no arguments were set, comment stays null and approveStatus stays CLEANING_NO_STATUS,
        // so no radio button is pre-checked.
        if (getArguments() != null) {
            comment = getArguments().getString(EXTRA_COMMENT);
            approveStatus = getArguments().getInt(EXTRA_APPROVE_STATUS);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The no-title feature must be requested before the dialog's content is set, so it is done
        // here, before the inflated view is attached.
        this.getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View rootView = inflater.inflate(R.layout.dialog_cleaning_feedback, container, false);
        // Bound here so the views exist by onViewCreated, where initFields first touches them.
        ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initFields(comment, approveStatus);
    }

    private void initFields(String comment, int approveStatus) {
        editTextComment.setText(comment);

        // This is the reverse of the mapping in send(); any other value leaves the group unchecked.
        switch (approveStatus) {
            case Constants.CLEANING_APPROVED:
                radioGroupApproveStatus.check(R.id.radiobutton_smile_good);
                break;
            case Constants.CLEANING_NOT_APPROVED:
                radioGroupApproveStatus.check(R.id.radiobutton_smile_bad);
                break;
        }
    }

    @OnClick(R.id.textview_send_feedback)
    void send() {
        // An empty comment is still reported here, unlike in the OK handler of
        // CleanerFeedbackNotificationDialog.
        String comment = editTextComment.getText().toString();
        int approveStatus = Constants.CLEANING_NO_STATUS;

        int radioButtonID = radioGroupApproveStatus.getCheckedRadioButtonId();
        View radioButton = radioGroupApproveStatus.findViewById(radioButtonID);
        // Example: if the second child of the group is checked, indexOfChild returns 1 and the
        // status sent is CLEANING_APPROVED. With nothing checked the index is -1, so the default
        // branch applies.
        int radioButtonIndex = radioGroupApproveStatus.indexOfChild(radioButton);

        // the first button (bad) means not approved, the second (good) approved, none no status
        switch (radioButtonIndex) {
            case 0:
                approveStatus = Constants.CLEANING_NOT_APPROVED;
                break;
            case 1:
                approveStatus = Constants.CLEANING_APPROVED;
                break;
            default:
                approveStatus = Constants.CLEANING_NO_STATUS;
        }

        // Reports the comment and then the status. dialogResult must be set before the send text
        // is tapped.
        dialogResult.onDialogResult(comment, approveStatus);
        this.dismiss();
    }

    public void setDialogResult(OnDialogResult dialogResult) {
        this.dialogResult = dialogResult;
    }
}
