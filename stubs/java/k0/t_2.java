// R8 name of androidx.core.view.OnApplyWindowInsetsListener, with the insets under their R8 name
// (e2_2). asReal() gives the real listener, to hand to ViewCompat.setOnApplyWindowInsetsListener.
package k0;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;

public interface t_2 {

    e2_2 onApplyWindowInsets(View view, e2_2 insets);

    default OnApplyWindowInsetsListener asReal() {
        return (view, insets) -> onApplyWindowInsets(view, new e2_2(insets));
    }
}
