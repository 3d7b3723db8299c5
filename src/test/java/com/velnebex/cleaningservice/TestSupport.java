package com.velnebex.cleaningservice;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import apiserver.ApiServer;

import com.velnebex.cleaningservice.di.module.ApiModule;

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
     * Runs the main looper until the condition holds, for at most ten seconds.
     */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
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
