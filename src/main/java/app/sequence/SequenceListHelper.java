package app.sequence;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;

/**
 * [Sequence] から [List] を作成するヘルパークラス
 */
public abstract class SequenceListHelper extends SequenceBase {
    /**
     * [Sequence] から [List] 作成するメソッド
     *
     * @param sequence は listに変換する [sequence]
     */
    public static final List toList(Sequence sequence) {
        ArrayList list = new ArrayList<>();
        // The whole sequence is drained before returning, so a sequence that never ends never
        // returns.
        for (Iterator iterator = sequence.iterator(); iterator.hasNext();) {
            list.add(iterator.next());
        }
        return CollectionsKt.optimizeReadOnlyList(list);
    }
}
