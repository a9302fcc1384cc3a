package unnamed;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {
    public static AesCipher instance;

    public static AesCipher getInstance() {
        if (instance == null) {
            instance = new AesCipher();
        }
        return instance;
    }

    public String encrypt(String text, String charset) throws Exception {
        return encryptWithKey(text, charset, StringDecoder.decode(""), StringDecoder.decode(""));
    }

    public String encryptWithKey(String text, String charset, String key, String iv) throws Exception {
        Cipher cipher = Cipher.getInstance(StringDecoder.decode(""));
        cipher.init(1, new SecretKeySpec(key.getBytes(), StringDecoder.decode("")), new IvParameterSpec(iv.getBytes()));
        return new String(Base64.encode(cipher.doFinal(text.getBytes(charset)), 2), charset).trim();
    }

    public String encryptToEncodedString(String text, String charset, String key, String iv) throws Exception {
        Cipher cipher = Cipher.getInstance(StringDecoder.decode(""));
        cipher.init(1, new SecretKeySpec(key.getBytes(), StringDecoder.decode("")), new IvParameterSpec(iv.getBytes()));
        return ByteStringUtils.encode(cipher.doFinal(text.getBytes(charset)));
    }

    public String decrypt(String text, String charset, String key, String iv) throws Exception {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(StringDecoder.decode("")), StringDecoder.decode(""));
            Cipher cipher = Cipher.getInstance(StringDecoder.decode(""));
            cipher.init(2, secretKeySpec, new IvParameterSpec(iv.getBytes()));
            return new String(cipher.doFinal(new CipherTextDecoder().decode(text)), charset);
        } catch (Exception e) {
            return null;
        }
    }
}
