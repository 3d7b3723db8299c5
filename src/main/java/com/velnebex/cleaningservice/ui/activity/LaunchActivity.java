/*
 * Hosts the launch, agreement, country-choice, phone-approval and code-approval screens. A
 * Cicerone SupportFragmentNavigator swaps fragments in R.id.main_container by screen key, while
 * LaunchPresenter, built from injected managers, picks screens through the LaunchView callbacks.
 * onCreate injects dependencies, shows the launch screen on first creation, and asks the presenter
 * to load rates and run its check. The navigator is attached to the NavigatorHolder only between
 * onResume and onPause, but the open methods here call it directly. The main_activity_screen key
 * finishes this activity and starts MainActivity.
 */
package com.velnebex.cleaningservice.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;
import com.velnebex.cleaningservice.App;
import com.velnebex.cleaningservice.R;
import com.velnebex.cleaningservice.data.network.model.Country;
import com.velnebex.cleaningservice.managers.ApiManager;
import com.velnebex.cleaningservice.managers.PrefManager;
import com.velnebex.cleaningservice.managers.RealmManager;
import com.velnebex.cleaningservice.presentation.presenter.LaunchPresenter;
import com.velnebex.cleaningservice.presentation.view.LaunchView;
import com.velnebex.cleaningservice.ui.fragment.AgreementFragment;
import com.velnebex.cleaningservice.ui.fragment.ApproveCodeFragment;
import com.velnebex.cleaningservice.ui.fragment.ApprovePhoneFragment;
import com.velnebex.cleaningservice.ui.fragment.BaseFragment;
import com.velnebex.cleaningservice.ui.fragment.ChooseCountryFragment;
import com.velnebex.cleaningservice.ui.fragment.LaunchFragment;
import com.velnebex.cleaningservice.ui.widget.CleaningToolbar;
import com.velnebex.cleaningservice.util.BackButtonListener;
import com.velnebex.cleaningservice.util.Utils;

import javax.inject.Inject;

import ru.terrakok.cicerone.Navigator;
import ru.terrakok.cicerone.NavigatorHolder;
import ru.terrakok.cicerone.android.SupportFragmentNavigator;
import ru.terrakok.cicerone.commands.Replace;

public class LaunchActivity extends BaseActivity implements LaunchView {

  @Inject NavigatorHolder navigatorHolder;

  @Inject ApiManager apiManager;

  @Inject RealmManager realmManager;

  @Inject PrefManager prefManager;

  @InjectPresenter LaunchPresenter presenter;

  /**
   * Moxy calls this to build the presenter, so the injected managers must already be set at that
   * point.
   */
  @ProvidePresenter
  public LaunchPresenter createLaunchPresenter() {
    return new LaunchPresenter(apiManager, realmManager, prefManager);
  }

  private Navigator navigator =
      new SupportFragmentNavigator(getSupportFragmentManager(), R.id.main_container) {

        @Override
        protected Fragment createFragment(String screenKey, Object data) {
          BaseFragment fragment;
          // data carries a Country for approve_phone and a String for approve_code; the other keys
          // ignore it, including the Integer sent with this class's Replace commands.
          switch (screenKey) {
            case "launch_screen":
              fragment = LaunchFragment.getNewInstance("launch_screen");
              break;
            case "agreement_screen":
              fragment = AgreementFragment.getNewInstance("agreement_screen");
              break;
            case "approve_phone":
              fragment = ApprovePhoneFragment.getNewInstance("approve_phone", (Country) data);
              break;
            case "choose_country_screen":
              fragment = ChooseCountryFragment.getNewInstance("choose_country_screen");
              break;
            case "approve_code":
              fragment = ApproveCodeFragment.getNewInstance("approve_code", (String) data);
              break;
            case "main_activity_screen":
              // Finishes this activity, starts MainActivity and marks the user as logged in
              // through the presenter; a choose-country fragment is still assigned, so the method
              // has a fragment to return.
              openMainActivity();
              presenter.setLogged();
              fragment = ChooseCountryFragment.getNewInstance("choose_country_screen");
              break;
            default:
              // Any key not listed above throws, so each new screen needs a case here.
              throw new RuntimeException("Unknown screen key!");
          }
          return fragment;
        }

        @Override
        protected void showSystemMessage(String s) {
        }

        @Override
        protected void exit() {
          finish();
        }
      };

  @Override
  public void onCreate(Bundle savedState) {
    // Injection and the locale switch run before super.onCreate, which creates the presenter and
    // inflates the layout through BaseActivity.onCreate.
    App.INSTANCE.getAppComponent().inject(this);
    Utils.switchLocale(prefManager, this);
    super.onCreate(savedState);
    // Runs only on first creation; after a restore the fragment manager already holds the shown
    // fragment, and replacing it would reset the flow.
    if (savedState == null) {
      navigator.applyCommand(new Replace("launch_screen", 1));
    }
    presenter.loadRates();
    presenter.check();
  }

  @Override
  public int getLayoutRes() {
    return R.layout.activity_launch;
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Commands sent through the holder reach this navigator only while the activity is resumed.
    navigatorHolder.setNavigator(navigator);
  }

  @Override
  protected void onPause() {
    navigatorHolder.removeNavigator();
    super.onPause();
  }

  @Override
  public void openChooseCountry() {
    navigator.applyCommand(new Replace("choose_country_screen", 1));
  }

  @Override
  public void openAgreementFragment() {
    navigator.applyCommand(new Replace("agreement_screen", 2));
  }

  @Override
  public void openMainActivity() {
    finish();
    startActivity(new Intent(this, MainActivity.class));
  }

  @Override public void setToolbar(CleaningToolbar toolbar) {
    // Does nothing until an action bar exists, which BaseActivity.onCreate provides; the toolbar's
    // navigation click then goes through onBackPressed.
    if (getSupportActionBar() != null) {
      setSupportActionBar(toolbar.getToolbar());
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      toolbar.getToolbar().setNavigationIcon(R.drawable.ic_back);
      toolbar.getToolbar().setNavigationOnClickListener(v -> onBackPressed());
    }
  }

  @Override
  public void onBackPressed() {
    Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.main_container);
    if (fragment != null && fragment instanceof BackButtonListener) {
      // A BackButtonListener fragment that returns true has handled back itself; otherwise the
      // default back handling runs.
      if (((BackButtonListener) fragment).onBackPressed()) {
        return;
      } else {
        super.onBackPressed();
      }
    } else {
      super.onBackPressed();
    }
  }
}
