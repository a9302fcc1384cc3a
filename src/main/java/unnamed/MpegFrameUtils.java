package unnamed;

import androidx.annotation.Nullable;

public final class MpegFrameUtils {
    public static final int[] BITRATES_MPEG1_L1;
    public static final int[] BITRATES_MPEG1_L2;
    public static final int[] BITRATES_MPEG1_L3;
    public static final int[] BITRATES_MPEG2_L1;
    public static final int[] BITRATES_MPEG2_L23;
    public static final String[] MIME_TYPES;
    public static final int[] SAMPLE_RATES;

    static {
        MIME_TYPES = new String[]{"audio/mpeg-L1", "audio/mpeg-L2", "audio/mpeg"};
        SAMPLE_RATES = new int[]{44100, 48000, 32000};
        BITRATES_MPEG1_L1 = new int[]{32000, 64000, 96000, 128000, 160000, 192000, 224000, 256000, 288000, 320000, 352000, 384000, 416000, 448000};
        BITRATES_MPEG2_L1 = new int[]{32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000, 176000, 192000, 224000, 256000};
        BITRATES_MPEG1_L2 = new int[]{32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000, 256000, 320000, 384000};
        BITRATES_MPEG1_L3 = new int[]{32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000, 256000, 320000};
        BITRATES_MPEG2_L23 = new int[]{8000, 16000, 24000, 32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000};
    }

    // Layer bits: 3 = Layer I, 2 = Layer II, 1 = Layer III; version 3 = MPEG-1
    public static int computeSamplesPerFrame(int version, int layer) {
        if (layer != 1) {
            if (layer != 2) {
                if (layer == 3) {
                    return 384;
                }
                throw new IllegalArgumentException();
            }
            return 1152;
        } else if (version == 3) {
            return 1152;
        } else {
            return 576;
        }
    }

    public static int getFrameSize(int frameHeader) {
        int bitrate;
        int scaledBitrate;
        int layer1Bitrate;
        if (!isSyncWord(frameHeader)) {
            return -1;
        }
        int version = (frameHeader >>> 19) & 3;
        if (version == 1) {
            return -1;
        }
        int layer = (frameHeader >>> 17) & 3;
        if (layer != 0) {
            int bitrateIndex = (frameHeader >>> 12) & 15;
            if (bitrateIndex != 0 && bitrateIndex != 15) {
                int sampleRateIndex = (frameHeader >>> 10) & 3;
                if (sampleRateIndex == 3) {
                    return -1;
                }
                int sampleRate = SAMPLE_RATES[sampleRateIndex];
                if (version == 2) {
                    sampleRate /= 2;
                } else if (version == 0) {
                    sampleRate /= 4;
                }
                int padding = (frameHeader >>> 9) & 1;
                if (layer == 3) {
                    if (version == 3) {
                        layer1Bitrate = BITRATES_MPEG1_L1[bitrateIndex - 1];
                    } else {
                        layer1Bitrate = BITRATES_MPEG2_L1[bitrateIndex - 1];
                    }
                    return ((((layer1Bitrate * 12) / sampleRate) + padding) * 4);
                }
                if (version == 3) {
                    if (layer == 2) {
                        bitrate = BITRATES_MPEG1_L2[bitrateIndex - 1];
                    } else {
                        bitrate = BITRATES_MPEG1_L3[bitrateIndex - 1];
                    }
                } else {
                    bitrate = BITRATES_MPEG2_L23[bitrateIndex - 1];
                }
                int coefficient = 144;
                if (version == 3) {
                    scaledBitrate = coefficient * bitrate;
                } else {
                    if (layer == 1) {
                        coefficient = 72;
                    }
                    scaledBitrate = coefficient * bitrate;
                }
                return ((scaledBitrate / sampleRate) + padding);
            }
            return -1;
        }
        return -1;
    }

    public static String[] getMimeTypes() {
        return MIME_TYPES;
    }

    public static int getSamplesPerFrame(int version, int layer) {
        return computeSamplesPerFrame(version, layer);
    }

    public static int getSamplesPerFrameFromHeader(int frameHeader) {
        if (!isSyncWord(frameHeader)) {
            return -1;
        }
        int version = (frameHeader >>> 19) & 3;
        if (version == 1) {
            return -1;
        }
        int layer = (frameHeader >>> 17) & 3;
        if (layer == 0) {
            return -1;
        }
        int bitrateIndex = (frameHeader >>> 12) & 15;
        if (bitrateIndex == 0 || bitrateIndex == 15 || ((frameHeader >>> 10) & 3) == 3) {
            return -1;
        }
        return computeSamplesPerFrame(version, layer);
    }

    public static boolean isValidFrameHeader(int frameHeader) {
        return isSyncWord(frameHeader);
    }

    public static boolean isSyncWord(int word) {
        return (word & (-2097152)) == -2097152;
    }

    public static final class FrameHeader {
        public int bitrate;
        public int channelCount;
        public int frameSize;

        @Nullable
        public String mimeType;
        public int sampleRate;
        public int samplesPerFrame;
        public int version;

        public boolean parseHeader(int headerData) {
            int layerBitrate;
            int layer1Bitrate;
            if (!MpegFrameUtils.isValidFrameHeader(headerData)) {
                return false;
            }
            int headerVersion = (headerData >>> 19) & 3;
            if (headerVersion == 1) {
                return false;
            }
            int layer = (headerData >>> 17) & 3;
            if (layer == 0) {
                return false;
            }
            int bitrateIndex = (headerData >>> 12) & 15;
            if (bitrateIndex != 0 && bitrateIndex != 15) {
                int sampleRateIndex = (headerData >>> 10) & 3;
                if (sampleRateIndex == 3) {
                    return false;
                }
                this.version = headerVersion;
                this.mimeType = MpegFrameUtils.getMimeTypes()[3 - layer];
                int rate = MpegFrameUtils.getSampleRates()[sampleRateIndex];
                if (headerVersion == 2) {
                    rate /= 2;
                } else if (headerVersion == 0) {
                    rate /= 4;
                }
                this.sampleRate = rate;
                int padding = (headerData >>> 9) & 1;
                this.samplesPerFrame = MpegFrameUtils.getSamplesPerFrame(headerVersion, layer);
                if (layer == 3) {
                    if (headerVersion == 3) {
                        layer1Bitrate = MpegFrameUtils.getBitratesMpeg1L1()[bitrateIndex - 1];
                    } else {
                        layer1Bitrate = MpegFrameUtils.getBitratesMpeg2L1()[bitrateIndex - 1];
                    }
                    this.bitrate = layer1Bitrate;
                    int currentBitrate = this.bitrate;
                    this.frameSize = (((currentBitrate * 12) / this.sampleRate) + padding) * 4;
                } else {
                    int coefficient = 144;
                    if (headerVersion == 3) {
                        if (layer == 2) {
                            layerBitrate = MpegFrameUtils.getBitratesMpeg1L2()[bitrateIndex - 1];
                        } else {
                            layerBitrate = MpegFrameUtils.getBitratesMpeg1L3()[bitrateIndex - 1];
                        }
                        this.bitrate = layerBitrate;
                        this.frameSize = (((coefficient * layerBitrate) / this.sampleRate) + padding);
                    } else {
                        if (layer == 1) {
                            coefficient = 72;
                        }
                        this.bitrate = MpegFrameUtils.getBitratesMpeg2L23()[bitrateIndex - 1];
                        int currentSampleRate = this.sampleRate;
                        this.frameSize = (((coefficient * this.bitrate) / currentSampleRate) + padding);
                    }
                }
                this.channelCount = ((headerData >> 6) & 3) == 3 ? 1 : 2;
                return true;
            }
            return false;
        }
    }

    public static int[] getSampleRates() {
        return SAMPLE_RATES;
    }

    public static int[] getBitratesMpeg1L1() {
        return BITRATES_MPEG1_L1;
    }

    public static int[] getBitratesMpeg2L1() {
        return BITRATES_MPEG2_L1;
    }

    public static int[] getBitratesMpeg1L2() {
        return BITRATES_MPEG1_L2;
    }

    public static int[] getBitratesMpeg1L3() {
        return BITRATES_MPEG1_L3;
    }

    public static int[] getBitratesMpeg2L23() {
        return BITRATES_MPEG2_L23;
    }
}
