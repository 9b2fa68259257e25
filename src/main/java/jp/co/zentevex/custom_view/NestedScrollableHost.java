package jp.co.zentevex.custom_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import io.realm.f_2;

/**
 * Only the first child is checked for scrolling. With no ViewPager2 ancestor, touches pass through
 * unchanged.
 */
public final class NestedScrollableHost extends FrameLayout {
    public final int touchSlop;
    public float downX;
    public float downY;

    public NestedScrollableHost(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        f_2.k("context", context);
        this.touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    private final View getChild() {
        if (getChildCount() > 0) {
            return getChildAt(0);
        }
        return null;
    }

    private final ViewPager2 getParentViewPager() {
        ViewParent parent = getParent();
        View view = parent instanceof View ? (View) parent : null;
        while (view != null && !(view instanceof ViewPager2)) {
            ViewParent nextParent = view.getParent();
            view = nextParent instanceof View ? (View) nextParent : null;
        }
        return view instanceof ViewPager2 ? (ViewPager2) view : null;
    }

    /**
     * Orientation follows ViewPager2: 0 is horizontal, 1 is vertical, and anything else throws.
     * The sign is flipped because a positive drag (right or down) needs the child to scroll toward
     * its start. A direction of 0 is checked as positive.
     */
    public final boolean canScrollInDirection(int orientation, float direction) {
        int scrollDirection = -((int) Math.signum(direction));
        boolean canScroll = false;
        if (orientation != 0) {
            if (orientation != 1) {
                throw new IllegalArgumentException();
            }
            View child = getChild();
            if (child != null) {
                canScroll = child.canScrollVertically(scrollDirection);
            }
        } else {
            View child = getChild();
            if (child != null) {
                canScroll = child.canScrollHorizontally(scrollDirection);
            }
        }
        return canScroll;
    }

    // Keeps the parent pager from intercepting while the child can still scroll along the drag direction
    @Override // android.view.ViewGroup
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        f_2.k("e", motionEvent);
        ViewPager2 parentViewPager = getParentViewPager();
        if (parentViewPager != null) {
            int orientation = parentViewPager.getOrientation();
            if (canScrollInDirection(orientation, -1.0f) || canScrollInDirection(orientation, 1.0f)) {
                int action = motionEvent.getAction();
                if (action == 0) {
                    this.downX = motionEvent.getX();
                    this.downY = motionEvent.getY();
                    // Until the drag direction is known, the parent is kept from intercepting.
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else if (action == 2) {
                    float x = motionEvent.getX() - this.downX;
                    float y = motionEvent.getY() - this.downY;
                    boolean isHorizontal = orientation == 0;
                    // The distance along the pager axis is halved, so a drag must be twice as long
                    // along that axis to count as along it. Example for a horizontal pager: dx 30
                    // and dy 20 give 15 against 20, which is treated as cross-axis.
                    float scaledDx = Math.abs(x) * (isHorizontal ? 0.5f : 1.0f);
                    float scaledDy = Math.abs(y) * (isHorizontal ? 1.0f : 0.5f);
                    int slop = this.touchSlop;
                    if (scaledDx > slop || scaledDy > slop) {
                        // Cross-axis drags are released to the parent. Along-axis drags stay with
                        // the child only while it can still scroll that way.
                        if (isHorizontal == (scaledDy > scaledDx)) {
                            getParent().requestDisallowInterceptTouchEvent(false);
                        } else {
                            float delta = isHorizontal ? x : y;
                            if (canScrollInDirection(orientation, delta)) {
                                getParent().requestDisallowInterceptTouchEvent(true);
                            } else {
                                getParent().requestDisallowInterceptTouchEvent(false);
                            }
                        }
                    }
                }
            }
        }
        // This view never intercepts on its own account; it only adjusts the parent's permission.
        return super.onInterceptTouchEvent(motionEvent);
    }
}
