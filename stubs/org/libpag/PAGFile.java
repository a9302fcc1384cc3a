// Stand-in for libpag (not served; a renderer): a composition read from the assets, not decoded.
package org.libpag;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public class PAGFile {
    /** How long one pass of a composition takes here. */
    public static final long DURATION_MILLIS = 1000;

    private final byte[] data;

    private PAGFile(byte[] data) {
        this.data = data;
    }

    /** The composition in the named asset, or null when there is none. */
    public static PAGFile Load(AssetManager assets, String path) {
        try (InputStream in = assets.open(path)) {
            return new PAGFile(in.readAllBytes());
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Milliseconds here, while libpag's duration() gives microseconds.
     */
    public long duration() {
        return DURATION_MILLIS;
    }
}
