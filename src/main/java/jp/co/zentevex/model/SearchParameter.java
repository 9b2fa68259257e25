/*
 * Carries a product's id and name, built by Gson through the annotated keys, from an org.json
 * object, or from a Parcel. writeToParcel and the Parcel constructor both handle name first and
 * productId second, and must keep that order.
 */
package jp.co.zentevex.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchParameter implements Parcelable {
    @SerializedName("productId")
    private String productId;

    @SerializedName("name")
    private String name;

    public SearchParameter() {}

    /**
     * getString throws JSONException when name or productId is missing, so a partial object
     * produces no instance at all.
     */
    public SearchParameter(JSONObject jsonItem) throws JSONException {
        name = jsonItem.getString("name");
        productId = jsonItem.getString("productId");
    }

    public SearchParameter(Parcel parcel) {
        name = parcel.readString();
        productId = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getName() {
        return name;
    }

    public String getProductId() {
        return productId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(productId);
    }

    /**
     * Android uses this to rebuild single instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<SearchParameter> CREATOR = new Parcelable.Creator<SearchParameter>() {
        public SearchParameter createFromParcel(Parcel parcel) {
            return new SearchParameter(parcel);
        }

        public SearchParameter[] newArray(int size) {
            return new SearchParameter[size];
        }
    };
}
