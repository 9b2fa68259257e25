package jp.co.zentevex.model;

import h7.b_2;

/**
 * This class is package-private and has no accessors, so no method exposes code, message or id.
 */
class OrderMenuError {
    @b_2("code")
    private String code;
    @b_2("message")
    private String message;
    @b_2("id")
    private String id;


    public OrderMenuError() {
    }
}
