/*
 * Base for the app's activities. onCreate builds a CleaningToolbar, installs its Toolbar as the
 * support action bar with a back icon, then inflates the layout a subclass names through
 * getLayoutRes and binds views with ButterKnife. It also offers a connectivity check and a
 * keyboard-hiding helper that relies on the input manager looked up in onCreate.
 */
package com.velnebex.cleaningservice.ui.activity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import butterknife.ButterKnife;

import com.arellomobile.mvp.MvpAppCompatActivity;
import com.velnebex.cleaningservice.R;
import com.velnebex.cleaningservice.ui.widget.CleaningToolbar;

public abstract class BaseActivity extends MvpAppCompatActivity {

    CleaningToolbar cleaningToolbar;
    Toolbar toolbar;
    private InputMethodManager inputManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        cleaningToolbar = new CleaningToolbar(this);
        toolbar = cleaningToolbar.getToolbar();
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // The toolbar is set up first and the layout is inflated last; ButterKnife.bind must
        // follow setContentView so the bound views exist.
        initViews();
    }

    private void initViews() {
        setContentView(getLayoutRes());
        ButterKnife.bind(this);
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    public CleaningToolbar getCleaningToolbar() {
        return cleaningToolbar;
    }

    public abstract int getLayoutRes();

    /**
     * This hook and showBackButton do nothing here; LaunchActivity overrides setToolbar.
     */
    public void setToolbar(CleaningToolbar toolbar) {
    }

    public void showBackButton(boolean show) {
    }

    public boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // Returns false when there is no active network at all, and true while a connection is
        // still being set up.
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }

    public void hideKeyboard() {
        View view = getCurrentFocus();
        // With no focused view there is no window token, so nothing is hidden; inputManager is
        // null until onCreate has run.
        if (view != null) {
            inputManager.hideSoftInputFromWindow(view.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
