package actions;

import android.view.View;

import cn.zenritro.latencytester.WebActivity;

/**
 * Several end-of-animation actions in one class, picked by id.
 */
public final class AnimationEndAction implements Runnable {
    public final int id;
    public final Object receiver;

    public AnimationEndAction(int id, Object receiver) {
        this.id = id;
        this.receiver = receiver;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 11:
                // The back button has faded out.
                ((WebActivity) this.receiver).backButton.setVisibility(View.GONE);
                break;
        }
    }
}
