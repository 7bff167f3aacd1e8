/*
 * Shows a horizontal strip of health-knowledge columns and swaps the matching content fragment
 * into the container below it. A patient's tabs come straight from the server's column list. For
 * other roles, config switches decide which built-in tabs are put in front of the custom columns;
 * the menu-alias titles arrive first when those built-in tabs need them. The `columns` list, the
 * has* flags and `currentFragment` are shared by the loaders, the selection helpers and
 * `replaceFragment`. A click on a column either swaps fragments by hide/show or opens a web page
 * for link columns.
 */
package com.module.common.ui.topic;

import account.AccountManager;
import api.ApiClient;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.R;
import com.module.common.ui.activity.WebViewActivity;
import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.base.TitleConfig;
import com.module.common.ui.course.CourseFragment;
import com.module.common.ui.databinding.FragmentHealthKnowledgePagerBinding;
import com.module.common.ui.fragment.ShareDialogFragment;
import com.module.common.ui.video.ShortVideoFragment;
import com.module.data.databinding.ItemHealthKnowledgeColumnBinding;
import com.module.data.model.base.BaseConfigMap;
import com.module.data.model.health_topic.ItemHealthKnowledgeColumn;
import com.module.entities.MenuAliasConfiguration;
import com.module.entities.ShareResponse;
import com.umeng.socialize.bean.SHARE_MEDIA;

import api.ApiCallback;

import java.util.ArrayList;
import java.util.List;

import api.ApiCallback2;
import api.ApiResponse;

import app.common.util.ShareHelper;
import analytics.ShareListener;

import com.module.util.DensityUtil;
import com.module.util.CollectionUtils;

import app.config.RoleUtils;
import http.ConfigKeys;
import helper.CourseLinkUtils;
import config.ResponseParser;
import com.module.common.RecyclerHolder;

public class HealthKnowledgePagerFragment extends ContentFragment {

    /**
     * Column type codes compared against `getColumnType()`; custom columns from `loadColumns` get
     * 4, so they never match these three.
     */
    private static final int COMMUNITY_TOPIC = 1;
    private static final int COMMUNITY_VIDEO = 2;
    private static final int COMMUNITY_COURSE = 3;

    /**
     * CLEAR_TOP together with SINGLE_TOP reuses an existing pager activity on the stack and clears
     * the activities above it, instead of stacking a new copy.
     */
    public static void startPagerActivity(Context context) {
        Intent intent = new Intent(context, HealthKnowledgePagerActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    /**
     * Argument keys read back in `onCreate`; `startWithBundle` sets neither, leaving `typeId` null
     * and `columnType` 0.
     */
    private static final String KEY_TYPE_ID = "key_type_id";
    private static final String KEY_COLUMN_TYPE = "key_column_type";

    public FragmentHealthKnowledgePagerBinding pagerBinding;
    public LinearLayoutManager layoutManager;
    public RecyclerAdapter<ItemHealthKnowledgeColumn> adapter;
    /**
     * The one list of tabs. Loaders refill it, `buildColumns` prepends to it and
     * `markSelectedColumn` flags it; the adapter is then refreshed from it.
     */
    public final List<ItemHealthKnowledgeColumn> columns = new ArrayList<>();
    public ObmeRoPagerFragment topicFragment;
    /**
     * Fragment now shown in the container; `replaceFragment` hides it before showing another, and
     * `onColumnClicked` compares against it to ignore taps on the open tab.
     */
    public Fragment currentFragment;
    public HealthSelectDialogFragment selectDialog;
    public List<String> tagList;
    public ShortVideoFragment videoFragment;
    public CourseFragment courseFragment;
    public boolean hasTopic, hasVideo, hasCourse;
    public String typeId;
    public TitleConfig titleConfig;
    /**
     * 0 when the argument is absent; `selectColumnType` treats 0 as "open the first available
     * built-in tab".
     */
    public int columnType;
    public String videoTitle;
    public String courseTitle;

    /**
     * The window title is the alias stored in `UserSession` at launch time, which
     * `loadMenuAliases` updates for later launches.
     */
    public static void startWithTypeId(Context from, String typeId, Bundle params) {
        new SecondActivity.Builder()
                .setActivityClass(HealthKnowledgePagerActivity.class)
                .setTitle(UserSession.getInstance().getHealthKnowledgeAlias())
                .setFragmentClass(HealthKnowledgePagerFragment.class)
                .putString(KEY_TYPE_ID, typeId)
                .putExtras(params)
                .start(from);
    }

    public static void startWithColumnType(Context from, int columnType, Bundle params) {
        new SecondActivity.Builder()
                .setActivityClass(HealthKnowledgePagerActivity.class)
                .setTitle(UserSession.getInstance().getHealthKnowledgeAlias())
                .setFragmentClass(HealthKnowledgePagerFragment.class)
                .putInt(KEY_COLUMN_TYPE, columnType)
                .putExtras(params)
                .start(from);
    }

    public static void startWithBundle(Context from, Bundle params) {
        new SecondActivity.Builder()
                .setActivityClass(HealthKnowledgePagerActivity.class)
                .setTitle(UserSession.getInstance().getHealthKnowledgeAlias())
                .putExtras(params)
                .setFragmentClass(HealthKnowledgePagerFragment.class)
                .start(from);
    }

    @Override
    public boolean isToolbarEnabled() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read here because `loadInitialState` and `loadMenuAliases` test and set this title
        // later.
        titleConfig = getTitleConfig();
        typeId = requireArguments().getString(KEY_TYPE_ID);
        columnType = requireArguments().getInt(KEY_COLUMN_TYPE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        pagerBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_health_knowledge_pager, container, false);
        return pagerBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ShareHelper.release(context);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = pagerBinding.rvColumn;
        layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new RecyclerAdapter<>();
        adapter.setVariableId(1);
        recyclerView.setAdapter(adapter);
        // `bindColumnHolder` sets margins and the click handler on each holder the adapter binds.
        adapter.setHolderListener(this::bindColumnHolder);
        pagerBinding.ivShare.setOnClickListener(this::onShareClicked);
        pagerBinding.ivSearch.setOnClickListener(this::onSearchClicked);
        // Passing false makes a successful load open the tag select dialog instead of only
        // updating the indicator.
        pagerBinding.ivSelect.setOnClickListener(this::onRefreshClicked);
        // Runs last because the callbacks it starts use `pagerBinding`, `adapter` and
        // `layoutManager`.
        loadInitialState();
    }

    private void bindColumnHolder(RecyclerHolder holder) {
        ItemHealthKnowledgeColumnBinding binding = (ItemHealthKnowledgeColumnBinding) holder.getBinding();
        // The holder bound at position 0 gets the wide start margin; other positions get the
        // regular margins, so a recycled holder does not keep the wide one.
        if (holder.getAbsoluteAdapterPosition() == 0) {
            // the first column gets a wider start margin
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.itemContent.getLayoutParams();
            int startPadding = DensityUtil.dp2px(context, 6);
            int topPadding = DensityUtil.dp2px(context, 6);
            int rightPadding = DensityUtil.dp2px(context, 6);
            int bottomPadding = DensityUtil.dp2px(context, 6);
            params.setMargins(DensityUtil.dp2px(context, 20), topPadding, rightPadding, bottomPadding);
            binding.itemContent.setLayoutParams(params);
        } else {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.itemContent.getLayoutParams();
            int margin = DensityUtil.dp2px(context, 6);
            params.setMargins(margin, margin, margin, margin);
            binding.itemContent.setLayoutParams(params);
        }
        // The column is read from the binding at click time, so a recycled holder acts on whatever
        // item it holds then.
        holder.itemView.setOnClickListener(view -> onColumnClicked(binding, view));
    }


    private void onShareClicked(View view) {
        // Without a topic fragment or a current topic id the tap does nothing.
        if (topicFragment != null && !TextUtils.isEmpty(topicFragment.getCurrentId())) {
            shareTopic(topicFragment.getCurrentId());
        }
    }

    private void onSearchClicked(View view) {
        SearchObmeRoFragment.launch(context, getExtras());
    }

    private void onRefreshClicked(View view) {
        loadTopicList(false);
    }

    /**
     * There are two start paths. For a patient, the server's column list decides the
     * tabs. Otherwise, config switches decide which built-in tabs are added in front of the custom
     * columns.
     */
    private void loadInitialState() {
        showLoading();
        // The patient path returns early. Passing true means `loadMenuAliases` does not also call
        // `loadColumns`, since `loadColumnList` builds these tabs.
        if (RoleUtils.isPatient()) {
            loadColumnList();
            if (TextUtils.isEmpty(titleConfig.getTitle())) {
                loadMenuAliases(true);
            }
            return;
        }
        ApiClient.getInstance()
                .getConfigSwitches(new String[]{"401100021", "401100020"}, new String[]{"HealthInformation", "ShortVideoRelease"}, new ApiCallback2<BaseConfigMap>() {
                    @Override
                    public void onSuccess(ApiResponse<BaseConfigMap> response) {
                        // Each flag needs both its numeric switch and its named switch enabled; if
                        // `onSuccess` does not run, both stay at their default false.
                        hasTopic = ResponseParser.isEnabled(response.getData(), "HealthInformation")
                                && ResponseParser.isEnabled(response.getData(), "401100020");
                        hasVideo = ResponseParser.isEnabled(response.getData(), "401100021")
                                && ResponseParser.isEnabled(response.getData(), "ShortVideoRelease");
                    }

                    @Override
                    public void onComplete() {
                        // Continues from `onComplete`, so the tabs are built even when the switch
                        // request fails.
                        reloadContent();
                    }
                });
    }

    /**
     * Fetches the custom columns. Each column's name and link are copied into the tag fields the
     * strip and link handling use, and its type is set to 4.
     */
    private void loadColumns() {
        ApiClient.getInstance()
                .getCustomColumns(getScopeId(), new ApiCallback2<List<ItemHealthKnowledgeColumn>>() {
                    @Override
                    public void onSuccess(ApiResponse<List<ItemHealthKnowledgeColumn>> response) {
                        // Cleared only on success; a failed request leaves the previous columns in
                        // place.
                        columns.clear();
                        List<ItemHealthKnowledgeColumn> columnList = response.getData();
                        if (!CollectionUtils.isEmpty(columnList)) {
                            for (ItemHealthKnowledgeColumn column : columnList) {
                                column.setTagName(column.getName());
                                column.setTagLink(column.getLink());
                                column.setColumnType(4);
                            }
                            columns.addAll(columnList);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Built-in tabs are prepended here in `onComplete`, so they appear even if
                        // the custom request failed or returned nothing. Selection flags are set
                        // before the adapter is refreshed.
                        buildColumns();
                        adapter.setItemsAndRefresh(columns);
                        hideLoading();
                    }

                });
    }

    /**
     * `loadTopicList(true)` only decides whether topic types exist. When a video or course tab is
     * due, the aliases are fetched with false so `loadColumns` runs after `videoTitle` and
     * `courseTitle` are known. Otherwise `loadColumns` starts at once, and the alias request runs
     * beside it only if there is no title yet.
     */
    public final void reloadContent() {
        if (hasTopic) {
            loadTopicList(true);
        }
        if (hasVideo || hasCourse) {
            loadMenuAliases(false);
        } else {
            if (TextUtils.isEmpty(titleConfig.getTitle())) {
                loadMenuAliases(true);
            }
            loadColumns();
        }
    }

    /**
     * Patient path. Server columns are used as they come, without rewriting their types. The
     * content fragments are created from whichever of `isTopic`/`isVideo`/`isCourse` the columns
     * report.
     */
    public final void loadColumnList() {
        ApiClient.getInstance()
                .getHealthColumns(getScopeId(), new ApiCallback2<List<ItemHealthKnowledgeColumn>>() {
                    @Override
                    public void onSuccess(ApiResponse<List<ItemHealthKnowledgeColumn>> response) {
                        columns.clear();
                        if (!CollectionUtils.isEmpty(response.getData())) {
                            columns.addAll(response.getData());
                        }
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                        // The empty view is shown when the list came back empty or the request
                        // failed.
                        showEmptyView(columns.size() == 0);
                        for (ItemHealthKnowledgeColumn column : columns) {
                            if (column.isTopic()) {
                                topicFragment = ObmeRoPagerFragment.newInstance(typeId, getExtras());
                                loadTopicList(true);
                            }
                            if (column.isVideo()) {
                                videoFragment = ShortVideoFragment.newInstance(getExtras());
                            }
                            if (column.isCourse()) {
                                courseFragment = CourseFragment.newInstance(typeId, getExtras());
                            }
                        }
                        adapter.setItemsAndRefresh(columns);
                        // Example with columns [topic(1), video(2)] and columnType 2:
                        // `markSelectedColumn` returns 1 and the strip scrolls to position 1. With
                        // an empty list and columnType > 0, index 0 is used and no fragment is
                        // shown.
                        if (columnType > 0) {
                            int index = selectColumnType(columnType);
                            Log.d(logTag, "columnType index:" + index);
                            layoutManager.scrollToPositionWithOffset(index, 0);
                        } else if (!CollectionUtils.isEmpty(columns)) {
                            ItemHealthKnowledgeColumn firstColumn = columns.get(0);
                            selectColumnType(firstColumn.getColumnType());
                        }
                    }
                });
    }

    /**
     * Each `add(0, …)` pushes earlier ones right, so course, then video, then topic ends in the
     * order topic, video, course. Example: topic and video on with custom columns A and B gives
     * [topic, video, A, B]. Titles fall back to string resources when the aliases are empty.
     */
    public final void buildColumns() {
        if (hasCourse) {
            ItemHealthKnowledgeColumn column = new ItemHealthKnowledgeColumn();
            column.setTagName(TextUtils.isEmpty(courseTitle) ? context.getString(R.string.paid_courses) : courseTitle);
            column.setColumnType(COMMUNITY_COURSE);
            columns.add(0, column);
            courseFragment = CourseFragment.newInstance(typeId, getExtras());
        }
        if (hasVideo) {
            ItemHealthKnowledgeColumn column = new ItemHealthKnowledgeColumn();
            column.setTagName(TextUtils.isEmpty(videoTitle) ? context.getString(R.string.common_ui_short_video) : videoTitle);
            column.setColumnType(COMMUNITY_VIDEO);
            columns.add(0, column);
            videoFragment = ShortVideoFragment.newInstance(getExtras());
        }
        if (hasTopic) {
            ItemHealthKnowledgeColumn column = new ItemHealthKnowledgeColumn();
            column.setTagName(getString(R.string.health_topic));
            column.setColumnType(COMMUNITY_TOPIC);
            columns.add(0, column);
            topicFragment = ObmeRoPagerFragment.newInstance(typeId, getExtras());
        }
        // With the default columnType 0 this opens the first built-in fragment that exists.
        selectColumnType(columnType);
    }

    /**
     * The loading state covers the request; the dialog opens only when the response carries data.
     */
    public final void shareTopic(String topicId) {
        showLoading();
        ApiClient.getInstance()
                .getTopicShareInfo(topicId, getScopeId(), new ApiCallback<ShareResponse>(context) {
                    @Override
                    public void onSuccess(ApiResponse<ShareResponse> response) {
                        ShareResponse data = response.getData();
                        if (data != null) {
                            showShareDialog(data);
                        }
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    /**
     * False makes `onComplete` call `loadColumns`; true does not. Null data leaves all titles
     * unchanged.
     */
    public final void loadMenuAliases(boolean loadColumnsWhenDone) {
        ApiClient.getInstance()
                .getMenuAlias(getScopeId(), ConfigKeys.MENU_ALIAS_KEY, new ApiCallback2<MenuAliasConfiguration>() {
                    @Override
                    public void onSuccess(ApiResponse<MenuAliasConfiguration> response) {
                        if (response.getData() == null) {
                            return;
                        }
                        String healthColumnAlias = response.getData().getHealthKnowledgeColumnAlias();
                        // Stored in `UserSession` so the start methods use this alias as the title
                        // of the next launch.
                        UserSession.getInstance().setHealthKnowledgeAlias(healthColumnAlias);
                        titleConfig.setTitle(response.getData().getHealthKnowledgeColumnAlias());
                        videoTitle = response.getData().getShortVideoColumnAlias();
                        courseTitle = response.getData().getCourseColumnAlias();
                    }

                    @Override
                    public void onComplete() {
                        // Falls back to the default title whether the request failed, returned
                        // null or gave an empty alias.
                        if (TextUtils.isEmpty(titleConfig.getTitle())) {
                            titleConfig.setTitle(context.getString(R.string.health_knowledge));
                        }
                        if (!loadColumnsWhenDone) {
                            loadColumns();
                        }
                    }
                });
    }

    public final void showShareDialog(ShareResponse data) {
        ShareDialogFragment dialogFragment = ShareDialogFragment.newInstance(false);
        // A share error is shown as a toast with the throwable's message.
        dialogFragment.setShareContent(data.getTitle(), data.getContent(), data.getShareLogo(), data.getShareUrl(), new ShareListener() {
            @Override
            public void onError(SHARE_MEDIA platform, Throwable e) {
                super.onError(platform, e);
                showToast(e.getMessage());
            }
        });
        dialogFragment.setLogoRes(R.drawable.share_logo);
        dialogFragment.show(getParentFragmentManager(), "share");
    }

    /**
     * On the first load the result only drives `setHasTopicTypes`. A failure then turns it off and
     * skips `super.onFailure`; later failures go to the superclass.
     */
    public final void loadTopicList(boolean initialLoad) {
        showLoading();
        ApiClient.getInstance()
                .getTopicTypeNames(getScopeId(), new ApiCallback<List<String>>(context) {
                    @Override
                    public boolean onFailure(ApiResponse<List<String>> response, Throwable throwable) {
                        if (initialLoad) {
                            pagerBinding.setHasTopicTypes(false);
                            return false;
                        }
                        return super.onFailure(response, throwable);
                    }

                    @Override
                    public void onSuccess(ApiResponse<List<String>> response) {
                        // Kept for `showSelectDialog`, which reads it after this callback.
                        tagList = response.getData();
                        if (initialLoad) {
                            pagerBinding.setHasTopicTypes(tagList != null && !tagList.isEmpty());
                        } else {
                            // A non-null list opens the dialog even when empty; only a null list
                            // shows the empty-request message.
                            if (response.getData() != null) {
                                showSelectDialog();
                            } else {
                                showMessage(HealthKnowledgePagerFragment.this.getString(R.string.request_empty));
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    /**
     * One dialog instance is reused with the newest `tagList`. The isAdded and "select" tag checks
     * stop a second show from repeated taps while the first is still attached.
     */
    public final void showSelectDialog() {
        if (selectDialog == null) {
            selectDialog = HealthSelectDialogFragment.newInstance();
        }
        selectDialog.setNameList(tagList);
        if (!selectDialog.isAdded() && getParentFragmentManager().findFragmentByTag("select") == null) {
            selectDialog.show(getParentFragmentManager(), "select");
        }
        // The listener is set on every call, so a chosen tag always goes to `searchTopic`.
        selectDialog.setListener(this::searchTopic);
    }

    public final void searchTopic(String key) {
        // An empty key is ignored and no search screen opens.
        if (TextUtils.isEmpty(key)) return;
        SearchObmeRoFragment.launchWithKeyword(context, key, getExtras());
    }

    /**
     * Tapping the tab already shown returns early. Link columns change no selection; they open a
     * web page only when their link is not empty.
     */
    public final void onColumnClicked(ItemHealthKnowledgeColumnBinding binding, View view) {
        ItemHealthKnowledgeColumn column = binding.getKnowledgeColumn();
        if (column.isTopic()) {
            if (currentFragment == topicFragment) {
                return;
            }
            replaceFragment(topicFragment);
            selectColumn(column);
            pagerBinding.setIsTopic(true);
        } else if (column.isVideo()) {
            if (currentFragment == videoFragment) {
                return;
            }
            replaceFragment(videoFragment);
            selectColumn(column);
            pagerBinding.setIsTopic(false);
        } else if (column.isCourse()) {
            if (currentFragment == courseFragment) {
                return;
            }
            replaceFragment(courseFragment);
            selectColumn(column);
            pagerBinding.setIsTopic(false);
        } else if (column.isLink()) {
            if (!TextUtils.isEmpty(column.getTagLink())) {
                // The id put into the URL is the scope id for patients and the account id
                // otherwise.
                String linkUrl = CourseLinkUtils.buildUrl(column.getTagLink(),
                        RoleUtils.isPatient() ? getScopeId() : AccountManager.getInstance().getAccountId(),
                        getUrlParams());
                WebViewActivity.startWithBundle(context,
                        linkUrl,
                        column.getTagName(),
                        getExtras());
            }
        }
    }

    /**
     * Clears the selected flag on every adapter item with a positive type, then marks the tapped
     * column.
     */
    public final void selectColumn(ItemHealthKnowledgeColumn column) {
        for (ItemHealthKnowledgeColumn itemColumn : adapter.getItems()) {
            if (itemColumn.getColumnType() > 0 && itemColumn.isSelected()) {
                itemColumn.setSelected(false);
            }
        }
        column.setSelected(true);
    }

    /**
     * A null fragment falls back to the first existing fragment in the order topic, video, course,
     * and marks that tab. If none exists, nothing is shown.
     */
    public final void showColumnFragment(Fragment fragment) {
        if (fragment != null) {
            replaceFragment(fragment);
        } else {
            List<TabEntry> tabEntries = new ArrayList<>();
            if (topicFragment != null) {
                tabEntries.add(new TabEntry(topicFragment, COMMUNITY_TOPIC));
            }
            if (videoFragment != null) {
                tabEntries.add(new TabEntry(videoFragment, COMMUNITY_VIDEO));
            }
            if (courseFragment != null) {
                tabEntries.add(new TabEntry(courseFragment, COMMUNITY_COURSE));
            }
            if (!CollectionUtils.isEmpty(tabEntries)) {
                markSelectedColumn(tabEntries.get(0).getType());
                replaceFragment(tabEntries.get(0).getFragment());
                pagerBinding.setIsTopic(tabEntries.get(0).getType() == COMMUNITY_TOPIC);
            }
        }
    }

    /**
     * Returns the strip index of the chosen type for scrolling. An unknown type returns 0 and
     * takes the fallback in `showColumnFragment`.
     */
    public final int selectColumnType(int columnType) {
        int index;
        if (columnType == COMMUNITY_TOPIC) {
            index = markSelectedColumn(columnType);
            pagerBinding.setIsTopic(true);
            showColumnFragment(topicFragment);
        } else if (columnType == COMMUNITY_VIDEO) {
            index = markSelectedColumn(columnType);
            pagerBinding.setIsTopic(false);
            showColumnFragment(videoFragment);
        } else if (columnType == COMMUNITY_COURSE) {
            index = markSelectedColumn(columnType);
            pagerBinding.setIsTopic(false);
            showColumnFragment(courseFragment);
        } else {
            index = 0;
            showColumnFragment(null);
        }

        return index;
    }

    /**
     * Every column of the given type is marked selected and all others unselected. The last
     * match's index is returned, or 0 when none match. Example: types [1, 2, 4, 4] and type 4 give
     * index 3.
     */
    public final int markSelectedColumn(int type) {
        int index = 0;
        for (int i = 0; i < columns.size(); i++) {
            ItemHealthKnowledgeColumn column = columns.get(i);
            boolean selected = column.getColumnType() == type;
            if (selected) {
                index = i;
            }
            column.setSelected(selected);
        }
        return index;
    }

    public final void replaceFragment(Fragment fragment) {
        FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
        // The tag is the simple class name, so one fragment per class is tracked in the manager.
        String fragmentName = fragment.getClass().getSimpleName();
        // A fragment already added is re-shown instead of added again. This keeps its state
        // across tab switches. A leftover copy under the same tag is replaced.
        if (fragment.isAdded()) {
            // Hiding rather than removing keeps the previous tab's state for when it is shown
            // again.
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            transaction.show(fragment);
        } else {
            // A fragment with this tag that is not the given instance is removed before the new
            // one is added, so two copies never share a tag.
            Fragment leftover = getParentFragmentManager().findFragmentByTag(fragmentName);
            if (leftover != null) {
                transaction.remove(leftover);
            }
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            transaction.add(R.id.fl_container, fragment, fragmentName);
        }
        // Updated before the commit, which is carried out asynchronously, so a quick second tap
        // already sees the new current fragment.
        currentFragment = fragment;
        transaction.commit();
    }

}
