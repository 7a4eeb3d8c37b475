/*
 * Builds one OkHttp client and Retrofit instance and exposes the AppApi and ClickHouseApi
 * interfaces created from them. Every request passes through a single interceptor. It adds the
 * user agent, language, the stored access token as both a header and a query parameter, timestamp
 * and user id parameters, an X-token-v2 signature header, and stage cookies taken from the admin
 * and routing settings. The base URL is read from the routing manager only when createNew runs, so
 * a later change to it takes effect only after another createNew call.
 */
package com.ixsania.managers;

import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;

import com.ixsania.fsWebView.FsWebViewUtils;
import com.ixsania.network.AppApi;
import com.ixsania.network.ClickHouseApi;
import com.ixsania.utils.PndSignature;
import com.ixsania.utils.SharedPrefs;
import com.google.gson.GsonBuilder;
import com.panda.signapp.PNDSign;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetworkManager implements BaseManager {

    private AppApi mAppApi;
    private ClickHouseApi mClickHouseApi;
    FsRoutingManager routingManager;
    PNDSign pndSign;

    @Inject
    public NetworkManager(
            FsRoutingManager mRoutingManager,
            PNDSign pndSign
    ) {
        this.routingManager = mRoutingManager;
        this.pndSign = pndSign;
        // The interfaces are built eagerly, so getAppApi and getClickHouseApi return non-null
        // right after construction.
        createNew();
    }

    public void createNew() {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        // Connect, read and write each time out after 10 seconds.
        httpClient.connectTimeout(10, TimeUnit.SECONDS);
        httpClient.readTimeout(10, TimeUnit.SECONDS);
        httpClient.writeTimeout(10, TimeUnit.SECONDS);
        httpClient.followRedirects(true);
        httpClient.followSslRedirects(true);
        httpClient.addInterceptor(chain -> {
            Request originalRequest = chain.request();
            Request.Builder builder = originalRequest.newBuilder();
            HttpUrl.Builder httpUrlBuilder = originalRequest.url().newBuilder();

            builder.addHeader("User-Agent", FsWebViewUtils.getUserAgent());
            builder.addHeader("Accept-Language", getLanguage());
            // The token is read per request, so login and logout take effect on the next call
            // without rebuilding the client.
            String grantToken = SharedPrefs.getAuthorizedPrefs().getString("access_token", "");
            if (!TextUtils.isEmpty(grantToken)) {
                builder.addHeader("X-Oapi-Access-Token", grantToken);
                httpUrlBuilder.addQueryParameter("access_token", grantToken);
            }

            // Parameters are taken from the original URL, so the signature covers only the
            // caller's own query parameters and not those this interceptor adds. TreeMap sorts
            // keys, and a repeated key keeps only its first value.
            HttpUrl httpUrl = originalRequest.url();
            TreeMap<String, String> getParams = new TreeMap<>();
            for (String key : httpUrl.queryParameterNames()) {
                getParams.put(key, httpUrl.queryParameter(key));
            }

            PndSignature signature = new PndSignature(pndSign, httpUrl.encodedPath(), grantToken, getParams, originalRequest.body(), true);

            long timestamp = signature.getReqTimestamp();
            String userId = signature.getUserIdStr();

            // Taken from the signature object so the sent parameters match the values it signed.
            httpUrlBuilder.addQueryParameter("__request_timestamp", String.valueOf(timestamp));
            httpUrlBuilder.addQueryParameter("__request_userid", userId);

            String token = signature.calculateRequestToken();
            // The header is left out when the signature yields null.
            if (token != null) {
                builder.addHeader("X-token-v2", token);
            }


            List<String> cookies = new ArrayList<>();
            String stageToken = SharedPrefs.getAdminPrefs().getString("stage_token", "");
            if (!TextUtils.isEmpty(stageToken)) {
                cookies.add("stage_token=" + stageToken);
            }

            String server = routingManager.getServer();
            // The oapi_stage cookie is added only in the "stage" environment and only with a
            // non-empty server name.
            if (routingManager.getEnvironment().equals("stage") && !TextUtils.isEmpty(server)) {
                cookies.add("oapi_stage=" + server);
            }
            // Joined with "; ", e.g. both present gives "stage_token=abc; oapi_stage=s1"; with
            // neither, no Cookie header is sent.
            if (cookies.size() > 0) {
                builder.addHeader("Cookie", TextUtils.join("; ", cookies));
            }

            builder.url(httpUrlBuilder.build());
            return chain.proceed(builder.build());
        });

        // serializeNulls writes null fields as JSON null instead of leaving them out.
        Retrofit mRetrofit = new Retrofit.Builder()
                .client(httpClient.build())
                .baseUrl(routingManager.getApiOrigin())
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder()
                        .serializeNulls()
                        .create()))
                .build();

        mAppApi = mRetrofit.create(AppApi.class);
        mClickHouseApi = mRetrofit.create(ClickHouseApi.class);
    }

    /**
     * Collects form fields into a map; a body that is not a FormBody, including null, gives an
     * empty map, and a repeated name keeps its last value.
     */
    private HashMap<String, String> bodyToMap(RequestBody body) {
        HashMap<String, String> params = new HashMap<>();
        if (body instanceof FormBody) {
            for (int i=0; i<((FormBody) body).size(); i++) {
                params.put(((FormBody) body).name(i), ((FormBody) body).value(i));
            }
        }
        return params;
    }

    public AppApi getAppApi() {
        return this.mAppApi;
    }

    public ClickHouseApi getClickHouseApi()
    {
        return mClickHouseApi;
    }

    /**
     * From API 24 returns every locale tag, e.g. "en-US,fr-FR"; earlier releases give only the
     * language code, e.g. "en".
     */
    private String getLanguage() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return LocaleList.getDefault().toLanguageTags();
        }

        return Locale.getDefault().getLanguage();
    }
}
