/*
 * Lets the page's JavaScript open the stamp books screen over the activity content through
 * showList. The books string is passed on unchanged, and StampBooksFragment does the parsing.
 */
package app.wallet;

import android.os.Bundle;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import app.webview.JsBridge;
import app.webview.WebBridgeCallbacks;

public final class StampListBridge extends JsBridge {

    public StampListener listener;

    public StampListBridge(WebBridgeCallbacks callbacks) {
        super(callbacks);
    }

    public void setStampListener(StampListener listener) {
        this.listener = listener;
    }

    @JavascriptInterface
    public void showList(String booksString) {
        // Nothing happens until a listener is set; the cast to StampWebFragment matches how
        // StampWebFragment registers itself as the listener.
        if (listener != null) {
            FragmentManager manager = ((StampWebFragment) listener).getActivity().getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            Bundle args = new Bundle();
            args.putString("key_books", booksString);
            Fragment nextPage = new StampBooksFragment();
            nextPage.setArguments(args);
            // The screen is added over the whole content view and put on the back stack, so
            // popping the stack removes it again.
            transaction.add(android.R.id.content, nextPage, "a");
            transaction.setMaxLifecycle(nextPage, Lifecycle.State.RESUMED);
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }

}
