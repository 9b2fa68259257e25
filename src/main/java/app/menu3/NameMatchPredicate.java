/*
 * Predicate that matches strings equal to the owner adapter's optionFilter coupon id.
 */
package app.menu3;

import java.util.function.Predicate;

public final class NameMatchPredicate implements Predicate {
	public final int kind;
	public final MenuDetailAdapter owner;
	public NameMatchPredicate(FavoriteMenuAdapter owner,int kind){
		this.kind = kind;
		this.owner = owner;
	}

	@Override
	public final boolean test(Object value) {
		// Non-String values fail the cast; a null value compares false.
		String nmd = (String)value;
		return owner.optionFilter.getCouponId().equals(nmd);

	}

}
