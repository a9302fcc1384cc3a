/*
 * Module service registered under a router path that hands out new launch, ad-out and timed
 * red-package activity objects, while its init hook does nothing.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.renrilin.stepaward.module.lauch.LaunchActivity;
import com.renrilin.stepaward.module.lauch.LaunchAdOutActivity;
import com.renrilin.stepaward.module.redpackage.TimeRedPackageActivity;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/main/IModuleMainService")
public class MainModuleService implements ModuleService {

    /**
     * The body is empty, so callers need not invoke init before the getters.
     */
    @Override
    public void init(Context context) {

    }

    @Override
    @NonNull
    public AppCompatActivity getLaunchActivity() {
        return new LaunchActivity();
    }

    @Override
    public AppCompatActivity getAdOutActivity() {
        return new LaunchAdOutActivity();
    }

    @Override
    @NonNull
    public AppCompatActivity getTimeRedPackageActivity() {
        // A new instance on every call.
        return new TimeRedPackageActivity();
    }
}
