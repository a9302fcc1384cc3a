package unnamed;

import android.app.Application;
import android.text.TextUtils;

import com.renrilin.stepaward.R;
import com.renrilin.stepaward.business.net.bean.account.LoginResultBean;
import com.renrilin.stepaward.module.main.MainActivity;
import com.renrilin.stepaward.module.manage.FactoryPlanManager;
import com.renrilin.stepaward.module.notify.StepNotification;
import com.renrilin.stepaward.module.notify.WidgetService;

import java.util.Collections;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AppInitializer extends AppModuleBase {

    public static final class LoginEventReceiver {
        public LoginEventReceiver() {
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void handleLogInOut(LoginEvent event) {
            if (event == null) {
                return;
            }
            switch (event.getType()) {
                // 类型 3 携带登录结果
                case 3:{
                    if (event.getData() instanceof LoginResultBean) {
                        LoginResultBean data = (LoginResultBean) event.getData();
                        if (data == null) {
                            return;
                        }
                        EventBus.getDefault().post(new LoginEventMessage(1, data.getToken()));
                    }

                    break;
                }
                case 4:
                    EventBus.getDefault().post(new LoginEventMessage(1, ""));
                    break;
            }
        }
    }

    @Override
    public void initAfterPrivacy(Application app) {
        // 初始化通知栏服务
        StepNotification.INSTANCE.init(app);
        WidgetService.Companion.setEnabled(false);
        // 初始化相关管理类
        ProcessStarter.init(app);
        WidgetHelper.INSTANCE.init(app);

    }

    @Override
    public PushConfig buildPushConfig(Application application) {
        PushConfig.Builder pushConfig = PushConfig.builder()
                .setDebug(TrackingSwitch.isDebug())
                .setMainActivity(MainActivity.class)
                .setNotificationTarget(NotificationTarget.class)
                .setNetMode(TrackingSwitch.isTestMode() ? 0 : 1)
                .setChannel(ChannelProvider.getChannel(application)) // 渠道号
                .setChannelTag(StringDecoder.decode(""))
                .setVersionCode(209)
                .setDeviceState(DeviceState.getState())
                .setAppName(application.getResources().getString(R.string.app_name)) // 应用名称
                .setLogEnabled(TrackingSwitch.isDebug())
                .setAppKey(StringDecoder.decode(""))
                .setAppSecret(StringDecoder.decode(""))
                .setSdkKey(StringDecoder.decode(""))
                .setTrackingId(StringDecoder.decode(""))
                .setUserTag("")
                .setUserGroup("")
                .setRemoteConfig(ConfigProvider.getInstance().getConfig())
                .setResourceSupplier(() -> ResourceLookup.lookup(StringDecoder.decode(""),application))
                .setEndpointSupplier(() -> ApiEndpoints.resolve(application))
                .setFlavor(StringDecoder.decode(""))
                .setReferrer("")
                .setInviteCode("")
                .setSourceId("")
                .setCampaign("")
                .setAutoInit(true)
                .setFileProvider(StringDecoder.decode(""))
                .setActivityChannel("")
                .setMediaId("")
                .setAgreementRequired(true)
                .setMainActivity(MainActivity.class)
                .setWhitelist(Collections.singletonList(StringDecoder.decode("")))
                .setStoreMode(ChannelProvider.getChannel(application).equals(StringDecoder.decode("")) ? 1 : 0);
        if (ChannelProvider.getChannel(application).equals(StringDecoder.decode("")) || ChannelProvider.getChannel(application).equals(StringDecoder.decode(""))) {
            if (!TextUtils.isEmpty(StringDecoder.decode("")) || !TextUtils.isEmpty(StringDecoder.decode(""))) {
                if (!StringDecoder.decode("").equals(StringDecoder.decode(""))
                        || !StringDecoder.decode("").equals(StringDecoder.decode(""))) {
                    pushConfig.setPushAppId(StringDecoder.decode("")).setPushAppKey(StringDecoder.decode(""));
                }
            }
        }
        FactoryPlanManager factoryPlanManager = FactoryPlanManager.INSTANCE;
        if (factoryPlanManager.containsCurrentProduct()) {
            pushConfig.setPresetIds(factoryPlanManager.getPresetIds());
        }

        return pushConfig.build();
    }

    @Override
    public void onAppAttach(Application app) {
        super.onAppAttach(app);

    }

    // 主进程中初始化
    @Override
    public void onMainProcess(Application application, boolean isMainProcess) {
        super.onMainProcess(application, isMainProcess);

        EventBus.getDefault().register(new LoginEventReceiver());
    }


}
