package jp.co.zentevex.ua.android;

/**
 * Ids of the data-binding variables, as the data-binding compiler numbers them: _all first, then
 * the variable names in order. The only variable the bindings hold is viewModel.
 */
public class BR {
    public static final int _all = 0;

    public static final int viewModel = 1;
}
