package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.HashMap;

public class ProviderRegistry {
    public static volatile ProviderRegistry instance;
    public HashMap<String, IProvider> providerCache = new HashMap<>();

    public static ProviderRegistry getInstance() {
        if (instance == null) {
            synchronized (ProviderRegistry.class) {
                if (instance == null) {
                    instance = new ProviderRegistry();
                }
            }
        }
        return instance;
    }

    public <T extends IProvider> T getProvider(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        if (this.providerCache.containsKey(path)) {
            return (T) this.providerCache.get(path);
        }
        IProvider provider = null;
        try {
            provider = (IProvider) ARouter.getInstance().build(path).navigation();
            this.providerCache.put(path, provider);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return (T) provider;
    }

    @Nullable
    public SdkInitProvider getInitProvider() {
        SdkInitProvider sdkInitProvider = (SdkInitProvider) getProvider(StringDecoder.decode(""));
        if (sdkInitProvider != null) {
            return sdkInitProvider;
        }
        return new SdkInitProvider() {
            @Override // unnamed.SdkInitProvider
            public void init(Context context) {
            }

            @Override // unnamed.SdkInitProvider
            public void preInit(Context context) {
            }
        };
    }

    @Nullable
    public FeatureProvider getFeatureProvider() {
        return (FeatureProvider) getProvider(StringDecoder.decode(""));
    }

    @Nullable
    public AppInitProvider getAppInitProvider() {
        AppInitProvider appInitProvider = (AppInitProvider) getProvider(StringDecoder.decode(""));
        if (appInitProvider != null) {
            return appInitProvider;
        }
        return new AppInitProvider() {
            @Override // unnamed.AppInitProvider
            public void init(Context context) {
            }

            @Override // unnamed.AppInitProvider
            public void initAsync(Context context, ProviderCallback providerCallback) {
            }

            @Override // unnamed.AppInitProvider
            public void initialize() {
            }
        };
    }

    @Nullable
    public InfoProvider getInfoProvider() {
        return (InfoProvider) getProvider(StringDecoder.decode(""));
    }

    @Nullable
    public JumpProvider getJumpProvider() {
        return (JumpProvider) getProvider(StringDecoder.decode(""));
    }

    @Nullable
    public ConfigProvider getConfigProvider() {
        return (ConfigProvider) getProvider(StringDecoder.decode(""));
    }

    @Nullable
    public HomeProvider getHomeProvider() {
        return (HomeProvider) getProvider(StringDecoder.decode(""));
    }

    @Nullable
    public LogProvider getLogProvider() {
        return (LogProvider) getProvider(StringDecoder.decode(""));
    }

    @Nullable
    public CoreProvider getCoreProvider() {
        return (CoreProvider) getProvider(StringDecoder.decode(""));
    }
}
