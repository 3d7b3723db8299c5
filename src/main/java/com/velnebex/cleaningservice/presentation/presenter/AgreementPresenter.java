/*
 * Shows the user agreement text, read from an app asset picked by the device's country. It then
 * records acceptance and moves on, or exits when the user declines. loadAgreement reads the file
 * line by line, joins the lines, and pushes the result to the view even when reading failed.
 * Acceptance is saved in preferences before the router replaces the current screen, so the
 * agreement screen does not stay on the back stack.
 */
package com.velnebex.cleaningservice.presentation.presenter;

import com.arellomobile.mvp.InjectViewState;
import com.velnebex.cleaningservice.App;
import com.velnebex.cleaningservice.managers.PrefManager;
import com.velnebex.cleaningservice.presentation.view.AgreementView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import ru.terrakok.cicerone.Router;

@InjectViewState
public class AgreementPresenter extends BasePresenter<AgreementView> {
    private Router router;
    private PrefManager prefManager;

    public AgreementPresenter(Router router, PrefManager prefManager) {
        this.router = router;
        this.prefManager = prefManager;
    }


    public void loadAgreement() {
        List<String> internalList = new ArrayList<>();
        String result = "";
        BufferedReader reader = null;

        try {
            String line;
            reader = new BufferedReader(
                    new InputStreamReader(App.INSTANCE.getApplicationContext().getResources().getAssets().open("agreement/" + getLocalFileName())));
            while ((line = reader.readLine()) != null) {
                internalList.add(line);
            }
            // readLine drops line terminators and the lines are joined with no separator, so the
            // lines "A" and "B" become "AB".
            for (String node : internalList) {
                result = result + node;
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    // Closing the BufferedReader also closes the asset stream it wraps.
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // If opening or reading throws, result is still "" and the view receives an empty
        // agreement.
        getViewState().setAgreement(result);
    }

    private String getLocalFileName() {
        // Only the country part of the default locale is used. BY, UA and RU map to russian.txt,
        // IL maps to hebrew.txt, and any other or empty country maps to english.txt; for example,
        // en_IL gives hebrew.txt.
        String locale = Locale.getDefault().getCountry();
        String fileName;
        switch (locale) {
            case "BY":
            case "UA":
            case "RU":
                fileName = "russian.txt";
                break;
            case "IL":
                fileName = "hebrew.txt";
                break;
            default:
                fileName = "english.txt";
                break;
        }
        return fileName;
    }

    public void onAccepted() {
        prefManager.setAgreementAccepted();
        router.replaceScreen("choose_country_screen");
    }

    public void onNotAccepted() {
        router.exit();
    }
}
