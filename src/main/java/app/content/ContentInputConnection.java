/*
 * Intercepts rich content committed by an input method and routes it to the View held as the
 * payload of the given MultiTask. commitContent turns the platform InputContentInfo into clip data
 * with extras and passes it to ViewSupport.receiveContent. It falls back to the wrapped connection
 * when the permission request throws or the view hands back a non-null result.
 */
package app.content;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import compat.CompatHolder;

import holders.ValueHolder;

import viewcompat.ContentBuilder;
import viewcompat.ViewSupport;

public final class ContentInputConnection extends InputConnectionWrapper {
    public final MultiTask wrapper;

    public ContentInputConnection(InputConnection inputConnection, MultiTask multiTask) {
        // With false the wrapper is not mutable, so its target connection cannot be replaced
        // afterwards.
        super(inputConnection, false);
        this.wrapper = multiTask;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int i, Bundle bundle) {
        ValueHolder contentInfo = inputContentInfo == null ? null : new ValueHolder(11, new CompatHolder(inputContentInfo));
        View view = (View) this.wrapper.payload;
        boolean handled = true;
        Bundle extras;
        // Bit 1 is the platform's read-URI-permission grant flag; only then is permission
        // requested and the platform info added to the extras.
        if ((i & 1) != 0) {
            try {
                ((ContentInfoSource) contentInfo.value).requestPermission();
            } catch (Exception e) {
                return super.commitContent(inputContentInfo, i, bundle);
            }
            InputContentInfo info = (InputContentInfo) ((ContentInfoSource) contentInfo.value).getInputContentInfo();
            if (bundle == null) {
                extras = new Bundle();
            } else {
                // The caller's bundle is copied rather than modified.
                extras = new Bundle(bundle);
            }
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info);
        } else {
            extras = bundle;
        }
        ClipData clipData = new ClipData(((ContentInfoSource) contentInfo.value).getDescription(), new ClipData.Item(((ContentInfoSource) contentInfo.value).getLinkUri()));


        CompatHolder wrapper2 = new CompatHolder(clipData, 2);
        Uri contentUri = ((ContentInfoSource) contentInfo.value).getContentUri();
        ContentBuilder builder = (ContentBuilder) wrapper2.value;
        builder.setUri(contentUri);
        builder.setExtras(extras);
        // A non-null result clears handled, so the commit is then also offered to the wrapped
        // connection.
        if (ViewSupport.receiveContent(view, builder.build()) != null) {
            handled = false;
        }
        return handled || super.commitContent(inputContentInfo, i, bundle);
    }

    @Override
    public final boolean performPrivateCommand(String str, Bundle bundle) {
        return super.performPrivateCommand(str, bundle);
    }
}
