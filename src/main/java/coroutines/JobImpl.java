/*
 * A cancellable job that is also a context holding itself under JobKey.KEY; cancelling passes the
 * cause down to every child registered at construction.
 */
package coroutines;

import java.util.ArrayList;

import context.CoroutineContext;

public class JobImpl extends CoroutineContext implements Job {
    public final ArrayList<JobImpl> children = new ArrayList<>();
    /**
     * Null while the job is active.
     */
    public volatile Throwable cancellation;

    public JobImpl(JobImpl parent) {
        // Registering itself lets get(JobKey.KEY) on a combined context find this job.
        this.elements.put(JobKey.KEY, this);
        if (parent != null) {
            // A child of a cancelled job starts cancelled.
            this.cancellation = parent.cancellation;
            parent.children.add(this);
        }
    }

    @Override
    public final boolean isActive() {
        return this.cancellation == null;
    }

    public final String cancellationMessage() {
        return "Job was cancelled";
    }

    /**
     * Only the first cancel counts; later causes are ignored, and a child already cancelled stops
     * the recursion there.
     */
    public final void cancelInternal(Throwable cause) {
        if (this.cancellation == null) {
            this.cancellation = cause;
            for (JobImpl child : this.children) {
                child.cancelInternal(cause);
            }
        }
    }
}
