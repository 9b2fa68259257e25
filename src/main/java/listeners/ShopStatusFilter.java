package listeners;

import java.util.function.Predicate;

import app.model2.Ticket2;

/**
 * Shop filters; kind 5 keeps the shops whose crowd status is older than five minutes, the ones
 * CartViewModel.checkShopStatus asks the server about again.
 */
public final class ShopStatusFilter implements Predicate {
    public final int kind;

    public ShopStatusFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            default:
                return ((Ticket2) obj).isStale();
        }
    }
}
