/*
 * Shows a pull-to-refresh list of cleaners and lets the user rate one of them. The fragment is the
 * view of a CleanersPresenter: it asks the presenter to load when the view is first created and on
 * each swipe. The presenter answers through setCleaners and the show/hide callbacks, which toggle
 * the spinner, the list and the empty text. Dependencies are injected in onCreate so the presenter
 * factory can pass them on. Tapping a row's mark view opens a feedback dialog, and its result goes
 * to the presenter for that row's cleaner.
 */
package com.velnebex.cleaningservice.ui.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;
import com.velnebex.cleaningservice.App;
import com.velnebex.cleaningservice.R;
import com.velnebex.cleaningservice.data.network.model.Cleaner;
import com.velnebex.cleaningservice.managers.ApiManager;
import com.velnebex.cleaningservice.presentation.presenter.CleanersPresenter;
import com.velnebex.cleaningservice.presentation.view.CleanersView;
import com.velnebex.cleaningservice.ui.adapter.CleanersAdapter;
import com.velnebex.cleaningservice.ui.adapter.RecyclerClickListener;
import com.velnebex.cleaningservice.ui.adapter.decoration.SimpleDividerItemDecoration;
import com.velnebex.cleaningservice.ui.dialog.CleaningFeedbackDialog;
import com.velnebex.cleaningservice.ui.widget.CleaningCollapsingToolbar;
import com.velnebex.cleaningservice.ui.widget.CleaningToolbar;
import com.velnebex.cleaningservice.util.BackButtonListener;

import java.util.List;

import javax.inject.Inject;

import ru.terrakok.cicerone.Router;

public class CleanersFragment extends BaseFragment implements CleanersView, SwipeRefreshLayout.OnRefreshListener, RecyclerClickListener, BackButtonListener {
    private static final String EXTRA_NAME = "cleaners_extra_name";

    @Inject
    Router router;

    @Inject
    ApiManager apiManager;

    @BindView(R.id.progressbar)
    ProgressBar progressBar;

    @BindView(R.id.contentview)
    SwipeRefreshLayout contentView;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    @BindView(R.id.textview_empty)
    TextView textViewEmpty;

    @BindView(R.id.cleaning_toolbar)
    CleaningCollapsingToolbar cleaningCollapsingToolbar;

    @InjectPresenter
    CleanersPresenter presenter;

    private CleanersAdapter adapter;
    /**
     * Holds the last list received from the presenter. The adapter gets the same list, so a row
     * position indexes straight into it.
     */
    private List<Cleaner> cleaners;

    /**
     * The MVP library calls this when it needs a presenter, so router and apiManager must already
     * be injected by then.
     */
    @ProvidePresenter
    public CleanersPresenter createCleanersPresenter() {
        return new CleanersPresenter(router, apiManager);
    }

    /**
     * The name travels in the arguments bundle, which Android keeps when it re-creates the
     * fragment.
     */
    public static CleanersFragment getNewInstance(String name) {
        CleanersFragment fragment = new CleanersFragment();
        Bundle args = new Bundle();
        args.putString(EXTRA_NAME, name);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate, so router and apiManager are set before the
        // superclass's creation step can ask for the presenter.
        App.INSTANCE.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        contentView.setOnRefreshListener(this);
        initRecyclerView();
        // The first load is not a pull-to-refresh; onRefresh passes true instead.
        loadData(false);
    }

    private void initRecyclerView() {
        adapter = new CleanersAdapter(getActivity(), this);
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
        loadData(true);
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        presenter.loadCleaners(pullToRefresh);
    }

    @Override
    public void setCleaners(List<Cleaner> cleaners) {
        this.cleaners = cleaners;
        adapter.setCleaners(cleaners);
        // Redraws the whole list, since the entire data set may have been replaced.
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
        // Stops the swipe spinner whether or not the load came from a swipe. The empty text
        // appears over the list when the loaded list has no items.
        contentView.setRefreshing(false);
        recyclerView.setVisibility(View.VISIBLE);
        if (cleaners.isEmpty()) {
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
        // Only the swipe spinner is stopped here.
        contentView.setRefreshing(false);
    }

    @Override
    public void hideError() {

    }

    @Override
    public void recyclerItemClicked(View view, int position) {
        // Only taps on the mark view inside a row open the dialog; other clicks in the row do
        // nothing.
        if (view.getId() == R.id.textview_mark) {
            CleaningFeedbackDialog dialog = new CleaningFeedbackDialog();
            dialog.setDialogResult(result -> {
                // The dialog result is an array holding the feedback text first and the approval
                // status second.
                String message = (String) result[0];
                int approveStatus = (int) result[1];
                // The id sent is that of the cleaner in the tapped row.
                presenter.sendCleanerFeedback((int) cleaners.get(position).getCleanerId(), message, approveStatus);
            });
            dialog.show(getFragmentManager(), null);
        }
    }

    @Override
    protected CleaningToolbar getToolbar() {
        return cleaningCollapsingToolbar;
    }

    @Override
    public boolean onBackPressed() {
        return true;
    }
}
