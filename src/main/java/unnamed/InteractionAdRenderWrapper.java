package unnamed;

import android.widget.TextView;

import com.cyridor.yun.component.views.style.IInteractionAdRender;

public class InteractionAdRenderWrapper extends RenderWrapperBase implements IInteractionAdRender {

    public final IInteractionAdRender delegate;

    public InteractionAdRenderWrapper(IInteractionAdRender delegate) {
        super(delegate);
        this.delegate = delegate;
    }

    @Override
    public TextView getCountdownTV() {
        long startTime = System.currentTimeMillis();
        TextView countdownTV = delegate.getCountdownTV();
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1721836749911L) {
            System.out.println(executionTime + "ms)");
        }
        return countdownTV;
    }

    @Override
    public void renderCountdownTime(int sec) {
        long startTime = System.currentTimeMillis();
        delegate.renderCountdownTime(sec);
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1721836749911L) {
            System.out.println(executionTime + "ms)");
        }
    }
}
