/*
 * Shows one user's health blog posts as a paged, refreshable list, with a header bound to that
 * user's profile and a follow toggle. onCreate reads the user id from the arguments, fills the
 * shared listRequest and starts the profile load into the view model. Each onPageChanged call
 * re-sends that request for the next page. Row clicks lead to detail, repost, note or other users'
 * lists. Like and follow results go out as EventBus messages. This fragment also receives those
 * messages between onCreate and onDestroy and patches list rows or the header user in place.
 */
package com.module.common.ui.health_blog;

import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.GridLayoutManager;

import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.common.ui.base.nav.NavTitleListFragment;
import com.module.common.ui.databinding.LayoutUserValdeToListHeaderBinding;
import com.module.data.databinding.ItemValdeToBinding;
import com.module.data.http.request.health_blog.ValdeToListRequest;
import com.module.data.model.health_blog.ItemValdeTo;
import com.module.entities.health_blog.HealthBlogUser;
import com.module.util.CollectionUtils;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import colorbinding.HolderBinder;

import app.bundle.ArgumentsBuilder;

import org.greenrobot.eventbus.ThreadMode;

import app.valdeto.ValdeToManager;

import ui.base.ListPageConfig;

import app.common.util.DebouncedClickListener;

import app.core.SessionRegistry;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 用户个人健康博客列表页
 */
public class UserValdeToListFragment extends NavTitleListFragment<ItemValdeTo> implements ListPageConfig {

    /**
     * Created once and reused for every page; only the page number changes after onCreate sets
     * type, user id and page size.
     */
    public final ValdeToListRequest listRequest = new ValdeToListRequest();

    /**
     * Created in onCreate before loadUserInfo and the header read it, so both see the same
     * instance.
     */
    public ValdeToViewModel viewModel;
    /**
     * Comes from the "extra_health_blog_user_id" argument and stays null when no arguments were
     * passed.
     */
    public String userId;

    /**
     * Opens this list for another user; the key passed here must match the one onCreate reads, or
     * the new page loads with a null user id.
     */
    public static void openUserBlogList(NavController controller, String userId) {
        NavFragment.navigateToUri(controller, Uri.parse("nav://blog/list"),
                new ArgumentsBuilder().setTitleResId(R.string.health_blog).putString("extra_health_blog_user_id", userId).getArgs());
    }

    @Override
    public void onPageChanged(int page) {
        super.onPageChanged(page);

        // The list's page index starts at zero but the request is one-based, so page 0 asks for
        // pageNo 1 and page 2 asks for pageNo 3.
        listRequest.setPageNo(page + 1);

        // PagerRequestCallback is given the zero-based page so the base list knows which page the
        // response fills.
        ValdeToManager.getInstance().listRecommended(listRequest, new NavListFragment.PagerRequestCallback(page));
    }

    @Override
    public boolean isRefreshable() {
        return true;
    }

    @Override
    public int getPageSize() {
        return 10;
    }


    /**
     * Fetches the blogger's profile for userId and puts it into the view model's blogs LiveData,
     * which the header binding observes.
     */
    public final void loadUserInfo() {
        ValdeToManager.getInstance().getBloggerDetail(userId, new SuccessOnlyCallback() {

            // Holds the parsed profile between onSuccess and onStart, since each callback only
            // sees its own arguments.
            private HealthBlogUser user;

            @Override
            public void onSuccess(HttpResult result) {
                user = (HealthBlogUser) result.getData();
            }

            @Override
            public void onStart() {
                // Pushes whatever user is stored at this point, so the header sees null until
                // onSuccess has run.
                viewModel.getBlogs().setValue(user);
            }
        });
    }

    @Override
    public void onInflateHeader(LayoutInflater inflater, ViewGroup viewGroup) {
        super.onInflateHeader(inflater, viewGroup);

        // Attached straight to viewGroup, and given the view lifecycle owner so LiveData changes
        // in the view model redraw the header.
        LayoutUserValdeToListHeaderBinding headerBinding = DataBindingUtil.inflate(inflater, R.layout.layout_user_health_blog_list_header, viewGroup, true);
        headerBinding.setLifecycleOwner(getViewLifecycleOwner());
        headerBinding.setViewModel(viewModel);
        // Self is true only when userId is non-empty, a session source exists and its token equals
        // userId; an empty or null id is never self.
        headerBinding.setSelf(!TextUtils.isEmpty(userId) && SessionRegistry.getInstance().getSource() != null && userId.equals(SessionRegistry.getInstance().getSource().getToken()));
        headerBinding.backgroundLayout.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {

                // Clicks are ignored until the profile has loaded, because the current follow
                // state is unknown.
                if (null == viewModel.getBlogs().getValue()) {
                    return;
                }

                // Passes the current state; watchUser sends its negation, so a followed user gets
                // unfollowed.
                watchUser(((HealthBlogUser) viewModel.getBlogs().getValue()).isWatched());
            }
        });
    }

    @Override
    public HolderBinder getPresenter() {
        // Kept so the listeners below can reach the fragment's NavController from inside anonymous
        // classes.
        UserValdeToListFragment fragment = this;

        return holder -> {

            ItemValdeToBinding binding = (ItemValdeToBinding) holder.getBinding();
            binding.setSelected(true);

            // Reads the item already bound to this row, so every listener below captures this
            // row's blog.
            ItemValdeTo blog = binding.getBlog();

            if (!CollectionUtils.isEmptyList(blog.getOrganizationTopicMediaList())) {

                binding.setCollected(true);

                int topicSize = blog.getOrganizationTopicMediaList().size();

                // One image gets a two-column grid and more get three; for example, 1 gives 2
                // columns and 5 gives 3.
                binding.firstImageList.setLayoutManager(new GridLayoutManager(context, topicSize == 1 ? 2 : 3));
                // At most the first three images are shown, so 5 images show indexes 0 to 2.
                binding.firstImageList.setNetworkImages(blog.getOrganizationTopicMediaList().subList(0, Math.min(topicSize, 3)));
                // Pass touches on the image grid on to the item view
                binding.firstImageList.setOnTouchListener((v, event) -> {
                    holder.itemView.onTouchEvent(event);

                    // Returning false leaves the event unconsumed, so the grid still sees its own
                    // touches too.
                    return false;
                });
            } else {
                binding.setCollected(false);
            }

            if (!CollectionUtils.isEmptyList(blog.getParentOrganizationTopicMediaList())) {

                binding.setShowMore(true);

                int gTopicSize = blog.getParentOrganizationTopicMediaList().size();

                // Uses the same rule as the first grid: one parent image gives two columns,
                // otherwise three, capped at three images.
                binding.secondImageList.setLayoutManager(new GridLayoutManager(context, gTopicSize == 1 ? 2 : 3));
                binding.secondImageList.setNetworkImages(blog.getParentOrganizationTopicMediaList().subList(0, Math.min(gTopicSize, 3)));

                // Pass touches on the parent image grid on to the parent topic layout
                binding.secondImageList.setOnTouchListener((v, event) -> {
                    binding.secondActionLayout.onTouchEvent(event);

                    return false;
                });
            } else {
                binding.setShowMore(false);
            }

            binding.contentText.setOnClickListener(v -> {

                // When the parent post belongs to the user whose list this is, this acts like a
                // click on the parent post. Otherwise, including when the parent user id is empty,
                // it opens that parent user's blog list.
                if (!TextUtils.isEmpty(blog.getParentUserId()) && blog.getParentUserId().equals(userId)) {

                    binding.secondActionLayout.performClick();
                } else {

                    // This pushes a new instance of this same page for the other user.
                    openUserBlogList(getNavController(), blog.getParentUserId());
                }
            });

            binding.secondAvatar.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onSafeClick(View v) {

                    // Reuses the content text's decision, so avatar and text always lead to the
                    // same place.
                    binding.contentText.performClick();
                }
            });

            binding.thirdFrame.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onSafeClick(View v) {

                    // Passes the post's id, title and text to the repost screen.
                    RepostedValdeToFragment.navigateToRepost(
                            fragment.getNavController(),
                            blog.getOrganizationTopicId(),
                            blog.getOrganizationTopicTitle(),
                            blog.getOrganizationTopicText()
                    );
                }
            });

            binding.secondFrame.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onSafeClick(View v) {

                    // Opens the note editor for this post's topic id.
                    CreateValdeToNoteFragment.navigateToCreate(fragment.getNavController(), blog.getOrganizationTopicId());
                }
            });

            binding.firstFrame.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onSafeClick(View v) {

                    // The liked state shown on the row changes only when the 36004 event arrives
                    // back in onEventMainThread.
                    likeBlog(blog);
                }
            });

            binding.secondActionLayout.setOnClickListener(v -> {
                // Opens parent detail only when a parent topic id exists and parentTopicRemove()
                // is false; otherwise the click does nothing.
                if (!TextUtils.isEmpty(blog.getParentOrganizationTopicId()) && !blog.parentTopicRemove()) {

                    ValdeToDetailFragment.navigateToDetail(
                            fragment.getNavController(),
                            blog.getParentOrganizationTopicId()
                    );
                }
            });

            holder.itemView.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onSafeClick(View v) {

                    ValdeToDetailFragment.navigateToDetail(
                            fragment.getNavController(),
                            blog.getOrganizationTopicId()
                    );
                }
            });
        };
    }

    /**
     * Sends the opposite of the current liked flag, and on a true result broadcasts the new state
     * to every subscriber.
     */
    public final void likeBlog(ItemValdeTo blog) {

        showLoading();

        ValdeToManager.getInstance().likeValdeTo(blog.getOrganizationTopicId(), !blog.isLiked(), new SuccessOnlyCallback() {
            @Override
            public void onSuccess(HttpResult result) {

                if (Boolean.TRUE.equals(result.getData())) {
                    Message message = Message.obtain();
                    message.what = 36004;
                    message.obj = blog.getOrganizationTopicId();
                    // Reads isLiked before any local change: an unliked post sends true and posts
                    // arg1 = 1, so the handler sets it liked and adds one.
                    message.arg1 = blog.isLiked() ? 0 : 1;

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
     * Follows the same pattern as likeBlog, for the user whose list this is.
     */
    public final void watchUser(boolean gotWatched) {
        showLoading();

        ValdeToManager.getInstance().watchUser(userId, !gotWatched, new SuccessOnlyCallback() {
            @Override
            public void onSuccess(HttpResult result) {

                if (Boolean.TRUE.equals(result.getData())) {

                    Message message = Message.obtain();
                    message.what = 36003;
                    message.obj = userId;
                    // gotWatched false means a follow was sent, so arg1 = 1 and the 36003 handler
                    // marks the user as watched.
                    message.arg1 = gotWatched ? 0 : 1;

                    EventBus.getDefault().post(message);
                }
            }

            @Override
            public void onStart() {
                hideLoading();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Scoped to this fragment, so the profile survives configuration changes while the
        // fragment lives.
        viewModel = new ViewModelProvider(this).get(ValdeToViewModel.class);

        // Registered here and unregistered in onDestroy, so events still arrive while the view is
        // gone and the handler must not rely on view state.
        EventBus.getDefault().register(this);

        if (null != getArguments()) {
            userId = getArguments().getString("extra_health_blog_user_id");
        }

        // Set before any page loads, because onPageChanged only updates the page number.
        listRequest.setTypeId("4");
        listRequest.setUserId(userId);
        listRequest.setPageSize(getPageSize());

        // Runs after viewModel is assigned, since the callback writes into it.
        loadUserInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Pairs with the register call in onCreate; without it the bus would keep a reference to
        // the destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message message) {

        // Each case looks up the first row whose topic id matches and edits it in place; a null or
        // unknown id changes nothing.
        switch (message.what) {
            case 36000: {

                String topicId = (String) message.obj;

                // Adds one to the repost count of the matching row.
                getListComponent().getAdapter().getItems().stream().filter(e -> topicId != null && topicId.equals(e.getOrganizationTopicId())).findFirst().ifPresent(e -> {
                    e.setRepostedCount(e.getRepostedCount() + 1);
                });

                break;
            }
            case 36001: {

                String topicId = (String) message.obj;

                getListComponent().getAdapter().getItems().stream().filter(e -> topicId != null && topicId.equals(e.getOrganizationTopicId())).findFirst().ifPresent(e -> {
                    e.setNotedCount(e.getNotedCount() + 1);
                });

                break;
            }

            case 36004: {

                String topicId = (String) message.obj;
                // arg1 of 1 means liked and anything else means unliked, matching how likeBlog
                // sets it.
                boolean gotLiked = 1 == message.arg1;

                getListComponent().getAdapter().getItems().stream().filter(e -> topicId != null && topicId.equals(e.getOrganizationTopicId())).findFirst().ifPresent(e -> {
                    e.setLiked(gotLiked);

                    // The count moves by one to match the new state, for example 7 becomes 8 on
                    // like and 6 on unlike.
                    e.setLikedCount(gotLiked ? e.getLikedCount() + 1 : e.getLikedCount() - 1);
                });

                break;
            }

            case 36003: {

                String watchedUserId = (String) message.obj;
                boolean gotWatched = 1 == message.arg1;

                // Only messages for this page's user change the header, and only after the profile
                // has loaded.
                if (userId.equals(watchedUserId) && null != viewModel.getBlogs().getValue()) {
                    ((HealthBlogUser) viewModel.getBlogs().getValue()).setWatched(gotWatched);
                }

                break;
            }

            case 36007: {

                ItemValdeTo blog = (ItemValdeTo) message.obj;

                // A message without a blog or topic id ends handling here, the same outcome as
                // break.
                if (null == blog || TextUtils.isEmpty(blog.getOrganizationTopicId())) {
                    return;
                }

                // Copies the viewed, reposted, noted and liked counts from the message's blog; the
                // liked flag itself is left as it is.
                getListComponent().getAdapter().getItems().stream().filter(e -> blog.getOrganizationTopicId().equals(e.getOrganizationTopicId())).findFirst().ifPresent(e -> {

                    e.setViewedCount(blog.getViewedCount());
                    e.setRepostedCount(blog.getRepostedCount());
                    e.setNotedCount(blog.getNotedCount());
                    e.setLikedCount(blog.getLikedCount());
                });
                break;
            }

            default:
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Only defers to the base class; header and list setup happen in its own hooks.
        super.onViewCreated(view, savedInstanceState);

    }

}
