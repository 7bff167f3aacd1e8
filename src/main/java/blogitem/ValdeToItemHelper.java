/*
 * Binds an ItemValdeTo row: up to three images each for the item and its parent item, and click
 * handlers that open author lists, repost, note creation, the parent's detail or the item's
 * detail. Touches on the image grids are passed on to the enclosing views so taps there act like
 * taps on those views. The like button sends a like or unlike request through ValdeToManager. On a
 * TRUE result it posts an EventBus Message with the topic id and new state and leaves the row
 * model unchanged.
 */
package blogitem;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.navigation.NavController;
import androidx.recyclerview.widget.GridLayoutManager;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.health_blog.CreateValdeToNoteFragment;
import com.module.common.ui.health_blog.ValdeToDetailFragment;
import com.module.common.ui.health_blog.RepostedValdeToFragment;
import com.module.common.ui.health_blog.UserValdeToListFragment;
import com.module.data.databinding.ItemValdeToBinding;
import com.module.data.model.health_blog.ItemValdeTo;
import com.module.util.CollectionUtils;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import org.greenrobot.eventbus.EventBus;

import app.valdeto.ValdeToManager;

import app.common.util.DebouncedClickListener;

public abstract class ValdeToItemHelper {


    /**
     * Passes each grid touch to the row view so its click handler, the detail navigation, still
     * fires. Returning false lets the grid handle the event as well.
     */
    public static boolean forwardHolderTouch(RecyclerHolder holder, View view, MotionEvent event) {
        holder.itemView.onTouchEvent(event);
        return false;
    }

    /**
     * Same forwarding, but to secondActionLayout, whose click opens the parent item's detail.
     */
    public static boolean forwardBindingTouch(ItemValdeToBinding binding, View view, MotionEvent event) {
        binding.secondActionLayout.onTouchEvent(event);
        return false;
    }

    public static void openAuthorBlogs(NavController navController, ItemValdeTo blog, View view) {
        // Opens the list for the item's own author.
        UserValdeToListFragment.openUserBlogList(navController, blog.getUserId());
    }

    public static void openParentAuthorBlogs(NavController navController, ItemValdeTo blog, View view) {
        // Opens the list for the parent item's author, which differs from openAuthorBlogs only in
        // the id used.
        UserValdeToListFragment.openUserBlogList(navController, blog.getParentUserId());
    }

    public static void toggleLike(NavFragment fragment, ItemValdeTo blog) {
        // The loading indicator shown here is hidden in the callback's onStart.
        fragment.showLoading();
        // The requested state is the inverse of the current one: a liked item gets an unlike
        // request.
        ValdeToManager.getInstance().likeValdeTo(blog.getOrganizationTopicId(), !blog.isLiked(), new SuccessOnlyCallback<Boolean>() {
            @Override
            public void onStart() {
                fragment.hideLoading();
            }

            @Override
            public void onSuccess(HttpResult<Boolean> result) {
                // A null or false result ends here, so no event is posted.
                if (!Boolean.TRUE.equals(result.getData())) {
                    return;
                }
                // 发送事件
                Message message = Message.obtain();
                message.what = 36004;
                message.obj = blog.getOrganizationTopicId();
                // blog.isLiked() is not updated here, so it still holds the old state: not liked
                // before → arg1 = 1, liked before → arg1 = 0.
                message.arg1 = !blog.isLiked() ? 1 : 0;
                EventBus.getDefault().post(message);
            }
        });
    }

    public static void onLikeClicked(NavFragment fragment, ItemValdeTo blog) {
        toggleLike(fragment, blog);
    }

    public static void bindItem(NavFragment fragment, RecyclerHolder holder) {

        NavController navController = fragment.getNavController();
        // Assumes the holder's binding is an ItemValdeToBinding with its blog already set.
        ItemValdeToBinding binding = (ItemValdeToBinding) holder.getBinding();

        Context context = binding.getRoot().getContext();

        ItemValdeTo blog = binding.getBlog();

        // 医圈图片
        if (!CollectionUtils.isEmptyList(blog.getOrganizationTopicMediaList())) {
            binding.setCollected(true);  //设置可见

            int mediaSize = blog.getOrganizationTopicMediaList().size();
            // One image gets a two-column grid, more get three. Only the first three are shown: 5
            // images → 3 columns, items 0 to 2.
            binding.firstImageList.setLayoutManager(new GridLayoutManager(context, mediaSize == 1 ? 2 : 3));
            binding.firstImageList.setNetworkImages(blog.getOrganizationTopicMediaList().subList(0, Math.min(mediaSize, 3)));
            // Forwarding lets a tap on the images open the item's detail like a tap elsewhere on
            // the row.
            binding.firstImageList.setOnTouchListener((v1, event) -> forwardHolderTouch(holder, v1, event));

        } else {
            binding.setCollected(false);  //设置不可见
        }

        // 医圈图片
        if (!CollectionUtils.isEmptyList(blog.getParentOrganizationTopicMediaList())) {
            binding.setShowMore(true);  //设置可见
            int mediaSize = blog.getParentOrganizationTopicMediaList().size();
            binding.secondImageList.setLayoutManager(new GridLayoutManager(context, mediaSize == 1 ? 2 : 3));
            binding.secondImageList.setNetworkImages(blog.getParentOrganizationTopicMediaList().subList(0, Math.min(mediaSize, 3)));
            // Taps on the parent's images reach secondActionLayout and open the parent's detail.
            binding.secondImageList.setOnTouchListener((v, event) -> forwardBindingTouch(binding, v, event));
        } else {
            binding.setShowMore(false);  //设置不可见
        }

        // 用户名点击
        binding.authorAvatar.setOnClickListener(v -> openAuthorBlogs(navController, blog, v));
        binding.nameText.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                // The name reuses the avatar's handler, so both open the same author list.
                binding.authorAvatar.performClick();
            }
        });
        // 冗余用户名点击
        binding.secondAvatar.setOnClickListener(v -> openParentAuthorBlogs(navController, blog, v));
        binding.imageFlexbox.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                // The flexbox reuses the parent avatar's handler, opening the parent author's
                // list.
                binding.secondAvatar.performClick();
            }
        });
        // 转发点击
        binding.thirdFrame.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Passes the item's id, title and text to the repost screen.
                RepostedValdeToFragment.navigateToRepost(navController,
                        blog.getOrganizationTopicId(),
                        blog.getOrganizationTopicTitle(),
                        blog.getOrganizationTopicText());
            }
        });
        // 消息点击
        binding.secondFrame.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Opens note creation for this item's id.
                CreateValdeToNoteFragment.navigateToCreate(navController, blog.getOrganizationTopicId());
            }
        });
        // 点赞点击
        binding.firstFrame.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Goes through toggleLike, which shows loading and sends the request.
                onLikeClicked(fragment, blog);
            }
        });

        // 冗余内容点击
        binding.secondActionLayout.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Navigates only when a parent id exists and parentTopicRemove() is false;
                // otherwise the tap does nothing.
                if (!TextUtils.isEmpty(blog.getParentOrganizationTopicId())) {
                    if (!blog.parentTopicRemove()) {
                        ValdeToDetailFragment.navigateToDetail(navController, blog.getParentOrganizationTopicId());
                    }
                }
            }
        });
        // 整体内容点击
        holder.itemView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Whole-row tap, also reached through the forwarded image-grid touches.
                ValdeToDetailFragment.navigateToDetail(navController,
                        blog.getOrganizationTopicId());
            }
        });

    }
}
