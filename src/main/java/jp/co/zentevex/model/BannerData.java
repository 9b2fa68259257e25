package jp.co.zentevex.model;

import h7.b_2;

public class BannerData {

    /**
     * Wraps a single Contents under data. It is null until set.
     */
    @b_2("data")
    private Contents data;

    public Contents getData() { return this.data; }

    public void setData(Contents data) { this.data = data; }
}
