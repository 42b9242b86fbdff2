/*
 * Holds one shared background dispatcher that hands each block to a cached thread pool, which
 * reuses idle threads and adds new ones as needed, so blocks may run in parallel.
 */
package coroutines;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import dispatch.CoroutineDispatcher;

public abstract class DispatcherProvider {
    /**
     * Runs blocks on background threads, for work that blocks.
     */
    public static final CoroutineDispatcher defaultDispatcher = new CoroutineDispatcher() {
        final ExecutorService pool = Executors.newCachedThreadPool();

        @Override
        public final void dispatch(Runnable block) {
            this.pool.execute(block);
        }
    };
}
