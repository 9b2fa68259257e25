package app.qrcode;

import java.util.Comparator;

/*
 * Stand-in for zxing's FinderPatternFinder.EstimatedModuleComparator (private in zxing): orders
 * finder patterns by their estimated module size, smallest first.
 */
public final class FinderHelper implements Comparator<FinderPattern> {
    @Override
    public int compare(FinderPattern a, FinderPattern b) {
        return Float.compare(a.estimatedModuleSize, b.estimatedModuleSize);
    }
}
