/*
 * Shows a list of topic items from which the user can mark one, in one of two modes read from the
 * session's search flag when the fragment is created. In normal mode a header filter loads its
 * options from the API on first tap, shows them in a bottom selector, and reloads the list with
 * the chosen filter id. Tapping a row's select icon posts an EventBus Message (what 15002)
 * carrying the item and the mode, and onEventMainThread in each registered instance of the same
 * mode toggles the selection. That method also saves the selection into the session slot for the
 * mode, so onPageLoaded can mark it again after a reload. A 15003 Message carries a search keyword
 * to loadByType.
 */
package com.aldenex.medical.provider.patient_manager.topic;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import account.AccountManager;
import api.ApiClient;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.databinding.StdLayoutCommonSingleFilterBinding;
import com.module.common.ui.dialog.BottomRecyclerSelectorDialog;
import com.module.common.ui.fragment.Page;
import com.module.common.ui.topic.ObmeRoFragment;
import com.module.data.databinding.ItemObmeRoBinding;
import com.module.data.model.base.ItemMap;
import com.module.data.model.health_topic.ItemObmeRo;
import com.module.entities.ItemResult;
import com.module.entities.health_topic.HealthTopic;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.aldenex.medical.provider.R;

import java.util.ArrayList;
import java.util.List;

import api.ApiCallback2;
import api.ApiResponse;

import org.greenrobot.eventbus.ThreadMode;

import session.UserSession;

import com.module.util.CollectionUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.module.common.RecyclerHolder;

public class SelectObmeRoListFragment extends ObmeRoFragment {

    /**
     * Only inflated in onCreateHeaderView outside search mode, so it stays null in search mode;
     * the selector callback writes the chosen name into it.
     */
    public StdLayoutCommonSingleFilterBinding filterBinding;

    /**
     * Read once in onCreate; it picks the session slot for the selected topic, whether the header
     * exists and whether a first load runs, and it is sent as arg1 (1 or 0) so messages reach only
     * instances of the same mode.
     */
    public boolean selfMode;
    /**
     * Id of the chosen filter option, null until one is picked; the prepended "all" option has the
     * empty id. requestPage passes it to both topic requests.
     */
    public String selectedId;

    /**
     * Filter options for the selector; loadItems fills it only while it is empty, and the "all"
     * option is always inserted at index 0.
     */
    public final List<ItemMap> items = new ArrayList<>();

    /**
     * Built on first use and reused afterwards; it shows the same items list that loadItems
     * filled.
     */
    public BottomRecyclerSelectorDialog selectorDialog;

    /**
     * Chooses the request: "all" and "self" select the endpoint in requestPage, and "all" also
     * drops the provider id in loadItems. Any other value, including null, makes requestPage send
     * nothing.
     */
    public String filterType;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e(TAG, "onCreate");
        selfMode = UserSession.getInstance().isSearchMode();

        // Registered for the 15002 and 15003 Messages handled in onEventMainThread, until
        // onDestroy unregisters it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Clears the session's search flag, so a fragment created after this one reads normal mode
        // unless the flag is set again.
        UserSession.getInstance().setSearchMode(false);
    }

    @Override
    public boolean shouldLoadOnStart() {
        // In search mode nothing loads on start; the list is filled when a 15003 keyword Message
        // arrives.
        return !selfMode;
    }

    /**
     * 设置加载方式
     */
    public void setFilterType(String filterType) {
        this.filterType = filterType;
    }

    @Override
    public boolean hasHeader() {
        return true;
    }

    @Override
    public boolean isLoadable() {
        return false;
    }

    @Override
    public void onCreateHeaderView(LayoutInflater inflater, ViewGroup parent) {
        // Search mode has no filter header, so filterBinding stays null.
        if (selfMode) {
            return;
        }
        filterBinding =
                DataBindingUtil.inflate(
                        inflater,
                        R.layout.std_layout_common_single_filter,
                        parent,
                        true);
        // The label starts as "all", which matches the option that loadItems inserts at index 0
        // and marks as selected.
        filterBinding.setText(getString(R.string.all));
        filterBinding.getRoot().setOnClickListener(this::onFilterClick);
    }

    private void onFilterClick(View view) {
        // On the first tap the options are fetched first, and loadItems opens the selector when
        // its request completes; later taps open it at once.
        if (CollectionUtils.isEmpty(items)) {
            loadItems();
        } else {
            showSelectorDialog();
        }
    }

    private void showSelectorDialog() {
        if (selectorDialog == null) {
            selectorDialog =
                    new BottomRecyclerSelectorDialog.Builder<ItemMap>()
                            .setTitle(getString(R.string.please_select))
                            .setData(items)
                            .setChoiceMode(1)
                            .setCallback(new BottomRecyclerSelectorDialog.SelectorCallback<ItemMap>() {
                                @Override
                                public void onItemChosen(Dialog dialog, ItemMap select) {
                                    // A null choice closes the dialog and leaves both the filter
                                    // and the list unchanged.
                                    if (select == null) {
                                        Log.e(TAG, "onItemClick: hospital select is null");
                                        dialog.dismiss();
                                        return;
                                    }

                                    selectedId = select.getId();

                                    filterBinding.setText(select.getName());

                                    dialog.dismiss();

                                    showLoading();
                                    // Restarts from page index 0, which requestPage sends as page
                                    // 1, using the new selectedId.
                                    requestPage(0, null);
                                }
                            })
                            .create(context);
        }

        selectorDialog.show();
    }

    public final void loadItems() {
        showLoading();
        ApiClient
                .getInstance()
                .requestTopicFilterItems(
                        AccountManager.getInstance().getAccountId(),
                        "all".equals(filterType) ? null : UserSession.getInstance().getProviderXid(),
                        new ApiCallback2<List<ItemResult>>() {
                            @Override
                            public void onSuccess(ApiResponse<List<ItemResult>> response) {
                                List<ItemResult> list = response.getData();
                                // Each returned result becomes an id/name pair; empty or null data
                                // adds nothing here.
                                if (!CollectionUtils.isEmpty(list)) {
                                    for (ItemResult item : list) {
                                        ItemMap map = new ItemMap(item.getItemId(), item.getItemName());
                                        items.add(map);
                                    }
                                }
                            }

                            @Override
                            public void onComplete() {
                                // The "all" option with the empty id goes to index 0 ahead of any
                                // loaded options and starts selected. The selector then opens and
                                // the loading view is hidden.
                                ItemMap map = new ItemMap("", getString(R.string.all));
                                map.setSelected(true);
                                items.add(0, map);

                                showSelectorDialog();

                                SelectObmeRoListFragment.this.hideLoading();
                            }
                        });
    }

    private void onSelectClick(ItemObmeRoBinding binding, View view) {
        Log.e(TAG, "ivSelect click search:" + selfMode + ", hashCode:" + hashCode());
        // The row's topic is cast to ItemObmeRo and sent as-is; onEventMainThread matches it
        // against the list by topic XID.
        ItemObmeRo item = (ItemObmeRo) binding.getTopic();

        Message message = Message.obtain();
        message.what = 15002;
        message.obj = item;
        // The mode travels in arg1 so that only instances of the same mode act on this post,
        // including this one.
        message.arg1 = (selfMode ? 1 : 0);
        EventBus.getDefault().post(message);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ClassicsFooter footer = new ClassicsFooter(context);
        footer.setAccentColor(ContextCompat.getColor(context, R.color.common_content_fragment_bg));
        footer.setAccentColor(context.getColor(com.module.common.ui.R.color.color_black_25));

        refreshLayout.setRefreshFooter(footer);
    }

    @Override
    public void onPageLoaded(int page, List<ItemObmeRo> list) {
        super.onPageLoaded(page, list);

        HealthTopic selectedTopic;
        if (selfMode) {
            selectedTopic = UserSession.getInstance().getSearchSelectedTopic();
        } else {
            selectedTopic = UserSession.getInstance().getSelectedTopic();
        }
        if (selectedTopic == null) {
            return;
        }
        // Marks at most one item, the first whose topic XID equals the remembered topic's. A null
        // remembered topic inside the session entry marks nothing.
        for (ItemObmeRo item : list) {
            if (selectedTopic.getTopic() != null && selectedTopic.getTopic().getXID().equals(item.getTopic().getXID())) {
                item.setSelected(true);
                break;
            }
        }
    }

    @Override
    public void onBindItem(RecyclerHolder holder) {
        super.onBindItem(holder);

        ItemObmeRoBinding binding = (ItemObmeRoBinding) holder.getBinding();

        // Every row shows its select icon and gets the current topic id; a new listener captures
        // this binding on each bind.
        binding.setShowSelect(true);

        binding.setSelectable(true);
        binding.setTopicId(getTopicId());

        binding.ivSelect.setOnClickListener(view -> onSelectClick(binding, view));
    }

    @Override
    public void requestPage(int index, Page.PageRequest request) {
        // Page numbers sent are one-based, so index 0 becomes page 1. "all" asks for all topics
        // and "self" for the current provider's own topics, both narrowed by selectedId.
        if ("all".equals(filterType)) {
            ApiClient.getInstance().requestAllHealthTopics(index + 1, page.getPageSize(), getTopicId(), null, selectedId, createCallback(index, request));
        } else if ("self".equals(filterType)) {
            ApiClient.getInstance().requestOwnHealthTopics(UserSession.getInstance().getProviderXid(), index + 1, page.getPageSize(), getTopicId(), selectedId, createCallback(index, request));
        }
    }

    /**
     * Delivered on the main thread; sticky means a Message already posted sticky is delivered when
     * this instance registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message message) {
        if (message.what == 15002) {
            // Posts from an instance of the other mode are ignored.
            if (selfMode != (1 == message.arg1)) {
                return;
            }
            List<ItemObmeRo> list = getItems();
            ItemObmeRo last = (ItemObmeRo) message.obj;
            ItemObmeRo selected = null;
            int index = -1;
            // Finds the row whose topic XID equals the sent item's; only the first match counts.
            for (int i = 0; i < list.size(); i++) {
                ItemObmeRo item = list.get(i);
                if (last.getTopic() != null && last.getTopic().getXID().equals(item.getTopic().getXID())) {
                    index = i;
                    selected = item;
                    break;
                }
            }
            // The sent item is not in this list: any mark is cleared and the session slot is left
            // unchanged.
            if (index < 0) {
                for (ItemObmeRo item : list) {
                    if (item.isSelected()) {
                        item.setSelected(false);
                        break;
                    }
                }
                return;
            }
            // Tapping the marked item again unmarks it and empties the session slot for this mode.
            if (selected.isSelected()) {
                selected.setSelected(false);
                if (selfMode) {
                    UserSession.getInstance().setSearchSelectedTopic(null);
                } else {
                    UserSession.getInstance().setSelectedTopic(null);
                }
            } else {
                // Single choice: the old mark is cleared before the new one is set. Example: A
                // marked, then B tapped at index 1; the loop clears A, B is marked, and the
                // session stores B.
                for (int i = 0; i < list.size(); i++) {
                    selected = list.get(i);
                    if (selected.isSelected()) {
                        selected.setSelected(false);
                        break;
                    }
                }
                selected = list.get(index);
                selected.setSelected(true);
                if (selfMode) {
                    UserSession.getInstance().setSearchSelectedTopic(selected);
                } else {
                    UserSession.getInstance().setSelectedTopic(selected);
                }
            }
        } else if (message.what == 15003) {
            // 关键词按纽搜索
            Log.e(TAG, "search:" + selfMode + ", " + message.arg1);
            // Keyword searches are also filtered by mode, using the same arg1 rule as selection
            // posts.
            if (selfMode != (1 == message.arg1)) {
                return;
            }
            String keyword = (String) message.obj;
            Log.e(TAG, "text keyword:" + keyword + ", search:" + true + ", hashCode:" + hashCode());
            loadByType(keyword);
        }
    }
}
