/*
 * Compresses images from file or URI sources, either keeping an original or writing a compressed
 * copy into a cache directory. ImageCompressorBuilder collects sources and settings, and build
 * hands itself to the constructor, which copies them over through static getters. compressQueue
 * walks the pending sources in order, and compressFile decides for each one, through the optional
 * filter and Checker.needCompress with ignoreBy, whether to run Compressor or return the source
 * path as a File. Output names come from createImageFile or createCacheFile, which resolve
 * cachePath on first use. A Handler on the main looper routes start, success and error messages to
 * the listener.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import top.zibin.luban.Checker;

public class ImageCompressor implements Handler.Callback {

  private static final String TAG = "Luban";
  private static final String DEFAULT_DISK_CACHE_DIR = "luban_disk_cache";

  /**
   * Values of Message.what read by handleMessage; obj carries the File for success and the
   * Throwable for error.
   */
  private static final int MSG_COMPRESS_SUCCESS = 0;
  private static final int MSG_COMPRESS_START = 1;
  private static final int MSG_COMPRESS_ERROR = 2;

  public List<InputStreamProvider> pending;
  public OnCompressListener listener;
  public String cachePath;
  public OnRenameListener renameListener;
  public CompressionPredicate filter;
  /**
   * Size threshold passed to Checker.needCompress; the builder defaults it to 100.
   */
  public int ignoreBy;
  public Handler handler;
  public boolean focusAlpha;

  public ImageCompressor(ImageCompressorBuilder builder) {
    this.cachePath = ImageCompressorBuilder.getPath(builder);
    this.renameListener = ImageCompressorBuilder.getRenameListener(builder);
    this.pending = ImageCompressorBuilder.getSources(builder);
    this.listener = ImageCompressorBuilder.getListener(builder);
    this.ignoreBy = ImageCompressorBuilder.getIgnoreBy(builder);
    this.filter = ImageCompressorBuilder.getFilter(builder);
    // Bound to the main looper with this as callback, so messages sent through it reach
    // handleMessage on the UI thread.
    this.handler = new Handler(Looper.getMainLooper(), this);
  }

  /** 返回构建器，用于链式调用 */
  public static ImageCompressorBuilder with(Context context) {
    return new ImageCompressorBuilder(context);
  }

  /**
   * Returns a named subdirectory of the external cache, or null when there is no external cache or
   * the directory can't be made.
   */
  public static File getPhotoCacheDir(Context context, String cacheName) {
    File cacheDir = context.getExternalCacheDir();
    if (cacheDir != null) {
      File result = new File(cacheDir, cacheName);
      // mkdirs returns false for a directory that already exists, so the exists and isDirectory
      // checks stop an existing directory from counting as a failure.
      if (!result.mkdirs() && (!result.exists() || !result.isDirectory())) {
        // Não é possível criar o diretório. Pode não ter a permissão!
        return null;
      }
      return result;
    }
    Log.isLoggable(TAG, Log.ERROR);
    return null;
  }

  public static List<File> compressAll(ImageCompressor ImageCompressor, Context context) throws IOException {
    return ImageCompressor.compressQueue(context);
  }

  @Override
  public boolean handleMessage(Message msg) {

    // Messages are dropped when no listener is set; returning false in every case lets the Handler
    // run its own handleMessage as well.
    if (listener == null) return false;
    switch (msg.what) {
      case MSG_COMPRESS_START:
        listener.onStart();
        break;
      case MSG_COMPRESS_SUCCESS:
        listener.onSuccess((File) msg.obj);
        break;
      case MSG_COMPRESS_ERROR:
        listener.onError((Throwable) msg.obj);
        break;
    }
    return false;
  }

  /**
   * 压缩单张图片
   *
   * @param context 上下文，用于定位缓存目录
   */
  public final File compressFile(Context context, InputStreamProvider inputStreamProvider)
      throws IOException {

    Checker checker = Checker.SINGLE;
    File result;
    // 1. 首先判断后缀
    File outFile = ImageCompressor.this.createImageFile(context, checker.extSuffix(inputStreamProvider));
    if (renameListener != null) {
      outFile = ImageCompressor.this.createCacheFile(context, renameListener.rename(inputStreamProvider.getPath()));
    }

    // 2. filter
    if (filter != null) {
      compress: {
        // 3. 压缩
        boolean awake = filter.apply(inputStreamProvider.getPath())
                && checker.needCompress(ignoreBy, inputStreamProvider.getPath());

        // 4. result
        result =
                awake
                        ? new Compressor(inputStreamProvider, outFile, focusAlpha)
                        .compress()
                        : new File(inputStreamProvider.getPath());
        break compress;
      }
    }

    else result = checker.needCompress(ignoreBy, inputStreamProvider.getPath()) ? new Compressor(inputStreamProvider,
            outFile,
            focusAlpha).compress() : new File(inputStreamProvider.getPath());

    return result;
  }

  public final List<File> compressQueue(Context context) throws IOException {
    List<File> results = new ArrayList<>();

    // Each source is removed through the iterator only after compressFile returns, so a full pass
    // leaves pending empty, while an exception leaves the failing source and every later one in
    // pending.
    for (Iterator<InputStreamProvider> iterator = pending.iterator(); iterator.hasNext(); ) {

      InputStreamProvider inputStreamProvider = iterator.next();

      File outFile = compressFile(context, inputStreamProvider);
      results.add(outFile);
      iterator.remove();
    }
    return results;
  }

  public final File getDiskCacheDir(Context context) {
    File cacheDir = getPhotoCacheDir(context, DEFAULT_DISK_CACHE_DIR);
    // Falls back to the app's internal cache when the external cache directory is unavailable.
    return cacheDir != null ? cacheDir : context.getCacheDir();
  }

  public final File createImageFile(Context context, String newSuffix) {
    // An empty path falls back to the disk cache directory, or the internal cache without one.
    if (TextUtils.isEmpty(cachePath)) {

      File cacheDir = getDiskCacheDir(context);
      // Stores the resolved directory in cachePath, so later calls skip the lookup and reuse it.
      cachePath = cacheDir.getAbsolutePath();
    }

    // 追加后缀，默认 .jpg
    String suffix = ".jpg";

    // Name is the current milliseconds, then a random integer from 0 to 999, then the suffix; for
    // example time 1000 with Math.random() 0.5 gives 1000500.jpg when newSuffix is empty.
    File mediaFile =
            new File(cachePath + "/" + System.currentTimeMillis() + ((int) (Math.random() * 1000)) + (TextUtils.isEmpty(newSuffix) ? suffix : newSuffix));

    return mediaFile;
  }

  public final File createCacheFile(Context context, String newSuffix) {
    if (TextUtils.isEmpty(cachePath)) {

      File cacheDir = getDiskCacheDir(context);
      cachePath = cacheDir.getAbsolutePath();
    }

    // The argument is used as the whole file name under cachePath, not appended as a suffix.
    File mediaFile = new File(cachePath + "/" + newSuffix);

    return mediaFile;
  }

  public static class ImageCompressorBuilder {

    public Context context;
    public String path;
    public int ignoreBy;
    public OnRenameListener renameListener;
    public OnCompressListener listener;
    public CompressionPredicate filter;
    public List<InputStreamProvider> sources;

    public ImageCompressorBuilder(Context context) {
      this.context = context;
      // Sources start as an empty list that load and loadUri append to; the compressor takes this
      // same list as its pending queue.
      this.ignoreBy = 100;
      this.sources = new ArrayList<>();
    }

    public final ImageCompressor build() {
      return new ImageCompressor(this);
    }

    /**
     * Each open call creates a fresh FileInputStream; getPath gives the absolute path that the
     * filter and Checker receive.
     */
    public ImageCompressorBuilder load(final File file) {
      sources.add(
              new InputStreamProvider() {
                  @Override
                  public InputStream open() throws IOException {
                    return new FileInputStream(file);
                  }
                  @Override
                  public String getPath() {
                    return file.getAbsolutePath();
                  }
                });
      return this;
    }

    /**
     * Streams come from the content resolver, while getPath returns only the URI's path component
     * for the filter and Checker.
     */
    public ImageCompressorBuilder loadUri(final Uri uri) {
      sources.add(
              new InputStreamProvider() {
                  @Override
                  public InputStream open() throws IOException {
                    return context.getContentResolver().openInputStream(uri);
                  }

                  @Override
                  public String getPath() {
                    return uri.getPath();
                  }
                });
      return this;
    }

    /**
     * Compresses synchronously on the calling thread and returns results in source order; since
     * the compressor empties this builder's shared sources list, a second call after success finds
     * nothing to compress.
     */
    public List<File> get() throws IOException {
      return ImageCompressor.compressAll(build(), context);
    }

    public ImageCompressorBuilder setTargetDir(String targetDir) {
      this.path = targetDir;
      return this;
    }

    public ImageCompressorBuilder setIgnoreBy(int size) {
      this.ignoreBy = size;
      return this;
    }

    public static OnRenameListener getRenameListener(ImageCompressorBuilder builder) {
      return builder.renameListener;
    }

    public static String getPath(ImageCompressorBuilder builder) {
      return builder.path;
    }

    public static List getSources(ImageCompressorBuilder builder) {
      return builder.sources;
    }

    public static CompressionPredicate getFilter(ImageCompressorBuilder builder) {
      return builder.filter;
    }

    public static Context getContext(ImageCompressorBuilder builder) {
      return builder.context;
    }

    public static OnCompressListener getListener(ImageCompressorBuilder builder) {
      return builder.listener;
    }

    public static int getIgnoreBy(ImageCompressorBuilder builder) {
      return builder.ignoreBy;
    }
  }
}
