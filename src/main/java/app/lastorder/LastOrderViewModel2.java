package app.lastorder;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

/**
 * ラストオーダー画面のViewModel
 */
public final class LastOrderViewModel2 extends ViewModel {
    /**
     * プライマリのラストオーダー情報一覧
     */
    public final MutableLiveData primaryLastOrders = new MutableLiveData();

    /**
     * セカンダリーのラストオーダー情報一覧
     */
    public final MutableLiveData secondaryLastOrders = new MutableLiveData();
}
