/*
 * Gives Gson the generic type ArrayList<String>, which it reads from this subclass's superclass
 * type.
 */
package jp.co.zentevex.util;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class StringListToken extends TypeToken<ArrayList<String>> {
    public StringListToken() {}
}
