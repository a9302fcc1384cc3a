package unnamed;

import android.content.Context;

/** {@link ChannelUtils} under another name. */
public final class ChannelProvider {

    public static String getChannel(Context context) {
        // Returns "" when the manifest declares no CHANNEL.
        return ChannelUtils.getChannel(context);
    }
}
