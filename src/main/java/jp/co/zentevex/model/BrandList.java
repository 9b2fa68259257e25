package jp.co.zentevex.model;

import h7.b_2;

/**
 * The brands list is null, not empty, until setBrands runs.
 */
public class BrandList {

    @b_2("brands")
    private java.util.ArrayList<BrandInfo> brands;

    public java.util.ArrayList<BrandInfo> getBrands() {
        return this.brands;
    }

    public void setBrands(java.util.ArrayList<BrandInfo> brands) {
        this.brands = brands;
    }
}
