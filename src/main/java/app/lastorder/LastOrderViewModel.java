package app.lastorder;

import androidx.lifecycle.s0_2;

/**
 * Declares no members of its own.
 */
public final class LastOrderViewModel extends s0_2 {
}
