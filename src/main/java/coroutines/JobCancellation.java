/*
 * A CancellationException carrying a message, the underlying cause set through initCause, and the
 * job that was cancelled.
 */
package coroutines;

import java.util.concurrent.CancellationException;

/**
 * Why a job was cancelled.
 */
public final class JobCancellation extends CancellationException {
    public final JobImpl job;

    public JobCancellation(String message, Throwable cause, JobImpl job) {
        super(message);
        initCause(cause);
        this.job = job;
    }
}
