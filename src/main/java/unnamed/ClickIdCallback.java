package unnamed;

/** Receives the result of {@link ClickIdFetcher#queryClickIds}. */
public interface ClickIdCallback {

    void onSuccess(String sourcePackage, String clickId);

    /**
     * onFailure carries no reason, so callers cannot tell failures apart.
     */
    void onFailure();
}
