/*
 * Holds the LiveData the feedback screens share and runs the two FeedbackRepository calls.
 * loadFeedbacks fetches the cancellation reasons into feedbacks, and revokeFeedback sends the
 * chosen reason and publishes a Boolean to revokeResult. In both calls an anonymous
 * SuccessOnlyCallback records the outcome in a field from onSuccess or handleFailure. It publishes
 * that field, and hides loading, when onStart runs, so what observers see depends on when the
 * repository calls onStart. The setters use setValue, so they must run on the main thread.
 */
package com.module.common.ui.user.feedback;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.data.model.patient.feedback.ItemFeedbackType;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import java.util.List;

import app.feedback.FeedbackRepository;

public class FeedbackViewModel extends NavBaseViewModel {

    private final MutableLiveData<ItemFeedbackType> feedbackType = new MutableLiveData<>();
    private final MutableLiveData<Boolean> enabled = new MutableLiveData<>();
    private final MutableLiveData<String> revokeId = new MutableLiveData<>();
    private final MutableLiveData<CharSequence> description = new MutableLiveData<>();
    private final MutableLiveData<String> reason = new MutableLiveData<>();
    private final MutableLiveData<List> imageList = new MutableLiveData<>();
    private final MutableLiveData<List> visitList = new MutableLiveData<>();
    /**
     * Holds the cancellation reasons list loaded by loadFeedbacks, not feedback entries.
     * FeedbackListFragment treats a null value as "not loaded yet".
     */
    private final MutableLiveData<List> feedbacks = new MutableLiveData<>();
    private final MutableLiveData<Boolean> revokeResult = new MutableLiveData<>();

    public FeedbackViewModel(@NonNull Application application) {
        super(application);
    }

    public void setFeedbackType(ItemFeedbackType feedbackType) {
        this.feedbackType.setValue(feedbackType);
    }

    public void setEnabled(boolean enabled) {
        this.enabled.setValue(enabled);
    }

    public void setRevokeId(String revokeId) {
        this.revokeId.setValue(revokeId);
    }

    public void setDescription(CharSequence description) {
        this.description.setValue(description);
    }

    public void setReason(String reason) {
        this.reason.setValue(reason);
    }

    public void setImageList(List images) {
        this.imageList.setValue(images);
    }

    public MutableLiveData<ItemFeedbackType> getFeedbackType() {
        return feedbackType;
    }

    public MutableLiveData<Boolean> getEnabled() {
        return enabled;
    }

    public MutableLiveData<String> getRevokeId() {
        return revokeId;
    }

    public MutableLiveData<CharSequence> getDescription() {
        return description;
    }

    public MutableLiveData<String> getReason() {
        return reason;
    }

    public MutableLiveData<List> getImageList() {
        return imageList;
    }

    public MutableLiveData<List> getVisitList() {
        return visitList;
    }

    public MutableLiveData<List> getFeedbacks() {
        return feedbacks;
    }

    public MutableLiveData<Boolean> getRevokeResult() {
        return revokeResult;
    }

    public void loadFeedbacks() {
        // Loading is shown here and hidden only in the callback's onStart.
        showLoading();
        FeedbackRepository.getInstance().getCancellationReasons(new SuccessOnlyCallback() {

            private List reasons;

            @Override
            public boolean handleFailure(HttpResult httpResult, Throwable throwable) {
                // A failure clears the stored list, so a null value is what gets published for it.
                reasons = null;
                return SuccessOnlyCallback.super.handleFailure(httpResult, throwable);
            }

            @Override
            public void onSuccess(HttpResult httpResult) {
                // The response data is cast to a raw List without checking the element type.
                reasons = (List) httpResult.getData();
            }

            @Override
            public void onStart() {
                hideLoading();
                getFeedbacks().setValue(reasons);
            }
        });
    }

    /**
     * The loading indicator stays up until the callback's onStart publishes the result.
     */
    public void revokeFeedback(String feedbackId, String reasonId) {
        showLoading();
        FeedbackRepository.getInstance().saveCancellationReason(feedbackId, reasonId, new SuccessOnlyCallback() {

            private boolean success;

            @Override
            public boolean handleFailure(HttpResult httpResult, Throwable throwable) {
                success = false;
                return SuccessOnlyCallback.super.handleFailure(httpResult, throwable);
            }

            @Override
            public void onSuccess(HttpResult httpResult) {
                // Only a data value equal to Boolean.TRUE counts as success. A null, false, or any
                // non-Boolean value such as the string "true" gives false.
                success = Boolean.TRUE.equals(httpResult.getData());
            }

            @Override
            public void onStart() {
                hideLoading();
                getRevokeResult().setValue(success);
            }
        });
    }

    public final MutableLiveData<List> images = new MutableLiveData<>();
    public final MutableLiveData<java.lang.CharSequence> submitText = new MutableLiveData<>();
    public final MutableLiveData<Boolean> submitting = new MutableLiveData<>();

    public MutableLiveData<List> getImages() {
        return images;
    }

    public MutableLiveData<java.lang.CharSequence> getSubmitText() {
        return submitText;
    }

    public MutableLiveData<Boolean> getSubmitting() {
        return submitting;
    }
}
