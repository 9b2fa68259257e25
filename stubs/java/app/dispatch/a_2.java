// Stand-in, under its R8 name, for the library type a type-1 app.dispatch.Dispatcher is made
// around (its constructor only checks it is not null and keeps it). Nothing in the app makes one
// and no member of it is called.
package app.dispatch;

public interface a_2 {
}
