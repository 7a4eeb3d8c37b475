package com.core;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import backend.Backend;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Registers a user on the backend stand-in, as the registration wizard would, for tests that need
 * an existing account.
 */
public final class TestUsers {
    private TestUsers() {
    }

    /** Returns the registration's data: user_id, regless_password, access_token, ... */
    public static JsonObject register(String googleIdToken) {
        return register(TestApp.backend, googleIdToken);
    }

    public static JsonObject register(Backend backend, String googleIdToken) {
        FormBody.Builder form = new FormBody.Builder()
                .add("type", googleIdToken == null ? "regless" : "google")
                .add("sex", "m").add("name", "Test").add("age", "30").add("city_id", "2643743");
        if (googleIdToken != null) form.add("id_token", googleIdToken);
        Request request = new Request.Builder().url(backend.origin() + "/api/auth/register").post(form.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("data");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
