package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renrilin.stepaward.module.main.MainActivity;

import java.util.HashMap;

public class AppRouter {
    /**
     * volatile makes a fully built router visible to threads that skip the lock.
     */
    public static volatile AppRouter instance;
    /** The running app, set when it attaches. */
    public static Application application;
    public HashMap<String, IProvider> providerCache = new HashMap<>();
    private final Navigator navigator = new Navigator();

    public static AppRouter getInstance() {
        if (instance == null) {
            synchronized (AppRouter.class) {
                // Checked again inside the lock so two threads that both saw null make only one
                // router.
                if (instance == null) {
                    instance = new AppRouter();
                }
            }
        }
        return instance;
    }

    public <T extends IProvider> T getProvider(String path) {
        // An empty or null path is never sent to ARouter.
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        if (this.providerCache.containsKey(path)) {
            return (T) this.providerCache.get(path);
        }
        IProvider provider = null;
        try {
            provider = (IProvider) ARouter.getInstance().build(path).navigation();
            // A null result is cached too, so that path is not looked up again; a lookup that
            // throws is not cached and is retried next call.
            this.providerCache.put(path, provider);
        } catch (Exception e) {
            // A failed lookup is only logged, and the caller gets null.
            e.printStackTrace();
        }
        return (T) provider;
    }

    public Navigator getNavigator() {
        return navigator;
    }

    @Nullable
    public SdkInitProvider getInitProvider() {
        SdkInitProvider sdkInitProvider = getProvider(StringDecoder.decode(""));
        if (sdkInitProvider != null) {
            return sdkInitProvider;
        }
        // With no provider found, callers get one whose methods do nothing, so they need no null
        // check.
        return new SdkInitProvider() {
            @Override
            public void init(Context context) {
            }

            @Override
            public void preInit(Context context) {
            }
        };
    }

    @Nullable
    public FeatureProvider getFeatureProvider() {
        // This getter and the others without a fallback return null when nothing is found.
        return getProvider(StringDecoder.decode(""));
    }

    @Nullable
    public AppInitProvider getAppInitProvider() {
        AppInitProvider appInitProvider = getProvider(StringDecoder.decode(""));
        if (appInitProvider != null) {
            return appInitProvider;
        }
        return new AppInitProvider() {
            @Override
            public void init(Context context) {
            }

            @Override
            public void initAsync(Context context, ProviderCallback providerCallback) {
            }

            @Override
            public void initialize() {
            }
        };
    }

    @Nullable
    public InfoProvider getInfoProvider() {
        return getProvider(StringDecoder.decode(""));
    }

    @Nullable
    public JumpProvider getJumpProvider() {
        return getProvider(StringDecoder.decode(""));
    }

    @Nullable
    public ConfigProvider getConfigProvider() {
        return getProvider(StringDecoder.decode(""));
    }

    @Nullable
    public HomeProvider getHomeProvider() {
        HomeProvider homeProvider = getProvider(StringDecoder.decode(""));
        if (homeProvider != null) {
            return homeProvider;
        }
        return new HomeProvider() {
            @Override
            public Activity getHomeActivity() {
                return new MainActivity();
            }

            @Override
            public void init(Context context) {
            }
        };
    }

    @Nullable
    public LogProvider getLogProvider() {
        return getProvider(StringDecoder.decode(""));
    }

    @Nullable
    public CoreProvider getCoreProvider() {
        return getProvider(StringDecoder.decode(""));
    }
}
