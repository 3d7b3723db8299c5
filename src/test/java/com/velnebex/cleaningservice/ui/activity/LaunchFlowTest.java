/*
 * Walks LaunchActivity's start-up flow against the server from TestSupport: splash routing by
 * stored flags, the agreement, the country list, phone entry and code confirmation. Each test sets
 * PrefManager flags and then calls launch to build a fresh LaunchActivity, reading the fragment in
 * main_container through current and waitFor. toApprovePhone and toApproveCode chain the earlier
 * screens so a test can start on the phone or the code screen; both leave the second country
 * selected.
 */
package com.velnebex.cleaningservice.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.velnebex.cleaningservice.R;
import com.velnebex.cleaningservice.TestSupport;
import com.velnebex.cleaningservice.managers.PrefManager;
import com.velnebex.cleaningservice.ui.fragment.AgreementFragment;
import com.velnebex.cleaningservice.ui.fragment.ApproveCodeFragment;
import com.velnebex.cleaningservice.ui.fragment.ApprovePhoneFragment;
import com.velnebex.cleaningservice.ui.fragment.ChooseCountryFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchFlowTest {
    private PrefManager prefManager;
    private LaunchActivity activity;

    @Before
    public void setUp() {
        // Called only for its effect; the returned server is not kept.
        TestSupport.server();
        prefManager = new PrefManager(RuntimeEnvironment.getApplication());
    }

    /**
     * Each call builds a new activity that reads the flags as they are at that moment; the
     * previous activity is left as it is.
     */
    private void launch() {
        activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
    }

    private Fragment current() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    private <T extends Fragment> T waitFor(Class<T> screen) {
        TestSupport.idleUntil(() -> screen.isInstance(current()));
        return screen.cast(current());
    }

    private ApprovePhoneFragment toApprovePhone() {
        // Accepts the agreement through prefs rather than through the screen. The second country
        // is picked only after the list from the server has filled the radio buttons.
        prefManager.setAgreementAccepted();
        launch();
        ChooseCountryFragment countries = waitFor(ChooseCountryFragment.class);
        RadioButton second = countries.getView().findViewById(R.id.radiobutton_country2);
        TestSupport.idleUntil(() -> second.getText().length() > 0);
        TestSupport.click(second);
        TestSupport.click(countries.getView().findViewById(R.id.button_next));
        return waitFor(ApprovePhoneFragment.class);
    }

    private ApproveCodeFragment toApproveCode(String phone) {
        ApprovePhoneFragment phoneScreen = toApprovePhone();
        ((EditText) phoneScreen.getView().findViewById(R.id.phone_edit_text)).setText(phone);
        TestSupport.click(phoneScreen.getView().findViewById(R.id.button_next));
        return waitFor(ApproveCodeFragment.class);
    }

    @Test
    public void splashRoutesByWhatIsStored() {
        // With nothing stored, the agreement comes first. After accepting, the country screen
        // follows. Once logged in, LaunchActivity finishes and hands over to MainActivity.
        launch();
        waitFor(AgreementFragment.class);

        prefManager.setAgreementAccepted();
        launch();
        waitFor(ChooseCountryFragment.class);

        prefManager.setLogged();
        launch();
        TestSupport.idleUntil(() -> activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void agreementShowsItsTextAndAcceptOrDecline() {
        launch();
        AgreementFragment agreement = waitFor(AgreementFragment.class);
        TextView text = agreement.getView().findViewById(R.id.textview_agreement);
        assertTrue(text.getText().toString().startsWith("User agreement."));

        // Accepting moves on to the country screen and stores the flag.
        TestSupport.click(agreement.getView().findViewById(R.id.button_accept));
        waitFor(ChooseCountryFragment.class);
        assertTrue(prefManager.isAgreementAccepted());
    }

    @Test
    public void declineLeavesTheApp() {
        launch();
        AgreementFragment agreement = waitFor(AgreementFragment.class);
        TestSupport.click(agreement.getView().findViewById(R.id.button_not_accept));
        TestSupport.idleUntil(() -> activity.isFinishing());
    }

    @Test
    public void countryIsPickedFromTheServersList() {
        prefManager.setAgreementAccepted();
        launch();
        ChooseCountryFragment countries = waitFor(ChooseCountryFragment.class);
        RadioButton first = countries.getView().findViewById(R.id.radiobutton_country1);
        TestSupport.idleUntil(() -> first.getText().length() > 0);
        // The first radio button shows the first country from the server's list.
        assertEquals("Israel", first.getText().toString());

        // Going on with the second country stores its id and its currency.
        toApprovePhone();
        assertEquals(2, prefManager.getCountryId());
        assertEquals("BYN", prefManager.getCurrency());
    }

    @Test
    public void countriesThatCannotBeLoadedLeaveNoProgress() {
        prefManager.setAgreementAccepted();
        // Inside offline the country request fails; the progress bar must still be gone
        // afterwards.
        TestSupport.offline(() -> {
            launch();
            View progress = waitFor(ChooseCountryFragment.class).getView().findViewById(R.id.progressbar);
            TestSupport.idleUntil(() -> progress.getVisibility() == View.GONE);
        });
    }

    @Test
    public void shortPhoneShowsTheErrorAndAValidOneGoesOn() {
        ApprovePhoneFragment phoneScreen = toApprovePhone();
        EditText phone = phoneScreen.getView().findViewById(R.id.phone_edit_text);
        TextInputLayout input = phoneScreen.getView().findViewById(R.id.phone_number_text_input);
        // The error appears while typing, before Next is pressed.
        phone.setText("+12");
        assertEquals("Enter a valid phone number", String.valueOf(input.getError()));

        phone.setText("+375291234567");
        // A valid number clears the error, leaving null.
        assertEquals(null, input.getError());
        TestSupport.click(phoneScreen.getView().findViewById(R.id.button_next));
        waitFor(ApproveCodeFragment.class);
        // Pressing Next stores the typed number in prefs.
        assertEquals("+375291234567", prefManager.getPhoneNumber());
    }

    @Test
    public void rightCodeStoresTheTokenAndOpensMain() {
        ApproveCodeFragment codeScreen = toApproveCode("+375291234568");
        EditText code = codeScreen.getView().findViewById(R.id.edittext_code);
        TextInputLayout input = codeScreen.getView().findViewById(R.id.code_text_input);
        TextView next = codeScreen.getView().findViewById(R.id.button_next);
        // A one-digit code fails the local check: the error shows and Next stays disabled.
        code.setText("1");
        assertEquals("Enter a valid code", String.valueOf(input.getError()));
        assertTrue(!next.isEnabled());

        // The code the server sent for this phone, as a person reads it from the message.
        TestSupport.idleUntil(() -> TestSupport.server().getConfirmCode("+375291234568") != null);
        String sent = TestSupport.server().getConfirmCode("+375291234568");
        // The server, not the app, tells a wrong code: the screen stays and shows its message.
        code.setText(sent.equals("1000") ? "1001" : "1000");
        TestSupport.click(next);
        TestSupport.idleUntil(() -> "The confirmation code is wrong".equals(String.valueOf(input.getError())));
        // After a rejected code no token is stored and the activity stays open.
        assertTrue(prefManager.getToken() == null && !activity.isFinishing());

        code.setText(sent);
        assertEquals(null, input.getError());
        TestSupport.click(next);
        // The right code both stores a token and finishes LaunchActivity, which starts
        // MainActivity.
        TestSupport.idleUntil(() -> prefManager.getToken() != null && activity.isFinishing());
        assertTrue(prefManager.isLogged());
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
