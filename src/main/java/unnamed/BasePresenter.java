package unnamed;

import android.content.Context;

/** The app's presenter base: a context and the view it drives. */
public abstract class BasePresenter<V> {
    protected final Context context;
    protected V mView;
    protected boolean isDestory;

    /**
     * The view is held strongly until a subclass clears mView.
     */
    public BasePresenter(Context context, V view) {
        this.context = context;
        this.mView = view;
    }

    public abstract void destroy();

    public abstract void pause();

    public abstract void resume();
}
