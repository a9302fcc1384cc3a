/*
 * Runs a countdown timer that restarts itself on every tick and reports the remaining repeat count
 * through onCountUpdate. The running flag, read by start, is cleared by cancel, stop and
 * markStopped. Because restart calls cancel before start, the flag is already false when start
 * checks it.
 */
package unnamed;

// 每次 onTick 都会取消并重新开始计时，直到 repeatCount 用完；repeatCount 为 Integer.MAX_VALUE 时无限重复
public class RepeatingCountDownTimer extends CountDownTimer {

    public boolean running = false;
    /**
     * Holds Integer.MAX_VALUE for unlimited repeats, which onTick never decrements; any other
     * value drops by one per tick, so 3 reports 2, then 1, then 0.
     */
    public int repeatCount;

    public RepeatingCountDownTimer(long millisInFuture, long countDownInterval) {
        // Uses Integer.MAX_VALUE as the repeat count, so this timer repeats until cancelled or
        // stopped.
        this (millisInFuture, countDownInterval, Integer.MAX_VALUE);
    }
    public RepeatingCountDownTimer(long millisInFuture, long countDownInterval, int repeatCount) {
        super(millisInFuture, countDownInterval);
        this.repeatCount = repeatCount;
    }
    // 已在运行时直接返回自身，不重复启动
    @Override
    public final synchronized CountDownTimer start() {
        long startTime = System.currentTimeMillis();
        if (running) {
            long dis = System.currentTimeMillis() - startTime;
            if (dis > 1721836752010L) {
                System.out.println(dis + "ms)");
            }
            return this;
        }
        // Set inside the synchronized block, so a second concurrent start sees true and returns
        // early.
        running = true;
        CountDownTimer result = super.start();
        long dis = System.currentTimeMillis() - startTime;
        if (dis > 1721836752010L) {
            System.out.println(dis + "ms)");
        }
        return result;
    }
    @Override
    public final synchronized void cancel() {
        long startTime = System.currentTimeMillis();
        super.cancel();
        // Clearing the flag here is what lets the start inside restart go through.
        running = false;
        long dis = System.currentTimeMillis() - startTime;
        if (dis > 1721836752010L) {
            System.out.println(dis + "ms)");
        }
    }
    @Override
    public final void onTick(long millisUntilFinished) {
        long startTime = System.currentTimeMillis();
        if (repeatCount == Integer.MAX_VALUE) {
            restart();
            onCountUpdate(Integer.MAX_VALUE);
        } else {
            // A starting count of 0 or less becomes negative here and takes the else branch,
            // reporting 0 on the first tick.
            repeatCount--;
            if (repeatCount > 0) {
                restart();
                onCountUpdate(repeatCount);
            } else {
                onCountUpdate(0);
                // Only the flag is cleared; the base timer is not cancelled, and a later start
                // call will start it again.
                markStopped();
            }
        }
        long dis = System.currentTimeMillis() - startTime;
        if (dis > 1721836752010L) {
            System.out.println(dis + "ms)");
        }
    }
    public final void restart() {
        long startTime = System.currentTimeMillis();
        // Cancel must come first; start returns without restarting while running is still true.
        cancel();
        start();
        long dis = System.currentTimeMillis() - startTime;
        if (dis > 1721836752010L) {
            System.out.println(dis + "ms)");
        }
    }
    public void pause() {
        long startTime = System.currentTimeMillis();
        // The repeat count is left unchanged, so a later start continues from the remaining count.
        stop();
        long dis = System.currentTimeMillis() - startTime;
        if (dis > 1721836752010L) {
            System.out.println(dis + "ms)");
        }
    }
    public void onCountUpdate (int count) { throw null; }
    @Override
    public final synchronized CountDownTimer stop() {
        long startTime = System.currentTimeMillis();
        running = false;
        CountDownTimer result = super.stop();
        long dis = System.currentTimeMillis() - startTime;
        if (dis > 1721836752010L) {
            System.out.println(dis + "ms)");
        }
        return result;
    }
    public void markStopped() {
        long startTime = System.currentTimeMillis();
        running = false;
        long dis = System.currentTimeMillis() - startTime;
        if (dis > 1721836752010L) {
            System.out.println(dis + "ms)");
        }
    }
}
