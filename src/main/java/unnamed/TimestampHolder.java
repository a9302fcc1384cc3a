package unnamed;

public final class TimestampHolder {

    public long timeMillis;

}
