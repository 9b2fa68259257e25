// Stands in for the access that R8 gave to AppBarLayout's private and package-private members when
// it moved AppBarLayout's window-insets listener (onWindowInsetChanged) into
// app.dispatch.Dispatcher: the served material keeps the last insets private and the top inset
// package-private, so the moved code reaches them through here.
package com.google.android.material.appbar;

import androidx.core.view.WindowInsetsCompat;

import java.lang.reflect.Field;

public final class AppBarLayoutAccess {
    private AppBarLayoutAccess() {
    }

    public static WindowInsetsCompat lastInsets(AppBarLayout layout) {
        try {
            return (WindowInsetsCompat) field().get(layout);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void setLastInsets(AppBarLayout layout, WindowInsetsCompat insets) {
        try {
            field().set(layout, insets);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public static int topInset(AppBarLayout layout) {
        return layout.getTopInset();
    }

    private static Field field() {
        try {
            Field field = AppBarLayout.class.getDeclaredField("lastInsets");
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException(e);
        }
    }
}
