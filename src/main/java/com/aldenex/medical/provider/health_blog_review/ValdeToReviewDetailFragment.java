/*
 * Shows one blog under review, identified by the id in the "extra_health_blog_id" argument, and
 * lets the reviewer pass or refuse it. The blog is fetched through ValdeToManager into
 * ValdeToReviewViewModel, whose LiveData drives showBlog and the bound layout. Pull-to-refresh
 * repeats the fetch, and a tap on the reposted area opens the parent topic if it exists and is not
 * removed. Passing, or refusing after a dialog, sends a status update; only a successful update
 * posts an EventBus message and leaves the screen.
 */
package com.aldenex.medical.provider.health_blog_review;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.GridLayoutManager;

import app.valdeto.ValdeToManager;
import app.net.HttpResult;
import app.net.SuccessOnlyCallback;
import app.bundle.ArgumentsBuilder;
import app.common.util.DebouncedClickListener;

import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.common.ui.health_blog.ValdeToDetailFragment;
import com.module.data.http.request.health_blog.UpdateValdeToStatusRequest;
import com.module.data.model.health_blog.ItemValdeTo;
import com.module.util.CollectionUtils;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentValdeToReviewDetailBinding;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class ValdeToReviewDetailFragment extends NavTitleFragment {
    public FragmentValdeToReviewDetailBinding binding;
    public String blogId;

    public ValdeToReviewViewModel viewModel;

    /**
     * Starts a new NavActivity whose graph opens directly on this fragment, with the review title
     * and the blog id as arguments.
     */
    public static void start(Context context, String blogId) {
        NavActivity.startForResultWithDestinations(context,
                                                   new ArgumentsBuilder().setTitleResId(R.string.health_blog_review)
                                                                         .putString("extra_health_blog_id", blogId)
                                                                         .getArgs(),
                                                   null,
                                                   R.navigation.nav_root,
                                                   R.id.nav_health_blog_review,
                                                   R.id.valdeToReviewDetailFragment);
    }

    /**
     * Navigates within an existing graph by deep link; history only changes the title resource,
     * not which screen opens.
     */
    public static void navigate(NavController controller, String blogId, boolean history) {
        NavFragment.navigateToUri(controller, Uri.parse("nav://blog/review"), new ArgumentsBuilder().setTitleResId(
                history ? R.string.health_blog_history_review : R.string.health_blog_review).putString("extra_health_blog_id", blogId).getArgs());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            blogId = getArguments().getString("extra_health_blog_id");
        }
        // The view model and observer are set up before loadBlog, so the fetched value has a
        // LiveData to land in and a listener to reach.
        viewModel = new ViewModelProvider(this).get(ValdeToReviewViewModel.class);
        observeViewModel();
        loadBlog();
    }

    private void observeViewModel() {
        // The fragment itself is the lifecycle owner, and LiveData delivers only while that owner
        // is started, so showBlog runs after createContentView has set binding even though loading
        // begins in onCreate.
        viewModel.getItems().observe(this, this::showBlog);
    }

    public final void showBlog(ItemValdeTo blog) {
        // Any refresh is ended first, so a null result still stops the pull-to-refresh spinner.
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.finishRefresh();
        }
        if (blog == null) {
            return;
        }
        if (!CollectionUtils.isEmptyList(blog.getOrganizationTopicMediaList())) {
            int size = blog.getOrganizationTopicMediaList().size();
            // One image gets a 2-column grid, so it takes half the width instead of a third; two
            // or more use 3 columns, e.g. 4 images fill two rows of 3.
            binding.organizationTopicMedia.setLayoutManager(new GridLayoutManager(context, size == 1 ? 2 : 3));
            binding.organizationTopicMedia.setNetworkImages(blog.getOrganizationTopicMediaList());
        }
        if (!CollectionUtils.isEmptyList(blog.getParentOrganizationTopicMediaList())) {
            int size = blog.getParentOrganizationTopicMediaList().size();
            binding.parentOrganizationTopicMedia.setLayoutManager(new GridLayoutManager(context, size == 1 ? 2 : 3));
            binding.parentOrganizationTopicMedia.setNetworkImages(blog.getParentOrganizationTopicMediaList());
        }
    }

    private void loadBlog() {
        showLoading();
        // onSuccess only stores the blog in a field; onStart then publishes that field and hides
        // the loading view. If onSuccess has not run, null is published, which showBlog handles by
        // just ending the refresh.
        ValdeToManager.getInstance().getValdeTo(blogId, new SuccessOnlyCallback() {

            ItemValdeTo blog;

            @Override
            public void onSuccess(HttpResult result) {
                blog = (ItemValdeTo) result.getData();
            }

            @Override
            public void onStart() {
                viewModel.getItems().setValue(blog);
                hideLoading();
            }
        });
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated from fragment_health_blog_review_detail and bound to the same view model that
        // loadBlog fills.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_health_blog_review_detail, container, false);
        // The view lifecycle owner lets bound views observe LiveData only while the view exists.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(context).setAccentColor(context.getColor(com.module.common.ui.R.color.color_black_25)));
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        // Touches on the reposted media grid are forwarded to the reposted layout.
        binding.parentOrganizationTopicMedia.setOnTouchListener(this::onTouch);
        binding.repostedLayout.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                ItemValdeTo value = viewModel.getItems().getValue();
                // Navigation needs a loaded blog with a non-empty parent topic id whose parent
                // topic is not removed; otherwise the tap does nothing.
                if (value != null && !TextUtils.isEmpty(value.getParentOrganizationTopicId()) && !value.parentTopicRemove()) {
                    ValdeToDetailFragment.navigateToDetail(getNavController(), value.getParentOrganizationTopicId());
                }
            }
        });
        binding.btnRefuse.setOnClickListener(this::onRefuseButtonClick);
        binding.btnAgree.setOnClickListener(this::onPassButtonClick);
    }

    public final boolean onTouch(View view, MotionEvent event) {
        binding.repostedLayout.onTouchEvent(event);
        // Returning false leaves the event unconsumed, so the grid still handles it after
        // repostedLayout has seen it.
        return false;
    }

    public final void onRefresh(RefreshLayout refreshLayout) {
        loadBlog();
    }

    private void onPassButtonClick(View view) {
        updateStatus(true);
    }

    private void onRefuseButtonClick(View view) {
        showRefuseDialog();
    }

    public final void showRefuseDialog() {
        // Only the neutral button is wired, and it calls confirmRefuse; dismissing the dialog in
        // any other way sends no update.
        new StdDialogBuilder(context).setContentText(getString(R.string.tip_refuse_current_health_blog))
                                .setNeutralClickListener(this::confirmRefuse)
                                .show();
    }

    public final void confirmRefuse(View view) {
        updateStatus(false);
    }

    /**
     * Both pass and refuse go through here, so the request, loading view and success handling are
     * shared.
     */
    public final void updateStatus(final boolean pass) {
        showLoading();
        UpdateValdeToStatusRequest request = new UpdateValdeToStatusRequest();
        // The list always holds exactly this one blog id.
        request.setOrganizationTopicIdList(new ArrayList<String>() {
            {
                add(blogId);
            }
        });
        // Pass sends status 5 and refuse sends status 6.
        request.setStatusId(pass ? 5 : 6);
        ValdeToManager.getInstance().updateValdeToStatus(request, new SuccessOnlyCallback() {

            boolean success;

            @Override
            public void onSuccess(HttpResult result) {
                // Success only when the returned data equals Boolean.TRUE; null or any other value
                // counts as failure.
                success = Boolean.TRUE.equals(result.getData());
            }

            @Override
            public void onStart() {
                // The loading view is hidden whatever the outcome; on failure the screen stays
                // open so the reviewer can try again.
                hideLoading();
                if (success) {
                    Message message = Message.obtain();
                    // Subscribers to the default EventBus get 36010 after a pass and 36011 after a
                    // refusal.
                    message.what = pass ? 36010 : 36011;
                    EventBus.getDefault().post(message);
                    popBackOrExit();
                }
            }
        });
    }
}
