package app.sequence;

import app.util.AppUtils;

/**
 * シーケンス操作の共通基底クラス
 */
public abstract class SequenceBase extends AppUtils {
}
