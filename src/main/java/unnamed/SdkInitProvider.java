/*
 * An ARouter provider contract whose implementations receive an Android Context through preInit.
 */
package unnamed;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface SdkInitProvider extends IProvider {

    void preInit(Context context);

}
