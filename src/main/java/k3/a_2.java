package k3;

import model.Counter;

import org.greenrobot.eventbus.EventBus;

/**
 * App code that R8 merged under a library name, chosen by kind. 1: the store detail's menu button
 * while checked in at that very store: the store is already the chosen one, so its menu is opened
 * (the main screen loads the menu and shows its tab on Counter).
 */
public final class a_2 implements Runnable {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1:
                EventBus.getDefault().post(new Counter());
                return;
            default:
                return;
        }
    }
}
