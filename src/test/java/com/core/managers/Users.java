package com.core.managers;

import com.core.TestApp;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Registers a user on the backend stand-in and logs the app in as that user, as the registration screens end. */
public final class Users {
    private Users() {
    }

    public static String registerAndLogIn() throws Exception {
        FormBody form = new FormBody.Builder().add("type", "regless").add("sex", "w").add("name", "Anna")
                .add("age", "30").add("city_id", "2643743").build();
        Request request = new Request.Builder().url(TestApp.backend.origin() + "/api/auth/register").post(form).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject user = JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("data");
            String id = user.get("user_id").getAsString();
            new FsAuthManager().login(user.get("access_token").getAsString(), id, user.get("regless_password").getAsString());
            return id;
        }
    }
}
