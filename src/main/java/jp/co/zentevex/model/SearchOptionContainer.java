/*
 * Gson target for the search-option response: a status flag and three option lists read from the
 * JSON keys area, kind and hour. Each list stays null when its key is missing, so callers must
 * check before iterating.
 */
package jp.co.zentevex.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchOptionContainer {
    /**
     * Maps the status key; reads false when the key is absent, because Gson leaves the primitive
     * default.
     */
    @SerializedName("status")
    private boolean status;

    @SerializedName("area")
    private List<SearchOptionItem> areaList;

    @SerializedName("kind")
    private List<SearchOptionItem> kindList;

    @SerializedName("hour")
    private List<SearchOptionItem> businessHourList;

    public List<SearchOptionItem> getAreaList() {
        return areaList;
    }

    public List<SearchOptionItem> getBusinessHourList() {
        return businessHourList;
    }

    public List<SearchOptionItem> getKindList() {
        return kindList;
    }

    public boolean isStatus() {
        return status;
    }

    public void setAreaList(List<SearchOptionItem> areaList) {
        this.areaList = areaList;
    }

    public void setBusinessHourList(List<SearchOptionItem> businessHourList) {
        this.businessHourList = businessHourList;
    }

    public void setKindList(List<SearchOptionItem> kindList) {
        this.kindList = kindList;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
