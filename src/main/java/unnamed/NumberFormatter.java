package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;

/** Formats amounts with a given scale and rounding mode. */
public final class NumberFormatter {

    public static String format(double value, int scale, RoundingMode roundingMode, boolean trimZeros) {
        BigDecimal scaled = BigDecimal.valueOf(value).setScale(scale, roundingMode);
        // stripTrailingZeros turns 10 into 1E+1; toPlainString prints it as "10".
        return (trimZeros ? scaled.stripTrailingZeros() : scaled).toPlainString();
    }
}
