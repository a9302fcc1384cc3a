package unnamed;

import com.google.android.exoplayer2.util.Assertions;

import java.util.Arrays;

public final class NalUnitTargetBuffer {
  public final int targetType;

  public boolean isFilling;
  public boolean isCompleted;
  public byte[] nalData;
  public int bufferLength;

  public NalUnitTargetBuffer(int targetType, int initialCapacity) {

    this.targetType = targetType;
    nalData = new byte[3 + initialCapacity];
    nalData[2] = 1;
  }

  public boolean endNalUnit(int discardPadding) {
    if (!isFilling) {
      return false;
    }
    bufferLength -= discardPadding;
    isFilling = false;
    isCompleted = true;
    return true;
  }


  public boolean isCompleted() {
    return isCompleted;
  }

  public void reset() {
    isFilling = false;
    isCompleted = false;
  }


  public void startNalUnit(int type) {
    Assertions.checkArgument(!isFilling);
    isFilling = type == targetType;
    if (isFilling) {
      bufferLength = 3;
      isCompleted = false;
    }
  }

  public void appendData(byte[] data, int offset, int limit) {
    if (!isFilling) {
      return;
    }
    int readLength = limit - offset;
    if (nalData.length < bufferLength + readLength) {
      nalData = Arrays.copyOf(nalData, (bufferLength + readLength) * 2);
    }
    System.arraycopy(data, offset, nalData, bufferLength, readLength);
    bufferLength += readLength;
  }
}
