// Stand-in for Tink's PrimitiveWrapper as the app's Tink version had it: wraps a keyset's
// primitives (the PrimitiveSet stand-in, app.shared.IncludedLayouts) into one primitive.
package app.crypto.core;

import app.shared.IncludedLayouts;

public interface PrimitiveWrapper {
    Class getPrimitiveClass();

    Object wrap(IncludedLayouts primitives);

    Class getInputPrimitiveClass();
}
