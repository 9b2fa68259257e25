package app.fragment.actions;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcelable;

import callbacks.GroupElement;
import app.device.store.FavoriteDeleteCallback;
import app.model2.Ticket2;
import app.network.ApiClient;
import app.request.BundleRequestHandler;

/**
 * Multi-mode listener for dialog button clicks with different handling per mode.
 *
 * Modes:
 * - Mode 0: Map favorite add confirmation
 * - Mode 1: Map favorite delete confirmation
 * - Mode 2: Detail fragment favorite add confirmation
 * - Mode 3: Detail fragment favorite delete confirmation
 * - Mode 4: List fragment favorite add confirmation
 * - Mode 5: List fragment favorite delete confirmation
 * - Any other mode: Bundle request handler
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Operation mode discriminator.
     * 0=MapFavoriteAdd, 1=MapFavoriteDelete, 2=DetailFavoriteAdd, 3=DetailFavoriteDelete,
     * 4=ListFavoriteAdd, 5=ListFavoriteDelete, otherwise BundleRequest
     */
    public final int i;
    /**
     * Object to operate on (ticket or bundle).
     */
    public final Parcelable parcelable;
    /**
     * Callback or handler reference.
     */
    public final Object obj;

    /**
     * Creates dialog button click listener.
     *
     * @param obj Callback or handler reference
     * @param parcelable Ticket or bundle to operate on
     * @param i Operation mode
     */
    public DialogClickListener(Object obj, Parcelable parcelable, int i) {
        this.i = i;
        this.obj = obj;
        this.parcelable = parcelable;
    }

    /**
     * Handles dialog button click.
     *
     * @param dialogInterface The clicked dialog
     * @param i Which button was clicked
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The mode fixes the expected types of obj and parcelable, and a mismatch throws
        // ClassCastException at the cast. The clicked button is not checked, so any button this
        // listener is attached to runs the action.
        switch (this.i) {
            /**
             * Mode 0: Map fragment adds favorite.
             */
            case 0:
                // Mode 0 expects a GroupElement whose fragment is a MapFragment, plus a Ticket2.
                // The add result goes to a new GroupElement for the same fragment and ticket,
                // tagged 12; the detail and list adds use 13 and 14.
                GroupElement element = (GroupElement) obj;
                Ticket2 storeTicket = (Ticket2) parcelable;
                MapFragment mapFragment = (MapFragment) element.fragment;
                String[] permissions = MapFragment.LOCATION_PERMISSIONS;
                // Send API request to add favorite
                ApiClient.create(mapFragment.A0())
                        .addFavoriteStore(storeTicket.getId(), new GroupElement(mapFragment, storeTicket, 12));
                return;

            /**
             * Mode 1: Map fragment deletes favorite.
             */
            case 1:
                // The delete modes expect a FavoriteDeleteCallback whose secondary field holds the
                // fragment. The reply goes to a new callback for that fragment and ticket, tagged
                // 18 here and 19 and 20 in the detail and list deletes.
                FavoriteDeleteCallback callback = (FavoriteDeleteCallback) obj;
                Ticket2 deleteTicket = (Ticket2) parcelable;
                MapFragment deleteMapFragment = (MapFragment) callback.second;
                String[] deletePermissions = MapFragment.LOCATION_PERMISSIONS;
                // Send API request to delete favorite
                ApiClient.create(deleteMapFragment.A0())
                        .deleteFavorite(deleteTicket.getId(), new FavoriteDeleteCallback(deleteMapFragment, 18, deleteTicket));
                return;

            /**
             * Mode 2: Detail fragment adds favorite.
             */
            case 2:
                // Same flow as mode 0, but the fragment must be a StoreDetailFragment.
                GroupElement detailElement = (GroupElement) obj;
                Ticket2 detailTicket = (Ticket2) parcelable;
                StoreDetailFragment detailFragment = (StoreDetailFragment) detailElement.fragment;
                int detailMode = StoreDetailFragment.DEFAULT_REQUEST;
                // Send API request to add favorite
                ApiClient.create(detailFragment.A0())
                        .addFavoriteStore(detailTicket.getId(), new GroupElement(detailFragment, detailTicket, 13));
                return;

            /**
             * Mode 3: Detail fragment deletes favorite.
             */
            case 3:
                // Same flow as mode 1, but secondary must be a StoreDetailFragment.
                FavoriteDeleteCallback detailDeleteCallback = (FavoriteDeleteCallback) obj;
                Ticket2 detailDeleteTicket = (Ticket2) parcelable;
                StoreDetailFragment detailDeleteFragment = (StoreDetailFragment) detailDeleteCallback.second;
                int detailDeleteMode = StoreDetailFragment.DEFAULT_REQUEST;
                // Send API request to delete favorite
                ApiClient.create(detailDeleteFragment.A0())
                        .deleteFavorite(detailDeleteTicket.getId(), new FavoriteDeleteCallback(detailDeleteFragment, 19, detailDeleteTicket));
                return;

            /**
             * Mode 4: List fragment adds favorite.
             */
            case 4:
                // Same flow as mode 0, but the fragment must be a StoreListFragment.
                GroupElement listElement = (GroupElement) obj;
                Ticket2 listTicket = (Ticket2) parcelable;
                StoreListFragment listFragment = (StoreListFragment) listElement.fragment;
                int listMode = StoreListFragment.DEFAULT_REQUEST;
                // Send API request to add favorite
                ApiClient.create(listFragment.A0())
                        .addFavoriteStore(listTicket.getId(), new GroupElement(listFragment, listTicket, 14));
                return;

            /**
             * Mode 5: List fragment deletes favorite.
             */
            case 5:
                // Same flow as mode 1, but secondary must be a StoreListFragment.
                FavoriteDeleteCallback listDeleteCallback = (FavoriteDeleteCallback) obj;
                Ticket2 listDeleteTicket = (Ticket2) parcelable;
                StoreListFragment listDeleteFragment = (StoreListFragment) listDeleteCallback.second;
                int listDeleteMode = StoreListFragment.DEFAULT_REQUEST;
                // Send API request to delete favorite
                ApiClient.create(listDeleteFragment.A0())
                        .deleteFavorite(listDeleteTicket.getId(), new FavoriteDeleteCallback(listDeleteFragment, 20, listDeleteTicket));
                return;

            /**
             * Other modes: pass the bundle to the request handler.
             */
            default:
                // Every unlisted mode expects a BundleRequestHandler and a Bundle. The bundle
                // given at construction is handed to the handler.
                BundleRequestHandler requestHandler = (BundleRequestHandler) obj;
                Bundle callbackBundle = (Bundle) parcelable;
                requestHandler.handleRequest(callbackBundle);
                return;
        }
    }
}
