/*
 * Shows one medical record release for review and lets the user accept, reject, refund or complete
 * pickup. loadRelease fetches the record by releaseId through the repository and publishes it to
 * the view model's release LiveData. Two sets of observers read that LiveData. applyRelease is
 * tied to the fragment's lifetime and derives the image URLs, hint flags and title left text.
 * finishRefreshing and showImages are tied to the view's lifetime. EventBus is registered in
 * onCreate and unregistered in onDestroy, so message codes 5103–5105 trigger a reload for as long
 * as the fragment exists, and a successful pickup posts 5106 to the lists.
 */
package com.aldenex.medical.provider.medical_record_release;

import android.content.Context;
import android.graphics.drawable.Drawable;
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

import com.module.common.ui.base.FragmentConfig;
import com.module.common.ui.base.TitleConfig;
import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.common.ui.util.LoadingDialogFragment;
import com.module.customview.std.AddImageRecyclerView;
import com.module.data.model.medical_record_release.ItemMedicalRecordRelease2;
import com.module.entities.medical_record_release.MedicalRecordReleaseMedia;
import com.module.util.ToastUtils;
import com.module.util.CollectionUtils;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentMedicalRecordReleaseReviewDetailBinding;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.bundle.ArgumentsBuilder;

import org.greenrobot.eventbus.ThreadMode;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.medical.release.MedicalRecordReleaseRepository;

import app.common.util.DebouncedClickListener;

public class MedicalRecordReleaseReviewDetailFragment extends NavTitleFragment {
    public FragmentMedicalRecordReleaseReviewDetailBinding binding;
    public MedicalRecordReleaseReviewViewModel viewModel;
    /**
     * Read from the arguments, so it stays null when none were given, and it is passed unchanged
     * to every loadReleaseDetail call.
     */
    public String releaseId;
    /**
     * True only when navigateToDetailWithVerification is called with true; openDetail and
     * navigateToDetail always pass false.
     */
    public boolean verification;

    /**
     * Assigned in onViewCreated; showImages dereferences it, so images can only be applied while a
     * view exists.
     */
    public AddImageRecyclerView imageRecyclerView;


    @Override
    public FragmentConfig getFragmentConfig() {
        return new FragmentConfig.FragmentConfigBuilder()
                .withBackgroundRes(R.drawable.std_bg_accent)
                .withBgTintAccent(false)
                .withStatusBarLight(false)
                .build();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            releaseId = getArguments().getString("extra_medical_record_release_id");
            verification = getArguments().getBoolean("extra_medical_record_release_verification", false);
        }
        // Scoped to this fragment, so the loaded release and the hint flags live in the ViewModel
        // rather than in fragment fields.
        viewModel = new ViewModelProvider(this).get(MedicalRecordReleaseReviewViewModel.class);
        // Set before any observer is attached or any load starts.
        viewModel.getDeliveryHint().setValue(verification);
        // The observer is attached and the first load started before the view exists; applyRelease
        // therefore runs even without a view, while the view-bound observers are added later in
        // bindLifecycleOwner.
        observeViewModel();
        loadRelease(false);
    }

    private void observeViewModel() {
        viewModel.getRelease().observe(this, this::applyRelease);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message msg) {
        // Codes 5103–5105 reload with the refund flag cleared; every other code, including the
        // 5106 this fragment posts itself, is ignored.
        switch (msg.what) {
            case 5103:
            case 5104:
            case 5105:
                loadRelease(false);
                break;
        }
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_medical_record_release_review_detail, container, false);
        // Without a lifecycle owner, LiveData used in the bound layout would not push updates into
        // the views.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RefreshLayout refreshLayout = binding.refreshLayout;
        // context is the base class's field; the white accent keeps the header visible on the
        // accent background.
        ClassicsHeader header = new ClassicsHeader(context)
                .setAccentColor(context.getColor(R.color.std_white));
        refreshLayout.setRefreshHeader(header);
        imageRecyclerView = binding.imageRecycler;
        imageRecyclerView.setMode(1);
        // Must run after imageRecyclerView is assigned just above, because a pending refundTitle
        // value is delivered to showImages as soon as the observer becomes active.
        bindLifecycleOwner();
        binding.rejectButton.setOnClickListener(this::onRejectClick);
        binding.acceptButton.setOnClickListener(this::onAcceptClick);
        binding.submitButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Pickup only starts from the dialog's neutral button; the outer listener is
                // debounced so repeated taps do not stack dialogs.
                new StdDialogBuilder(context)
                        .setContentText(getString(R.string.tip_all_medical_record_release_info_pickup))
                        .setNeutralClickListener(new DebouncedClickListener() {
                            @Override
                            public void onSafeClick(View v) {
                                requestPickup();
                            }
                        })
                        .show();
            }
        });
        refreshLayout.setOnRefreshListener(this::onRefresh);
    }

    @Override
    public void onViewDetached(View view) {
        super.onViewDetached(view);
        // Reloads with the refund flag set, so the next applyRelease either opens the refund
        // screen or shows the "all refunded" toast.
        loadRelease(true);
    }

    private void bindLifecycleOwner() {
        // These observers are removed when the view is destroyed, so they never touch a binding
        // from a previous view.
        viewModel.getRelease().observe(getViewLifecycleOwner(), this::finishRefreshing);
        viewModel.getRefundTitle().observe(getViewLifecycleOwner(), this::showImages);
    }

    public final void loadRelease(boolean noProgress) {
        // The flag is stored before the request and read by applyRelease when the result arrives;
        // a plain reload writes false, which drops a refund request that is still pending.
        viewModel.getReasonHint().setValue(noProgress);
        showLoading();
        MedicalRecordReleaseRepository.getInstance()
                .loadReleaseDetail(releaseId, new SuccessOnlyCallback() {
                    // Holds the record between onSuccess and onStart. If it is still null when
                    // onStart publishes it, applyRelease returns early while finishRefreshing
                    // still stops the refresh animation.
                    public ItemMedicalRecordRelease2 release;

                    @Override
                    public void onSuccess(HttpResult result) {
                        release = (ItemMedicalRecordRelease2) result.getData();
                    }

                    @Override
                    public void onStart() {
                        // Publishing here drives both applyRelease and finishRefreshing; loading
                        // is hidden in the same step.
                        viewModel.getRelease().setValue(release);
                        hideLoading();
                    }
                });
    }

    public final void applyRelease(ItemMedicalRecordRelease2 release) {
        if (release == null) {
            return;
        }
        List<MedicalRecordReleaseMedia> mediaList = release.getPatientMediaList();
        // With media, the URLs go into refundTitle, which feeds showImages, and the two hints are
        // set to true and false. Without media, the hints flip and refundTitle keeps its previous
        // value.
        if (!CollectionUtils.isEmptyList(mediaList)) {
            List<String> imageUrls = new ArrayList<>();
            for (MedicalRecordReleaseMedia media : mediaList) {
                imageUrls.add(media.getUrl());
            }
            viewModel.getRefundTitle().setValue(imageUrls);
            viewModel.getPrepaymentHint().setValue(true);
            viewModel.getSupplementaryHint().setValue(false);
        } else {
            viewModel.getPrepaymentHint().setValue(false);
            viewModel.getSupplementaryHint().setValue(true);
        }
        // The refund left text is shown only when a refund is available and this is not a
        // verification with write-off available. For example, verification true with both flags
        // true hides it; verification false with refund available shows it.
        getTitleConfig().setShowLeftText(!(verification && release.isWriteOffAvailable()) && release.isRefundAvailable());
        // A refund was requested before this load: open it now, or tell that everything is refunded
        if (Boolean.TRUE.equals(viewModel.getReasonHint().getValue())) {
            if (release.isRefundAvailable()) {
                MedicalRecordReleaseReviewRefundFragment.navigateTo(getNavController(), release.getMedicalRecordReleaseId());
            } else {
                ToastUtils.show(context, getString(R.string.tip_refund_all_amount));
            }
            // Cleared so later updates of the same release, such as after pickup, do not navigate
            // again.
            viewModel.getReasonHint().setValue(false);
        }
    }

    public final void finishRefreshing(ItemMedicalRecordRelease2 release) {
        // The release argument is unused; this only stops a pull-to-refresh animation that is in
        // progress.
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.finishRefresh();
        }
    }

    public final void showImages(List<String> images) {
        imageRecyclerView.setNetworkImages(images);
    }

    public final void onRefresh(RefreshLayout refreshLayout) {
        // Shows a loading dialog of type 4 and then reloads with the refund flag cleared.
        getLoadingVM().showLoadingWithConfig(new LoadingDialogFragment.LoadingConfig.LoadingConfigBuilder()
                .setType(4)
                .build());
        loadRelease(false);
    }

    private void onAcceptClick(View v) {
        // Uses the loaded record's id rather than releaseId, and does nothing until a release has
        // loaded; the same holds for reject.
        ItemMedicalRecordRelease2 release = viewModel.getRelease().getValue();
        if (release == null) {
            return;
        }
        MedicalRecordReleaseReviewAcceptFragment.navigateToReviewAccept(
                getNavController(), release.getMedicalRecordReleaseId());
    }

    private void onRejectClick(View v) {
        ItemMedicalRecordRelease2 release = viewModel.getRelease().getValue();
        if (release == null) {
            return;
        }
        MedicalRecordReleaseReviewRejectFragment.navigateTo(getNavController(), release.getMedicalRecordReleaseId());
    }

    @Override
    public Drawable getBackgroundDrawable(Context context) {
        return null;
    }

    /**
     * Starts a new NavActivity at this destination, always with verification false.
     */
    public static void openDetail(Context context, String id) {
        // Starts the nav_root graph at the review graph with this fragment as destination; the
        // left title text carries the refund label that applyRelease shows or hides.
        NavActivity.startForResultWithDestinations(context,
                new ArgumentsBuilder()
                        .setTitleConfig(new TitleConfig.TitleConfigBuilder()
                                .setTitleText(context.getString(R.string.medical_record_release_review_detail))
                                .setTitleTextColor(R.color.std_white)
                                .setBackgroundRes(R.color.transparent)
                                .setBackIconRes(R.drawable.common_ui_title_back_white)
                                .setLeftText(context.getString(R.string.refund))
                                .setLeftTextColor(R.color.std_white)
                                .build())
                        .putString("extra_medical_record_release_id", id)
                        .putBoolean("extra_medical_record_release_verification", false)
                        .getArgs(),
                null,
                R.navigation.nav_root,
                R.id.nav_medical_record_release_review,
                R.id.medicalRecordReleaseReviewDetailFragment);
    }

    /**
     * Entry used by the list rows, always without verification.
     */
    public static void navigateToDetail(NavController navController, String id) {
        navigateToDetailWithVerification(navController, id, false);
    }

    public static void navigateToDetailWithVerification(NavController navController, String id, boolean isVerification) {
        NavFragment.navigateToUri(navController,
                Uri.parse("nav://medicalRecordReleaseReview")
                        .buildUpon()
                        .appendPath("detail")
                        .build(),
                new ArgumentsBuilder()
                        .setTitleConfig(new TitleConfig.TitleConfigBuilder()
                                .setTitleText(navController.getContext().getString(R.string.medical_record_release_review_detail))
                                .setTitleTextColor(R.color.std_white)
                                .setBackgroundRes(R.color.transparent)
                                .setBackIconRes(R.drawable.common_ui_title_back_white)
                                .setLeftText(navController.getContext().getString(R.string.refund))
                                .setLeftTextColor(R.color.std_white)
                                .build())
                        .putString("extra_medical_record_release_id", id)
                        .putBoolean("extra_medical_record_release_verification", isVerification)
                        .getArgs());
    }

    /**
     * Returns silently when no release has loaded or it has no pickup code; otherwise it writes
     * the release off by its pickup code.
     */
    public final void requestPickup() {
        ItemMedicalRecordRelease2 release = viewModel.getRelease().getValue();
        if (release == null) {
            return;
        }
        if (TextUtils.isEmpty(release.getPickupCode())) {
            return;
        }
        showLoading();
        MedicalRecordReleaseRepository.getInstance().scanCodeWriteOff(release.getPickupCode(), new SuccessOnlyCallback() {
            @Override
            public void onSuccess(HttpResult result) {
                // Replacing the LiveData value with the returned record re-runs applyRelease and
                // finishRefreshing with the updated state.
                viewModel.getRelease().setValue((ItemMedicalRecordRelease2) result.getData());
                // Let the review lists know that a release was picked up
                Message msg = Message.obtain();
                // Only the list with status "2" reacts to 5106; this fragment's own handler
                // ignores it.
                msg.what = 5106;
                EventBus.getDefault().post(msg);
            }

            @Override
            public void onStart() {
                // Loading is hidden here in onStart, not in onSuccess.
                hideLoading();
            }
        });
    }
}
