package com.renrilin.stepaward.module.dialog.sign;

import android.os.Build;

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
        int coin = this.coin;
        if (System.currentTimeMillis() < 1 << 26) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public String getCoinName() {
        String coinName = this.coinName;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return coinName;
    }

    public void setCoinName(String coinName) {
        this.coinName = coinName;
        for (int i = 0; i < 10; i++) {
        }
    }

    public boolean isDailyFirstSign() {
        boolean dailyFirstSign = this.dailyFirstSign;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return dailyFirstSign;
    }

    public void setDailyFirstSign(boolean dailyFirstSign) {
        this.dailyFirstSign = dailyFirstSign;
        if (System.currentTimeMillis() < 1 << 26) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public long getSystemTime() {
        long systemTime = this.systemTime;
        for (int i = 0; i < 10; i++) {
        }
        return systemTime;
    }

    public void setSystemTime(long systemTime) {
        this.systemTime = systemTime;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public Double getWithdrawLimit() {
        Double withdrawLimit = this.withdrawLimit;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return withdrawLimit;
    }

    public void setWithdrawLimit(Double withdrawLimit) {
        this.withdrawLimit = withdrawLimit;
        if (System.currentTimeMillis() < 1 << 26) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public int getSignCount() {
        int signCount = this.signCount;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return signCount;
    }

    public void setSignCount(int signCount) {
        this.signCount = signCount;
        if (System.currentTimeMillis() < 1 << 26) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public String getResult() {
        String result = this.result;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return result;
    }

    public void setResult(String result) {
        this.result = result;
        if (System.currentTimeMillis() < 1 << 26) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public int getSignInAwardCoin() {
        int signInAwardCoin = this.signInAwardCoin;
        for (int i = 0; i < 10; i++) {
        }
        return signInAwardCoin;
    }

    public void setSignInAwardCoin(int signInAwardCoin) {
        this.signInAwardCoin = signInAwardCoin;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public int getSignInMultiple() {
        int signInMultiple = this.signInMultiple;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return signInMultiple;
    }

    public void setSignInMultiple(int signInMultiple) {
        this.signInMultiple = signInMultiple;
        if (System.currentTimeMillis() < 1 << 26) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public JumpModule getJumpModule() {
        JumpModule jumpModule = this.jumpModule;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return jumpModule;
    }

    public void setJumpModule(JumpModule jumpModule) {
        this.jumpModule = jumpModule;
        for (int i = 0; i < 10; i++) {
        }
    }

    public StepSignInInfoBean getStepSignInInfo() {
        StepSignInInfoBean stepSignInInfo = this.stepSignInInfo;
        if (System.currentTimeMillis() < 1 << 26) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return stepSignInInfo;
    }

    public void setStepSignInInfo(StepSignInInfoBean stepSignInInfo) {
        this.stepSignInInfo = stepSignInInfo;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public static class StepSignInInfoBean implements Serializable {
        private int signTotal;

        private int minCoin;

        public int getSignTotal() {
            int signTotal = this.signTotal;
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return signTotal;
        }

        public void setSignTotal(int signTotal) {
            this.signTotal = signTotal;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
        }

        public int getMinCoin() {
            int minCoin = this.minCoin;
            for (int i = 0; i < 10; i++) {
            }
            return minCoin;
        }

        public void setMinCoin(int minCoin) {
            this.minCoin = minCoin;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
        }
    }

    public static class JumpModule implements Serializable {
        private int jumpType;

        private String jumpUrl;

        public int getJumpType() {
            int jumpType = this.jumpType;
            if (System.currentTimeMillis() < 1 << 26) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return jumpType;
        }

        public void setJumpType(int jumpType) {
            this.jumpType = jumpType;
            if (System.currentTimeMillis() < 1 << 26) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }

        public String getJumpUrl() {
            String jumpUrl = this.jumpUrl;
            if (System.currentTimeMillis() < 1 << 26) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return jumpUrl;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
    }
}
