/*
 * Holds a media URL together with its MediaInfo; the public fields and the accessors read and
 * write the same values.
 */
package app.media;

public class MediaEntry {
    public String url;
    public MediaInfo info;

    public void setUrl(String url) {
        this.url = url;
    }

    public void setInfo(MediaInfo info) {
        this.info = info;
    }

    public String getUrl() {
        return url;
    }

    public MediaInfo getInfo() {
        return info;
    }
}
