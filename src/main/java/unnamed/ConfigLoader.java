package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.alibaba.fastjson.JSON;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.cyridor.yun.common.base.net.StarbabaServerError;
import com.cyridor.yun.major.adcore.ad.data.HighEcpmPositionConfigBean;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.data.PreLoadBean;
import com.cyridor.yun.major.adcore.ad.loader.config.AdProdID2PosAdIDBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 配置加载工具类
 * 负责从服务器拉取广告配置，内置缓存策略、异常兜底和高eCPM配置处理
 */
public class ConfigLoader {
    public static final String logTag = StringDecoder.decode("");
    // 全局上下文
    public final Context context;
    // 远程配置接口
    public final RemoteConfigApi cache;
    // 单例实例
    public static volatile ConfigLoader instance;

    /**
     * 构造器
     *
     * @param context 应用上下文
     */
    public ConfigLoader(Context context) {
        this.context = context.getApplicationContext();
        cache = new RemoteConfigApi(this.context);
    }

    /**
     * 获取单例实例
     *
     * @param context 应用上下文
     * @return 配置加载工具实例
     */
    public static ConfigLoader getInstance(Context context) {
        if (instance == null) {
            synchronized (ConfigLoader.class) {
                if (instance == null) {
                    instance = new ConfigLoader(context);
                }
            }
        }
        return instance;
    }

    /**
     * 拉取广告配置
     *
     * @param request 配置请求参数
     */
    public void loadConfig(ConfigRequest request) {
        // 定义成功回调（接口请求成功）
        Response.Listener<PositionConfigBean> onResponse = bean -> handleConfigResponse(request, bean);
        // 定义失败回调（接口请求异常）
        Response.ErrorListener onError = error -> handleLoadError(request, error);

        // 检查是否启用预设缓存策略
        StringDecoder.decode("");
        String cacheLog = StringDecoder.decode("");
        LocalCacheResult localCacheResult = LocalConfigManager.getInstance().getPresetConfig(request.getPositionId(), request.getPresetCacheKey());
        if (localCacheResult.available) {
            PositionConfigBean usePresetCache = localCacheResult.getConfig();
            if (usePresetCache != null) {
                StringDecoder.decode("");
                String usePresetCacheLog = StringDecoder.decode("") + request.getPositionId()
                        + StringDecoder.decode("");
                usePresetCache.setUseLocalStgReason(StringDecoder.decode(""));
                usePresetCache.setUsePresetCache(true);
                onResponse.onResponse(usePresetCache);
                return;
            }
        }

        // 发起接口请求
        cache.fetchPositionConfig(request, onResponse, onError);
    }

    private void handleConfigResponse(ConfigRequest request, PositionConfigBean datum) {
        ConfigCacheStore.markFetched(request.getPositionId());

        // 记录广告位类型
        if (datum.getAdPositionType() > 0) {
            PositionTypeTracker.record(datum.getAdPositionType());
        }

        // 基础参数赋值
        datum.setLocalCacheConfig(false);

        // 使用预设策略时优先取本地缓存配置
        PositionConfigBean finalConfigBean = datum;
        if (datum.isUsePreStg()) {
            StringDecoder.decode("");
            String usePreStgLog = StringDecoder.decode("") + request.getPositionId();

            PositionConfigBean cacheBean = ConfigCacheStore.getCached(request.getPositionId());
            if (cacheBean != null) {
                if (AppContextHolder.isDebug()) {
                    StringDecoder.decode("");
                    String beanLog = StringDecoder.decode("") + JSON.toJSONString(cacheBean);
                }
                cacheBean.setUseLocalStgReason(StringDecoder.decode(""));
                cacheBean.setMultiBidPositionConfigList(datum.getMultiBidPositionConfigList());
                finalConfigBean = cacheBean;
            }
        }

        // 分发配置
        dispatchResult(request, new ConfigLoadListener() {
            @Override
            public void onSuccess(PositionConfigBean bean) {
                // 缓存配置
                if (bean != null) {
                    boolean isValid = validateConfig(ConfigLoader.this, request, bean);
                    if (isValid) {
                        StringDecoder.decode("");
                        String validLog = StringDecoder.decode("") + request.getPositionId() + StringDecoder.decode("");
                        ConfigCacheStore.saveVerified(request.getPositionId(), bean);
                    } else {
                        // 无效配置但仍缓存
                        ConfigCacheStore.save(request.getPositionId(), bean);
                    }
                }

                if (request.getListener() != null) {
                    request.getListener().onSuccess(bean);
                }
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                if (request.getListener() != null) {
                    request.getListener().onFail(errorCode, errorMsg);
                }
            }
        }, finalConfigBean);
    }

    /**
     * 校验配置合法性
     *
     * @param request 配置请求参数
     * @param bean    配置数据
     * @return 配置是否合法
     */
    public final boolean isConfigValid(ConfigRequest request, PositionConfigBean bean) {
        // 1. 比价策略但无出价集合
        boolean isBidStatResValid = bean.isBidStrategy() &&
                (request.getBidList() == null || request.getBidList().size() == 0);

        // 2. 使用预设策略
        boolean isUsePreStrategyRes = bean.isUsePreStg();

        // 3. 使用预设缓存
        boolean isUsePresetCache = bean.isUsePresetCache();

        // 4. 是否含辅助竞价组
        boolean isMulti = bean.hasHelperBiddingGroup();

        // 综合校验：无辅助竞价组时以上任一场景均判定为无效
        boolean isValid = isMulti || !(isUsePreStrategyRes || isBidStatResValid || isUsePresetCache);

        // DEBUG 模式打印警告
        if (DebugFlags.isDebug() && !isValid) {
            if (isUsePreStrategyRes) {
                StringDecoder.decode("");
                String warn = StringDecoder.decode("") + request.getPositionId() + StringDecoder.decode("");
            } else if (isBidStatResValid) {
                StringDecoder.decode("");
                String warn = StringDecoder.decode("") + request.getPositionId() + StringDecoder.decode("");
            } else if (isMulti) {
                StringDecoder.decode("");
                String warn = StringDecoder.decode("") + request.getPositionId() + StringDecoder.decode("");
            }
        }

        return isValid;
    }

    /**
     * 填充配置列表的通用字段
     *
     * @param adProductID    广告产品 ID
     * @param positionRealId 广告位 ID
     * @param bean           父级配置
     * @param configList     配置列表
     */
    public final void applyConfigToItems(String adProductID, String positionRealId, PositionConfigBean bean, ArrayList<PositionConfigBean.PositionConfigItem> configList) {
        if (configList == null) {
            return;
        }

        for (PositionConfigBean.PositionConfigItem item : configList) {
            // 基础字段赋值
            item.setVAdPosId(bean.getVAdPosId());
            item.setVadPosName(bean.getVadPosName());
            item.setAdProductID(adProductID);
            item.setAdPositionID(positionRealId);
            item.setStgId(bean.getStgId());
            item.setStgName(bean.getStgName());
            item.setCrowdId(bean.getCrowdId());
            item.setModuleId(bean.getModuleId());
            item.setModuleName(bean.getModuleName());

            // CP相关字段
            item.setCpAdPosId(bean.getCpAdPosId());
            item.setAdPosName(bean.getAdPosName());

            // 广告位类型
            item.setAdPositionType(bean.getAdPositionType());
            item.setAdPositionTypeName(bean.getAdPositionTypeName());

            // 策略参数
            item.setMaxShowCount(bean.getShowLimit());
            item.setEcpmLimit(bean.getEcpmLimit());
            item.setMuted(bean.getMuted());
            item.setAutoStrategyId(bean.getAutoStrategyId());
            item.setAutoStrategyType(bean.getAutoStrategyType());

            // 其他参数
            item.setIp(bean.getIp());
            item.setBidStrategyType(bean.getBidStrategyType());
            item.setUsePresetCache(bean.isUsePresetCache());
            item.setUseLocalStgReason(bean.getUseLocalStgReason());
        }
    }

    /**
     * 分发配置结果
     *
     * @param request  请求参数
     * @param listener 结果监听
     * @param bean     配置数据
     */
    public final void dispatchResult(ConfigRequest request, ConfigLoadListener listener, PositionConfigBean bean) {

        // 算法策略配置时通知算法策略管理
        if (bean != null && bean.isAlgStrategy()) {
            AlgStrategyManager.getInstance().refresh();
        }

        if (listener == null) {
            return;
        }

        if (bean == null || bean.isEmpty()) {
            listener.onFail(-1, StringDecoder.decode(""));
            return;
        }

        // 填充基础参数（避免空值）
        if (TextUtils.isEmpty(bean.getIp())) {
            bean.setIp(ConfigManager.getInstance().getIp());
        }

        // 填充直出配置/比价信息
        applyConfigToItems(request.getAdProductId(), request.getPositionId(), bean, bean.getAdConfig());
        applyConfigToItems(request.getAdProductId(), request.getPositionId(), bean, bean.getBidConfigs());

        // 填充辅助竞价组配置
        if (bean.hasHelperBiddingGroup()) {
            for (PositionConfigBean subBean : bean.getMultiBidPositionConfigList()) {

                // 对于多层级配置,子层级的广告没有productID
                applyConfigToItems(null, subBean.getAdPosId(), subBean, subBean.getAdConfig());
                applyConfigToItems(null, subBean.getAdPosId(), subBean, subBean.getBidConfigs());
            }
        }

        listener.onSuccess(bean);
    }

    /**
     * 拉取高eCPM广告池配置
     *
     * @param listener 结果监听
     */
    public void fetchHighEcpmConfig(BidCallback<HighEcpmPositionConfigBean> listener) {
        cache.fetchHighEcpmConfig(datum -> handleHighEcpmResponse(listener, datum), error -> listener.onFail(error.getMessage()));
    }

    private void handleHighEcpmResponse(BidCallback<HighEcpmPositionConfigBean> listener, JSONObject datum) {
        HighEcpmPositionConfigBean bean = JSON.parseObject(datum.toString(), HighEcpmPositionConfigBean.class);

        if (bean != null) {
            // 填充广告池配置通用字段
            fillPoolConfigs(bean.poolConfigs);
            fillPoolConfigs(bean.errorPoolConfigs);
            fillPoolConfigs(bean.bottomAdPoolConfigs);
            fillPoolConfigs(bean.errorBottomAdPoolConfigs);
        }

        listener.onSuccess(bean);
    }

    private void handleLoadError(ConfigRequest request, VolleyError error) {
        PositionConfigBean cacheBean = null;
        if (!(error instanceof NoConnectionError)) {
            // 预设策略场景的网络异常
            if (request.isPreStrategy()) {
                StringDecoder.decode("");
                String preStgError = StringDecoder.decode("") + error;
            } else {
                cacheBean = ConfigCacheStore.getCached(request.getPositionId());
                // 无缓存场景
                if (cacheBean == null) {
                    StringDecoder.decode("");
                    String noCacheLog = StringDecoder.decode("") + error.getClass().getSimpleName();
                    LocalCacheResult localCacheResult = LocalConfigManager.getInstance().getLocalConfig(request.getPositionId(), 0);
                    cacheBean = localCacheResult.getConfig();
                    if (cacheBean == null) {
                        StringDecoder.decode("");
                        String noLocalStg = StringDecoder.decode("") + request.getPositionId() + StringDecoder.decode("");
                    }
                } else {
                    // 有缓存场景
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                }
            }
        }

        Pair<Integer, String> errorPair = buildErrorPair(error);
        if (cacheBean != null) {
            // 有缓存：标记为本地缓存配置并记录原因
            cacheBean.setLocalCacheConfig(true);
            cacheBean.setUseLocalStgReason(errorPair.first + StringDecoder.decode("") + errorPair.second);
            dispatchResult(request, request.getListener(), cacheBean);
            // 保存本地缓存配置
            ConfigCacheStore.save(request.getPositionId(), cacheBean);
            return;
        }

        if (request.getListener() != null) {
            request.getListener().onFail(errorPair.first, errorPair.second);
        }
    }

    /**
     * 构建错误信息键值对
     *
     * @param error Volley 错误
     * @return 错误码 + 错误信息
     */
    public final Pair<Integer, String> buildErrorPair(VolleyError error) {
        String errMsg = error.getClass().getSimpleName() + StringDecoder.decode("") + error.getMessage();
        int errorCode = -500;

        if (error instanceof StarbabaServerError) {
            StarbabaServerError serverErr = (StarbabaServerError) error;
            errMsg = StringDecoder.decode("") + errMsg;
            errorCode = serverErr.getErrorCode();
        } else if (error instanceof ParseError) {
            StringBuilder stackStr = new StringBuilder();
            stackStr.append(StringDecoder.decode(""));
            for (StackTraceElement stackTraceElement : error.getStackTrace()) {
                stackStr.append(StringDecoder.decode("")).append(stackTraceElement.toString());
            }
            errMsg += stackStr.toString();
        } else if (error instanceof TimeoutError) {
            errorCode = 500;
            errMsg = StringDecoder.decode("");
        } else if (error instanceof NoConnectionError) {
            errMsg = StringDecoder.decode("");
        } else {
            // 未知错误
            errorCode = -1;
        }

        return new Pair<>(errorCode, errMsg);
    }

    /**
     * 填充广告池配置通用字段
     *
     * @param poolConfigs 广告池配置列表
     */
    public final void fillPoolConfigs(List<? extends PositionConfigBean> poolConfigs) {

        if (poolConfigs == null) {
            return;
        }

        for (PositionConfigBean pool : poolConfigs) {
            pool.setCpAdPosId(pool.getAdPoolId());
            pool.setVAdPosId(pool.getAdPoolId());
            pool.setAdPosName(pool.getAdPoolName());
            applyConfigToItems(null, pool.getAdPoolId(), pool, pool.getAdConfig());
            applyConfigToItems(null, pool.getAdPoolId(), pool, pool.getBidConfigs());
        }
    }

    public void fetchProdIdMapping(BidCallback<List<AdProdID2PosAdIDBean>> listener) {
        cache.fetchProdIdMapping(datum -> {
            JSONArray dataObj = datum.optJSONArray(StringDecoder.decode(""));
            if (dataObj == null) {
                listener.onFail(null);
            } else {
                listener.onSuccess(JSON.parseArray(dataObj.toString(), AdProdID2PosAdIDBean.class));
            }
        }, error -> listener.onFail(null));
    }

    public void fetchPreLoad(BidCallback<PreLoadBean> listener) {

        cache.fetchPreLoad(datum -> {
            PreLoadBean bean = JSON.parseObject(datum.toString(), PreLoadBean.class);
            if (bean != null) {
                listener.onSuccess(bean);
            } else {
                listener.onFail(StringDecoder.decode(""));
            }
        }, error -> listener.onFail(error.getMessage()));
    }

    /**
     * 校验配置合法性
     *
     * @param loader  ConfigLoader 实例
     * @param request 配置请求参数
     * @param bean    配置数据
     */
    public static boolean validateConfig(ConfigLoader loader, ConfigRequest request, PositionConfigBean bean) {
        return loader.isConfigValid(request, bean);
    }
}
