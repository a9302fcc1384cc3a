package com.cyridor.yun.meteor.page;

public class RewardFragment extends BaseVideoFragment {

    @Override
    public boolean canReward(long totalVideoTime, long playedVideoTime) {
        return totalVideoTime >= 30 * 1000 && playedVideoTime >= 30 * 1000;
    }
}
