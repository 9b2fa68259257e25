/*
 * An empty ViewModel that holds no state and defines no methods.
 */
package app.lastorder;

import androidx.lifecycle.ViewModel;

public final class LastOrderViewModel extends ViewModel {
}
