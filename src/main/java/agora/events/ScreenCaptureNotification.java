/*
 * Holds the title, ticker, channel id, content text and icon for a screen-capture notification,
 * created only through its Builder. The Builder collects optional values, build fills each one
 * still unset with a default, and the private constructor copies the results through the Builder's
 * private static getters, so a built object cannot be changed afterwards.
 */
package agora.events;

import android.content.Context;

import com.module.agoralite.R;

public class ScreenCaptureNotification {
    private final CharSequence title;
    private final String ticker;
    private final String channelId;
    private final String contentText;
    private final int iconResId;

    /**
     * Runs only from build, after the defaults are filled, so none of the stored strings is null.
     */
    private ScreenCaptureNotification(ScreenCaptureNotification.Builder builder) {
        this.title = ScreenCaptureNotification.Builder.getTitle(builder);
        this.ticker = ScreenCaptureNotification.Builder.getTicker(builder);
        this.channelId = ScreenCaptureNotification.Builder.getChannelId(builder);
        this.contentText = ScreenCaptureNotification.Builder.getContentText(builder);
        this.iconResId = ScreenCaptureNotification.Builder.getIconResId(builder);
    }

    public CharSequence getTitle() {
        return this.title;
    }

    public String getTicker() {
        return this.ticker;
    }

    public String getChannelId() {
        return this.channelId;
    }

    public int getIconResId() {
        return this.iconResId;
    }

    public String getContentText() {
        return this.contentText;
    }

    public static class Builder {
        private CharSequence title;
        private String ticker;
        private String channelId;
        private String contentText;
        /**
         * -1 marks no icon chosen; build replaces it with the default drawable, so passing -1 to
         * setIconResId also yields the default.
         */
        private int iconResId = -1;

        public Builder() {
        }

        /**
         * Defaults apply only to null fields, so an empty string passed to a setter is kept as is.
         * build writes the defaults into the Builder itself, so a later build on the same Builder
         * reuses them.
         */
        public ScreenCaptureNotification build(Context context) {
            // No setter assigns title, so it always comes from the app_name string resource of the
            // given context.
            if (this.title == null) {
                this.title = context.getString(R.string.app_name);
            }

            if (this.ticker == null) {
                this.ticker = "Notice that we are trying to capture the screen!!";
            }

            if (this.channelId == null) {
                this.channelId = "agora_channel_mediaproject";
            }

            if (this.contentText == null) {
                this.contentText = "正在录制屏幕内容...";
            }

            if (this.iconResId == -1) {
                // 默认的图标
                this.iconResId = R.drawable.agora_notification_icon;
            }

            return new ScreenCaptureNotification(this);
        }

        public ScreenCaptureNotification.Builder setChannelId(String channelId) {
            this.channelId = channelId;
            return this;
        }

        public ScreenCaptureNotification.Builder setTicker(String ticker) {
            this.ticker = ticker;
            return this;
        }

        public ScreenCaptureNotification.Builder setIconResId(int iconResId) {
            this.iconResId = iconResId;
            return this;
        }

        public ScreenCaptureNotification.Builder setContentText(String contentText) {
            this.contentText = contentText;
            return this;
        }

        /**
         * Private static accessors that let the outer class constructor read Builder fields.
         */
        private static CharSequence getTitle(ScreenCaptureNotification.Builder builder) {
            return builder.title;
        }

        private static String getTicker(ScreenCaptureNotification.Builder builder) {
            return builder.ticker;
        }

        private static String getChannelId(ScreenCaptureNotification.Builder builder) {
            return builder.channelId;
        }

        private static String getContentText(ScreenCaptureNotification.Builder builder) {
            return builder.contentText;
        }

        private static int getIconResId(ScreenCaptureNotification.Builder builder) {
            return builder.iconResId;
        }
    }
}
