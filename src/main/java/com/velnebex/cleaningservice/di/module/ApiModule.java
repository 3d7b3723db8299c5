package com.velnebex.cleaningservice.di.module;

import com.velnebex.cleaningservice.data.network.ApiService;
import com.velnebex.cleaningservice.data.network.CommonInterceptor;
import com.velnebex.cleaningservice.managers.ApiManager;
import com.velnebex.cleaningservice.util.Constants;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the HTTP chain: client, Retrofit, ApiService and ApiManager.
 */
@Module
public class ApiModule {
    /**
     * The setting that points the app at another server, such as a stand-in on this machine; the
     * production URL is used when it is not set. When it is set, the calls that ApiService makes
     * to other hosts (the exchange-rate service's) go to that server too.
     */
    public static final String BASE_URL_PROPERTY = "cleaningservice.baseUrl";

    @Provides
    @Singleton
    public OkHttpClient provideOkHttpClient(CommonInterceptor commonInterceptor) {
        return new OkHttpClient.Builder()
                .addInterceptor(commonInterceptor)
                .build();
    }

    @Provides
    @Singleton
    public Retrofit provideRetrofit(OkHttpClient okHttpClient) {
        String baseUrl = System.getProperty(BASE_URL_PROPERTY);
        if (baseUrl != null) {
            HttpUrl server = HttpUrl.get(baseUrl);
            okHttpClient = okHttpClient.newBuilder()
                    .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                            .url(chain.request().url().newBuilder()
                                    .scheme(server.scheme()).host(server.host()).port(server.port()).build())
                            .build()))
                    .build();
        }
        return new Retrofit.Builder()
                .baseUrl(baseUrl != null ? baseUrl : Constants.BASE_PRODUCTION_URL)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @Provides
    @Singleton
    public ApiService provideApiService(Retrofit retrofit) {
        return retrofit.create(ApiService.class);
    }

    @Provides
    @Singleton
    public ApiManager provideApiManager(ApiService apiService) {
        return new ApiManager(apiService);
    }
}
