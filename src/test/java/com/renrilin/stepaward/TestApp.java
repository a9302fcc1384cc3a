package com.renrilin.stepaward;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.Enumeration;

/**
 * The app as Robolectric starts it. ARouter.init() finds the route tables by scanning the APK's dex
 * files, which do not exist here: register the generated ARouter$$Root/Providers/Interceptors
 * classes through LogisticsCenter.register (the hook the Gradle plugin uses on a phone) first.
 */
public class TestApp extends StepAwardApplication {

    @Override
    public void onCreate() {
        // Must run before super.onCreate(), so the route tables are already registered when
        // ARouter initialises.
        registerGeneratedRoutes();
        super.onCreate();
        // ARouter initialises once per JVM: each test's new Application takes over its context.
        try {
            // The field is static (set on null), so it still holds the first test's Application
            // unless each new one overwrites it.
            Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, this);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    static void registerGeneratedRoutes() {
        try {
            Method register = Class.forName("com.alibaba.android.arouter.core.LogisticsCenter")
                    .getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            String pkg = "com.alibaba.android.arouter.routes";
            Enumeration<URL> dirs = TestApp.class.getClassLoader().getResources(pkg.replace('.', '/'));
            while (dirs.hasMoreElements()) {
                URL url = dirs.nextElement();
                // Only directory ("file") URLs are listed; a jar URL yields no names and is
                // skipped.
                String[] names = "file".equals(url.getProtocol()) ? new File(url.toURI()).list() : null;
                for (String name : names == null ? new String[0] : names) {
                    // Only the Root, Providers and Interceptors tables are registered.
                    if (name.matches("ARouter\\$\\$(Root|Providers|Interceptors)\\$\\$.*\\.class")) {
                        // Drops the 6-character ".class" suffix: "ARouter$$Root$$app.class"
                        // becomes "ARouter$$Root$$app".
                        register.invoke(null, pkg + "." + name.substring(0, name.length() - 6));
                    }
                }
            }
        } catch (Exception e) {
            // Any failure stops the Application from starting instead of leaving it running with
            // no routes.
            throw new RuntimeException(e);
        }
    }
}
