package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;

/** Finds a module's service by its interface, through ARouter. */
public final class ServiceLocator {

    /**
     * T comes from the call site; the class passed may be a subtype of it.
     */
    public static <T> T getService(Class<? extends T> service) {
        return ARouter.getInstance().navigation(service);
    }
}
