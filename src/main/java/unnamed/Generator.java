package unnamed;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;

/** Generates and loads data. */
public interface Generator {
  /**
   * Starts the next load.
   */
  boolean startNext();

  /**
   * Attempts to cancel the load.
   */
  void cancel();

  /**
   * Callback for the results of fetching data.
   */
  interface FetcherCallback {

    /**
     * Requests that startNext() be called again.
     */
    void reschedule();

    /**
     * Notifies that data has been fetched.
     */
    void onDataFetcherReady(Key sourceKey, @Nullable Object data, DataFetcher<?> fetcher,
                            DataSource dataSource, Key attemptedKey);

    /**
     * Notifies that the load has failed.
     */
    void onDataFetcherFailed(Key attemptedKey, Exception e, DataFetcher<?> fetcher,
                             DataSource dataSource);
  }
}
