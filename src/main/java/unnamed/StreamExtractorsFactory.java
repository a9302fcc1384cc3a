package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;

import java.util.Map;

public final class StreamExtractorsFactory implements ExtractorsFactory {

  // StreamExtractorsFactory 的共享静态实例
  public static final StreamExtractorsFactory INSTANCE = new StreamExtractorsFactory();

  // 创建一个 Extractor 数组，用于媒体文件解析
  @Override
  public final Extractor[] createExtractors() {
    return StreamExtractor.createExtractors();
  }

  @Override
  public Extractor[] createExtractors(
      Uri uri, Map responseHeaders) {
    return ExtractorsFactory.super.createExtractors(uri, responseHeaders);
  }
}
