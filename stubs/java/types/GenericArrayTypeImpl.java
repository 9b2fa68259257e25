// Stand-in for Gson's $Gson$Types.GenericArrayTypeImpl, a private class there, which the type
// helpers R8 moved into app.util.AppUtils (canonicalize, resolveType) create.
package types;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public final class GenericArrayTypeImpl implements GenericArrayType {
    private final Type componentType;

    public GenericArrayTypeImpl(Type componentType) {
        this.componentType = $Gson$Types.canonicalize(componentType);
    }

    @Override
    public Type getGenericComponentType() {
        return componentType;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof GenericArrayType && $Gson$Types.equals(this, (GenericArrayType) other);
    }

    @Override
    public int hashCode() {
        return componentType.hashCode();
    }
}
