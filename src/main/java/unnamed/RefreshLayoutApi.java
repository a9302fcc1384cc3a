package unnamed;

import android.view.ViewGroup;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

public interface RefreshLayoutApi {
    @NonNull
    ViewGroup getLayout();

    RefreshLayoutApi setEnableAutoLoadMore(boolean enabled);

    RefreshLayoutApi setEnableNestedScroll(boolean enabled);

    RefreshLayoutApi setHeaderMaxDragRate(@FloatRange(from = 1.0d, to = 10.0d) float rate);
}
