package unnamed;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/** The app's remote configuration, as the server last sent it (JSON, "" before the first fetch). */
public class ConfigProvider implements IProvider {
    private static final ConfigProvider INSTANCE = new ConfigProvider();
    public static final String KEY_CONFIG = "remote_config";

    public static ConfigProvider getInstance() {
        return INSTANCE;
    }

    public String getConfig() {
        // Read from the store on each call, so a newer fetch shows up at once.
        return PrefStore.getString(KEY_CONFIG, "");
    }

    /**
     * Nothing to set up; the config lives in PrefStore.
     */
    @Override
    public void init(Context context) {
    }
}
