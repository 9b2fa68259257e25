/*
 * Pairs a MenuInfo with the time it was fetched. Both fields are final and set only in the
 * constructor, so an instance never points at a different menu or time.
 */
package jp.co.zentevex.model;

public class CurrentMenu {

    private final long fetchedTime;
    private final MenuInfo menuInfo;

    public CurrentMenu(long fetchedTime, MenuInfo menuInfo) {
        this.fetchedTime = fetchedTime;
        this.menuInfo = menuInfo;
    }

    public long getFetchedTime() {
        return this.fetchedTime;
    }

    public MenuInfo getMenuInfo() {
        return this.menuInfo;
    }
}
