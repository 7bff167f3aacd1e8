package util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.module.common.ui.R;
import com.module.util.ToastUtils;

/**
 * Links a web page opens that are not http(s) (tel:, mailto:, other apps' schemes) go to the app
 * that handles them; without one a hint is shown.
 */
public class AppLinkUtil {

    public static void open(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            ToastUtils.show(context, context.getString(R.string.third_client_uninstall_hint));
        }
    }
}
