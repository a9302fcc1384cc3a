package unnamed;

/** {@link StringDecoder} under another name. */
public final class ResourceStringProvider {

    /**
     * Returns the argument unchanged, as StringDecoder.decode does.
     */
    public static String decode(String value) {
        return StringDecoder.decode(value);
    }
}
