/*
 * Wraps a finish step as a no-argument function: invoke switches on id and, for id 2, calls skip
 * on the receiver, which must then be a SplashActivity. Any other id does nothing, and invoke
 * always returns null.
 */
package androidx.lifecycle;

import cn.zenritro.latencytester.SplashActivity;
import core.reflect.LambdaBase;
import lambdas.Function0;

/**
 * Several finish actions in one class, picked by id.
 */
public final class FinishAction extends LambdaBase implements Function0 {
    public final int id;
    public final Object receiver;

    public FinishAction(int id, Object receiver) {
        super(0);
        this.id = id;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 2:
                // The countdown has ended.
                ((SplashActivity) this.receiver).skip();
                break;
        }
        return null;
    }
}
