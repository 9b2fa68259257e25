package jp.co.zentevex.model;

import h7.b_2;

/**
 * Holds a single string id, null until populated.
 */
public class CouponInfo {

    @b_2("id")
    private String id;
}
