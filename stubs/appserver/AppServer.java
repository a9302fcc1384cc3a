// Stand-in for the app's server (the maker's backend, which cannot be had): an in-process server
// that answers at a loopback address (this machine) only. It keeps the state its calls need, an
// account per device (the request's deviceId), and computes each answer from the request and that
// state. Every answer is JSON:
// {"code":0,"data":{...}} on success, {"code":<error>,"msg":"..."} when its rules refuse.
package appserver;

import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public final class AppServer {
    /** A red packet of one type can be claimed once in this time. */
    static final long RED_PACKET_PERIOD = 60 * 60 * 1000L;

    private static AppServer instance;

    /** What the server keeps for one device's user. */
    static final class Account {
        final Map<Integer, Long> lastClaims = new HashMap<>();
        int coins;
    }

    private final Random random = new Random();
    private final Map<String, Account> accounts = new HashMap<>();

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
        Account account = accounts.get(request.optString("deviceId"));
        if (account == null) {
            account = new Account();
            accounts.put(request.optString("deviceId"), account);
        }
        try {
            switch (path) {
                case "config":
                    return ok(new JSONObject()
                            .put("channel", request.optString("channel"))
                            .put("versionCode", request.optInt("versionCode"))
                            .put("serverTime", System.currentTimeMillis()));
                case "reward/claim":
                    return claimRedPacket(account, request.optInt("type"));
                default:
                    return error(404, "no such call: " + path);
            }
        } catch (JSONException e) {
            return error(500, e.getMessage());
        }
    }

    /** Draws a red packet of 50 to 200 coins, once per type and period. */
    private JSONObject claimRedPacket(Account account, int type) throws JSONException {
        long now = System.currentTimeMillis();
        Long last = account.lastClaims.get(type);
        if (last != null && now - last < RED_PACKET_PERIOD) {
            return error(1001, "claimed already; next at " + (last + RED_PACKET_PERIOD));
        }
        account.lastClaims.put(type, now);
        int coin = 50 + random.nextInt(151);
        account.coins += coin;
        return ok(new JSONObject().put("coin", coin).put("totalCoin", account.coins)
                .put("nextTime", now + RED_PACKET_PERIOD));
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
