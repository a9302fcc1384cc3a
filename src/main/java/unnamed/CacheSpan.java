/*
 * Describes a contiguous byte range of a keyed resource in a cache. A span is either backed by a
 * file or is a hole that is not cached yet. Spans order first by key and then by start position.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.io.File;

public class CacheSpan implements Comparable<CacheSpan> {

    public final String key;
    public final long position;
    /**
     * A value of -1 marks a span with no known end; see isOpenEnded.
     */
    public final long length;
    public final boolean isCached;

    /**
     * Null for a hole span; whether a file is present is the only thing that sets isCached.
     */
    @Nullable public final File file;
    public final long lastTouchTimestamp;

    public CacheSpan(String key, long position, long length, long lastTouchTimestamp, @Nullable File file) {
        this.key = key;
        this.position = position;
        this.length = length;
        this.isCached = file != null;
        this.file = file;
        this.lastTouchTimestamp = lastTouchTimestamp;
    }

    public boolean isHoleSpan() {
        return !isCached;
    }

    public boolean isOpenEnded() {
        return length == -1;
    }

    @Override
    public int compareTo(CacheSpan another) {
        // Spans with different keys order by string comparison alone, so position only breaks ties
        // within one key.
        if (!this.key.equals(another.key)) {
            return this.key.compareTo(another.key);
        }
        // The long difference is reduced to -1, 0 or 1 rather than cast to int, since a cast can
        // lose the sign: positions 0 and 4294967296 differ by 2^32, which casts to 0.
        long startOffsetDiff = this.position - another.position;
        return startOffsetDiff == 0 ? 0 : ((startOffsetDiff < 0) ? -1 : 1);
    }

    @Override
    public String toString() {
        // Only position and length are printed; key, file and timestamp are left out.
        StringBuilder sb = new StringBuilder(44);
        sb.append("[");
        sb.append(position);
        sb.append(", ");
        sb.append(length);
        sb.append("]");
        return sb.toString();
    }
}
