/*
 * Shows a list of optional extra services, lets the user toggle each one, and passes the resulting
 * order cost to other listeners. Dagger fills the managers in onCreate, and
 * createAdditionsPresenter builds the presenter from them. loadData asks the presenter for
 * services, and the presenter answers through AdditionsView callbacks such as setServices and the
 * progress toggles. A click flips the item's checked flag, tells the presenter to save or delete
 * the item, then asks for a cost recalculation; the result arrives in onOrderCost and is posted on
 * rxBus. Network changes switch between the list and a reconnect button.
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
import com.velnebex.cleaningservice.managers.ApiManager;
import com.velnebex.cleaningservice.managers.PrefManager;
import com.velnebex.cleaningservice.managers.RealmManager;
import com.velnebex.cleaningservice.presentation.presenter.AdditionsPresenter;
import com.velnebex.cleaningservice.presentation.view.AdditionsView;
import com.velnebex.cleaningservice.ui.adapter.AdditionsAdapter;
import com.velnebex.cleaningservice.ui.adapter.RecyclerClickListener;
import com.velnebex.cleaningservice.util.NetworkUtil;
import com.velnebex.cleaningservice.util.RxBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AdditionsFragment extends BaseFragment implements AdditionsView, RecyclerClickListener {
    /**
     * Bundle key under which getNewInstance stores the name argument.
     */
    private static final String EXTRA_NAME = "fragment_additions_extra_name";

    @Inject
    RxBus rxBus;
    @Inject
    ApiManager apiManager;
    @Inject
    RealmManager realmManager;
    @Inject
    PrefManager prefManager;

    @BindView(R.id.progressbar)
    ProgressBar progressBar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.button_error)
    Button buttonTryToReconnect;

    @InjectPresenter
    AdditionsPresenter presenter;

    /**
     * Called through the presenter binder when Moxy needs a presenter. It reads the injected
     * managers, so injection must have run before any presenter is requested.
     */
    @ProvidePresenter
    public AdditionsPresenter createAdditionsPresenter() {
        return new AdditionsPresenter(apiManager, realmManager, prefManager);
    }

    private AdditionsAdapter adapter;

    /**
     * Holds the same list the adapter shows after setServices, so click positions index into it.
     * It starts empty, and networkStatus reads empty as not yet loaded.
     */
    private List<Service> services = new ArrayList<>();

    public static AdditionsFragment getNewInstance(String name) {
        AdditionsFragment fragment = new AdditionsFragment();
        Bundle args = new Bundle();
        args.putString(EXTRA_NAME, name);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so apiManager, realmManager and prefManager are set
        // before a presenter request can reach createAdditionsPresenter.
        App.INSTANCE.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);

        loadData();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter is created only here, after the bound RecyclerView exists. setServices and
        // click handling both use it.
        initRecyclerView();
    }

    private void initRecyclerView() {
        adapter = new AdditionsAdapter(getActivity(), this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_additions;
    }

    @Override
    public void loadData() {
        presenter.loadServices();
    }

    @Override
    public void setServices(List<Service> services) {
        // Keeping the reference means click lookups and the empty check in networkStatus see
        // exactly the list the adapter displays.
        this.services = services;
        adapter.setServices(services);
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
    public void showError(String message) {

    }

    @Override
    public void hideError() {

    }

    @Override
    public void recyclerItemClicked(View view, int position) {
        // The position comes from the adapter, so it indexes the list last passed to setServices.
        // The toggle changes that shared Service object, so notifyDataSetChanged redraws it with
        // its new state.
        Service service = services.get(position);
        boolean checked = service.isChecked();
        service.setChecked(!checked);
        adapter.notifyDataSetChanged();

        // For example, clicking an unchecked item sets checked to true and count to 1, then calls
        // updateService. Clicking a checked item sets it to false and calls deleteService; the
        // recalculation below runs in both cases.
        if (service.isChecked()) {
            service.setCount(1);
            presenter.updateService(service);
        }else
            presenter.deleteService(service);

        //send data, for calculate sum in order
        presenter.calculateServiceCost();
    }

    @Override
    public void onOrderCost(double orderCost) {
        // The cost is sent only when rxBus.hasObservers() is true; otherwise this value is not
        // posted.
        if(rxBus.hasObservers()){
            rxBus.send(orderCost);
        }
    }

    @Override
    protected void networkStatus(int status) {
        super.networkStatus(status);
        // When offline, progress and the list are hidden and the reconnect button is shown. When
        // back online, services are reloaded only if none have arrived yet, so a filled list is
        // not fetched again.
        if (status == NetworkUtil.TYPE_NOT_CONNECTED) {
            progressBar.setVisibility(View.GONE);
            buttonTryToReconnect.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            if (services.isEmpty()) {
                presenter.loadServices();
            }
            buttonTryToReconnect.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }
}
