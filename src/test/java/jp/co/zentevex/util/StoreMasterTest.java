/*
 * Feeds store lists through Gson into AppUtil.saveStoreList and checks what findStore and
 * searchStores then read back from Realm. shop() builds one shop's JSON, and save() parses and
 * stores a list. clear() deletes every Ticket2 row after each test, so saved stores never carry
 * into the next one.
 */
package jp.co.zentevex.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.model2.Ticket2;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;

import java.util.List;
import java.util.stream.Collectors;

import jp.co.zentevex.model.SearchCondition;
import jp.co.zentevex.model.StoreListContainer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The downloaded store list kept as StoreMaster rows, and the store search over them. */
@RunWith(RobolectricTestRunner.class)
public class StoreMasterTest {

    private static final LatLng NAGOYA_STATION = new LatLng(35.170915, 136.881537);

    @After
    public void clear() {
        AppUtil.executeTransaction(realm -> realm.where(Ticket2.class).findAll().deleteAllFromRealm());
    }

    @Test
    public void savedStoresAreFoundByTheConditionsAskedNearestFirst() {
        // From Nagoya Station, 101 sits almost on the point, 102 is about 2.3 km east, 103 about
        // 3.6 km south-east and 201 about 2.2 km away. Only 201 is brand 2, and only 102 lacks
        // Wi-Fi.
        save("{\"shops\":["
                + shop(101, 1, "名駅西口店", 35.1709, 136.8815, true, "[1,2]", 1) + ","
                + shop(102, 1, "栄三丁目店", 35.1681, 136.9066, false, "[3]", 1) + ","
                + shop(103, 1, "金山店", 35.1430, 136.9010, true, "[2]", 1) + ","
                + shop(201, 2, "ひより大須店", 35.1590, 136.9010, true, "[]", 1) + "]}");

        Ticket2 store = AppUtil.findStore(101);
        assertEquals("1", store.getBrand());
        assertEquals("07:00:00", store.getStartTime());
        // The JSON brand_type 1 reads back as the string "1", and the values [1,2] of the
        // displayed detail become the tags.
        assertEquals(List.of("1", "2"), List.copyOf(store.getTags()));

        SearchCondition brand = new SearchCondition();
        brand.setBrand(1);
        // Wi-Fi not asked for: the stores without it are found too.
        assertEquals(List.of(101, 102, 103), ids(AppUtil.searchStores(brand, NAGOYA_STATION, true)));
        brand.setWifi(true);
        // Asking for Wi-Fi drops 102 and keeps the distance order.
        assertEquals(List.of(101, 103), ids(AppUtil.searchStores(brand, NAGOYA_STATION, true)));

        SearchCondition keyword = new SearchCondition();
        keyword.setText(" 栄 ");
        // The keyword still matches despite its surrounding spaces, and a null search point still
        // gives a result.
        assertEquals(List.of(102), ids(AppUtil.searchStores(keyword, null, true)));

        // A later list holds only the changes: a deleted store goes, a changed one is replaced.
        save("{\"shops\":[" + shop(102, 1, "栄三丁目店", 35.1681, 136.9066, false, "[3]", 3) + ","
                + shop(103, 1, "金山駅前店", 35.1430, 136.9010, true, "[2]", 1) + "]}");
        // Status 3 removed 102, while status 1 replaced 103 under the same id.
        assertNull(AppUtil.findStore(102));
        assertEquals("金山駅前店", AppUtil.findStore(103).getName());
        // An empty condition filters nothing, so brand 2's store 201 joins and falls by distance
        // between 101 and 103.
        assertEquals(List.of(101, 201, 103), ids(AppUtil.searchStores(new SearchCondition(), NAGOYA_STATION, true)));
    }

    private static void save(String json) {
        new AppUtil().saveStoreList(new Gson().fromJson(json, StoreListContainer.class));
    }

    private static String shop(int id, int brand, String name, double latitude, double longitude, boolean wifi, String facilities, int status) {
        return "{\"id\":" + id + ",\"brand_type\":" + brand + ",\"name\":\"" + name + "\",\"address\":\"愛知県名古屋市\","
                + "\"shop_latitude\":" + latitude + ",\"shop_longitude\":" + longitude + ",\"has_wifi\":" + wifi
                + ",\"status\":" + status + ",\"takeout_start_time\":\"07:00:00\",\"takeout_end_time\":\"22:00:00\","
                + "\"details\":[{\"id\":\"1\",\"is_display\":true,\"values\":" + facilities + "}]}";
    }

    private static List<Integer> ids(List<Ticket2> stores) {
        return stores.stream().map(Ticket2::getId).collect(Collectors.toList());
    }
}
