package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.midaza.shortvideo.greathit.SpaceItemDecoration;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The Android-side helpers of the library-like files. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AndroidHelpersTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** Answers the click-id query of one package, as that app's downloader provider would. */
    public static class ClickIdProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[] {"click-42", args[0]});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * The answer may come on another thread. The latch waits up to 5 s and the test fails if
     * neither callback arrived; "failure" marks onFailure.
     */
    private static String[] queryClickIds(Application app) throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        String[] result = new String[2];
        new ClickIdFetcher(app).queryClickIds(new ClickIdCallback() {
            @Override
            public void onSuccess(String sourcePackage, String clickId) {
                result[0] = sourcePackage;
                result[1] = clickId;
                done.countDown();
            }

            @Override
            public void onFailure() {
                result[0] = "failure";
                done.countDown();
            }
        });
        assertTrue(done.await(5, TimeUnit.SECONDS));
        return result;
    }

    @Test
    public void clickIdFetcherReportsTheAnsweringPackageOrFailure() throws Exception {
        // With no provider registered, the query ends in onFailure.
        assertEquals("failure", queryClickIds(app)[0]);
        Robolectric.setupContentProvider(ClickIdProvider.class,
                "com.ss.android.article.news.downloadlib.addownload.TTDownloaderProvider");
        // Once the provider answers, the fetcher reports the package and the first column's click
        // id.
        String[] found = queryClickIds(app);
        assertEquals("com.ss.android.article.news", found[0]);
        assertEquals("click-42", found[1]);
    }

    @Test
    public void densityConversionsScaleByTheDisplayDensity() {
        // dpToPx scales by density: 10 dp at 2 is 20 px and at 3 is 30 px; pxToDp(30) at 3 is 10.
        ScreenMetrics.density = 2f;
        assertEquals(20, ScreenMetrics.dpToPx(10));
        DensityUtil.density = 3f;
        assertEquals(30, DensityUtil.dpToPx(10));
        assertEquals(10, DensityUtil.pxToDp(30));

        // At xxhdpi (density 3) the screen is 1080 x 1920 px; the expected scales 2.25 and 2.4
        // equal 1080/480 and 1920/800.
        RuntimeEnvironment.setQualifiers("w360dp-h640dp-xxhdpi");
        try {
            ScreenMetrics.initMetrics(app);
        } catch (NullPointerException hiddenServiceName) {
            // the scales are set; the real size then asks for a service by a hidden name, null here
        }
        assertEquals(2.25f, ScreenMetrics.widthScale, 0.001f);
        assertEquals(2.4f, ScreenMetrics.heightScale, 0.001f);
    }

    @Test
    public void spaceDecorationPadsEveryItemAndTheFirstOnTop() {
        RecyclerView list = new RecyclerView(app);
        list.setLayoutManager(new LinearLayoutManager(app));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int type) {
                return new RecyclerView.ViewHolder(new View(app)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 2;
            }
        });
        list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        // Measuring and laying out creates the two child views that getChildAt returns.
        list.layout(0, 0, 100, 400);
        SpaceItemDecoration decoration = new SpaceItemDecoration();
        // Spacing is 20 dp rounded to whole pixels: 20 at density 1, 30 at 1.5.
        int spacing = (int) (20 * app.getResources().getDisplayMetrics().density + 0.5f);
        Rect first = new Rect();
        decoration.getItemOffsets(first, list.getChildAt(0), list, new RecyclerView.State());
        // The first item gets spacing above and below; every later item only below, and never any
        // at the sides.
        assertEquals(new Rect(0, spacing, 0, spacing), first);
        Rect second = new Rect();
        decoration.getItemOffsets(second, list.getChildAt(1), list, new RecyclerView.State());
        assertEquals(new Rect(0, 0, 0, spacing), second);
    }

    @Test
    public void toastsShowTheirText() {
        SharedToast.showToast(app, "saved");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("saved", ShadowToast.getTextOfLatestToast());
        // SharedToast keeps one Toast and reuses it, so a second message shows through the same
        // instance.
        Toast reused = SharedToast.getToast();
        SharedToast.showToast(app, "again");
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(reused, ShadowToast.getLatestToast());

        ToastHelper.INSTANCE.showToast(app, "copied");
        // ToastHelper's toast view is a bare TextView.
        assertEquals("copied", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
    }

    @Test
    public void pinItemStubAnswersTransactions() throws Exception {
        IPinItemRequest.PinItemRequestStub stub = new IPinItemRequest.PinItemRequestStub() {
            @Override
            public android.content.pm.ShortcutInfo getShortcutInfo() {
                return null;
            }

            @Override
            public android.appwidget.AppWidgetProviderInfo getAppWidgetInfo() {
                return null;
            }

            @Override
            public android.os.Bundle getWidgetExtras() {
                android.os.Bundle extras = new android.os.Bundle();
                extras.putInt("size", 2);
                return extras;
            }

            @Override
            public boolean requestPinAppWidget(android.os.Bundle extras) {
                return extras == null;
            }

            @Override
            public boolean isRequestPinAppWidgetSupported() {
                return true;
            }
        };
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // Each transaction starts with the stub's descriptor as interface token.
        data.writeInterfaceToken(IPinItemRequest.PinItemRequestStub.DESCRIPTOR);
        stub.transact(1, data, reply, 0);
        // Rewinds the reply before reading; readException throws if the stub wrote an exception
        // header.
        reply.setDataPosition(0);
        reply.readException();
        // A true boolean comes back as int 1.
        assertEquals(1, reply.readInt());

        data = Parcel.obtain();
        reply = Parcel.obtain();
        data.writeInterfaceToken(IPinItemRequest.PinItemRequestStub.DESCRIPTOR);
        stub.transact(5, data, reply, 0);
        reply.setDataPosition(0);
        reply.readException();
        // The 1 marks a non-null Bundle that follows.
        assertEquals(1, reply.readInt());
        assertEquals(2, android.os.Bundle.CREATOR.createFromParcel(reply).getInt("size"));
    }

    @Test
    public void byteBufferDecoderDecodesAnImage() throws Exception {
        // NATIVE graphics mode, set on the class, makes compress and decode work on real pixels.
        Bitmap source = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        source.compress(Bitmap.CompressFormat.PNG, 100, png);
        Downsampler downsampler = new Downsampler(Collections.singletonList(new DefaultImageHeaderParser()),
                app.getResources().getDisplayMetrics(), new BitmapPoolAdapter(), new LruArrayPool());
        ByteBufferBitmapDecoder decoder = new ByteBufferBitmapDecoder(downsampler);
        ByteBuffer buffer = ByteBuffer.wrap(png.toByteArray());
        assertTrue(decoder.handles(buffer, new Options()));
        // Asking for the source's own 8 x 6 leaves nothing to downsample, so the size is kept.
        Bitmap decoded = decoder.decode(buffer, 8, 6, new Options()).get();
        assertEquals(8, decoded.getWidth());
        assertEquals(6, decoded.getHeight());
    }

    /** A drawable that records whether its animation runs. */
    static class AnimatedDrawable extends Drawable implements Animatable {
        boolean running;

        @Override
        public void start() {
            running = true;
        }

        @Override
        public void stop() {
            running = false;
        }

        @Override
        public boolean isRunning() {
            return running;
        }

        @Override
        public void draw(Canvas canvas) {
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter filter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.OPAQUE;
        }
    }

    @Test
    public void imageTargetRunsAnimationsUntilTheLoadIsClearedOrFails() {
        ImageView view = new ImageView(app);
        ImageViewTarget<Drawable> target = new ImageViewTarget<Drawable>(view) {
            @Override
            public void setResourceInternal(Drawable resource) {
                view.setImageDrawable(resource);
            }
        };
        AnimatedDrawable first = new AnimatedDrawable();
        // A ready animatable drawable starts at once and stops on onStop.
        target.onResourceReady(first, null);
        assertSame(first, target.getCurrentDrawable());
        assertTrue(first.running);
        target.onStop();
        assertFalse(first.running);
        target.onStart();
        // Clearing the load stops the animation and drops the drawable from the view.
        target.onLoadCleared(null);
        assertFalse(first.running);
        assertNull(target.getCurrentDrawable());

        AnimatedDrawable second = new AnimatedDrawable();
        target.onResourceReady(second, null);
        // A failed load also stops the current animation.
        target.onLoadFailed(null);
        assertFalse(second.running);
    }
}
