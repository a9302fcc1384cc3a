package unnamed;

import com.google.android.exoplayer2.Format;

public interface FormatDescriber {
    String describeFormat(Format format);
}
