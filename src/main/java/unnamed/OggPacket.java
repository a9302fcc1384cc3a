package unnamed;

import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.io.IOException;
import java.util.Arrays;

public final class OggPacket {
  public final PageHeader pageHeader;
  public final ParsableByteArray packetBuffer;

  public int segmentIndex;
  public int packetSegmentCount;
  public boolean packetEnded;

  public OggPacket() {
    pageHeader = new PageHeader();
    packetBuffer = new ParsableByteArray(new byte[65025], 0);
    segmentIndex = -1;
  }

  public PageHeader getPageHeader() {
    return pageHeader;
  }

  public ParsableByteArray getPacketBuffer() {
    return packetBuffer;
  }


  public void ensurePacketBufferCapacity() {
    if (packetBuffer.getData().length == 65025) {
      // The buffer already has the full capacity.
      return;
    }

    byte[] packetData = packetBuffer.getData();
    byte[] newData = Arrays.copyOf(packetData, Math.max(65025,
            packetBuffer.limit()));
    packetBuffer.reset(newData, packetBuffer.limit());
  }

  public boolean readPacket(ExtractorInput input) throws IOException {
    Assertions.checkArgument(input != null);

    if (packetEnded) {
      // The previous packet is complete, so start a new one.
      packetEnded = false;
      packetBuffer.reset(0);
    }

    while (!packetEnded) {
      if (segmentIndex < 0) {
        if (!pageHeader.skipToNextPage(input) || !pageHeader.populate(input, true)) {
          return false;
        }

        int segmentCount = 0;
        int size = pageHeader.headerSize;

        if ((pageHeader.headerType & 0x01) == 0x01 && packetBuffer.limit() == 0) {
          // The packet continues a segment from the last page. Skip the segments from
          // the last page before reading a new one.
          int segmentSize = readSegmentLength(segmentCount);
          segmentCount += packetSegmentCount;
          size += segmentSize;
        }

        if (!ExtractorUtil.skipFully(input, size)) {
          return false;
        }

        segmentIndex = segmentCount;
      }

      int segmentLength = readSegmentLength(segmentIndex);
      int segmentEndOffset = segmentIndex + packetSegmentCount;

      if (segmentLength > 0) {
        if (packetBuffer.getData().length < packetBuffer.limit() + segmentLength) {
          packetBuffer.reset(Arrays.copyOf(packetBuffer.getData(),
                  packetBuffer.limit() + segmentLength), packetBuffer.limit());
        }
        if (!ExtractorUtil.readFully(
            input, packetBuffer.getData(), packetBuffer.limit(), segmentLength)) {
          return false;
        }
        packetBuffer.setLimit(packetBuffer.limit() + segmentLength);

        // If the segment was 255 bytes, the packet may not have ended.
        packetEnded = pageHeader.laceValues[segmentEndOffset - 1] != 255;
      }

      // Move to the next segment in the page if it exists, or signal we need a new page.
      segmentIndex = segmentEndOffset == pageHeader.segmentCount ? -1 : segmentEndOffset;
    }

    return true;
  }

  public void reset() {
    pageHeader.reset();

    packetBuffer.reset(0);
    segmentIndex = -1;
    packetEnded = false;
  }

  public final int readSegmentLength(int index) {
    int segmentLength = 0;
    packetSegmentCount = 0;
    if (index + packetSegmentCount < pageHeader.segmentCount) {
      int segmentLengthByte;
      do {
        segmentLengthByte = pageHeader.laceValues[index + packetSegmentCount++];
        segmentLength += segmentLengthByte;
      } while (segmentLengthByte == 255 && packetSegmentCount + index < pageHeader.segmentCount);
    }
    return segmentLength;
  }
}
