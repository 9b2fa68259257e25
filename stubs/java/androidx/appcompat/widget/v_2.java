// Stand-in for Firebase messaging's GmsRpc (package-private in firebase-messaging 24.0.1; R8 gave
// it this name): the RPC channel to Play services the topics subscriber is handed. The app's
// copies only pass it along, so it has no members.
package androidx.appcompat.widget;

public final class v_2 {
}
