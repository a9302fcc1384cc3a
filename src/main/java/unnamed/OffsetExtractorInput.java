package unnamed;

import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.ForwardingExtractorInput;
import com.google.android.exoplayer2.util.Assertions;

/**
 * An input that reports its positions and length relative to a start offset.
 */
public final class OffsetExtractorInput extends ForwardingExtractorInput {
    public final long offset;
    
    public OffsetExtractorInput(ExtractorInput input, long offset) {
        super(input);
        Assertions.checkArgument(input.getPosition() >= offset);
        this.offset = offset;
    }

    @Override
    public long getPosition() {
        return super.getPosition() - offset;
    }

    @Override
    public long getPeekPosition() {
        return super.getPeekPosition() - offset;
    }

    @Override
    public long getLength() {
        return super.getLength() - offset;
    }
}
