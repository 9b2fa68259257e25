package jp.co.zentevex.util;

import io.realm.RealmList;

import java.util.function.Consumer;

import app.model2.RouteEntry;
import jp.co.zentevex.view.menu.SelectSubmenuFragment;
import app.menu2.SubmenuAdapter;

public final class SubmenuAdapterConsumer implements Consumer {
    public final int kind;
    public final Object target;

    public SubmenuAdapterConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                // obj must be a String here; any other type throws ClassCastException.
                String str = (String) obj;
                int state = AppUtil.STATE;
                return;
            default:
                // target must be a SelectSubmenuFragment and obj a RouteEntry.
                SelectSubmenuFragment selectSubmenuFragment = (SelectSubmenuFragment) this.target;
                RouteEntry routeEntry = (RouteEntry) obj;
                int fragmentState = SelectSubmenuFragment.DEFAULT_STATE;
                int categoryIndex = selectSubmenuFragment.getArguments().getInt("category_index");
                // The size check keeps get(categoryIndex) in range. Otherwise the list keeps its
                // current adapter.
                if(routeEntry.getChildren() != null && !routeEntry.getChildren().isEmpty() && routeEntry.getChildren().size() > categoryIndex) {
                    RealmList items = ((RouteEntry) routeEntry.getChildren().get(categoryIndex)).getItems();
                    SubmenuAdapter submenuAdapter = new SubmenuAdapter(selectSubmenuFragment, items);
                    selectSubmenuFragment.binding.submenuList.setAdapter(submenuAdapter);
                    return;
                }
                return;
        }
    }
}
