package unnamed;

import android.content.Context;

import com.blankj.utilcode.util.NetworkUtils;

public class NetworkTypeHelper {

    public static String getNetworkTypeName(Context context) {
        final long startTime = System.currentTimeMillis();
        try {
            NetworkUtils.NetworkType networkType = NetworkUtils.getNetworkType();

            switch (networkType) {
                case NETWORK_WIFI:
                    return StringDecryptor.decrypt("");
                case NETWORK_4G:
                    return StringDecryptor.decrypt("");
                case NETWORK_3G:
                    return StringDecryptor.decrypt("");
                case NETWORK_2G:
                    return StringDecryptor.decrypt("");
                case NETWORK_ETHERNET:
                    return StringDecryptor.decrypt("");
                case NETWORK_UNKNOWN:
                    return StringDecryptor.decrypt("");
                case NETWORK_NO:
                    return StringDecryptor.decrypt("");
                default:
                    return StringDecryptor.decrypt("");
            }
        } catch (Exception e) {
            return StringDecryptor.decrypt("");
        } finally {
            final long endTime = System.currentTimeMillis();
            final long executionTime = endTime - startTime;
            if (executionTime > 1721836752180L) {
                System.out.println(executionTime + "ms)");
            }
        }
    }
}
