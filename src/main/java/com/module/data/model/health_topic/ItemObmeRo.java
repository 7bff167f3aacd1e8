/*
 * Wraps an inherited health topic with display helpers for list rows. Text getters highlight every
 * occurrence of a non-empty query using SpannableUtils and the UI highlight color. Count getters
 * cap or scale large numbers into string resources. Most accessors read an embedded topic and fall
 * back to "", 0 or the zero string resource when it is null. getDataId and getLayoutId map the
 * same four view types to a binding variable and a row layout.
 */
package com.module.data.model.health_topic;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.Bindable;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.entities.health_topic.HealthTopic;
import com.module.util.CollectionUtils;
import com.module.util.SpannableUtils;

import colorbinding.BindingItem;

import app.diff.DiffItemCallback;

import com.module.entities.BR;

/**
 * A single health topic entity.
 */
public class ItemObmeRo extends HealthTopic implements BindingItem, DiffItemCallback {

    /** Max display value of topic's count. */
    private static final int MAX_DISPLAY_COUNT = 9999;

    /** Normal health topic. */
    public static final int TYPE_NORMAL_TOPIC = 1;
    /** Normal health topic, with style of history list. */
    public static final int TYPE_PATIENT_MANAGER_HISTORY_TOPIC = 2;
    /** Short video. */
    public static final int TYPE_SHORT_VIDEO = 3;
    /** Normal health topic for main page. */
    public static final int TYPE_MAIN_NORMAL_TOPIC = 4;

    private boolean selected;

    /**
     * The Context argument is not used. A null or empty query, as TextUtils.isEmpty judges it,
     * returns the plain name. Otherwise every occurrence of the query is colored.
     */
    public CharSequence getCreateUserName(Context context, String queryText) {
        if (TextUtils.isEmpty(queryText)) {
            return getCreateUserName();
        } else {
            return SpannableUtils.colorAllOccurrences(getCreateUserName(), queryText,
                    UI.getInstance().getHighlightColor());
        }
    }

    /**
     * A non-empty hospital name is joined in front of the department with one space, so hospital
     * "H" and department "D" become "H D". A query is highlighted within that joined string, or
     * within the department name alone when there is no hospital.
     */
    public CharSequence getDepartmentName(Context context, String queryText) {
        if (TextUtils.isEmpty(queryText)) {
            if (!TextUtils.isEmpty(getHospitalName())) {
                return getHospitalName() + " " + getDepartmentName();
            } else {
                return getDepartmentName();
            }
        } else {
            if (!TextUtils.isEmpty(getHospitalName())) {
                String departmentName = getHospitalName() +" "+ getDepartmentName();
                return SpannableUtils.colorAllOccurrences(departmentName, queryText, UI.getInstance().getHighlightColor());
            } else {
                return SpannableUtils.colorAllOccurrences(getDepartmentName(), queryText, UI.getInstance().getHighlightColor());
            }
        }
    }

    /** Return null if image list is empty or has no such index. */
    public String getImageUrlByIndex(int index) {
        String imageUrl;
        // Only indexes below the list size are read. For example, with three images index 2
        // returns the third URL and index 3 returns null.
        if(!CollectionUtils.isEmptyList(getImageList()) && getImageList().size() > index ) {
            imageUrl = getImageList().get(index);
        } else {
            imageUrl = null;
        }
        return imageUrl;
    }

    /** Return 0 if image list is empty. */
    public int getImageUrlSize(){
        if(!CollectionUtils.isEmptyList(getImageList())){
            return getImageList().size();
        } else {
            return 0;
        }
    }

    /** Return 0 if embedded topic is null. */
    public int getLikeCount() {
        if (getTopic() != null) {
            return getTopic().getLikedCount();
        } else {
            return 0;
        }
    }

    /** Return the liked count display of topic. */
    public String getLikedCountDisplay(Context context) {
        if (getTopic() != null) {
            // The cap is strict: 9999 shows "9999", while 10000 and above show the
            // over-ten-thousand resource string.
            if (getTopic().getLikedCount() > MAX_DISPLAY_COUNT) {
                return context.getString(R.string.max_count_over_ten_thousand_display);
            } else {
                return String.valueOf(getTopic().getLikedCount());
            }
        } else {
            return context.getString(R.string.arabic_number_zero);
        }
    }

    /**
     * Fills the format resource with four arguments in this order: creator name, license name,
     * department, hospital. The resource decides how they read.
     */
    public String getShortVideoInfo(Context context) {
        return context.getString(R.string.data_short_video_info_format,
                getCreateUserName(), getLicenseName(),getDepartmentName(),
                getHospitalName());
    }

    /**
     * Values below 10,000 are shown as-is, negative values included. Values below 100,000,000 are
     * divided by 10,000 into the w format, and larger ones are divided by 100,000,000 into the y
     * format. The float cast keeps the fraction: 25,000 gives 2.5, where int division would give
     * 2. 10000 * 10000 still fits in an int.
     */
    public String getShortVideoViewCount(Context context, int viewCount) {
        if (viewCount < 10000) {
            return String.valueOf(viewCount);
        } else if (viewCount < (10000 * 10000)){
            return context.getString(R.string.data_short_video_view_count_w_format,
                    (float) viewCount / 10000);
        } else {
            return context.getString(R.string.data_short_video_view_count_y_format,
                    (float) viewCount / (10000 * 10000));
        }

    }

    /**
     * Returns the first image, or null when the list is empty.
     */
    public String getSingleImageUrl(){
        if(!CollectionUtils.isEmptyList(getImageList())){
            return getImageList().get(0);
        } else {
            return null;
        }
    }

    /** Return "" if embedded topic is null. */
    public CharSequence getTopicContent(Context context, String queryText) {
        // The null check comes first, so the query branches can call getTopic() safely.
        if (getTopic() == null) {
            return "";
        } else if (TextUtils.isEmpty(queryText)) {
            return getTopic().getSimpleText();
        } else {
            return SpannableUtils.colorAllOccurrences(getTopic().getSimpleText(),
                    queryText, UI.getInstance().getHighlightColor());
        }
    }

    /** Return "" if embedded topic is null. */
    public CharSequence getTopicTitle(Context context, String queryText) {
        if (getTopic() == null) {
            return "";
        } else if (TextUtils.isEmpty(queryText)) {
            return getTopic().getTitle();
        } else {
            return SpannableUtils.colorAllOccurrences(getTopic().getTitle(),
                    queryText, UI.getInstance().getHighlightColor());
        }
    }

    /** Return "" if embedded topic is null or its type id is null. */
    public String getTopicTypeId() {
        // Both the topic and its type id are checked, because getStringValue is called on the type
        // id.
        if (getTopic() != null && getTopic().getTypeXID() != null) {
            return getTopic().getTypeXID().getStringValue();
        } else {
            return "";
        }
    }

    /** Return "" if embedded topic is null. */
    public CharSequence getTopicTypeName(Context context, boolean showTag,
                                         String queryText) {
        // With showTag false the query is ignored and the name is returned without highlighting.
        if (getTopic() == null) {
            return "";
        } else {
            if (showTag) {
                if (TextUtils.isEmpty(queryText)) {
                    return getTopic().getDisplayedTypeName();
                } else {
                    return SpannableUtils.colorAllOccurrences(getTopic().getDisplayedTypeName(),
                            queryText, UI.getInstance().getHighlightColor());
                }
            } else {
                return getTopic().getDisplayedTypeName();
            }
        }
    }

    /** Return "" if embedded topic is null. */
    public String getTopicTypeName() {
        if (getTopic() == null) {
            return "";
        } else {
            return getTopic().getDisplayedTypeName();
        }
    }

    /** Return 0 if embedded topic is null. */
    public int getViewCount() {
        if (getTopic() != null) {
            return getTopic().getViewdCount();
        } else {
            return 0;
        }
    }

    /** Return the view count display of topic. */
    public String getViewCountDisplay(Context context) {
        if (getTopic() != null) {
            // Same rule as getLikedCountDisplay: strictly more than 9999 switches to the capped
            // resource string.
            if (getTopic().getViewdCount() > MAX_DISPLAY_COUNT) {
                return context.getString(R.string.max_count_over_ten_thousand_display);
            } else {
                return String.valueOf(getTopic().getViewdCount());
            }
        } else {
            return context.getString(R.string.arabic_number_zero);
        }
    }

    /**
     * Does nothing when there is no embedded topic, so getLikeCount keeps returning 0.
     */
    public void setLikeCount(int count) {
        if (getTopic() != null) {
            getTopic().setLikedCount(count);
        }
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }

    /**
     * Does nothing without an embedded topic, so getViewCount keeps returning 0.
     */
    public void setViewCount(int count) {
        if (getTopic() != null) {
            getTopic().setViewdCount(count);
        }
    }

    @Override
    public int getDataId(int viewType) {
        // Type 1 binds as item, type 4 as obmeRo, type 2 (the patient's history row) as topic and
        // type 3 as shortVideo. Any other viewType gives 0.
        if (viewType == TYPE_NORMAL_TOPIC) {
            return BR.item;
        } else if (viewType == TYPE_PATIENT_MANAGER_HISTORY_TOPIC) {
            return BR.topic;
        } else if (viewType == TYPE_SHORT_VIDEO) {
            return BR.shortVideo;
        } else if (viewType == TYPE_MAIN_NORMAL_TOPIC) {
            return BR.obmeRo;
        } else {
            return 0;
        }
    }

    /**
     * Covers the same four view types as getDataId: 1 selects item_health_topic, 2 the patient
     * manager history layout, 3 item_short_video and 4 item_main_health_topic. Any other view type
     * gives 0.
     */
    @Override
    public int getLayoutId(int viewType) {
        if (viewType == TYPE_NORMAL_TOPIC) {
            return R.layout.item_health_topic;
        } else if (viewType == TYPE_PATIENT_MANAGER_HISTORY_TOPIC) {
            return R.layout.item_patient_manager_history_health_topic;
        } else if (viewType == TYPE_SHORT_VIDEO) {
            return R.layout.item_short_video;
        } else if (viewType == TYPE_MAIN_NORMAL_TOPIC) {
            return R.layout.item_main_health_topic;
        } else {
            return 0;
        }
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    private boolean read;

    public boolean isRead() {
        return read;
    }
}
