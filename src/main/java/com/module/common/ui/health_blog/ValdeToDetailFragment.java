/*
 * Shows one health blog post with its media grids and note list, and handles liking, watching the
 * author, reposting, adding, quoting, deleting, accepting or rejecting notes, and opening author
 * or parent-post pages. Each load goes through refreshBlog, which fetches the post from
 * ValdeToManager and publishes it to the view model's getReposted LiveData. The observer on the
 * view lifecycle then runs onBlogLoaded to set view model flags, fill the media grids and refill
 * the note adapter. Actions that change server state post EventBus Messages, which this fragment
 * also receives in onEventMainThread to patch the cached post or reload it.
 */
package com.module.common.ui.health_blog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bundle.ArgumentsBuilder;
import app.common.util.DebouncedClickListener;
import app.core.SessionRegistry;
import app.valdeto.ValdeToManager;
import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.databinding.FragmentValdeToDetailBinding;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.data.databinding.ItemValdeToNoteBinding;
import com.module.data.http.request.health_blog.UpdateValdeToNoteStatusRequest;
import com.module.data.model.health_blog.ItemValdeTo;
import com.module.data.model.health_blog.ItemValdeToNote;
import com.module.entities.health_blog.HealthBlog;
import com.module.util.CollectionUtils;
import com.scwang.smart.refresh.header.ClassicsHeader;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.IntStream;

import org.greenrobot.eventbus.ThreadMode;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 健康博客详情页面
 */
public class ValdeToDetailFragment extends NavTitleFragment {

    private static final String TAG = "ValdeToDetailFragment";
    /**
     * Argument keys written by navigateToDetailWithReview and read back in onCreate; both sides
     * must use the same strings.
     */
    private static final String ARG_HEALTH_BLOG_ID = "extra_health_blog_id";
    private static final String ARG_REVIEW_NOTE_ID = "extra_review_note_id";
    /**
     * Deep-link URI that navigateToDetailWithReview resolves through NavFragment.navigateToUri to
     * open this fragment.
     */
    private static final String HEALTH_BLOG_NAV_URI = "nav://blog/detail";

    private ValdeToViewModel viewModel;
    /**
     * One adapter per fragment instance, so it survives view recreation and keeps its last note
     * rows until onBlogLoaded replaces them.
     */
    private final RecyclerAdapter adapter = new RecyclerAdapter();
    private RecyclerView recyclerView;
    private FragmentValdeToDetailBinding binding;
    /**
     * Id of the post to load; stays null when no arguments were passed, and refreshBlog then
     * requests with null.
     */
    private String valdeToId;
    /**
     * Note to scroll to after the first load; null or empty turns the scroll off.
     */
    private String reviewNoteId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so events arrive for the whole fragment
        // lifetime, even while no view exists.
        EventBus.getDefault().register(this);
        // The observer added in onViewCreated delivers only while the view is started. By then
        // createContentView has set binding, which onBlogLoaded dereferences.
        viewModel = new ViewModelProvider(this).get(ValdeToViewModel.class);
        if (null != getArguments()) {
            valdeToId = getArguments().getString(ARG_HEALTH_BLOG_ID);
            reviewNoteId = getArguments().getString(ARG_REVIEW_NOTE_ID);
        }
        Log.e(TAG, "valdeToId:" + valdeToId + ", reviewNoteId:" + reviewNoteId);
        // The only call with monitorWatching true, which stores true in getFinished and so lets
        // onBlogLoaded scroll to reviewNoteId. The request starts before any view exists.
        refreshBlog(true, true);
    }

    /**
     * Scrolls the outer scroll container, not the RecyclerView, so the target is the row's top
     * inside the list plus the height of llSection2. Returns without scrolling if the row is not
     * laid out yet.
     */
    private void scrollToNote(int position) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (null == layoutManager) {
            return;
        }

        View v = layoutManager.findViewByPosition(position);
        if (null == v) {
            return;
        }

        // Example: a row with top 640 and llSection2 height 300 gives distance 940, which becomes
        // the target y of smoothScrollTo.
        int distance = v.getTop() + binding.llSection2.getHeight();
        Log.e(TAG, "distance:" + distance);
        binding.scrollContent.smoothScrollTo(0, distance);
    }

    /**
     * Uses the view lifecycle owner, so the observer goes away with the view and a recreated view
     * receives the last post value again.
     */
    private void observeViewModel() {
        // 文章加载完成
        viewModel.getReposted().observe(getViewLifecycleOwner(), this::onBlogLoaded);
    }

    @Nullable
    @org.jetbrains.annotations.Nullable
    @Override
    public View createContentView(@NonNull LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_health_blog_detail, container, false);
        // Binding expressions read LiveData from the view model; a lifecycle owner is needed for
        // those values to update the layout.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull @org.jetbrains.annotations.NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 初始化注释列表
        setupRecyclerView();
        // 初始化监听器
        setupListeners();
        observeViewModel();
    }

    @Override
    public Drawable getBackgroundDrawable(Context context) {
        return AppCompatResources.getDrawable(context, R.drawable.std_bg_white);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread, so it may touch LiveData values and views directly. Codes 36000 and
     * 36001 reload without the loading dialog and with getFinished false, so no scroll to a note
     * follows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message event) {
        switch (event.what) {
            case 36000:
            case 36001:
                refreshBlog(true, false);
                break;

            // Posted by likeBlog with the post id in obj and the requested liked state in arg1;
            // events for other posts are ignored.
            case 36004:
                String blogId = (String) event.obj;
                boolean b = 1 == event.arg1;
                if (TextUtils.isEmpty(blogId) || !blogId.equals(valdeToId)) {
                    return;
                }

                // Changes the cached post object in place rather than setting a new value on
                // getReposted.
                HealthBlog blog = viewModel.getReposted().getValue();
                if (null != blog) {
                    blog.setLiked(b);
                    int likedCount = blog.getLikedCount();
                    // Example: liked false with count 4 and arg1 1 becomes liked true with count
                    // 5; arg1 0 on count 5 gives liked false and 4.
                    blog.setLikedCount(b ? (likedCount + 1) : (likedCount - 1));
                }
                break;

            // Posted by toggleWatch with the author's user id in obj and the new watch state in
            // arg1; applied only when that id is the author of the shown post.
            case 36003:
                String userId = (String) event.obj;
                boolean watched = 1 == event.arg1;
                HealthBlog b1 = viewModel.getReposted().getValue();
                if (null != b1 && !TextUtils.isEmpty(userId) && userId.equals(b1.getUserId())) {
                    b1.setWatched(watched);
                }

                break;
        }
    }

    /**
     * showProgress decides whether the loading dialog appears; monitorWatching is stored in
     * getFinished before the request and later decides whether onBlogLoaded scrolls to the review
     * note. Every caller except onCreate passes false for it.
     */
    private void refreshBlog(boolean showProgress, boolean monitorWatching) {
        viewModel.getFinished().setValue(monitorWatching);
        if (showProgress) {
            showLoading();
        }

        ValdeToManager.getInstance().getValdeTo(valdeToId, new SuccessOnlyCallback() {

            // Holds the result from onSuccess until onStart publishes it; if it is still null
            // then, null is published and onBlogLoaded skips the post-specific updates.
            private ItemValdeTo blog;

            @Override
            public void onSuccess(HttpResult result) {
                blog = (ItemValdeTo) result.getData();
            }

            @Override
            public void onStart() {
                // Setting the value runs onBlogLoaded through the observer, which also ends any
                // pull-to-refresh animation.
                viewModel.getReposted().setValue(blog);
                hideLoading();
            }
        });
    }

    /**
     * 博客加载完成后更新界面
     *
     * @param blog 博客
     */
    private void onBlogLoaded(ItemValdeTo blog) {
        if (null != blog) {
            // User ids are compared with the session source's token; with no session source it is
            // null and nothing matches.
            String currentUserId = null != SessionRegistry.getInstance().getSource() ? SessionRegistry.getInstance().getSource().getToken() : null;
            // getCommentCount receives whether the post's author is the current user; false when
            // the author id is empty.
            viewModel.getCommentCount().setValue(!TextUtils.isEmpty(blog.getUserId()) && blog.getUserId().equals(currentUserId));
            bindMedia(blog);
            // Replaces every note row; each row is then wired by bindNoteHolder, registered as the
            // holder listener in setupListeners.
            adapter.setItemsAndRefresh(blog.getOrganizationTopicNoteList());

            // When accept() holds, the whole post is broadcast as a 36007 Message; this fragment's
            // own handler has no case for 36007.
            if (blog.accept()) {
                Message message = Message.obtain();
                message.what = 36007;
                message.obj = blog;
                EventBus.getDefault().post(message);
            }
        }
        // These two steps run even for a null post, so a failed load still ends the refresh
        // animation.
        viewModel.getLikeCount().setValue(true);
        binding.refreshLayout.finishRefresh();

        // 如果需要定位至某一条数据
        List datas = adapter.getItems();
        // True only for the load started from onCreate. Example: notes with ids A, B, C and
        // reviewNoteId B give p = 1; an id not in the list gives -1 and no scroll.
        if (Boolean.TRUE.equals(viewModel.getFinished().getValue()) && !TextUtils.isEmpty(reviewNoteId)
                && !CollectionUtils.isEmptyList(datas)) {
            int p = IntStream.range(0, datas.size()).filter(value -> isTargetNote(datas, value)).findFirst().orElse(-1);
            Log.e(TAG, "note position:" + p);
            if (p > -1) {
                // The 100 ms delay lets the RecyclerView lay out the rows just set, because
                // scrollToNote needs findViewByPosition to return a view.
                binding.scrollContent.postDelayed(() -> scrollToNote(p), 100);
            }
        }
    }

    /**
     * 绑定媒体图片
     *
     * @param blog 将要被绑定至的博客
     */
    private void bindMedia(ItemValdeTo blog) {
        // getRepostCount becomes true when the post has its own media and false otherwise;
        // getToast does the same below for the parent post's media.
        if (!CollectionUtils.isEmptyList(blog.getOrganizationTopicMediaList())) {
            viewModel.getRepostCount().setValue(true);
            int mediaSize = blog.getOrganizationTopicMediaList().size();
            // One image uses 2 columns and any other count uses 3; for example 4 images fill a row
            // of 3 and a row of 1.
            RecyclerView.LayoutManager layoutManager = new GridLayoutManager(context, mediaSize == 1 ? 2 : 3);
            binding.imageListA.setLayoutManager(layoutManager);
            binding.imageListA.setNetworkImages(blog.getOrganizationTopicMediaList());
        } else {
            viewModel.getRepostCount().setValue(false);
        }

        // Same rules for the parent post's media, shown in imageListB.
        if (!CollectionUtils.isEmptyList(blog.getParentOrganizationTopicMediaList())) {
            viewModel.getToast().setValue(true);
            int mediaSize = blog.getParentOrganizationTopicMediaList().size();
            RecyclerView.LayoutManager layoutManager = new GridLayoutManager(context, mediaSize == 1 ? 2 : 3);
            binding.imageListB.setLayoutManager(layoutManager);
            binding.imageListB.setNetworkImages(blog.getParentOrganizationTopicMediaList());
        } else {
            viewModel.getToast().setValue(false);
        }
    }

    /**
     * 绑定注释条目中的头像、引用、删除、接受与拒绝按钮
     *
     * @param holder 回调回来的holder
     */
    private void bindNoteHolder(RecyclerHolder holder) {
        // This local binding shadows the fragment field; everything below refers to the row's
        // binding.
        ItemValdeToNoteBinding binding = (ItemValdeToNoteBinding) holder.getBinding();
        ItemValdeToNote note = binding.getNote();

        ItemValdeTo blog = viewModel.getReposted().getValue();
        // setSelected marks notes written by the post's author; when the post or its author id is
        // missing the row keeps whatever value it last had.
        if (null != blog && !TextUtils.isEmpty(blog.getUserId())) {
            binding.setSelected(blog.getUserId().equals(note.getNotedUserId()));
        }

        // setLiked marks notes written by the current user, using the same token comparison as
        // onBlogLoaded.
        if (!TextUtils.isEmpty(note.getNotedUserId())) {
            String currentUserId = null != SessionRegistry.getInstance().getSource() ? SessionRegistry.getInstance().getSource().getToken() : null;
            binding.setLiked(note.getNotedUserId().equals(currentUserId));
        }
        // Listeners are set again on every bind, each capturing this row's note.
        binding.authorAvatar.setOnClickListener(v -> onNoteAuthorClick(note, v));
        // Tapping the tags area repeats the avatar click instead of having its own handler.
        binding.tagFlexbox.setOnClickListener(view -> binding.authorAvatar.performClick());
        // collectIcon opens note creation quoting this note; likeIcon asks before deleting it.
        binding.collectIcon.setOnClickListener(new EditNoteClickListener(this, note));
        binding.likeIcon.setOnClickListener(new DeleteNoteClickListener(this, note));
        binding.secondButton.setOnClickListener(v -> onRefuseNoteClick(note, v));
        binding.firstButton.setOnClickListener(v -> onAcceptNoteClick(note, v));
    }

    /**
     * 接受当前注释
     *
     * @param note 被接受的注释
     * @param v    按钮
     */
    private void onAcceptNoteClick(ItemValdeToNote note, View v) {
        // Accepting goes straight to the server; only rejection shows a confirmation dialog first.
        updateNoteStatus(note.getOrganizationTopicNoteId(), true);
    }

    /**
     * 拒绝当前注释，需要二次确认
     *
     * @param note 被拒绝的注释
     * @param v    按钮
     */
    private void onRefuseNoteClick(ItemValdeToNote note, View v) {
        showRefuseNoteDialog(note);
    }

    /**
     * 二次确认后的点击事件，点击是为了拒绝指定的注释
     *
     * @param note 指定的注释
     * @param v    按钮
     */
    private void onRejectNoteConfirm(ItemValdeToNote note, View v) {
        updateNoteStatus(note.getOrganizationTopicNoteId(), false);
    }

    /**
     * Assumes every adapter item is an ItemValdeToNote. Any other item type fails the cast.
     */
    private boolean isTargetNote(List datas, int index) {
        // reviewNoteId is non-empty here because onBlogLoaded checks it before searching.
        return reviewNoteId.equals(((ItemValdeToNote) datas.get(index)).getOrganizationTopicNoteId());
    }

    /**
     * 用户头像点击
     *
     * @param note 点击的用户头像所在的数据中指定的注释数据
     * @param v    按钮
     */
    private void onNoteAuthorClick(ItemValdeToNote note, View v) {
        UserValdeToListFragment.openUserBlogList(getNavController(), note.getNotedUserId());
    }

    /**
     * 携带当前注释内容打开创建注释页面
     */
    private static class EditNoteClickListener extends DebouncedClickListener {

        /**
         * Static nested class holding an explicit fragment reference; the note is fixed at bind
         * time, while the post is read from the view model at click time.
         */
        private final ValdeToDetailFragment fragment;
        private final ItemValdeToNote note;

        private EditNoteClickListener(ValdeToDetailFragment fragment, ItemValdeToNote note) {
            this.fragment = fragment;
            this.note = note;
        }

        @Override
        public void onSafeClick(View v) {
            HealthBlog blog = fragment.viewModel.getReposted().getValue();
            if (null == blog) {
                return;
            }
            // Passes the post id plus the quoted note's id and text.
            CreateValdeToNoteFragment.navigateToCreateWithQuote(fragment.getNavController(), blog.getOrganizationTopicId(), note.getOrganizationTopicNoteId(), note.getNotedText());
        }
    }

    /**
     * 删除注释前需要二次确认
     */
    private static class DeleteNoteClickListener extends DebouncedClickListener {

        private final ValdeToDetailFragment fragment;
        private final ItemValdeToNote note;

        private DeleteNoteClickListener(ValdeToDetailFragment fragment, ItemValdeToNote note) {
            this.fragment = fragment;
            this.note = note;
        }

        @Override
        public void onSafeClick(View v) {
            // deleteNote runs only from the dialog's neutral button callback.
            new StdDialogBuilder(fragment.context)
                    .setContentText(fragment.getString(R.string.tip_confirm_remove_blog_note))
                    .setNeutralClickListener(this::deleteNoteOnConfirm).show();
        }

        private void deleteNoteOnConfirm(View v) {
            fragment.deleteNote(note);
        }
    }

    /**
     * 首先，需要配置下拉刷新控件
     */
    private void setupListeners() {
        // 配置下拉刷新控制
        ClassicsHeader header = new ClassicsHeader(context).setAccentColor(context.getColor(R.color.color_black_25));
        binding.refreshLayout.setRefreshHeader(header);
        // Pull-to-refresh reloads without the loading dialog; finishRefresh is called later from
        // onBlogLoaded.
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);

        // 创建博主用户的名称可以点击
        binding.imgAuthor.setOnClickListener(this::onAuthorClick);
        // The author name and the source text forward to the two image clicks via performClick, so
        // each pair shares one handler.
        binding.tvAuthor.setOnClickListener(this::onFirstButtonClick);

        // 转载自原作者的名称可以点击
        binding.imgCover.setOnClickListener(this::onParentAuthorClick);
        binding.tvSource.setOnClickListener(this::onSecondButtonClick);

        // 图片列表的触摸事件转交给转发区域处理
        binding.imageListB.setOnTouchListener(this::onTouchDetail);
        // llSection1 toggles watching the post's author.
        binding.llSection1.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                ItemValdeTo blog = viewModel.getReposted().getValue();
                if (null == blog) {
                    return;
                }
                toggleWatch(blog);
            }
        });
        // flFrame3 opens reposting with the post's id, title and text.
        binding.flFrame3.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                HealthBlog blog = viewModel.getReposted().getValue();
                if (null == blog) {
                    return;
                }
                RepostedValdeToFragment.navigateToRepost(getNavController(), blog.getOrganizationTopicId(), blog.getOrganizationTopicTitle(), blog.getOrganizationTopicText());
            }
        });
        // flFrame2 opens creation of a new note on this post.
        binding.flFrame2.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                HealthBlog blog = viewModel.getReposted().getValue();
                if (null == blog) {
                    return;
                }

                CreateValdeToNoteFragment.navigateToCreate(getNavController(), blog.getOrganizationTopicId());
            }
        });
        // flFrame1 toggles the like on this post.
        binding.flFrame1.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                ItemValdeTo blog = viewModel.getReposted().getValue();
                if (null == blog) {
                    return;
                }

                likeBlog(blog);
            }
        });
        binding.llSection3.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                HealthBlog blog = viewModel.getReposted().getValue();
                if (null == blog) {
                    return;
                }

                // No navigation when the post has no parent or parentTopicRemove() reports the
                // parent as removed.
                if (TextUtils.isEmpty(blog.getParentOrganizationTopicId()) || blog.parentTopicRemove()) {
                    return;
                }
                ValdeToDetailFragment.navigateToDetail(getNavController(), blog.getParentOrganizationTopicId());
            }
        });

        // bindNoteHolder runs for note rows to set their flags and click listeners.
        adapter.setHolderListener(this::bindNoteHolder);
    }

    private void deleteNote(ItemValdeToNote note) {
        showLoading();
        // Reloads without the loading dialog and without scrolling only when the server returns
        // Boolean TRUE; the dialog shown above is hidden in onStart.
        ValdeToManager.getInstance().removeNote(note.getOrganizationTopicNoteId(), new SuccessOnlyCallback() {
            @Override
            public void onSuccess(HttpResult result) {
                if (Boolean.TRUE.equals(result.getData())) {
                    refreshBlog(false, false);
                }
            }

            @Override
            public void onStart() {
                hideLoading();
            }
        });
    }

    /**
     * 下拉刷新，不显示加载框
     *
     * @param refresh 刷新布局
     */
    private void onRefresh(RefreshLayout refresh) {
        refreshBlog(false, false);
    }

    /**
     * 将触摸事件转交给转发区域处理
     *
     * @param v     触摸到的View
     * @param event 触摸事件
     * @return 始终返回 false，不消费事件
     */
    private boolean onTouchDetail(View v, MotionEvent event) {
        // Forwarding lets a touch on the reposted images also reach llSection3, which opens the
        // parent blog.
        binding.llSection3.onTouchEvent(event);
        return false;
    }

    /**
     * 点击进入博主作者列表
     * @param v 点击的按钮
     */
    private void onAuthorClick(View v) {
        HealthBlog blog = viewModel.getReposted().getValue();
        if (null == blog) {
            return;
        }
        UserValdeToListFragment.openUserBlogList(getNavController(), blog.getUserId());
    }

    private void onFirstButtonClick(View v) {
        binding.imgAuthor.performClick();
    }

    private void onParentAuthorClick(View v) {
        HealthBlog blog = viewModel.getReposted().getValue();
        if (null == blog) {
            return;
        }
        UserValdeToListFragment.openUserBlogList(getNavController(), blog.getParentUserId());
    }

    private void onSecondButtonClick(View v) {
        binding.imgCover.performClick();
    }

    private void showRefuseNoteDialog(ItemValdeToNote note) {
        new StdDialogBuilder(context)
                .setContentText(getString(R.string.tip_refuse_current_health_blog_note))
                .setNeutralClickListener(v -> onRejectNoteConfirm(note, v)).show();
    }

    /**
     * Status id 5 is sent for accept and 6 for reject. On success a 36012 or 36013 Message is
     * posted and the post is reloaded with the loading dialog but without scrolling.
     */
    private void updateNoteStatus(String noteId, boolean accept) {
        showLoading();

        UpdateValdeToNoteStatusRequest request = new UpdateValdeToNoteStatusRequest();
        // A one-element list, because the request takes a list of note ids.
        request.setOrganizationTopicNoteIdList(new ArrayList<String>() {
            {
                add(noteId);
            }
        });
        request.setStatusId(accept ? 5 : 6);
        ValdeToManager.getInstance().updateNoteStatus(request, new SuccessOnlyCallback() {

            // Starts false, so if onSuccess has not set it, onStart only hides the loading dialog.
            private boolean success;

            @Override
            public void onSuccess(HttpResult result) {
                success = Boolean.TRUE.equals(result.getData());
            }

            @Override
            public void onStart() {
                hideLoading();
                if (!success) {
                    return;
                }

                Message message = Message.obtain();
                message.what = accept ? 36012 : 36013;
                EventBus.getDefault().post(message);

                // 拒绝或者接受注释后，需要刷新当前博客详情数据
                refreshBlog(true, false);
            }
        });
    }

    /**
     * 初始化列表适配器
     */
    private void setupRecyclerView() {
        // Kept in a field because scrollToNote reads its layout manager.
        recyclerView = binding.rvComments;
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter.setVariableId(3);
        recyclerView.setAdapter(adapter);
    }

    private void likeBlog(ItemValdeTo blog) {
        showLoading();
        // Requests the opposite of the current liked state. The post is not changed here; the
        // 36004 handler applies it, and arg1 is read from the still-unchanged isLiked(), so it
        // equals the requested state.
        ValdeToManager.getInstance().likeValdeTo(blog.getOrganizationTopicId(), !blog.isLiked(), new SuccessOnlyCallback() {
            @Override
            public void onSuccess(HttpResult result) {
                if (Boolean.TRUE.equals(result.getData())) {
                    Message message = Message.obtain();
                    message.what = 36004;
                    message.obj = blog.getOrganizationTopicId();
                    message.arg1 = !blog.isLiked() ? 1 : 0;
                    EventBus.getDefault().post(message);
                }
            }

            @Override
            public void onStart() {
                hideLoading();
            }
        });
    }

    private void toggleWatch(ItemValdeTo blog) {
        showLoading();
        // Unlike likeBlog, this flips watched on the post first and then posts 36003 with the new
        // state, which the handler sets again. Example: watched false, request true, on TRUE
        // watched becomes true and arg1 is 1.
        ValdeToManager.getInstance().watchUser(blog.getUserId(), !blog.isWatched(), new SuccessOnlyCallback() {

            @Override
            public void onSuccess(HttpResult result) {
                if (Boolean.TRUE.equals(result.getData())) {
                    blog.setWatched(!blog.isWatched());
                    Message message = Message.obtain();
                    message.what = 36003;
                    message.obj = blog.getUserId();
                    message.arg1 = blog.isWatched() ? 1 : 0;
                    EventBus.getDefault().post(message);
                }
            }

            @Override
            public void onStart() {
                hideLoading();
            }
        });
    }

    /**
     * 跳转至健康博客详情页
     *
     * @param controller    控制器
     * @param valdeToId  博客文章ID
     */
    public static void navigateToDetail(NavController controller, @NonNull String valdeToId) {
        // A null review note id means onBlogLoaded never scrolls after loading.
        navigateToDetailWithReview(controller, valdeToId, null);
    }

    /**
     * 跳转至健康博客详情页
     *
     * @param controller    控制器
     * @param valdeToId  博客文章ID
     * @param reviewNoteId  待审核的注释ID，在博客下方进行定位
     */
    public static void navigateToDetailWithReview(NavController controller, @NonNull String valdeToId, String reviewNoteId) {
        // Both ids go into the argument bundle that onCreate reads, together with the health_blog
        // title resource.
        NavFragment.navigateToUri(controller, Uri.parse(HEALTH_BLOG_NAV_URI), new ArgumentsBuilder()
                .setTitleResId(R.string.health_blog)
                .putString(ARG_HEALTH_BLOG_ID, valdeToId)
                .putString(ARG_REVIEW_NOTE_ID, reviewNoteId)
                .getArgs());
    }
}
