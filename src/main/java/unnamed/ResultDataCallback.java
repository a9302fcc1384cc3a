package unnamed;

/**
 * 结果回调
 */
public interface ResultDataCallback {
  /**
   * One ResultData per call; there is no separate failure method.
   */
  void onResult(ResultData result);
}
