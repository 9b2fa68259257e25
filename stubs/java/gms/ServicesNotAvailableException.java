// Stand-in for Play services' GooglePlayServicesNotAvailableException under the name AppUtils
// catches (the real one is final): the same failure, with its errorCode (io.realm.f_2.n0 turns the
// real exception into this one).
package gms;

public class ServicesNotAvailableException extends Exception {
    public final int errorCode;

    public ServicesNotAvailableException(int errorCode) {
        this.errorCode = errorCode;
    }
}
