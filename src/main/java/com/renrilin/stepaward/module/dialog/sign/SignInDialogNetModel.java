package com.renrilin.stepaward.module.dialog.sign;

import com.blizzard.tool.network.response.IResponse;
import com.renrilin.stepaward.base.utils.NetUtil;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The sign-in calls to the app's server. */
public final class SignInDialogNetModel {

    /** Makes the call; the answer's data becomes the response through {@code parse}. */
    private static <T> void call(String path, JSONObject params, IResponse<T> response,
            Function1<JSONObject, T> parse) {
        // Both callbacks arrive on the main thread, as NetUtil posts them.
        NetUtil.INSTANCE.request(path, params, data -> {
            response.onSuccess(parse.invoke(data));
            return Unit.INSTANCE;
        }, (code, message) -> {
            // The numeric code is passed as text: -1 becomes "-1".
            response.onFailure(String.valueOf(code), message);
            return Unit.INSTANCE;
        });
    }

    private static JSONObject param(String name, int value) {
        try {
            return new JSONObject().put(name, value);
        } catch (JSONException e) {
            // Names here are literals, so put cannot fail; the checked exception is rethrown
            // unchecked.
            throw new IllegalStateException(e);
        }
    }

    public static void reqCloseIconAb(IResponse<Object> response) {
        // The data object is handed on as it came, unparsed.
        call("signin/closeab", new JSONObject(), response, data -> data);
    }

    public static void loadSignInInfo(IResponse<SignInBean> response) {
        // Fields missing from the answer read 0.
        call("signin/info", new JSONObject(), response, data -> new SignInBean(
                data.optInt("signRemainCount"), data.optLong("nextSignTimeMillis"), data.optInt("coin")));
    }

    public static void signInDouble(IResponse<Object> response) {
        call("signin/double", new JSONObject(), response, data -> data);
    }

    public static void postSignIn(int coin, IResponse<SignInResultBean> response) {
        // Each missing field takes its opt default: 0, false or "".
        call("signin/post", param("coin", coin), response, data -> {
            SignInResultBean result = new SignInResultBean();
            result.setResult(data.optString("result"));
            result.setCoin(data.optInt("coin"));
            result.setCoinName(data.optString("coinName"));
            result.setSignCount(data.optInt("signCount"));
            result.setDailyFirstSign(data.optBoolean("dailyFirstSign"));
            result.setSignInAwardCoin(data.optInt("signInAwardCoin"));
            result.setSignInMultiple(data.optInt("signInMultiple"));
            result.setSystemTime(data.optLong("systemTime"));
            return result;
        });
    }

    public static void openRedPacketReward(int type, IResponse<RedPacketRewardBean> response) {
        call("redpacket/open", param("type", type), response,
                data -> new RedPacketRewardBean(data.optInt("coin"), data.optInt("totalCoin")));
    }
}
