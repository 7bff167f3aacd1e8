package link;

import android.net.Uri;

/**
 * Builds the links opened in the web view.
 */
public class CourseLinkUtils {
    /**
     * Appends the organization id and name as query parameters; null values are left out.
     */
    public static String appendParams(String url, String organizationId, String organizationName) {
        if (url == null) {
            return null;
        }
        Uri.Builder builder = Uri.parse(url).buildUpon();
        if (organizationId != null) {
            builder.appendQueryParameter("organizationId", organizationId);
        }
        if (organizationName != null) {
            builder.appendQueryParameter("organizationName", organizationName);
        }
        return builder.build().toString();
    }
}
