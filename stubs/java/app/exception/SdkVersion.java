package app.exception;

import android.os.Build;

/*
 * Stand-in for kotlin-stdlib's JDK7PlatformImplementations.ReflectSdkVersion (R8 merged it into the
 * app; kotlin-stdlib keeps it package-private): the device's Android SDK level.
 */
public final class SdkVersion {
    public static final Integer value = Build.VERSION.SDK_INT;
}
