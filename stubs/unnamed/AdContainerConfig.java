// Stand-in for the maker's ad SDK (not served): where a loaded ad is shown.
package unnamed;

import android.view.ViewGroup;

public class AdContainerConfig {
    private ViewGroup container;

    public void setContainer(ViewGroup container) {
        this.container = container;
    }

    public ViewGroup getContainer() {
        return container;
    }
}
