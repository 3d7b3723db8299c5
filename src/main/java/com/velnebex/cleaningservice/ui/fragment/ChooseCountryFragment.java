/*
 * Offers a choice between two countries, each shown as a radio button with a flag image, and
 * passes the chosen one to ChooseCountryPresenter. The presenter is built from three injected
 * managers. It drives the screen through the ChooseCountryView calls for progress, the country
 * list and the state of the next button, and receives the choice through onForward. A tap on
 * either button or flag records selectedCountry from the countries list and checks the matching
 * radio button. The next button forwards only once a country has been recorded.
 */
package com.velnebex.cleaningservice.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;
import com.squareup.picasso.Picasso;
import com.velnebex.cleaningservice.App;
import com.velnebex.cleaningservice.R;
import com.velnebex.cleaningservice.data.network.model.Country;
import com.velnebex.cleaningservice.managers.ApiManager;
import com.velnebex.cleaningservice.managers.PrefManager;
import com.velnebex.cleaningservice.presentation.presenter.ChooseCountryPresenter;
import com.velnebex.cleaningservice.presentation.view.ChooseCountryView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.terrakok.cicerone.Router;

public class ChooseCountryFragment extends BaseFragment implements ChooseCountryView {
    /**
     * Bundle key under which getNewInstance stores the name it is given.
     */
    private static final String EXTRA_NAME = "choose_country_extra_name";

    @InjectPresenter
    ChooseCountryPresenter presenter;

    @Inject
    Router router;
    @Inject
    ApiManager apiManager;
    @Inject
    PrefManager prefManager;

    @BindView(R.id.radiogroup_stages)
    RadioGroup radioGroup;
    @BindView(R.id.radiobutton_country1)
    RadioButton radioButtonCountry1;
    @BindView(R.id.radiobutton_country2)
    RadioButton radioButtonCountry2;
    @BindView(R.id.imageview_flag1)
    ImageView imageViewFlag1;
    @BindView(R.id.imageview_flag2)
    ImageView imageViewFlag2;
    @BindView(R.id.button_next)
    Button buttonNext;
    @BindView(R.id.progressbar)
    ProgressBar progressBar;
    @BindView(R.id.linearlayout_flags)
    LinearLayout linearLayoutFlags;

    /**
     * Stays null until a choice is tapped while countries holds data; next() does nothing while it
     * is null.
     */
    private Country selectedCountry;
    /**
     * Starts as an empty list rather than null, so onFlagClick can test isEmpty before the
     * presenter has delivered any countries.
     */
    private List<Country> countries = new ArrayList<>();

    @ProvidePresenter
    public ChooseCountryPresenter createChooseCountryPresenter() {
        // Reads router, apiManager and prefManager, so it needs onCreate's injection to have run
        // first; the presenter binder calls it when Moxy needs a new presenter.
        return new ChooseCountryPresenter(router, apiManager, prefManager);
    }

    public static ChooseCountryFragment getNewInstance(String name) {
        ChooseCountryFragment chooseCountryFragment = new ChooseCountryFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_NAME, name);
        chooseCountryFragment.setArguments(bundle);
        return chooseCountryFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate so the three managers are already set if the
        // presenter is created from them during that call.
        App.INSTANCE.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_choose_country;
    }

    @Override
    public void setCountries(List<Country> countries) {
        this.countries = countries;

        // Expects at least two entries: index 0 fills the first radio button and flag, index 1 the
        // second, and any further entries are kept in the list but not shown.
        radioButtonCountry1.setText(countries.get(0).getName());
        radioButtonCountry2.setText(countries.get(1).getName());

        Picasso.with(getActivity())
                .load(countries.get(0).getFlagUrl())
                .error(R.drawable.ic_no_photo)
                .into(imageViewFlag1);

        Picasso.with(getActivity())
                .load(countries.get(1).getFlagUrl())
                .error(R.drawable.ic_no_photo)
                .into(imageViewFlag2);
    }

    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        // Also makes the flags row and the radio group visible, so the choices appear together
        // with the end of loading.
        progressBar.setVisibility(View.GONE);
        linearLayoutFlags.setVisibility(View.VISIBLE);
        radioGroup.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.radiobutton_country1, R.id.radiobutton_country2, R.id.imageview_flag1, R.id.imageview_flag2})
    void onFlagClick(View v) {
        // Any tap on a choice enables next, even before countries has data; next() still guards
        // with its null check.
        enableNextButton();

        switch (v.getId()) {
            case R.id.radiobutton_country1:
            // A flag tap checks its radio button explicitly so flag and radio stay in step, e.g.
            // tapping imageview_flag1 picks countries.get(0) and checks radiobutton_country1.
            case R.id.imageview_flag1:
                if (!countries.isEmpty()) {
                    selectedCountry = countries.get(0);
                }
                radioGroup.check(R.id.radiobutton_country1);
                break;
            case R.id.radiobutton_country2:
            case R.id.imageview_flag2:
                if (!countries.isEmpty()) {
                    selectedCountry = countries.get(1);
                }
                radioGroup.check(R.id.radiobutton_country2);
                break;
            default:
        }
    }

    @Override
    public void disableNextButton() {
        buttonNext.setEnabled(false);
    }

    @Override
    public void enableNextButton() {
        buttonNext.setEnabled(true);
    }

    @OnClick(R.id.button_next)
    void next() {
        if (selectedCountry != null) {
            presenter.onForward(selectedCountry);
        }
    }


}
