/*
 * Checks the data rules of the model classes with no screen involved: the snake_case keys Gson
 * writes for an eat-in order body, value equality of home sections parsed from the top JSON, the
 * case-sensitive member check, a SearchCondition surviving a Bundle's Parcel round trip, and which
 * price type codes count as takeout.
 */
package jp.co.zentevex.model;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;

import jp.co.zentevex.model.descriptor.PriceTypeDescriptor;
import jp.co.zentevex.model.post.PostCartItem;
import jp.co.zentevex.model.post.PostOrder;
import jp.co.zentevex.model.post.PostOrderWithRequestId;
import jp.co.zentevex.model.post.PostSetMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ModelRulesTest {

    @Test
    public void eatInOrderReachesTheServerUnderItsSnakeCaseKeys() {
        // The body nests a set inside a cart line inside the order inside the request, so one tree
        // comparison covers the key names at every level.
        PostSetMenu set = new PostSetMenu();
        set.setMenuId("S1");
        set.setSubMenus(new ArrayList<>(Arrays.asList("d1")));
        PostCartItem item = new PostCartItem();
        item.setMenuId("M1");
        item.setQuantity(2);
        item.setSaleType(1);
        item.setSubMenus(new ArrayList<>(Arrays.asList("o1", "o2")));
        item.setSetMenuInfo(set);
        PostOrder order = new PostOrder();
        // The setter names differ from the wire keys: store id goes out as shop_id and the coupons
        // as coupon_ids.
        order.setStoreId(12);
        order.setMenus(new ArrayList<>(Arrays.asList(item)));
        order.setTicketIds(new ArrayList<>(Arrays.asList("T1")));
        order.setCoupons(new ArrayList<>());
        PostOrderWithRequestId body = new PostOrderWithRequestId();
        body.setOrder(order);
        body.setRequestId("R9");

        // Both sides are compared as JsonElement trees, so key order and spacing do not matter,
        // but any extra key would fail; unset fields stay out only because Gson's defaults drop
        // null fields.
        assertEquals(JsonParser.parseString("{\"request_id\":\"R9\",\"order\":{\"shop_id\":12,"
                        + "\"ticket_ids\":[\"T1\"],\"coupon_ids\":[],\"menus\":[{\"menu_id\":\"M1\","
                        + "\"quantity\":2,\"sale_type\":1,\"sub_menus\":[\"o1\",\"o2\"],"
                        + "\"set_menu_info\":{\"menu_id\":\"S1\",\"sub_menus\":[\"d1\"]}}]}}"),
                new Gson().toJsonTree(body));
    }

    @Test
    public void homeSectionsCompareByTypeAndEveryContentsField() {
        Gson gson = new Gson();
        String json = "{\"sections\":[{\"type\":\"4\",\"contents\":[{\"id\":3,\"type\":\"2\","
                + "\"text\":\"A\",\"photo_url\":\"p\",\"overlay_flag\":true}]}],"
                + "\"status\":{\"user\":{\"level\":\"member\"}}}";
        // Parsed twice to get two distinct instances, so the first assertion tests equals by
        // value, not by identity.
        TopInfo first = gson.fromJson(json, TopInfo.class);
        TopInfo same = gson.fromJson(json, TopInfo.class);
        // Only one field of one content item differs here, so inequality proves that equals looks
        // into every contents entry.
        TopInfo otherText = gson.fromJson(json.replace("\"A\"", "\"B\""), TopInfo.class);
        TopInfo otherType = gson.fromJson(json.replace("\"type\":\"4\"", "\"type\":\"5\""), TopInfo.class);

        assertEquals(first.getSections().get(0), same.getSections().get(0));
        assertNotEquals(first.getSections().get(0), otherText.getSections().get(0));
        assertNotEquals(first.getSections().get(0), otherType.getSections().get(0));
        TopSectionInfo noContents = new TopSectionInfo();
        noContents.setType("4");
        TopSectionInfo emptyContents = new TopSectionInfo();
        emptyContents.setType("4");
        emptyContents.setContents(new ArrayList<>());
        // Checked in both directions: null contents and an empty list are not treated alike, and
        // equals stays symmetric between them.
        assertNotEquals(noContents, emptyContents);
        assertNotEquals(emptyContents, noContents);

        assertTrue(first.getStatus().getUser().isMember());
        // Only the exact lower-case level "member" counts; "Member" and a user with no level both
        // give false rather than throwing.
        assertFalse(gson.fromJson(json.replace("member", "Member"), TopInfo.class).getStatus().getUser().isMember());
        assertFalse(gson.fromJson("{\"status\":{\"user\":{}}}", TopInfo.class).getStatus().getUser().isMember());
    }

    @Test
    public void searchConditionSurvivesItsBundle() {
        SearchKeyValue value = new SearchKeyValue();
        value.setKey("city-1");
        value.setTitle("Shibuya");
        SearchKeyValue value2 = new SearchKeyValue();
        value2.setKey("city-2");
        MultiSelectionItem group = new MultiSelectionItem();
        group.setKey("area");
        group.setList(new ArrayList<>(Arrays.asList(value, value2)));
        SearchCondition condition = new SearchCondition();
        condition.setText("  cafe \n");
        condition.setParking(true);
        condition.setWifi(true);
        condition.setBrand(3);
        condition.setLocation(new LatLng(35.5, 139.7));
        condition.setMulti(new ArrayList<>(Arrays.asList(group)));
        Bundle args = new Bundle();
        // The key is the one the selection screen's arguments use, so the condition goes through
        // the same Bundle path as fragment arguments.
        args.putParcelable("tag_selection_condition", condition);

        Parcel parcel = Parcel.obtain();
        args.writeToParcel(parcel, 0);
        // The position is rewound to 0 after writing, or readBundle would start at the end of the
        // data; the class loader lets the Bundle rebuild SearchCondition.
        parcel.setDataPosition(0);
        Bundle restored = parcel.readBundle(SearchCondition.class.getClassLoader());
        parcel.recycle();
        SearchCondition back = restored.getParcelable("tag_selection_condition");

        // "  cafe \n" comes back as "cafe": leading and trailing spaces and the newline are
        // stripped.
        assertEquals("cafe", back.getStrippedText());
        assertTrue(back.isParking());
        // Outlet was never set, so it has to come back false, not take a neighbouring flag's
        // value.
        assertFalse(back.isOutlet());
        assertTrue(back.isWifi());
        assertEquals(Integer.valueOf(3), back.getBrand());
        assertEquals(new LatLng(35.5, 139.7), back.getLocation());
        // The keys of every group's values are flattened in order; value2 has no title, so a null
        // title also survives the parcel.
        assertArrayEquals(new String[]{"city-1", "city-2"}, back.getMultiKeys());
        // With no groups set, the result is null rather than an empty array.
        assertNull(new SearchCondition().getMultiKeys());
    }

    @Test
    public void takeoutPriceTypes() {
        // Codes "2" and "3" are takeout whatever the flag; "6" only when the flag is true; "1" and
        // "7" never, even with it.
        assertTrue(PriceTypeDescriptor.isTakeoutTypeSelected("2", false));
        assertTrue(PriceTypeDescriptor.isTakeoutTypeSelected("3", false));
        assertTrue(PriceTypeDescriptor.isTakeoutTypeSelected("6", true));
        assertFalse(PriceTypeDescriptor.isTakeoutTypeSelected("6", false));
        assertFalse(PriceTypeDescriptor.isTakeoutTypeSelected("1", true));
        assertFalse(PriceTypeDescriptor.isTakeoutTypeSelected("7", true));
    }
}
