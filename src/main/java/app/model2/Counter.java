/*
 * Persisted integer count that can travel in a Parcel. writeToParcel writes it through a(), and
 * the Parcel constructor reads the same single int back.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;
import io.realm.RealmObject;

public class Counter extends RealmObject implements Parcelable {

  public int count;

  public Counter() {}

  /**
   * There is no separate id field, so getId returns the count itself and a() returns the same
   * value.
   */
  public int getId() {
    return count;
  }

  public int a() {
    return this.count;
  }

  public void e(int count) {
    this.count = count;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    parcel.writeInt(a());
  }

  public static final Creator<Counter> CREATOR = new ParcelCreator(18);

  public Counter(Parcel in) {
    count = in.readInt();
  }
}
