package huawei;

/**
 * Holds what the screen showing the Huawei kit binding page listens to: the binding result and the
 * page's share request (BindCallback), and hints the page shows (HintListener). The page reaches
 * them through jsbridge.JsBridge.
 */
public class HuaweiKitManager {

    public interface BindCallback {
        void onBindSuccess();

        void onShare(String jsonShare);
    }

    public interface HintListener {
        void onHint(String message);
    }

    private static final HuaweiKitManager INSTANCE = new HuaweiKitManager();

    public BindCallback bindCallback;
    public HintListener hintListener;

    public static HuaweiKitManager getInstance() {
        return INSTANCE;
    }

    public void setBindCallback(BindCallback bindCallback) {
        this.bindCallback = bindCallback;
    }

    public void setHintListener(HintListener hintListener) {
        this.hintListener = hintListener;
    }
}
