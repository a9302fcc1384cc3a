package unnamed;

public interface PairedTypes<P, Q> {
}
