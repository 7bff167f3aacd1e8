/*
 * Hosts a tabbed health knowledge page: a horizontal strip of column chips above a container that
 * shows the selected child fragment (topic, short video, course or blog) and hides the rest.
 * onCreate starts the requests. Patients load tag columns, while other roles load a feature-switch
 * config and then the subscribed link columns, and each result is posted into a
 * HealthKnowledgeViewModel LiveData. Observers bound to the fragment build the child fragments and
 * title bar state. Observers bound to the view scroll the strip, toggle the empty view and pick a
 * fragment through selectFragmentByType and showFragment. The view model's favorites and topics
 * flags record whether the topic or blog tab is active, and the search button reads them.
 */
package com.module.common.ui.topic;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.BaseErrorHandler;
import app.core.InvoiceService;

import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.course.NavCoursePagerFragment;
import com.module.common.ui.databinding.FragmentNavHealthKnowledgePagerBinding;
import com.module.common.ui.dialog.BottomRecyclerSelectorDialog;
import com.module.common.ui.fragment.ShareDialogFragment;
import com.module.common.ui.health_blog.ValdeToPagerFragment;
import com.module.common.ui.health_blog.ValdeToSearchFragment;
import com.module.common.ui.health_blog.my.MyPatientValdeToPagerFragment;
import com.module.common.ui.video.ShortVideoFragment;
import com.module.common.ui.web.WebFragment;
import com.module.data.databinding.ItemHealthKnowledgeColumnBinding;
import com.module.data.model.base.BaseConfigMap;
import com.module.data.model.base.ItemInformation;
import com.module.data.model.health_topic.ItemHealthKnowledgeColumn;
import com.module.entities.MenuAliasConfiguration;
import com.module.entities.ShareResponse;
import com.module.entities.health_blog.HealthBlogPreference;
import com.module.util.CollectionUtils;
import com.module.util.DensityUtil;
import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import java.util.ArrayList;
import java.util.List;

import ui.base.ViewEventListener;

import app.config.ConfigUtils;
import app.config.ModuleAliases;
import app.config.RoleUtils;
import app.config.UrlUtils;

import api.PatientApi;
import api.UserSession;

import app.topic.FragmentRequest;

import app.valdeto.ValdeToManager;
import app.obmero.ObmeRoRepository;

import app.common.util.ShareHelper;
import analytics.ShareListener;

// 健康知识列表页（主入口）
public class NavHealthKnowledgePagerFragment extends NavTitleFragment implements ViewEventListener {

    /**
     * Scoped to this fragment; its LiveData fields carry every loaded result, so their names do
     * not match their contents (for example errorMessage holds the patient tag columns).
     */
    public HealthKnowledgeViewModel viewModel;
    public FragmentNavHealthKnowledgePagerBinding binding;
    /**
     * Child fragments stay null until their column exists; selectFragmentByType and showFragment
     * treat a null field as an unavailable tab.
     */
    public NavObmeRoPagerFragment topicFragment;
    public ShortVideoFragment videoFragment;
    public NavCoursePagerFragment courseFragment;
    public LinearLayoutManager layoutManager;
    /**
     * Holds the chips shown in the horizontal strip, both the patient tag list and the feature
     * columns plus subscribed links built by loadColumns.
     */
    public final RecyclerAdapter adapter = new RecyclerAdapter<>();
    public ValdeToPagerFragment blogFragment;

    /**
     * The child currently shown in fl_container; switchFragment hides it before showing another,
     * so it must always point at the visible child.
     */
    public Fragment currentFragment;
    /**
     * Column type requested through arguments; 0 when absent, since Bundle.getInt defaults to 0,
     * and onColumnsLoaded then falls back to the first column.
     */
    public int columnType;
    /**
     * Passed to NavObmeRoPagerFragment when the topic fragment is created; null when opened
     * through navigateToDefault or navigateToColumn.
     */
    public String typeId;

    /**
     * Bound to the fragment lifecycle, not the view, so these fire even while the view is
     * destroyed; they create child fragments and update the title bar rather than touching views.
     */
    private void observeViewModel() {
        viewModel.getErrorMessage().observe(this, this::onColumnsLoaded);
        viewModel.getLoading().observe(this, this::onMenuAliasChanged);
        viewModel.getDetail().observe(this, this::onTopicEnabledChanged);
        viewModel.getTopics().observe(this, this::onBlogTabChanged);
        viewModel.getPageCount().observe(this, this::onPreferenceChanged);
    }

    /**
     * Bound to the view lifecycle because these handlers use layoutManager and the empty view,
     * which only exist while the view does.
     */
    private void bindLifecycleOwner() {
        viewModel.getErrorMessage().observe(getViewLifecycleOwner(), this::onTopicsLoaded);
        viewModel.getRefreshing().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer menuId) {
                // The handler below resets the value to null, which re-triggers this observer; the
                // null check stops that second pass.
                if (menuId == null) return;
                if (menuId > 0) {
                    int index = findColumnIndex(menuId);
                    Log.d("NavHealthKnowledgePagerFragment", "columnType index:" + index);
                    layoutManager.scrollToPositionWithOffset(index, 0);
                }
                // Also runs for menuId 0 or below, which selectFragmentByType routes to the
                // fallback in showFragment.
                selectFragmentByType(menuId);
                // Clearing the sticky value stops a recreated view from scrolling and reselecting
                // again when its new observer attaches.
                viewModel.getRefreshing().setValue(null);
            }
        });
        viewModel.getSubscribed().observe(getViewLifecycleOwner(), new Observer<List<ItemHealthKnowledgeColumn>>() {
            @Override
            public void onChanged(List<ItemHealthKnowledgeColumn> subcribedColumns) {
                // Non-patient path: the subscribed list already includes the feature columns, so
                // it is empty only when no tab and no link exists.
                showEmptyView(CollectionUtils.isEmptyList(subcribedColumns));
                markSelectedColumn(columnType);
                selectFragmentByType(columnType);
            }
        });
    }

    /**
     * Must run before observeViewModel and loadData, since both use viewModel, and the load
     * callbacks read typeId and columnType.
     */
    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(HealthKnowledgeViewModel.class);
        if (getArguments() != null) {
            typeId = getArguments().getString("key_type_id");
            columnType = getArguments().getInt("key_column_type");
        }
        adapter.setVariableId(1);
    }

    /**
     * When the non-patient config enables the topic tab, checks in the background whether filter
     * labels exist.
     */
    private void onTopicEnabledChanged(Boolean enabled) {
        if (Boolean.TRUE.equals(enabled)) {
            loadTopicTags(true);
        }
    }

    /**
     * The title bar's right action (the "mine" entry) is visible only while the blog tab is
     * active.
     */
    private void onBlogTabChanged(Boolean enabled) {
        getTitleConfig().setRightVisible(Boolean.TRUE.equals(enabled));
    }

    /**
     * Shares the topic group that the topic pager currently shows; nothing happens when there is
     * no topic fragment or it has no type id.
     */
    private void onShareClick(View view) {
        if (topicFragment != null && !TextUtils.isEmpty(topicFragment.getCurrentTypeId())) {
            loadShareInfo(topicFragment.getCurrentTypeId());
        }
    }

    /**
     * The favorites flag marks the topic tab and the topics flag marks the blog tab, so search
     * opens the matching search screen; other tabs do nothing.
     */
    private void onSearchClick(View view) {
        if (Boolean.TRUE.equals(viewModel.getFavorites().getValue())) {
            NavSearchObmeRoListFragment.navigateToSearch(getNavController(), null, getOrganizationBundle());
        } else if (Boolean.TRUE.equals(viewModel.getTopics().getValue())) {
            ValdeToSearchFragment.startSearchActivity(mContext);
        }
    }

    /**
     * false requests the label selector dialog rather than the silent availability check.
     */
    private void onRefreshClick(View view) {
        loadTopicTags(false);
    }

    /**
     * Needs viewModel from onCreate; bindLifecycleOwner must follow because its observers use
     * layoutManager created here.
     */
    private void initViews() {
        binding.setHealthKnowledgeViewModel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());

        RecyclerView recyclerView = binding.recyclerView;
        layoutManager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        adapter.setHolderListener(holder -> bindColumnHolder(holder));
        binding.ivThird.setOnClickListener(view -> onShareClick(view));
        binding.ivFirst.setOnClickListener(view -> onSearchClick(view));
        binding.ivSecond.setOnClickListener(view -> onRefreshClick(view));
    }

    // 切换 Fragment
    public final void switchFragment(Fragment targetFragment) {
        // The tag is the class's simple name, so at most one child per class is tracked in the
        // child fragment manager.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        String tag = targetFragment.getClass().getSimpleName();
        Fragment existing = getChildFragmentManager().findFragmentByTag(tag);
        // If the passed instance is not added but one with the same tag already is (for example
        // restored by the fragment manager), that restored one is reused instead of adding a
        // duplicate.
        Fragment target = targetFragment.isAdded() || existing == null ? targetFragment : existing;
        if (!target.isAdded()) {
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            transaction.add(R.id.fl_container, target, tag);
        } else {
            if (currentFragment != null && currentFragment != target) {
                transaction.hide(currentFragment);
            }
            transaction.show(target);
        }
        currentFragment = target;
        // Commits synchronously so isAdded() and findFragmentByTag see the change on the next
        // switch; state loss is allowed so switching after onSaveInstanceState does not throw.
        transaction.commitNowAllowingStateLoss();
    }

    public final void loadData() {
        // The alias request runs in parallel with the column requests; whichever finishes first
        // decides whether addFeatureColumns sees the alias.
        loadMenuAlias();
        if (RoleUtils.isPatient()) {
            loadTabColumns();
        } else {
            loadConfigMap();
        }
    }

    /**
     * 加载健康资讯的二级菜单数据用于搜索
     */
    public final void loadTopicTags(boolean request) {
        // With request true it only reports through the searchResult LiveData whether labels
        // exist; with false it shows a bottom grid dialog of the labels.
        showLoading();
        ObmeRoRepository.getInstance().loadFilteringConfiguration(getOrganizationId(), new BaseErrorHandler(mContext) {
            @Override
            public boolean handleFailure(HttpResult result, Throwable e) {
                // The background check records "no labels" and returns false without calling
                // super; the dialog path leaves the failure to the base handler.
                if (request) {
                    viewModel.getSearchResult().setValue(false);
                    return false;
                } else {
                    return super.handleFailure(result, e);
                }
            }

            @Override
            public void onStart() {
                // onStart only hides the spinner shown above.
                hideLoading();
            }

            @Override
            public void onSuccess(HttpResult result) {
                List<String> firstLabels = (List<String>) result.getData();
                // Example: labels ["A","B"] post true; null or an empty list posts false.
                if (request) {
                    viewModel.getSearchResult().setValue(firstLabels != null && !firstLabels.isEmpty());
                } else {
                    if (firstLabels != null) {
                        List<ItemInformation> listItems = new ArrayList<>();
                        for (int i = 0; i < firstLabels.size(); i++) {
                            ItemInformation itemInformation = new ItemInformation();
                            itemInformation.setNameCN(firstLabels.get(i));
                            listItems.add(itemInformation);
                        }
                        // Three-column grid with 10 dp spacing, at most half the screen tall,
                        // single selection (mode 0); the negative button is titled "reset".
                        new BottomRecyclerSelectorDialog.Builder<ItemInformation>()
                                .setMessage(getString(R.string.health_select_title))
                                .setItemType2(3)
                                .setDataList(listItems)
                                .setSelectMode(0)
                                .setLayoutManager2(new GridLayoutManager(NavHealthKnowledgePagerFragment.this.mContext, 3))
                                .setItemDecoration2(new SpacingDecoration(DensityUtil.dp2px(NavHealthKnowledgePagerFragment.this.mContext, 10.0F), DensityUtil.dp2px(NavHealthKnowledgePagerFragment.this.mContext, 10.0F), true))
                                .setMaxHeight2(DensityUtil.getScreenHeight(NavHealthKnowledgePagerFragment.this.mContext) / 2)
                                .setCanceledOnTouchOutside4(true)
                                .setTitle4(getString(R.string.reset))
                                .setShowTitle2(true)
                                .setHideDivider(false)
                                .setConfirmListener(new BottomRecyclerSelectorDialog.ConfirmListener() {
                                    @Override
                                    public void onNegativeClick(Dialog dialog, List<colorbinding.SelectableBindingItem> n) {
                                        if (dialog instanceof BottomRecyclerSelectorDialog) {
                                            ((BottomRecyclerSelectorDialog) dialog).clearSelection();
                                        }
                                    }

                                    @Override
                                    public void onPositiveClick(Dialog dialog, List<colorbinding.SelectableBindingItem> n) {
                                        // With nothing selected, or a blank name, the dialog stays
                                        // open; otherwise the first selected label becomes the
                                        // search keyword.
                                        if (CollectionUtils.isEmptyList(n)) {
                                            return;
                                        }
                                        ItemInformation information = (ItemInformation) n.get(0);
                                        String nameCN = information.getNameCN();
                                        if (TextUtils.isEmpty(nameCN)) {
                                            return;
                                        }
                                        NavSearchObmeRoListFragment.navigateToSearch(getNavController(), nameCN, getOrganizationBundle());
                                        dialog.dismiss();
                                    }
                                })
                                .create(NavHealthKnowledgePagerFragment.this.mContext)
                                .show();
                    } else {
                        showMessage(getString(R.string.request_empty));
                    }
                }
            }
        });
    }

    /**
     * 请求健康博客偏好，用于显示标题栏未读数量
     */
    public final void loadPreference() {
        // The anonymous callback keeps the result in its own field, so onStart posts null if
        // onSuccess did not set it, and onPreferenceChanged ignores null.
        ValdeToManager.getInstance().getPreference(new SuccessOnlyCallback() {

            private HealthBlogPreference preference;

            @Override
            public void onSuccess(HttpResult result) {
                preference = (HealthBlogPreference) result.getData();
            }

            @Override
            public void onStart() {
                viewModel.getPageCount().setValue(preference);
            }
        });
    }

    public final void loadColumns() {
        // Used only on the non-patient path, after loadConfigMap has set the video and topic
        // switches that addFeatureColumns reads.
        PatientApi.getInstance().listExternalServiceKnowledgeColumns(getOrganizationId(),
                new SuccessOnlyCallback() {
                    private final List<ItemHealthKnowledgeColumn> columns = new ArrayList<>();

                    @Override
                    public void onSuccess(HttpResult result) {
                        List<ItemHealthKnowledgeColumn> subscribes = (List<ItemHealthKnowledgeColumn>) result.getData();
                        if (!CollectionUtils.isEmptyList(subscribes)) {
                            for (ItemHealthKnowledgeColumn column : subscribes) {
                                // Subscribed columns are turned into link chips by copying name
                                // and link into the tag fields used by the chip and onColumnClick.
                                column.setTagName(column.getName());
                                column.setTagLink(column.getLink());
                                column.setColumnType(ItemHealthKnowledgeColumn.TAG_TYPE_LINK);
                            }
                            columns.addAll(subscribes);
                        }
                    }

                    @Override
                    public void onStart() {
                        // Builds on the list gathered in onSuccess; if that never filled it, the
                        // strip holds only the feature columns.
                        addFeatureColumns(columns);
                        adapter.setItemsAndRefresh(columns);
                        viewModel.getFavorites().setValue(columnType == 1);
                        viewModel.getTopics().setValue(columnType == 5);
                        viewModel.getSubscribed().setValue(columns);
                        hideLoading();
                    }
                });
    }

    public final void loadTabColumns() {
        showLoading();
        // Patient path: the server supplies the full tag list, whose types decide which child
        // fragments exist.
        PatientApi.getInstance().listHealthKnowledgeTags(getOrganizationId(), new SuccessOnlyCallback() {
            private List<ItemHealthKnowledgeColumn> tabColumns;

            @Override
            public void onSuccess(HttpResult result) {
                tabColumns = (List<ItemHealthKnowledgeColumn>) result.getData();
            }

            @Override
            public void onStart() {
                // Posts null when no data arrived; onColumnsLoaded then returns early, and
                // onTopicsLoaded shows the empty view.
                viewModel.getErrorMessage().setValue(tabColumns);
                hideLoading();
            }
        });
    }

    /**
     * 标题栏右侧“我的”点击，进入我的博客
     *
     * @param view
     */
    @Override
    public void onViewDetached(View view) {
        super.onViewDetached(view);
        // This override serves as the title bar right-side "mine" click and opens the user's blog
        // list.
        MyPatientValdeToPagerFragment.navigateToMyBlog(getNavController(), getOrganizationBundle());
    }

    public final void loadMenuAlias() {
        showLoading();
        // The alias result drives the page title and the short video chip name.
        InvoiceService.getInstance().getMenuAliasConfiguration(getOrganizationId(), ModuleAliases.columnAliases, new SuccessOnlyCallback() {

            @Override
            public void onSuccess(HttpResult result) {
                viewModel.getLoading().setValue((MenuAliasConfiguration) result.getData());
            }

            @Override
            public void onStart() {
                hideLoading();
            }
        });
    }

    public final void loadConfigMap() {
        showLoading();
        // Two config keys are paired with two group keys; each tab needs both flags of its pair to
        // be true.
        PatientApi.getInstance().loadGroupData(new String[]{"401100021", "401100020"}, //
                new String[]{"HealthInformation", "ShortVideoRelease"}, //
                new SuccessOnlyCallback() {
                    @Override
                    public void onSuccess(HttpResult result) {
                        BaseConfigMap configMap = (BaseConfigMap) result.getData();
                        // Example: HealthInformation true and 401100020 false gives topicTab
                        // false, so no topic chip or fragment is added.
                        boolean topicTab = //
                                ConfigUtils.getConfigBoolean(configMap, "HealthInformation") && ConfigUtils.getConfigBoolean(configMap, "401100020");
                        boolean videoTab = //
                                ConfigUtils.getConfigBoolean(configMap, "401100021") && ConfigUtils.getConfigBoolean(configMap, "ShortVideoRelease");

                        // Setting the topic switch also fires onTopicEnabledChanged, which starts
                        // the label check.
                        viewModel.getDetail().setValue(topicTab);
                        viewModel.getBanner().setValue(videoTab);
                    }

                    // Loads columns after the switches are posted, so addFeatureColumns reads
                    // their current values.
                    @Override
                    public void onStart() {
                        // 加载栏目数据
                        loadColumns();
                    }
                });
    }

    // 加载分享信息
    public final void loadShareInfo(String shareCode) {
        showLoading();
        // Opens the share dialog only when the response carries data.
        ObmeRoRepository.getInstance().shareTopicGroup(shareCode, getOrganizationId(), new BaseErrorHandler(mContext) {
            @Override
            public void onStart() {
                hideLoading();
            }

            @Override
            public void onSuccess(HttpResult result) {
                ShareResponse shareResponse = (ShareResponse) result.getData();
                if (shareResponse != null) {
                    openShareDialog(shareResponse);
                }
            }
        });
    }

    // 加载功能栏目（短视频、健康资讯）
    public final void addFeatureColumns(List<ItemHealthKnowledgeColumn> columns) {
        // The video chip is inserted first and the topic chip afterwards, both at index 0, so the
        // final order is topic, video, then the link columns.
        if (Boolean.TRUE.equals(viewModel.getBanner().getValue())) {
            ItemHealthKnowledgeColumn topicTag = new ItemHealthKnowledgeColumn();
            // 获取设置的短视频别名
            MenuAliasConfiguration aliasConfiguration = viewModel.getLoading().getValue();
            String tagName = aliasConfiguration != null && !TextUtils.isEmpty(aliasConfiguration.getShortVideoColumnAlias()) //
                    ? aliasConfiguration.getShortVideoColumnAlias() : getString(R.string.common_ui_short_video);
            topicTag.setTagName(tagName);
            topicTag.setColumnType(ItemHealthKnowledgeColumn.TAG_TYPE_VIDEO);
            // The video chip name uses the server alias when present, else the default string; if
            // the alias has not arrived yet, the default is used.
            columns.add(0, topicTag);
            videoFragment = ShortVideoFragment.newInstance(getOrganizationBundle());
        }

        if (Boolean.TRUE.equals(viewModel.getDetail().getValue())) {
            ItemHealthKnowledgeColumn topicTag = new ItemHealthKnowledgeColumn();
            topicTag.setTagName(getString(R.string.health_topic));
            topicTag.setColumnType(ItemHealthKnowledgeColumn.TAG_TYPE_TOPIC);
            // Creating the topic fragment here also makes showFragment's fallback pick it first.
            columns.add(0, topicTag);
            topicFragment = NavObmeRoPagerFragment.newInstance(typeId, getOrganizationBundle());
        }
    }

    public final int findColumnIndex(int menuId) {
        // Works on the patient tag list; it both sets the selected flags and returns the scroll
        // position.
        List<ItemHealthKnowledgeColumn> tagNames = viewModel.getErrorMessage().getValue();
        if (CollectionUtils.isEmptyList(tagNames)) {
            return 0;
        }
        int index = 0;
        for (int i = 0; i < tagNames.size(); i++) {
            ItemHealthKnowledgeColumn column = tagNames.get(i);
            boolean select = column.getColumnType() == menuId;
            // Keeps the last match. Example: types [1,2,5] with menuId 5 returns 2; with no match
            // every chip is unselected and 0 is returned.
            if (select) index = i;
            column.setSelected(select);
        }
        return index;
    }

    public final void markSelectedColumn(int menuId) {
        // Non-patient counterpart of findColumnIndex: only updates the selected flags, without a
        // scroll position.
        List<ItemHealthKnowledgeColumn> columns = viewModel.getSubscribed().getValue();
        if (CollectionUtils.isEmptyList(columns)) {
            return;
        }
        for (int i = 0; i < columns.size(); i++) {
            ItemHealthKnowledgeColumn column = columns.get(i);
            column.setSelected(column.getColumnType() == menuId);
        }
    }

    // 显示栏目类型对应的 Fragment
    public final void selectFragmentByType(int menuId) {
        // Type codes: 1 topic, 2 video, 3 course, 5 blog; any other code, or a null fragment
        // field, goes to the fallback.
        if (menuId == 1) {
            showFragment(topicFragment);
        } else if (menuId == 2) {
            showFragment(videoFragment);
        } else if (menuId == 3) {
            showFragment(courseFragment);
        } else if (menuId == 5) {
            showFragment(blogFragment);
        } else {
            showFragment(null);
        }
    }

    public final void showFragment(Fragment target) {
        // A null target means the requested tab is unavailable; the fallback below then picks the
        // first child that exists.
        if (target != null) {
            switchFragment(target);
            return;
        }
        // 没有对应的 Fragment 时，默认选中第一个可用标签（topic/video/course/blog）
        List<FragmentRequest> requests = new ArrayList<>();
        if (topicFragment != null) requests.add(new FragmentRequest(topicFragment, 1));
        if (videoFragment != null) requests.add(new FragmentRequest(videoFragment, 2));
        if (courseFragment != null) requests.add(new FragmentRequest(courseFragment, 3));
        if (blogFragment != null) requests.add(new FragmentRequest(blogFragment, 5));

        if (CollectionUtils.isEmptyList(requests)) {
            return;
        }
        // Example: menuId 3 with no course fragment but video and blog present gives requests
        // [video(2), blog(5)], so the video tab is chosen.
        int columnType = requests.get(0).getRequestCode();
        List<ItemHealthKnowledgeColumn> columns;
        if (RoleUtils.isPatient()) {
            columns = viewModel.getErrorMessage().getValue();
        } else {
            columns = viewModel.getSubscribed().getValue();
        }
        if (CollectionUtils.isEmptyList(columns)) {
            return;
        }
        // Marks the first chip of the chosen type selected without clearing the others; the list
        // comes from the patient tags or the subscribed columns depending on role.
        for (int i = 0; i < columns.size(); i++) {
            ItemHealthKnowledgeColumn column = columns.get(i);
            if (column.getColumnType() == columnType) {
                column.setSelected(true);
                break;
            }
        }
        switchFragment(requests.get(0).getFragment());
        // Keeps the topic and blog flags in line with the child actually shown, since the search
        // button and title bar read them.
        viewModel.getFavorites().setValue(requests.get(0).getRequestCode() == 1);
        viewModel.getTopics().setValue(requests.get(0).getRequestCode() == 5);
    }

    public final void onColumnsLoaded(List<ItemHealthKnowledgeColumn> columns) {
        // Each tag type creates its child fragment once per load; a later load replaces the fields
        // with new instances.
        if (CollectionUtils.isEmptyList(columns)) {
            return;
        }
        for (ItemHealthKnowledgeColumn column : columns) {
            if (column.isTopic()) {
                // The topic tab also starts the background filter label check.
                topicFragment = NavObmeRoPagerFragment.newInstance(typeId, getOrganizationBundle());
                // 加载筛选配置菜单
                loadTopicTags(true);
            }
            if (column.isVideo()) {
                videoFragment = ShortVideoFragment.newInstance(getOrganizationBundle());
            }
            if (column.isCourse()) {
                courseFragment = NavCoursePagerFragment.newInstance(mContext, getOrganizationBundle());
            }
            if (column.isBlog()) {
                blogFragment = ValdeToPagerFragment.createPagerWithoutTitle();
                // The blog tab adds the "mine" text on the right of the title bar and fetches the
                // unread count.
                getTitleConfig().setRightText(getString(R.string.mine));
                // 加载博客偏好，用来显示标题栏右侧未读数量
                loadPreference();
            }
        }
        adapter.setItemsAndRefresh(columns);

        // Uses the requested column type when positive, otherwise the first column's type.
        // Example: no argument (0) with columns [5,1] selects 5, the blog tab.
        int menuId = columnType;
        if (menuId <= 0) {
            menuId = columns.get(0).getColumnType();
        }
        // The refreshing observer scrolls to the chip and shows the fragment once the view is
        // started.
        viewModel.getRefreshing().setValue(menuId);
        viewModel.getFavorites().setValue(menuId == 1);
        viewModel.getTopics().setValue(menuId == 5);
    }

    public final void onMenuAliasChanged(MenuAliasConfiguration config) {
        if (config == null) {
            return;
        }
        String alias = config.getHealthKnowledgeColumnAlias();
        // Falls back to the default title when the alias is empty.
        getTitleConfig().setTitle(TextUtils.isEmpty(alias) ? getString(R.string.health_knowledge) : alias);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViewModel();
        // Observers are registered before loadData, so results that arrive are delivered to them.
        observeViewModel();
        //初始化数据
        loadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ShareHelper.release(mContext);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the unread count only while the blog tab is on screen.
        if (currentFragment != null && currentFragment == blogFragment) {
            // 加载博客偏好，用来显示标题栏右侧未读数量
            loadPreference();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        // Order matters: view-bound observers use layoutManager and adapter created by initViews.
        bindLifecycleOwner();
    }

    public final void onPreferenceChanged(HealthBlogPreference preference) {
        if (preference != null) {
            // The red dot appears only when the unread count is above zero.
            getTitleConfig().setRedTip(preference.getUnreadNotedCount() > 0);
        }
    }

    public final void onTopicsLoaded(List<ItemHealthKnowledgeColumn> columns) {
        boolean empty = CollectionUtils.isEmptyList(columns);
        // Shows the empty view when the patient tag list is null or empty.
        showEmptyView(empty);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the data-binding layout and keeps the binding for initViews and the click
        // handlers.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_nav_health_knowledge_pager, container, false);
        return binding.getRoot();
    }

    // 栏目点击
    public final void onColumnClick(ItemHealthKnowledgeColumnBinding binding, View view) {
        // Each tab branch sets the topic and blog flags, switches the child and moves the chip
        // selection.
        ItemHealthKnowledgeColumn column = binding.getKnowledgeColumn();
        if (column.isTopic()) {
            // Tapping the active tab is ignored so its state is not reset.
            if (currentFragment == topicFragment) return;
            viewModel.getFavorites().setValue(true);
            viewModel.getTopics().setValue(false);
            switchFragment(topicFragment);
            selectColumn(column);
        } else if (column.isVideo()) {
            if (currentFragment == videoFragment) return;
            viewModel.getFavorites().setValue(false);
            viewModel.getTopics().setValue(false);
            switchFragment(videoFragment);
            selectColumn(column);
        } else if (column.isCourse()) {
            if (currentFragment == courseFragment) return;
            viewModel.getFavorites().setValue(false);
            viewModel.getTopics().setValue(false);
            switchFragment(courseFragment);
            selectColumn(column);
        } else if (column.isBlog()) {
            if (currentFragment == blogFragment) return;
            viewModel.getFavorites().setValue(false);
            viewModel.getTopics().setValue(true);
            switchFragment(blogFragment);
            selectColumn(column);
            // 加载博客偏好，用来显示标题栏右侧未读数量
            loadPreference();
        } else if (column.isLink() && !TextUtils.isEmpty(column.getTagLink())) {
            // Link chips open a web page instead of switching tabs; patients use this page's
            // organization id and other roles the session's.
            WebFragment.startWebWithTitleAndBundle(mContext, UrlUtils.buildWebUrl(column.getTagLink(), RoleUtils.isPatient() ? getOrganizationId() : UserSession.getInstance().getOrganizationId(), getOrganizationGroupId()), getOrganizationBundle(), column.getTagName());
        }
    }

    // 栏目 Holder 绑定，首项左边距加大
    public final void bindColumnHolder(RecyclerHolder holder) {
        ItemHealthKnowledgeColumnBinding binding = (ItemHealthKnowledgeColumnBinding) holder.getBinding();
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.itemContainer.getLayoutParams();
        int margin = DensityUtil.dp2px(mContext, 6.0F);
        // Only the first chip gets a 20 dp left margin; every other margin is 6 dp.
        int largeMargin = holder.getAbsoluteAdapterPosition() == 0 ? DensityUtil.dp2px(mContext, 20.0F) : margin;
        layoutParams.setMargins(largeMargin, margin, margin, margin);
        binding.itemContainer.setLayoutParams(layoutParams);
        // The listener captures this holder's binding, so the click reads whatever column is bound
        // to it at that moment.
        holder.itemView.setOnClickListener(view -> onColumnClick(binding, view));
    }

    // 选中栏目项
    public final void selectColumn(ItemHealthKnowledgeColumn column) {
        // Clears the selection only on chips with a type above 0, then selects the tapped one.
        List<ItemHealthKnowledgeColumn> items = adapter.getItems();
        for (ItemHealthKnowledgeColumn item : items) {
            // columnType 不大于 0 的，不需要重置选中状态
            if ((item.getColumnType() > 0) && item.isSelected()) {
                item.setSelected(false);
            }
        }
        column.setSelected(true);
    }

    public final void openShareDialog(ShareResponse shareResponse) {
        // Shows share errors as a toast; shown through the parent fragment manager under the tag
        // "share".
        ShareDialogFragment dialog = ShareDialogFragment.newInstance(false);
        dialog.setShareData(shareResponse.getTitle(), shareResponse.getContent(), shareResponse.getShareLogo(), shareResponse.getShareUrl(), new ShareListener() {
            @Override
            public void onError(SHARE_MEDIA platform, Throwable error) {
                super.onError(platform, error);
                showToast(error.getMessage());
            }
        });
        dialog.setShareType(R.drawable.share_logo);
        dialog.show(getParentFragmentManager(), "share");
    }

    public static void navigateToColumn(NavController navController, int column, Bundle organizationBundle) {
        Bundle bundle = new Bundle();
        // Sets only the column type, so typeId stays null and onColumnsLoaded opens the requested
        // tab.
        bundle.putInt("key_column_type", column);
        bundle.putBundle("organizationBundle", organizationBundle);
        NavFragment.navigateToWithArgs(navController, R.id.nav_health_knowledge, bundle);
    }

    public static void navigateToDefault(NavController navController, Bundle organizationBundle) {
        // Opens the page with no type id and no column type, so the first available tab is shown.
        navigateToType(navController, null, organizationBundle);
    }

    // 跳转导航健康知识
    public static void navigateToType(NavController navController, String typeId, Bundle organizationBundle) {
        Bundle bundle = new Bundle();
        // Sets only the type id; the column type stays absent and reads as 0.
        bundle.putString("key_type_id", typeId);
        bundle.putBundle("organizationBundle", organizationBundle);
        NavFragment.navigateToWithArgs(navController, R.id.nav_health_knowledge, bundle);
    }
}
