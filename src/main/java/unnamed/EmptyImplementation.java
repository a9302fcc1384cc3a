package unnamed;

public final class EmptyImplementation implements MarkerInterface {

}
