package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.cyridor.yun.common.base.services.IModuleSceneAdService;

public class PrivacyPageLauncher {

    // 打开隐私政策页面
    public static void openPolicyPage(Context context){
        IModuleSceneAdService service = ServiceLocator.getService(IModuleSceneAdService.class);
        String prdId = service.getPrdId();
        String curChannel = service.getCurChannel();
        String policyPageUrl = service.getPolicyPageUrl();

        String url = AndroidIds.getBaseUrl() + StringDecoder.decode("")+StringDecoder.decode("") +prdId+StringDecoder.decode("")+curChannel;

        if (!TextUtils.isEmpty(policyPageUrl)){
            url = policyPageUrl;
        }
        WebPageLauncher.open(context,StringDecoder.decode("")+url+StringDecoder.decode(""));

    }

    // 打开基础地址下的子页面
    public static void openSubPage(Context context){
        String url = AndroidIds.getBaseUrl() + StringDecoder.decode("");
        WebPageLauncher.open(context,StringDecoder.decode("")+url+StringDecoder.decode(""));
    }

    // 打开基础地址页面
    public static void openBasePage(Context context){
        String url =StringDecoder.decode("") + AndroidIds.getBaseUrl()+StringDecoder.decode("");
        WebPageLauncher.open(context,url);
    }

        // 打开用户协议网页
    public static void openAgreementPage(Context context){
        IModuleSceneAdService service = ServiceLocator.getService(IModuleSceneAdService.class);
        String prdId = service.getPrdId();
        String curChannel = service.getCurChannel();
        String agreementPageUrl = service.getAgreementPageUrl();

        String url = AndroidIds.getBaseUrl() + StringDecoder.decode("")+StringDecoder.decode("") +prdId+StringDecoder.decode("")+curChannel;

            if (!TextUtils.isEmpty(agreementPageUrl)){
                url = agreementPageUrl;
            }
        WebPageLauncher.open(context,StringDecoder.decode("")+url+StringDecoder.decode(""));
    }
}
