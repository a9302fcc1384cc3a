package unnamed;

import java.util.Map;

public class LoadKeyFactory {

    public LoadKey create(Object model, Key signature, int width, int height, Map<Class<?>, Transformation<?>> transformations,
            Class<?> resourceClass, Class<?> transcodeClass, Options options) {
        return new LoadKey(model, signature, width, height, transformations, resourceClass, transcodeClass, options);
    }

}
