package app.report;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavWebFragment;
import com.module.common.ui.base.nav.WebConfig;
import com.module.common.ui.web.WebFragment;

import app.bundle.OrganizationInfo;

import app.config.UrlUtils;

/**
 * Opens cloud imaging pages in the shared WebFragment. It either builds the film URL from study,
 * visit and organization ids, or takes a ready URL with a full-screen configuration.
 */
public class CloudImageHelper {

    public void openCloudImage(Context context, String title, String studyXid, String providerId, String organizationId, String visitXid) {
        // Only studyXid, visitXid and organizationId go into the URL. The title and providerId are
        // used further down.
        String url = UrlUtils.getCloudImagingFilmUrl(studyXid, visitXid, organizationId);
        Log.e("CloudImageCheckHelper", "url: " + url);

        // providerId is placed in the page bundle as the organization group id, next to the
        // organization id.
        WebFragment.startWebWithTitleAndBundle(context, url, new OrganizationInfo().setOrganizationGroupId(providerId).setOrganizationId(organizationId).toBundle(), title);
    }
    public void openCloudImageWithArgs(Context context, String url, Bundle bundle) {
        // The caller's bundle is passed as given. The title always comes from the
        // cloud_image_title string resource rather than from an argument.
        WebFragment.startWebWithConfig(context, url, bundle, new WebConfig.Builder()
                .setTitleConfig(NavWebFragment.buildDefaultTitleConfig()
                        .setTitle(context.getString(R.string.cloud_image_title))
                        .build())
                .setFullScreen(true)
                .build()
        );
    }
}
