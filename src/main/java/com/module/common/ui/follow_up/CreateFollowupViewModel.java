/*
 * Holds the follow-up form state as LiveData, so the data-bound layouts and CreateFollowUpFragment
 * read and write the same values. Being a ViewModel, that state outlives view recreation within
 * the fragment's scope. Every field starts with no value until set, which is why the fragment
 * reads the Boolean ones through TRUE.equals.
 */
package com.module.common.ui.follow_up;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.data.model.provider.SelectProvider;

public class CreateFollowupViewModel extends NavBaseViewModel {

    /**
     * Toggled by onEditModeChanged: true only when viewing a record that was not completed.
     */
    public final MutableLiveData<Boolean> reasonVisible = new MutableLiveData<>();
    public final MutableLiveData<String> buttonText = new MutableLiveData<>();
    public final MutableLiveData<String> comment = new MutableLiveData<>();
    public final MutableLiveData<String> statusComment = new MutableLiveData<>();
    public final MutableLiveData<String> dateTime = new MutableLiveData<>();
    /**
     * Set to true by CreateFollowUpFragment.doSubmit on success. Its observer then closes the
     * screen.
     */
    public final MutableLiveData<Boolean> saveSucceeded = new MutableLiveData<>();
    /**
     * Mirrors the fragment's edit mode for the layouts.
     */
    public final MutableLiveData<Boolean> editing = new MutableLiveData<>();
    /**
     * The provider from the search screen. It must be set when secondFollowUp is true, or
     * validation stops the save.
     */
    public final MutableLiveData<SelectProvider> provider = new MutableLiveData<>();
    public final MutableLiveData<Boolean> secondFollowUpEnabled = new MutableLiveData<>();
    /**
     * Holds the inverse of the second switch. When true outside health-management mode, a next
     * follow-up date is required.
     */
    public final MutableLiveData<Boolean> fulfilled = new MutableLiveData<>();
    /**
     * Follows the first switch and decides whether the request asks for a secondary follow-up.
     */
    public final MutableLiveData<Boolean> secondFollowUp = new MutableLiveData<>();
    /**
     * A date string from the date picker. The fragment checks it only for emptiness.
     */
    public final MutableLiveData<String> nextFollowupDate = new MutableLiveData<>();

    public CreateFollowupViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<Boolean> getReasonVisible() {
        return reasonVisible;
    }

    public MutableLiveData<String> getButtonText() {
        return buttonText;
    }

    public MutableLiveData<String> getComment() {
        return comment;
    }

    public MutableLiveData<String> getDateTime() {
        return dateTime;
    }

    public MutableLiveData<Boolean> getSaveSucceeded() {
        return saveSucceeded;
    }

    public MutableLiveData<SelectProvider> getProvider() {
        return provider;
    }

    public MutableLiveData<Boolean> getSecondFollowUpEnabled() {
        return secondFollowUpEnabled;
    }

    public MutableLiveData<Boolean> getFulfilled() {
        return fulfilled;
    }

    public MutableLiveData<Boolean> getSecondFollowUp() {
        return secondFollowUp;
    }

    public MutableLiveData<String> getNextFollowupDate() {
        return nextFollowupDate;
    }

    public MutableLiveData<Boolean> getEditing() {
        return editing;
    }

    public MutableLiveData<String> getStatusComment() {
        return statusComment;
    }

    public final MutableLiveData buttonState = new MutableLiveData();
    public final MutableLiveData<String> label = new MutableLiveData<>();
    public final MutableLiveData<String> reason = new MutableLiveData<>();
    public final MutableLiveData secondFollowUpFulfilled = new MutableLiveData();
    public final MutableLiveData<Boolean> showDetail = new MutableLiveData<>();
    public final MutableLiveData<String> subtitle = new MutableLiveData<>();
    public final MutableLiveData<String> title = new MutableLiveData<>();

    public MutableLiveData getButtonState() {
        return buttonState;
    }

    public MutableLiveData<String> getLabel() {
        return label;
    }

    public MutableLiveData<String> getReason() {
        return reason;
    }

    public MutableLiveData getSecondFollowUpFulfilled() {
        return secondFollowUpFulfilled;
    }

    public MutableLiveData<Boolean> getShowDetail() {
        return showDetail;
    }

    public MutableLiveData<String> getSubtitle() {
        return subtitle;
    }

    public MutableLiveData<String> getTitle() {
        return title;
    }
}
