package coroutines;

import context.CoroutineContext;
import core.reflect.TypeCastsKt;
import dispatch.CoroutineDispatcher;
import lambdas.CoroutineBody;
import lambdas.Function0;
import lambdas.Function1;
import scope.CoroutineScope;

public abstract class CoroutineUtils {
    /**
     * Runs body on the scope's dispatcher, in a child of the scope's job.
     */
    public static void launch(CoroutineScope scope, CoroutineBody body) {
        TypeCastsKt.checkFunction2(body);
        CoroutineScope child = new CoroutineScope(scope.context.plus(new JobImpl((JobImpl) scope.context.get(JobKey.KEY))));
        resume(child.context, () -> body.invoke(child, null));
    }

    /**
     * Runs block on the context's dispatcher. Nothing runs once the context's job is cancelled.
     */
    public static void resume(CoroutineContext context, Runnable block) {
        Job job = (Job) context.get(JobKey.KEY);
        ((CoroutineDispatcher) context.get(CoroutineDispatcher.class)).dispatch(() -> {
            if (job == null || job.isActive()) {
                block.run();
            }
        });
    }

    /**
     * Runs work on the default dispatcher, then hands its result to then in the context.
     */
    public static void withDefaultDispatcher(CoroutineContext context, Function0 work, Function1 then) {
        DispatcherProvider.defaultDispatcher.dispatch(() -> {
            Object result = work.invoke();
            resume(context, () -> then.invoke(result));
        });
    }
}
