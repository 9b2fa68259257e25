/*
 * ArrayList of PostReward whose indexOf matches by reward name instead of by element equality. The
 * mode field picks one of two loops that search the same way.
 */
package app.model2;

import java.util.ArrayList;

import jp.co.zentevex.model.post.PostReward;

public final class RewardNameList extends ArrayList<PostReward> {
    public final int mode;

    public RewardNameList(int i) {
        super();
        this.mode = i;
    }

    // Looks up a reward by its name rather than by the element itself
    @Override
    public final int indexOf(Object obj) {
        int i = 0;
        String str = null;
        switch (this.mode) {
            case 0:
                // A non-null argument that is not a String leaves str null, and
                // String.equals(null) is false, so the search returns -1 when every name is
                // non-null.
                if (obj instanceof String) {
                    str = (String) obj;
                }
                for (int i2 = 0; i2 < size(); i2++) {
                    Object obj2 = get(i2);
                    // A null argument matches only a null element. Any other argument casts each
                    // element to PostReward and compares its name. Example: with rewards named A
                    // and B, indexOf("B") returns 1.
                    if (obj == null ? obj2 == null : ((PostReward) obj2).getName().equals(str)) {
                        return i2;
                    }
                }
                return -1;
            default:
                if (obj instanceof String) {
                    str = (String) obj;
                }
                while (i < size()) {
                    Object obj3 = get(i);
                    if (obj == null ? obj3 == null : ((PostReward) obj3).getName().equals(str)) {
                        return i;
                    }
                    i++;
                }
                return -1;
        }
    }
}
