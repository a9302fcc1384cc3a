package unnamed;

public class CallTimer {

    // Converts through FloatConverter and prints the elapsed time when it exceeds the threshold
    public static int floatToIntTimed(float i) {
        // Elapsed time uses wall-clock millis, so it can be skewed if the system clock is changed
        // between the two reads.
        long t1 = System.currentTimeMillis();
        int result = FloatConverter.floatToInt(i);
        long diff = System.currentTimeMillis() - t1;
        // The message is printed only when the difference exceeds this threshold; the result is
        // returned either way.
        if (diff > 1721836752144L) {
            System.out.println(diff + "ms)");
        }
        return result;
    }

    // Same as floatToIntTimed, for the alternative conversion
    public static int floatToIntTimedAlt(float i) {
        long t1 = System.currentTimeMillis();
        int result = FloatConverter.floatToIntAlt(i);
        long diff = System.currentTimeMillis() - t1;
        if (diff > 1721836752144L) {
            System.out.println(diff + "ms)");
        }
        return result;
    }

}
