/*
 * Shows the signed-in user's own health-blog topics as a paged list, under a header grid of three
 * shortcuts (likes, comments, reposts) that show unread counts. Pages come from
 * ApiClient.loadTopicPage, and each row is wired by bindBlogHolder to buttons for edit, delete,
 * repost, note and like, plus detail screens. Like changes and counter updates do not edit rows
 * directly: they arrive as EventBus Message events handled in onEventMainThread, which finds the
 * matching row by topic id. The fragment registers on the bus in onCreate and unregisters in
 * onDestroy, and it refreshes unread counts on every onResume.
 */
package com.aldenex.medical.provider.health_blog;

import api.ApiClient;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.RecyclerAdapter;
import colorbinding.HolderBinder;
import com.module.common.RecyclerHolder;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.dialog.DialogBuilder;
import com.module.common.ui.fragment.CommonDataListFragment;
import com.module.common.ui.fragment.CustomTabViewPagerFragment;
import com.module.common.ui.fragment.Page;
import com.module.data.databinding.ItemEntranceMyValdeToBinding;
import com.module.data.databinding.ItemValdeToBinding;
import com.module.data.model.entrance.ItemEntrance;
import com.module.data.model.health_blog.ItemValdeTo;
import com.module.entities.base.BasePager;
import com.module.entities.health_blog.HealthBlogPreference;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.LayoutMyValdeToHeaderBinding;
import com.aldenex.medical.provider.health_blog.like.MyValdeToLikeFactory;
import com.aldenex.medical.provider.health_blog.note.MyValdeToNoteFactory;
import com.aldenex.medical.provider.health_blog.reposted.MyValdeToRepostedFactory;

import java.util.ArrayList;
import java.util.List;

import app.common.util.DebouncedClickListener;

import api.ApiCallback;

import api.ApiResponse;
import api.ApiCallback2;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.module.util.CollectionUtils;
import com.module.util.ToastUtils;

import session.UserSession;

public class MyValdeToFragment extends CommonDataListFragment<ItemValdeTo> {
    /**
     * Adapter for the header shortcut grid, separate from the inherited adapter that holds the
     * blog rows.
     */
    public final RecyclerAdapter<ItemEntrance> entranceAdapter = new RecyclerAdapter();
    /**
     * Holds the shortcuts in display order; the grid fills left to right from this list.
     */
    public final List<ItemEntrance> entrances = new ArrayList();
    /**
     * The three entries are also kept as fields so applyUnreadCounts can update each badge. They
     * stay null until onCreateTopView runs.
     */
    public ItemEntrance likeEntrance;
    public ItemEntrance commentEntrance;
    public ItemEntrance repostEntrance;

    @Override
    public void onCreateTopView(LayoutInflater inflater, ViewGroup container) {
        super.onCreateTopView(inflater, container);


        // 加载布局
        // 使用DataBinding绑定布局
        LayoutMyValdeToHeaderBinding headerBinding = DataBindingUtil.inflate(inflater, R.layout.layout_my_health_blog_header, container, true);
        // The header is inflated with attachToParent true, so it is added to the container
        // directly and is not returned for the caller to add.
        RecyclerView rvEntrance = headerBinding.rvEntrance; // 通过DataBinding获取RecyclerView
        entranceAdapter.setVariableId(19);
        // 设置三列的GridLayoutManager
        rvEntrance.setLayoutManager(new GridLayoutManager(context, 3));
        rvEntrance.setAdapter(entranceAdapter);
        // Entrance clicks go through bindEntranceHolder, which calls the ItemEntrance's own
        // listener, so each shortcut's navigation is defined right here with its entry.
        entranceAdapter.setHolderListener(MyValdeToFragment::bindEntranceHolder); // 入口项绑定

        // All three shortcuts open the same CustomTabViewPagerFragment with extra_tab_mode 1. Only
        // the factory class and the title differ: like, note or reposted.
        likeEntrance = new ItemEntrance(getString(R.string.thumb_up), R.drawable.ic_entrance_my_health_blog_like, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                new SecondActivity.Builder().setFragmentClass(CustomTabViewPagerFragment.class).setFactoryClass(MyValdeToLikeFactory.class).putExtra("extra_tab_mode", 1).setTitle(getString(R.string.thumb_up)).start(contextForLike(MyValdeToFragment.this));
            }
        });
        commentEntrance = new ItemEntrance(getString(R.string.comment_on), R.drawable.ic_entrance_my_health_blog_comment, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                new SecondActivity.Builder().setFragmentClass(CustomTabViewPagerFragment.class).setFactoryClass(MyValdeToNoteFactory.class).putExtra("extra_tab_mode", 1).setTitle(getString(R.string.comment_on)).start(contextForComment(MyValdeToFragment.this));
            }
        });
        repostEntrance = new ItemEntrance(getString(R.string.reposted), R.drawable.ic_entrance_my_health_blog_forward, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                new SecondActivity.Builder().setFragmentClass(CustomTabViewPagerFragment.class).setFactoryClass(MyValdeToRepostedFactory.class).putExtra("extra_tab_mode", 1).setTitle(getString(R.string.reposted)).start(contextForRepostedList(MyValdeToFragment.this));
            }
        });
        // Exactly three entries are added, matching the three-column grid, so they fill one row.
        entrances.add(likeEntrance);
        entrances.add(commentEntrance);
        entrances.add(repostEntrance);
        entranceAdapter.setItemsAndRefresh(entrances);
    }

    /**
     * Enables paging; onLoadPage is then called for later pages as well as the first.
     */
    @Override public boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    public HolderBinder getItemListener() {
        return this::bindBlogHolder; // 每个博客项绑定激活博客项
    }

    /**
     * Called for each row bind. It sets the visibility flags, sizes the media grids and attaches
     * new listeners that capture this row's item, so a recycled holder never keeps the previous
     * item's actions.
     */
    private void bindBlogHolder(RecyclerHolder holder) {
        ItemValdeToBinding binding = (ItemValdeToBinding) holder.getBinding();
        ItemValdeTo item = binding.getBlog();
        // A row counts as the user's own only when its user id is non-empty and equals the
        // session's user xid; an empty id never matches, even if the session id is also empty.
        binding.setSelf(!TextUtils.isEmpty(item.getUserId()) && TextUtils.equals(item.getUserId(), UserSession.getInstance().getUserXid()));
        binding.setShowStats(true);
        binding.setShowButtons(true);

        // 我的健康博客
        if (!CollectionUtils.isEmpty(item.getOrganizationTopicMediaList())) {
            binding.setShowMedia(true);
            int size = item.getOrganizationTopicMediaList().size();
            // One image gets a two-column grid, and any other count gets three. At most the first
            // three images are shown: with 5 images the grid has 3 columns and shows images 0 to
            // 2.
            binding.mediaGrid.setLayoutManager(new GridLayoutManager(context, size == 1 ? 2 : 3));
            binding.mediaGrid.setNetworkImages(item.getOrganizationTopicMediaList().subList(0, Math.min(size, 3)));
            // Touches on the images are passed to the row so that tapping a picture still opens
            // the detail screen.
            binding.mediaGrid.setOnTouchListener((v, event) -> forwardTouchToHolder(holder, v, event));
        } else {
            binding.setShowMedia(false);
        }
        if (!CollectionUtils.isEmpty(item.getParentOrganizationTopicMediaList())) {
            binding.setShowParentMedia(true);
            int size = item.getParentOrganizationTopicMediaList().size();
            binding.parentMediaGrid.setLayoutManager(new GridLayoutManager(context, size == 1 ? 2 : 3));
            binding.parentMediaGrid.setNetworkImages(item.getParentOrganizationTopicMediaList().subList(0, Math.min(size, 3)));
            // The reposted original's images pass touches to parentContainer instead, so tapping
            // them follows ParentBlogClickListener rather than the row's own click.
            binding.parentMediaGrid.setOnTouchListener((v, event) -> forwardTouchToBinding(binding, v, event));
        } else {
            binding.setShowParentMedia(false);
        }
        // Edit and delete route through editBlog and confirmDeleteBlog. Repost, note, like and
        // both detail clicks use DebouncedClickListener subclasses, which run onSafeClick rather
        // than onClick.
        binding.editButton.setOnClickListener((v) -> editBlog(item, v));
        binding.deleteButton.setOnClickListener((v) -> confirmDeleteBlog(item, holder, v));
        binding.repostButton.setOnClickListener(new MyValdeToFragment.RepostClickListener(item));
        binding.noteButton.setOnClickListener(new MyValdeToFragment.NoteClickListener(item));
        binding.likeButton.setOnClickListener(new MyValdeToFragment.LikeClickListener(item));
        binding.parentContainer.setOnClickListener(new MyValdeToFragment.ParentBlogClickListener(item));
        holder.itemView.setOnClickListener(new MyValdeToFragment.BlogClickListener(item));


    }

    /**
     * Opens the detail screen for this row's own topic id.
     */
    public class BlogClickListener extends DebouncedClickListener {
        private final ItemValdeTo item;

        public BlogClickListener(ItemValdeTo item) {
            this.item = item;
        }

        @Override
        public void onSafeClick(View v) {
            // 详情
            ValdeToDetailFragment.launch(contextForDetail(MyValdeToFragment.this), item.getOrganizationTopicId());
        }
    }

    public class ParentBlogClickListener extends DebouncedClickListener {
        private final ItemValdeTo item;

        public ParentBlogClickListener(ItemValdeTo item) {
            this.item = item;
        }

        @Override
        public void onSafeClick(View v) {
            // Does nothing when there is no parent topic id or the parent topic is reported
            // removed, so no detail screen opens for a missing original.
            if (TextUtils.isEmpty(item.getParentOrganizationTopicId()) || item.parentTopicRemove()) {
                return;
            }
            // 上级详情
            ValdeToDetailFragment.launch(contextForParentDetail(MyValdeToFragment.this), item.getParentOrganizationTopicId());
        }
    }

    /**
     * Delegates to toggleLike through the static likeBlog helper, because toggleLike is private to
     * the outer class.
     */
    public class LikeClickListener extends DebouncedClickListener {
        private final ItemValdeTo item;

        public LikeClickListener(ItemValdeTo item) {
            this.item = item;
        }

        @Override
        public void onSafeClick(View v) {
            likeBlog(MyValdeToFragment.this, item);
        }
    }

    public class RepostClickListener extends DebouncedClickListener {
        private final ItemValdeTo item;

        public RepostClickListener(ItemValdeTo item) {
            this.item = item;
        }

        @Override
        public void onSafeClick(View v) {
            // 转发
            RepostedValdeToFragment.launch(contextForRepost(MyValdeToFragment.this), item.getOrganizationTopicId(), item.getOrganizationTopicTitle(), item.getOrganizationTopicText());
        }
    }

    public class NoteClickListener extends DebouncedClickListener {
        private final ItemValdeTo item;

        public NoteClickListener(ItemValdeTo item) {
            this.item = item;
        }

        @Override
        public void onSafeClick(View v) {
            // 备注
            CreateValdeToNoteFragment.start(contextForNote(MyValdeToFragment.this), item.getOrganizationTopicId());
        }
    }

    /**
     * Sends the opposite of the current like state to the server. The row is not changed here: on
     * a TRUE response it posts message 36004, and onEventMainThread then applies the change to the
     * matching row. The loading indicator is hidden in onComplete, whatever the outcome.
     */
    private void toggleLike(ItemValdeTo entity) {
        showLoading();
        ApiClient.getInstance().likeTopic(entity.getOrganizationTopicId(), !entity.isLiked(), new ApiCallback2() {
            @Override
            public void onSuccess(ApiResponse response) {
                if (Boolean.TRUE.equals(response.getData())) {
                    // 更新本地状态
                    Message msg = Message.obtain();
                    msg.what = 36004;
                    msg.obj = entity.getOrganizationTopicId();
                    // arg1 carries the new state, which is the inverse of isLiked() before the
                    // request: 1 for now liked, 0 for now unliked.
                    msg.arg1 = entity.isLiked() ? 0 : 1;
                    EventBus.getDefault().post(msg);
                }
            }

            @Override
            public void onComplete() {
                hideLoading();
            }
        });
    }

    /**
     * Static because it uses only the holder.
     */
    public static void bindEntranceHolder(RecyclerHolder holder) {
        ItemEntranceMyValdeToBinding binding = (ItemEntranceMyValdeToBinding) holder.getBinding();
        holder.itemView.setOnClickListener(v -> onEntranceClick(binding, v));
    }

    /**
     * Reads the entrance from the binding at click time, so a recycled holder acts for the entry
     * it is currently bound to. Clicks are ignored when no entrance or listener is set.
     */
    public static void onEntranceClick(ItemEntranceMyValdeToBinding binding, View v) {
        ItemEntrance entrance = binding.getEntrance();
        if (entrance != null && entrance.getListener() != null) {
            entrance.getListener().onClick(v);
        }
    }

    // 图片区域的触摸事件转交给整个条目，不消费事件
    public static boolean forwardTouchToHolder(RecyclerHolder holder, View v, MotionEvent event) {
        holder.itemView.onTouchEvent(event);
        return false;
    }

    /**
     * Same pattern as forwardTouchToHolder, but the target is the parent-topic container.
     * Returning false leaves the event unconsumed by the grid.
     */
    public static boolean forwardTouchToBinding(ItemValdeToBinding binding, View v, MotionEvent event) {
        binding.parentContainer.onTouchEvent(event);
        return false;
    }

    /**
     * Topics published from the web cannot be edited here; the user gets a toast and no editor
     * opens. Otherwise the editor is opened with the topic's current title, text and media list.
     */
    public final void editBlog(ItemValdeTo entity, View view) {
        if (entity.publishFromWeb()) {
            ToastUtils.show(context, getString(R.string.tip_from_web_no_edit));
            return;
        }
        CreateOrEditValdeToFragment.startEdit(context, entity.getOrganizationTopicId(), entity.getOrganizationTopicTitle(), entity.getOrganizationTopicText(), entity.getOrganizationTopicMediaList());
    }

    /**
     * Deletion happens only after the user confirms in the dialog's positive button.
     */
    public final void confirmDeleteBlog(ItemValdeTo entity, RecyclerHolder holder, View view) {
        new DialogBuilder(context).setMessage(getString(R.string.tip_confirm_remove_blog)).setPositiveListener((v) -> deleteBlog(entity, holder, v)).show();
    }

    /**
     * The holder's adapter position is read when the dialog is confirmed, not when the dialog
     * opens.
     */
    public final void deleteBlog(ItemValdeTo item, RecyclerHolder holder, View view) {
        removeBlog(item, holder.getBindingAdapterPosition());
    }

    /**
     * Asks the server to delete the topic and removes the row at position only if the response
     * data is Boolean TRUE. Any other result leaves the list as it is.
     */
    public final void removeBlog(ItemValdeTo item, int position) {
        showLoading();
        ApiClient.getInstance().deleteTopic(item.getOrganizationTopicId(), new ApiCallback(context) {
            @Override
            public void onSuccess(ApiResponse response) {
                if (Boolean.TRUE.equals(response.getData())) {
                    adapter.removeItem(position); // 更新列表
                    // Switches to the empty state when the last row is removed.
                    setEmptyState(adapter.getItemCount() == 0);
                }
            }

            @Override
            public void onComplete() {
                hideLoading();
            }
        });
    }

    /**
     * Asynchronous; applyUnreadCounts receives the response.
     */
    public final void refreshUnreadCounts() {
        ApiClient.getInstance().loadUnreadCounts(this::applyUnreadCounts);
    }

    public final void applyUnreadCounts(ApiResponse<HealthBlogPreference> response) {
        HealthBlogPreference preference = response.getData();
        // A response without data leaves all badges unchanged.
        if (preference == null) {
            return;
        }
        // Null checks cover entries that are not yet created.
        if (likeEntrance != null) {
            likeEntrance.setUnreadCount(preference.getUnreadLikedCount());
        }
        if (commentEntrance != null) {
            commentEntrance.setUnreadCount(preference.getUnreadNotedCount());
        }
        if (repostEntrance != null) {
            repostEntrance.setUnreadCount(preference.getUnreadRepostedCount());
        }
    }

    /**
     * Runs each time the screen comes back into view, so badges reflect what was read on the
     * shortcut screens.
     */
    @Override public void onResume() {
        super.onResume();
        // 更新未读消息数量
        refreshUnreadCounts();
    }

    /**
     * Registered for the whole fragment lifetime rather than just while the view is visible, so
     * events posted while another screen is on top still reach this list.
     */
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 注册EventBus
        EventBus.getDefault().register(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override public void onDestroy() {
        super.onDestroy();
        // 反注册EventBus
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so the adapter and views can be touched directly. Message
     * codes not listed here are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message event) {
        switch (event.what) {
            // 重新加载列表
            case 36000:
            case 36006:
                // Stops any refresh indicator before reloading the list from the first page.
                setRefreshing(false);
                reloadData();
                break;
            // 点赞状态变化
            case 36004:
                String topicId = (String) event.obj;
                boolean liked = 1 == event.arg1;
                // Only the first row with that topic id is updated. A null topic id matches no
                // row.
                adapter.getItems().stream().filter(it -> hasSameTopicId(topicId, it)).findFirst().ifPresent(it -> applyLikeState(liked, it));
                break;
            // 同步浏览、转发、评论和点赞数
            case 36007:
                ItemValdeTo obj = (ItemValdeTo) event.obj;
                if (obj != null && !TextUtils.isEmpty(obj.getOrganizationTopicId())) {
                    // Events with a null object or an empty topic id are skipped. Otherwise the
                    // four counters are copied onto the first row with the same id.
                    adapter.getItems().stream().filter(blog -> hasSameTopic(obj, blog)).findFirst().ifPresent(blog -> copyCounts(obj, blog));
                }
                break;
        }
    }

    public static boolean hasSameTopicId(String topicId, ItemValdeTo blog) {
        return topicId != null && topicId.equals(blog.getOrganizationTopicId());
    }

    public static void copyCounts(ItemValdeTo source, ItemValdeTo target) {
        target.setViewedCount(source.getViewedCount());
        target.setRepostedCount(source.getRepostedCount());
        target.setNotedCount(source.getNotedCount());
        target.setLikedCount(source.getLikedCount());
    }

    /**
     * Uses TextUtils.equals, so two null ids count as the same; the 36007 handler checks for empty
     * ids before calling this.
     */
    public static boolean hasSameTopic(ItemValdeTo source, ItemValdeTo target) {
        return TextUtils.equals(source.getOrganizationTopicId(), target.getOrganizationTopicId());
    }

    /**
     * Adjusts the count by one in the direction of the new state: with 4 likes, liked true gives 5
     * and liked false gives 3.
     */
    public static void applyLikeState(boolean liked, ItemValdeTo blog) {
        blog.setLiked(liked);
        int like = blog.getLikedCount();
        blog.setLikedCount(liked ? like + 1 : like - 1);
    }

    /**
     * position is zero-based while the API page number starts at one, so position 0 requests page
     * 1.
     */
    @Override
    public void onLoadPage(int position, Page.PageRequest pageRequest) {
        super.onLoadPage(position, pageRequest);
        ApiClient.getInstance().loadTopicPage("3", position + 1, page.getPageSize(), new ApiCallback2() {
            // A page counts as full when it holds at least the page size. With a page size of 10,
            // a page of 10 means more may follow, while 7 or null means this was the last page.
            private boolean isFullPage(List list) {
                return list != null && list.size() >= page.getPageSize();
            }

            @Override
            public void onSuccess(ApiResponse response) {
                List<ItemValdeTo> dataList = null;
                BasePager pager = (BasePager) response.getData();
                if (pager != null) {
                    dataList = pager.getEntityList();
                }
                List<ItemValdeTo> list = dataList;
                // A null pager or entity list is passed through as null, and isFullPage treats it
                // as not full.
                updateItems(dataList, position, () -> isFullPage(list));
            }

            @Override
            public void onComplete() {
                // Runs on both success and failure, so the page request is always finished. The
                // list scrolls to the top only after a first-page load.
                refreshPage(pageRequest);
                if (Page.isFirstPage(position)) {
                    // 滚动到顶部
                    MyValdeToFragment.this.scrollToTop();
                }
            }
        });
    }

    /**
     * Opens this fragment inside SecondActivity with the "mine" title.
     */
    public static void openMyHealthBlogs(Context context) {
        SecondActivity.Builder builder = new SecondActivity.Builder();
        builder.setFragmentClass(MyValdeToFragment.class);
        builder.setTitle(context.getString(R.string.mine));
        builder.start(context);
    }


    /**
     * The contextFor* helpers each return the fragment's context field; the click listeners use
     * them to start the next screen.
     */
    public static Context contextForLike(MyValdeToFragment myValdeToFragment) {
        return myValdeToFragment.context;
    }

    public static Context contextForComment(MyValdeToFragment myValdeToFragment) {
        return myValdeToFragment.context;
    }

    public static void hideLoadingAfterRemove(MyValdeToFragment myValdeToFragment) {
        myValdeToFragment.hideLoading();
    }

    public static void hideLoadingAfterLike(MyValdeToFragment myValdeToFragment) {
        myValdeToFragment.hideLoading();
    }

    public static Context contextForRepost(MyValdeToFragment myValdeToFragment) {
        return myValdeToFragment.context;
    }

    public static Context contextForNote(MyValdeToFragment myValdeToFragment) {
        return myValdeToFragment.context;
    }

    /**
     * Gives the inner LikeClickListener access to the private toggleLike.
     */
    public static void likeBlog(MyValdeToFragment myValdeToFragment, ItemValdeTo itemValdeTo) {
        myValdeToFragment.toggleLike(itemValdeTo);
    }

    public static Context contextForParentDetail(MyValdeToFragment myValdeToFragment) {
        return myValdeToFragment.context;
    }

    public static Context contextForDetail(MyValdeToFragment myValdeToFragment) {
        return myValdeToFragment.context;
    }

    public static Context contextForRepostedList(MyValdeToFragment myValdeToFragment) {
        return myValdeToFragment.context;
    }

    /**
     * Static wrappers that pass straight through to the inherited list methods and fields.
     */
    public static void applyPageResult(MyValdeToFragment myValdeToFragment, List<ItemValdeTo> list, int i, Page.DataLoadedCallback dataLoadedCallback) {
        myValdeToFragment.updateItems(list, i, dataLoadedCallback);
    }

    public static void applyPageFailure(MyValdeToFragment myValdeToFragment, Page.PageRequest pageRequest) {
        myValdeToFragment.refreshPage(pageRequest);
    }

    public static void scrollBlogsToTop(MyValdeToFragment myValdeToFragment) {
        myValdeToFragment.scrollToTop();
    }

    public static Page pageOf(MyValdeToFragment myValdeToFragment) {
        return myValdeToFragment.page;
    }

    public static RecyclerAdapter blogAdapterOf(MyValdeToFragment myValdeToFragment) {
        return myValdeToFragment.adapter;
    }

    public static RecyclerAdapter adapterOfBlogs(MyValdeToFragment myValdeToFragment) {
        return myValdeToFragment.adapter;
    }

    public static void updateEmptyState(MyValdeToFragment myValdeToFragment, boolean z) {
        myValdeToFragment.setEmptyState(z);
    }
}
