/*
 * Holds a mutable int that starts at 0; toString prints it as plain digits.
 */
package kotlin.jvm.internal;

import java.io.Serializable;

/*
 * int 値を保持する参照。
 */
public final class IntRef implements Serializable {
	
	public int value;
	
	@Override
	public String toString() {
		return String.valueOf(value);
	}
	

}
