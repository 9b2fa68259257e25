package app.lastorder;

import androidx.lifecycle.s0_2;
import androidx.lifecycle.z_2;

/**
 * ラストオーダー画面のViewModel
 */
public final class LastOrderViewModel2 extends s0_2 {
    /**
     * プライマリのラストオーダー情報一覧
     */
    public final z_2 primaryLastOrders = new z_2();

    /**
     * セカンダリーのラストオーダー情報一覧
     */
    public final z_2 secondaryLastOrders = new z_2();
}
