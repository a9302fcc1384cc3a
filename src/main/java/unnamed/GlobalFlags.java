package unnamed;

/** App-wide flags. */
public final class GlobalFlags {
    /** Whether the current start came through the launcher. */
    public static boolean isFromLaunch = true;
}
