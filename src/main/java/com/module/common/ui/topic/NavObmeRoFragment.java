/*
 * Builds a paged, refreshable list of health topics: the list base class reports page changes,
 * onPageChanged calls loadPage, and the repository answers through the callback from
 * createPageCallback, which hands the rows to loadPagedItems. Tapping a row opens the topic in a
 * web view through TopicUpdates, and changes coming back as an activity result or as a fragment
 * result under request_key_health_topic are written into the adapter's items. Subclasses adjust it
 * through the empty hooks onPageLoaded, onBindHolder and onTopicClicked, and through getTypeId,
 * isResultEnabled and hasTitleBar.
 */
package com.module.common.ui.topic;

import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentResultListener;

import app.obmero.ObmeRoRepository;
import app.net.HttpCallback;
import app.net.HttpResult;
import app.net.SuccessOnlyCallback;
import app.topic.TopicUpdates;

import colorbinding.HolderBinder;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.component.TitleComponent;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.data.databinding.ItemObmeRoBinding;
import com.module.data.model.health_topic.ItemObmeRo;

import layout.ComponentLayout;
import layout.TitleContentLayout;

import ui.base.ViewEventListener;

import java.util.List;

/**
 * 健康资讯分类列表页面
 */
public class NavObmeRoFragment extends NavListFragment<ItemObmeRo> implements ViewEventListener {

    public ActivityResultLauncher resultLauncher;

    /**
     * Every bound row gets the topic click first; the onBindHolder hook then runs, so a subclass
     * can add its own setup on top.
     */
    private void bindItemView(RecyclerHolder holder) {
        ItemObmeRoBinding binding = (ItemObmeRoBinding) holder.getBinding();
        holder.itemView.setOnClickListener(v -> onItemClick(binding, v));
        onBindHolder(holder);
    }

    @Override
    public ComponentLayout getPageHelper() {
        if (hasTitleBar()) {
            return new TitleContentLayout();
        }
        return super.getPageHelper();
    }

    @Override
    public boolean isRefreshable() {
        return true;
    }

    @Override
    public HolderBinder getPresenter() {
        return holder -> bindItemView(holder);
    }

    public HttpCallback createPageCallback(int page) {
        return new SuccessOnlyCallback() {
            // A full page means more rows may follow: with a page size of 20, 20 items give true
            // and 12 give false; a null list gives false.
            private boolean hasFullPage(List list) {
                return list != null && list.size() >= getPageSize();
            }

            @Override
            public void onSuccess(HttpResult result) {
                List<ItemObmeRo> list = (List) result.getData();
                if (list != null) {
                    // onPageLoaded is skipped for null data, but loadPagedItems still runs with
                    // the null list and a false full-page check.
                    onPageLoaded(page, list);
                }
                loadPagedItems(list, page, () -> hasFullPage(list));
            }

            @Override
            public void onStart() {
                onRefreshComplete();
            }
        };
    }

    public String getTypeId() {
        return null;
    }

    public void onPageLoaded(int page, List<ItemObmeRo> list) {

    }

    public void loadPage(int page) {
        // The page index is sent plus one, so page 0 requests 1; getTypeId returns null here, so
        // the base query passes a null type id.
        ObmeRoRepository.getInstance().loadTopics(page + 1, getPageSize(),
                getTypeId(), getOrgId(), createPageCallback(page));
    }

    public final void onItemClick(ItemObmeRoBinding binding, View v) {
        ItemObmeRo item = binding.getTopic();

        // resultLauncher is the one registered in onCreate, so a result from the opened page comes
        // back to onResult.
        TopicUpdates.openTopicWebView(context, item, resultLauncher, getExtraBundle());
        onTopicClicked(item);
    }

    public final void onResult(ActivityResult result) {
        // isResultEnabled is false unless a subclass overrides it; the flag is handed to
        // TopicUpdates together with the adapter and its current items.
        TopicUpdates.applyTopicUpdateFromResult(getListComponent().getAdapter().getItems(),
                getListComponent().getAdapter(), isResultEnabled(), result);
    }

    public boolean isResultEnabled() {
        return false;
    }

    public boolean hasTitleBar() {
        return false;
    }

    @Override
    public void onPageChanged(int current) {
        super.onPageChanged(current);
        loadPage(current);
    }

    public void onBindHolder(RecyclerHolder holder) {

    }

    public void onTopicClicked(ItemObmeRo topic) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title component is added only when hasTitleBar is true, matching the
        // TitleContentLayout that getPageHelper returns in that case.
        if (hasTitleBar()) {
            getLifecycleHelper().addComponent(new TitleComponent(this, this));
        }

        // AndroidX requires this registration before the fragment is started, so it sits in
        // onCreate rather than in the click handler that uses it.
        resultLauncher = registerForActivityResult(
                (ActivityResultCallback<ActivityResult>) result -> onResult(result));

        //接收资讯更新结果并同步到列表
        getParentFragmentManager().setFragmentResultListener("request_key_health_topic",
                this, new FragmentResultListener() {
                    @Override
                    public void onFragmentResult(String requestKey, Bundle result) {
                        if ("request_key_health_topic".equals(requestKey)) {
                            TopicUpdates.applyTopicUpdateFromBundle(getListComponent().getAdapter().getItems(),
                                    getListComponent().getAdapter(), isResultEnabled(), result);
                        }
                    }
                });
    }

    @Override
    public void onRefreshComplete() {
        super.onRefreshComplete();
    }

    @Override
    public int getType() {
        return ItemObmeRo.TYPE_NORMAL_TOPIC;
    }
}
