// R8 name of a class into which R8 merged small library helpers (kotlin Intrinsics and others).
// The big cycle's code keeps R8's names because the line limit leaves no room to map them in place;
// members are added as callers need them. I: CameraUpdateFactory.newLatLng, as its ObjectWrapper;
// q: a marker icon (BitmapDescriptor) drawn from a drawable resource.
package io.realm;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;

import app.common.TaggedWrapper;
import app.dynamic.DynamicWrapper;
import app.dynamic.ObjectWrapper;

public final class f_2 {
    private f_2() {
    }

    public static DynamicWrapper I(LatLng latLng) {
        return new DynamicWrapper(new ObjectWrapper(CameraUpdateFactory.newLatLng(latLng)));
    }

    /** The drawable drawn at its own size; scaled (true) is not asked for by the store map. */
    public static TaggedWrapper q(Context context, Integer drawableId, boolean scaled) {
        if (drawableId == null) {
            // No icon of its own: the map's default marker.
            return new TaggedWrapper(0, null);
        }
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return new TaggedWrapper(0, BitmapDescriptorFactory.fromBitmap(bitmap));
    }

    /** CameraUpdateFactory's delegate, kept by AppUtils.initializeRenderer. */
    public static com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate f;

    /** The Maps SDK's creator for a context (MapsInitializer); Play services missing is rethrown as AppUtils catches it. */
    public static maps.MapsCreator n0(android.content.Context context) throws gms.ServicesNotAvailableException {
        try {
            return maps.MapsCreator.getCreator(context);
        } catch (com.google.android.gms.common.GooglePlayServicesNotAvailableException e) {
            throw new gms.ServicesNotAvailableException(e.errorCode);
        }
    }

    /** kotlin's ResultKt.createFailure: the failed result a continuation is resumed with. */
    public static Object r(Throwable exception) {
        return new coroutines.DispatchedTask.Failure(exception);
    }

    /** kotlinx-coroutines' updateUndispatchedCompletion: no undispatched completion is tracked here. */
    public static Object Y(continuation.Continuation continuation, continuation.CoroutineContext context) {
        return null;
    }
}
