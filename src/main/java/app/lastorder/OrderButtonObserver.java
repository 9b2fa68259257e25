/*
 * Watches one of LastOrderFragment's last-order lists and switches the matching section on or off.
 * Type 0 drives the eat-in section, and any other type drives the takeout section. A non-empty
 * list makes the section white, enabled and clickable, and a click opens that list through
 * ClickHandler. A null or empty list makes the section grey and disabled.
 */
package app.lastorder;

import androidx.lifecycle.Observer;

import java.util.List;

import androidx.core.content.ContextCompat;

import jp.co.zentevex.model.LastOrderMenu;
import jp.co.zentevex.ua.android.R;

public final class OrderButtonObserver implements Observer {

    public final int type;

    public final LastOrderFragment fragment;

    public OrderButtonObserver(LastOrderFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {
        switch (type) {
            case 0:
                List<LastOrderMenu> lastOrders = (List<LastOrderMenu>) obj;
                // If a list later becomes empty, its earlier click listener stays attached, but
                // the disabled section does not fire it.
                if (lastOrders != null && lastOrders.size() > 0) {
                    fragment.binding.eatInSection.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), R.color.colorWhite));
                    fragment.binding.eatInSection.setEnabled(true);
                    // Code 2 reaches ClickHandler's default branch and opens the primary list as
                    // order type "1". Code 1 below opens the secondary list as "2".
                    fragment.binding.eatInSection.setOnClickListener(new ClickHandler(fragment, 2));
                } else {
                    fragment.binding.eatInSection.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), R.color.colorGray1));
                    fragment.binding.eatInSection.setEnabled(false);
                }
                break;
            default:
                lastOrders = (List<LastOrderMenu>) obj;
                if (lastOrders != null && lastOrders.size() > 0) {
                    fragment.binding.takeoutSection.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), R.color.colorWhite));
                    fragment.binding.takeoutSection.setEnabled(true);
                    fragment.binding.takeoutSection.setOnClickListener(new ClickHandler(fragment, 1));
                } else {
                    fragment.binding.takeoutSection.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), R.color.colorGray1));
                    fragment.binding.takeoutSection.setEnabled(false);
                }
                break;
        }
    }
}
