package coroutines;

public interface Job {
    /**
     * False once the job, or a job above it, is cancelled.
     */
    boolean isActive();
}
