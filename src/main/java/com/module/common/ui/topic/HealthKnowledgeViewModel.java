/*
 * Holds thirteen MutableLiveData streams for the health knowledge screens, each created empty and
 * exposed both as a public final field and through a getter that returns that same instance.
 * NavObmeRoPagerFragment obtains it through ViewModelProvider scoped to itself and works with
 * three of them: categories, selectedIndex and layoutFlexEnabled. Several fields are raw
 * MutableLiveData, so readers cast what they get, as that fragment does with Observer<List> and
 * ItemInformation.
 */
package com.module.common.ui.topic;

import com.module.entities.health_blog.HealthBlogPreference;

import com.module.entities.MenuAliasConfiguration;

import com.module.data.model.health_topic.ItemHealthKnowledgeColumn;
import java.util.List;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.base.nav.NavBaseViewModel;

public class HealthKnowledgeViewModel extends NavBaseViewModel {

    public final MutableLiveData<Boolean> topics = new MutableLiveData<>();
    public final MutableLiveData favorites = new MutableLiveData();
    public final MutableLiveData searchResult = new MutableLiveData();
    public final MutableLiveData<MenuAliasConfiguration> loading = new MutableLiveData<>();
    public final MutableLiveData<List<ItemHealthKnowledgeColumn>> errorMessage = new MutableLiveData<>();
    public final MutableLiveData refreshing = new MutableLiveData();
    public final MutableLiveData<Boolean> detail = new MutableLiveData<>();
    public final MutableLiveData banner = new MutableLiveData();
    public final MutableLiveData<List<ItemHealthKnowledgeColumn>> subscribed = new MutableLiveData<>();
    /**
     * Carries a Boolean in practice: the pager fragment posts the configuration flag here and
     * treats anything other than Boolean.TRUE, null included, as false.
     */
    public final MutableLiveData layoutFlexEnabled = new MutableLiveData();
    /**
     * Holds the category list exactly as loaded, possibly null or empty; the pager fragment
     * changes the selected flags on its ItemInformation elements in place.
     */
    public final MutableLiveData categories = new MutableLiveData();
    /**
     * Integer page index consumed once: the pager observer moves the ViewPager2 and then stores
     * null, so any later delivery sees null and does nothing.
     */
    public final MutableLiveData selectedIndex = new MutableLiveData();
    public final MutableLiveData<HealthBlogPreference> pageCount = new MutableLiveData<>();

    public HealthKnowledgeViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData getRefreshing() {
        return refreshing;
    }

    public MutableLiveData<MenuAliasConfiguration> getLoading() {
        return loading;
    }

    public MutableLiveData getSelectedIndex() {
        return selectedIndex;
    }

    public MutableLiveData<List<ItemHealthKnowledgeColumn>> getErrorMessage() {
        return errorMessage;
    }

    public MutableLiveData<HealthBlogPreference> getPageCount() {
        return pageCount;
    }

    public MutableLiveData<List<ItemHealthKnowledgeColumn>> getSubscribed() {
        return subscribed;
    }

    public MutableLiveData getLayoutFlexEnabled() {
        return layoutFlexEnabled;
    }

    public MutableLiveData<Boolean> getTopics() {
        return topics;
    }

    public MutableLiveData getBanner() {
        return banner;
    }

    public MutableLiveData<Boolean> getDetail() {
        return detail;
    }

    public MutableLiveData getFavorites() {
        return favorites;
    }

    public MutableLiveData getSearchResult() {
        return searchResult;
    }

    public MutableLiveData getCategories() {
        return categories;
    }
}
