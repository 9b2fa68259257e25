/*
 * Turns one product into the rows of the menu detail list. The constructor walks the product's
 * routes once and builds an ordered list of OptionGroup entries: a header first, then entries for
 * routes that offer something the customer may pick under the current coupon and order type. Each
 * entry's viewType selects the holder made in onCreateViewHolder, and holders bind by position
 * against that same list. The fragment later reads each group's selected stops to check required
 * choices, price the order and collect option ids. The list and the product reference are dropped
 * when the adapter leaves its RecyclerView.
 */
package app.menu3;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TableLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DetailTableBinding;
import app.messaging.OptionListBinding;
import app.messaging.OptionTitleBinding;
import app.model2.Coupon;
import app.model2.Product;
import app.model2.RouteEntry;
import app.model2.SubMenuMapper;
import app.model2.TravelStop;

import io.realm.RealmList;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import jp.co.zentevex.ua.android.R;
import jp.co.zentevex.util.MenuFilterPredicate;

public abstract class MenuDetailAdapter extends RecyclerView.Adapter {

    /**
     * Row type of the product header; when a product is given, the constructor puts it at position
     * 0, which the "update_data" refresh from the fragment relies on.
     */
    public static final int VIEW_TYPE_HEADER = 0;

    /**
     * Held weakly, so get() returns null once the product is collected or the reference is cleared
     * on detach; readers must allow for null.
     */
    public final WeakReference<Product> menuRef;
    /**
     * Coupon that unlocks stops carrying primary items; when it is null, every filter below treats
     * a stop with primary items as not offered.
     */
    public final Coupon optionFilter;
    /**
     * Order-type code compared with a stop's secondary items; an empty or null secondary list
     * places no limit.
     */
    public final String infoId;

    /**
     * One entry per adapter position; null when no product was given or after detach, and
     * getItemCount then reports 0.
     */
    public ArrayList<OptionGroup> items;

    public MenuDetailAdapter(Product item, boolean orderPermit, Coupon coupon, String info) {
        menuRef = new WeakReference<>(item);
        optionFilter = coupon;
        infoId = info;

        // With a null product no list is built, so the adapter shows nothing at all.
        if(item != null) {
            items = new ArrayList<>();

            OptionGroup group;
            /*
             * HEADER VIEW
             */
            group = new OptionGroup(VIEW_TYPE_HEADER);
            items.add(group);

            // Option rows are built only when ordering is permitted; otherwise the list holds just
            // the header.
            RealmList<RouteEntry> routes = item.getRoutes();

            if (routes != null && orderPermit) {
                int i, j;

                for(i = 0; i < routes.size(); i++) {
                    RouteEntry option = routes.get(i);
                    boolean available = false;

                    // the route is added once if any of its sub-routes has a selectable stop
                    RealmList<RouteEntry> subRoutes = option.getSubRoutes();
                    if(subRoutes != null && !subRoutes.isEmpty()) {
                        for(j = 0; j < subRoutes.size(); j++) {
                            RouteEntry subRoute = subRoutes.get(j);

                            if(subRoute.getStops().isEmpty()) {
                                continue;
                            }

                            for(int k = 0; k < subRoute.getStops().size(); k++) {
                                TravelStop stop = subRoute.getStops().get(k);

                                if(stop != null) {
                                    RealmList<String> instock = stop.getPrimaryItem();

                                    // A stop counts as selectable like this. With no coupon, it
                                    // must have no primary items. With a coupon, its primary items
                                    // must include the coupon id; or, if it has no primary items,
                                    // its secondary list must be empty or hold infoId. Example
                                    // with coupon id C1 and infoId "1": primary [C1] passes, while
                                    // an empty primary with secondary ["2"] fails.
                                    if(optionFilter == null) {
                                        available = instock == null || instock.isEmpty();
                                    } else {
                                        if(instock == null || instock.isEmpty()) {
                                            RealmList<String> limitation = stop.getSecondaryItem();
                                            available = limitation == null || limitation.isEmpty() || limitation.contains(infoId);
                                        } else {
                                            available = instock.stream().anyMatch(value -> value.equals(optionFilter.getCouponId()));
                                        }
                                    }

                                    // The first selectable stop ends the scan of this sub-route,
                                    // and available keeps that result for the check below.
                                    if(available) break;
                                }
                            }

                            if(!available) {
                                // no selectable stop in this sub-route, try the next one
                                continue;
                            }

                            // Type 3 is the required-option row inflated in onCreateViewHolder.
                            group = new OptionGroup(3);
                            group.option = option;
                            items.add(group);
                            break;
                        }
                    }

                    // This check runs regardless of the sub-route result above. A route with its
                    // own stops can therefore add a second row, so one route may yield two groups.
                    RealmList<TravelStop> stops = option.getStops();
                    if(stops != null && !stops.isEmpty()) {
                        TravelStop refStop = stops.get(0);
                        // A null first stop skips the whole route, not just that stop.
                        if (refStop == null) continue;
                        // Type "2" routes go straight to addOptionGroup, which makes a
                        // multi-choice row; getType must not be null here, or equals throws.
                        if (option.getType().equals("2")) {
                            addOptionGroup(option);
                            continue;
                        }

                        // A first stop with a subtype marks stops that lead to further choices.
                        // This branch alone decides between a required-option row and a
                        // single-choice row, and continue keeps such routes out of addOptionGroup.
                        if (refStop.getSubtype() != null && !refStop.getSubtype().isEmpty()) {
                            boolean hasNext;

                            if (option.getStops() != null && !option.getStops().isEmpty()) {
                                RealmList<TravelStop> unresolved = option.getStops();
                                ArrayList<TravelStop> resolved = new ArrayList<>();

                                hasNext = false;

                                boolean proceed;
                                for (TravelStop child : unresolved) {
                                    // stops with primary items are only offered when the coupon matches one of them
                                    RealmList<String> instock = child.getPrimaryItem();
                                    if(instock != null && !instock.isEmpty()) {
                                        proceed = optionFilter != null && instock.stream().
                                                anyMatch(value -> value.equals(optionFilter.getCouponId()));
                                    } else
                                        proceed = true;

                                    if (proceed) {
                                        // hasNext turns true as soon as any coupon-accepted stop
                                        // has a subtype, even one the secondary-item check then
                                        // leaves out of resolved.
                                        if(!hasNext)
                                            hasNext = child.getSubtype() != null && !child.getSubtype().isEmpty();

                                        RealmList<String> limitation = child.getSecondaryItem();
                                        if (limitation == null || limitation.isEmpty() || limitation.contains(infoId)) {
                                            resolved.add(child);
                                        }
                                    }
                                }

                                // Example: if none of the accepted stops has a subtype, the
                                // surviving stops become the choices of a type 1 radio row. If any
                                // accepted stop had a subtype, the route becomes a type 3 row
                                // instead, with the same choices. No row is added when no stop
                                // survives.
                                if (resolved.size() > 0) {
                                    if(hasNext)
                                        group = new OptionGroup(3);
                                    else {
                                        group = new OptionGroup(1);
                                        group.choices  = resolved;
                                        // Preselecting the first choice means allRequiredChosen is
                                        // satisfied for this row from the start.
                                        if(option.isTypeTwo()) { // add first as default
                                            TravelStop dummy = resolved.get(0);
                                            group.selected.add(dummy);
                                        }
                                    }

                                    group.option = option;
                                    // The group's own choices: this row opens them, not the
                                    // group's categories (SubmenuClickListener).
                                    group.choices = resolved;
                                    items.add(group);
                                }
                            }

                            continue;
                        }
                        // A route whose first stop has no subtype falls through to the plain
                        // filter in addOptionGroup.
                        addOptionGroup(option);
                    }
                }
            }
        }
    }

    @Override
    public final int getItemCount() {
        return (items == null ? 0 : items.size());
    }

    @Override
    public final int getItemViewType(int position) {
        // The group's viewType picks the holder: 0 header, 1 single choice, 2 multi choice, 3
        // required option.
        return items.get(position).viewType;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast assumes every holder made in onCreateViewHolder is a BaseMenuHolder; it binds
        // itself from the group at its position.
        BaseMenuHolder currentHolder = (BaseMenuHolder) holder;
        currentHolder.bind(position);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        BaseMenuHolder currentHolder = (BaseMenuHolder) holder;
        // An empty payload list means a full rebind. The "update_data" payload, which the fragment
        // sends for position 0, only refreshes the favourite state and casts to MenuItemHolder, so
        // it suits only the header row. Any other payload does nothing.
        if (payloads.isEmpty()) currentHolder.bind(position);
        else if(payloads.get(0) != null && payloads.get(0).equals("update_data")) {
            ((MenuItemHolder) currentHolder).updateFavorite(menuRef.get().favoriteFlag);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch(viewType) {
            // Types 1 and 2 build their binding by hand, looking up each required child in turn.
            // missingId tracks the lookup in progress, so a missing child raises
            // NullPointerException naming that resource.
            case 1: {
                View view = inflater.inflate(R.layout.item_menu_detail_single_option, parent, false);
                RelativeLayout layout = (RelativeLayout) view;
                int missingId = R.id.single_option_radio_buttons;
                RadioGroup buttons = (RadioGroup) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.single_option_radio_buttons);
                if (buttons != null) {
                    missingId = R.id.single_option_title;
                    View title = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.single_option_title);
                    if (title != null) {
                        OptionTitleBinding titleBinding = OptionTitleBinding.bind(title);
                        OptionListBinding binding = new OptionListBinding(layout, layout, buttons, titleBinding);
                        return new OptionListHolder(this, binding, 0);
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }

            case 2: {
                View view = inflater.inflate(R.layout.item_menu_detail_multi_option, parent, false);
                RelativeLayout layout = (RelativeLayout) view;
                int missingId = R.id.multi_option_checkbox_buttons;
                TableLayout buttons = (TableLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.multi_option_checkbox_buttons);
                if (buttons != null) {
                    missingId = R.id.multi_option_title;
                    View title = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.multi_option_title);
                    if (title != null) {
                        OptionTitleBinding titleBinding = OptionTitleBinding.bind(title);
                        OptionListBinding binding = new OptionListBinding(layout, layout, buttons, titleBinding);
                        return new OptionListHolder(this, binding);
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }

            case 3: {
                View view = inflater.inflate(R.layout.item_menu_detail_required_option, parent, false);
                return new SelectedOptionHolder(this, view);
            }

            // The header row and any unknown view type use the data-bound product table.
            case MenuDetailAdapter.VIEW_TYPE_HEADER:
            default:
                DetailTableBinding base = (DetailTableBinding) androidx.databinding.DataBindingUtil.inflate(inflater,
                        R.layout.item_menu_detail_base, parent, false, null);
                return new MenuItemHolder(this, base);
        }
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Dropping the list and the product reference lets both be collected. Afterwards the
        // adapter reports no rows and favourite events find no product, so reattaching it would
        // show an empty list.
        items = null;
        menuRef.clear();
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        BaseMenuHolder currentHolder = (BaseMenuHolder) holder;
        // Lets the holder release what bind set up before it is reused for another position.
        currentHolder.unbind();
    }

    public final void addOptionGroup(RouteEntry option) {
        // getStops must be non-null; the constructor calls this only after finding that the route
        // has stops.
        RealmList<TravelStop> stops = option.getStops();
        ArrayList<TravelStop> stopList = new ArrayList<>();

        OptionGroup group;
        boolean proceed;
        // The secondary-item rule matches the constructor's subtype branch, but the coupon test on
        // primary items goes through MenuFilterPredicate.
        for (TravelStop stop : stops) {
            // stops with primary items are only offered when the coupon matches one of them
            RealmList<String> instock = stop.getPrimaryItem();
            if(instock != null && !instock.isEmpty()) {
                if(optionFilter == null) {
                    proceed = false;
                } else {
                    proceed = instock.stream().
                            anyMatch(new MenuFilterPredicate(this, 2, stop));
                }
            } else
                proceed = true;

            if (proceed) {
                RealmList<String> limitation = stop.getSecondaryItem();
                if (limitation == null || limitation.isEmpty() || limitation.contains(infoId)) {
                    stopList.add(stop);
                }
            }
        }

        if (!stopList.isEmpty()) {
            // Type "2" routes become multi-choice rows (2), all others single-choice rows (1); a
            // route left with no stops adds no row.
            group = new OptionGroup(option.getType().equals("2") ? 2 : 1);
            group.option = option;
            group.choices  = stopList;
            items.add(group);
        }
    }

    /**
     * Receives the product and whether to add it to or remove it from favourites; the subclass
     * decides how the change is sent.
     */
    public abstract void bindMenu(Product item, boolean addFavorite);

    // for event handlers from fragment
    public final ArrayList<String> getSelectedOptions() {
        ArrayList<String> ids = new ArrayList<>();
        // Returns an empty list once the adapter has been detached.
        if(items == null) return ids;
        int count = items.size();

        OptionGroup group;
        for(int i = 0; i < count; i++) {
            group = items.get(i);

            if(!group.selected.isEmpty()) {
                // Each selected stop is mapped through SubMenuMapper(11), and the results are
                // appended in row order, top to bottom.
                ids.addAll((List) group.selected.stream().map(new SubMenuMapper(11)).collect(Collectors.toList()));
            }
        }

        return ids;
    }

    // for event handlers from fragment
    public final boolean allRequiredChosen() {
        // Only groups whose route isTypeTwo are required; the header has no route and is skipped.
        // items must be non-null, since iterating a null list throws NullPointerException.
        boolean choiceSelected = true;

        for (OptionGroup group : items) {
            if(group.option != null && group.option.isTypeTwo() && group.selected.isEmpty()) {
                choiceSelected = false;
                break;
            }
        }

        return choiceSelected;
    }
}
