package unnamed;

/** Reads the app's hidden strings: it returns its argument unchanged (no decoding). */
public final class StringDecoder {

    /**
     * Null comes back as null, and nothing here throws.
     */
    public static String decode(String value) {
        return value;
    }
}
