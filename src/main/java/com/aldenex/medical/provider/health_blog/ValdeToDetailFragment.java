/*
 * Shows one health blog with its media grids and notes, and lets the user refresh, edit, delete,
 * like, repost, add notes and watch the author. The blog id arrives as an argument written by
 * launch. onViewCreated sets up the note list and listeners and then calls loadBlog, whose result
 * is stored in the data binding that each handler reads at click time. Actions call the API and,
 * on a TRUE response, post an android.os.Message on the default EventBus. This fragment also
 * subscribes to those messages, so a like goes through onEventMainThread before the shown count
 * changes. Static helpers taking the fragment let the note listener classes and anonymous
 * listeners reach its context, binding and actions.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.dialog.DialogBuilder;
import com.module.data.databinding.ItemValdeToNoteBinding;
import com.module.data.model.health_blog.ItemValdeTo;
import com.module.data.model.health_blog.ItemValdeToNote;
import com.module.entities.health_blog.HealthBlog;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentValdeToDetailBinding;

import app.common.util.DebouncedClickListener;

import api.ApiResponse;
import api.ApiCallback2;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

import api.ApiCallback;

import com.module.util.ToastUtils;
import com.module.util.CollectionUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import session.UserSession;

import org.greenrobot.eventbus.EventBus;
import com.module.common.RecyclerHolder;

public class ValdeToDetailFragment extends ContentFragment {

    /**
     * Set in onCreateView. Handlers and callbacks read the current blog from it, so it must exist
     * before loadBlog runs.
     */
    public FragmentValdeToDetailBinding binding;
    /**
     * Read from the arguments in onCreate. It stays null when no arguments were given and is then
     * sent to the API unchanged.
     */
    public String blogId;

    /**
     * One adapter per fragment; each successful loadBlog replaces all of its items.
     */
    public final RecyclerAdapter noteAdapter = new RecyclerAdapter<>();

    private void setupNoteList() {
        RecyclerView commentList = binding.commentList;
        commentList.setLayoutManager(new LinearLayoutManager(context));
        noteAdapter.setVariableId(3);
        commentList.setAdapter(noteAdapter);
    }

    /**
     * Pull-to-refresh reloads without the loading overlay; loadBlog's onComplete calls
     * finishRefresh to end the gesture.
     */
    private void onRefresh(RefreshLayout event) {
        loadBlog(false);
    }

    // Forwards touches on the quoted media grid to the quoted blog area
    public final boolean onRecyclerTouch(View v, MotionEvent event) {
        binding.contentLayout.onTouchEvent(event);
        // Returning false leaves the event unconsumed, so the grid still handles its own touches.
        return false;
    }

    private void onEditBlogClick(View view) {
        ItemValdeTo blog = binding.getBlog();
        if (blog == null) return;
        // Blogs published from the web get a toast instead of opening the editor.
        if (blog.publishFromWeb()) {
            ToastUtils.show(context, getString(R.string.tip_from_web_no_edit));
            return;
        }
        CreateOrEditValdeToFragment.startEdit(
                context,
                blog.getOrganizationTopicId(),
                blog.getOrganizationTopicTitle(),
                blog.getOrganizationTopicText(),
                blog.getOrganizationTopicMediaList()
        );
    }

    private void showDeleteDialog(View view) {
        new DialogBuilder(context)
                .setMessage(getString(R.string.tip_confirm_remove_blog))
                .setOnConfirmListener(this::onDeleteConfirmed)
                .show();
    }

    private void onDeleteConfirmed(View view) {
        deleteBlog();
    }

    /**
     * These static pass-throughs and the get*Context helpers let the listener classes and
     * anonymous listeners reach the fragment's members. Every context getter returns the same
     * context field.
     */
    public static void watchBlogAction(ValdeToDetailFragment simpleHolder, ItemValdeTo blog) {
        simpleHolder.toggleWatch(blog);
    }

    public static Context getEditContext(ValdeToDetailFragment simpleHolder) {
        return simpleHolder.context;
    }

    public static Context getDeleteDialogContext(ValdeToDetailFragment simpleHolder) {
        return simpleHolder.context;
    }

    public static Context getRepostContext(ValdeToDetailFragment simpleHolder) {
        return simpleHolder.context;
    }

    public static Context getNoteContext(ValdeToDetailFragment simpleHolder) {
        return simpleHolder.context;
    }

    public static void likeBlogAction(ValdeToDetailFragment simpleHolder, ItemValdeTo blog) {
        simpleHolder.toggleLike(blog);
    }

    public static Context getLaunchContext(ValdeToDetailFragment simpleHolder) {
        return simpleHolder.context;
    }

    /**
     * Opens a new detail screen hosted in SecondActivity. The id travels under the same key that
     * onCreate reads, so the two strings must match.
     */
    public static void launch(Context context, String blogId) {
        new SecondActivity.Builder()
                .setFragment(ValdeToDetailFragment.class)
                .setBackgroundColor(R.color.std_white)
                .setTitle(context.getString(R.string.health_blog))
                .putExtra("extra_health_blog_id", blogId)
                .start(context);
    }

    /**
     * Runs for each bound note row. The local binding is the row binding, while this.binding is
     * the fragment binding that holds the loaded blog.
     */
    private void bindNoteItem(RecyclerHolder holder) {
        ItemValdeToNoteBinding binding = (ItemValdeToNoteBinding) holder.getBinding();
        ItemValdeToNote note = binding.getNote();
        HealthBlog blog = this.binding.getBlog();

        // isAuthor compares the blog author's id with the note author's. When the blog or its user
        // id is missing, setIsAuthor is not called for this row.
        if (blog != null && !TextUtils.isEmpty(blog.getUserId())) {
            binding.setIsAuthor(blog.getUserId().equals(note.getNotedUserId()));
        }

        if (!TextUtils.isEmpty(note.getNotedUserId())) {
            // isSelf compares the note author with UserSession's signed-in user id.
            binding.setIsSelf(note.getNotedUserId().equals(UserSession.getInstance().getUserXid()));
        }
        // Within a note row, collectIcon edits the note and likeIcon deletes it after
        // confirmation.
        binding.collectIcon.setOnClickListener(new EditNoteClickListener(this, note));
        binding.likeIcon.setOnClickListener(new DeleteNoteClickListener(this, note, holder));
    }

    /**
     * Each debounced listener rereads the blog from the binding at click time and returns early
     * before the first successful load.
     */
    private void setupListeners() {
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(context).setAccentColor(context.getColor(R.color.color_black_25)));
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.photoList.setOnTouchListener(this::onRecyclerTouch);
        // In the blog header, likeIcon opens the editor and shareIcon opens the delete
        // confirmation.
        binding.likeIcon.setOnClickListener(this::onEditBlogClick);
        binding.shareIcon.setOnClickListener(this::showDeleteDialog);
        // coverImage toggles watching the blog's author.
        binding.coverImage.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                ItemValdeTo blog = binding.getBlog();
                if (blog == null) return;
                watchBlogAction(ValdeToDetailFragment.this, blog);
            }
        });
        // bottomRightFrame reposts, bottomLeftFrame starts a new note, and topRightFrame toggles
        // the like.
        binding.bottomRightFrame.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                HealthBlog blog = binding.getBlog();
                if (blog == null) return;
                RepostedValdeToFragment.launch(
                        getRepostContext(ValdeToDetailFragment.this),
                        blog.getOrganizationTopicId(),
                        blog.getOrganizationTopicTitle(),
                        blog.getOrganizationTopicText()
                );
            }
        });

        binding.bottomLeftFrame.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                HealthBlog blog = binding.getBlog();
                if (blog == null) return;
                CreateValdeToNoteFragment.start(
                        getNoteContext(ValdeToDetailFragment.this),
                        blog.getOrganizationTopicId()
                );
            }
        });
        binding.topRightFrame.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                ItemValdeTo blog = binding.getBlog();
                if (blog == null) return;
                likeBlogAction(ValdeToDetailFragment.this, blog);
            }
        });

        // Opens the parent topic in a fresh detail screen, but only when a parent id exists and
        // parentTopicRemove() is false.
        binding.contentLayout.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                ItemValdeTo blog = binding.getBlog();
                if (blog == null) return;
                if (TextUtils.isEmpty(blog.getParentOrganizationTopicId())) return;
                if (blog.parentTopicRemove()) return;
                launch(getLaunchContext(ValdeToDetailFragment.this), blog.getParentOrganizationTopicId());
            }
        });
        // The adapter calls bindNoteItem for each holder, so note listeners are rebuilt on every
        // bind.
        noteAdapter.setHolderListener(this::bindNoteItem);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to onDestroy, which is longer than the view lives, and
        // is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            blogId = getArguments().getString("extra_health_blog_id");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_health_blog_detail, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message event) {
        switch (event.what) {
            // Either code triggers a full reload with the loading overlay.
            case 36000:
            case 36001:
                loadBlog(true);
                break;

            case 36004:
                // obj carries a topic id, and the message is ignored unless that id equals this
                // screen's blogId.
                String taskId = (String) event.obj;
                if (TextUtils.isEmpty(taskId) || !taskId.equals(blogId)) break;
                // An arg1 of 1 means liked and any other value means unliked. For example, a count
                // of 5 with arg1 1 becomes liked with 6, while arg1 0 becomes unliked with 4.
                boolean liked = 1 == event.arg1;
                HealthBlog blog = binding.getBlog();
                if (blog != null) {
                    blog.setLiked(liked);
                    blog.setLikedCount(liked ? blog.getLikedCount() + 1 : blog.getLikedCount() - 1);
                }
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter and its holder listener must be in place before loadBlog can deliver notes.
        setupNoteList();
        setupListeners();
        loadBlog(true);
    }

    /**
     * showProgress is true for the first load and for the reload codes. It is false for
     * pull-to-refresh and after a note is deleted.
     */
    public final void loadBlog(boolean showProgress) {
        if (showProgress) {
            showLoading();
        }
        ApiClient.getInstance().getValdeToDetail(
                blogId,
                new ApiCallback2() {
                    @Override
                    public void onSuccess(ApiResponse response) {
                        ItemValdeTo blog = (ItemValdeTo) response.getData();
                        // A null payload leaves the previously shown content as it was.
                        if (blog == null) return;
                        binding.setBlog(blog);
                        // self is true only when the author id is non-empty and equals the
                        // signed-in user's id.
                        binding.setSelf(!TextUtils.isEmpty(blog.getUserId()) &&
                                blog.getUserId().equals(UserSession.getInstance().getUserXid()));
                        showMediaGridsAction(ValdeToDetailFragment.this, blog);
                        // Replaces every note row with the blog's current note list.
                        noteAdapter.setItemsAndRefresh(blog.getOrganizationTopicNoteList());

                        // When accept() is true, the loaded blog itself is posted as the message
                        // object under code 36007.
                        if (blog.accept()) {
                            Message message = Message.obtain();
                            message.what = 36007;
                            message.obj = blog;
                            EventBus.getDefault().post(message);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Hides the overlay and finishes the refresh header; hideLoading is called
                        // here even when showProgress was false.
                        binding.setLiked(true);
                        hideBlogLoading(ValdeToDetailFragment.this);
                        binding.refreshLayout.finishRefresh();
                    }
                }
        );
    }

    public static void showMediaGridsAction(ValdeToDetailFragment simpleHolder, ItemValdeTo blog) {
        simpleHolder.showMediaGrids(blog);
    }

    public static RecyclerAdapter getNoteAdapter(ValdeToDetailFragment simpleHolder) {
        return simpleHolder.noteAdapter;
    }

    public static FragmentValdeToDetailBinding getBinding(ValdeToDetailFragment simpleHolder) {
        return simpleHolder.binding;
    }

    public static void deleteNoteAction(ValdeToDetailFragment simpleHolder, ItemValdeToNote note, int position) {
        simpleHolder.deleteNote(note, position);
    }

    /**
     * hideBlogLoading, hideWatchLoading, hideRemoveLoading, hideLikeLoading and hideDeleteLoading
     * each just call hideLoading.
     */
    public static void hideBlogLoading(ValdeToDetailFragment simpleHolder) {
        simpleHolder.hideLoading();
    }

    public static void hideWatchLoading(ValdeToDetailFragment simpleHolder) {
        simpleHolder.hideLoading();
    }

    public static void reloadBlog(ValdeToDetailFragment simpleHolder, boolean showProgress) {
        simpleHolder.loadBlog(showProgress);
    }

    public static void hideRemoveLoading(ValdeToDetailFragment simpleHolder) {
        simpleHolder.hideLoading();
    }

    public static void hideLikeLoading(ValdeToDetailFragment simpleHolder) {
        simpleHolder.hideLoading();
    }

    /**
     * On a TRUE result, posts code 36005 with the topic id, or with a null obj if no blog was
     * loaded. This method neither closes nor reloads the screen.
     */
    public final void deleteBlog() {
        showLoading();
        ApiClient.getInstance().removeValdeTo(blogId, new ApiCallback(context) {
            @Override
            public void onSuccess(ApiResponse response) {
                if (Boolean.TRUE.equals(response.getData())) {
                    Message message = Message.obtain();
                    message.what = 36005;
                    if (binding.getBlog() != null)
                        message.obj = binding.getBlog().getOrganizationTopicId();
                    EventBus.getDefault().post(message);
                }
            }

            @Override
            public void onComplete() {
                hideDeleteLoading(ValdeToDetailFragment.this);
            }
        });
    }

    public static void hideDeleteLoading(ValdeToDetailFragment simpleHolder) {
        simpleHolder.hideLoading();
    }

    public final void showMediaGrids(ItemValdeTo blog) {
        // Each grid gets its data only when its media list is non-empty. The binding's favorite
        // flag tracks the blog's own media and the followed flag tracks the parent's media.
        if (!CollectionUtils.isEmpty(blog.getOrganizationTopicMediaList())) {
            binding.setFavorite(true);
            int count = blog.getOrganizationTopicMediaList().size();
            // A single image gets a 2-column grid and so takes half the width. Any larger count
            // gets 3 columns; for example, 4 images lay out as 3 plus 1.
            binding.imageList.setLayoutManager(new GridLayoutManager(context, count == 1 ? 2 : 3));
            binding.imageList.setNetworkImages(blog.getOrganizationTopicMediaList());
        } else {
            binding.setFavorite(false);
        }
        if (!CollectionUtils.isEmpty(blog.getParentOrganizationTopicMediaList())) {
            binding.setFollowed(true);
            int count = blog.getParentOrganizationTopicMediaList().size();
            binding.photoList.setLayoutManager(new GridLayoutManager(context, count == 1 ? 2 : 3));
            binding.photoList.setNetworkImages(blog.getParentOrganizationTopicMediaList());
        } else {
            binding.setFollowed(false);
        }
    }

    /**
     * Sends the inverse of the current like state and leaves the blog unchanged locally. The shown
     * state changes only when this fragment receives its own 36004 message.
     */
    public final void toggleLike(ItemValdeTo blog) {
        showLoading();
        ApiClient.getInstance().likeValdeTo(blog.getOrganizationTopicId(), !blog.isLiked(), new ApiCallback2() {
            @Override
            public void onSuccess(ApiResponse response) {
                if (Boolean.TRUE.equals(response.getData())) {
                    Message message = Message.obtain();
                    message.what = 36004;
                    message.obj = blog.getOrganizationTopicId();
                    // arg1 is derived from the state before the toggle, so 1 means the blog is now
                    // liked, matching the handler's 1 == arg1 check.
                    message.arg1 = blog.isLiked() ? 0 : 1; // 0 for unlike
                    EventBus.getDefault().post(message);
                }
            }

            @Override
            public void onComplete() {
                hideLikeLoading(ValdeToDetailFragment.this);
            }
        });
    }

    public final void toggleWatch(ItemValdeTo item) {
        showLoading();
        ApiClient.getInstance().watchUser(item.getUserId(), !item.isWatched(), new ApiCallback2() {
            @Override
            public void onSuccess(ApiResponse response) {
                if (Boolean.TRUE.equals(response.getData())) {
                    // Unlike toggleLike, this flips the watched flag locally on success, before
                    // posting.
                    item.setWatched(!item.isWatched());
                    Message message = Message.obtain();
                    message.what = 36003;
                    message.obj = item.getUserId();
                    // Read after the flip, so 1 means the author is now watched.
                    message.arg1 = item.isWatched() ? 1 : 0; // 0 for unwatch
                    EventBus.getDefault().post(message);
                }
            }

            @Override
            public void onComplete() {
                hideWatchLoading(ValdeToDetailFragment.this);
            }
        });
    }

    public final void deleteNote(ItemValdeToNote note, int position) {
        showLoading();
        ApiClient.getInstance().removeValdeToNote(note.getOrganizationTopicNoteId(), new ApiCallback2() {
            @Override
            public void onSuccess(ApiResponse response) {
                // On a TRUE result, the whole blog, notes included, is reloaded without the
                // overlay rather than one row being removed.
                if (Boolean.TRUE.equals(response.getData()))
                    reloadBlog(ValdeToDetailFragment.this, false);
            }

            @Override
            public void onComplete() {
                hideRemoveLoading(ValdeToDetailFragment.this);
            }
        });
    }
}
