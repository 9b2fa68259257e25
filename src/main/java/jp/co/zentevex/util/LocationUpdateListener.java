package jp.co.zentevex.util;

/**
 * The screen that asked LocationRequester for location updates.
 */
public interface LocationUpdateListener {
}
