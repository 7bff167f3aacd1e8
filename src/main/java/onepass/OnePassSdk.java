/*
 * Thin wrapper over the shared QuickLogin instance. It sets up the SDK, sets the login page's
 * look, asks for a token, and closes the page. A token request forwards each SDK outcome to the
 * TokenRequest's listener.
 */
package onepass;

import android.content.Context;

import com.netease.nis.quicklogin.QuickLogin;
import com.netease.nis.quicklogin.helper.UnifyUiConfig;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;

import oneclick.TokenRequest;

/**
 * The app's door to the carrier one-tap login SDK: set up, look of the login page, token request
 * and closing the page.
 */
public class OnePassSdk {
    private static final OnePassSdk INSTANCE = new OnePassSdk();

    public static OnePassSdk getInstance() {
        return INSTANCE;
    }

    /**
     * Static, unlike the other methods. It passes the business id to the QuickLogin instance that
     * every other call here also uses.
     */
    public static void init(Context context, String businessId) {
        QuickLogin.getInstance().init(context, businessId);
    }

    public void setUiConfig(UnifyUiConfig config) {
        QuickLogin.getInstance().setUnifyUiConfig(config);
    }

    public void requestToken(TokenRequest request) {
        // One SDK listener per request; each of its three callbacks hands its arguments unchanged
        // to request.listener.
        QuickLogin.getInstance().onePass(new QuickLoginTokenListener() {
            @Override
            public void onGetTokenSuccess(String ydToken, String accessCode) {
                // The SDK's token arrives as the listener's token argument.
                request.listener.onSuccess(ydToken, accessCode);
            }

            @Override
            public void onGetTokenError(String ydToken, int code, String msg) {
                request.listener.onError(ydToken, code, msg);
            }

            @Override
            public void onCancelGetToken() {
                request.listener.onCancelGetToken();
            }
        });
    }

    /**
     * Closes the SDK's own login page.
     */
    public void quitLoginPage() {
        QuickLogin.getInstance().quitActivity();
    }
}
