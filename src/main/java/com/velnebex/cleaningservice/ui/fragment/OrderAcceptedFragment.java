/*
 * Shows the order-accepted screen by supplying its layout and its toolbar to BaseFragment; it has
 * no other behavior. getNewInstance stores the given name in the arguments Bundle under this
 * class's own key.
 */
package com.velnebex.cleaningservice.ui.fragment;

import android.os.Bundle;

import butterknife.BindView;

import com.velnebex.cleaningservice.R;
import com.velnebex.cleaningservice.ui.widget.CleaningToolbar;

public class OrderAcceptedFragment extends BaseFragment {

    private static final String EXTRA_NAME = "fragment_order_accepted_extra_name";

    /**
     * OrderAcceptedFragment_ViewBinding fills this field from the layout, and getToolbar returns
     * it.
     */
    @BindView(R.id.order_accepted_toolbar) CleaningToolbar cleaningToolbar;

    public static OrderAcceptedFragment getNewInstance(String name) {

        OrderAcceptedFragment orderAcceptedFragment = new OrderAcceptedFragment();
        Bundle args = new Bundle();
        args.putString(EXTRA_NAME, name);
        orderAcceptedFragment.setArguments(args);
        return orderAcceptedFragment;
    }

    @Override protected CleaningToolbar getToolbar() {
        return cleaningToolbar;
    }

    @Override protected int getLayoutRes() {
        return R.layout.fragment_order_accepted;
    }

}
