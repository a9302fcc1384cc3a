/*
 * Supplies ExoPlayer with MP4-only extraction: a single shared factory instance whose extractor
 * list always holds just one new Mp4Extractor, with or without a URI and headers.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;

import java.util.Map;

public final class Mp4ExtractorsFactory implements ExtractorsFactory {
  // Mp4ExtractorsFactory 的共享静态实例
  public static final Mp4ExtractorsFactory INSTANCE = new Mp4ExtractorsFactory();

  // 创建一个 Extractor 数组，用于 MP4 文件解析
  @Override
  public final Extractor[] createExtractors() {
    // A new array and a new Mp4Extractor are built on every call, so no parsing state is shared
    // between uses.
    return new Extractor[]{new Mp4Extractor()};
  }

  // 根据给定的 URI 和响应头信息创建 Extractor 数组
  @Override
  public Extractor[] createExtractors(
      Uri uri, Map responseHeaders) {

    // The interface's default ignores the URI and headers and falls back to createExtractors(), so
    // the result is the same single MP4 extractor.
    return ExtractorsFactory.super.createExtractors(uri, responseHeaders);
  }
}
