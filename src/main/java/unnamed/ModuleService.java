package unnamed;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.template.IProvider;

/** The main module's screens, for the other modules. */
public interface ModuleService extends IProvider {

    /**
     * Each getter hands back an activity object, not an intent to start one.
     */
    AppCompatActivity getLaunchActivity();

    AppCompatActivity getAdOutActivity();

    AppCompatActivity getTimeRedPackageActivity();
}
