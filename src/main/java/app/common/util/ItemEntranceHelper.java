/*
 * Opens a menu entrance in one of two ways, chosen by its link type. A mini program entry launches
 * a WeChat mini program, and business type "2" first adds tenant and user query parameters to its
 * path. A web link entry is shown in WebFragment, with organization ids read from the bundle. Any
 * other link type does nothing.
 */
package app.common.util;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.web.WebFragment;
import com.module.data.model.entrance.ItemEntrance;

import app.bundle.OrganizationInfo;
import app.config.UrlUtils;

public abstract class ItemEntranceHelper {
    public static void openEntrance(NavFragment fragment, ItemEntrance item, Bundle bundle) {
        if ("miniProgram".equals(item.getMenuLinkType())) {
            String path = item.getPath();
            Uri uri = Uri.parse(path);

            if ("2".equals(item.getBusinessType())){
                // The builder keeps the existing path and query and appends the three encoded
                // parameters after them, read from the item and the caller's bundle.
                path = uri.buildUpon().appendQueryParameter("tenantId", item.getExternalOrganizationId())
                        .appendQueryParameter("userName", bundle.getString("userName"))
                        .appendQueryParameter("userPhone", bundle.getString("userPhone")).build().toString();

            }
            // The phone number is passed as null, and the item's type string becomes the launch
            // type through launchMiniProgramByCode.
            WXMiniProgramHelper.launchMiniProgramByCode(fragment.getContext(), item.getUsername(), path, null, item.getType());

        } else if ("link".equals(item.getMenuLinkType())) {
            String url = UrlUtils.buildWebUrl(item.getMenuLinkUrl(), OrganizationInfo.getOrganizationId(bundle), OrganizationInfo.getOrganizationGroupId(bundle));
            Log.e("ItemEntranceHelper", "url:" + url);
            WebFragment.navigateToWebViewWithBundle(fragment.getNavController(), url, bundle, item.getName());
        }
    }
}
