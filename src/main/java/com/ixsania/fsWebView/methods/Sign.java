/*
 * Answers a web page's signing request. execute reads the target url and its params, turns the
 * params into sorted maps through deserialize, and has PndSignature compute a request token. That
 * token goes back through the callback. Any failure, such as missing params, is caught and
 * reported as a sign-failed reply.
 */
package com.ixsania.fsWebView.methods;

import com.ixsania.App;
import com.ixsania.fsWebView.FsWebActivity;
import com.ixsania.fsWebView.FsWebViewMethod;
import com.ixsania.utils.PndSignature;
import com.panda.signapp.PNDSign;

import java.util.Iterator;
import java.util.TreeMap;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

public class Sign extends FsWebViewMethod {

    @Inject
    PNDSign pndSign;

    public Sign() {
        App.getAppComponent().inject(this);
    }

    @Override
    public void execute(FsWebActivity activity, JSONObject data, Callback callback) {
        try {
            String url = data.optString("url");
            // getJSONObject throws if "params" is absent. The catch below then reports the failure
            // through the callback.
            JSONObject parameters = data.getJSONObject("params");
            PndSignature sign = new PndSignature(pndSign, url, null, deserialize(parameters),null,false);
            String signField = sign.calculateRequestToken();
            if (callback != null)
                callback.call(String.format("{ 'token': '%s' }", signField));
        } catch (Throwable error) {
            error.printStackTrace();
            if (callback != null)
                callback.call("{ 'error': 'sign failed' }");
        }
    }

    @Override
    public void execute(FsWebActivity activity, JSONArray data, Callback callback) {

    }

    /**
     * Copies a JSONObject into a TreeMap and recurses into nested objects, so every level has its
     * keys in sorted order. For example, {"b":1,"a":{"d":2,"c":3}} becomes {a={c=3, d=2}, b=1}.
     * Arrays and other values are stored as they are. If reading fails, the map built so far is
     * returned.
     */
    public TreeMap<String, Object> deserialize(JSONObject obj) {
        TreeMap<String, Object> map = new TreeMap<>();
        try {
            Iterator<String> it = obj.keys();
            while (it.hasNext()) {
                String key = it.next();
                map.put(key, obj.get(key) instanceof JSONObject ? deserialize((JSONObject) obj.get(key)) : obj.get(key));
            }
        } catch (Throwable error) {
            error.printStackTrace();
        }
        return map;
    }
}
