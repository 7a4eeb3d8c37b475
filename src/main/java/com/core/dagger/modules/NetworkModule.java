/*
 * Provides the Retrofit services and their OkHttp clients as singletons. The main and prereg
 * clients rewrite each request to the current host and then sign it. AppApi and ClickHouseApi
 * share the main Retrofit, PreregApi uses the prereg one, and BillingApi has its own client with
 * only the host rewrite. The routing manager is read at two times: base URLs when the singletons
 * are built, and hosts on every request.
 */
package com.core.dagger.modules;

import android.text.TextUtils;

import com.core.App;
import com.core.fsWebView.FsWebViewUtils;
import com.core.managers.FsRoutingManager;
import com.core.network.api.AppApi;
import com.core.network.api.BillingApi;
import com.core.network.api.ClickHouseApi;
import com.core.network.api.PreregApi;
import com.core.utils.LocaleUtilsKt;
import com.core.utils.PndSignature;
import com.core.utils.SharedPrefs;
import com.google.gson.GsonBuilder;
import com.panda.signapp.PNDSign;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import javax.inject.Named;
import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Two clients: the main API on FsRoutingManager.getApiOrigin() and the prereg API on getPreregUrl().
 * Both add the user agent, language, access token, the PND request signature and the stage cookies.
 */
@Module
public class NetworkModule {

    @Provides
    @Singleton
    OkHttpClient provideOkHttp(FsRoutingManager mRoutingManager, PNDSign pndSign) {
        return client(mRoutingManager, pndSign, mRoutingManager::getApiOrigin);
    }

    @Provides
    @Singleton
    Retrofit provideRetrofit(OkHttpClient client, FsRoutingManager mRoutingManager) {
        // The base URL, path included, is fixed here; only scheme, host and port follow later
        // routing changes.
        return retrofit(client, mRoutingManager.getApiOrigin());
    }

    @Provides
    @Singleton
    AppApi provideAppApi(Retrofit retrofit) {
        return retrofit.create(AppApi.class);
    }

    @Provides
    @Singleton
    ClickHouseApi provideClickhouseApi(Retrofit retrofit) {
        return retrofit.create(ClickHouseApi.class);
    }

    @Provides
    @Singleton
    @Named("prereg")
    OkHttpClient providePreregOkHttp(FsRoutingManager mRoutingManager, PNDSign pndSign) {
        return client(mRoutingManager, pndSign, mRoutingManager::getPreregUrl);
    }

    @Provides
    @Singleton
    @Named("prereg")
    Retrofit providePreregRetrofit(@Named("prereg") OkHttpClient client, FsRoutingManager mRoutingManager) {
        return retrofit(client, mRoutingManager.getPreregUrl());
    }

    @Provides
    @Singleton
    PreregApi providePreregAppApi(@Named("prereg") Retrofit retrofit) {
        return retrofit.create(PreregApi.class);
    }

    @Provides
    @Singleton
    BillingApi provideBillingApi(FsRoutingManager mRoutingManager) {
        // This client has no signing interceptor and default timeouts. Its requests keep the path
        // from getBillingUrl but take scheme, host and port from getApiOrigin.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(currentOrigin(mRoutingManager::getApiOrigin)).build();
        return retrofit(client, mRoutingManager.getBillingUrl()).create(BillingApi.class);
    }

    private static Retrofit retrofit(OkHttpClient client, String baseUrl) {
        return new Retrofit.Builder()
                .client(client)
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().serializeNulls().create()))
                .build();
    }

    private static OkHttpClient client(FsRoutingManager routingManager, PNDSign pndSign, Supplier<String> origin) {
        return new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .addInterceptor(currentOrigin(origin))
                .addInterceptor(signingInterceptor(routingManager, pndSign))
                .build();
    }

    /** The clients are built once: each request is sent to the host the routing manager gives at that moment. */
    private static Interceptor currentOrigin(Supplier<String> origin) {
        return chain -> {
            // HttpUrl.get throws on an origin that isn't a valid http or https URL; any path in
            // the origin is ignored.
            HttpUrl host = HttpUrl.get(origin.get());
            HttpUrl url = chain.request().url().newBuilder().scheme(host.scheme()).host(host.host()).port(host.port()).build();
            return chain.proceed(chain.request().newBuilder().url(url).build());
        };
    }

    private static Interceptor signingInterceptor(FsRoutingManager routingManager, PNDSign pndSign) {
        return chain -> {
            Request originalRequest = chain.request();
            Request.Builder builder = originalRequest.newBuilder();
            HttpUrl.Builder httpUrlBuilder = originalRequest.url().newBuilder();
            // User-Agent is added only when FsWebViewUtils has one.
            String userAgent = FsWebViewUtils.getUserAgent();
            if (userAgent != null) {
                builder.addHeader("User-Agent", userAgent);
            }
            // The header carries only the language code of the current locale.
            builder.addHeader("Accept-Language", LocaleUtilsKt.getCurrentLocale(App.getContext()).getLanguage());
            // With no stored token, neither the header nor the access_token parameter is added.
            String grantToken = SharedPrefs.getAuthorizedPrefs().getString("access_token", "");
            if (!TextUtils.isEmpty(grantToken)) {
                builder.addHeader("X-Oapi-Access-Token", grantToken);
                httpUrlBuilder.addQueryParameter("access_token", grantToken);
            }

            // The signature reads the query of the original URL, so the access_token,
            // __request_timestamp and __request_userid parameters added on httpUrlBuilder are not
            // in getParams.
            HttpUrl httpUrl = originalRequest.url();
            // TreeMap keeps the parameters sorted by name; queryParameter gives only the first
            // value of a repeated name.
            TreeMap<String, Object> getParams = new TreeMap<>();
            for (String key : httpUrl.queryParameterNames()) {
                getParams.put(key, httpUrl.queryParameter(key));
            }
            PndSignature signature = new PndSignature(pndSign, httpUrl.encodedPath(), grantToken, getParams, originalRequest.body(), true);
            // The timestamp and user id come from the same PndSignature as the X-token-v2 value.
            httpUrlBuilder.addQueryParameter("__request_timestamp", String.valueOf(signature.getReqTimestamp()));
            httpUrlBuilder.addQueryParameter("__request_userid", signature.getUserIdStr());
            builder.addHeader("X-token-v2", signature.calculateRequestToken());

            List<String> cookies = new ArrayList<>();
            String stageToken = SharedPrefs.getAdminPrefs().getString("stage_token", "");
            if (!TextUtils.isEmpty(stageToken)) {
                cookies.add("stage_token=" + stageToken);
            }
            String server = routingManager.getServer();
            // oapi_stage is sent only in the stage environment with a non-empty server;
            // stage_token is sent whenever one is stored.
            if (routingManager.getEnvironment().equals(FsRoutingManager.ENV_STAGE) && !TextUtils.isEmpty(server)) {
                cookies.add("oapi_stage=" + server);
            }
            if (!cookies.isEmpty()) {
                // Both cookies go in one header, for example "stage_token=X; oapi_stage=Y".
                builder.addHeader("Cookie", TextUtils.join("; ", cookies));
            }
            // The URL is set last so it carries every parameter added above.
            builder.url(httpUrlBuilder.build());
            return chain.proceed(builder.build());
        };
    }
}
