// Stand-in for Gson's $Gson$Types.WildcardTypeImpl, a private class there, which the type helpers
// R8 moved into app.util.AppUtils (canonicalize, resolveType) create: "? extends upper" or
// "? super lower".
package types;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Arrays;

public final class WildcardTypeImpl implements WildcardType {
    private final Type upperBound;
    private final Type lowerBound;

    public WildcardTypeImpl(Type[] upperBounds, Type[] lowerBounds) {
        this.upperBound = $Gson$Types.canonicalize(upperBounds[0]);
        this.lowerBound = lowerBounds.length == 1 ? $Gson$Types.canonicalize(lowerBounds[0]) : null;
    }

    @Override
    public Type[] getUpperBounds() {
        return new Type[]{upperBound};
    }

    @Override
    public Type[] getLowerBounds() {
        return lowerBound != null ? new Type[]{lowerBound} : new Type[0];
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WildcardType && $Gson$Types.equals(this, (WildcardType) other);
    }

    @Override
    public int hashCode() {
        return (lowerBound != null ? 31 + lowerBound.hashCode() : 1) ^ (31 + upperBound.hashCode());
    }
}
