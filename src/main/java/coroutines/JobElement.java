package coroutines;

/**
 * The root job, added to a context that has none.
 */
public final class JobElement extends JobImpl {
    public JobElement() {
        super(null);
    }
}
