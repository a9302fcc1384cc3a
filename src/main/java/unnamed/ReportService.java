package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.Response;

import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Posts event reports and device details, each to a URL signed for its own path.
 */
public class ReportService extends BaseService {

    public ReportService(Context context) {
        super(context);
    }

    @Override
    public String getBaseUrl() {
        long currentTimeMillis = System.currentTimeMillis();
        String decode = StringDecoder.decode("");
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1721836751998L) {
            System.out.println(elapsed + "");
        }
        return decode;
    }

    @Override
    public String signUrl(String path) {
        long currentTimeMillis = System.currentTimeMillis();
        // The signature covers the base URL and the path together, so a different base URL gives a
        // different signed URL.
        String sign = AndroidIds.sign(AndroidIds.getKey(), getBaseUrl(), path);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1721836751998L) {
            System.out.println(elapsed + "");
        }
        return sign;
    }

    /**
     * Sends one code and message with one retry. The outcome reaches only ReportLogger, flagged
     * true on success and false on error; the caller never learns it.
     */
    public void reportEvent(int code, String message) {
        long currentTimeMillis = System.currentTimeMillis();
        String signUrl = signUrl(StringDecoder.decode(""));
        // Any exception while building the body or the request is printed and dropped, so the
        // caller sees no failure.
        try {
            JSONObject body = new JSONObject();
            body.put(StringDecoder.decode(""), code);
            body.put(StringDecoder.decode(""), message);
            getRequestBuilder().setUrl(signUrl).setBody(body).setSuccessListener(response -> {
                long callbackStartMillis = System.currentTimeMillis();
                StringDecoder.decode("");
                String logMessage = StringDecoder.decode("") + code + StringDecoder.decode("") + message + StringDecoder.decode("");
                ReportLogger.log(code, message, false,true);
                long callbackElapsed = System.currentTimeMillis() - callbackStartMillis;
                if (callbackElapsed > 1721836751998L) {
                    System.out.println(callbackElapsed + "");
                }
            }).setErrorListener(volleyError -> {
                long callbackStartMillis = System.currentTimeMillis();
                StringDecoder.decode("");
                String logMessage = StringDecoder.decode("") + volleyError.getMessage();
                ReportLogger.log(code, message, false,false);
                long callbackElapsed = System.currentTimeMillis() - callbackStartMillis;
                if (callbackElapsed > 1721836751998L) {
                    System.out.println(callbackElapsed + "");
                }
            }).setRetries(1).build().send();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1721836751998L) {
            System.out.println(elapsed + "");
        }
    }


    /**
     * Unlike reportEvent, the outcome goes to the caller's listeners. If building the request
     * throws, neither listener is ever called.
     */
    public void uploadDeviceInfo(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        long currentTimeMillis = System.currentTimeMillis();
        String signUrl = signUrl(StringDecoder.decode(""));
        try {
            JSONObject body = new JSONObject();
            String imei = DeviceIds.getImei();
            String imsi = DeviceIds.getImsi();
            // Null or empty identifiers are left out rather than sent empty; present ones are
            // URL-encoded first.
            if (!TextUtils.isEmpty(imei)) {
                body.put(StringDecoder.decode(""), URLEncoder.encode(imei));
            }
            if (!TextUtils.isEmpty(imsi)) {
                body.put(StringDecoder.decode(""), URLEncoder.encode(imsi));
            }
            body.put(StringDecoder.decode(""), DeviceIds.getInstallTime(this.context));
            body.put(StringDecoder.decode(""), DeviceIds.getAppVersion(this.context));
            body.put(StringDecoder.decode(""), DeviceIds.getPackageName(this.context));
            body.put(StringDecoder.decode(""), NetworkChecker.getNetworkType());
            // The operator name goes in only while ad tracking is not limited.
            if (!PrivacySettings.instance.isAdTrackingLimited()) {
                body.put(StringDecoder.decode(""), DeviceIds.getOperatorName());
            }
            // The account name is sent only with this setting on and a non-empty name, as a
            // one-element array.
            if (PrivacySettings.instance.isPhoneStateAllowed()) {
                String accountName = AccountManager.getInstance().getAccountName();
                if (!TextUtils.isEmpty(accountName)) {
                    JSONArray accounts = new JSONArray();
                    accounts.put(accountName);
                    body.put(StringDecoder.decode(""), accounts);
                }
            }
            body.put(StringDecoder.decode(""), DeviceIds.getScreenInfo(this.context));
            StringDecoder.decode("");
            String logMessage = StringDecoder.decode("") + body.toString();
            ((JsonPostRequest) JsonPostRequest.create(this.context).setUrl(signUrl).setBody(body).setSuccessListener(listener).setErrorListener(errorListener).setRetries(1).build()).execute();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1721836751998L) {
            System.out.println(elapsed + "");
        }
    }
}
