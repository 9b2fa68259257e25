// Stand-in for the request a firebase-messaging status resolver is asked about (obfuscated there).
package v4;

public class RequestInfo {
}
