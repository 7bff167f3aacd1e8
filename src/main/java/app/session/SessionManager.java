/*
 * Singleton that, once registerLogoutCallback is called, supplies AccountManager with the user's
 * mobile number in formatted and raw form from UserSession and handles logout.
 */
package app.session;

import com.aldenex.medical.provider.app.App;

import account.AccountCallback;
import account.AccountManager;

import session.UserSession;

public class SessionManager {

    public final static SessionManager INSTANCE = new SessionManager();

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    public void registerLogoutCallback() {
        AccountManager.setCallback(new AccountCallback() {

            @Override
            public String getFormattedMobile() {
                return UserSession.getInstance().formatMobileNumber(true);
            }

            @Override
            public String getRawMobile() {
                return UserSession.getInstance().formatMobileNumber(false);
            }

            @Override
            public void onLogout() {
                // Logging out comes first, then the app restart; both go through the App
                // singleton.
                App.getInstance().logout();
                App.getInstance().restartApp();
            }
        });

    }
}
