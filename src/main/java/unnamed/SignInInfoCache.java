package unnamed;

import com.renrilin.stepaward.module.dialog.sign.SignInBean;

import org.greenrobot.eventbus.EventBus;

/** Keeps the last sign-in info and posts it on the event bus to what registered for it. */
public final class SignInInfoCache {
    private static final SignInInfoCache INSTANCE = new SignInInfoCache();
    private SignInBean signInBean;

    public static SignInInfoCache getInstance() {
        return INSTANCE;
    }

    /**
     * EventBus throws on a second registration, so a subscriber already registered is skipped.
     */
    public void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    /**
     * The bean is stored before it is posted, so a subscriber calling get() sees the new value.
     */
    public void save(SignInBean bean) {
        signInBean = bean;
        EventBus.getDefault().post(bean);
    }

    /**
     * Same as save.
     */
    public void saveSignInBean(SignInBean bean) {
        save(bean);
    }

    public SignInBean get() {
        return signInBean;
    }
}
