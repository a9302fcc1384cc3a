// Stand-in for the app's server (the maker's backend, which cannot be had): an in-process server
// that answers at a loopback address (this machine) only. It keeps the state its calls need, an
// account per device (the request's deviceId), and computes each answer from the request and that
// state. Every answer is JSON:
// {"code":0,"data":{...}} on success, {"code":<error>,"msg":"..."} when its rules refuse.
package appserver;

import android.net.Uri;
import android.os.SystemClock;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

public final class AppServer {
    /** A red packet of one type can be claimed once in this time. */
    static final long RED_PACKET_PERIOD = 60 * 60 * 1000L;
    /** Sign-ins a day, the wait between two, and how many times a double pays. */
    static final int SIGN_INS_PER_DAY = 5;
    static final long SIGN_INTERVAL = 10 * 60 * 1000L;
    static final int SIGN_MULTIPLE = 2;

    private static AppServer instance;

    /** What the server keeps for one device's user. */
    static final class Account {
        final Map<Integer, Long> lastClaims = new HashMap<>();
        int coins;
        String signDay = "";
        int signCount;
        /** When the last sign-in was taken, on the monotonic clock (SystemClock.elapsedRealtime). */
        long lastSignTime;
        int lastAward;
        boolean doubled;
        int redPackets;

        /** Today's sign-ins, counted anew each day. */
        void startDay() {
            String today = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
            if (!today.equals(signDay)) {
                signDay = today;
                signCount = 0;
            }
        }

        /** The next sign-in pays 10 coins more than the one before. */
        int nextSignCoin() {
            return 10 * (signCount + 1);
        }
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
                case "signin/closeab":
                    // the A/B group of the close icon, by device
                    return ok(new JSONObject().put("", request.optString("deviceId").hashCode() % 2 == 0));
                case "signin/info":
                    return signInInfo(account);
                case "signin/post":
                    return signIn(account, request.optInt("coin"));
                case "signin/double":
                    return doubleSignIn(account);
                case "redpacket/open":
                    return openRedPacket(account);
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

    private JSONObject signInInfo(Account account) throws JSONException {
        account.startDay();
        int remaining = SIGN_INS_PER_DAY - account.signCount;
        long wait = remaining == 0 ? 0 : signWait(account);
        return ok(new JSONObject().put("signRemainCount", remaining).put("nextSignTimeMillis", wait)
                .put("coin", account.nextSignCoin()));
    }

    /** How long until the next sign-in may be taken. */
    private static long signWait(Account account) {
        return account.signCount == 0 ? 0
                : Math.max(0, account.lastSignTime + SIGN_INTERVAL - SystemClock.elapsedRealtime());
    }

    /** Pays the coins asked for, up to what this sign-in pays. */
    private JSONObject signIn(Account account, int coin) throws JSONException {
        account.startDay();
        if (account.signCount >= SIGN_INS_PER_DAY) {
            return error(2001, "no sign-in left today");
        }
        if (signWait(account) > 0) {
            return error(2005, "the next sign-in is not due yet");
        }
        int award = coin > 0 ? Math.min(coin, account.nextSignCoin()) : account.nextSignCoin();
        account.signCount++;
        account.lastSignTime = SystemClock.elapsedRealtime();
        account.lastAward = award;
        account.doubled = false;
        account.redPackets++;
        account.coins += award;
        return ok(new JSONObject().put("result", "ok").put("coin", account.coins).put("coinName", "coins")
                .put("signCount", account.signCount).put("dailyFirstSign", account.signCount == 1)
                .put("signInAwardCoin", award).put("signInMultiple", SIGN_MULTIPLE)
                .put("systemTime", System.currentTimeMillis()));
    }

    /** Pays the last sign-in again (multiple - 1) times, once per sign-in. */
    private JSONObject doubleSignIn(Account account) throws JSONException {
        if (account.lastAward == 0) {
            return error(2002, "no sign-in to double");
        }
        if (account.doubled) {
            return error(2003, "doubled already");
        }
        account.doubled = true;
        account.coins += account.lastAward * (SIGN_MULTIPLE - 1);
        return ok(new JSONObject().put("coin", account.lastAward * SIGN_MULTIPLE).put("totalCoin", account.coins));
    }

    /** Each sign-in earns one red packet of 10 to 100 coins. */
    private JSONObject openRedPacket(Account account) throws JSONException {
        if (account.redPackets == 0) {
            return error(2004, "no red packet to open");
        }
        account.redPackets--;
        int coin = 10 + random.nextInt(91);
        account.coins += coin;
        return ok(new JSONObject().put("coin", coin).put("totalCoin", account.coins));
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
