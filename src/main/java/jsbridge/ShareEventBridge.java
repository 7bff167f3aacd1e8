package jsbridge;

/**
 * Passes a web page's share and close requests (through jsbridge.JsBridge) to the screen showing
 * it; one listener at a time, cleared by the screen when it goes away.
 */
public class ShareEventBridge {

    public interface ShareEventListener {
        void onClose();

        void onShare(String url);
    }

    private static final ShareEventBridge INSTANCE = new ShareEventBridge();

    public ShareEventListener listener;

    public static ShareEventBridge getInstance() {
        return INSTANCE;
    }

    public void setListener(ShareEventListener listener) {
        this.listener = listener;
    }
}
