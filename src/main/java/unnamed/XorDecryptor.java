package unnamed;

import java.io.UnsupportedEncodingException;

public final class XorDecryptor {

    public static byte[] xorWithKey(byte[] data, String key) {
        int length = data.length;
        int headLength = key.length();
        int j = 0;
        for (int i2 = 0; i2 < length; i2++) {
            if (j >= headLength) {
                j = 0;
            }
            data[i2] = (byte) (data[i2] ^ key.charAt(j));
            j++;
        }
        return data;
    }

    public String decrypt(String codeBase64, String code) {
        try {
            return new String(xorWithKey(Base64Codec.decode(codeBase64, 2), code), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return new String(xorWithKey(Base64Codec.decode(codeBase64, 2), code));
        }
    }
}
