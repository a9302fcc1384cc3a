package unnamed;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChildLinkNode extends JobListenerNode<JobCore> implements ChildLink {
    @JvmField
    @NotNull
    public final ChildTask childJob;

    public ChildLinkNode(@NotNull JobCore parentJob, @NotNull ChildTask childJob) {
        super(parentJob);
        this.childJob = childJob;
    }

    @Override
    public Object invoke(Object obj) {
        cancelChild((Throwable) obj);
        return ActorMessage.INSTANCE;
    }

    @Override
    public void cancelChild(@Nullable Throwable cause) {
        this.childJob.parentCancelled(job);
    }

    @Override
    public boolean childCancelled(@NotNull Throwable cause) {
        return job.onChildCancelled(cause);
    }

    @Override
    @NotNull
    public String toString() {
        return "ChildHandle[" + this.childJob + "]";
    }
}
