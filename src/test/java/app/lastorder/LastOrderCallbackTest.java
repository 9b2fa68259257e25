/*
 * Feeds responses straight into LastOrderInfoCallback with no server: sale type "1" fills
 * primaryLastOrders, "2" fills secondaryLastOrders, and an error response leaves its list unset.
 * The lists are read only after the main looper is idled, so values posted to it have arrived.
 */
package app.lastorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;

import java.util.List;

import jp.co.zentevex.model.LastOrderInfo;
import jp.co.zentevex.model.LastOrderMenu;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Response;

/** The last-order screen gets the eat-in ("1") and takeout ("2") lists from two calls. */
@RunWith(RobolectricTestRunner.class)
public class LastOrderCallbackTest {

    @Test
    public void eachSaleTypeFillsItsOwnListAndAFailedCallNeither() {
        LastOrderViewModel2 viewModel = new LastOrderViewModel2();
        // One menu, m1 "Blend", with one sub menu, parsed by Gson into the model the calls return.
        LastOrderInfo eatIn = new Gson().fromJson("{\"last_orders\":[{\"id\":\"m1\",\"name\":\"Blend\","
                + "\"sub_menus\":[{\"id\":\"s1\",\"display_name\":\"Large\"}]}]}", LastOrderInfo.class);

        new LastOrderInfoCallback(viewModel, "1").onSuccess(Response.success(eatIn));
        // A 500 is passed to onSuccess, not to a failure path; the takeout list must still stay
        // unset.
        new LastOrderInfoCallback(viewModel, "2").onSuccess(Response.error(500,
                ResponseBody.create("{}", MediaType.get("application/json"))));
        shadowOf(Looper.getMainLooper()).idle();

        List<LastOrderMenu> primary = (List<LastOrderMenu>) viewModel.primaryLastOrders.getValue();
        assertEquals("Blend", primary.get(0).getName());
        // The list stays null rather than empty, so nothing at all was set for the failed type.
        assertNull(viewModel.secondaryLastOrders.getValue());

        // The same eat-in body under "2" then fills the secondary list with its one entry.
        new LastOrderInfoCallback(viewModel, "2").onSuccess(Response.success(eatIn));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((List<?>) viewModel.secondaryLastOrders.getValue()).size());
    }
}
