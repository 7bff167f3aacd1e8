package helper;

import android.text.TextUtils;

/**
 * Course page links (UrlUtils.getCourseDetailUrl builds them).
 */
public class CourseLinkUtils {

    public static boolean isCourseLink(String url) {
        return !TextUtils.isEmpty(url) && url.contains("/health-knowledge/course-detail");
    }
}
