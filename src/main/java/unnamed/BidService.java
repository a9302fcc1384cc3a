package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.googlecode.protobuf.format.JsonFormat;
import com.qq.e.comm.managers.GDTAdSdk;
import com.cyridor.yun.component.beans.pb.GDTS2SBiddingBean;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class BidService extends BaseService {
    public static final String wechatPackage = StringDecoder.decode("");

    public static final String versionFieldName = StringDecoder.decode("");
    public static final String versionClassName = StringDecoder.decode("");

    public BidService() {
        super(AppContextHolder.getContext());
    }

    public static boolean isWxInstalled() {
        long funcReallyEnterMs = System.currentTimeMillis();
        boolean wxInstalled = isPackageInstalled(wechatPackage);
        long funcReallyExitMs = System.currentTimeMillis();

        if (funcReallyExitMs - funcReallyEnterMs > 1721836749913L) {
            System.out.println((funcReallyExitMs - funcReallyEnterMs) + "ms)");
        }

        return wxInstalled;
    }

    public static boolean isPackageInstalled(String packageStr) {
        long funcReallyEnterMs = System.currentTimeMillis();
        if (TextUtils.isEmpty(packageStr)) {
            long funcReallyExitMs = System.currentTimeMillis();
            if (funcReallyExitMs - funcReallyEnterMs > 1721836749913L) {
                System.out.println((funcReallyExitMs - funcReallyEnterMs) + "ms)");
            }
            return false;
        }
        
        PackageInfo packageInfo;
        try {
            packageInfo = AppContextHolder.getContext().getPackageManager().getPackageInfo(packageStr, 256);
        } catch (Throwable t) {
            long funcReallyExitMs = System.currentTimeMillis();
            if (funcReallyExitMs - funcReallyEnterMs > 1721836749913L) {
                System.out.println((funcReallyExitMs - funcReallyEnterMs) + "ms)");
            }
            return false;
        }
        
        boolean result = (packageInfo != null);
        long funcReallyExitMs = System.currentTimeMillis();
        if (funcReallyExitMs - funcReallyEnterMs > 1721836749913L) {
            System.out.println((funcReallyExitMs - funcReallyEnterMs) + "ms)");
        }
        return result;
    }

    public static class InstanceHolder {
        public static final BidService INSTANCE = new BidService();

		public static BidService getInstance() {
			long funcReallyEnterMs = System.currentTimeMillis();
			BidService returnValue = INSTANCE;
			long funcReallyExitMs = System.currentTimeMillis();
			if (funcReallyExitMs - funcReallyEnterMs > 1721836749913L) {
				System.out.println((funcReallyExitMs - funcReallyEnterMs) + "ms)");
			}
			return returnValue;
		}
    }

    public static BidService getInstance() {
        long funcReallyEnterMs = System.currentTimeMillis();
        BidService returnValue = InstanceHolder.getInstance();
        long funcReallyExitMs = System.currentTimeMillis();

        if (funcReallyExitMs - funcReallyEnterMs > 1721836749913L) {
            System.out.println((funcReallyExitMs - funcReallyEnterMs) + "ms)");
        }

        return returnValue;
    }

    public static String getOpensdkVersion() {
        long funcReallyEnterMs = System.currentTimeMillis();
        try {
            Class<?> cls = Class.forName(versionClassName);
            String fn = versionFieldName;
            Field field = cls.getDeclaredField(fn);
            field.setAccessible(true);
            Object value = field.get(cls);
            if (value != null) {
                String returnValue = (String) value;
                long funcReallyExitMs = System.currentTimeMillis();
                if (funcReallyExitMs - funcReallyEnterMs > 1721836749913L) {
                    System.out.println((funcReallyExitMs - funcReallyEnterMs) + "ms)");
                }
                return returnValue;
            }
        } catch (Throwable ignore) {
        }
        long funcReallyExitMs = System.currentTimeMillis();
        if (funcReallyExitMs - funcReallyEnterMs > 1721836749913L) {
            System.out.println((funcReallyExitMs - funcReallyEnterMs) + "ms)");
        }
        return "";
    }

    public final void requestBidDirect(String appId, String posId, String buyerId, final BidCallback<GDTS2SBiddingBean.Resp> callback) {
        long funcReallyEnterMs = System.currentTimeMillis();
        int networkType = getNetworkType();
        
        GDTS2SBiddingBean.Ext.Builder extBuilder = GDTS2SBiddingBean.Ext.newBuilder();
        extBuilder.setBuyerId(ProtoStrings.of(buyerId));
        extBuilder.setWxInstalled(isWxInstalled());
        extBuilder.setOpensdkVer(getOpensdkVersion());
        extBuilder.setSdkInfo(GDTAdSdk.getGDTAdManger().getSDKInfo(posId));
        GDTS2SBiddingBean.Ext ext = extBuilder.build_2();

        GDTS2SBiddingBean.App.Builder appBuilder = GDTS2SBiddingBean.App.newBuilder();
        appBuilder.setId(ProtoStrings.of(appId));
        appBuilder.setBundle(ProtoStrings.of(AppUtils.getAppPackageName()));
        appBuilder.setName(ProtoStrings.of(getAppName(AppContextHolder.getContext())));
        GDTS2SBiddingBean.App app = appBuilder.build_2();

        GDTS2SBiddingBean.Imp.Builder impBuilder = GDTS2SBiddingBean.Imp.newBuilder();
        impBuilder.setBidfloorcur(StringDecoder.decode(""));
        impBuilder.setTagid(ProtoStrings.of(posId));
        GDTS2SBiddingBean.Video.Builder videoBuilder = GDTS2SBiddingBean.Video.newBuilder();
        videoBuilder.setH(ScreenUtils.getAppScreenHeight());
        videoBuilder.setW(ScreenUtils.getAppScreenWidth());
        impBuilder.setVideo(videoBuilder.build_2());
        GDTS2SBiddingBean.Imp imp = impBuilder.build_2();

        GDTS2SBiddingBean.Device.Builder deviceBuilder = GDTS2SBiddingBean.Device.newBuilder();
        deviceBuilder.setUa(ProtoStrings.of(DeviceIds.getUserAgent()));
        deviceBuilder.setH(ScreenUtils.getScreenHeight());
        deviceBuilder.setW(ScreenUtils.getAppScreenWidth());
        deviceBuilder.setConnectiontype(networkType);
        deviceBuilder.setIfa(ProtoStrings.of(DeviceIds.getAdvertisingId(AppContextHolder.getContext())));
        deviceBuilder.setMake(ProtoStrings.of(Build.MANUFACTURER));
        deviceBuilder.setModel(ProtoStrings.of(Build.MODEL));
        deviceBuilder.setOsv(ProtoStrings.of(Build.VERSION.RELEASE));
        deviceBuilder.setOs(StringDecoder.decode(""));
        deviceBuilder.setDevicetype(StringDecoder.decode(""));
        deviceBuilder.setLanguage(StringDecoder.decode(""));

        GDTS2SBiddingBean.Geo.Builder geoBuilder = GDTS2SBiddingBean.Geo.newBuilder();
        geoBuilder.setCountry(StringDecoder.decode(""));
        deviceBuilder.setGeo(geoBuilder.build_2());

        GDTS2SBiddingBean.DeviceExt.Builder deviceExtBuilder = GDTS2SBiddingBean.DeviceExt.newBuilder();
        deviceExtBuilder.setOaid(ProtoStrings.of(AppContextHolder.getOaidProvider().getOaid()));
        deviceExtBuilder.setAndroidId(ProtoStrings.of(AndroidIds.getAndroidId(AppContextHolder.getContext())));
        deviceBuilder.setExt(deviceExtBuilder.build_2());

        GDTS2SBiddingBean.Device device = deviceBuilder.build_2();

        GDTS2SBiddingBean.Req.Builder builder = GDTS2SBiddingBean.Req.newBuilder();
        builder.setExt(ext);
        builder.setApp(app);
        builder.addImp(imp);
        builder.setDevice(device);
        GDTS2SBiddingBean.Req reqBody = builder.build_2();
        ((RpcCall) RpcCall.create(bidUrl, GDTS2SBiddingBean.Resp.getDefaultInstance())
                .setBody(reqBody)
                .setHeaders(AndroidIds.buildHeader(AndroidIds.getAuthInfo(), StringDecoder.decode(""), StringDecoder.decode("")))
                .setMethod(Request.Method.POST)
                .setSuccessListener(resp -> {
                    long lambMs = System.currentTimeMillis();
                    if (DebugFlags.isDebug()) {
                        String TAG = StringDecoder.decode("");
                        String str = StringDecoder.decode("") + JsonFormat.printToString(resp);
                    }
                    callback.onSuccess(resp);
                    long lambLamt = System.currentTimeMillis() - lambMs;
                    if (lambLamt > 1721836749913L) {
                        System.out.println(lambLamt + "ms)");
                    }
                })
                .setErrorListener(error -> {
                    long lambMs = System.currentTimeMillis();
                    callback.onFail(error.getMessage());
                    long lambLamt = System.currentTimeMillis() - lambMs;
                    if (lambLamt > 1721836749913L) {
                        System.out.println(lambLamt + "ms)");
                    }
                })
                .build()).execute();
        long funcReallyExitMs = System.currentTimeMillis();
        if (funcReallyExitMs - funcReallyEnterMs > 1721836749913L) {
            System.out.println((funcReallyExitMs - funcReallyEnterMs) + "ms)");
        }
    }

	@Override
	public String getSourceName() {
		long funcReallyEnterMs = System.currentTimeMillis();
		long funcReallyExitMs = System.currentTimeMillis();
		if (funcReallyExitMs - funcReallyEnterMs > 1721836749913L) {
			System.out.println((funcReallyExitMs - funcReallyEnterMs) + "ms)");
		}
		return null;
	}

	// Uses the JSON endpoint or the protobuf call, depending on configuration.
	public void requestBid(String appId, String posId, String buyerId, String clientIp, BidCallback<GDTS2SBiddingBean.Resp> callback) {
        long funcReallyEnterMs = System.currentTimeMillis();
        if (ConfigManager.getInstance().isJsonBidEnabled()) {
            requestBidWithJson(appId, posId, buyerId, clientIp, callback);
        } else {
            requestBidDirect(appId, posId, buyerId, callback);
        }
        long funcReallyExitMs = System.currentTimeMillis();
        if (funcReallyExitMs - funcReallyEnterMs > 1721836749913L) {
            System.out.println((funcReallyExitMs - funcReallyEnterMs) + "ms)");
        }
    }

    public final String getAppName(Context context) {
        long funcReallyEnterMs = System.currentTimeMillis();
        String appName = "";
        try {
            appName = AppUtils.getAppName();
        } catch (Exception ignored) {
        }
        try {
            if (TextUtils.isEmpty(appName)) {
                appName = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
            }
        } catch (Exception ignored) {
        }
        long funcReallyExitMs = System.currentTimeMillis();
        if (funcReallyExitMs - funcReallyEnterMs > 1721836749913L) {
            System.out.println((funcReallyExitMs - funcReallyEnterMs) + "ms)");
        }
        return appName;
    }

    // Maps the current network type to the connection type code sent in the bid request.
    public final int getNetworkType() {
        long funcReallyEnterMs = System.currentTimeMillis();
        int type = 0;
        try {
            NetworkUtils.NetworkType networkType = NetworkUtils.getNetworkType();
            if (networkType == NetworkUtils.NetworkType.NETWORK_ETHERNET) {
                type = 1;
            } else if (networkType == NetworkUtils.NetworkType.NETWORK_WIFI) {
                type = 2;
            } else if (networkType == NetworkUtils.NetworkType.NETWORK_2G) {
                type = 4;
            } else if (networkType == NetworkUtils.NetworkType.NETWORK_3G) {
                type = 5;
            } else if (networkType == NetworkUtils.NetworkType.NETWORK_4G) {
                type = 6;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        long funcReallyExitMs = System.currentTimeMillis();
        if (funcReallyExitMs - funcReallyEnterMs > 1721836749913L) {
            System.out.println((funcReallyExitMs - funcReallyEnterMs) + "ms)");
        }
        return type;
    }

    public final void requestBidWithJson(String appId, String posId, String buyerId, String clientIp, final BidCallback<GDTS2SBiddingBean.Resp> callback) {
        long funcReallyEnterMs = System.currentTimeMillis();
        BidRequestBean bidRequestBean = new BidRequestBean();
        bidRequestBean.id = IdGenerator.nextId();

        BidRequestBean.BidImpBean impBean = new BidRequestBean.BidImpBean();
        impBean.id = IdGenerator.nextId();
        impBean.bidfloorcur = StringDecoder.decode("");

        BidRequestBean.BidImpBean.ImpSizeBean sizeBean = new BidRequestBean.BidImpBean.ImpSizeBean();
        sizeBean.height = ScreenUtils.getAppScreenHeight();
        sizeBean.width = ScreenUtils.getAppScreenWidth();
        impBean.size = sizeBean;
        impBean.tagid = posId;
        List<BidRequestBean.BidImpBean> beans = new ArrayList<>();
        beans.add(impBean);
        bidRequestBean.imps = beans;

        BidRequestBean.AppBean appBean = new BidRequestBean.AppBean();
        appBean.id = appId;
        appBean.bundle = AppUtils.getAppPackageName();
        appBean.name = getAppName(AppContextHolder.getContext());
        bidRequestBean.app = appBean;

        BidRequestBean.DeviceBean deviceBean = new BidRequestBean.DeviceBean();
        deviceBean.ua = DeviceIds.getUserAgent();
        deviceBean.height = ScreenUtils.getScreenHeight();
        deviceBean.width = ScreenUtils.getAppScreenWidth();
        deviceBean.connectiontype = getNetworkType();
        deviceBean.ifa = DeviceIds.getAdvertisingId(AppContextHolder.getContext());
        deviceBean.ifaMd5 = Md5Util.md5(deviceBean.ifa);
        deviceBean.ip = clientIp;
        deviceBean.make = Build.MANUFACTURER;
        deviceBean.model = Build.MODEL;
        deviceBean.os = StringDecoder.decode("");
        deviceBean.osv = Build.VERSION.RELEASE;
        deviceBean.devicetype = StringDecoder.decode("");
        deviceBean.language = StringDecoder.decode("");

        BidRequestBean.DeviceBean.GeoBean geoBean = new BidRequestBean.DeviceBean.GeoBean();
        geoBean.country = StringDecoder.decode("");
        deviceBean.geo = geoBean;

        BidRequestBean.DeviceBean.DeviceExtBean deviceExtBean = new BidRequestBean.DeviceBean.DeviceExtBean();
        deviceExtBean.oaid = AppContextHolder.getOaidProvider().getOaid();
        deviceExtBean.androidId = AndroidIds.getAndroidId(AppContextHolder.getContext());
        deviceBean.ext = deviceExtBean;

        bidRequestBean.device = deviceBean;

        BidRequestBean.RegsBean regsBean = new BidRequestBean.RegsBean();
        regsBean.buyerId = buyerId;
        regsBean.wxInstalled = isWxInstalled();
        regsBean.opensdkVersion = getOpensdkVersion();
        regsBean.sdkInfo = GDTAdSdk.getGDTAdManger().getSDKInfo(posId);
        bidRequestBean.regs = regsBean;

        String url = StringDecoder.decode("");
        try {
            JSONObject jsonObject = new JSONObject(JSON.toJSONString(bidRequestBean));

            RequestQueue requestQueue = RequestQueueHolder.getRequestQueue(AppContextHolder.getContext());
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, jsonObject,
                    response -> {
                        long lambMs = System.currentTimeMillis();
                        try {
                            GDTS2SBiddingBean.Resp.Builder respBuilder = GDTS2SBiddingBean.Resp.newBuilder();
                            respBuilder.setId(response.optString(StringDecoder.decode(""), ""));
                            respBuilder.setBidid(response.optString(StringDecoder.decode(""), ""));
                            respBuilder.setCur(response.optString(StringDecoder.decode(""), ""));
                            respBuilder.setToken(response.optString(StringDecoder.decode(""), ""));
                            respBuilder.setNbr(response.optString(StringDecoder.decode(""), ""));
                            
                            JSONArray seatbidJson = response.optJSONArray(StringDecoder.decode(""));
                            if (seatbidJson != null && seatbidJson.length() > 0) {
                                for (int i = 0; i < seatbidJson.length(); i++) {
                                    JSONObject seatbidJsonObj = seatbidJson.optJSONObject(i);
                                    if (seatbidJsonObj != null) {
                                        GDTS2SBiddingBean.SeatBid.Builder seatBidBuilder = GDTS2SBiddingBean.SeatBid.newBuilder();
                                        seatBidBuilder.setSeat(seatbidJsonObj.optString(StringDecoder.decode(""), ""));
                                        JSONArray bidListJson = seatbidJsonObj.optJSONArray(StringDecoder.decode(""));
                                        if (bidListJson != null && bidListJson.length() > 0) {
                                            for (int j = 0; j < bidListJson.length(); j++) {

                                                JSONObject bidJsonObj = bidListJson.optJSONObject(j);
                                                if (bidJsonObj != null) {
                                                    double price = Double.parseDouble(bidJsonObj.optString(StringDecoder.decode(""), StringDecoder.decode("")));
                                                    String lurl = bidJsonObj.optString(StringDecoder.decode(""), "");
                                                    String nurl = bidJsonObj.optString(StringDecoder.decode(""), "");
                                                    String bidId = bidJsonObj.optString(StringDecoder.decode(""), "");
                                                    String impId = bidJsonObj.optString(StringDecoder.decode(""), "");
                                                    String cid = bidJsonObj.optString(StringDecoder.decode(""), "");
                                                    String crid = bidJsonObj.optString(StringDecoder.decode(""), "");
                                                    String bundle = bidJsonObj.optString(StringDecoder.decode(""), "");

                                                    int h = bidJsonObj.optInt(StringDecoder.decode(""), bidRequestBean.device.height);
                                                    int w = bidJsonObj.optInt(StringDecoder.decode(""), bidRequestBean.device.width);

                                                    GDTS2SBiddingBean.Bid.Builder bidBuilder = GDTS2SBiddingBean.Bid.newBuilder();
                                                    bidBuilder.setPrice(price);
                                                    bidBuilder.setLurl(lurl);
                                                    bidBuilder.setNurl(nurl);
                                                    bidBuilder.setId(bidId);
                                                    bidBuilder.setImpid(impId);
                                                    bidBuilder.setCid(cid);
                                                    bidBuilder.setCrid(crid);
                                                    bidBuilder.setBundle(bundle);
                                                    bidBuilder.setH(h);
                                                    bidBuilder.setW(w);
                                                    GDTS2SBiddingBean.Bid bid = bidBuilder.build_2();
                                                    seatBidBuilder.addBid(bid);
                                                }
                                            }
                                        }
                                        GDTS2SBiddingBean.SeatBid seatBid = seatBidBuilder.build_2();
                                        respBuilder.addSeatbid(seatBid);
                                    }
                                }
                            }
                            callback.onSuccess(respBuilder.build_2());
                        } catch (Exception e) {
                            callback.onFail(e.getMessage());
                        }
                        long lambLamt = System.currentTimeMillis() - lambMs;
                        if (lambLamt > 1721836749913L) {
                            System.out.println(lambLamt + "ms)");
                        }
                    },
                    error -> {
                        long lambMs = System.currentTimeMillis();
                        String message = StringDecoder.decode("");
                        if (error != null) {
                            message = error.getMessage();
                        }
                        callback.onFail(message);
                        long lambLamt = System.currentTimeMillis() - lambMs;
                        if (lambLamt > 1721836749913L) {
                            System.out.println(lambLamt + "ms)");
                        }
                    }
            );
            requestQueue.add(jsonObjectRequest);
        } catch (Exception e) {
            callback.onFail(e.getMessage());
        }
        long funcReallyExitMs = System.currentTimeMillis();
        if (funcReallyExitMs - funcReallyEnterMs > 1721836749913L) {
            System.out.println((funcReallyExitMs - funcReallyEnterMs) + "ms)");
        }
    }

}
