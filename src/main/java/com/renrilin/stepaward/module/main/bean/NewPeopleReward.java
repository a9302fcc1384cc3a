package com.renrilin.stepaward.module.main.bean;

/** A red packet the server paid out: its coins and the user's coins after it. */
public class NewPeopleReward {
    public final int coin;
    public final int totalCoin;

    public NewPeopleReward(int coin, int totalCoin) {
        this.coin = coin;
        this.totalCoin = totalCoin;
    }
}
