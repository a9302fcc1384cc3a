package com.renrilin.stepaward.module.dialog.sign;

/** A red packet drawn after a sign-in: its coins and the user's coins after it. */
public class RedPacketRewardBean {
    /**
     * As the server sent them; a missing field reads 0.
     */
    public final int coin;
    public final int totalCoin;

    public RedPacketRewardBean(int coin, int totalCoin) {
        this.coin = coin;
        this.totalCoin = totalCoin;
    }
}
