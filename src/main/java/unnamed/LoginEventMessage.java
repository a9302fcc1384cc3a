package unnamed;

/** What the app tells its screens about a login: the type and the user's token ("" when logged out). */
public class LoginEventMessage {
    public final int type;
    public final String token;

    /**
     * Pass "" rather than null as the token for a logout.
     */
    public LoginEventMessage(int type, String token) {
        this.type = type;
        this.token = token;
    }
}
