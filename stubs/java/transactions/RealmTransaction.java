// Stand-in for the interface splashscreen.MultiTaskHandler implements beside Realm's transaction
// callbacks: Realm.Transaction.OnError under the name the first commit imports (MenuConstantHandler
// hands a MultiTaskHandler to executeTransactionAsync as its error callback).
package transactions;

import io.realm.Realm;

public interface RealmTransaction extends Realm.Transaction.OnError {
}
