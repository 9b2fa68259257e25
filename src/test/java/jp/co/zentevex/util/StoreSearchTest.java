/*
 * Exercises the store-search helpers directly on hand-built Ticket2 objects, with no Realm
 * storage. at() and with() fill the fields the helpers read. DistanceCalculatorFunction records
 * each store's distance from a point, SubMenuMapper(6) gives the sort key, and
 * SearchConditionPredicate and ValueInListPredicate filters are chained on a stream.
 */
package jp.co.zentevex.util;

import static org.junit.Assert.assertEquals;

import app.model2.SubMenuMapper;
import app.model2.Ticket2;

import com.google.android.gms.maps.model.LatLng;

import geo.DistanceCalculator;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import jp.co.zentevex.model.SearchCondition;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Store search: distances from the search point, nearest first, and the condition filters. */
@RunWith(RobolectricTestRunner.class)
public class StoreSearchTest {

    private static final LatLng TOKYO_STATION = new LatLng(35.681236, 139.767125);

    @Test
    public void storesSortNearestFirstAndShowTheirDistanceInKm() {
        Ticket2 shinjuku = at(1, 35.690921, 139.700258);
        Ticket2 yurakucho = at(2, 35.675069, 139.763328);
        Ticket2 kanda = at(3, 35.691690, 139.770883);
        List<Ticket2> stores = List.of(shinjuku, yurakucho, kanda);

        // This leaves each store's distance from Tokyo Station on the store itself, where the sort
        // key and formatDistance read it.
        stores.forEach(new DistanceCalculatorFunction(new DistanceCalculator(), TOKYO_STATION)::apply);
        Comparator<Ticket2> byDistance = Comparator.comparing(new SubMenuMapper(6));
        List<Integer> nearestFirst = stores.stream().sorted(byDistance)
                .map(Ticket2::getId).collect(Collectors.toList());

        // Yurakucho is about 0.8 km away, Kanda 1.2 km and Shinjuku 6.1 km, giving ids 2, 3, 1.
        // The list itself keeps its order, so the formatted distances below follow ids 1, 2, 3.
        assertEquals(List.of(2, 3, 1), nearestFirst);
        assertEquals(List.of("6.1km", "0.8km", "1.2km"),
                stores.stream().map(Ticket2::formatDistance).collect(Collectors.toList()));

        // Around a dragged map: the map centre decides, the distance shown stays from here.
        LatLng shinjukuStation = new LatLng(35.689592, 139.700413);
        Float fromCentre = (Float) new DistanceFunction(new DistanceCalculator(), TOKYO_STATION,
                shinjukuStation, false).apply(shinjuku);
        // Given a separate map centre and false, the function returns the distance from that
        // centre, about 150 m from Shinjuku Station to the store. It also stores that value in
        // price, while formatDistance still shows 6.1 km from Tokyo Station.
        assertEquals(0.15, fromCentre / 1000, 0.01);
        assertEquals(0.15, shinjuku.price / 1000, 0.01);
        assertEquals("6.1km", shinjuku.formatDistance());
    }

    @Test
    public void conditionsKeepStoresOfTheBrandWithTheFacilitiesAsked() {
        List<Ticket2> stores = List.of(
                with(1, "2", true, true, "12", "30"),
                with(2, "3", true, true, "12"),
                with(3, "2", false, true, "12"),
                with(4, "2", true, false, "12"),
                with(5, "2", true, true, "30"));
        SearchCondition condition = new SearchCondition();
        condition.setBrand(2);
        condition.setWifi(true);
        condition.setOutlet(true);

        List<Integer> found = new ArrayList<>();
        // Only store 1 passes every filter: store 2 is brand "3", 3 lacks Wi-Fi, 4 lacks an outlet
        // and 5 lacks facility "12".
        stores.stream()
                .filter(new SearchConditionPredicate(condition, 0))
                .filter(new SearchConditionPredicate(condition, 1))
                .filter(new SearchConditionPredicate(condition, 2))
                .filter(new ValueInListPredicate(0, List.of("12")))
                .forEach(store -> found.add(((Ticket2) store).getId()));

        assertEquals(List.of(1), found);
    }

    private static Ticket2 at(int id, double latitude, double longitude) {
        Ticket2 store = new Ticket2();
        // getId reads this field back, as the sorted ids show.
        store.ticketType = id;
        store.latitude = latitude;
        store.longitude = longitude;
        return store;
    }

    /** A store of a brand, with or without Wi-Fi and power outlets, and its facility keys. */
    private static Ticket2 with(int id, String brand, boolean wifi, boolean outlet, String... facilities) {
        Ticket2 store = new Ticket2();
        store.ticketType = id;
        // with() puts the brand string in email, Wi-Fi in checkedIn, outlet in reserved and the
        // facility keys in owner, which are the fields the filters above act on.
        store.email = brand;
        store.checkedIn = wifi;
        store.reserved = outlet;
        store.owner = new RealmList<>(facilities);
        return store;
    }
}
