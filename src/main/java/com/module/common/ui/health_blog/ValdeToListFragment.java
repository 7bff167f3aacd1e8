/*
 * Paged, refreshable list of health blog topics for one type id, ten per page. Each page change
 * sends listRequest to ValdeToManager with a PageLoadCallback, and each bound row gets its media
 * grids and a set of click handlers that navigate or toggle likes. Like results and other topic
 * updates arrive as EventBus Message objects on the main thread and patch the matching item
 * already in the adapter. onCreate must run before paging, since it fills listRequest's type id
 * and page size, and it registers with EventBus, which onDestroy undoes.
 */
package com.module.common.ui.health_blog;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.data.databinding.ItemValdeToBinding;
import com.module.data.http.request.health_blog.ValdeToListRequest;
import com.module.data.model.health_blog.ItemValdeTo;
import com.module.util.CollectionUtils;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import colorbinding.HolderBinder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import app.valdeto.ValdeToManager;

public class ValdeToListFragment extends NavListFragment<ItemValdeTo> {
    /**
     * Read from the "extra_type_id" argument in onCreate and null when no arguments were set; the
     * value "2" also makes event 36003 end load-more.
     */
    public String typeId;
    /**
     * One request object reused for every page; type id and page size are set once, and only the
     * page number changes between loads.
     */
    public final ValdeToListRequest listRequest = new ValdeToListRequest();

    @Override
    public int getPageSize() {
        // Also copied into listRequest's page size in onCreate, so the list and the request agree.
        return 10;
    }

    @Override
    public boolean isRefreshable() {
        return true;
    }

    @Override
    public HolderBinder getPresenter() {
        return this::bindHolder;
    }

    /**
     * Expects the holder's binding to be an ItemValdeToBinding whose blog is already set; the cast
     * fails for any other binding type.
     */
    private void bindHolder(RecyclerHolder holder) {
        ItemValdeToBinding binding = (ItemValdeToBinding) holder.getBinding();
        ItemValdeTo valdeTo = binding.getBlog();
        // Up to three of the topic's own images go into the first grid; one image uses two
        // columns, more use three. Example: five images give subList(0, 3) with span count 3, and
        // one image gives subList(0, 1) with span count 2.
        if(!CollectionUtils.isEmptyList(valdeTo.getOrganizationTopicMediaList())) {
            binding.setCollected(true);
            int itemCount = valdeTo.getOrganizationTopicMediaList().size();
            int spanCount = itemCount == 1 ? 2 : 3;
            binding.firstImageList.setLayoutManager(new GridLayoutManager(context , spanCount));
            binding.firstImageList.setNetworkImages(valdeTo.getOrganizationTopicMediaList().subList(0 , Math.min(itemCount , 3)));
            // The touch is also fed to the row view, and returning false lets the grid handle it
            // normally, so a tap on the images can still reach the row's detail click.
            binding.firstImageList.setOnTouchListener((v, event) -> {
                holder.itemView.onTouchEvent(event);
                return false;
            });
        } else {
            binding.setCollected(false);
        }

        // Same grid rules for the parent topic's images, shown in the second grid.
        if(!CollectionUtils.isEmptyList(valdeTo.getParentOrganizationTopicMediaList())) {
            binding.setShowMore(true);
            int itemCount = valdeTo.getParentOrganizationTopicMediaList().size();
            int spanCount = itemCount == 1 ? 2 : 3;
            binding.secondImageList.setLayoutManager(new GridLayoutManager(context , spanCount));
            binding.secondImageList.setNetworkImages(valdeTo.getParentOrganizationTopicMediaList().subList(0 , Math.min(itemCount , 3)));
            // Here the touch goes to secondActionLayout instead, whose click opens the parent
            // topic's detail.
            binding.secondImageList.setOnTouchListener((v, event) -> {
                binding.secondActionLayout.onTouchEvent(event);
                return false;
            });
        } else {
            binding.setShowMore(false);
        }

        // Listeners are set on every bind, replacing those of a recycled holder so each one
        // captures the current item.
        binding.authorAvatar.setOnClickListener(v -> openUserProfile(valdeTo , v));
        // Name and content taps re-fire the two avatar clicks, so author and parent-user
        // navigation each keep a single code path.
        binding.nameText.setOnClickListener(new ForwardBindingClick(this, binding));
        binding.secondAvatar.setOnClickListener(v -> openParentUserProfile(valdeTo , v));
        binding.contentText.setOnClickListener(new ForwardRepostClick(this, binding));
        binding.thirdFrame.setOnClickListener(new OpenRepostedBlog(this, valdeTo));
        binding.secondFrame.setOnClickListener(new OpenCreateNote(this, valdeTo));
        binding.firstFrame.setOnClickListener(new ToggleLikeClick(this, valdeTo));
        binding.secondActionLayout.setOnClickListener(new OpenParentDetail(this, valdeTo));
        holder.itemView.setOnClickListener(new OpenDetail(this, valdeTo));
    }

    private void openUserProfile(ItemValdeTo item , View v) {
        UserValdeToListFragment.openUserBlogList(getNavController() , item.getUserId());
    }

    private void openParentUserProfile(ItemValdeTo parent , View v) {
        UserValdeToListFragment.openUserBlogList(getNavController() , parent.getParentUserId());
    }

    /**
     * Sends the opposite of the current like state. The loading indicator is hidden in onStart; on
     * success with data TRUE, event 36004 is posted with arg1 as the new state, and each
     * subscriber, this fragment included, updates its copy. Example: a liked item sends false,
     * posts arg1 0, and the handler below sets liked to false and lowers likedCount by one.
     */
    void toggleLike(ItemValdeTo item) {
        showLoading();
        ValdeToManager.getInstance().likeValdeTo(item.getOrganizationTopicId(),
                !item.isLiked(), new SuccessOnlyCallback() {
                    @Override
                    public void onSuccess(HttpResult result) {
                        // Any other data, null included, posts nothing, so the list stays as it
                        // was.
                        if(Boolean.TRUE.equals(result.getData())) {
                            Message message = Message.obtain();
                            message.what = 36004;
                            message.obj = item.getOrganizationTopicId();
                            message.arg1 = item.isLiked() ? 0 : 1;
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
     * The type id travels in the arguments so it is kept when the fragment is re-created; onCreate
     * reads it back.
     */
    public static ValdeToListFragment newInstance(String typeId) {
        Bundle args = new Bundle();
        ValdeToListFragment fragment = new ValdeToListFragment();
        args.putString("extra_type_id", typeId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy; the handlers below only fire between the two.
        EventBus.getDefault().register(this);
        if(getArguments() != null) {
            typeId = getArguments().getString("extra_type_id");
        }
        listRequest.setTypeId(typeId);
        listRequest.setPageSize(getPageSize());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Each case updates only the first item whose topic id matches; no match leaves the list
     * alone, and a null id matches nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message message){
        switch (message.what){
            case 36001: // note count of the given topic goes up by one
                String body = (String) message.obj;
                getListComponent().getAdapter().getItems().stream()
                        .filter(item -> body != null && body.equals(item.getOrganizationTopicId()))
                        .findFirst()
                        .ifPresent(item -> item.setNotedCount(item.getNotedCount() + 1));
                break;
            case 36004: // like state of the given topic changed
                String id = (String) message.obj;
                boolean like = 1 == message.arg1;
                getListComponent().getAdapter().getItems().stream()
                        .filter(item -> id != null && id.equals(item.getOrganizationTopicId()))
                        .findFirst()
                        .ifPresent(item -> {
                            item.setLiked(like);
                            // The count moves by one in the direction of the new state, e.g.
                            // likedCount 4 becomes 5 on a like and 3 on an unlike.
                            item.setLikedCount(like ? item.getLikedCount()+1 : item.getLikedCount() - 1);
                        });
                break;
            // In this list 36000 only ends the load-more state, and 36003 does the same but only
            // for type id "2".
            case 36000:
                finishLoadMore();
                break;
            case 36003:
                if("2".equals(typeId)) {
                    finishLoadMore();
                }
                break;
            case 36007: // copy the counters of an updated topic into the list
                ItemValdeTo pushItem = (ItemValdeTo) message.obj;
                // Skipped when the pushed item is null or has an empty id; only the four counters
                // are copied, not the liked flag.
                if(pushItem != null && !TextUtils.isEmpty(pushItem.getOrganizationTopicId())) {
                    getListComponent().getAdapter().getItems().stream()
                            .filter(item -> pushItem.getOrganizationTopicId().equals(item.getOrganizationTopicId()))
                            .findFirst()
                            .ifPresent(item -> {
                                item.setViewedCount(pushItem.getViewedCount());
                                item.setRepostedCount(pushItem.getRepostedCount());
                                item.setNotedCount(pushItem.getNotedCount());
                                item.setLikedCount(pushItem.getLikedCount());
                            });
                }
                break;
        }
    }

    @Override
    public void onPageChanged(int page) {
        super.onPageChanged(page);
        // The request's page number is one above the component's page index: page 0 is sent as
        // pageNo 1.
        listRequest.setPageNo(page+1);
        // The same value serves as the callback's page index and as the page it checks for the
        // first-page reset.
        ValdeToManager.getInstance().listRecommended(listRequest , new PageLoadCallback(this, page, page));
    }
}
