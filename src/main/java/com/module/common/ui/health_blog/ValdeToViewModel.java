/*
 * Holds the LiveData a blog screen binds to. The repost screen fills title and content from its
 * arguments, and the other holders cover list, like, note, view, repost and counter state. Every
 * getter returns the very instance held in the matching public final field, so writing through
 * either one reaches the same observers.
 */
package com.module.common.ui.health_blog;

import java.util.List;

import com.module.entities.health_blog.HealthBlogPreference;

import com.module.data.model.health_blog.ItemValdeTo;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.base.nav.NavBaseViewModel;

public class ValdeToViewModel extends NavBaseViewModel {
    /**
     * Raw MutableLiveData fields such as this one accept any object, so readers must cast the
     * value and a wrong type fails only at runtime.
     */
    public final MutableLiveData blogs = new MutableLiveData<>();
    public final MutableLiveData<HealthBlogPreference> refreshing = new MutableLiveData<>();

    /**
     * Only title and content carry a String type. RepostedValdeToFragment fills both from its
     * arguments in onCreate.
     */
    public final MutableLiveData<String> title = new MutableLiveData<>();
    public final MutableLiveData<String> content = new MutableLiveData<>();
    public final MutableLiveData liked = new MutableLiveData<>();
    /**
     * Holds a list of strings rather than a count.
     */
    public final MutableLiveData<List<String>> noted = new MutableLiveData<>();
    public final MutableLiveData viewed = new MutableLiveData<>();
    /**
     * reposted and blog are typed to ItemValdeTo, so observers get the item without a cast.
     */
    public final MutableLiveData<ItemValdeTo> reposted = new MutableLiveData<>();
    public final MutableLiveData repostCount = new MutableLiveData<>();
    public final MutableLiveData toast = new MutableLiveData<>();
    public final MutableLiveData commentCount = new MutableLiveData<>();
    public final MutableLiveData likeCount = new MutableLiveData<>();
    public final MutableLiveData finished = new MutableLiveData<>();

    public ValdeToViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<ItemValdeTo> getReposted() {
        return reposted;
    }
    public MutableLiveData<String> getContent() {
        return content;
    }

    public MutableLiveData getViewed() {
        return viewed;
    }

    public MutableLiveData<List<String>> getNoted() {
        return noted;
    }

    public MutableLiveData<HealthBlogPreference> getRefreshing() {
        return refreshing;
    }

    public MutableLiveData getLiked() {
        return liked;
    }

    public MutableLiveData getFinished() {
        return finished;
    }

    public MutableLiveData getCommentCount() {
        return commentCount;
    }

    public MutableLiveData getLikeCount() {
        return likeCount;
    }

    public MutableLiveData getRepostCount() {
        return repostCount;
    }

    public MutableLiveData getToast() {
        return toast;
    }

    public MutableLiveData<String> getTitle() {
        return title;
    }

    public MutableLiveData getBlogs() {
        return blogs;
    }

    /**
     * blog, hasData and text are declared after the getters but work like the fields above. Each
     * returns null from getValue until something calls setValue.
     */
    public final MutableLiveData<ItemValdeTo> blog = new MutableLiveData<>();
    public final MutableLiveData<Boolean> hasData = new MutableLiveData<>();
    public final MutableLiveData<String> text = new MutableLiveData<>();

    public MutableLiveData<ItemValdeTo> getBlog() {
        return blog;
    }

    public MutableLiveData<Boolean> getHasData() {
        return hasData;
    }

    public MutableLiveData<String> getText() {
        return text;
    }
}
