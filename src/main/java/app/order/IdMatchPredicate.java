/*
 * Matches TravelStop objects whose code equals that of a fixed reference stop, for use with
 * filters or removeIf; both type codes run the same comparison.
 */
package app.order;

import app.model2.TravelStop;

import java.util.function.Predicate;

public final class IdMatchPredicate implements Predicate {
    public final int type;
    public final TravelStop value;

    public IdMatchPredicate(TravelStop value, int type) {
        this.type = type;
        this.value = value;
    }

    @Override
    public final boolean test(Object obj) {
        switch (type) {
            case 0:
                TravelStop typedObj = (TravelStop) obj;
                String code = typedObj.getCode();
                String otherCode = value.getCode();
                // equals is called on the tested stop's code, so a tested stop with a null code
                // throws, while a null reference code simply fails to match.
                return code.equals(otherCode);
            default:
                TravelStop orderItem = (TravelStop) obj;
                String orderItemCode = orderItem.getCode();
                String targetCode = value.getCode();
                return orderItemCode.equals(targetCode);
        }
    }
}
