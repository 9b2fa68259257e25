/*
 * Drives four RecyclerView screens from one adapter, which picks its mode from the integer fixed
 * at construction: 0 for the order confirmation sections, 1 for the usage-type picker, 2 for the
 * last-order detail, and any other value for a plain list of sub-menus. In every mode,
 * getItemCount, getItemViewType, onCreateViewHolder and onBindViewHolder cast the shared data
 * object to the host that mode expects and read its lists and view model directly, so the host
 * must fill those lists before the RecyclerView asks for rows. In mode 0, each row's section code
 * travels from getItemViewType to onCreateViewHolder, which turns it back into a section to choose
 * a layout. onBindViewHolder then fills that layout from the section's entry at the row's
 * in-section index. Button rows get listeners built around this adapter, and showRemoveItemDialog
 * asks for confirmation before a cart item is removed.
 */
package app.order;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;

import app.databinding.AbstractSingleTextBinding;
import app.dynamite.ConnectionUtil;
import app.lastorder.LastOrderItem;
import app.lastorder.LastOrderMenuDetailFragment;
import app.lastorder.MenuItemViewHolder;
import app.lastorder.SubMenuViewHolder;
import app.lastorder.SubMenuViewHolder2;
import app.main.listeners.ConfirmDialogAction;
import app.main.listeners.MultiClickListener;
import app.menu.ActionClickListener;
import app.model2.CartItem;
import app.model2.Category;
import app.model2.OrderDraft;
import app.model2.Product;
import app.model2.RouteEntry;
import app.model2.Ticket;
import app.model2.Ticket2;
import app.model2.TravelStop;
import app.ui.list.SelectionFilter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Optional;

import jp.co.zentevex.model.LastOrderSubMenu;
import jp.co.zentevex.model.OrderUsageInfo;
import jp.co.zentevex.model.descriptor.PriceTypeDescriptor;
import jp.co.zentevex.ua.android.R;
import jp.co.zentevex.util.AppUtil;

public final class OrderAdapter extends RecyclerView.Adapter {
    /**
     * Adapter mode, not a row type: 0, 1 and 2 select a host screen, and any other value (3 from
     * the list constructor) selects the sub-menu list.
     */
    public final int viewType;
    /**
     * Host fragment or list that every callback casts according to viewType; the cast fails with
     * ClassCastException when the two do not match.
     */
    public final Object data;
    /** The same object as data, under the name the click listeners read it by (MultiClickListener 12/13). */
    public final Object fragment;
    
    /**
     * The caller chooses the mode, so the fragment must match what the callbacks cast to:
     * MenuTypeFragment for 1 and LastOrderMenuDetailFragment for 2.
     */
    public OrderAdapter(final int viewType, final androidx.fragment.app.Fragment data) {
        this.viewType = viewType;
        this.data = data;
        this.fragment = data;
    }

    /**
     * Sub-menu list mode; the default branches read each element as a LastOrderSubMenu and take
     * the count from the list size.
     */
    public OrderAdapter(final ArrayList data) {
        this.viewType = 3;
        this.data = data;
        this.fragment = data;
    }

    /**
     * Order confirmation mode, in which rows come from the fragment's displayItems.
     */
    public OrderAdapter(final OrderFragment data) {
        this.viewType = 0;
        this.data = data;
        this.fragment = data;
    }

    /**
     * The switch tests the adapter mode held in the field; the viewType parameter is only the
     * per-row type that getItemViewType returned, and it is read only in modes 0 and 2.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {

        switch (this.viewType) {
            case 0:

                // Maps the row's section code back to an OrderSection; when no value matches,
                // UNKNOWN falls through to the default branch and gets an ordered-menu row.
                final OrderSection section = (OrderSection) Arrays.stream(OrderSection.values())
                        .filter(new SelectionFilter(6, viewType))
                        .findFirst()
                        .orElse(OrderSection.UNKNOWN);

                switch (section) {
                    case HEADER:
                        final View headerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_header, parent, false);
                        return new HeaderViewHolder(headerView);

                    case USAGE_TYPE:
                        final View takeOutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_usage_type, parent, false);
                        return new TakeOutViewHolder(takeOutView);

                    case STORE:
                        final View storeView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_store, parent, false);
                        return new StoreViewHolder(storeView);

                    case ORDER_FOOTER:
                        final View addItemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_add_menu, parent, false);
                        return new AddItemViewHolder(addItemView);

                    case ORDER:
                        final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ordered_menu, parent, false);
                        return new OrderItemViewHolder2(itemView);

                    case REWARD:
                        final View rewardView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_reward, parent, false);
                        return new RewardViewHolder2(rewardView);

                    case REWARD_FOOTER:
                        final View selectRewardView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_select_reward, parent, false);
                        return new TicketRewardViewHolder(selectRewardView);

                    case PAYMENT:
                        final View paymentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_payment, parent, false);
                        return new PaymentViewHolder(paymentView);

                    case PAYMENT_FOOTER:
                        final View selectPaymentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_select_payment, parent, false);
                        return new PaymentSelectViewHolder(selectPaymentView);

                    case CANCEL:
                        final View cancelOrderView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_centered_text_button, parent, false);
                        // The cancel row is the only mode-0 holder that receives the adapter, and
                        // it is never bound below, so its setup happens in its constructor.
                        return new CancelOrderViewHolder(this, cancelOrderView);

                    // Any unmatched section, including UNKNOWN, gets the same ordered-menu layout
                    // and holder as ORDER.
                    default:
                        final View defaultItemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ordered_menu, parent, false);
                        return new OrderItemViewHolder2(defaultItemView);
                }
            case 1:
                final View menuTypeView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_menu_type, parent, false);
                // Every usage-type row uses one layout, since getItemViewType returns 0 in this
                // mode.
                return new OrderItemViewHolder(this, menuTypeView);
            case 2:
                // Last-order rows of type 1 get the menu info layout; every other type, including
                // 2, gets the sub-menu name/value layout.
                if (viewType != 1) {
                    final View subMenuView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_last_order_sub_menu, parent, false);
                    return new SubMenuViewHolder(subMenuView);
                }
                final View infoView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_last_order_info, parent, false);
                return new MenuItemViewHolder(infoView);
            default:
                final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                final int default1 = AbstractSingleTextBinding.defaultId;
                final DataBindingComponent mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
                // The root view comes from the data-binding inflation with a null binding
                // component, and only that root is kept in the holder.
                AbstractSingleTextBinding binding = (AbstractSingleTextBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.last_menu_item, parent, false, null);
                final View t = binding.getRoot();
                return new SubMenuViewHolder2(t);
        }
    }

    /**
     * Each mode casts the holder to the class its onCreateViewHolder branch created, so the two
     * switches must stay in step.
     */
    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int indexZero) {
        switch (this.viewType) {
            case 0:

                final OrderFragment fragme = (OrderFragment)this.data;
                // count is the row's index within its own section, not in the whole list, and it
                // indexes headerTitles, orderItems and rewardItems.
                final SectionItem item = fragme.displayItems.get(indexZero);
                final int count = item.count;
                final AppUtil orderLimitHelper = fragme.orderLimitHelper;
                switch ((OrderSection)item.section) {
                    case HEADER:
                        ((HeaderViewHolder)holder).header.setText((String) fragme.headerTitles.get(count));

                        break;
                    case STORE:
                        // With no ticket, the store texts are left untouched, but the row still
                        // becomes clickable below.
                        final Ticket2 ticket = (Ticket2)fragme.viewModel.ticketLiveData.d();
                        if (ticket != null) {
                            final StoreViewHolder storeViewHolder = (StoreViewHolder)holder;
                            final String brandName = (String)fragme.viewModel.storeCodeLiveData.d();
                            // findCategory is static, but calling getClass on the helper throws
                            // NullPointerException when orderLimitHelper is null.
                            orderLimitHelper.getClass();
                            final Category category = AppUtil.findCategory(brandName);

                            // The brand text is set only when the store code resolves to a
                            // category, and that text is the category's code.
                            if (category != null) {
                                storeViewHolder.brandName.setText(category.getCode());
                            }

                            storeViewHolder.shopName.setText(ticket.getShopName());
                            final String shopAddress = ticket.getShopAddress();
                            storeViewHolder.shopAddress.setText(shopAddress);
                        }

                        // MenuActionRunnable codes 0 to 3 tag the store row, usage row, add-item
                        // button and payment reselect button.
                        holder.itemView.setOnClickListener(new MenuActionRunnable(this, 0));
                        break;
                    case USAGE_TYPE:
                        final TakeOutViewHolder takeOutViewHolder = (TakeOutViewHolder)holder;
                        final String usageTypeCode = fragme.viewModel.getUsageTypeCode();
                        // Usage code "2" gives 0 and the take-out text, and "3" gives 1 and the
                        // take-out-with-parking text. "1" (2) and any other code (-1) both fall to
                        // the eat-in text.
                        final int indexMin1 = switch (usageTypeCode) {
                            case "2" -> 0;
                            case "3" -> 1;
                            case "1" -> 2;
                            default -> -1;
                        };
                        takeOutViewHolder.takeOutText.setText((indexMin1 == 0) ? fragme.getString(R.string.order_take_out) : ((indexMin1 == 1) ? fragme.getString(R.string.order_take_out_parking) : fragme.getString(R.string.order_eat_in)));
                        holder.itemView.setOnClickListener(new MenuActionRunnable(this, 1));
                        break;
                    case ORDER:
                        final OrderItemViewHolder2 itemViewHolder2 = (OrderItemViewHolder2)holder;
                        // Null entries are skipped entirely, so a recycled holder keeps whatever
                        // it showed before.
                        final OrderedMenu orderedMenu = fragme.orderItems.get(count);

                        if (orderedMenu != null) {
                            final boolean firstItem = count == 0;
                            final String name = orderedMenu.name;
                            itemViewHolder2.itemName.setText(name);

                            // Locked items show no quantity at all. Others show the count
                            // formatted with Locale.US, so digits stay ASCII whatever the device
                            // locale.
                            if (orderedMenu.locked) {
                                itemViewHolder2.itemQuantity.setVisibility(8);
                            } else {
                                itemViewHolder2.itemQuantity.setText(String.format(Locale.US, "%d", orderedMenu.count));
                                itemViewHolder2.itemQuantity.setVisibility(0);
                            }

                            // Both a null and an empty note hide the time-limit line.
                            if (orderedMenu.note == null || orderedMenu.note.isEmpty()) {
                                itemViewHolder2.timeLimit.setVisibility(8);
                            } else {
                                itemViewHolder2.timeLimit.setText(orderedMenu.note);
                                itemViewHolder2.timeLimit.setVisibility(0);
                            }

                            // The price is passed to the order_price_format string resource as its
                            // format argument.
                            final String price = fragme.getString(R.string.order_price_format, orderedMenu.price);
                            itemViewHolder2.price.setText(price);
                            final FlexboxLayout optionsLayout = itemViewHolder2.optionsLayout;
                            // Holders are recycled, so option rows from an earlier binding must be
                            // removed before this item's rows are appended.
                            optionsLayout.removeAllViews();

                            // The options area appears when the item is take-out or has chosen
                            // options. It stays visible even if the product lookup below adds no
                            // rows.
                            if (PriceTypeDescriptor.isTakeoutTypeSelected(orderedMenu.saleType, false) || !orderedMenu.optionList.isEmpty()) {
                                // Takeout tag first, then one row per chosen option
                                int index = 0;

                                // The take-out tag is always child 0 when present, styled with the
                                // required-option background and white text.
                                if (PriceTypeDescriptor.isTakeoutTypeSelected(orderedMenu.saleType, false)) {
                                    final LayoutInflater layoutInflater = fragme.getLayoutInflater();
                                    // inflate with a root and no attach flag attaches the new row
                                    // to optionsLayout, which is why getChildAt can fetch it
                                    // straight after.
                                    layoutInflater.inflate(R.layout.item_ordered_option_row, (ViewGroup)optionsLayout);
                                    final TextView child = (TextView)optionsLayout.getChildAt(0);
                                    child.setBackgroundResource(R.drawable.menu_required_option);
                                    child.setTextColor(androidx.core.content.ContextCompat.getColor(child.getContext(), R.color.colorWhite));
                                    child.setText((CharSequence)fragme.getString(R.string.order_tag_takeout));
                                    ++index;
                                }

                                // The item's cart entry is found in the order draft, and its
                                // product code is used to look up the full Product with its option
                                // tree.
                                final Optional optionalCartItem = ((OrderDraft)fragme.viewModel.orderDraftLiveData.d()).getCartItems().stream().filter(new SelectionFilter(7, orderedMenu)).findFirst();
                                if (optionalCartItem.isPresent()) {
                                    final String code = ((CartItem)optionalCartItem.get()).getProduct().getCode();
                                    orderLimitHelper.getClass();
                                    // With no product found, only the take-out tag (if any) is
                                    // shown.
                                    final Product product = AppUtil.findProduct(code);
                                    if (product != null) {
                                        // Rows follow the product's own option and choice order,
                                        // not the order of optionList. A chosen entry that appears
                                        // nowhere in the product tree gets no row.
                                        final Iterator iterator = product.getOptions().iterator();
                                        while (iterator.hasNext()) {
                                            final RouteEntry selektionOption = (RouteEntry)iterator.next();
                                            Iterator iterator2 = selektionOption.getChoices().iterator();
                                            while (iterator2.hasNext()) {
                                                final TravelStop selektionEntry2 = (TravelStop)iterator2.next();
                                                // IdMatchPredicate with mode 0 finds the chosen
                                                // entry for this product choice, and the label is
                                                // read from the chosen entry, not from the product's
                                                // choice.
                                                final Optional findFirst3 = orderedMenu.optionList.stream().filter(new IdMatchPredicate(selektionEntry2, 0)).findFirst();
                                                if (findFirst3.isPresent()) {
                                                    final String label = ((TravelStop)findFirst3.get()).getLabel();
                                                    final OrderFragment hostFragment = (OrderFragment)this.data;
                                                    final LayoutInflater layoutInflater2 = hostFragment.getLayoutInflater();
                                                    layoutInflater2.inflate(R.layout.item_ordered_option_row, (ViewGroup)optionsLayout);
                                                    // index is the child position of the row just
                                                    // inflated. For example, take-out plus two matched
                                                    // options give children 0 (tag), 1 and 2.
                                                    final TextView child2 = (TextView)optionsLayout.getChildAt(index);
                                                    child2.setText((CharSequence)label);
                                                    ++index;
                                                }
                                            }
                                            // Only one level of sub-options is walked: each
                                            // sub-option's choices are matched, but their own
                                            // sub-options are never visited.
                                            final Iterator iterator3 = selektionOption.getSubOptions().iterator();
                                            while (iterator3.hasNext()) {
                                                iterator2 = ((RouteEntry)iterator3.next()).getChoices().iterator();
                                                while (iterator2.hasNext()) {
                                                    final TravelStop selektionEntry3 = (TravelStop)iterator2.next();
                                                    // Here IdMatchPredicate gets mode 1, the one the
                                                    // sub-option choices need.
                                                    final Optional findFirst2 = orderedMenu.optionList.stream().filter(new IdMatchPredicate(selektionEntry3, 1)).findFirst();
                                                    if (findFirst2.isPresent()) {
                                                        final String label2 = ((TravelStop)findFirst2.get()).getLabel();
                                                        final OrderFragment hostFragment = (OrderFragment)this.data;
                                                        final LayoutInflater layoutInflater3 = hostFragment.getLayoutInflater();
                                                        layoutInflater3.inflate(R.layout.item_ordered_option_row, (ViewGroup)optionsLayout);
                                                        final TextView child3 = (TextView)optionsLayout.getChildAt(index);
                                                        child3.setText((CharSequence)label2);
                                                        ++index;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }

                                optionsLayout.setVisibility(0);
                            } else {
                                optionsLayout.setVisibility(8);
                            }

                            final View orderedText = itemViewHolder2.orderedText;
                            final View itemHolderView = itemViewHolder2.itemView;
                            // A highlighted item is drawn as already ordered: option-menu
                            // background, orderedText shown, grey name. Otherwise it is reset to
                            // white with the default text colour, which clears any earlier
                            // highlighting on a recycled holder.
                            if (orderedMenu.highlighted) {
                                itemHolderView.setBackgroundColor(androidx.core.content.ContextCompat.getColor(optionsLayout.getContext(), R.color.optionMenuBackgroundColor));
                                orderedText.setVisibility(0);
                                itemViewHolder2.itemName.setTextColor(androidx.core.content.ContextCompat.getColor(optionsLayout.getContext(), R.color.textColorGray));
                            } else {
                                itemHolderView.setBackgroundColor(androidx.core.content.ContextCompat.getColor(optionsLayout.getContext(), R.color.colorWhite));
                                orderedText.setVisibility(8);
                                itemViewHolder2.itemName.setTextColor(androidx.core.content.ContextCompat.getColor(optionsLayout.getContext(), R.color.defaultTextColor));
                            }

                            // The value 8 is View.GONE and 0 is View.VISIBLE, so the white divider
                            // is hidden only on the first ordered item.
                            int indexOfItemViewInListZero2 = firstItem ? 8 : 0;
                            itemViewHolder2.whiteDivider.setVisibility(indexOfItemViewInListZero2);
                            final View minusButton = itemViewHolder2.minusButton;
                            final View plusButton = itemViewHolder2.plusButton;
                            // Quantity buttons exist only for items that are neither highlighted
                            // nor locked; both are hidden otherwise.
                            if (!orderedMenu.highlighted && !orderedMenu.locked) {
                                plusButton.setVisibility(0);
                                // Plus uses ActionClickListener with code 5 and holds both the
                                // item and the holder.
                                plusButton.setOnClickListener(new ActionClickListener(this, orderedMenu, itemViewHolder2, 5));
                                minusButton.setVisibility(0);
                                // Minus uses MultiClickListener code 13, which reads the adapter's
                                // fragment field.
                                minusButton.setOnClickListener(new MultiClickListener(this, 13, orderedMenu));
                            } else {
                                plusButton.setVisibility(8);
                                minusButton.setVisibility(8);
                            }

                            final View divider = itemViewHolder2.divider;
                            // The regular divider is hidden above the first item and above locked
                            // items.
                            if (firstItem || orderedMenu.locked) {
                                divider.setVisibility(8);
                            } else {
                                divider.setVisibility(0);
                            }
                        }
                        break;
                    case ORDER_FOOTER:
                        ((AddItemViewHolder)holder).addButton.setOnClickListener(new MenuActionRunnable(this, 2));
                        break;
                    case REWARD:
                        final RewardViewHolder2 rewardViewHolder2 = (RewardViewHolder2)holder;
                        // With no rewards the section still shows a row, holding the not-selected
                        // text in grey without a remove button.
                        if (fragme.rewardItems.size() == 0) {
                            rewardViewHolder2.rewardName.setText(R.string.order_reward_not_selected);
                            rewardViewHolder2.rewardName.setTextColor(androidx.core.content.ContextCompat.getColor(fragme.requireContext(), R.color.colorGray));
                            rewardViewHolder2.removeButton.setVisibility(8);
                        } else {
                            // A used ticket cannot be removed, so its button is hidden. Any other
                            // ticket gets MultiClickListener code 12.
                            final Ticket ticketone = fragme.rewardItems.get(count);
                            if (ticketone.isUsed()) {
                                rewardViewHolder2.removeButton.setVisibility(8);
                            } else {
                                rewardViewHolder2.removeButton.setVisibility(0);
                                rewardViewHolder2.removeButton.setOnClickListener(new MultiClickListener(this, 12, ticketone));
                            }

                            // The reward row shows the ticket's getIssuedAt value in black.
                            rewardViewHolder2.rewardName.setText(ticketone.getIssuedAt());
                            rewardViewHolder2.rewardName.setTextColor(androidx.core.content.ContextCompat.getColor(fragme.requireContext(), R.color.colorBlack));
                        }
                        break;
                    case REWARD_FOOTER:
                        ((TicketRewardViewHolder)holder).selectRewardButton.setOnClickListener(new MenuClickListener(this, 0));
                        break;
                    case PAYMENT:
                        final PaymentViewHolder paymentViewHolder = (PaymentViewHolder)holder;
                        // A missing draft, or a null or empty customer name, shows the
                        // not-selected text and hides reselect; otherwise the name is shown and
                        // reselect is visible.
                        if (fragme.viewModel.getOrderDraft() == null || fragme.viewModel.getOrderDraft().getCustomerName() == null || fragme.viewModel.getOrderDraft().getCustomerName().isEmpty()) {
                            paymentViewHolder.payment.setText(R.string.order_reward_not_selected);
                            paymentViewHolder.reselectButton.setVisibility(8);
                        } else {
                            paymentViewHolder.payment.setText((CharSequence)fragme.viewModel.getOrderDraft().getCustomerName());
                            paymentViewHolder.reselectButton.setVisibility(0);
                        }

                        // An empty or null phone then hides reselect even when a name is shown,
                        // but only when a draft exists.
                        if (fragme.viewModel.getOrderDraft() != null && (fragme.viewModel.getOrderDraft().getPhone() == null || (fragme.viewModel.getOrderDraft().getPhone().isEmpty()))) {
                            paymentViewHolder.reselectButton.setVisibility(8);
                        }

                        // The payment text is grey in both cases, and the reselect listener is
                        // attached even while the button is hidden.
                        paymentViewHolder.payment.setTextColor(androidx.core.content.ContextCompat.getColor(fragme.requireContext(), R.color.colorGray));
                        paymentViewHolder.reselectButton.setOnClickListener(new MenuActionRunnable(this, 3));
                        break;
                    case PAYMENT_FOOTER:
                        ((PaymentSelectViewHolder)holder).selectPaymentButton.setOnClickListener(new MenuClickListener(this, 1));
                        break;
                }
                break;
            case 1:
                final OrderItemViewHolder orderItemViewHolder = (OrderItemViewHolder)holder;
                // Usage rows come from MenuTypeFragment.items, with the numeric id turned into the
                // same string codes that getUsageTypeCode returns.
                final OrderUsageInfo usageInfo = (OrderUsageInfo)((MenuTypeFragment)this.data).items.get(indexZero);
                final String typeIdentifier = Integer.toString(usageInfo.getId());
                orderItemViewHolder.titleView.setText((CharSequence)usageInfo.getValue());
                if (usageInfo.getNote() == null || usageInfo.getNote().isEmpty()) {
                    orderItemViewHolder.descriptionView.setVisibility(8);
                } else {
                    orderItemViewHolder.descriptionView.setText((CharSequence)usageInfo.getNote());
                    orderItemViewHolder.descriptionView.setVisibility(0);
                }

                // The icon follows the id: "1" maps to tennai, "2" to takeout and "3" to car. Any
                // other id leaves the icon as it was.
                final int indexMin2 = switch (typeIdentifier) {
                    case "2" -> 1;
                    case "3" -> 2;
                    case "1" -> 0;
                    default -> -1;
                };
                if (indexMin2 == 0) {
                    orderItemViewHolder.icon.setImageResource(R.drawable.icon_useselect_tennai);
                } else if (indexMin2 == 1) {
                    orderItemViewHolder.icon.setImageResource(R.drawable.icon_useselect_takeout);
                } else if (indexMin2 == 2) {
                    orderItemViewHolder.icon.setImageResource(R.drawable.icon_useselect_car);
                }

                // diffUse is true when the view model's current count differs from the selected
                // ticket's id, and that id counts as 0 when no ticket is selected.
                final boolean diffUse = ((MenuTypeFragment)this.data).viewModel.getCurrentCount() != (((MenuTypeFragment)this.data).viewModel.selectedTicketLiveData.getValue() == null ? 0 : ((Ticket2)((MenuTypeFragment)this.data).viewModel.selectedTicketLiveData.getValue()).getId());
                // An active type stays selectable unless it is the already confirmed choice with the same count
                final boolean selectable = usageInfo.isActive()
                        && (((MenuTypeFragment)this.data).viewModel.enabledLiveData.d() == null
                        || !((Boolean)((MenuTypeFragment)this.data).viewModel.enabledLiveData.d()).booleanValue()
                        || diffUse
                        || !typeIdentifier.equals(((MenuTypeFragment)this.data).viewModel.getUsageTypeCode()));
                // For example, an active "2" row whose code equals the current usage type, with
                // enabled true and an equal count and id, is disabled. Changing any one of those
                // enables it.
                orderItemViewHolder.content.setEnabled(selectable);
                break;
            case 2:
                final LastOrderMenuDetailFragment lastOrderMenuDetailFragment = (LastOrderMenuDetailFragment)this.data;
                // Rows are indexed straight into the fragment's items list, and the item's type
                // also decides the holder in getItemViewType.
                final LastOrderItem lastOrderItem = lastOrderMenuDetailFragment.items.get(indexZero);

                // Types other than 1 and 2 get a sub-menu holder but nothing is bound into it.
                switch (lastOrderItem.type) {
                    case 2:
                        final SubMenuViewHolder subMenuViewHolder = (SubMenuViewHolder)holder;
                        subMenuViewHolder.nameText.setText((CharSequence)lastOrderItem.subMenuName);
                        subMenuViewHolder.valueText.setText((CharSequence)lastOrderItem.subMenuValue);
                        break;
                    case 1:
                        final MenuItemViewHolder menuItemViewHolder = (MenuItemViewHolder)holder;
                        // Glide loads the image URL into the holder's image view without its
                        // default animation.
                        final Context context = lastOrderMenuDetailFragment.requireContext();
                        ((com.bumptech.glide.RequestBuilder)
                                com.bumptech.glide.Glide.with(context)
                                        .load(lastOrderItem.imageUrl)
                                        .dontAnimate())
                                .into(menuItemViewHolder.menuImage);
                        // The view named priceText receives the item's name.
                        menuItemViewHolder.priceText.setText((CharSequence)lastOrderItem.name);
                        // Badge visibility comes from the fragment's lastOrderMenu, not from the
                        // row, so every type-1 row shows the same badges. The sold-out badge is
                        // always hidden.
                        if (lastOrderMenuDetailFragment.lastOrderMenu != null) {
                            menuItemViewHolder.ticketBadge.setVisibility(lastOrderMenuDetailFragment.lastOrderMenu.isCanOrderTicket() ? 0 : 8);
                            menuItemViewHolder.seasonalBadge.setVisibility(lastOrderMenuDetailFragment.lastOrderMenu.isLimited() ? 0 : 8);
                            menuItemViewHolder.sugarlessBadge.setVisibility(lastOrderMenuDetailFragment.lastOrderMenu.isCanOrderSugarless() ? 0 : 8);
                            menuItemViewHolder.soldOutBadge.setVisibility(8);
                            break;
                        }
                        // Without a lastOrderMenu, all four badges are hidden.
                        menuItemViewHolder.ticketBadge.setVisibility(8);
                        menuItemViewHolder.seasonalBadge.setVisibility(8);
                        menuItemViewHolder.sugarlessBadge.setVisibility(8);
                        menuItemViewHolder.soldOutBadge.setVisibility(8);
                        break;
                }

                break;
            default:
                final SubMenuViewHolder2 subMenuViewHolder2 = (SubMenuViewHolder2)holder;
                // The sub-menu title is changed only for a non-null display name, so a null name
                // leaves the recycled text in place.
                final LastOrderSubMenu subMenu = (LastOrderSubMenu)((ArrayList)this.data).get(indexZero);
                if (subMenu.getDisplayName() != null) {
                    subMenuViewHolder2.subMenuTitleView.setText((CharSequence)subMenu.getDisplayName());
                }
                break;
        }
    }

    @Override
    public final int getItemCount() {
        // Mode 1 treats a null items list as empty. The other modes read their lists directly and
        // need them to be non-null.
        return switch (this.viewType) {
            default -> ((ArrayList) this.data).size();
            case 1 -> {
                final MenuTypeFragment menuTypeFragment = (MenuTypeFragment) this.data;
                final List<OrderUsageInfo> numberList = menuTypeFragment.items;
                yield (numberList == null) ? 0 : numberList.size();
            }
            case 2 -> ((LastOrderMenuDetailFragment) this.data).items.size();
            case 0 -> ((OrderFragment) this.data).displayItems.size();
        };
    }

    @Override
    public final int getItemViewType(final int indexZero) {
        return switch (this.viewType) {
            case 2 -> ((LastOrderMenuDetailFragment) this.data).items.get(indexZero).type;
            // Mode 0 returns the section's code, which onCreateViewHolder maps back to a section,
            // and mode 2 returns the item's own type.
            case 0 -> ((OrderFragment) this.data).displayItems.get(indexZero).section.code;
            // Modes 1 and 3 use one layout each, so every row reports type 0.
            default -> 0;
        };
    }

    /**
     * Only valid in mode 0, since the host is cast to OrderFragment.
     */
    public final void showRemoveItemDialog(final OrderedMenu orderedMenuGuardedOrder) {
        final OrderFragment fragme = (OrderFragment)this.data;

        // The confirm text includes the item name. Yes runs CartItemClickListener code 2 with this
        // adapter and item, and no runs ConfirmDialogAction code 7.
        ConnectionUtil.showConfirmDialog(
                fragme.requireContext(),
                fragme.getString(R.string.dialog_remove_item, orderedMenuGuardedOrder.name),
                fragme.getString(R.string.dialog_yes),
                fragme.getString(R.string.dialog_no),
                new CartItemClickListener(this, orderedMenuGuardedOrder, 2),
                new ConfirmDialogAction(7)
        );
    }
}
