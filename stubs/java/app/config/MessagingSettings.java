// Stand-in for Firebase messaging's Metadata (package-private in firebase-messaging 24.0.1): the
// app and Play services version facts the topics subscriber is handed. The app's copies only pass
// it along, so it has no members.
package app.config;

public final class MessagingSettings {
}
