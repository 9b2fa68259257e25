/*
 * One option section of the menu list, holding its option, offered choices, selected stops and
 * fixed row view type.
 */
package app.menu3;

import java.util.ArrayList;

import app.model2.RouteEntry;
import app.model2.TravelStop;

public final class OptionGroup {
    public RouteEntry option;
    public final ArrayList<TravelStop> selected = new ArrayList<>();
    public ArrayList choices;
	public final int viewType;

	public OptionGroup(int viewType){
		this.viewType = viewType;
	}
}
