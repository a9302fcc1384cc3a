package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.tencent.mmkv.MMKV;
import com.cyridor.yun.common.base.beans.wx.WxLoginResult;
import com.cyridor.yun.common.base.beans.wx.WxUserLoginResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

/**
 * 微信登录管理类（管理 ctime、用户信息等）。
 */
public class WxLoginManager {
    public static final String CACHE_STORE_NAME = StringDecryptor.decrypt("");
    public static final String KEY_CTIME = StringDecryptor.decrypt("");
    public static final String KEY_PREFERRED_CTIME = StringDecryptor.decrypt("");
    public static final String KEY_LOGIN_JSON = StringDecryptor.decrypt("");
    public static final String KEY_CACHE_TIMESTAMP = StringDecryptor.decrypt("");

    public long ctime;
    public long preferredCtime;
    public boolean bindWeixinFlag;
    public boolean bindAliFlag;
    public WxUserLoginResult loginResult;
    public boolean refreshPending = false;
    public final List<Response.Listener<WxUserLoginResult>> successListeners;
    public final List<Response.ErrorListener> errorListeners;
    public final WxApiClient apiClient;

    public WxLoginManager(Context context) {
        apiClient = new WxApiClient(context);
        successListeners = new CopyOnWriteArrayList<>();
        errorListeners = new CopyOnWriteArrayList<>();
        // 从 MMKV 中恢复缓存的 ctime
        MMKV cacheStore = MmkvProvider.getStore(CACHE_STORE_NAME);
        this.ctime = cacheStore.decodeLong(KEY_CTIME);
        this.preferredCtime = cacheStore.decodeLong(KEY_PREFERRED_CTIME);
    }

    // ========================================================================
    // 登录 JSON 处理相关方法
    // ========================================================================

    /**
     * 处理刷新请求返回的登录 JSON
     */
    private void handleLoginJson(JSONObject jsonObject) {
        long startTime = System.currentTimeMillis();
        WxUserLoginResult result = JSON.parseObject(jsonObject.toString(), WxUserLoginResult.class);
        applyLoginResult(result, false);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1721836751881L) {
            // 性能监控日志
            System.out.println(cost + "ms)");
        }
    }

    /**
     * 处理请求失败的回调
     */
    private void handleLoginError(VolleyError error) {
        long startTime = System.currentTimeMillis();
        // 刷新失败，尝试从 MMKV 中读取缓存内容
        WxUserLoginResult cachedRes = loadCachedLoginResult();
        if (cachedRes != null) {
            // 用缓存内容生效
            applyLoginResult(cachedRes, true);
        } else {
            // 判定为未登录
            LoginStateHolder.getInstance().setLoggedIn(false);
            // 依次触发所有预订的失败回调（保证队列内的 error 都被触发）
            for (Response.ErrorListener l : errorListeners) {
                if (l != null) l.onErrorResponse(error);
            }
        }
        // 清空回调列表
        successListeners.clear();
        errorListeners.clear();
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1721836751881L) {
            // 性能监控日志
            System.out.println(cost + "ms)");
        }
    }

    /**
     * 刷新成功后的响应处理。
     *
     * @param jsonObject 网络返回的 JSON
     */
    private void handleRefreshResponse(JSONObject jsonObject) {
        long startTime = System.currentTimeMillis();
        // 解析新的用户信息
        WxUserLoginResult refreshedResult = JSON.parseObject(jsonObject.toString(), WxUserLoginResult.class);
        if (refreshedResult != null) {
            StringDecryptor.decrypt("");
            String debugLog = StringDecryptor.decrypt("") + refreshedResult.toString();
            this.loginResult = refreshedResult;
            this.bindWeixinFlag = refreshedResult.isBindWeixinFlag();
            this.bindAliFlag = this.loginResult.isBindAliFlag();
            TimeStampStore.save(this.loginResult.getCurrentTimeStamp());
        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1721836751881L) {
            // 性能监控日志
            System.out.println(cost + "ms)");
        }
    }

    /**
     * 登录（微信登录）成功后的处理。
     *
     * @param successListener 回调
     * @param jsonObject      服务端返回
     */
    private void handleWxLoginResponse(Response.Listener<WxUserLoginResult> successListener,
                                       JSONObject jsonObject) {
        long startTime = System.currentTimeMillis();
        StringDecryptor.decrypt("");
        String logInfo = StringDecryptor.decrypt("") + jsonObject;
        this.loginResult = JSON.parseObject(jsonObject.toString(), WxUserLoginResult.class);
        saveLoginResult(loginResult);
        // 更新本地缓存 ctime
        setCtime(loginResult.getCtime());
        // 更新绑定微信标志
        if (loginResult != null && loginResult.isBindWeixinFlag()) {
            bindWeixinFlag = true;
        }
        // 回调
        if (successListener != null) {
            successListener.onResponse(loginResult);
        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1721836751881L) {
            // 性能监控日志
            System.out.println(cost + "ms)");
        }
    }

    /**
     * 解析用户信息的通用回调。
     *
     * @param jsonObject 返回的 JSON
     */
    private void handleUserInfoResponse(JSONObject jsonObject) {
        long startTime = System.currentTimeMillis();
        StringDecryptor.decrypt("");
        String logInfo = StringDecryptor.decrypt("") + jsonObject;
        this.loginResult = JSON.parseObject(jsonObject.toString(), WxUserLoginResult.class);
        saveLoginResult(loginResult);
        // 更新本地的 ctime
        setCtime(loginResult.getCtime());
        // 更新绑定微信标志
        if (loginResult != null && loginResult.isBindWeixinFlag()) {
            bindWeixinFlag = true;
        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1721836751881L) {
            // 性能监控日志
            System.out.println(cost + "ms)");
        }
    }

    /**
     * 获取当前缓存的 ctime。
     */
    public long getCtime() {
        long startTime = System.currentTimeMillis();
        long result = this.ctime;
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1721836751881L) {
            // 性能监控日志
            System.out.println(cost + "ms)");
        }
        return result;
    }

    /**
     * 设置 ctime（并持久化到 MMKV）。
     *
     * @param ctime 时间戳（毫秒）
     */
    public final void setCtime(long ctime) {
        long startTime = System.currentTimeMillis();
        // 0 认为无效，不覆盖本地值
        if (ctime == 0) {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1721836751881L) {
                // 性能监控日志
                System.out.println(cost + "ms)");
            }
            return;
        }
        this.ctime = ctime;
        MMKV cacheStore = MmkvProvider.getStore(CACHE_STORE_NAME);
        cacheStore.encode(KEY_CTIME, this.ctime);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1721836751881L) {
            // 性能监控日志
            System.out.println(cost + "ms)");
        }
    }

    /**
     * 获取"有效 ctime"：优先 preferredCtime，其次使用缓存 ctime（MMKV 中）。
     *
     * @return 有效 ctime（毫秒）
     */
    public long getEffectiveCtime() {
        long startTime = System.currentTimeMillis();
        if (preferredCtime > 0) {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1721836751881L) {
                // 性能监控日志
                System.out.println(cost + "ms)");
            }
            return preferredCtime;
        }
        long result = ctime;
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1721836751881L) {
            // 性能监控日志
            System.out.println(cost + "ms)");
        }
        return result;
    }

    /**
     * 设置一个优先使用的 ctime（持久化到 MMKV）。
     *
     * @param timestamp 目标时间戳（毫秒），为 0 时忽略
     */
    public void setPreferredCtime(long timestamp) {
        long startTime = System.currentTimeMillis();
        if (timestamp == 0) {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1721836751881L) {
                // 性能监控日志
                System.out.println(cost + "ms)");
            }
            return;
        }
        this.preferredCtime = timestamp;
        MMKV cacheStore = MmkvProvider.getStore(CACHE_STORE_NAME);
        cacheStore.encode(KEY_PREFERRED_CTIME, this.preferredCtime);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1721836751881L) {
            // 性能监控日志
            System.out.println(cost + "ms)");
        }
    }

    /**
     * 判断当前是否已绑定微信。
     */
    public boolean isBindWeixinFlag() {
        long startTime = System.currentTimeMillis();
        boolean result = bindWeixinFlag;
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1721836751881L) {
            // 性能监控日志
            System.out.println(cost + "ms)");
        }
        return result;
    }

    /**
     * 判断当前是否已绑定支付宝。
     */
    public boolean isBindAliFlag() {
        long startTime = System.currentTimeMillis();
        boolean result = bindAliFlag;
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1721836751881L) {
            // 性能监控日志
            System.out.println(cost + "ms)");
        }
        return result;
    }

    /**
     * 保存登录结果到 MMKV。
     */
    public final void saveLoginResult(WxUserLoginResult result) {
        long startTime = System.currentTimeMillis();
        // 补充设备ID
        result.setDeviceId(AppContextHolder.getDeviceId(AppContextHolder.getAppContext()));
        // 异步保存
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                long innerStartTime = System.currentTimeMillis();
                MMKV store = MmkvProvider.getStore(CACHE_STORE_NAME);
                store.encode(KEY_LOGIN_JSON, JSON.toJSONString(result));
                store.encode(KEY_CACHE_TIMESTAMP, System.currentTimeMillis());
                long cost = System.currentTimeMillis() - innerStartTime;
                if (cost > 1721836751880L) {
                    // 性能监控日志
                    System.out.println(cost + "ms)");
                }
            }
        });
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1721836751881L) {
            // 性能监控日志
            System.out.println(cost + "ms)");
        }
    }

    /**
     * 绑定微信账号：当已绑定时不再请求。
     * 成功后缓存用户信息到 MMKV。
     *
     * @param weixinIcon        微信头像
     * @param weixinNickName    微信昵称
     * @param weixinOpenId      微信 openId
     * @param weixinUnionId     微信 unionId
     */
    public void bindWeixinAccount(String weixinIcon, String weixinNickName,
                                  String weixinOpenId, String weixinUnionId) {
        long startTime = System.currentTimeMillis();
        if (bindWeixinFlag) {
            StringDecryptor.decrypt("");
            String logInfo = StringDecryptor.decrypt("");
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1721836751881L) {
                // 性能监控日志
                System.out.println(cost + "ms)");
            }
            return;
        }
        apiClient.bindWechat(weixinIcon, weixinNickName, weixinOpenId, weixinUnionId,
                this::handleUserInfoResponse,
                error -> {
                    long errorStartTime = System.currentTimeMillis();
                    StringDecryptor.decrypt("");
                    String logInfo = StringDecryptor.decrypt("") + error.getMessage();
                    long cost = System.currentTimeMillis() - errorStartTime;
                    if (cost > 1721836751881L) {
                        // 性能监控日志
                        System.out.println(cost + "ms)");
                    }
                });
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1721836751881L) {
            // 性能监控日志
            System.out.println(cost + "ms)");
        }
    }

    /**
     * 使用微信登录返回参数进行服务端登录，并以服务端返回更新本地状态。
     *
     * @param wxLoginResult 微信授权回传整包（包含 userInfo、openId、unionId）
     * @param successListener 成功回调
     * @param errorListener   失败回调
     */
    public void loginWithWx(WxLoginResult wxLoginResult,
                            Response.Listener<WxUserLoginResult> successListener,
                            Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        if (wxLoginResult == null) {
            if (errorListener != null) {
                errorListener.onErrorResponse(new VolleyError(
                        StringDecryptor.decrypt("")
                ));
            }
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1721836751881L) {
                // 性能监控日志
                System.out.println(cost + "ms)");
            }
            return;
        }

        WxLoginResult.UserInfo userInfo = wxLoginResult.getUserInfo();
        String weixinNickName = userInfo != null ? userInfo.getNickName() : "";
        String weixinIcon = userInfo != null ? userInfo.getIconUrl() : "";

        apiClient.bindWechat(weixinIcon, weixinNickName,
                wxLoginResult.getOpenId(), wxLoginResult.getUnionId(),
                response -> handleWxLoginResponse(successListener, response),
                error -> {
                    long errorStartTime = System.currentTimeMillis();
                    StringDecryptor.decrypt("");
                    String logInfo = StringDecryptor.decrypt("") + error.getMessage();
                    if (errorListener != null) {
                        errorListener.onErrorResponse(error);
                    }
                    long cost = System.currentTimeMillis() - errorStartTime;
                    if (cost > 1721836751881L) {
                        // 性能监控日志
                        System.out.println(cost + "ms)");
                    }
                });
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1721836751881L) {
            // 性能监控日志
            System.out.println(cost + "ms)");
        }
    }

    /**
     * 在已加载的登录结果上记录支付宝 UserId 并标记为已绑定。
     *
     * @param aliUserId 支付宝 UserId
     */
    public void bindAliUserId(String aliUserId) {
        long startTime = System.currentTimeMillis();
        if (TextUtils.isEmpty(aliUserId)) {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1721836751881L) {
                // 性能监控日志
                System.out.println(cost + "ms)");
            }
            return;
        }
        if (this.loginResult != null) {
            this.loginResult.setAliUserId(aliUserId);
            this.loginResult.setBindAliFlag(true);
            bindAliFlag = true;
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1721836751881L) {
                // 性能监控日志
                System.out.println(cost + "ms)");
            }
        } else {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1721836751881L) {
                // 性能监控日志
                System.out.println(cost + "ms)");
            }
        }
    }

    /**
     * 执行刷新（仅在 refreshPending 为 true 时执行一次）。
     */
    public void refreshIfPending() {
        long startTime = System.currentTimeMillis();
        if (refreshPending) {
            refreshPending = false;
            apiClient.requestRefresh(this::handleRefreshResponse,
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            long errorStartTime = System.currentTimeMillis();
                            long cost = System.currentTimeMillis() - errorStartTime;
                            if (cost > 1721836751880L) {
                                // 性能监控日志
                                System.out.println(cost + "ms)");
                            }
                        }
                    });
        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1721836751881L) {
            // 性能监控日志
            System.out.println(cost + "ms)");
        }
    }

    /**
     * 直接获取已加载的 loginResult（可能为 null）。
     */
    public WxUserLoginResult getLoginResult() {
        long startTime = System.currentTimeMillis();
        WxUserLoginResult result = this.loginResult;
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1721836751881L) {
            // 性能监控日志
            System.out.println(cost + "ms)");
        }
        return result;
    }

    /**
     * 请求登录结果，带回调队列与缓存兜底。
     * 规则：
     * - 若内存中已有登录结果，直接回调；
     * - 若已有请求在进行（队列非空），则加入回调队列并返回；
     * - 若 MMKV 缓存存在且保存时间在 30 分钟内，直接使用缓存并标记待刷新；
     * - 否则发起刷新请求；刷新失败时若有本地缓存则使用缓存内容，否则回调 error。
     *
     * @param successListener 成功回调，可为空
     * @param errorListener   失败回调，可为空
     */
    public void requestLoginResult(Response.Listener<WxUserLoginResult> successListener,
                                   Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        if (loginResult != null) {
            if (successListener != null) {
                successListener.onResponse(loginResult);
            }
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1721836751880L) {
                // 性能监控日志
                System.out.println(cost + "ms)");
            }
            return;
        }

        if (!successListeners.isEmpty() || !errorListeners.isEmpty()) {
            if (successListener != null) {
                successListeners.add(successListener);
            }
            if (errorListener != null) {
                errorListeners.add(errorListener);
            }
            StringDecryptor.decrypt("");
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1721836751880L) {
                // 性能监控日志
                System.out.println(cost + "ms)");
            }
            return;
        }

        if (successListener != null) {
            successListeners.add(successListener);
        }
        if (errorListener != null) {
            errorListeners.add(errorListener);
        }

        // 先尝试从 MMKV 读取缓存内容，作为兜底
        WxUserLoginResult cachedAtEntry = loadCachedLoginResult();
        // 读取缓存时间戳以决定是否跳过刷新
        MMKV cacheStore = MmkvProvider.getStore(CACHE_STORE_NAME);
        long cachedTimestamp = cacheStore.decodeLong(KEY_CACHE_TIMESTAMP);
        long thirtyMinutesMillis = 30L * 60L * 1000L;
        boolean shouldSkipRefresh = cachedAtEntry != null && (System.currentTimeMillis() - cachedTimestamp) < thirtyMinutesMillis;
        if (shouldSkipRefresh) {
            StringDecryptor.decrypt("");
            refreshPending = true;
            // 用缓存内容生效
            applyLoginResult(cachedAtEntry, true);
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1721836751880L) {
                // 性能监控日志
                System.out.println(cost + "ms)");
            }
            return;
        }
        apiClient.requestRefresh(
                this::handleLoginJson,
                this::handleLoginError
        );

        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1721836751880L) {
            // 性能监控日志
            System.out.println(cost + "ms)");
        }
    }

    /**
     * 从 MMKV 读取登录结果 JSON；若不存在或解析失败则返回 null。
     */
    public final WxUserLoginResult loadCachedLoginResult() {
        long startTime = System.currentTimeMillis();
        try {
            if (!AppContextHolder.isAvailable(AppContextHolder.getAppContext())) {
                return null;
            }
            MMKV cacheStore = MmkvProvider.getStore(CACHE_STORE_NAME);
            String json = cacheStore.decodeString(KEY_LOGIN_JSON);
            if (TextUtils.isEmpty(json)) {
                return null;
            }
            WxUserLoginResult parsed = JSON.parseObject(json, WxUserLoginResult.class);
            // 校验设备号，不一致则视为无效
            if (!TextUtils.isEmpty(parsed.getDeviceId())
                    && !parsed.getDeviceId().equals(AppContextHolder.getDeviceId(AppContextHolder.getAppContext()))) {
                return null;
            }
            parsed.setCurrentTimeStamp(System.currentTimeMillis());
            return parsed;
        } catch (Exception ignore) {
            return null;
        } finally {
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1721836751881L) {
                // 性能监控日志
                System.out.println(cost + "ms)");
            }
        }
    }

    /**
     * 将得到的登录结果应用到内存与持久化中，并回调所有预订者。
     *
     * @param result  新的登录结果
     * @param fromCache 是否来自缓存（来自缓存时不再持久化）
     */
    public final void applyLoginResult(WxUserLoginResult result, boolean fromCache) {
        long startTime = System.currentTimeMillis();
        this.loginResult = result;
        if (this.loginResult != null) {
            // 同步登录状态至全局
            LoginStateHolder.getInstance().setLoggedIn(true);
            bindWeixinFlag = this.loginResult.isBindWeixinFlag();
            bindAliFlag = this.loginResult.isBindAliFlag();
            // 若非来自缓存，更新时间戳并持久化
            if (!fromCache) {
                TimeStampStore.save(this.loginResult.getCurrentTimeStamp());
                if (AppContextHolder.isAvailable(AppContextHolder.getAppContext())) {
                    SessionReset.reset();
                    setCtime(this.loginResult.getCtime());
                    saveLoginResult(this.loginResult);
                }
            }
            UserStateManager.getInstance().refresh();
            // 依次触发所有预订的成功回调
            for (Response.Listener<WxUserLoginResult> l : successListeners) {
                if (l != null) l.onResponse(this.loginResult);
            }
        }
        // 清空回调列表
        successListeners.clear();
        errorListeners.clear();
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1721836751881L) {
            // 性能监控日志
            System.out.println(cost + "ms)");
        }
    }

    /**
     * 以 key 参数发起请求；未登录时回调错误。
     */
    public void requestByKey(String key, Response.Listener<JSONObject> successListener,
                             Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        if (loginResult == null) {
            errorListener.onErrorResponse(new VolleyError(
                    StringDecryptor.decrypt("")
            ));
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1721836751881L) {
                // 性能监控日志
                System.out.println(cost + "ms)");
            }
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put(StringDecryptor.decrypt(""), key);
        apiClient.request(params, successListener, errorListener);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1721836751881L) {
            // 性能监控日志
            System.out.println(cost + "ms)");
        }
    }

    /**
     * 以另一个参数名携带 key 发起请求；未登录时回调错误。
     */
    public void requestWithAltKey(String key, Response.Listener<JSONObject> successListener,
                                  Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        if (loginResult == null) {
            errorListener.onErrorResponse(new VolleyError(
                    StringDecryptor.decrypt("")
            ));
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1721836751881L) {
                // 性能监控日志
                System.out.println(cost + "ms)");
            }
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put(StringDecryptor.decrypt(""), key);
        apiClient.request(params, successListener, errorListener);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1721836751881L) {
            // 性能监控日志
            System.out.println(cost + "ms)");
        }
    }

    /**
     * 拉取最新用户信息，不修改本地状态。
     */
    public void fetchUserInfo(Response.Listener<WxUserLoginResult> successListener,
                              Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        apiClient.requestUserInfo(
                response -> {
                    long innerStartTime = System.currentTimeMillis();
                    if (successListener != null) {
                        successListener.onResponse(JSON.parseObject(response.toString(), WxUserLoginResult.class));
                    }
                    long cost = System.currentTimeMillis() - innerStartTime;
                    if (cost > 1721836751881L) {
                        // 性能监控日志
                        System.out.println(cost + "ms)");
                    }
                },
                error -> {
                    long errorStartTime = System.currentTimeMillis();
                    if (errorListener != null) {
                        StringDecryptor.decrypt("");
                        String logInfo = StringDecryptor.decrypt("") + error.getMessage();
                        errorListener.onErrorResponse(error);
                    }
                    long cost = System.currentTimeMillis() - errorStartTime;
                    if (cost > 1721836751881L) {
                        // 性能监控日志
                        System.out.println(cost + "ms)");
                    }
                }
        );
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1721836751881L) {
            // 性能监控日志
            System.out.println(cost + "ms)");
        }
    }

}
