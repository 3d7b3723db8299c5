/*
 * Shows the discount information text stored in PrefManager, rendered from HTML into a TextView
 * under a collapsing toolbar. Dependencies are injected in onCreate before super.onCreate, and the
 * text is set in onViewCreated once the bound views exist.
 */
package com.velnebex.cleaningservice.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.velnebex.cleaningservice.App;
import com.velnebex.cleaningservice.R;
import com.velnebex.cleaningservice.managers.PrefManager;
import com.velnebex.cleaningservice.ui.widget.CleaningCollapsingToolbar;
import com.velnebex.cleaningservice.ui.widget.CleaningToolbar;
import com.velnebex.cleaningservice.util.BackButtonListener;

import javax.inject.Inject;

public class DiscountInfoFragment extends BaseFragment implements BackButtonListener {

    /**
     * Key under which getNewInstance stores its argument in the fragment's Bundle.
     */
    private final static String EXTRA_NAME = "information_extra_name";

    @BindView(R.id.cleaning_toolbar)
    CleaningCollapsingToolbar toolbar;
    @BindView(R.id.textview_discounts_info)
    TextView textViewDiscountsInfo;

    @Inject
    PrefManager prefManager;


    /**
     * Creates the fragment with its argument stored under EXTRA_NAME.
     */
    public static DiscountInfoFragment getNewInstance(String extra) {
        DiscountInfoFragment fragment = new DiscountInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_NAME, extra);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection precedes super.onCreate, so prefManager is set before onViewCreated reads it.
        App.INSTANCE.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The text is read each time the view is created, so a changed stored value appears on the
        // next view creation.
        textViewDiscountsInfo.setText(Html.fromHtml(prefManager.getDiscountsInfo()));
    }


    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_information;
    }

    @Override
    protected CleaningToolbar getToolbar() {
        return toolbar;
    }

    /**
     * Returns true without routing anywhere, unlike ContainerFragment, which exits through the
     * router and returns false.
     */
    @Override
    public boolean onBackPressed() {
        return true;
    }
}
