package com.velnebex.cleaningservice;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import apiserver.ApiServer;

import com.velnebex.cleaningservice.data.network.CommonInterceptor;
import com.velnebex.cleaningservice.di.module.ApiModule;
import com.velnebex.cleaningservice.managers.ApiManager;
import com.velnebex.cleaningservice.managers.PrefManager;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

import java.util.function.BooleanSupplier;

/**
 * Shared by the tests: the API server stand-in the app is pointed at, and waiting on the main
 * looper for answers that arrive from the network.
 */
public final class TestSupport {
    private static ApiServer server;

    private TestSupport() {
    }

    /**
     * Starts the server stand-in once and points the app's base URL at it.
     */
    public static synchronized ApiServer server() {
        if (server == null) {
            server = new ApiServer();
            try {
                System.setProperty(ApiModule.BASE_URL_PROPERTY, server.start());
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return server;
    }

    /**
     * Runs the body with the base URL at a loopback port where no server listens, as when the
     * network is down: what the app joins there keeps failing.
     */
    public static void offline(Runnable body) {
        server();
        String live = System.getProperty(ApiModule.BASE_URL_PROPERTY);
        ApiServer down = new ApiServer();
        try {
            System.setProperty(ApiModule.BASE_URL_PROPERTY, down.start());
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        down.stop();
        try {
            body.run();
        } finally {
            System.setProperty(ApiModule.BASE_URL_PROPERTY, live);
        }
    }

    /**
     * An ApiManager joined as ApiModule joins it, sending the token that prefManager holds.
     */
    public static ApiManager apiManager(PrefManager prefManager) {
        server();
        ApiModule module = new ApiModule();
        return module.provideApiManager(module.provideApiService(module.provideRetrofit(
                module.provideOkHttpClient(new CommonInterceptor(prefManager)))));
    }

    /**
     * Confirms the phone with the code the server sends and stores the token, as sign-up does.
     */
    public static void signIn(PrefManager prefManager, String phone) {
        ApiManager apiManager = apiManager(prefManager);
        await(apiManager.getConfirmCode(phone));
        String code = server().getConfirmCode(phone);
        prefManager.setPhoneNumber(phone);
        prefManager.setToken(await(apiManager.approvePhone(phone, Integer.parseInt(code))).getAccessToken());
        prefManager.setLogged();
    }

    /**
     * Runs the main looper until the condition holds, for at most twenty seconds.
     */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Timed out waiting on the main looper");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A tap, then the main looper runs, as ButterKnife lets the next tap through only after that.
     */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The first value of an observable that delivers on the main thread.
     */
    public static <T> T await(Observable<T> observable) {
        TestObserver<T> observer = observable.test();
        idleUntil(() -> observer.isTerminated());
        observer.assertNoErrors();
        return observer.values().get(0);
    }
}
