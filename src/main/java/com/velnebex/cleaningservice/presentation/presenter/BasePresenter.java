/*
 * Base class for the app's presenters. Subclasses add their Rx subscriptions to
 * compositeDisposable, which is disposed in onDestroy after the superclass call.
 */
package com.velnebex.cleaningservice.presentation.presenter;

import android.text.TextUtils;
import android.util.Patterns;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.MvpView;

import io.reactivex.disposables.CompositeDisposable;

public class BasePresenter<View extends MvpView> extends MvpPresenter<View> {
    /**
     * Package-private so presenters in this package can add to it; once it is disposed, anything
     * added later is disposed at once.
     */
    CompositeDisposable compositeDisposable = new CompositeDisposable();

    public final boolean isValidEmail(CharSequence target) {
        // Null or empty input returns false before the pattern match runs.
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        compositeDisposable.dispose();
    }

}
