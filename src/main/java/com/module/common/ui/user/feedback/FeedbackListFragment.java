/*
 * Shows the feedback list for one platform and the actions on each entry. onCreate reads the
 * platform id, loads the revoke reasons into the shared FeedbackViewModel and listens for results
 * from other screens; onPageChanged fetches the list itself from FeedbackRepository. Providers get
 * a different row binder, a create button in the footer, and a request that clears their
 * reminders. Revoking runs from a row tap through the reasons check and a radio dialog to
 * FeedbackViewModel.revokeFeedback, and a true revokeResult calls finishLoadMore.
 */
package com.module.common.ui.user.feedback;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import com.module.common.RecyclerHolder;
import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.common.ui.base.nav.NavTitleListFragment;
import com.module.common.ui.databinding.StdLayoutBottomButtonBinding;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.common.ui.dialog.StdDialogConfig;
import com.module.customview.std.AddImageRecyclerView;
import com.module.customview.std.ItemPic;
import com.module.data.databinding.ItemFeedbackBinding;
import com.module.data.databinding.ItemFeedbackProviderBinding;
import com.module.data.model.patient.feedback.ItemFeedback;
import com.module.data.model.patient.group_filter.FilterItem;
import com.module.util.ToastUtils;
import com.module.util.CollectionUtils;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import colorbinding.HolderBinder;

import java.util.List;

import app.config.RoleUtils;

import app.feedback.FeedbackRepository;

public class FeedbackListFragment extends NavTitleListFragment<ItemFeedback> {

    private FeedbackViewModel viewModel;
    private String platformId;

    /**
     * The organization bundle is optional and is added under its key only when non-null; the
     * platform id is always put, even when null.
     */
    public static void navigateToFeedback(NavController controller, String platformId, Bundle organizationBundle) {
        Bundle bundle = new Bundle();
        bundle.putString("platformId", platformId);
        if (organizationBundle != null) {
            bundle.putBundle("organizationBundle", organizationBundle);
        }
        NavFragment.navigateToWithArgs(controller, R.id.nav_feedback, bundle);
    }

    @Override
    public int getType() {
        // Provider role yields 2, any other role 1.
        return RoleUtils.isProvider() ? 2 : 1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleConfig().setTitle(getString(R.string.me_feedback_title));
        if (getArguments() != null) {
            platformId = getArguments().getString("platformId");
        }
        // The view model is created before the observer and the load below, because both go
        // through it. Reasons start loading here so they are usually ready before a revoke tap.
        viewModel = new ViewModelProvider(this).get(FeedbackViewModel.class);
        viewModel.getRevokeResult().observe(this, this::onRevokeResult);
        viewModel.loadFeedbacks();
        // A result posted under this key on the parent fragment manager calls finishLoadMore on
        // this list.
        getParentFragmentManager().setFragmentResultListener("feedback_create_success", this, this::onCreateSuccess);
        subscribeClearReadStatus();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getListComponent().setEmptyText(getString(R.string.feedback_list_empty_provider));
    }

    @Override
    public void onPageChanged(int page) {
        super.onPageChanged(page);
        // With a null or empty platform id no request is sent, and the refresh is only ended so
        // the list stops waiting.
        if (TextUtils.isEmpty(platformId)) {
            onRefreshComplete();
        } else {
            FeedbackRepository.getInstance().getFeedbackList(platformId, new NavListFragment.ListCallback());
        }
    }

    private void onRevokeResult(Boolean success) {
        // A null or false result is ignored; only an explicit true triggers finishLoadMore.
        if (success != null && success) {
            finishLoadMore();
        }
    }

    private void onCreateSuccess(String requestKey, Bundle result) {
        finishLoadMore();
    }

    private void subscribeClearReadStatus() {
        // Runs only for providers. On success an empty-bundle result is posted on the parent
        // fragment manager under "requestClearFeedbackReadStatus" for whichever screen listens.
        if (RoleUtils.isProvider()) {
            FeedbackRepository.getInstance().cleanAllReminder((SuccessOnlyCallback) this::sendClearReadStatus);
        }
    }

    private void sendClearReadStatus(HttpResult result) {
        getParentFragmentManager().setFragmentResult("requestClearFeedbackReadStatus", new Bundle());
    }

    @Override
    public HolderBinder getPresenter() {
        // The role picks the binder, so the binding cast inside each binder has to match the row
        // layout used for that role.
        if (RoleUtils.isProvider()) {
            return createProviderBinder();
        } else {
            return createDefaultBinder();
        }
    }

    private HolderBinder createDefaultBinder() {
        return this::bindFeedbackItem;
    }

    private HolderBinder createProviderBinder() {
        return holder -> {
            ItemFeedbackProviderBinding binding = (ItemFeedbackProviderBinding) holder.getBinding();
            ItemFeedback feedback = binding.getFeedback();
            AddImageRecyclerView imageRecyclerView = binding.imageList;
            imageRecyclerView.setMode(1);
            // The image cap equals the media count, so every attached image fits; a null media
            // list gives a cap of 0 and no images.
            imageRecyclerView.setMaxCount(feedback.getMediaList() == null ? 0 : feedback.getMediaList().size());
            imageRecyclerView.setPics(feedback.getMediaList());
        };
    }

    private void bindFeedbackItem(RecyclerHolder holder) {
        ItemFeedbackBinding binding = (ItemFeedbackBinding) holder.getBinding();
        ItemFeedback item = binding.getFeedback();
        // One listener is shared by both image rows, and a tap on any image in either row opens
        // this feedback's detail.
        ImageListener imageListener = new ImageListener(this, item);
        AddImageRecyclerView imageRecyclerView1 = binding.imageList1;
        imageRecyclerView1.setMode(1);
        // Each image row shows at most 3 images: the first from the feedback's media list, the
        // second from the provider's network URLs.
        imageRecyclerView1.setMaxCount(3);
        imageRecyclerView1.setOnImageListener(imageListener);
        imageRecyclerView1.setPics(item.getMediaList());
        AddImageRecyclerView imageRecyclerView2 = binding.imageList2;
        imageRecyclerView2.setMode(1);
        imageRecyclerView2.setMaxCount(3);
        imageRecyclerView2.setOnImageListener(imageListener);
        imageRecyclerView2.setNetworkImages(item.getProviderMediaUrlList());
        // Three separate tap targets: text5 starts a revoke, the patient feedback block opens the
        // visit, and the rest of the row opens the detail.
        binding.text5.setOnClickListener(v -> onRevokeClick(item, v));
        binding.patientFeedback.getRoot().setOnClickListener(v -> onVisitClick(item, v));
        holder.itemView.setOnClickListener(v -> onItemClick(item, v));
    }

    @Override
    public void onInflateFooter(LayoutInflater inflater, ViewGroup parent) {
        // Only providers get the footer button; it is inflated straight into the parent.
        if (RoleUtils.isProvider()) {
            StdLayoutBottomButtonBinding binding = DataBindingUtil.inflate(inflater, R.layout.std_layout_bottom_button, parent, true);
            binding.setText(getString(R.string.create));
            binding.button.setOnClickListener(this::onCreateFeedbackClick);
        }
    }

    private void onCreateFeedbackClick(View v) {
        // The platform id and the current nav bundle go to the create screen.
        CreateFeedbackFragment.navigateToCreate(getNavController(), platformId, getNavBundle());
    }

    private void onItemClick(ItemFeedback item, View v) {
        FeedbackDetailFragment.navigateToDetail(getNavController(), item);
    }

    private void onVisitClick(ItemFeedback item, View v) {
        // The visit opens only when the feedback has visit info with a non-empty visit id;
        // otherwise the tap does nothing.
        if (item.getVisitInfo() != null && !TextUtils.isEmpty(item.getVisitInfo().getVisitXID())) {
            // The app registers the callback (FeedbackHelper.setCallback) to open the visit.
            FeedbackHelper.getCallback().openVisitDetail(getNavController(), item.getVisitInfo().getVisitXID());
        }
    }

    private void onRevokeClick(final ItemFeedback item, View v) {
        // Three cases on the reasons list. If it is null, no value has been published yet, so a
        // one-shot observer waits for it. If it is non-empty, the dialog opens at once. If it is
        // empty, a toast tells the user there are no reasons.
        if (viewModel.getFeedbacks().getValue() == null) {
            viewModel.getFeedbacks().observe(getViewLifecycleOwner(), new ReasonObserver(this, item));
        } else if (!CollectionUtils.isEmptyList(viewModel.getFeedbacks().getValue())) {
            showRevokeDialog(item.getFeedbackXID());
        } else {
            showToast(getString(R.string.feedback_revoke_reason_empty));
        }
    }

    private void showRevokeDialog(String feedbackId) {
        // The reasons become radio-style items with a close button and no positive button, so a
        // choice goes through the title-end click interceptor.
        new StdDialogBuilder(context).setContentText(getString(R.string.feedback_revoke_dialog_msg))
                .setShowClose(true)
                .setShowPositive(false)
                .setShowSubtitle(true)
                .setItemType(FilterItem.TYPE_FILTER_RADIO_STYLE)
                .setItems(viewModel.getFeedbacks().getValue())
                .setTitleEndClickInterceptor((dialog, config, item) -> onRevokeItemSelected(feedbackId, dialog, config, (FilterItem) item))
                .show();
    }

    private boolean onRevokeItemSelected(String feedbackId, AppCompatDialog dialog, StdDialogConfig config, FilterItem item) {
        // A missing item or an item with an empty id shows an error toast and sends no request.
        // Otherwise the revoke is sent with the feedback id and the chosen reason id.
        if (item == null || item.getItemId().isEmpty()) {
            ToastUtils.show(context, R.string.feedback_revoke_dialog_error);
            return true;
        }
        viewModel.revokeFeedback(feedbackId, item.getItemId());
        return false;
    }

    // Waits once for the revoke reasons to load, then opens the revoke dialog.
    private static class ReasonObserver implements Observer {

        private final FeedbackListFragment fragment;
        private final ItemFeedback feedback;

        private ReasonObserver(FeedbackListFragment fragment, ItemFeedback feedback) {
            this.fragment = fragment;
            this.feedback = feedback;
        }

        @Override
        public void onChanged(Object o) {
            onRevokeListLoaded((List) o);
        }

        private void onRevokeListLoaded(List reasons) {
            if (!CollectionUtils.isEmptyList(reasons)) {
                fragment.showRevokeDialog(feedback.getFeedbackXID());
            } else {
                fragment.showToast(fragment.getString(R.string.feedback_revoke_reason_empty));
            }
            fragment.viewModel.getFeedbacks().removeObserver(this);
        }
    }

    private static class ImageListener implements AddImageRecyclerView.ImageListener {

        private final FeedbackListFragment fragment;
        private final ItemFeedback feedback;

        private ImageListener(FeedbackListFragment fragment, ItemFeedback feedback) {
            this.fragment = fragment;
            this.feedback = feedback;
        }

        @Override
        public boolean onImageClick(AddImageRecyclerView rv, ItemPic item, List currentImage, int position) {
            FeedbackDetailFragment.navigateToDetail(fragment.getNavController(), feedback);
            return true;
        }
    }
}
