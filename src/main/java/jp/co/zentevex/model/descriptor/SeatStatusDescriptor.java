/*
 * Seat status codes held as int constants 1 to 3, unlike the string codes used in the other
 * descriptors.
 */
package jp.co.zentevex.model.descriptor;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SeatStatusDescriptor {

    @Retention(RetentionPolicy.SOURCE)
    public @interface SeatStatus {
        int VACANT = 1;
        int INVISIBLE = 2;
        int CHECK = 3;
    }
}
