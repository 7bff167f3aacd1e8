/*
 * Models one health blog post for data-bound views: the post itself (author, organization, text,
 * title, media, notes), counters for likes, notes, reposts and views, and flags for like, repost
 * and watch state. For a repost, the parent fields describe the reposted original, and
 * parentTopicRemove checks that original's data status. The like and note counters and the like
 * and watch flags notify bound views through BaseObservable when set, while the repost and view
 * counters do not.
 */
package com.module.entities.health_blog;

import androidx.databinding.BaseObservable;

import com.module.data.model.health_blog.ItemValdeToNote;

import java.util.ArrayList;
import java.util.List;

public class HealthBlog<T> extends BaseObservable {
    private String createChannelId;
    private String createDateTime;
    /**
     * Counters default to 0 when absent; setLikedCount and setNotedCount are the only counter
     * setters that notify bound views.
     */
    private int likedCount;
    private int notedCount;
    private String organizationName;
    private String organizationTopicDataStatusId;
    private String organizationTopicId;
    /**
     * Media lists are typed as ArrayList, so any value placed here must be an ArrayList or null.
     */
    private ArrayList<String> organizationTopicMediaList;
    private List<ItemValdeToNote> organizationTopicNoteList;
    private String organizationTopicStatusId;
    private String organizationTopicStatusName;
    private String organizationTopicText;
    private String organizationTopicTitle;
    /**
     * When parentOrganizationTopicDataStatusId is null, parentTopicRemove returns false, so a
     * missing parent never reads as removed.
     */
    private String parentCreateChannelId;
    private String parentCreateDateTime;
    private String parentOrganizationName;
    private String parentOrganizationTopicDataStatusId;
    private String parentOrganizationTopicId;
    private ArrayList<String> parentOrganizationTopicMediaList;
    private String parentOrganizationTopicText;
    private String parentOrganizationTopicTitle;
    private String parentSubdepartmentName;
    private String parentUserId;
    private String parentUserName;
    private String parentUserPhotoUrl;
    private int repostedCount;
    private String subdepartmentName;
    private String userId;
    private String userName;
    private String userPhotoUrl;
    private int viewedCount;
    /**
     * Flags default to false; isReposted has no setter.
     */
    private boolean isLiked;
    private boolean isReposted;
    private boolean isWatched;

    public String getCreateChannelId() {
        return createChannelId;
    }

    public String getCreateDateTime() {
        return createDateTime;
    }

    public int getLikedCount() {
        return likedCount;
    }

    public void setLikedCount(int likedCount) {
        this.likedCount = likedCount;
        // Signals the likedCount binding id so views bound to the counter redraw; setting the
        // field alone would leave them showing the old count.
        notifyPropertyChanged(com.module.entities.BR.likedCount);
    }

    public int getNotedCount() {
        return notedCount;
    }

    public void setNotedCount(int notedCount) {
        this.notedCount = notedCount;
        // Same pattern as setLikedCount, using the notedCount binding id.
        notifyPropertyChanged(com.module.entities.BR.notedCount);
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public String getOrganizationTopicDataStatusId() {
        return organizationTopicDataStatusId;
    }

    public String getOrganizationTopicId() {
        return organizationTopicId;
    }

    public ArrayList<String> getOrganizationTopicMediaList() {
        return organizationTopicMediaList;
    }

    public List<ItemValdeToNote> getOrganizationTopicNoteList() {
        return organizationTopicNoteList;
    }

    public String getOrganizationTopicStatusId() {
        return organizationTopicStatusId;
    }

    public String getOrganizationTopicStatusName() {
        return organizationTopicStatusName;
    }

    public String getOrganizationTopicText() {
        return organizationTopicText;
    }

    public String getOrganizationTopicTitle() {
        return organizationTopicTitle;
    }

    public String getParentCreateChannelId() {
        return parentCreateChannelId;
    }

    public String getParentCreateDateTime() {
        return parentCreateDateTime;
    }

    public String getParentOrganizationName() {
        return parentOrganizationName;
    }

    public String getParentOrganizationTopicDataStatusId() {
        return parentOrganizationTopicDataStatusId;
    }

    public String getParentOrganizationTopicId() {
        return parentOrganizationTopicId;
    }

    public ArrayList<String> getParentOrganizationTopicMediaList() {
        return parentOrganizationTopicMediaList;
    }

    public String getParentOrganizationTopicText() {
        return parentOrganizationTopicText;
    }

    public String getParentOrganizationTopicTitle() {
        return parentOrganizationTopicTitle;
    }

    public String getParentSubdepartmentName() {
        return parentSubdepartmentName;
    }

    public String getParentUserId() {
        return parentUserId;
    }

    public String getParentUserName() {
        return parentUserName;
    }

    public String getParentUserPhotoUrl() {
        return parentUserPhotoUrl;
    }

    public int getRepostedCount() {
        return repostedCount;
    }

    public void setRepostedCount(int repostedCount) {
        // No notification is raised here, so a bound view shows the new count only after it
        // rebinds.
        this.repostedCount = repostedCount;
    }

    public String getSubdepartmentName() {
        return subdepartmentName;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPhotoUrl() {
        return userPhotoUrl;
    }

    public int getViewedCount() {
        return viewedCount;
    }

    public void setViewedCount(int viewedCount) {
        // Also stores the value without notifying bound views.
        this.viewedCount = viewedCount;
    }

    public boolean isLiked() {
        return isLiked;
    }

    public void setLiked(boolean liked) {
        this.isLiked = liked;
        // Notifies under the isLiked binding id; views bound to that id refresh.
        notifyPropertyChanged(com.module.entities.BR.isLiked);
    }

    public boolean isReposted() {
        return isReposted;
    }

    public boolean isWatched() {
        return isWatched;
    }

    public void setWatched(boolean watched) {
        this.isWatched = watched;
        // Raises the change under the state binding id, so the views that refresh are those bound
        // to state.
        notifyPropertyChanged(com.module.entities.BR.state);
    }

    /**
     * Whether the reposted original was removed (data status "7").
     */
    public boolean parentTopicRemove() {
        // Compares with the constant first, so a null status gives false instead of throwing: "7"
        // gives true, while null, "07" or " 7" give false.
        return "7".equals(parentOrganizationTopicDataStatusId);
    }
}
