package unnamed;

import com.google.android.exoplayer2.audio.AudioProcessor;

import java.nio.ByteBuffer;

/** Trims a configured number of frames from the start and end of the audio. */
public final class SilenceTrimmer extends AudioProcessorBase {

  public boolean active;

  public int trimStartFrames;
  public int trimEndFrames;

  public int remainingStartBytes;
  public byte[] endBuffer;
  public int pendingEndBytes;

  public long trimmedFrames;

  public SilenceTrimmer() {
    endBuffer = Utils.EMPTY_BYTE_ARRAY;
  }

  public void setTrimFrames(int trimStartFrames, int trimEndFrames) {
    this.trimStartFrames = trimStartFrames;
    this.trimEndFrames = trimEndFrames;
  }

  public long getTrimmedFrames() {
    return trimmedFrames;
  }

  public void resetTrimmedFrames() {
    trimmedFrames = 0;
  }

  @Override
  public AudioProcessor.AudioFormat onConfigure(AudioProcessor.AudioFormat inputFormat)
      throws AudioProcessor.UnhandledAudioFormatException {
    if (inputFormat.encoding != 2) {
      throw new AudioProcessor.UnhandledAudioFormatException(inputFormat);
    }

    active = true;
    return (trimStartFrames != 0 || trimEndFrames != 0) ? inputFormat : AudioProcessor.AudioFormat.NOT_SET;
  }

  @Override
  public void onFlush() {
    if (active) {
      active = false;
      int bytesPerFrame = inputAudioFormat.bytesPerFrame;
      endBuffer = new byte[trimEndFrames * bytesPerFrame];
      remainingStartBytes = trimStartFrames * bytesPerFrame;
    }
    pendingEndBytes = 0;
  }

  @Override
  public boolean isEnded() {
    return super.isEnded() && pendingEndBytes == 0;
  }

  @Override
  public void queueInput(ByteBuffer inputBuffer) {
    int position = inputBuffer.position();
    int limit = inputBuffer.limit();
    int remaining = limit - position;
    if (remaining == 0) {
      return;
    }

    int bytesToOutput;

    int trimmedBytes = Math.min(remaining, remainingStartBytes);
    trimmedFrames += trimmedBytes / inputAudioFormat.bytesPerFrame;
    remainingStartBytes -= trimmedBytes;
    inputBuffer.position(position + trimmedBytes);
    if (remainingStartBytes > 0) {
      return;
    }

    // At this point we know that all trimmed start bytes have been trimmed.

    int remainingInputBytes = remaining - trimmedBytes;
    int bufferBytesToOutput = (pendingEndBytes + remainingInputBytes) - endBuffer.length;
    ByteBuffer buffer = replaceOutputBuffer(bufferBytesToOutput);

    // Bytes from previous buffer which are now shown to be not at the end can be output.
    bytesToOutput = Utils.constrainValue(bufferBytesToOutput, 0, pendingEndBytes);
    buffer.put(endBuffer, 0, bytesToOutput);

    // Bytes from new buffer which can be output.
    int inputBytesToOutput = Utils.constrainValue(bufferBytesToOutput - bytesToOutput, 0,
        remainingInputBytes);

    // Prepare to output from new buffer.
    inputBuffer.limit(inputBuffer.position() + inputBytesToOutput);
    buffer.put(inputBuffer);

    inputBuffer.limit(limit);

    int inputBytesLeft = remainingInputBytes - inputBytesToOutput;

    // Move end buffer values down to start.
    pendingEndBytes -= bytesToOutput;
    System.arraycopy(endBuffer, bytesToOutput, endBuffer, 0, pendingEndBytes);

    // Add remaining input bytes.
    inputBuffer.get(endBuffer, pendingEndBytes, inputBytesLeft);
    pendingEndBytes += inputBytesLeft;

    buffer.flip();
  }

  @Override
  public ByteBuffer getOutput() {
    if (super.isEnded() && pendingEndBytes > 0) {
      // Because audio processors are chained, the super class shouldn't consider itself to be ended
      // until endBuffer has been output.
      ByteBuffer buffer = replaceOutputBuffer(pendingEndBytes);
      buffer.put(endBuffer, 0, pendingEndBytes).flip();
      pendingEndBytes = 0;
    }
    return super.getOutput();
  }

  @Override
  public void onQueueEndOfStream() {
    if (active && pendingEndBytes > 0) {
      trimmedFrames += pendingEndBytes / inputAudioFormat.bytesPerFrame;
      pendingEndBytes = 0;
    }
  }

  @Override
  public void onReset() {
    endBuffer = Utils.EMPTY_BYTE_ARRAY;
  }

}
