/*
 * Keeps a shown topic list in step with what a topic detail screen reports back. The detail is
 * opened through NavObmeRoWebViewFragment, and its answer comes as a Bundle or as an
 * ActivityResult. Both apply methods find the item whose topic XID matches extra_topic_id, take
 * the liked count and flag from the answer, keeping the current values when absent, add one view
 * and refresh that adapter row. With updateAll false only the first match is updated.
 */
package app.topic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.topic.NavObmeRoWebViewFragment;
import com.module.data.model.health_topic.ItemObmeRo;
import com.module.entities.health_topic.Topic;

import java.util.List;

import app.config.UrlUtils;

public abstract class TopicUpdates {

    public static String buildUrlWithOrganization(String baseUrl, Bundle bundle) {
        // The organization group and the organization come from the bundle, and null is passed as
        // the second argument of getHealthKnowledgeDetailUrl.
        return UrlUtils.getHealthKnowledgeDetailUrl(baseUrl, null, bundle.getString("bundleOrganizationGroupId"), bundle.getString("bundleOrganizationId"));
    }

    public static void applyTopicUpdateFromBundle(List<ItemObmeRo> items, RecyclerAdapter adapter, boolean updateAll, Bundle bundle) {
        String topicId = bundle.getString("extra_topic_id");
        // An empty or missing topic id means there is nothing to update.
        if (TextUtils.isEmpty(topicId)) {
            return;
        }
        if (items == null) {
            return;
        }
        for (int i = 0; i < items.size(); i++) {
            ItemObmeRo topic = items.get(i);
            // Items with no topic are skipped, so a null topic never stops the loop.
            if (topic.getTopic() == null) {
                continue;
            }
            if (!topicId.equals(topic.getTopic().getXID())) {
                continue;
            }

            Topic info = topic.getTopic();

            int currentLikedCount = info.getLikedCount();
            // A missing key keeps the current value: an item with 5 likes and no extra_liked_count
            // stays at 5.
            int count = bundle.getInt("extra_liked_count", currentLikedCount);

            boolean currentUserLiked = topic.isCurrentUserLiked();
            boolean liked = bundle.getBoolean("extra_liked", currentUserLiked);

            int viewedCount = info.getViewdCount();
            // The view count rises by one for each matched item; the answer carries no view count.
            info.setViewdCount(viewedCount + 1);

            info.setLikedCount(count);
            topic.setCurrentUserLiked(liked);
            adapter.notifyItemChanged(i);

            // With updateAll true the loop goes on and updates every item with the same topic XID,
            // each gaining one view.
            if (!updateAll) {
                return;
            }
        }
    }

    /**
     * 处理返回更新item
     */
    public static void applyTopicUpdateFromResult(List<ItemObmeRo> items, RecyclerAdapter adapter, boolean updateAll, ActivityResult result) {
        // Only RESULT_OK answers update the list, so a cancelled screen changes nothing.
        if (result.getResultCode() != Activity.RESULT_OK) {
            return;
        }

        Intent data = result.getData();
        if (data == null) {
            return;
        }

        String topicId = data.getStringExtra("extra_topic_id");
        if (TextUtils.isEmpty(topicId)) {
            return;
        }

        if (items == null) {
            return;
        }

        for (int i = 0; i < items.size(); i++) {
            ItemObmeRo topic = items.get(i);
            if (topic.getTopic() == null) {
                continue;
            }
            if (!topicId.equals(topic.getTopic().getXID())) {
                continue;
            }

            Topic info = topic.getTopic();

            int currentLikedCount = info.getLikedCount();
            // Follows the same rules as the Bundle version: absent extras keep the current count
            // and flag.
            int count = data.getIntExtra("extra_liked_count", currentLikedCount);

            boolean currentUserLiked = topic.isCurrentUserLiked();
            boolean liked = data.getBooleanExtra("extra_liked", currentUserLiked);

            int viewedCount = info.getViewdCount();
            info.setViewdCount(viewedCount + 1);

            info.setLikedCount(count);
            topic.setCurrentUserLiked(liked);
            adapter.notifyItemChanged(i);

            if (!updateAll) {
                return;
            }
        }
    }

    public static void openTopicWebView(Context context, ItemObmeRo item, ActivityResultLauncher launcher, Bundle bundle) {
        if (item != null) {
            // A null item opens nothing; the topic id and the bundle go to openForResult with the
            // launcher that will receive the result.
            NavObmeRoWebViewFragment.openForResult(context, item.getTopicId(), bundle, launcher);
        }
    }

}
