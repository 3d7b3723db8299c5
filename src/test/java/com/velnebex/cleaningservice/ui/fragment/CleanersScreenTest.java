package com.velnebex.cleaningservice.ui.fragment;

import static com.velnebex.cleaningservice.TestSupport.await;
import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.support.design.widget.NavigationView;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.velnebex.cleaningservice.R;
import com.velnebex.cleaningservice.TestSupport;
import com.velnebex.cleaningservice.managers.PrefManager;
import com.velnebex.cleaningservice.ui.activity.MainActivity;
import com.velnebex.cleaningservice.ui.dialog.CleanerFeedbackNotificationDialog;
import com.velnebex.cleaningservice.ui.dialog.ConfirmOrderDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CleanersScreenTest {

    private static PrefManager signIn(String phone) {
        PrefManager prefManager = new PrefManager(RuntimeEnvironment.getApplication());
        TestSupport.signIn(prefManager, phone);
        prefManager.setCountryId(1);
        prefManager.setCitySelected();
        return prefManager;
    }

    @Test
    public void cleanersAreListedAndFeedbackIsSent() {
        PrefManager prefManager = signIn("+972500000201");
        await(TestSupport.apiManager(prefManager).createOrder("[{\"service_id\":1,\"count\":1}]",
                System.currentTimeMillis(), 1, "Anna", "anna@example.com", 1, 1, "Herzl", true, "5", null));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        TestSupport.idleUntil(() -> activity.getSupportFragmentManager()
                .findFragmentById(R.id.main_container) instanceof ContainerFragment);
        NavigationView drawer = activity.findViewById(R.id.navigation_view);
        drawer.getMenu().performIdentifierAction(R.id.cleaners_item, 0);
        TestSupport.idleUntil(() -> activity.getSupportFragmentManager()
                .findFragmentById(R.id.main_container) instanceof CleanersFragment);
        CleanersFragment cleaners = (CleanersFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.main_container);
        RecyclerView list = cleaners.getView().findViewById(R.id.recyclerview);
        TestSupport.idleUntil(() -> list.findViewHolderForAdapterPosition(0) != null);
        TextView name = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.textview_name);
        assertEquals("Maria Levi", name.getText().toString());

        TestSupport.click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.textview_mark));
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DialogFragment).findFirst().get();
        ((RadioButton) dialog.getView().findViewById(R.id.radiobutton_smile_good)).setChecked(true);
        ((EditText) dialog.getView().findViewById(R.id.edittext_comment)).setText("Thanks");
        TestSupport.click(dialog.getView().findViewById(R.id.textview_send_feedback));
        TestSupport.idleUntil(() -> !dialog.isAdded());

        activity.onBackPressed();
        TestSupport.idleUntil(() -> activity.getSupportFragmentManager()
                .findFragmentById(R.id.main_container) instanceof ContainerFragment);
    }

    @Test
    public void cleanersThatCannotBeLoadedLeaveNoProgress() {
        signIn("+972500000202");
        TestSupport.offline(() -> {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            TestSupport.idleUntil(() -> activity.getSupportFragmentManager()
                    .findFragmentById(R.id.main_container) instanceof ContainerFragment);
            ((NavigationView) activity.findViewById(R.id.navigation_view)).getMenu()
                    .performIdentifierAction(R.id.cleaners_item, 0);
            TestSupport.idleUntil(() -> activity.getSupportFragmentManager()
                    .findFragmentById(R.id.main_container) instanceof CleanersFragment);
            View progress = activity.getSupportFragmentManager().findFragmentById(R.id.main_container)
                    .getView().findViewById(R.id.progressbar);
            TestSupport.idleUntil(() -> progress.getVisibility() == View.GONE);
        });
    }

    @Test
    public void feedbackNotificationAndOrderDialogsShow() {
        signIn("+972500000203");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        CleanerFeedbackNotificationDialog feedback = CleanerFeedbackNotificationDialog.getNewInstance("Maria Levi", null);
        List<Object> result = new ArrayList<>();
        feedback.setDialogResult(objects -> result.addAll(Arrays.asList(objects)));
        feedback.show(activity.getSupportFragmentManager(), null);
        TestSupport.idleUntil(() -> feedback.getDialog() != null && feedback.getDialog().isShowing());
        AlertDialog dialog = (AlertDialog) feedback.getDialog();
        assertEquals("Maria Levi", ((TextView) dialog.findViewById(R.id.textview_name)).getText().toString());
        ((RadioButton) dialog.findViewById(R.id.radiobutton_smile_good)).setChecked(true);
        ((EditText) dialog.findViewById(R.id.edittext_comment)).setText("Thanks");
        TestSupport.click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(Arrays.asList("Thanks", 1), result);

        // Given no order, the order dialog shows with its payment fields empty.
        ConfirmOrderDialog order = new ConfirmOrderDialog();
        order.show(activity.getSupportFragmentManager(), null);
        TestSupport.idleUntil(() -> order.getDialog() != null && order.getDialog().isShowing());
        assertEquals("", ((TextView) order.getDialog().findViewById(R.id.textview_amount)).getText().toString());
    }
}
