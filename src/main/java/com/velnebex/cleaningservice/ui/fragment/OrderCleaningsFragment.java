/*
 * Shows one order and its list of cleanings, and takes the user's feedback on each cleaning. In
 * onCreate the fragment injects its dependencies, then reads the order id from its arguments and
 * asks the presenter to load that order. The presenter hands the result to setOrder, which fills
 * the text views and builds the list. Tapping a row opens a feedback dialog, and its result goes
 * back through the presenter. cleaningApproved then updates the same item in the shared cleanings
 * list and redraws only that row.
 */
package com.velnebex.cleaningservice.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;
import com.velnebex.cleaningservice.App;
import com.velnebex.cleaningservice.R;
import com.velnebex.cleaningservice.data.network.model.Cleaning;
import com.velnebex.cleaningservice.data.network.model.Order;
import com.velnebex.cleaningservice.data.network.model.OrderService;
import com.velnebex.cleaningservice.managers.ApiManager;
import com.velnebex.cleaningservice.managers.PrefManager;
import com.velnebex.cleaningservice.managers.RealmManager;
import com.velnebex.cleaningservice.presentation.presenter.OrderCleaningsPresenter;
import com.velnebex.cleaningservice.presentation.view.OrderCleaningsView;
import com.velnebex.cleaningservice.ui.adapter.CleaningsAdapter;
import com.velnebex.cleaningservice.ui.adapter.RecyclerClickListener;
import com.velnebex.cleaningservice.ui.adapter.decoration.SimpleDividerItemDecoration;
import com.velnebex.cleaningservice.ui.dialog.CleaningFeedbackDialog;
import com.velnebex.cleaningservice.ui.widget.CleaningCollapsingToolbar;
import com.velnebex.cleaningservice.ui.widget.CleaningToolbar;
import com.velnebex.cleaningservice.util.Constants;
import com.velnebex.cleaningservice.util.Utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import javax.inject.Inject;

import ru.terrakok.cicerone.Router;

public class OrderCleaningsFragment extends BaseFragment implements OrderCleaningsView, RecyclerClickListener {
    private static final String EXTRA_NAME = "fragment_order_cleanings_extra_name";
    @Inject
    Router router;

    @Inject
    ApiManager apiManager;

    @Inject
    RealmManager realmManager;

    @Inject
    PrefManager prefManager;

    @BindView(R.id.cleaning_toolbar)
    CleaningCollapsingToolbar cleaningCollapsingToolbar;

    /**
     * The presenter binder assigns this field, so it must stay non-private.
     */
    @InjectPresenter
    OrderCleaningsPresenter presenter;
    @BindView(R.id.textview_address)
    TextView textViewAddress;
    @BindView(R.id.textview_order_date)
    TextView textViewOrderDate;
    @BindView(R.id.textview_cost)
    TextView textViewCost;
    @BindView(R.id.textview_description)
    TextView textViewDescription;
    @BindView(R.id.textview_status)
    TextView textViewStatus;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.progressbar)
    ProgressBar progressBar;
    @BindView(R.id.cleanings_title)
    RelativeLayout cleaningsTitle;
    @BindView(R.id.contentview)
    LinearLayout contentview;
    private CleaningsAdapter adapter;
    /**
     * Holds the list from the last setOrder and stays null before that. Adapter positions index
     * into it in the click and approval callbacks.
     */
    private List<Cleaning> cleanings;
    /**
     * Created in onCreate and used by setOrder to format the order's creation time.
     */
    private SimpleDateFormat simpleDateFormat;

    @ProvidePresenter
    public OrderCleaningsPresenter createOrderCleaningsPresenter() {
        // Uses the three injected managers, so it depends on the inject call at the start of
        // onCreate.
        return new OrderCleaningsPresenter(apiManager, realmManager, prefManager);
    }

    /**
     * The order id must be read back under the same ORDER_CLEANING_KEY that onCreate uses.
     */
    public static OrderCleaningsFragment getNewInstance(String name, long orderId) {
        OrderCleaningsFragment fragment = new OrderCleaningsFragment();
        Bundle args = new Bundle();
        args.putString(EXTRA_NAME, name);
        args.putLong(Constants.ORDER_CLEANING_KEY, orderId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate and before loadOrder, so the managers are set
        // before the presenter or anything else can use them.
        App.INSTANCE.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // If the key is absent, getLong returns 0, and loadOrder receives 0.
            long id = getArguments().getLong(Constants.ORDER_CLEANING_KEY);
            presenter.loadOrder(id);
        }
        simpleDateFormat = new SimpleDateFormat(Constants.ORDER_DATE_FORMAT);
        // Uses the device's default time zone, so dates are shown in local time.
        simpleDateFormat.setTimeZone(TimeZone.getDefault());
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_order_cleanings;
    }

    @Override
    public void setOrder(Order order) {
        String address = null;
        String description = null;
        String date;
        // With an empty street, address stays null and setText(null) leaves the field blank.
        if (!TextUtils.isEmpty(order.getStreet())) {
            // The apartment number is shown only for a non-private house with a non-zero apartment
            // number.
            if (!order.isPrivateHouse() && order.getApartmentNumber() != 0) {
                address = getActivity().getString(R.string.person_address_with_apartment_number, order.getStreet(),
                        order.getHouseNumber(), order.getApartmentNumber());
            } else {
                address = getActivity().getString(R.string.person_address_without_apartment_number, order.getStreet(),
                        order.getHouseNumber());
            }
        }
        StringBuilder descriptionServices = new StringBuilder();
        String name;
        // With no services, description stays null and the text view is blank.
        if (!order.getServices().isEmpty()) {
            for (OrderService service : order.getServices()) {
                // Passes the count together with the singular form and two declension forms of the
                // service name.
                name = Utils.getPluralName(service.getCount(),
                        new String[]{service.getSingularName(), service.getNameFirstDeclension(), service.getNameSecondDeclension()});
                // The count is added as a prefix only when it is above 1, so a count of 3 gives "3
                // " plus the name. A service with no singular name shows the unknown_service text.
                // Every entry ends in ", ".
                descriptionServices.append(service.getCount() > 1 ? service.getCount() + " " : "").append(TextUtils.isEmpty(service.getSingularName()) ? getActivity().getString(R.string.unknown_service) : name).append(", ");
            }
            name = descriptionServices.toString();
            // Removes the trailing ", " left by the loop, so "2 X, Y, " becomes "2 X, Y". The list
            // is non-empty, so at least one separator is there to remove.
            description = name.substring(0, name.length() - 2);
        }
        // The creation date is in seconds. The 1000L makes the product a long, so 1000 seconds
        // becomes 1,000,000 ms with no int overflow.
        date = simpleDateFormat.format(new Date(order.getCreateDate() * 1000L));
        textViewAddress.setText(address);
        textViewOrderDate.setText(date);
        // The cost is shown followed by a space and the currency symbol looked up from the order's
        // currency.
        textViewCost.setText(String.valueOf(order.getOrderCost()) + " " + Constants.Currency.getCurrencySymbol(order.getCurrency()));
        textViewDescription.setText(description);
        textViewStatus.setText(Order.OrderStatusEnum.getTitle(order.getStatus()));
        // The list is kept by reference, and cleaningApproved later changes its items in place.
        cleanings = order.getCleanings();
        initRecyclerView();
    }

    /**
     * Builds a new adapter on the stored cleanings each time it is called, with this fragment as
     * the click listener, a vertical layout and a divider decoration.
     */
    private void initRecyclerView() {
        adapter = new CleaningsAdapter(getActivity(), this);
        adapter.setCleanings(cleanings);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new SimpleDividerItemDecoration(getActivity()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showProgress() {
        // The title becomes INVISIBLE so it keeps its space, while the progress bar becomes GONE
        // when hidden.
        cleaningsTitle.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        cleaningsTitle.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void recyclerItemClicked(View view, int position) {
        // The dialog is filled in with the tapped cleaning's current comment and approval status.
        CleaningFeedbackDialog cleaningFeedbackDialog = CleaningFeedbackDialog.getNewInstance(cleanings.get(position).getComment(), cleanings.get(position).getApproveStatus());
        cleaningFeedbackDialog.setDialogResult(result -> {
            // The result array is expected to hold the comment String at index 0 and an Integer
            // code at index 1. Other types would make these casts throw.
            String comment = (String) result[0];
            int code = (Integer) result[1];
            // The position is passed along so that cleaningApproved can update this same row.
            presenter.sendCleaningFeedback(cleanings.get(position).getCleaningId(), comment, code, position);
        });
        cleaningFeedbackDialog.show(getFragmentManager(), null);
    }

    @Override
    public void cleaningApproved(String comment, int approveCode, int position) {
        // Writes the new comment and code into the item at position, which must still index
        // cleanings. Only that row is redrawn.
        cleanings.get(position).setComment(comment);
        cleanings.get(position).setApproveStatus(approveCode);
        adapter.notifyItemChanged(position);
    }

    @Override
    protected CleaningToolbar getToolbar() {
        // Gives the base fragment the collapsing toolbar bound from the layout.
        return cleaningCollapsingToolbar;
    }
}
