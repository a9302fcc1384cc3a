// Stand-in for the app's server (the maker's backend, which cannot be had): an in-process server
// that answers at a loopback address (this machine) only. It keeps the state its calls need and
// computes each answer from the request and that state. Every answer is JSON:
// {"code":0,"data":{...}} on success, {"code":<error>,"msg":"..."} when its rules refuse.
package appserver;

import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppServer {
    private static AppServer instance;

    /** The server at the given base address, or null when that address is not on this machine. */
    public static synchronized AppServer at(String baseUrl) {
        String host = baseUrl == null ? null : Uri.parse(baseUrl).getHost();
        if (!"127.0.0.1".equals(host) && !"localhost".equals(host)) {
            return null;
        }
        if (instance == null) {
            instance = new AppServer();
        }
        return instance;
    }

    /** Answers one call. */
    public synchronized JSONObject call(String path, JSONObject request) {
        try {
            switch (path) {
                case "config":
                    return ok(new JSONObject()
                            .put("channel", request.optString("channel"))
                            .put("versionCode", request.optInt("versionCode"))
                            .put("serverTime", System.currentTimeMillis()));
                default:
                    return error(404, "no such call: " + path);
            }
        } catch (JSONException e) {
            return error(500, e.getMessage());
        }
    }

    static JSONObject ok(JSONObject data) throws JSONException {
        return new JSONObject().put("code", 0).put("data", data);
    }

    static JSONObject error(int code, String message) {
        try {
            return new JSONObject().put("code", code).put("msg", message);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
