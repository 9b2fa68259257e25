package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.model2.Address2;
import app.model2.Counter;

/**
 * Parcelable creator shared by the parcelable Realm models; kind 17 reads an Address2 and any
 * other kind a Counter.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        switch (this.kind) {
            case 17:
                return new Address2(in);
            default:
                return new Counter(in);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 17:
                return new Address2[size];
            default:
                return new Counter[size];
        }
    }
}
