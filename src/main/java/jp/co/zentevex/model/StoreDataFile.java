package jp.co.zentevex.model;

import com.google.gson.annotations.SerializedName;

/**
 * Where the store list file is: path is its absolute URL.
 */
public class StoreDataFile {
    @SerializedName("path")
    private String path;

    public String getPath() {
        return path;
    }
}
