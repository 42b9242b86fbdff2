package coroutines;

/**
 * The key a context holds its Job under.
 */
public final class JobKey {
    public static final JobKey KEY = new JobKey();
}
