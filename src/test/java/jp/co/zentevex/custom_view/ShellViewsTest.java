/*
 * Runs the shell's custom views on a bare Robolectric Activity themed with AppTheme, with no
 * MainActivity behind them. One test builds CustomToolbar directly, routes its buttons to a
 * recording listener, switches its controls on and off with updateToolbarWithMenu, then drives its
 * brand logo with a CodeMessage posted on the default EventBus and checks that it unregisters once
 * it leaves the window. The other test rebinds a single ItemViewHolder to three SettingsItem rows
 * in turn.
 */
package jp.co.zentevex.custom_view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.dialogs.ToolbarListener;
import app.settings.ItemViewHolder;
import app.settings.SettingsItem;

import java.util.ArrayList;
import java.util.List;

import jp.co.zentevex.ua.android.R;

import model.CodeMessage;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The shell's toolbar and the settings rows. */
@RunWith(RobolectricTestRunner.class)
public class ShellViewsTest {

    @Test public void toolbarShowsTitleRoutesButtonsAndFollowsBrandEvents() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The theme is set before the toolbar is constructed, so the views it inflates resolve
        // their attributes from AppTheme.
        activity.setTheme(R.style.AppTheme);
        CustomToolbar toolbar = new CustomToolbar(activity);
        activity.setContentView(toolbar);
        // Comparing the whole list at the end checks both which callback each view reaches and
        // that each click fires exactly once, in click order.
        List<String> clicks = new ArrayList<>();
        toolbar.toolbarHelper = new ToolbarListener() {
            @Override public void onBackClick() { clicks.add("back"); }
            @Override public void onCloseClick() { clicks.add("close"); }
            @Override public void onHelpClick() { clicks.add("help"); }
        };
        // With every flag true and a non-empty menu name, all three controls are visible, so the
        // three performClick calls below reach their listeners.
        toolbar.updateToolbarWithMenu("Welcome", true, true, "bell", true);
        assertEquals("Welcome", ((TextView) toolbar.findViewById(R.id.toolbar_title)).getText().toString());
        toolbar.leftButton.performClick();
        toolbar.rightButton.performClick();
        toolbar.findViewById(R.id.brand_select).performClick();
        assertEquals(List.of("back", "close", "help"), clicks);

        // The same call with false flags and an empty name hides all three controls, so each call
        // sets visibility afresh rather than only showing.
        toolbar.updateToolbarWithMenu("Menu", false, false, "", false);
        assertEquals(View.GONE, toolbar.rightButton.getVisibility());
        assertEquals(View.GONE, toolbar.leftButton.getVisibility());
        assertEquals(View.GONE, toolbar.findViewById(R.id.brand_select).getVisibility());

        // The assertions follow the post directly, so they rely on the event reaching the toolbar
        // before post returns; brand 0 hides the logo as INVISIBLE, keeping its space, and shows
        // no_logo.
        EventBus.getDefault().post(new CodeMessage(0, null));
        assertEquals(0, toolbar.getSelectedBrand());
        assertEquals(View.INVISIBLE, toolbar.findViewById(R.id.logo).getVisibility());
        assertEquals(View.VISIBLE, toolbar.findViewById(R.id.no_logo).getVisibility());
        // Replacing the content view detaches the toolbar, and it is expected to be off the bus by
        // then so it cannot receive events posted by later tests.
        activity.setContentView(new FrameLayout(activity));
        assertFalse(EventBus.getDefault().isRegistered(toolbar));
    }

    /**
     * One holder is bound three times, as a recycled row is, so each bind has to reset the
     * switch's visibility and clickability and the arrow left by the previous row.
     */
    @Test public void onlyTheSoundSwitchIsClickableAndSwitchesHideTheArrow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        ItemViewHolder holder = new ItemViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_settings, null));
        holder.bind(new SettingsItem(R.id.nav_push_notification, R.string.notification_title, false, true, true));
        assertEquals(View.VISIBLE, holder.switchView.getVisibility());
        assertFalse(holder.switchView.isClickable());
        assertEquals(View.GONE, holder.arrowView.getVisibility());
        // Same flags as the row above and only the id differs, so clickability is chosen by the
        // row's id: only nav_sound gets a switch that can be clicked.
        holder.bind(new SettingsItem(R.id.nav_sound, R.string.notification_title, false, true, true));
        assertTrue(holder.switchView.isClickable());
        // The four-argument item has no switch: the switch goes GONE and the arrow comes back.
        holder.bind(new SettingsItem(R.id.nav_qa, R.string.support_q_and_a, false, true));
        assertEquals(View.GONE, holder.switchView.getVisibility());
        assertEquals(View.VISIBLE, holder.arrowView.getVisibility());
    }
}
