package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.PositionHolder;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.jpeg.StartOffsetExtractorOutput;
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.mp4.MotionPhotoMetadata;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.io.IOException;

public final class MotionPhotoExtractor implements Extractor {
  public final ParsableByteArray scratch = new ParsableByteArray(6);
  public ExtractorInput input;
  @Nullable public Mp4Extractor mp4Extractor;
  public OffsetExtractorInput streamReader;
  public ExtractorOutput extractorOutput;
  public int state;
  public int marker;
  public long motionPhotoOffset;
  public int segmentSize;
  @Nullable public MotionPhotoMetadata motionPhotoMetadata;

  /** Creates a new instance */
  public MotionPhotoExtractor() {
    motionPhotoOffset = C.LENGTH_UNSET;
  }

  /**
   * Create {@link MotionPhotoMetadata} from an XMP file string and input length.
   *
   * @param xmpString The MP4 XMP XML file.
   * @param inputLength The input file length.
   * @return The output Motion Photo metadata.
   * @throws IOException If reading the XMP file command fails.
   */
  @Nullable
  public static MotionPhotoMetadata parseMotionPhotoMetadata(String xmpString, long inputLength)
      throws IOException {
    if (inputLength == C.LENGTH_UNSET) {
      return null;
    }

    @Nullable MotionPhotoParser parser = MotionPhotoParserFactory.parse(xmpString);
    if (parser == null) {
      return null;
    }
    return parser.toMetadata(inputLength);
  }

  // Extractor implementation

  @Override
  public boolean sniff(ExtractorInput input) throws IOException {
    if (readMarker(input) != 0xFFD8) {
      return false;
    }

    marker = readMarker(input);
    if (marker == 0xFFE0) {
      skipSegmentPadding(input);
      marker = readMarker(input);
    }

    if (marker != 0xFFE1) {
      return false;
    }

    input.advancePeekPosition(2);

    scratch.reset(6);
    input.peekFully(scratch.getData(), /* offset= */ 0, /* length= */ 6);
    return scratch.readUnsignedInt() == 0x45786966L && scratch.readUnsignedShort() == 0;
  }

  @Override
  public void init(ExtractorOutput output) {
    this.extractorOutput = output;
  }

  @Override
  public void seek(long position, long timeUs) {
    if (position == 0) {
      state = STATE_READING_MARKER;
      mp4Extractor = null;
    } else if (state == STATE_READ_MP4_FILE) {
      Assertions.checkNotNull(mp4Extractor).seek(position, timeUs);
    }
  }

  @Override
  public int read(ExtractorInput input, PositionHolder positionHolder)
      throws IOException {
    switch (state) {
      case STATE_READING_MARKER:
        readStartMarker(input);
        break;
      case STATE_READING_SEGMENT_LENGTH:
        readSegmentLength(input);
        break;
      case STATE_READING_MARKER_SEGMENT:
        readApp1Segment(input);
        break;
      case STATE_READING_MOTION_PHOTO_WAIT:
        long streamReaderPosition = input.getPosition();
        if (streamReaderPosition != motionPhotoOffset) {
          positionHolder.position = motionPhotoOffset;
          return Extractor.RESULT_SEEK;
        }
        readEmbeddedMp4(input);
        break;
      case STATE_READ_MP4_FILE:
        if (streamReader == null || input != this.input) {
          this.input = input;
          streamReader = new OffsetExtractorInput(input, motionPhotoOffset);
        }

        int result =
            Assertions.checkNotNull(mp4Extractor).read(streamReader, positionHolder);
        if (result == Extractor.RESULT_SEEK) {
          // The wrapped input starts at the offset, so shift the seek position back.
          positionHolder.position += motionPhotoOffset;
        }
        return result;
      case STATE_READING_END_OF_STREAM:
        return RESULT_END_OF_INPUT;
      default:
        throw new IllegalStateException();
    }

    return Extractor.RESULT_CONTINUE;
  }

  @Override
  public void release() {
    if (mp4Extractor != null) {
      mp4Extractor.release();
    }
  }

  // Helper methods.

  public final int readMarker(ExtractorInput input) throws IOException {
    scratch.reset(2);
    input.peekFully(scratch.getData(), /* offset= */ 0, /* length= */ 2);
    return scratch.readUnsignedShort();
  }

  public final void skipSegmentPadding(ExtractorInput input) throws IOException {
    scratch.reset(2);
    input.peekFully(scratch.getData(), /* offset= */ 0, /* length= */ 2);
    input.advancePeekPosition(scratch.readUnsignedShort() - 2);
  }

  public final void readStartMarker(ExtractorInput input) throws IOException {
    scratch.reset(2);
    input.readFully(scratch.getData(), /* offset= */ 0, /* length= */ 2);
    marker = scratch.readUnsignedShort();

    if (marker == 0xFFDA) {
      if (motionPhotoOffset != C.LENGTH_UNSET) {
        state = STATE_READING_MOTION_PHOTO_WAIT;
      } else {
        finishWithFallback();
      }
    } else if ((marker < 0xFFD0 || marker > 0xFFD9)
        && marker != 0xFF01) {
      state = STATE_READING_SEGMENT_LENGTH;
    }
  }

  public final void readSegmentLength(ExtractorInput input) throws IOException {
    scratch.reset(2);
    input.readFully(scratch.getData(), /* offset= */ 0, /* length= */ 2);
    segmentSize = scratch.readUnsignedShort() - 2;
    state = STATE_READING_MARKER_SEGMENT;
  }

  public final void readApp1Segment(ExtractorInput input) throws IOException {
    if (marker == 0xFFE1) {
      ParsableByteArray payload = new ParsableByteArray(segmentSize);
      input.readFully(payload.getData(), /* offset= */ 0, segmentSize);

      if (motionPhotoMetadata == null
          && "http://ns.adobe.com/xap/1.0/".equals(payload.readNullTerminatedString())) {
        String xmpString = payload.readNullTerminatedString();
        if (xmpString != null) {
          motionPhotoMetadata = parseMotionPhotoMetadata(xmpString, input.getLength());
          if (motionPhotoMetadata != null) {
            motionPhotoOffset = motionPhotoMetadata.videoStartPosition;
          }
        }
      }
    } else {
      input.skipFully(segmentSize);
    }

    state = STATE_READING_MARKER;
  }

  public final void readEmbeddedMp4(ExtractorInput input) throws IOException {
    if (!input.peekFully(
        scratch.getData(),
        /* offset= */ 0,
        /* length= */ 1,
        /* allowEndOfInput= */ true)) {
      finishWithFallback();
    } else {
      input.resetPeekPosition();
      if (mp4Extractor == null) {
        mp4Extractor = new Mp4Extractor();
      }

      streamReader = new OffsetExtractorInput(input, motionPhotoOffset);
      if (mp4Extractor.sniff(streamReader)) {
        mp4Extractor.init(
            new StartOffsetExtractorOutput(motionPhotoOffset, Assertions.checkNotNull(extractorOutput)));
        outputMotionPhotoTrack();
      } else {
        finishWithFallback();
      }
    }
  }

  public final void finishWithFallback() {
    outputMetadata();

    Assertions.checkNotNull(extractorOutput).endTracks();
    extractorOutput.seekMap(new SeekMap.Unseekable(C.TIME_UNSET));
    state = STATE_READING_END_OF_STREAM;
  }

  public final void outputMotionPhotoTrack() {
    outputMetadata(Assertions.checkNotNull(motionPhotoMetadata));
    state = STATE_READ_MP4_FILE;
  }

  public final void outputMetadata(Metadata.Entry... metadata) {
    Assertions.checkNotNull(extractorOutput)
        .track(1024, C.TRACK_TYPE_IMAGE)
        .format(
            new Format.Builder().setContainerMimeType("image/jpeg")
            .setMetadata(new Metadata(metadata)).build());
  }

  private static final int STATE_READING_MARKER = 0;
  private static final int STATE_READING_SEGMENT_LENGTH = 1;
  private static final int STATE_READING_MARKER_SEGMENT = 2;
  private static final int STATE_READING_MOTION_PHOTO_WAIT = 4;
  private static final int STATE_READING_END_OF_STREAM = 6;
  private static final int STATE_READ_MP4_FILE = 5;
}
