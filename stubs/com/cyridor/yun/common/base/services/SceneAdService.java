// Stand-in for the maker's ad SDK (not served): its module service, found through ARouter. The
// product and channel are the app's own (manifest meta-data); no page addresses are configured.
package com.cyridor.yun.common.base.services;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/sceneadsdk/service")
public class SceneAdService implements IModuleSceneAdService {
    private Context context;

    @Override
    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    private String metaData(String name) {
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            Object value = metaData == null ? null : metaData.get(name);
            return value == null ? "" : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    @Override
    public String getPrdId() {
        return metaData("PRODUCT_ID");
    }

    @Override
    public String getCurChannel() {
        return metaData("CHANNEL");
    }

    @Override
    public String getPolicyPageUrl() {
        return "";
    }

    @Override
    public String getAgreementPageUrl() {
        return "";
    }

    @Override
    public String getSDKVersionName() {
        return "stand-in";
    }
}
