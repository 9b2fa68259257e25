/*
 * Receives the id and name strings that RewardBridge reads from the reward page.
 */
package app.order;

public interface RewardListener {

    void onRewardSelected(String rewardId, String name);

}
