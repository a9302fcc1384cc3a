package unnamed;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.google.android.exoplayer2.Format;

import java.io.IOException;
import java.nio.ByteBuffer;

public interface MediaCodecAdapter {
    final class Configuration {
        public final CodecInfo codecInfo;
        public final MediaFormat mediaFormat;
        public final Format format;
        @Nullable public final Surface surface;
        @Nullable public final MediaCrypto crypto;

        public final int flags;

        public Configuration(
                CodecInfo codecInfo,
                MediaFormat mediaFormat,
                Format format,
                @Nullable Surface surface,
                @Nullable MediaCrypto crypto,
                int flags) {
            this.codecInfo = codecInfo;
            this.mediaFormat = mediaFormat;
            this.format = format;
            this.surface = surface;
            this.crypto = crypto;
            this.flags = flags;
        }
    }

    interface Factory {
        Factory DEFAULT = new DefaultMediaCodecAdapterFactory.Factory();

        MediaCodecAdapter createAdapter(Configuration configuration) throws IOException;
    }

    interface OnFrameRenderedListener {
        void onFrameRendered(MediaCodecAdapter codec, long presentationTimeUs, long nanoTime);
    }

    void flush();

    void release();

    @RequiresApi(23)
    void setOnFrameRenderedListener(OnFrameRenderedListener listener, Handler handler);

    @RequiresApi(23)
    void setOutputSurface(Surface surface);

    @RequiresApi(19)
    void setParameters(Bundle params);

    void setVideoRenderingEnabled(int durationUs, boolean adaptive);

    boolean isReady();

    int dequeueInputBufferIndex();

    int dequeueOutputBufferIndex(MediaCodec.BufferInfo bufferInfo);

    MediaFormat getOutputFormat();

    @Nullable
    ByteBuffer getInputBuffer(int index);

    @Nullable
    ByteBuffer getOutputBuffer(int index);

    void queueInputBuffer(int index, int offset, int size, long presentationTimeUs, int flags);

    void queueSecureInputBuffer(
            int index, int offset, CryptoInfo info, long presentationTimeUs, int flags);

    void releaseOutputBuffer(int index);

    @RequiresApi(21)
    void releaseOutputBufferAtTime(int index, long renderTimeStampNs);

}
