package unnamed;

/**
 * 结果回调
 */
public interface ResultCallback2 {
  void onResult(ResultData result);
}
