/*
 * Holds the settings TrackManager.start reads. The gather and pack intervals go to the client; the
 * icon, target activity, title and text go to the foreground notification. Values are set on
 * TrackOptionsBuilder with chained setters, then build() copies them field by field into final
 * fields. Later changes to the builder therefore leave an already built options object unchanged.
 */
package tracking;

/**
 * 追踪配置, 方法参数.
 */
public class TrackOptions {

    /**
     * startTime, endTime and serviceId have no builder setter. They copy whatever the builder's
     * public fields hold, which is zero unless assigned directly.
     */
    public final long startTime;
    public final long endTime;
    public final long serviceId;

    public final int gatherInterval;
    public final int packInterval;

    /**
     * May be null, but TrackManager unboxes it for the notification icon, so building a
     * notification needs it set.
     */
    public final Integer iconResId;
    public final Class activityClass;
    public final String title;
    public final String text;

    /**
     * Reads every value through the builder's static getters, so the builder must not be null.
     */
    public TrackOptions(TrackOptionsBuilder builder) {
        this.startTime = TrackOptionsBuilder.getStartTime(builder);
        this.endTime = TrackOptionsBuilder.getEndTime(builder);

        this.serviceId = TrackOptionsBuilder.getServiceId(builder);
        this.gatherInterval = TrackOptionsBuilder.getGatherInterval(builder);
        this.packInterval = TrackOptionsBuilder.getPackInterval(builder);
        this.iconResId = TrackOptionsBuilder.getIconResId(builder);
        this.activityClass = TrackOptionsBuilder.getActivityClass(builder);
        this.title = TrackOptionsBuilder.getTitle(builder);
        this.text = TrackOptionsBuilder.getText(builder);
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public Class getActivityClass() {
        return activityClass;
    }

    public int getGatherInterval() {
        return gatherInterval;
    }

    public Integer getIconResId() {
        return iconResId;
    }

    public int getPackInterval() {
        return packInterval;
    }

    /**
     * Mutable holder with public fields. Unset fields keep Java defaults: 0 for the numbers, null
     * for the Integer, Class and Strings.
     */
    public static class TrackOptionsBuilder {
        public long startTime;
        public long endTime;
        public long serviceId;

        public int gatherInterval;
        public int packInterval;

        public Integer iconResId;
        public Class activityClass;
        public String title;
        public String text;

        /**
         * Each static getter takes the builder as an argument and returns its field unchanged.
         */
        public static long getStartTime(TrackOptionsBuilder builder) {
            return builder.startTime;
        }

        public static long getEndTime(TrackOptionsBuilder builder) {
            return builder.endTime;
        }

        public static long getServiceId(TrackOptionsBuilder builder) {
            return builder.serviceId;
        }

        public static int getGatherInterval(TrackOptionsBuilder builder) {
            return builder.gatherInterval;
        }

        public static int getPackInterval(TrackOptionsBuilder builder) {
            return builder.packInterval;
        }

        public static Class getActivityClass(TrackOptionsBuilder builder) {
            return builder.activityClass;
        }

        public static Integer getIconResId(TrackOptionsBuilder builder) {
            return builder.iconResId;
        }

        public static String getTitle(TrackOptionsBuilder builder) {
            return builder.title;
        }

        public static String getText(TrackOptionsBuilder builder) {
            return builder.text;
        }

        /**
         * Each call makes a new TrackOptions from the current values, so one builder can produce
         * several.
         */
        public TrackOptions build() {
            return new TrackOptions(this);
        }

        /**
         * @param text 通知内容
         */
        public TrackOptionsBuilder setText(String text) {
            // Setters return this so calls chain up to build().
            this.text = text;
            return this;
        }

        /**
         * @param title 通知标题
         */
        public TrackOptionsBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * @param activityClass 通知打开的activity类
         */
        public TrackOptionsBuilder setActivityClass(Class activityClass) {
            this.activityClass = activityClass;
            return this;
        }

        /**
         * @param iconResId 通知图标
         */
        public TrackOptionsBuilder setIconResId(Integer iconResId) {
            this.iconResId = iconResId;
            return this;
        }

        /**
         * @param gatherInterval 定位采集间隔
         * @param packInterval   上报间隔
         */
        public TrackOptionsBuilder setIntervals(int gatherInterval, int packInterval) {
            // Both intervals are set together, and TrackManager passes them to setInterval in this
            // order.
            this.gatherInterval = gatherInterval;
            this.packInterval = packInterval;
            return this;
        }
    }
}
