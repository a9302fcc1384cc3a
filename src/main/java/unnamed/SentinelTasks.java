package unnamed;

public final class SentinelTasks {
    public static final SentinelTask REMOVED_TASK = new SentinelTask("REMOVED_TASK");
    public static final SentinelTask CLOSED_EMPTY = new SentinelTask("CLOSED_EMPTY");

    public static final SentinelTask getCLOSED_EMPTY() {
        return CLOSED_EMPTY;
    }

    public static final SentinelTask getREMOVED_TASK() {
        return REMOVED_TASK;
    }

    public static final long nanosToMillis(long nanos) {
        return nanos / 1000000L;
    }

    public static final long millisToNanos(long millis) {
        if (millis <= 0) {
            return 0L;
        }
        return millis >= 9223372036854L ? Long.MAX_VALUE : 1000000L * millis;
    }
}
