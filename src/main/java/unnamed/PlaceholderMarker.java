package unnamed;

/**
 * Empty implementation of {@link Marker}.
 */
public final class PlaceholderMarker implements Marker {
}
