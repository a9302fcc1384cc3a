package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

/**
 * An interface to decode resources.
 *
 * @param <T> The type of the data that will be decoded to produce the resource.
 * @param <Z> The type of resource that will be decoded.
 */
public interface ResourceDecoder<T, Z> {

  /**
   * Return true if this decoder can decode this data.
   */
  boolean handles(@NonNull T source, @NonNull Options options) throws IOException;

  /**
   * Return a Resource that decodes the given data.
   */
  @Nullable Resource<Z> decode(@NonNull T source, int width, int height,
      @NonNull Options options) throws IOException;
}
