/*
 * Shows a pull-to-refresh list of payments, with no paging and no item clicks. The ApiManager is
 * injected in onCreate, but the first load waits until onViewCreated has set up the list, unlike
 * the orders screen, which loads at creation. Requests go through the presenter, and results
 * return through the PaymentsView methods: setPayments replaces the list, and the show/hide
 * methods toggle progress, content, empty text and the retry button.
 */
package com.velnebex.cleaningservice.ui.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;
import com.velnebex.cleaningservice.App;
import com.velnebex.cleaningservice.R;
import com.velnebex.cleaningservice.data.network.model.Payment;
import com.velnebex.cleaningservice.managers.ApiManager;
import com.velnebex.cleaningservice.presentation.presenter.PaymentsPresenter;
import com.velnebex.cleaningservice.presentation.view.PaymentsView;
import com.velnebex.cleaningservice.ui.adapter.PaymentsAdapter;
import com.velnebex.cleaningservice.ui.adapter.decoration.SimpleDividerItemDecoration;
import com.velnebex.cleaningservice.ui.widget.CleaningCollapsingToolbar;
import com.velnebex.cleaningservice.ui.widget.CleaningToolbar;
import com.velnebex.cleaningservice.util.BackButtonListener;

import java.util.List;

import javax.inject.Inject;

public class PaymentsFragment extends BaseFragment implements PaymentsView, SwipeRefreshLayout.OnRefreshListener, BackButtonListener {
    private static final String EXTRA_NAME = "payments_extra_name";
    @InjectPresenter
    PaymentsPresenter presenter;
    @Inject
    ApiManager apiManager;
    @BindView(R.id.contentview)
    SwipeRefreshLayout contentView;
    @BindView(R.id.textview_empty)
    TextView textViewEmpty;
    @BindView(R.id.button_error)
    Button buttonError;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.progressbar)
    ProgressBar progressBar;
    private PaymentsAdapter adapter;
    /**
     * Last list given to setPayments; showContent checks whether it is empty to decide on the
     * empty text.
     */
    private List<Payment> payments;

    @ProvidePresenter
    public PaymentsPresenter createPaymentsPresenter() {
        // Reads apiManager, which is set only once onCreate's injection call has run.
        return new PaymentsPresenter(apiManager);
    }

    public static PaymentsFragment getNewInstance(String name) {
        PaymentsFragment fragment = new PaymentsFragment();
        Bundle args = new Bundle();
        args.putString(EXTRA_NAME, name);
        fragment.setArguments(args);
        return fragment;
    }


    @BindView(R.id.cleaning_toolbar)
    CleaningCollapsingToolbar cleaningCollapsingToolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate so apiManager is ready whenever a presenter is
        // asked for.
        App.INSTANCE.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        contentView.setRefreshing(false);
        contentView.setOnRefreshListener(this);
        initRecyclerView();
        // Loading after initRecyclerView means the adapter exists before any result reaches
        // setPayments. The load runs again each time the view is recreated.
        loadData(false);
    }

    private void initRecyclerView() {
        adapter = new PaymentsAdapter(getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new SimpleDividerItemDecoration(getActivity()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_list;
    }

    @Override
    public void onRefresh() {
        // Reloads the whole list; there is no offset to reset.
        loadData(true);
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        // true marks a swipe-triggered request and false marks the initial load.
        presenter.loadPayments(pullToRefresh);
    }

    @Override
    public void setPayments(List<Payment> payments) {
        this.payments = payments;
        adapter.setPayments(payments);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showContent() {
        contentView.setRefreshing(false);
        recyclerView.setVisibility(View.VISIBLE);
        // payments is null until setPayments runs, so showContent depends on the presenter calling
        // setPayments first.
        if (payments.isEmpty()) {
            textViewEmpty.setVisibility(View.VISIBLE);
        } else {
            textViewEmpty.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideContent() {
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void showError(String message) {
        // The message is ignored; only the retry button is shown.
        contentView.setRefreshing(false);
        buttonError.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideError() {
        buttonError.setVisibility(View.GONE);
    }

    @OnClick(R.id.button_error)
    public void onError() {
        // Retry performs the same full reload as a swipe refresh.
        onRefresh();
    }

    @Override
    protected CleaningToolbar getToolbar() {
        return cleaningCollapsingToolbar;
    }

    @Override
    public boolean onBackPressed() {
        // Always reports the back press as handled to callers through BackButtonListener.
        return true;
    }
}
