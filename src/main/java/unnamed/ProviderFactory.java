package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public final class ProviderFactory implements RequestManagerSource.ModuleFactory {
    @NonNull
    @Override
    public RequestManager create(@NonNull RequestManagerRetriever retriever, @NonNull ModuleConfig lifecycle, @NonNull RequestManagerTreeNode treeNode,  @NonNull Context context) {
        return new GlideRequestManager(retriever, lifecycle, treeNode, context);
    }
}
