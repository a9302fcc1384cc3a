package unnamed;

import com.google.common.annotations.GwtCompatible;

/**
 * A numeric value accumulator.
 */
@GwtCompatible
public interface Counter
{
    /**
     * Adds a given value.
     *
     * @param value value to be added to counter
     */
    void add(long value);

    /**
     * Increments counter by one.
     */
    void increment();

    /**
     * Retrieves current sum of counter values.
     *
     * @return current sum of counter values
     */
    long sum();
}
