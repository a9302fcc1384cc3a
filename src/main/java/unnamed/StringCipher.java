package unnamed;

/** {@link StringDecoder} under another name. */
public final class StringCipher {

    /**
     * Returns the argument unchanged, through StringDecoder.decode.
     */
    public static String decrypt(String value) {
        return StringDecoder.decode(value);
    }
}
