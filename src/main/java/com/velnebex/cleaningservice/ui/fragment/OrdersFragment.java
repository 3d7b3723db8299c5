/*
 * Shows a paged, pull-to-refresh list of orders and lets the user open, cancel or confirm an
 * order. Dependencies are injected in onCreate, before the Moxy presenter is built from them, and
 * the first page is requested there. The list views are wired later, in onViewCreated. The
 * fragment asks the presenter for pages by offset and a fixed size, and results come back through
 * the OrdersView methods: setOrders replaces the list, addOrders appends a page, and the show/hide
 * methods toggle progress, content, empty text and the retry button. Row clicks are routed by view
 * id to navigation, confirmation or a cancel dialog.
 */
package com.velnebex.cleaningservice.ui.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;
import com.velnebex.cleaningservice.App;
import com.velnebex.cleaningservice.R;
import com.velnebex.cleaningservice.data.network.model.Order;
import com.velnebex.cleaningservice.managers.ApiManager;
import com.velnebex.cleaningservice.presentation.presenter.OrdersPresenter;
import com.velnebex.cleaningservice.presentation.view.OrdersView;
import com.velnebex.cleaningservice.ui.adapter.OrdersAdapter;
import com.velnebex.cleaningservice.ui.adapter.RecyclerClickListener;
import com.velnebex.cleaningservice.ui.adapter.decoration.SimpleDividerItemDecoration;
import com.velnebex.cleaningservice.ui.widget.CleaningCollapsingToolbar;
import com.velnebex.cleaningservice.ui.widget.CleaningToolbar;
import com.velnebex.cleaningservice.util.BackButtonListener;
import com.velnebex.cleaningservice.util.EndlessScrollListener;

import java.util.List;

import javax.inject.Inject;

import ru.terrakok.cicerone.Router;

public class OrdersFragment extends BaseFragment implements OrdersView, SwipeRefreshLayout.OnRefreshListener,
        RecyclerClickListener, BackButtonListener {
    private static final String EXTRA_NAME = "orders_extra_name";
    /**
     * Page size sent with every request, and also the step by which offset grows on each
     * scroll-triggered load, so pages start at 0, 20, 40 and so on.
     */
    private static final int ORDERS_LIMIT = 20;
    @InjectPresenter
    OrdersPresenter presenter;
    @Inject
    ApiManager apiManager;
    @Inject
    Router router;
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
    private OrdersAdapter adapter;
    /**
     * Holds the list last given to setOrders. addOrders appends into it, showContent checks
     * whether it is empty, and row clicks index it by adapter position.
     */
    private List<Order> orders;
    /**
     * Offset of the most recently requested page. onRefresh resets it to 0, and it grows by
     * ORDERS_LIMIT each time the list scrolls near its end.
     */
    private int offset = 0;

    @ProvidePresenter
    public OrdersPresenter createOrdersPresenter() {
        // Reads the router and apiManager fields, so it gives a working presenter only after
        // onCreate's injection call has run.
        return new OrdersPresenter(router, apiManager);
    }

    /**
     * Stores name in the arguments bundle under EXTRA_NAME. Nothing in this fragment reads it
     * back.
     */
    public static OrdersFragment getNewInstance(String name) {
        OrdersFragment fragment = new OrdersFragment();
        Bundle args = new Bundle();
        args.putString(EXTRA_NAME, name);
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.cleaning_toolbar)
    CleaningCollapsingToolbar cleaningCollapsingToolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection comes first so router and apiManager are set before super.onCreate or loadData
        // can ask createOrdersPresenter for a presenter.
        App.INSTANCE.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
        // Requests the first page, at offset 0, once per fragment creation rather than once per
        // view creation, so rebuilding only the view does not reload.
        loadData(false, offset);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Clears any leftover refresh spinner before registering this fragment as the swipe
        // listener.
        contentView.setRefreshing(false);
        contentView.setOnRefreshListener(this);
        // Needs recyclerView to be bound already, which is why it follows super.onViewCreated.
        initRecyclerView();
    }

    private void initRecyclerView() {
        adapter = new OrdersAdapter(getActivity(), this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new SimpleDividerItemDecoration(getActivity()));
        recyclerView.setAdapter(adapter);
        // page and totalItemsCount are ignored; the fragment tracks its own offset instead. For
        // example, two onLoadMore calls after the first page request offsets 20 and then 40.
        recyclerView.addOnScrollListener(new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                offset = offset + ORDERS_LIMIT;
                loadData(false, offset);
            }
        });
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_list;
    }

    @Override
    public void onRefresh() {
        offset = 0;
        // Resetting offset to 0 restarts paging from the first page. true marks this request as
        // coming from the swipe gesture.
        loadData(true, offset);
    }

    @Override
    public void loadData(boolean pullToRefresh, int offset) {
        // The parameter shadows the field, and it is the passed value that reaches the presenter.
        presenter.loadOrders(pullToRefresh, offset, ORDERS_LIMIT);
    }

    @Override
    public void setOrders(List<Order> orders) {
        // Keeps this reference so showContent, addOrders and item clicks all work on the same
        // list.
        this.orders = orders;
        adapter.setOrders(orders);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void addOrders(List<Order> orders) {
        // Appends into the list stored by setOrders, so setOrders must have run first; orders
        // starts out null.
        this.orders.addAll(orders);
        int curSize = adapter.getItemCount();
        // The start index is the adapter's count minus the new page size. For example, a count of
        // 40 after a 20-item page gives an inserted range starting at index 20, with 20 items.
        adapter.notifyItemRangeInserted(curSize - orders.size(), orders.size());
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
        // Stops the swipe spinner on success; showError does the same on failure.
        contentView.setRefreshing(false);
        recyclerView.setVisibility(View.VISIBLE);
        // The empty-text view is shown alongside the list, which stays visible even when it has no
        // rows.
        if (orders.isEmpty()) {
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
        // The message is not displayed; only the retry button becomes visible.
        contentView.setRefreshing(false);
        buttonError.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideError() {
        buttonError.setVisibility(View.GONE);
    }

    @OnClick(R.id.button_error)
    public void onErrorClicked() {
        // Retry reloads from the first page rather than repeating the page that failed.
        onRefresh();
    }

    @Override
    public void recyclerItemClicked(View view, int position) {
        // Dispatches by which child view was tapped: the row root opens the order, and the action
        // text either confirms the order or cancels it.
        switch (view.getId()) {
            case R.id.root_view:
                presenter.onForward(orders.get(position).getOrderId());
                break;
            case R.id.textview_action_cancel:
                // On a delivered order the action confirms the delivery instead.
                if (orders.get(position).getStatus() == Order.OrderStatusEnum.STATUS_COMPLETED.getStatusId()) {
                    presenter.confirmOrder(orders.get(position).getOrderId(), position);
                } else {
                    // Cancelling asks for confirmation in a dialog first; confirming a completed
                    // order does not.
                    showCancelOrderDialog(position);
                }
                break;
        }
    }

    private void showCancelOrderDialog(int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // The OK lambda captures position, so the order cancelled is whatever sits at that index
        // when OK is pressed.
        builder.setMessage(R.string.cancel_order_message)
                .setNegativeButton(R.string.dialog_cancel, (dialogInterface, which) -> dialogInterface.cancel())
                .setPositiveButton(R.string.dialog_ok, (dialogInterface, which) -> presenter.cancelOrder(orders.get(position), position));
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    @Override
    public void changeOrderStatus(int position, int orderStatus) {
        // Updates the in-memory order and redraws only that row, leaving the rest of the list
        // untouched.
        orders.get(position).setStatus(orderStatus);
        adapter.notifyItemChanged(position);
    }

    @Override
    public void showCancelFailedMessage() {
        Toast.makeText(getActivity(), R.string.cancel_order_failed_message, Toast.LENGTH_LONG).show();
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
