package com.renrilin.stepaward.module.dialog.sign;

import java.io.Serializable;

/**
 * Describe: 提交签到数据的相应实体类
 */
public class SignInResultBean implements Serializable {

    //提交结果
    private String result;

    //用户当前金币数量
    private int coin;

    //用户当前金币单位
    private String coinName;

    private Double withdrawLimit;

    //签到次数
    private int signCount;

    //每日首次签到标志
    private boolean dailyFirstSign;

    //签到翻倍金币数量
    private int signInAwardCoin;

    //签到翻倍倍数
    private int signInMultiple;

    //系统时间
    private long systemTime;

    //跳转配置
    private JumpModule jumpModule;

    //步数签到信息
    private StepSignInInfoBean stepSignInInfo;

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public String getCoinName() {
        return coinName;
    }

    public void setCoinName(String coinName) {
        this.coinName = coinName;
    }

    public boolean isDailyFirstSign() {
        return dailyFirstSign;
    }

    public void setDailyFirstSign(boolean dailyFirstSign) {
        this.dailyFirstSign = dailyFirstSign;
    }

    public long getSystemTime() {
        return systemTime;
    }

    public void setSystemTime(long systemTime) {
        this.systemTime = systemTime;
    }

    public Double getWithdrawLimit() {
        return withdrawLimit;
    }

    public void setWithdrawLimit(Double withdrawLimit) {
        this.withdrawLimit = withdrawLimit;
    }

    public int getSignCount() {
        return signCount;
    }

    public void setSignCount(int signCount) {
        this.signCount = signCount;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public int getSignInAwardCoin() {
        return signInAwardCoin;
    }

    public void setSignInAwardCoin(int signInAwardCoin) {
        this.signInAwardCoin = signInAwardCoin;
    }

    public int getSignInMultiple() {
        return signInMultiple;
    }

    public void setSignInMultiple(int signInMultiple) {
        this.signInMultiple = signInMultiple;
    }

    public JumpModule getJumpModule() {
        return jumpModule;
    }

    public void setJumpModule(JumpModule jumpModule) {
        this.jumpModule = jumpModule;
    }

    public StepSignInInfoBean getStepSignInInfo() {
        return stepSignInInfo;
    }

    public void setStepSignInInfo(StepSignInInfoBean stepSignInInfo) {
        this.stepSignInInfo = stepSignInInfo;
    }

    public static class StepSignInInfoBean implements Serializable {
        private int signTotal;

        private int minCoin;

        public int getSignTotal() {
            return signTotal;
        }

        public void setSignTotal(int signTotal) {
            this.signTotal = signTotal;
        }

        public int getMinCoin() {
            return minCoin;
        }

        public void setMinCoin(int minCoin) {
            this.minCoin = minCoin;
        }
    }

    public static class JumpModule implements Serializable {
        private int jumpType;

        private String jumpUrl;

        public int getJumpType() {
            return jumpType;
        }

        public void setJumpType(int jumpType) {
            this.jumpType = jumpType;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }
    }
}
