/*
 * Describes one media item: its Uri, title, subtitle, label and an untyped extras object, exposed
 * both as public fields and through getters and setters. MediaMapper reads extras as an Android
 * Bundle, so entries passed to its OssMedia conversion must store a Bundle there.
 */
package app.media;

import android.net.Uri;

public class MediaInfo {
    public Uri uri;
    public String subtitle;
    public String title;
    public String label;
    public Object extras;

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setExtras(Object extras) {
        this.extras = extras;
    }

    public Uri getUri() {
        return uri;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getLabel() {
        return label;
    }

    public Object getExtras() {
        return extras;
    }

}
