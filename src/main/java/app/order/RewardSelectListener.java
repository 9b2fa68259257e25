package app.order;

/**
 * Implemented by the reward selection screen (RewardSelectFragment), the parent of the reward
 * pages (RewardFragmentBase).
 */
public interface RewardSelectListener {
}
