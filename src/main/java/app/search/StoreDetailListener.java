package app.search;

/**
 * What the store detail page's script reaches through StoreMenuBridge: open the store's menu.
 */
public interface StoreDetailListener {
    void showMenu();
}
