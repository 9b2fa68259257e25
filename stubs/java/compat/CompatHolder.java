// Stand-in for two androidx.core holders that R8 merged and app.content.ContentInputConnection
// creates: InputContentInfoCompat's API 25 implementation over the platform InputContentInfo, and
// ContentInfoCompat.Builder's implementation over a ClipData (value, see ContentBuilder).
package compat;

import android.content.ClipData;
import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

import app.content.ContentInfoSource;

import viewcompat.ContentBuilder;

public final class CompatHolder {
    public final Object value;

    public CompatHolder(InputContentInfo info) {
        this.value = new ContentInfoSource() {
            @Override
            public void requestPermission() {
                info.requestPermission();
            }

            @Override
            public Object getInputContentInfo() {
                return info;
            }

            @Override
            public ClipDescription getDescription() {
                return info.getDescription();
            }

            @Override
            public Uri getLinkUri() {
                return info.getLinkUri();
            }

            @Override
            public Uri getContentUri() {
                return info.getContentUri();
            }
        };
    }

    public CompatHolder(ClipData clip, int source) {
        this.value = new ContentBuilder(clip, source);
    }
}
