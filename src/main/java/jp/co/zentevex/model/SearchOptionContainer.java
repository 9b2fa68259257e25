package jp.co.zentevex.model;

import h7.b_2;

import java.util.List;

/**
 * Search option lists under the keys area, kind and hour, plus a status flag. Each list field
 * stays null until it is set, so callers check before iterating.
 */
public class SearchOptionContainer {
    @b_2("status")
    private boolean status;

    @b_2("area")
    private List<SearchOptionItem> areaList;

    @b_2("kind")
    private List<SearchOptionItem> kindList;

    @b_2("hour")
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
