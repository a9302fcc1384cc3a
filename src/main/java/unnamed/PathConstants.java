package unnamed;

import java.io.File;

public interface PathConstants {

    /**
     * File.separator, which is "/" on Android; use it when joining paths.
     */
    String SEPARATOR = File.separator;
}
