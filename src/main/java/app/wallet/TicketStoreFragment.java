/*
 * Shows the ticket store as two tabs, favorite then nearby tickets, under a toolbar whose close
 * icon pops the back stack. The pages come from a ContentPagerAdapter of kind TICKET_PAGER built
 * in onCreateView, and onViewCreated attaches it to the pager together with a TabLayoutMediator
 * that onDestroyView detaches.
 */
package app.wallet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.i0_2;
import androidx.fragment.app.u_2;

import app.content.MultiTask;
import app.databinding.TabPagerBindingBase;

import com.google.android.material.tabs.TabLayoutMediator;

public class TicketStoreFragment extends u_2 {

    /**
     * Created once per fragment and registered in onCreate with this fragment as lifecycle owner,
     * so it is dropped when the fragment is destroyed.
     */
    public final i0_2 backCallback = new i0_2(this, true, 3);

    public static final int DEFAULT_TAB = 0;

    public TabPagerBindingBase binding;
    public ContentPagerAdapter ticketAdapter;
    public TabLayoutMediator tabMediator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requireActivity().getOnBackPressedDispatcher().addCallback(this, backCallback);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, jp.co.zentevex.ua.android.R.layout.fragment_ticket_store_view, container, false);
        // A new adapter is built each time the view is created, so a recreated view gets fresh
        // page fragments.
        ticketAdapter = new ContentPagerAdapter(ContentPagerAdapter.TICKET_PAGER, this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // setup toolbar
        binding.toolbar.setNavigationIcon(jp.co.zentevex.ua.android.R.drawable.ic_close_icon);
        // The close icon pops the back stack as the other wallet screens do for back.
        binding.toolbar.setNavigationOnClickListener(v -> getParentFragmentManager().popBackStack());
        binding.toolbar.setTitle(getString(jp.co.zentevex.ua.android.R.string.ticket_store_title));

        binding.viewPager.setAdapter(ticketAdapter.asAdapter());
        tabMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager,
            new MultiTask(17, this));
        tabMediator.attach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching releases the old tab layout and pager before a new view creates a new
        // mediator.
        tabMediator.detach();
    }
}
