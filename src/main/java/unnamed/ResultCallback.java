/*
 * Declares a callback that receives a result sink and a list of string chunks.
 */
package unnamed;

import java.util.List;

public interface ResultCallback {
    void onResult(ResultSink sink, List<String> chunks);
}
