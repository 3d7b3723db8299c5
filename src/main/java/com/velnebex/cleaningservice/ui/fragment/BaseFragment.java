/*
 * Subclasses supply a layout id and may override getToolbar and networkStatus; the shared work
 * follows the lifecycle: onCreateView inflates and binds, onViewCreated installs the toolbar,
 * onResume and onPause bracket the connectivity receiver, and onDestroyView releases the bindings.
 * Each broadcast is reduced by NetworkUtil to one of its three status codes before networkStatus
 * sees it.
 */
package com.velnebex.cleaningservice.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.arellomobile.mvp.MvpAppCompatFragment;
import com.velnebex.cleaningservice.ui.activity.BaseActivity;
import com.velnebex.cleaningservice.ui.widget.CleaningToolbar;
import com.velnebex.cleaningservice.util.NetworkUtil;

/**
 * Base of every screen: inflates getLayoutRes() and binds it with ButterKnife, hands the screen's
 * toolbar to the activity, and reports connectivity changes through networkStatus while resumed.
 */
public abstract class BaseFragment extends MvpAppCompatFragment {
    private Unbinder unbinder;

    /**
     * A single instance per fragment, so the object unregistered in onPause is the one registered
     * in onResume; unregisterReceiver throws for a receiver that isn't registered.
     */
    private final BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            networkStatus(NetworkUtil.getConnectivityStatus(context));
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        View view = inflater.inflate(getLayoutRes(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getToolbar() != null) {
            getBaseActivity().setToolbar(getToolbar());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getActivity().registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public void onPause() {
        getActivity().unregisterReceiver(networkReceiver);
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields; unbinder is set only in onCreateView, so that method must
        // have run for this view.
        unbinder.unbind();
    }

    protected abstract int getLayoutRes();

    /**
     * The toolbar this screen shows, or null to keep the activity's.
     */
    protected CleaningToolbar getToolbar() {
        return null;
    }

    protected void networkStatus(int status) {
    }

    protected void showToast(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    public BaseActivity getBaseActivity() {
        // Throws ClassCastException if the host activity isn't a BaseActivity.
        return (BaseActivity) getActivity();
    }
}
