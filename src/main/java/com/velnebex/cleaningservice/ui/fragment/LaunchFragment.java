/*
 * Shows the fragment_launch layout through BaseFragment's inflation and binding, with no toolbar
 * override and no reaction to network changes.
 */
package com.velnebex.cleaningservice.ui.fragment;

import android.os.Bundle;

import com.velnebex.cleaningservice.R;

/**
 * The splash screen shown while LaunchPresenter decides where the app starts.
 */
public class LaunchFragment extends BaseFragment {
    private static final String EXTRA_NAME = "launch_extra_name";

    /**
     * The name goes into the arguments bundle, which the framework restores when it re-creates the
     * fragment.
     */
    public static LaunchFragment getNewInstance(String name) {
        LaunchFragment fragment = new LaunchFragment();
        Bundle args = new Bundle();
        args.putString(EXTRA_NAME, name);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_launch;
    }
}
