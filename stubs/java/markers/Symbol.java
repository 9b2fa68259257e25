// Stand-in for kotlinx.coroutines.internal.Symbol (internal to kotlinx-coroutines): a named marker
// object that job states are compared with by identity (AppUtils' COMPLETING_* constants).
package markers;

public final class Symbol {
    public final String symbol;

    public Symbol(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
