package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor;

import java.util.Map;

/**
 * Makes ExoPlayer read every stream as fragmented MP4, with no format sniffing.
 */
public final class FragmentedMp4ExtractorsFactory implements ExtractorsFactory {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final FragmentedMp4ExtractorsFactory INSTANCE = new FragmentedMp4ExtractorsFactory();

    @Override
    public final Extractor[] createExtractors() {
        // A fresh extractor per call, since one extractor keeps state for a single stream.
        return new Extractor[]{new FragmentedMp4Extractor()};
    }

    /**
     * The default method calls createExtractors(), so this too yields one FragmentedMp4Extractor.
     */
    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        // The Uri and map are not used here; the shared defaults decide the result.
        return ExtractorsFactory.super.createExtractors(uri, map);
    }
}
