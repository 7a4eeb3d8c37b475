/*
 * Answers a web page's request for a signed request token. execute reads a base URL and a params
 * object from the incoming JSON, and deserialize turns the params into a key-sorted map.
 * PndSignature then computes the token with the injected PNDSign, and the callback receives either
 * a token or an error object. The constructor's inject call must finish before execute runs,
 * because pndSign is only set there.
 */
package com.core.fsWebView.methods;

import com.core.App;
import com.core.fsWebView.FsWebActivity;
import com.core.fsWebView.FsWebViewMethod;
import com.core.utils.PndSignature;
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
    public void execute(FsWebActivity activity, JSONObject obj, Callback callback) {
        try {
            // A missing "url" becomes an empty string, but a missing "params" throws, and then the
            // callback receives an error instead of a token.
            String baseUrl = obj.optString("url");
            JSONObject params = obj.getJSONObject("params");
            PndSignature signatureObj = new PndSignature(pndSign, baseUrl, null, deserialize(params), null, false);
            String token = signatureObj.calculateRequestToken();
            // A null callback is allowed: the token is still computed but goes nowhere.
            if (callback != null) {
                callback.call(String.format("{ 'token': '%s' }", token));
            }
        } catch (Throwable e) {
            e.printStackTrace();
            if (callback != null) {
                // String.valueOf turns a null message into the text "null", and JSONObject.quote
                // escapes and quotes it, so the error value is always a quoted string.
                callback.call("{ 'error': " + JSONObject.quote(String.valueOf(e.getMessage())) + " }");
            }
        }
    }

    @Override
    public void execute(FsWebActivity activity, JSONArray arr, Callback callback) {
    }

    /**
     * Nested objects become nested TreeMaps, so keys are sorted at every level:
     * {"b":1,"a":{"d":2,"c":3}} becomes {a={c=3, d=2}, b=1}. Arrays and scalars are stored as the
     * JSON library returns them. If a read fails partway through, the keys added so far are kept.
     */
    public TreeMap<String, Object> deserialize(JSONObject jsonObject) {
        TreeMap<String, Object> result = new TreeMap<>();

        try {
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                result.put(key, jsonObject.get(key) instanceof JSONObject ? deserialize((JSONObject) jsonObject.get(key)) : jsonObject.get(key));
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return result;
    }

}
