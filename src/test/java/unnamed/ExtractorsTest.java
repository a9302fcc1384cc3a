package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.exoplayer2.extractor.DefaultExtractorInput;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor;
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The extractor factories hand back their extractor, and it recognises a real header. */
@RunWith(RobolectricTestRunner.class)
public class ExtractorsTest {

    private static ExtractorInput input(byte[] data, long position) {
        byte[] copy = Arrays.copyOf(data, data.length);
        int[] read = {0};
        // The third argument is position + data.length, so 100 bytes starting at 1000 report a
        // length of 1100.
        return new DefaultExtractorInput((buffer, offset, length) -> {
            if (read[0] >= copy.length) {
                // -1 tells the extractor input the data has ended.
                return -1;
            }
            int n = Math.min(length, copy.length - read[0]);
            System.arraycopy(copy, read[0], buffer, offset, n);
            read[0] += n;
            return n;
        }, position, position + data.length);
    }

    private static byte[] box(String type, byte[] payload) {
        // A box is a 4-byte big-endian size that counts its own 8 header bytes, then the 4-byte
        // type; box("trak", empty) is 8 bytes long.
        return ByteBuffer.allocate(8 + payload.length).putInt(8 + payload.length)
                .put(type.getBytes()).put(payload).array();
    }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            out.write(part, 0, part.length);
        }
        return out.toByteArray();
    }

    private static final byte[] FTYP = box("ftyp", "isom\0\0\0\0".getBytes());

    @Test
    public void mp3FactorySniffsMpegFrames() throws Exception {
        Extractor[] extractors = Mp3ExtractorFactory.INSTANCE.createExtractors();
        assertTrue(extractors[0] instanceof Mp3Extractor);
        // Five 417-byte frames, each starting with the header whose frame size is 417, so every
        // header sits where the previous frame ends.
        byte[] frames = new byte[417 * 5];
        for (int i = 0; i < 5; i++) {
            ByteBuffer.wrap(frames, i * 417, 4).putInt(0xFFFB9064);
        }
        assertTrue(extractors[0].sniff(input(frames, 0)));
        // 40000 zero bytes hold no sync word, so nothing is recognised.
        assertFalse(Mp3ExtractorFactory.INSTANCE.createExtractors()[0].sniff(input(new byte[40000], 0)));
    }

    @Test
    public void mp4FactoriesSniffPlainAndFragmentedFiles() throws Exception {
        byte[] plain = concat(FTYP, box("moov", box("trak", new byte[0])));
        // Only an mvex box inside moov marks a file as fragmented; the plain file is refused below
        // for lacking it.
        byte[] fragmented = concat(FTYP, box("moov", box("mvex", new byte[0])));
        Extractor mp4 = Mp4ExtractorsFactory.INSTANCE.createExtractors(null, null)[0];
        assertTrue(mp4 instanceof Mp4Extractor);
        assertTrue(mp4.sniff(input(plain, 0)));
        Extractor fmp4 = FragmentedMp4ExtractorsFactory.INSTANCE.createExtractors()[0];
        assertTrue(fmp4 instanceof FragmentedMp4Extractor);
        assertTrue(fmp4.sniff(input(fragmented, 0)));
        assertFalse(FragmentedMp4ExtractorsFactory.INSTANCE.createExtractors()[0].sniff(input(plain, 0)));
    }

    @Test
    public void offsetInputReportsPositionsFromItsStart() throws Exception {
        ExtractorInput offset = new OffsetExtractorInput(input(new byte[100], 1000), 1000);
        assertEquals(0, offset.getPosition());
        // The wrapped input starts at 1000 with length 1100; taking off the offset 1000 gives
        // position 0 and length 100.
        assertEquals(100, offset.getLength());
        offset.skipFully(10);
        offset.advancePeekPosition(5);
        assertEquals(10, offset.getPosition());
        assertEquals(15, offset.getPeekPosition());
        try {
            // An offset past the wrapped input's position (1 against 0) must be refused.
            new OffsetExtractorInput(input(new byte[1], 0), 1);
            throw new AssertionError();
        } catch (IllegalArgumentException expected) {
        }
    }
}
