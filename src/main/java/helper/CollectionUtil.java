package helper;

import android.text.TextUtils;

import com.aldenex.medical.provider.model.ItemShortVideoDraft;
import com.google.gson.reflect.TypeToken;
import com.module.util.SharedPreferencesUtil;

import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import session.UserSession;

/**
 * The short-video drafts of the logged-in user. They are kept in SharedPreferences under
 * "short_video_drafts_map", a map from user xid to that user's drafts.
 */
public class CollectionUtil {

    /**
     * Null when there is no user xid, no stored map or no entry for the user.
     */
    public static List<ItemShortVideoDraft> getDrafts() {
        Type type = new TypeToken<Map<String, List<ItemShortVideoDraft>>>() {}.getType();
        Map<String, List<ItemShortVideoDraft>> map = (Map<String, List<ItemShortVideoDraft>>) SharedPreferencesUtil.getInstance().getGenericObject("short_video_drafts_map", type);
        String xid = UserSession.getInstance().getUserXid();
        if (map == null || TextUtils.isEmpty(xid)) {
            return null;
        }
        return map.get(xid);
    }

    /**
     * The draft whose video is the given file, or null.
     */
    public static ItemShortVideoDraft findDraft(List<ItemShortVideoDraft> drafts, String filePath) {
        if (drafts == null) {
            return null;
        }
        for (ItemShortVideoDraft draft : drafts) {
            if (draft != null && TextUtils.equals(draft.getFilePath(), filePath)) {
                return draft;
            }
        }
        return null;
    }

    /**
     * Removes the drafts of the same video file; stored drafts are read back as new objects, so
     * they are matched by path.
     */
    public static void removeDraft(List<ItemShortVideoDraft> drafts, ItemShortVideoDraft draft) {
        if (drafts == null) {
            return;
        }
        Iterator<ItemShortVideoDraft> iterator = drafts.iterator();
        while (iterator.hasNext()) {
            ItemShortVideoDraft item = iterator.next();
            if (item != null && TextUtils.equals(item.getFilePath(), draft.getFilePath())) {
                iterator.remove();
            }
        }
    }
}
