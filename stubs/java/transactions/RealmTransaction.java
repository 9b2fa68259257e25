// Stand-in for an interface splashscreen.MultiTaskHandler implements beside Realm's transaction
// callbacks; none of its members is called.
package transactions;

public interface RealmTransaction {
}
