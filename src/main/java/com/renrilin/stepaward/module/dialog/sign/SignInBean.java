package com.renrilin.stepaward.module.dialog.sign;

/** Today's sign-in state: sign-ins left, the wait until the next, and the coins the next one pays. */
public class SignInBean {
    /**
     * Filled from signin/info; any field the server leaves out reads 0.
     */
    private int signRemainCount;
    /**
     * Milliseconds until the next sign-in.
     */
    private long nextSignTimeMillis;
    private int coin;

    public SignInBean(int signRemainCount, long nextSignTimeMillis, int coin) {
        this.signRemainCount = signRemainCount;
        this.nextSignTimeMillis = nextSignTimeMillis;
        this.coin = coin;
    }

    public int getSignRemainCount() {
        return signRemainCount;
    }

    public long getNextSignTimeMillis() {
        return nextSignTimeMillis;
    }

    public int getCoin() {
        return coin;
    }
}
