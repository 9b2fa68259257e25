package app.menu;

import java.util.ArrayList;
import java.util.function.Consumer;

import jp.co.zentevex.model.AdditionalLargeTypeInfo;
import jp.co.zentevex.model.AdditionalMenuInfo;
import jp.co.zentevex.model.MenuCategories;
import jp.co.zentevex.model.MenuCategory;
import jp.co.zentevex.model.MenuContents;

/**
 * Applies additional info to menu data: mode 0 to menu contents,
 * mode 1 to category groups, any other mode to single categories.
 */
public final class AdditionalInfoApplier implements Consumer {

    public final int mode;

    public final ArrayList items;

    /**
     * The element type of items must match mode: AdditionalMenuInfo for mode 0,
     * AdditionalLargeTypeInfo otherwise. The casts are unchecked, so a mismatch surfaces as
     * ClassCastException while iterating.
     */
    public AdditionalInfoApplier(ArrayList items, int mode) {
        this.mode = mode;
        this.items = items;
    }

    @Override
    public final void accept(Object object) {
        switch (this.mode) {
            case 0:
                // copy the sold-out flag from the matching additional menu info
                MenuContents menuObj = (MenuContents)object;
                // The first matching id wins. With no match the existing flag is left unchanged.
                for (AdditionalMenuInfo info : (ArrayList<AdditionalMenuInfo>)this.items) {
                    if (info.getId().equals(menuObj.getId())) {
                        menuObj.setSoldOut(info.isSoldOut());
                        break;
                    }
                }
                return;
            case 1:
                // apply the single-category logic to every value of the group
                MenuCategories catObj = (MenuCategories)object;
                // Mode 2 falls into the default branch, so the same large-type list is reused for
                // every category value.
                catObj.getValues().forEach(new AdditionalInfoApplier(this.items, 2));
                return;
            default:
                // copy banner and carousel from the matching large type info
                MenuCategory category = (MenuCategory)object;
                // The first matching id wins. With no match, banner and carousel keep their
                // current values.
                for (AdditionalLargeTypeInfo info : (ArrayList<AdditionalLargeTypeInfo>)this.items) {
                    if (info.getId().equals(category.getId())) {
                        category.setBanner(info.getBannerData());
                        category.setCarousel(info.getSliderInfo());
                        break;
                    }
                }
                return;
        }
    }
}
