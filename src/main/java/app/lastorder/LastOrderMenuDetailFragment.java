/*
 * Builds the detail screen for one last-order menu. onCreate reads the menu and price type from
 * the arguments and fills items with at most one header row (image and price) followed by one row
 * per submenu. onCreateView inflates the toolbar and list and gives this fragment to an
 * OrderAdapter of type 2. onViewCreated then sets the toolbar's back arrow. A system back press
 * pops the parent fragment manager's back stack.
 */
package app.lastorder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.u_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.DividerItemDecoration;

import app.databinding.RecyclerToolbarBindingBase;
import app.model2.Product;
import app.order.OrderAdapter;

import java.util.ArrayList;

import jp.co.zentevex.model.LastOrderMenu;
import jp.co.zentevex.model.LastOrderSubMenu;
import jp.co.zentevex.ua.android.R;
import jp.co.zentevex.util.AppUtil;

import app.actions.ActionClickListener;

/**
 * ラストオーダーメニューの詳細画面のFragmentクラス
 */
public class LastOrderMenuDetailFragment extends u_2 {
    /**
     * デフォルトのタイプ
     */
    public static final int DEFAULT_TYPE = 0;

    /**
     * バインド情報
     */
    public RecyclerToolbarBindingBase binding;

    /**
     * ラストオーダー
     */
    public LastOrderMenu lastOrderMenu;

    /**
     * 戻る操作のコールバック
     */
    public final OnBackPressedCallback backPressedCallback = new androidx.activity.OnBackPressedCallback(true) {
        // Back returns to the screen below.
        @Override
        public void handleOnBackPressed() {
            getParentFragmentManager().popBackStack();
        }
    };

    /**
     * アイテム一覧
     * ( ラストオーダーメニューのアイテム一覧情報 )
     */
    public final ArrayList<LastOrderItem> items = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Passing this fragment as lifecycle owner ties the callback to the fragment's lifecycle,
        // so it is removed when the fragment is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, backPressedCallback);

        if (getArguments() != null) {
            // The arguments must carry a menu under key_last_order, since the next line uses it
            // without a null check.
            lastOrderMenu = getArguments().getParcelable("key_last_order");
            // A positive national minimum price takes precedence over the product lookup.
            if (lastOrderMenu.getNationalPriceMin() > 0) {
                // 全国価格が設定されている場合
                final String urlString = lastOrderMenu.getPhotoDetailUrl();
                final int minPrice = lastOrderMenu.getNationalPriceMin();
                final int maxPrice = lastOrderMenu.getNationalPriceMax();
                // Type 1 marks the header row; its two trailing text fields stay empty.
                items.add(new LastOrderItem(1, urlString, getString(R.string.last_order_national_price, minPrice, maxPrice), "", ""));
            } else {
                // 通常プロダクトの場合
                final Product product = AppUtil.getProduct(lastOrderMenu.getId());
                // If no product matches the menu id, no header row is added and the list holds
                // only submenu rows.
                if (product != null) {
                    // 選択された種別を取得
                    product.selector = getArguments().getString("key_price_type");
                    // 画像URL
                    final String imageUrl = product.getImageUrl();
                    // 金額
                    final String price;
                    // Selectors "1" and "5", and any unlisted value, use the secondary label; "2",
                    // "3" and "6" use the primary label. key_price_type must be present, because a
                    // switch on a null string throws NullPointerException.
                    switch (product.selector) {
                        case "1":
                            price = product.getSecondaryPriceLabel();
                            break;
                        case "2":
                            price = product.getPriceLabel();
                            break;
                        case "3":
                            price = product.getPriceLabel();
                            break;
                        case "5":
                            price = product.getSecondaryPriceLabel();
                            break;
                        case "6":
                            price = product.getPriceLabel();
                            break;
                        default:
                            price = product.getSecondaryPriceLabel();
                            break;
                    }
                    items.add(new LastOrderItem(1, imageUrl, price, "", ""));
                }
            }
            // サブメニュー一覧
            if (lastOrderMenu.getSubMenus() != null && !lastOrderMenu.getSubMenus().isEmpty()) {
                // Each submenu becomes a type 2 row holding its category and display name, kept in
                // the menu's order after the header row.
                for (LastOrderSubMenu subMenu : lastOrderMenu.getSubMenus()) {
                    items.add(new LastOrderItem(2, "", "", subMenu.getCategoryName(), subMenu.getDisplayName()));
                }
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned root view
        // itself.
        binding = (RecyclerToolbarBindingBase) DataBindingUtil.inflate(inflater, R.layout.fragment_last_order_menu_detail, container, false);
        // The title is set only when onCreate found a menu in the arguments.
        if (lastOrderMenu != null) {
            binding.toolbar.setTitle(lastOrderMenu.getName());
        }
        requireContext();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The adapter receives this fragment rather than the items list.
        binding.recyclerView.setAdapter(new OrderAdapter(2, this));
        // Draws a divider line between the vertically stacked rows.
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        // The back arrow's click is handled by an ActionClickListener with code 20 and this
        // fragment.
        binding.toolbar.setNavigationOnClickListener(new ActionClickListener(20, this));
    }
}
