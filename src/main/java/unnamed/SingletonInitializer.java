package unnamed;

public final class SingletonInitializer implements ComponentInitializer {
    public static final SingletonInitializer INSTANCE = new SingletonInitializer();
}
