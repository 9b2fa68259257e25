/*
 * Plain mutable holder of home feed data with public fields and no behaviour; only history starts
 * non-null.
 */
package app.home;

import java.util.ArrayList;

import jp.co.zentevex.model.Contents;

public final class HomeFeedState {
    public ArrayList history = new ArrayList<>();
    public Contents contents;
    public int count;
    public ArrayList items;
    public ArrayList extras;
    public int page;

}
