/*
 * Holds one ordinary menu row and binds a MenuItem to it: title, icon, optional subtitle and click
 * listener. bind maps each menu id to an icon and an action code for MenuClickListener, or to a
 * ToggleClickListener for id 6. Membership is read from the owner fragment's userStatus at bind
 * time and handed to the listeners, so it stays fixed until the row is bound again. Ids 10 and 11
 * get other holder types from MyPageAdapter.
 */
package app.renravia;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.core.content.res.ResourcesCompat;

import jp.co.zentevex.ua.android.R;

public final class MenuViewHolder extends BaseMenuViewHolder {
    /**
     * The fragment hosting the list; it provides resources and userStatus here, and its fragment
     * managers to the click listeners.
     */
    public final RenraViaFragment owner;

    public final ConstraintLayout cell;

    public final ImageView icon;

    public final TextView contentTitle;

    public final TextView contentSubTitle;

    public MenuViewHolder(RenraViaFragment fragment, View itemView) {
        super(itemView);
        owner = fragment;
        // The views are looked up once per holder and reused each time RecyclerView rebinds it to
        // another item.
        cell = itemView.findViewById(R.id.cell);
        icon = itemView.findViewById(R.id.icon);
        contentTitle = itemView.findViewById(R.id.content_title);
        contentSubTitle = itemView.findViewById(R.id.content_sub_title);
    }

    @Override
    public final void bind(MenuItem item) {
        RenraViaFragment fragment = owner;

        final String title = item.title;

        // True only when userStatus is present and isMember() holds; a null status counts as not a
        // member.
        boolean loggedIn = false;
        if (fragment.userStatus != null && fragment.userStatus.isMember()) {
            loggedIn = true;
        }

        contentTitle.setText(title);

        // Example: menu id 9 gets the spanner icon and action 10, which MenuClickListener has no
        // case for, so its default opens settings.
        switch (item.menuId) {
            case 0: {
                Resources resources = fragment.getResources();
                Drawable iconDrawable = ResourcesCompat.getDrawable(resources, R.drawable.icon_members_card, null);
                icon.setImageDrawable(iconDrawable);
                // Each case sets the subtitle visibility itself, because a recycled holder may
                // still show the e-mail from an earlier id 4 binding.
                contentSubTitle.setVisibility(View.GONE);
                cell.setOnClickListener(new MenuClickListener(this, 0));
            }
            break;
            case 1: {
                Resources resources = fragment.getResources();
                Drawable iconDrawable = ResourcesCompat.getDrawable(resources, R.drawable.icon_register, null);
                icon.setImageDrawable(iconDrawable);
                contentSubTitle.setVisibility(View.GONE);
                // Menu id 1 maps to action 3 and id 2 to action 4; ids and action codes do not
                // line up.
                cell.setOnClickListener(new MenuClickListener(this, 3));
            }
            break;
            case 2: {
                Resources resources = fragment.getResources();
                Drawable iconDrawable = ResourcesCompat.getDrawable(resources, R.drawable.icon_login, null);
                icon.setImageDrawable(iconDrawable);
                contentSubTitle.setVisibility(View.GONE);
                cell.setOnClickListener(new MenuClickListener(this, 4));
            }
            break;
            case 3: {
                Resources resources = fragment.getResources();
                Drawable iconDrawable = ResourcesCompat.getDrawable(resources, R.drawable.icon_map_marker, null);
                icon.setImageDrawable(iconDrawable);
                contentSubTitle.setVisibility(View.GONE);
                cell.setOnClickListener(new MenuClickListener(this, 5));
            }
            break;
            case 4: {
                Resources resources = fragment.getResources();
                Drawable iconDrawable = ResourcesCompat.getDrawable(resources, R.drawable.icon_id_card, null);
                icon.setImageDrawable(iconDrawable);
                // members see their e-mail address under the title
                if (loggedIn) {

                    // userStatus cannot be null here, since loggedIn becomes true only after the
                    // null check above.
                    contentSubTitle.setText(fragment.userStatus.getEmail());
                    contentSubTitle.setVisibility(View.VISIBLE);
                } else {
                    // Hidden for non-members so a recycled row does not keep an address from an
                    // earlier binding.
                    contentSubTitle.setVisibility(View.GONE);
                }
                cell.setOnClickListener(new MenuClickListener(this, 6));
            }
            break;
            case 5: {
                Resources resources = fragment.getResources();
                Drawable iconDrawable = ResourcesCompat.getDrawable(resources, R.drawable.icon_soldevan, null);
                icon.setImageDrawable(iconDrawable);
                contentSubTitle.setVisibility(View.GONE);
                cell.setOnClickListener(new MenuClickListener(this, 7));
            }
            break;
            case 6: {
                Resources resources = fragment.getResources();
                Drawable iconDrawable = ResourcesCompat.getDrawable(resources, R.drawable.icon_purse, null);
                icon.setImageDrawable(iconDrawable);
                contentSubTitle.setVisibility(View.GONE);
                // Receives loggedIn as it is now; a later sign-in reaches this row's click only
                // after the row is rebound.
                cell.setOnClickListener(new ToggleClickListener(this, loggedIn));
            }
            break;
            case 7: {
                Resources resources = fragment.getResources();
                Drawable iconDrawable = ResourcesCompat.getDrawable(resources, R.drawable.icon_purchase_order, null);
                icon.setImageDrawable(iconDrawable);
                contentSubTitle.setVisibility(View.GONE);
                cell.setOnClickListener(new MenuClickListener(this, 8));
            }
            break;
            case 8: {
                Resources resources = fragment.getResources();
                Drawable iconDrawable = ResourcesCompat.getDrawable(resources, R.drawable.icon_search, null);
                icon.setImageDrawable(iconDrawable);
                contentSubTitle.setVisibility(View.GONE);
                cell.setOnClickListener(new MenuClickListener(this, 9));
            }
            break;
            case 9: {
                Resources resources = fragment.getResources();
                Drawable iconDrawable = ResourcesCompat.getDrawable(resources, R.drawable.icon_spanner, null);
                icon.setImageDrawable(iconDrawable);
                contentSubTitle.setVisibility(View.GONE);
                cell.setOnClickListener(new MenuClickListener(this, 10));
            }
            break;
            case 12: {
                Resources resources = fragment.getResources();
                Drawable iconDrawable = ResourcesCompat.getDrawable(resources, R.drawable.icon_enquate, null);
                icon.setImageDrawable(iconDrawable);
                contentSubTitle.setVisibility(View.GONE);
                // Ids 12 and 13 map down to the low action codes 1 and 2.
                cell.setOnClickListener(new MenuClickListener(this, 1));
            }
            break;
            case 13: {
                Resources resources = fragment.getResources();
                Drawable iconDrawable = ResourcesCompat.getDrawable(resources, R.drawable.icon_event, null);
                icon.setImageDrawable(iconDrawable);
                contentSubTitle.setVisibility(View.GONE);
                cell.setOnClickListener(new MenuClickListener(this, 2));
            }
            break;
            // Ids 10 and 11 never reach this holder through MyPageAdapter, which gives them other
            // holder types.
            default:
                break;
        }
    }
}
