package unnamed;

import android.os.Message;

import org.greenrobot.eventbus.EventBus;

/** Posts an app-wide message (a code and its text) on the event bus. */
public final class AppContextHolder {

    public static void post(int what, String text) {
        // The message has no target handler; subscribers read its what and obj.
        EventBus.getDefault().post(Message.obtain(null, what, text));
    }
}
