/*
 * Lists the available cleaning services with plus and minus controls and reports the order's state
 * to other screens through RxBus. The presenter loads the services and hands them back through
 * setServices. Each click changes a service's count, tells the presenter to update or delete it
 * and to recompute the cost, and re-checks whether a required service is chosen. Network changes
 * switch between the list and a retry button.
 */
package com.velnebex.cleaningservice.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;
import com.velnebex.cleaningservice.App;
import com.velnebex.cleaningservice.R;
import com.velnebex.cleaningservice.data.network.model.Service;
import com.velnebex.cleaningservice.event.ServicesEvent;
import com.velnebex.cleaningservice.managers.ApiManager;
import com.velnebex.cleaningservice.managers.PrefManager;
import com.velnebex.cleaningservice.managers.RealmManager;
import com.velnebex.cleaningservice.presentation.presenter.ServicesPresenter;
import com.velnebex.cleaningservice.presentation.view.ServicesView;
import com.velnebex.cleaningservice.ui.adapter.RecyclerClickListener;
import com.velnebex.cleaningservice.ui.adapter.ServiceAdapter;
import com.velnebex.cleaningservice.util.NetworkUtil;
import com.velnebex.cleaningservice.util.RxBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ServicesFragment extends BaseFragment implements ServicesView, RecyclerClickListener {
    private static final String EXTRA_NAME = "fragment_add_services_extra_name";
    @BindView(R.id.progressbar)
    ProgressBar progressBar;
    @BindView(R.id.button_error)
    Button buttonTryToReconnect;
    @BindView(R.id.service_recycler_view)
    RecyclerView recyclerView;
    @Inject RxBus rxBus;
    @Inject ApiManager apiManager;
    @Inject RealmManager realmManager;
    @Inject PrefManager prefManager;
    @InjectPresenter
    ServicesPresenter presenter;
    private ServiceAdapter adapter;
    /**
     * Starts empty so networkStatus can tell that nothing has been loaded yet; setServices
     * replaces it with the list that click positions index into.
     */
    private List<Service> services = new ArrayList<>();
    /**
     * A single event object, created in onCreate and changed by every checkRequired call before it
     * is sent.
     */
    private ServicesEvent servicesEvent;
    @ProvidePresenter
    public ServicesPresenter createServicesPresenter() {
        return new ServicesPresenter(apiManager, realmManager, prefManager);
    }

    public static ServicesFragment getNewInstance(String name) {
        ServicesFragment fragment = new ServicesFragment();
        Bundle args = new Bundle();
        args.putString(EXTRA_NAME, name);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Managers are injected first because createServicesPresenter passes them into the
        // presenter.
        App.INSTANCE.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
        servicesEvent = new ServicesEvent();
        loadData();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initRecyclerView();
    }

    private void initRecyclerView() {
        // Publishes an initial validity state from whatever the presenter already holds; it never
        // touches the adapter, so it can run before the adapter exists.
        checkRequired();
        adapter = new ServiceAdapter(getActivity(), this);
        // Clicks refresh the whole list with notifyDataSetChanged, and with no animator those
        // refreshes redraw without change animations.
        recyclerView.setItemAnimator(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_services;
    }

    @Override
    public void setServices(List<Service> services) {
        this.services = services;
        adapter.setServices(services);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadData() {
        presenter.loadServices();
    }

    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showError(String message) {
    }

    @Override
    public void hideError() {
    }

    @Override
    public void recyclerItemClicked(View view, int position) {
        Service service = services.get(position);
        if (view.getId() == R.id.imageview_increment) {
            service.setCount(service.getCount() + 1);
            presenter.updateService(service);
        } else if (view.getId() == R.id.imageview_decrement) {
            // Minus never takes a count below zero. From 1 the count drops to 0 and is updated; a
            // further minus at 0 asks the presenter to delete the service instead.
            if (service.getCount() > 0) {
                service.setCount(service.getCount() - 1);
                presenter.updateService(service);
            } else presenter.deleteService(service);
        }
        // After either branch, and also for clicks on any other view, the list is redrawn, the
        // cost recalculated and validity re-sent.
        adapter.notifyDataSetChanged();
        presenter.calculateServiceCost();
        checkRequired();
    }

    @Override
    public void onOrderCost(double orderCost) {
        // The cost is dropped when nobody listens on the bus.
        if (rxBus.hasObservers())
            rxBus.send(orderCost);
    }

    @Override
    protected void networkStatus(int status) {
        super.networkStatus(status);
        // Offline hides the progress bar and the list and shows the retry button; any other status
        // shows the list again.
        if (status == NetworkUtil.TYPE_NOT_CONNECTED) {
            progressBar.setVisibility(View.GONE);
            buttonTryToReconnect.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            // Reloads only when nothing has been loaded, so reconnecting after a successful load
            // keeps the current counts.
            if (services.isEmpty()) presenter.loadServices();
            buttonTryToReconnect.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    // The selection is valid as soon as any required service has a nonzero count.
    private void checkRequired() {
        // Example: A (not required, count 3) then B (required, count 1) gives false after A, then
        // true at B with an early send. If B had count 0, the loop would end false and the send
        // below would run. An empty list is invalid.
        if (!presenter.getServices().isEmpty()) {
            for (Service service : presenter.getServices()) {
                if (service.isRequired() && service.getCount() != 0) {
                    servicesEvent.setValid(true);
                    presenter.saveServicesValid(true);
                    if (rxBus.hasObservers())
                        rxBus.send(servicesEvent);
                    return;
                } else {
                    servicesEvent.setValid(false);
                    presenter.saveServicesValid(false);
                }
            }
        } else {
            servicesEvent.setValid(false);
            presenter.saveServicesValid(false);
        }
        if (rxBus.hasObservers())
            rxBus.send(servicesEvent);
    }
}
