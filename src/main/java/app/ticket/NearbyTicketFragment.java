/*
 * Shows tickets near the application's current location in a list. onCreateView inflates the
 * layout and creates a view model. onViewCreated sets up the RecyclerView with a
 * TicketStoreAdapter, fetches tickets through AppUtil.getNearbyTickets, posts them to the view
 * model's LiveData, and registers a NearbyTicketObserver that copies them into the adapter. That
 * observer reads this fragment's binding and adapter fields, so both must be set first.
 */
package app.ticket;

import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.DividerItemDecoration;

import app.databinding.RecyclerBindingBase;
import app.ui.list.TicketStoreAdapter;

import com.google.android.gms.maps.model.LatLng;

import jp.co.zentevex.CustomApplication;
import jp.co.zentevex.ua.android.R;
import jp.co.zentevex.util.AppUtil;

public class NearbyTicketFragment extends Fragment {

    public static final int REQUEST_CODE;

    static {
        REQUEST_CODE = 0;
    }

    public NearbyTicketViewModel viewModel;
    public RecyclerBindingBase binding;
    public TicketStoreAdapter adapter;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        this.binding = (RecyclerBindingBase) DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_ticket_nearby_list,
                container,
                false
        );
        // Built directly rather than through a ViewModelProvider, so each newly created view gets
        // a fresh model.
        this.viewModel = new NearbyTicketViewModel();
        return this.binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        requireContext();
        // This instance serves only as the adapter's item listener; a second one below observes
        // the data.
        NearbyTicketObserver observer = new NearbyTicketObserver(this);
        this.adapter = new TicketStoreAdapter(observer);
        requireContext();
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        this.binding.recyclerView.setAdapter(this.adapter);
        this.binding.recyclerView.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));
        // Stays null without a current location, and getNearbyTickets then receives null.
        LatLng latLng = null;
        CustomApplication app = (CustomApplication) this.requireActivity().getApplication();
        Location location = app.currentLocation;
        if (location != null) {
            latLng = new LatLng(location.getLatitude(), app.currentLocation.getLongitude());
        }
        // postValue delivers later on the main thread. The observer registered next still gets it,
        // because LiveData passes its latest value to new active observers.
        this.viewModel.tickets.postValue(AppUtil.getNearbyTickets(latLng, 0));
        this.viewModel.tickets.observe(getViewLifecycleOwner(), new NearbyTicketObserver(this));
    }




}
