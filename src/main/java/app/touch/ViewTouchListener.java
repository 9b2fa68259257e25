package app.touch;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import app.webview.BaseWebFragment2;

/**
 * Touches on a view, chosen by kind. Kind 1 is a web page inside a pager (BaseWebFragment2): the
 * touch start is kept in the fragment, and while a drag is more vertical than horizontal the pager
 * is kept from taking it, so the page scrolls instead of the tab changing.
 */
public final class ViewTouchListener implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public ViewTouchListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (kind) {
            case 1:
            default:
                BaseWebFragment2 fragment = (BaseWebFragment2) target;
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    fragment.startX = event.getX();
                    fragment.startY = event.getY();
                } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    float dx = Math.abs(event.getX() - fragment.startX);
                    float dy = Math.abs(event.getY() - fragment.startY);
                    ViewParent parent = view.getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(dy > dx);
                    }
                }
                // The web view still gets every touch.
                return false;
        }
    }
}
