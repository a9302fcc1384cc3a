package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.io.File;

public class GlideRequestManager extends ImageRequestManager {
    public GlideRequestManager(@NonNull ImageLoader imageLoader, @NonNull ModuleConfig moduleConfig, @NonNull RequestTreeNode treeNode, @NonNull Context context) {
        super(imageLoader, moduleConfig, treeNode, context);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<Drawable> asDrawable() {
        return (ImageRequestBuilder) super.asDrawable();
    }

    @Override
    public void setRequestOptions(@NonNull ImageOptions options) {
        if (options instanceof AppImageOptions) {
            super.setRequestOptions(options);
        } else {
            super.setRequestOptions(new AppImageOptions().apply(options));
        }
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<GifDrawable> asGif() {
        return (ImageRequestBuilder) super.asGif();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<Bitmap> asBitmap() {
        return (ImageRequestBuilder) super.asBitmap();
    }

    @Override
    @CheckResult
    @NonNull
    public <ResourceType> ImageRequestBuilder<ResourceType> as(@NonNull Class<ResourceType> cls) {
        return new ImageRequestBuilder<>(imageLoader, this, cls, context);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<Drawable> load(@Nullable String string) {
        return (ImageRequestBuilder) super.load(string);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<File> asFile() {
        return (ImageRequestBuilder) super.asFile();
    }
}
