/*
 * Shows an agreement text with accept and decline buttons. Dagger injects router and prefManager
 * in onCreate, and the presenter is built from both. Once the view exists, onViewCreated asks the
 * presenter to load the agreement, which comes back through setAgreement. The two buttons only
 * report the user's choice to the presenter.
 */
package com.velnebex.cleaningservice.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;
import com.velnebex.cleaningservice.App;
import com.velnebex.cleaningservice.R;
import com.velnebex.cleaningservice.managers.PrefManager;
import com.velnebex.cleaningservice.presentation.presenter.AgreementPresenter;
import com.velnebex.cleaningservice.presentation.view.AgreementView;
import com.velnebex.cleaningservice.ui.widget.CleaningToolbar;

import javax.inject.Inject;

import ru.terrakok.cicerone.Router;

public class AgreementFragment extends BaseFragment implements AgreementView {
    private final static String EXTRA_NAME = "extra_name";

    @BindView(R.id.textview_agreement)
    TextView textView;
    @Inject
    Router router;
    @Inject
    PrefManager prefManager;
    @InjectPresenter
    AgreementPresenter presenter;

    /**
     * Presenter factory called through the binder. It needs router and prefManager, so it relies
     * on the inject call in onCreate having run first.
     */
    @ProvidePresenter
    public AgreementPresenter createAgreementPresenter() {
        return new AgreementPresenter(router, prefManager);
    }

    public static AgreementFragment getNewInstance(String name) {
        AgreementFragment fragment = new AgreementFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_NAME, name);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        App.INSTANCE.getAppComponent()
                .inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading waits for onViewCreated because setAgreement writes into textView, which is
        // bound only once the view exists.
        presenter.loadAgreement();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_agreement;
    }

    @OnClick(R.id.button_accept)
    public void accept() {
        presenter.onAccepted();
    }

    @OnClick(R.id.button_not_accept)
    public void notAccept() {
        presenter.onNotAccepted();
    }

    /**
     * Returns null, so this screen gives BaseFragment no toolbar to use.
     */
    @Override
    protected CleaningToolbar getToolbar() {
        return null;
    }

    @Override
    public void setAgreement(String agreement) {
        textView.setText(agreement);
    }

}
