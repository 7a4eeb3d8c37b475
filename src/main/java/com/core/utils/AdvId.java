/*
 * Fetches the advertising ID on a new background thread and caches it in App, falling back to a
 * random UUID when the ID is null or the lookup throws. The callback runs on that background
 * thread, not the caller's.
 */
package com.core.utils;

import com.core.App;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.util.UUID;

/**
 * Получает Advertising ID; если он недоступен, генерирует случайный UUID.
 * */
public class AdvId {

    public interface Callback {
        void call(String id);
    }

    public static void fetch(Callback callback) {
        new Thread(()-> {
            // A cached value skips the lookup, so later calls get the same ID, including a
            // generated UUID.
            if (App.getAdvId() != null){
                callback.call(App.getAdvId());
            } else {
                try {
                    String adv = AdvertisingIdClient.getAdvertisingIdInfo(App.getContext()).getId();
                    if (adv != null) {
                        App.setAdvId(adv);
                        callback.call(adv);
                    } else {
                        String genId = UUID.randomUUID().toString();
                        App.setAdvId(genId);
                        callback.call(genId);
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                    String genId = UUID.randomUUID().toString();
                    App.setAdvId(genId);
                    callback.call(genId);
                }
            }
        }).start();
    }
}
