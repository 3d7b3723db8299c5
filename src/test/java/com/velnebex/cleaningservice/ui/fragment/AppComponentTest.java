package com.velnebex.cleaningservice.ui.fragment;

import static com.velnebex.cleaningservice.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;
import com.velnebex.cleaningservice.App;
import com.velnebex.cleaningservice.R;
import com.velnebex.cleaningservice.TestSupport;
import com.velnebex.cleaningservice.data.network.CommonInterceptor;
import com.velnebex.cleaningservice.data.network.model.City;
import com.velnebex.cleaningservice.di.module.ApiModule;
import com.velnebex.cleaningservice.ui.activity.LaunchActivity;

import io.reactivex.observers.TestObserver;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppComponentTest {
    private final ContainerFragment first = new ContainerFragment();
    private final OrderInfoFragment second = new OrderInfoFragment();

    @Before
    public void setUp() {
        TestSupport.server();
        App.INSTANCE.getAppComponent().inject(first);
        App.INSTANCE.getAppComponent().inject(second);
    }

    @Test
    public void routerCommandReachesTheResumedActivitysNavigator() {
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        first.router.navigateTo("approve_code", "+375291234560");
        TestSupport.idleUntil(() -> activity.getSupportFragmentManager()
                .findFragmentById(R.id.main_container) instanceof ApproveCodeFragment);
        // The splash's own routing follows a second later through the same holder.
        TestSupport.idleUntil(() -> activity.getSupportFragmentManager()
                .findFragmentById(R.id.main_container) instanceof AgreementFragment);
    }

    @Test
    public void singletonsAreSharedAndWork() {
        assertSame(first.rxBus, second.rxBus);
        assertSame(first.realmManager, second.realmManager);
        assertSame(first.apiManager, second.apiManager);

        TestObserver<Object> subscriber = second.rxBus.toObservable().test();
        first.rxBus.send("event");
        subscriber.assertValue("event");

        City city = new City();
        city.setId(42);
        first.realmManager.addCities(Collections.singletonList(city));
        assertTrue(second.realmManager.getCities().stream().anyMatch(c -> c.getId() == 42));

        assertEquals(2, await(second.apiManager.getCountries()).getCountries().size());
    }

    @Test
    public void commonInterceptorAddsTokenAndCookies() throws Exception {
        List<String> seen = new ArrayList<>();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            seen.add(exchange.getRequestHeaders().getFirst("token"));
            seen.add(exchange.getRequestHeaders().getFirst("Cookie"));
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        server.start();
        try {
            first.prefManager.setToken("secret");
            first.prefManager.setLocale("iw");
            first.prefManager.setCurrency("ILS");
            OkHttpClient client = new ApiModule().provideOkHttpClient(new CommonInterceptor(first.prefManager));
            client.newCall(new Request.Builder()
                    .url("http://127.0.0.1:" + server.getAddress().getPort() + "/").build()).execute().close();
            assertEquals("secret", seen.get(0));
            assertEquals("lang=he;currency=ILS;", seen.get(1));
        } finally {
            server.stop(0);
        }
    }
}
