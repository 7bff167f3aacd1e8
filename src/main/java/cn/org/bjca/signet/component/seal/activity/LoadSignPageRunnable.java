/*
 * Loads the bundled sign-setting page into SignetSealApiActivity's WebView. It is posted to the
 * view so that the load runs on the UI thread.
 */
package cn.org.bjca.signet.component.seal.activity;

final class LoadSignPageRunnable implements Runnable {
    private SignetSealApiActivity activity;

    public LoadSignPageRunnable(SignetSealApiActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        SignetSealApiActivity.getWebView(this.activity).loadUrl("file:///android_asset/SignImgPages/signSetting.html");
    }
}
