/*
 * Pairs an ImageSource and its key with the time the pair was created. create returns null for a
 * null source or an empty key, and otherwise stamps the pair with a fresh current time. Each
 * method measures its own elapsed milliseconds and prints them only when they exceed the large
 * constant.
 */
package unnamed;

import android.text.TextUtils;

public class TimedKey {
  public final long timestamp;
  public final String key;
  public final ImageSource source;

  public TimedKey(ImageSource source, long timestamp) {
    this.timestamp = timestamp;
    // The key is read from the source, so a null source throws NullPointerException here; create
    // filters that case out first.
    this.key = source.getKey();
    this.source = source;
  }

  public static TimedKey create(ImageSource source) {
    long s = System.currentTimeMillis();
    if (source == null) {
      if (System.currentTimeMillis() - s > 1721836752029L) {
      System.out.println((System.currentTimeMillis() - s) + "ms)");
      }
      return null;
    }
    // TextUtils.isEmpty treats both a null and an empty key as missing, and either gives a null
    // result.
    if (TextUtils.isEmpty(source.getKey())) {
      if (System.currentTimeMillis() - s > 1721836752029L) {
      System.out.println((System.currentTimeMillis() - s) + "ms)");
      }
      return null;
    }
    // The timestamp is read again here instead of reusing s, so it reflects when the object was
    // built.
    TimedKey result = new TimedKey(source, System.currentTimeMillis());
    if (System.currentTimeMillis() - s > 1721836752029L) {
    System.out.println((System.currentTimeMillis() - s) + "ms)");
    }
    return result;
  }

  public long getTimestamp() {
    long s = System.currentTimeMillis();
    long result = timestamp;
    if (System.currentTimeMillis() - s > 1721836752029L) {
    System.out.println((System.currentTimeMillis() - s) + "ms)");
    }
    return result;
  }

  public String getKey() {
    long s = System.currentTimeMillis();
    String result = key;
    if (System.currentTimeMillis() - s > 1721836752029L) {
    System.out.println((System.currentTimeMillis() - s) + "ms)");
    }
    return result;
  }
}
