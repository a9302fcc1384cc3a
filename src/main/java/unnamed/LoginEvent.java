package unnamed;

/** A login or logout, posted on the event bus: type 3 carries the login result, type 4 is a logout. */
public class LoginEvent {
    private final int type;
    private final Object data;

    public LoginEvent(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    /**
     * The data's class depends on type, so check the type before casting.
     */
    public Object getData() {
        return data;
    }
}
