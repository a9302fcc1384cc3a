package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Environment;

import com.blankj.utilcode.util.AppUtils;

public interface FileConstants {

    String rootDirName = StringDecryptor.decode("");

    String pathSeparator = PathConstants.SEPARATOR;

    String subDirName = StringDecryptor.decode("");

    String packageDirSuffix = StringDecryptor.decode("");

    String extraDirName = StringDecryptor.decode("");

    class StorageDirs {

        public static String externalRoot = Environment.getExternalStorageDirectory().getPath();
        public static String appRoot = externalRoot + pathSeparator + StringDecryptor.decode("");
        public static String subDir = appRoot + pathSeparator + StringDecryptor.decode("");
        public static String packageDir = appRoot + pathSeparator + AppUtils.getAppPackageName() + StringDecryptor.decode("");
        public static String extraDir = appRoot + pathSeparator + StringDecryptor.decode("");

        @TargetApi(Build.VERSION_CODES.R)
        public static void updatePaths(Context context) {
            if (context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.R &&
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.R &&
                    !Environment.isExternalStorageManager()) {
                externalRoot = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS).getAbsolutePath();
                appRoot = externalRoot + pathSeparator + StringDecryptor.decode("");
                subDir = appRoot + pathSeparator + StringDecryptor.decode("");
                packageDir = appRoot + pathSeparator + AppUtils.getAppPackageName() + StringDecryptor.decode("");
                extraDir = appRoot + pathSeparator + StringDecryptor.decode("");
            }
        }
    }
}
