package unnamed;

import android.content.Context;

/** {@link ChannelUtils} under another name. */
public final class ChannelUtil {

    public static String getChannelId(Context context) {
        return ChannelUtils.getChannel(context);
    }

    public static String getChannelName(Context context) {
        // The name is the channel id itself; there is no separate name.
        return ChannelUtils.getChannelName(context);
    }
}
