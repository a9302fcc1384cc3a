package unnamed;

/** Answers a presenter's call. */
public interface ResponseCallback<T> {

    void onSuccess(T result);

    /**
     * A failure carries only a message, with no code or exception.
     */
    void onFailure(String message);
}
