/*
 * Wraps a health blog post, typed by its notes, for binding and derives its display state from
 * status ids. The review status id drives accept, refuse and inReview, and getStatusColor turns
 * these into the theme color, red or yellow. The data status compared with HEALTH_BLOG_REMOVE
 * drives topicRemove and parentTopicRemove. The channel id drives publishFromWeb and the
 * highlighted source text. The like, note and repost items read the same removed id, so changing
 * it changes all of them.
 */
package com.module.data.model.health_blog;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import com.module.entities.BR;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.entities.health_blog.HealthBlog;
import com.module.util.SpannableUtils;

import colorbinding.BindingItem;

import app.diff.DiffItemCallback;

/**
 * Describe : 健康博客主贴
 */

public class ItemValdeTo extends HealthBlog<ItemValdeToNote> implements BindingItem, DiffItemCallback {


    /**
     * The three review ids are compared against the same getOrganizationTopicStatusId value, so at
     * most one of accept, refuse and inReview is true at a time.
     */
    private static final String HEALTH_BLOG_STATUS_IN_REVIEW = "3";
    private static final String HEALTH_BLOG_STATUS_ACCEPT = "5";
    private static final String HEALTH_BLOG_STATUS_REFUSE = "6";

    /**
     * Public because the like, note and repost items compare their own data status ids against it.
     */
    public static final String HEALTH_BLOG_REMOVE = "7";

    public static final int TYPE_BLOG_MAIN = 1;
    public static final int TYPE_BLOG_REVIEW = 2;

    @Override
    public int getDataId(int type) {
        return BR.blog;
    }

    @Override
    public int getLayoutId(int type) {
        if (type == TYPE_BLOG_MAIN) {
            return R.layout.item_health_blog_main;
        } else if (type == TYPE_BLOG_REVIEW) {
            return R.layout.item_health_blog_review;
        } else {
            return R.layout.item_health_blog;
        }
    }

    /**
     * 审查状态是否通过
     *
     * @return 是否通过
     */
    public boolean accept() {
        return HEALTH_BLOG_STATUS_ACCEPT.equals(getOrganizationTopicStatusId());
    }

    /**
     * 获取博客发布渠道
     *
     * @param context 上下文
     * @return 来源渠道
     */
    public CharSequence getChannelName(Context context) {
        // Fills the from_s format with the channel name, then tints the first occurrence of that
        // name in the theme color. The web branch follows publishFromWeb.
        if (publishFromWeb()) {
            return SpannableUtils.colorFirstOccurrence(context.getString(R.string.from_s, context.getString(R.string.health_blog_channel_from_web)), context.getString(R.string.health_blog_channel_from_web), UI.getInstance().getThemeColor());
        } else {
            return SpannableUtils.colorFirstOccurrence(context.getString(R.string.from_s, context.getString(R.string.health_blog_channel_from_client)), context.getString(R.string.health_blog_channel_from_client), UI.getInstance().getThemeColor());
        }
    }

    /**
     * 获取博客原贴发布渠道
     *
     * @param context 上下文
     * @return 来源渠道
     */
    public CharSequence getParentChannelName(Context context) {
        // Applies the publishFromWeb test to the parent's channel id, so an empty, null or
        // "300700008" parent id selects the web text.
        if (TextUtils.isEmpty(getParentCreateChannelId()) || "300700008".equals(getParentCreateChannelId())) {
            return SpannableUtils.colorFirstOccurrence(context.getString(R.string.from_s, context.getString(R.string.health_blog_channel_from_web)), context.getString(R.string.health_blog_channel_from_web), UI.getInstance().getThemeColor());
        } else {
            return SpannableUtils.colorFirstOccurrence(context.getString(R.string.from_s, context.getString(R.string.health_blog_channel_from_client)), context.getString(R.string.health_blog_channel_from_client), UI.getInstance().getThemeColor());
        }
    }

    /**
     * 获取状态颜色
     *
     * @param context 上下文
     * @return 状态颜色
     */
    public int getStatusColor(Context context) {
        // Accepted posts take the theme color and refused ones take red. Posts in review, and any
        // other status including null, fall through to yellow.
        int color;
        if (accept()) {
            color = UI.getInstance().getThemeColor();
        } else if (refuse()) {
            color = ContextCompat.getColor(context, R.color.std_red_E31818);
        } else {
            color = ContextCompat.getColor(context, R.color.std_text_color_yellow_FF8C3F);
        }
        return color;
    }

    /**
     * 原贴是否被删除
     *
     * @return 是否删除
     */
    public boolean parentTopicRemove() {
        return HEALTH_BLOG_REMOVE.equals(getParentOrganizationTopicDataStatusId());
    }

    /**
     * 是否是通过 web 端发布
     *
     * @return true--通过 web 端发布, false--通过 app 发布
     */
    public boolean publishFromWeb() {
        // A null or empty channel id counts as web, and so does "300700008"; any other id counts
        // as app.
        return TextUtils.isEmpty(getCreateChannelId()) || "300700008".equals(getCreateChannelId());
    }

    /**
     * 审查状态是被驳回
     *
     * @return 是否被驳回
     */
    public boolean refuse() {
        return HEALTH_BLOG_STATUS_REFUSE.equals(getOrganizationTopicStatusId());
    }

    /**
     * 是否被删除
     *
     * @return 是否删除
     */
    public boolean topicRemove() {
        return HEALTH_BLOG_REMOVE.equals(getOrganizationTopicDataStatusId());
    }

    /**
     * 审查状态是否为审核中
     *
     * @return 是否审核中
     */
    public boolean inReview() {
        return HEALTH_BLOG_STATUS_IN_REVIEW.equals(getOrganizationTopicStatusId());
    }
}
