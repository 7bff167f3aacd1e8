package app.session;

/**
 * Shared through INSTANCE, but the public constructor still allows separate, unrelated instances.
 */
public class LoginState {
    public String token;
    public boolean loggedIn;

    public static final LoginState INSTANCE = new LoginState();

    public LoginState() {
    }

    public static LoginState getInstance() {
        return INSTANCE;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public String getToken() {
        return token;
    }

    /**
     * True while a signed-in session (its token) is kept, so the app opens without the login page.
     */
    public boolean isAutoLogin() {
        return !android.text.TextUtils.isEmpty(api.UserSession.getInstance().getToken());
    }
}
