// Stand-in for the maker's ad SDK (not served): its module service, as the app reads it.
package com.cyridor.yun.common.base.services;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IModuleSceneAdService extends IProvider {

    String getPrdId();

    String getCurChannel();

    String getPolicyPageUrl();

    String getAgreementPageUrl();

    String getSDKVersionName();
}
