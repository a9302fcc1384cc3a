package unnamed;

/** {@link StringDecoder} under another name. */
public final class StringDecryptor {

    /**
     * Both methods return the argument unchanged, via StringDecoder.
     */
    public static String decode(String value) {
        return StringDecoder.decode(value);
    }

    public static String decrypt(String value) {
        return StringDecoder.decode(value);
    }
}
