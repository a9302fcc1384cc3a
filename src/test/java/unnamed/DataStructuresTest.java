package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.ranges.IntRange;

import org.junit.Test;

/** The plain-Java helpers of the library-like files. */
public class DataStructuresTest {

    @Test
    public void intDequeGrowsAndEmptiesInFifoOrder() {
        IntDeque deque = new IntDeque();
        deque.addLast(-1);
        // Removing the only element empties the deque with the head moved off zero before the 40
        // additions.
        deque.removeFirst(); // head moves, so the growth has to copy a wrapped array
        for (int i = 0; i < 40; i++) {
            deque.addLast(i);
        }
        for (int i = 0; i < 40; i++) {
            assertEquals(i, deque.removeFirst());
        }
        assertTrue(deque.isEmpty());
        // Removing from an empty deque must throw NoSuchElementException rather than return a
        // value.
        try {
            deque.removeFirst();
            fail();
        } catch (java.util.NoSuchElementException expected) {
        }
    }

    @Test
    public void lineReaderSplitsOnNewlinesAndEndsWithEof() throws Exception {
        byte[] text = "one\r\ntwo\nthree\n".getBytes(StandardCharsets.US_ASCII);
        // The first line ends in \r\n and must come back as "one", without the \r.
        LineReader reader = new LineReader(new ByteArrayInputStream(text), 4, StandardCharsets.US_ASCII);
        assertEquals("one", reader.readLine());
        assertEquals("two", reader.readLine());
        assertEquals("three", reader.readLine());
        // After the last line, another read throws EOFException instead of returning null.
        try {
            reader.readLine();
            fail();
        } catch (EOFException expected) {
        }
        // A UTF-16 charset is refused when the reader is built.
        try {
            new LineReader(new ByteArrayInputStream(text), StandardCharsets.UTF_16);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void mpegFrameSizeOfARealHeaderAndOfAnInvalidOne() {
        // MPEG-1 layer III, 128 kbit/s, 44.1 kHz, no padding: 144 * 128000 / 44100 = 417 bytes
        assertEquals(417, MpegFrameUtils.getFrameSize(0xFFFB9064));
        // The padding bit (0x200, the only bit that differs from the header above) adds one byte:
        // 417 + 1 = 418.
        assertEquals(418, MpegFrameUtils.getFrameSize(0xFFFB9264)); // padded
        assertEquals(-1, MpegFrameUtils.getFrameSize(0x12345678)); // no sync word
        // Bitrate index 15, the high nibble 0xF of the third byte, is not a valid index, so no
        // size comes back.
        assertEquals(-1, MpegFrameUtils.getFrameSize(0xFFFBF064)); // bad bitrate index
    }

    @Test
    public void nalUnitBufferKeepsOnlyItsTargetType() {
        NalUnitTargetBuffer buffer = new NalUnitTargetBuffer(7, 16);
        buffer.startNalUnit(8);
        // Type 8 is not the target type 7, so ending it reports no completed unit.
        assertFalse(buffer.endNalUnit(0));
        buffer.startNalUnit(7);
        buffer.appendData(new byte[] {1, 2, 3, 4}, 0, 4);
        assertTrue(buffer.endNalUnit(1));
        assertTrue(buffer.isCompleted());
        assertEquals(6, buffer.bufferLength);
        try {
            buffer.startNalUnit(7);
            buffer.startNalUnit(7); // already filling
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void fileSizeClassesEachBand() {
        FileSizeClassifier classifier = new FileSizeClassifier();
        long mb = FileSizeClassifier._1M;
        // The sizes tried are 1 MB minus one byte and 1, 5, 50 and 100 MB; the other arguments
        // stay fixed so only the size varies.
        assertEquals(FileSizeClassifier.SIZE_SMALLEST, classifier.classify(0, "a", "d", mb - 1));
        assertEquals(FileSizeClassifier.SIZE_SMALL, classifier.classify(0, "a", "d", mb));
        assertEquals(FileSizeClassifier.SIZE_MEDIUM, classifier.classify(0, "a", "d", 5 * mb));
        assertEquals(FileSizeClassifier.SIZE_BIG, classifier.classify(0, "a", "d", 50 * mb));
        assertEquals(FileSizeClassifier.SIZE_BIGGEST, classifier.classify(0, "a", "d", 100 * mb));
    }

    @Test
    public void flagSetAddsRemovesAndTestsBits() {
        FlagSet flags = new FlagSet() {
        };
        // 0x10000000 is 1 << 28, the 29th bit when counting from 1 as isBit29Set does.
        flags.addFlags(0x1 | 0x10000000);
        assertTrue(flags.isBit1Set() && flags.isBit29Set());
        assertFalse(flags.isBit3Set());
        flags.removeFlags(0x1);
        // After 0x1 is removed only 0x10000000 is left, so hasFlags is false when asked for both
        // bits.
        assertFalse(flags.hasFlags(0x1 | 0x10000000));
        // 0x80000000 is 1 << 31, the int sign bit.
        flags.setFlags(0x80000000);
        assertTrue(flags.isHighBitSet());
    }

    @Test
    public void boundsCompareByValueAndSpansOrderByKeyThenPosition() {
        // A null second value must still compare equal and give equal hash codes.
        assertEquals(new Bounds<>("a", null), new Bounds<>("a", null));
        assertEquals(new Bounds<>("a", null).hashCode(), new Bounds<>("a", null).hashCode());
        assertNotEquals(new Bounds<>("a", "b"), new Bounds<>("a", "c"));

        LayoutBounds box = new LayoutBounds();
        box.left = 10;
        box.right = 30;
        // (10 + 30) / 2 = 20.
        assertEquals(20, box.getCenterX());

        // A null file and a length of -1 are expected to make a span that is both a hole and
        // open-ended.
        CacheSpan hole = new CacheSpan("k", 100, -1, 0, null);
        assertTrue(hole.isHoleSpan() && hole.isOpenEnded());
        assertTrue(new CacheSpan("k", 5, 10, 0, null).compareTo(hole) < 0);
        // Key "a" sorts before "k" even though its position 500 is past 100.
        assertTrue(new CacheSpan("a", 500, 10, 0, null).compareTo(hole) < 0);
        // With the same key and position the spans compare equal, whatever their lengths.
        assertEquals(0, new CacheSpan("k", 100, 3, 0, null).compareTo(hole));
    }

    @Test
    public void matchRangeSequenceSplitsAroundMatchesUpToItsLimit() {
        List<IntRange> parts = new ArrayList<>();
        // The matcher returns (index, length) of the next comma, or null when there is none; 0
        // here places no cap on the ranges, unlike the 2 below.
        new MatchRangeSequence("a,bb,,c", 0, 0, (input, from) -> {
            int at = input.toString().indexOf(',', from);
            return at < 0 ? null : new Pair<>(at, 1);
        }).iterator().forEachRemaining(parts::add);
        // IntRange ends are inclusive: "a" is 0..0, "bb" 2..3, the empty piece between the commas
        // at 4 and 5 is 5..4, and "c" is 6..6.
        assertEquals(List.of(new IntRange(0, 0), new IntRange(2, 3), new IntRange(5, 4), new IntRange(6, 6)), parts);

        List<IntRange> limited = new ArrayList<>();
        new MatchRangeSequence("a,b,c", 0, 2, (input, from) -> new Pair<>(from + 1, 1))
                .iterator().forEachRemaining(limited::add);
        // Once the limit of 2 is reached, the last range runs to the end of "a,b,c" (index 4)
        // instead of stopping at the next match.
        assertEquals(List.of(new IntRange(0, 0), new IntRange(2, 4)), limited);
    }

    @Test
    public void appExecutorRunsWorkOffTheCallingThread() throws Exception {
        CountDownLatch ran = new CountDownLatch(1);
        Thread caller = Thread.currentThread();
        AppExecutor.Holder.getInstance().execute(() -> {
            // Counting down only off the caller's thread makes the wait fail if the task runs
            // inline.
            if (Thread.currentThread() != caller) {
                ran.countDown();
            }
        });
        assertTrue(ran.await(5, TimeUnit.SECONDS));
    }

    @Test
    public void appExecutorQueuesWhatItsBusyThreadsCannotTake() throws Exception {
        // All tasks block until release, so any that execute rejects or drops keeps done from
        // reaching zero within 5 seconds.
        int tasks = Runtime.getRuntime().availableProcessors() * 2 + 3;
        CountDownLatch release = new CountDownLatch(1);
        CountDownLatch done = new CountDownLatch(tasks);
        for (int i = 0; i < tasks; i++) {
            AppExecutor.Holder.getInstance().execute(() -> {
                try {
                    release.await();
                } catch (InterruptedException e) {
                    // An interrupted task returns without counting down, so the test then fails on
                    // its timeout.
                    return;
                }
                done.countDown();
            });
        }
        // Release comes only after every task is submitted, so all of them are running or waiting
        // at once.
        release.countDown();
        assertTrue(done.await(5, TimeUnit.SECONDS));
    }
}
