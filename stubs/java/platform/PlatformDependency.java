// Stand-in for firebase-common's LibraryVersion: a library name and version reported to Firebase.
package platform;

public interface PlatformDependency {
}
