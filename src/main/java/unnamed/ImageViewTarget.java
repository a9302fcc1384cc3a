package unnamed;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * A target for an {@link android.widget.ImageView} that starts and stops resources that are
 * {@link android.graphics.drawable.Animatable}.
 *
 * @param <Z> The type of resource that will be displayed.
 */
public abstract class ImageViewTarget<Z> extends ViewTarget<ImageView, Z> implements Transition.ViewAdapter {

    /**
     * Set only when the current resource is Animatable, and started and stopped by the lifecycle
     * callbacks.
     */
    @Nullable
    public Animatable animatable;

    public ImageViewTarget(ImageView view) {
        super(view);
    }

    /**
     * Sets the given {@link android.graphics.drawable.Drawable} on the view using {@link
     * android.widget.ImageView#setImageDrawable(android.graphics.drawable.Drawable)}.
     *
     * @param drawable The {@link android.graphics.drawable.Drawable} to display in the
     *                 {@link android.widget.ImageView}.
     */
    @Override
    public void setDrawable(Drawable drawable) {
        view.setImageDrawable(drawable);
    }

    /**
     * {@inheritDoc}
     *
     * @see android.widget.ImageView#getDrawable()
     */
    @Override
    public @Nullable
    Drawable getCurrentDrawable() {
        return view.getDrawable();
    }

    /**
     * Sets the given resource on the view (using {@link #setResourceInternal(Object)}) and then
     * calls maybeUpdateAnimatable.
     *
     * @param resource The resource to set on the view.
     */
    public final void setResource(@Nullable Z resource) {
        setResourceInternal(resource);
        // Runs after the view has the resource, so any animation starts on what is displayed.
        maybeUpdateAnimatable(resource);
    }

    @Override
    public void onLoadStarted(@Nullable Drawable placeholder) {
        super.onLoadStarted(placeholder);
        // The placeholder is set last so it shows in place of the cleared resource.
        setResource(null);
        setDrawable(placeholder);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        // Stops the old animation before setResource(null) drops the reference.
        if (animatable != null) {
            animatable.stop();
        }
        setResource(null);
        setDrawable(errorDrawable);
    }

    @Override
    public void onStart() {
        if (animatable != null) {
            animatable.start();
        }
    }

    @Override
    public void onStop() {
        if (animatable != null) {
            animatable.stop();
        }
    }

    @Override
    public void onResourceReady(@NonNull Z resource, @Nullable Transition<? super Z> transition) {
        // When the transition displays the resource itself, only the animation reference is
        // updated; otherwise the resource is set directly.
        if (transition == null || !transition.transition(resource, this)) {
            setResource(resource);
        } else {
            maybeUpdateAnimatable(resource);
        }
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        super.onLoadCleared(placeholder);
        if (animatable != null) {
            animatable.stop();
        }
        setResource(null);
        setDrawable(placeholder);
    }

    /**
     * A null or non-animatable resource clears the reference, so onStart and onStop no longer act
     * on the previous one.
     */
    public final void maybeUpdateAnimatable(@Nullable Z resource) {
        if (resource instanceof Animatable) {
            animatable = (Animatable) resource;
            animatable.start();
        } else {
            animatable = null;
        }
    }

    /**
     * Sets the the given resource on the view.
     *
     * @param resource The resource to set on the view.
     */
    public abstract void setResourceInternal(@Nullable Z resource);
}
