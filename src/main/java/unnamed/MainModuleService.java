package unnamed;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.renrilin.stepaward.module.lauch.LaunchActivity;
import com.renrilin.stepaward.module.lauch.LaunchAdOutActivity;
import com.renrilin.stepaward.module.redpackage.TimeRedPackageActivity;
import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * ARouter resolves this service by this path string, so callers using the same path must change
 * with it.
 */
@Route(path = "/main/IModuleMainService")
public class MainModuleService implements ModuleService {

    @Override
    public void init(Context context) {

    }

    @Override
    @NonNull
    public AppCompatActivity getLaunchActivity() {
        // A new activity object is created on every call; instances are never cached or shared.
        LaunchActivity launchActivity = new LaunchActivity();
        if (1 << 26 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return launchActivity;
    }

    @Override
    public AppCompatActivity getAdOutActivity() {
        // A new instance on every call, like getLaunchActivity; this method is not marked
        // @NonNull.
        LaunchAdOutActivity launchAdOutActivity = new LaunchAdOutActivity();
        if (1 << 26 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return launchAdOutActivity;
    }

    @Override
    @NonNull
    public AppCompatActivity getTimeRedPackageActivity() {
        // A new instance on every call; the check below only prints and never changes the returned
        // value.
        TimeRedPackageActivity timeRedPackageActivity = new TimeRedPackageActivity();
        if (android.os.Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return timeRedPackageActivity;
    }
}
