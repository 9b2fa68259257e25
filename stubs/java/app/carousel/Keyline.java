package app.carousel;

/*
 * Stand-in for Material's com.google.android.material.carousel.KeylineState.Keyline, which is
 * package-private there. CarouselDebugDecoration only casts the entries of its keylines list to
 * it and draws one line per entry; it reads none of its members.
 */
public final class Keyline {
}
