package com.module.common.ui.health_blog.my;

import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.GridLayoutManager;

import app.core.BaseErrorHandler;
import app.bundle.ArgumentsBuilder;
import app.common.util.DebouncedClickListener;
import app.valdeto.ValdeToManager;
import app.net.HttpResult;
import app.net.SuccessOnlyCallback;
import colorbinding.HolderBinder;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import ui.base.ListPageConfig;

import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.R;
import com.module.common.ui.base.component.ListComponent;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleListFragment;
import com.module.common.ui.databinding.LayoutMyProviderValdeToHeaderBinding;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.common.ui.health_blog.CreateOrEditValdeToFragment;
import com.module.common.ui.health_blog.CreateValdeToNoteFragment;
import com.module.common.ui.health_blog.ValdeToDetailFragment;
import com.module.common.ui.health_blog.RepostedValdeToFragment;
import com.module.common.ui.health_blog.UserValdeToListFragment;
import com.module.common.ui.health_blog.like.MyValdeToLikePagerFragment;
import com.module.common.ui.health_blog.note.MyValdeToNotePagerFragment;
import com.module.common.ui.health_blog.reposted.MyValdeToRepostedPagerFragment;
import com.module.data.databinding.ItemEntranceMyValdeToBinding;
import com.module.data.databinding.ItemValdeToBinding;
import com.module.data.http.request.health_blog.ValdeToListRequest;
import com.module.data.model.entrance.ItemEntrance;
import com.module.data.model.health_blog.ItemValdeTo;
import com.module.entities.health_blog.HealthBlogPreference;
import com.module.util.CollectionUtils;
import com.module.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class MyProviderValdeToListFragment extends NavTitleListFragment<ItemValdeTo> implements ListPageConfig {

    private ItemEntrance thumbUpEntrance, commentEntrance, repostEntrance;

    private final RecyclerAdapter adapter = new RecyclerAdapter<>();

    private final List entrances = new ArrayList<>();

    private final ValdeToListRequest listRequest = new ValdeToListRequest();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so events keep reaching this
        // fragment while its view is gone or hidden.
        EventBus.getDefault().register(this);
        listRequest.setTypeId("3");
        // The page size is set once here. With getPageSize() returning 10, every page requests 10
        // blogs.
        listRequest.setPageSize(getPageSize());
        initEntrances();
    }

    @Override
    public int getPageSize() {
        return 10;
    }

    @Override
    public void onInflateHeader(LayoutInflater inflater, ViewGroup parent) {
        super.onInflateHeader(inflater, parent);
        LayoutMyProviderValdeToHeaderBinding headerBinding = DataBindingUtil.inflate(inflater, R.layout.layout_my_provider_valde_to_header, parent, true);
        // Five columns fit the five entrances built in initEntrances into one row.
        headerBinding.recyclerView.setLayoutManager(new GridLayoutManager(context, 5));
        headerBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    public HolderBinder getPresenter() {
        return this::bindBlogItem;
    }

    @Override
    public boolean isRefreshable() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on every resume, so the unread counts update after returning from the like,
        // note or repost pages.
        loadPreference();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message msg) {
        switch (msg.what) {
            case 36004 :
                // 用户点赞情况变化
                String id = (String) msg.obj;
                // arg1 == 1 means liked, anything else means unliked. The count moves by one from
                // its current value, so one message must be posted per successful toggle. Two
                // messages for one toggle would count twice.
                boolean isLiked = 1 == msg.arg1;

                // Only the first row with a matching id is changed, and in place. A null id
                // matches no row.
                getListComponent().getAdapter().getItems().stream().filter(
                        itemValdeTo -> id != null && id.equals(itemValdeTo.getOrganizationTopicId())
                ).findFirst().ifPresent(itemValdeTo -> {
                    itemValdeTo.setLiked(isLiked);
                    itemValdeTo.setLikedCount(
                            isLiked
                                    ? itemValdeTo.getLikedCount() + 1
                                    : itemValdeTo.getLikedCount() - 1
                    );
                });
                break;
            case 36001 : // 对应的健康博客笔记数量加一
                String blogId = (String) msg.obj;

                // The note count is only ever incremented here. The calibration message below
                // resets it to the real value.
                getListComponent().getAdapter().getItems().stream().filter(
                        itemValdeTo -> blogId != null && blogId.equals(itemValdeTo.getOrganizationTopicId())
                ).findFirst().ifPresent(itemValdeTo -> itemValdeTo.setNotedCount(itemValdeTo.getNotedCount() + 1));

                break;
            case 36007 : // 健康博客详情计数校准
                ItemValdeTo realValdeTo = (ItemValdeTo) msg.obj;

                // This guard is needed because the filter below dereferences the id of
                // realValdeTo.
                if (realValdeTo == null || TextUtils.isEmpty(realValdeTo.getOrganizationTopicId())) break;

                getListComponent().getAdapter().getItems().stream().filter(
                        itemValdeTo -> realValdeTo.getOrganizationTopicId().equals(itemValdeTo.getOrganizationTopicId())
                ).findFirst().ifPresent(itemValdeTo -> {
                    // These are server values, so they replace any local +1/-1 changes made by the
                    // like and note messages.
                    itemValdeTo.setViewedCount(realValdeTo.getViewedCount());
                    itemValdeTo.setRepostedCount(realValdeTo.getRepostedCount());
                    itemValdeTo.setNotedCount(realValdeTo.getNotedCount());
                    itemValdeTo.setLikedCount(realValdeTo.getLikedCount());
                });

                break;
            case 36000 :
            case 36006 :
                // Both message codes end a pending load-more with the same call.
                finishLoadMore();
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onPageChanged(int page) {
        super.onPageChanged(page);
        // The list component counts pages from 0 and the request from 1. For example, page 0 sends
        // pageNo 1.
        listRequest.setPageNo(page + 1);
        ValdeToManager.getInstance().listRecommended(listRequest, new PagerRequestCallback(page) {
            @Override
            public void onStart() {
                super.onStart();
                // On the first page the refresh state is reset before the response arrives, so a
                // pull-to-refresh starts from a clean state.
                if (ListComponent.isFirstPage(page)) getListComponent().resetRefreshState();
            }
        });
    }

    private void bindBlogItem(RecyclerHolder holder) {
        ItemValdeToBinding binding = (ItemValdeToBinding) holder.getBinding();
        ItemValdeTo blog = binding.getBlog();
        // Kept for the anonymous listeners below, where this would refer to the listener.
        final MyProviderValdeToListFragment fragment = this;

        binding.setLiked(true);

        binding.setShowAll(true);

        if (!CollectionUtils.isEmptyList(blog.getOrganizationTopicMediaList())) {
            binding.setCollected(true);

            // At most the first three media are shown. For example, 5 media gives 3 cells in a
            // 3-column grid.
            int rawSize = blog.getOrganizationTopicMediaList().size();
            // 一张图片，就占用两列显示
            binding.firstImageList.setLayoutManager(rawSize == 1 ? new GridLayoutManager(context, 2) : new GridLayoutManager(context, 3));
            binding.firstImageList.setNetworkImages(blog
                    .getOrganizationTopicMediaList()
                    .subList(0, Math.min(rawSize, 3)));

            // The item gets the same touch event, so a tap on the images still reaches the item.
            // Returning false leaves the grid's own handling intact.
            binding.firstImageList.setOnTouchListener((view, motionEvent) -> {
                holder.itemView.onTouchEvent(motionEvent); // 把事件传递给Item
                return false;
            });
        }
        else binding.setCollected(false);

        if (!CollectionUtils.isEmptyList(blog.getParentOrganizationTopicMediaList())) {
            binding.setShowMore(true);

            int rawSize = blog.getParentOrganizationTopicMediaList().size();
            // Same rule as the first list: a single parent image gets a 2-column grid, more get 3
            // columns, and at most three are shown.
            binding.secondImageList.setLayoutManager(rawSize != 1 ? new GridLayoutManager(context, 3) : new GridLayoutManager(context, 2));
            binding.secondImageList.setNetworkImages(blog
                    .getParentOrganizationTopicMediaList()
                    .subList(0, Math.min(rawSize, 3)));
            // Touches on the reposted images are forwarded to the reposted layout, which opens the
            // parent blog.
            binding.secondImageList.setOnTouchListener((view, motionEvent) -> {
                binding.secondActionLayout.onTouchEvent(motionEvent); // 事件传递给转发的健康博客布局
                return false;
            });
        }
        else binding.setShowMore(false);

        binding.likeIcon.setOnClickListener(v -> editBlog(blog, v));
        binding.collectIcon.setOnClickListener(v -> showRemoveDialog(blog, holder, v));

        binding.authorAvatar.setOnClickListener(v -> openAuthorBlogs(blog, v));
        // Tapping the name acts the same as tapping the avatar, opening the author's blog list.
        binding.nameText.setOnClickListener(v -> binding.authorAvatar.performClick());

        binding.secondAvatar.setOnClickListener(v -> openParentAuthorBlogs(blog, v));
        // Tapping the content text acts the same as tapping the second avatar, opening the parent
        // author's blog list.
        binding.contentText.setOnClickListener(v -> binding.secondAvatar.performClick());

        binding.thirdFrame.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                RepostedValdeToFragment.navigateToRepost(fragment.getNavController(), blog.getOrganizationTopicId(), blog.getOrganizationTopicTitle(), blog.getOrganizationTopicText());
            }
        });

        binding.secondFrame.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                CreateValdeToNoteFragment.navigateToCreate(fragment.getNavController(), blog.getOrganizationTopicId());
            }
        });

        binding.firstFrame.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                toggleLikeOf(fragment, blog);
            }
        });

        // 转发的健康博客
        binding.secondActionLayout.setOnClickListener(v -> openParentBlog(blog, v));

        holder.itemView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                ValdeToDetailFragment.navigateToDetail(fragment.getNavController(), blog.getOrganizationTopicId());
            }
        });
    }

    private void editBlog(ItemValdeTo blog, View v) {
        if (blog.publishFromWeb()) ToastUtils.show(context, getString(R.string.tip_from_web_no_edit));
        else CreateOrEditValdeToFragment.navigateToEditWithMedia(
                getNavController(),
                blog.getOrganizationTopicId(),
                blog.getOrganizationTopicTitle(),
                blog.getOrganizationTopicText(),
                blog.getOrganizationTopicMediaList()
        );
    }

    private void showRemoveDialog(ItemValdeTo blog, RecyclerHolder holder, View v) {
        new StdDialogBuilder(context)
                .setContentText(getString(R.string.tip_confirm_remove_blog))
                .setNeutralClickListener(v2 -> onRemoveConfirmed(blog, holder, v2))
                .show();
    }

    private void onRemoveConfirmed(ItemValdeTo blog, RecyclerHolder holder, View v) {
        // The adapter position is read when the user confirms, not when the dialog opened.
        removeBlog(blog, holder.getBindingAdapterPosition());
    }

    private void removeBlog(ItemValdeTo blog, int position) {
        showLoading();
        ValdeToManager.getInstance().removeValdeTo(blog.getOrganizationTopicId(), new BaseErrorHandler<Boolean>(context) {
            @Override
            public void onStart() {
                // Loading is hidden as soon as the call starts, not when it finishes.
                hideLoading();
            }

            @Override
            public void onSuccess(HttpResult<Boolean> data) {
                // The row is removed only when the server returns true. False or null leaves the
                // list unchanged.
                if (Boolean.TRUE.equals(data.getData())) {
                    getListComponent().getAdapter().removeItem(position);
                    // Refresh is enabled only once the last row has been removed.
                    setEmptyState(MyProviderValdeToListFragment.this, getListComponent().getAdapter().getItemCount() == 0);
                }
            }
        });
    }

    private static void setEmptyState(MyProviderValdeToListFragment fragment, boolean boo) {
        fragment.setRefreshEnabled(boo);
    }

    private void openParentAuthorBlogs(ItemValdeTo blog, View v) {
        UserValdeToListFragment.openUserBlogList(getNavController(), blog.getParentUserId());
    }

    private void openAuthorBlogs(ItemValdeTo blog, View v) {
        UserValdeToListFragment.openUserBlogList(getNavController(), blog.getUserId());
    }

    private void openParentBlog(ItemValdeTo blog, View v) {
        ValdeToDetailFragment.navigateToDetail(getNavController(), blog.getParentOrganizationTopicId());
    }

    private static void toggleLikeOf(MyProviderValdeToListFragment fragment, ItemValdeTo blog) {
        fragment.toggleLike(blog);
    }

    private void toggleLike(ItemValdeTo blog) {
        showLoading();
        ValdeToManager.getInstance().likeValdeTo(
                blog.getOrganizationTopicId(),
                !blog.isLiked(),
                new SuccessOnlyCallback<Boolean>() {
                    @Override
                    public void onSuccess(HttpResult<Boolean> httpResult) {
                        if (Boolean.TRUE.equals(httpResult.getData())) {
                            Message msg = Message.obtain();
                            msg.what = 36004;
                            msg.obj = blog.getOrganizationTopicId();
                            // Nothing on the item changes here. The like state and count are
                            // updated only when this fragment receives the posted message, as must
                            // every other registered subscriber. arg1 is read from the state
                            // before that update, so arg1 = 1 means the blog is now liked.
                            msg.arg1 = blog.isLiked() ? 0 : 1; // 操作成功后会把喜欢改为取消或者把取消改为喜欢。如果本来喜欢了，接下来是取消，反之同理
                            EventBus.getDefault().post(msg);
                        }
                    }

                    @Override
                    public void onStart() {
                        // As in removeBlog, loading is hidden when the call starts.
                        hideLoading();
                    }
                }
        );
    }

    private void loadPreference() {
        ValdeToManager.getInstance().getPreference(data -> applyPreference(data));
    }

    private void applyPreference(HttpResult<HealthBlogPreference> data) {
        HealthBlogPreference preference = data.getData();

        // A missing preference leaves all unread counts as they were.
        if (null == preference) return;

        if (null != thumbUpEntrance) thumbUpEntrance.setUnreadCount(preference.getUnreadLikedCount());

        if (null != commentEntrance) commentEntrance.setUnreadCount(preference.getUnreadNotedCount());

        if (null != repostEntrance) repostEntrance.setUnreadCount(preference.getUnreadRepostedCount());
    }

    private void initEntrances() {
        // The first three entrances are also kept in fields so applyPreference can set their
        // unread counts. Attention and fans never get one.
        entrances.add((thumbUpEntrance = new ItemEntrance(getString(R.string.thumb_up), R.drawable.ic_entrance_my_health_blog_like, this::openLikePage)));
        entrances.add((commentEntrance = new ItemEntrance(getString(R.string.comment_on), R.drawable.ic_entrance_my_health_blog_comment, this::openNotePage)));
        entrances.add((repostEntrance = new ItemEntrance(getString(R.string.reposted), R.drawable.ic_entrance_my_health_blog_forward, this::openRepostedPage)));
        entrances.add(new ItemEntrance(getString(R.string.attention), R.drawable.ic_entrance_my_health_blog_attention, this::openWatchedPage));
        entrances.add(new ItemEntrance(getString(R.string.fans), R.drawable.ic_entrance_my_health_blog_fans, this::openFansPage));
        adapter.setVariableId(19); // 条目的数据绑定变量 id
        adapter.setItemsAndRefresh(entrances);
        adapter.setHolderListener(MyProviderValdeToListFragment::bindEntranceHolder);
    }

    private static void bindEntranceHolder(RecyclerHolder holder) {
        ItemEntranceMyValdeToBinding binding = (ItemEntranceMyValdeToBinding) holder.getBinding();
        holder.itemView.setOnClickListener(v -> onEntranceClick(binding, v));
    }

    private static void onEntranceClick(ItemEntranceMyValdeToBinding binding, View v) {
        ItemEntrance item = binding.getEntrance();

        // Entrances without a listener ignore taps.
        if (null != item && null != item.getListener()) item.getListener().onClick(v);
    }

    private void openLikePage(View v) {
        MyValdeToLikePagerFragment.navigate(getNavController(), R.id.action_myProviderValdeToListFragment_to_myValdeToLikePagerFragment);
    }

    private void openFansPage(View v) {
        MyValdeToFansListFragment.navigate(getNavController(), R.id.action_myProviderValdeToListFragment_to_myValdeToFansListFragment);
    }

    private void openWatchedPage(View v) {
        MyValdeToWatchedListFragment.navigate(getNavController(), R.id.action_myProviderValdeToListFragment_to_myValdeToWatchedListFragment);
    }

    private void openNotePage(View v) {
        MyValdeToNotePagerFragment.navigateToNotes(getNavController(), R.id.action_myProviderValdeToListFragment_to_myValdeToNotePagerFragment);
    }

    private void openRepostedPage(View v) {
        MyValdeToRepostedPagerFragment.openRepostedTab(getNavController(), R.id.action_myProviderValdeToListFragment_to_myValdeToRepostedPagerFragment);
    }

    /**
     * Opens this page by its nav URI, with the title argument set to R.string.mine.
     */
    public static void navigateHere(NavController navController) {
        NavFragment.navigateToUri(navController, Uri.parse("nav://blog/myProviderValdeToList"), new ArgumentsBuilder()
                .setTitleResId(R.string.mine)
                .getArgs()
        );
    }
}
