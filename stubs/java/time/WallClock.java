// Stand-in for datatransport's Clock (the wall-clock one): the current time in milliseconds.
package time;

public class WallClock {
    public long now() {
        return System.currentTimeMillis();
    }
}
