package com.cyridor.yun.meteor.page;

public class RewardFragment extends BaseVideoFragment {

    @Override
    public boolean canReward(long totalVideoTime, long playedVideoTime) {
        long start = System.currentTimeMillis();
        boolean result = totalVideoTime >= (long) 30 * 1000 && playedVideoTime >= (long) 30 * 1000;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1721836751823L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }
}
