// Stand-in, under its R8 name, for the library Runnable that app.dispatch.Dispatcher.postResult
// posts to the decoder's handler with the result.
package f;

public final class m0_2 implements Runnable {
    public final Object owner;
    public final int kind;
    public final Object result;

    public m0_2(Object owner, int kind, Object result) {
        this.owner = owner;
        this.kind = kind;
        this.result = result;
    }

    @Override
    public void run() {
        // The decoder's own result handling is not part of the app; the result stays here.
    }
}
