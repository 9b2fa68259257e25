/*
 * Applies an AdditionalInfo to a MenuInfo through AdditionalInfoApplier, using only parsed JSON.
 * One applier, built with 0, walks the menus and takes the sold-out flag from the extra entry with
 * the same id. Another, built with 1, walks the constant fields and sets the banner and carousel
 * on the large-type value whose id matches.
 */
package app.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import jp.co.zentevex.model.AdditionalInfo;
import jp.co.zentevex.model.MenuCategory;
import jp.co.zentevex.model.MenuInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The additional-info call marks sold-out menus and puts banners/carousels on the large types. */
@RunWith(RobolectricTestRunner.class)
public class MenuAdditionalInfoTest {

    @Test
    public void soldOutFlagsAndCategoryBannersComeFromTheMatchingIds() {
        Gson gson = new Gson();
        // Three menus: m1 not sold out, m2 sold out, m3 not sold out. There are two large types,
        // with ids "10" and "20".
        MenuInfo menu = gson.fromJson("{\"menus\":[{\"id\":\"m1\",\"is_sold_out\":false},"
                + "{\"id\":\"m2\",\"is_sold_out\":true},{\"id\":\"m3\",\"is_sold_out\":false}],"
                + "\"constant\":{\"fields\":[{\"name\":\"large_type\",\"values\":["
                + "{\"id\":\"10\"},{\"id\":\"20\"}]}]}}", MenuInfo.class);
        // Flips m1 and m2 and says nothing of m3; only large type "20" gets a banner, with photo
        // b.png, and two slider entries.
        AdditionalInfo extra = gson.fromJson("{\"menus\":[{\"id\":\"m1\",\"is_sold_out\":true},"
                + "{\"id\":\"m2\",\"is_sold_out\":false}],\"large_types\":[{\"id\":\"20\","
                + "\"contents_banner\":{\"data\":{\"id\":5,\"photo_url\":\"b.png\"}},"
                + "\"contents_slider\":[{\"id\":6},{\"id\":7}]}]}", AdditionalInfo.class);

        // Each applier is passed to forEach, so it is called once per menu, and below once per
        // field.
        menu.getMenu().forEach(new AdditionalInfoApplier(extra.getMenuInfo(), 0));
        menu.getConstant().getFields().forEach(new AdditionalInfoApplier(extra.getLargeTypeInfo(), 1));

        // The extra flag wins both ways: m1 becomes sold out and m2 stops being sold out.
        assertTrue(menu.getMenu().get(0).isSoldOut());
        assertFalse(menu.getMenu().get(1).isSoldOut());
        // No additional entry: the menu's own flag stays.
        assertFalse(menu.getMenu().get(2).isSoldOut());
        MenuCategory plain = menu.getConstant().getFields().get(0).getValues().get(0);
        MenuCategory decorated = menu.getConstant().getFields().get(0).getValues().get(1);
        // Type "10" has no extra entry, so its banner and carousel stay null.
        assertNull(plain.getBanner());
        assertNull(plain.getCarousel());
        assertEquals("b.png", decorated.getBanner().getData().getPhotoUrl());
        assertEquals(2, decorated.getCarousel().size());
    }
}
