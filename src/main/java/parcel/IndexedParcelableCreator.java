package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.model2.Ticket2;

/**
 * Parcelable creator of the store model; index 19 is the only one in use.
 */
public final class IndexedParcelableCreator implements Parcelable.Creator {
    public final int index;

    public IndexedParcelableCreator(int index) {
        this.index = index;
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        return new Ticket2(in);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Ticket2[size];
    }
}
