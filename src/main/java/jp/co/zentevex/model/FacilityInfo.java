package jp.co.zentevex.model;

import com.google.gson.annotations.SerializedName;

/**
 * One value of a facility category in the store list file: its id, which the stores' details
 * list, and the name the search conditions show for it.
 */
public class FacilityInfo {
    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    public String getId() { return this.id; }
    public String getName() { return this.name; }
}
