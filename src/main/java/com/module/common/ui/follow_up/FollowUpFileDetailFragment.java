/*
 * Shows a follow-up file record on the survey detail screen, with a patient summary above and a
 * next-follow-up date picker. The survey comes from FollowupRegistry rather than from arguments.
 * onCreate reads the context entity and copy mode, then loads the patient and routes it through
 * the view model's tasks LiveData into the top binding. Submitting sends the survey as a new
 * record with a fixed XID and context type. A successful response posts 22002 on EventBus, which
 * this fragment's own subscriber also receives, closing the screen. In copy mode, a footer button
 * reopens the screen in edit mode for the same entity.
 */
package com.module.common.ui.follow_up;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.core.BaseErrorHandler;

import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.databinding.FollowUpFileBottomBinding;
import com.module.common.ui.databinding.FollowUpFileTopBinding;
import com.module.common.ui.databinding.StdLayoutBottomButtonBinding;
import com.module.common.ui.survey.SurveyDetailFragment;
import com.module.data.http.request.CreateSurveyRequest;
import com.module.data.model.survey.ItemSurvey;
import com.module.entities.base.StringValue;
import com.module.entities.followup.FollowUpFilePatient;

import app.ui.DatePickerBuilder;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import java.util.Calendar;

import app.followup.FollowUpRepository;

import org.greenrobot.eventbus.EventBus;

import app.bundle.ArgumentsBuilder;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FollowUpFileDetailFragment extends SurveyDetailFragment {

    public String contextEntityId;
    /**
     * Only decides whether the copy button is added to the footer.
     */
    public boolean copyMode;

    /**
     * Its tasks LiveData carries the loaded patient to onPatientLoaded.
     */
    public FollowupViewModel viewModel5;
    public FollowUpFileTopBinding topBinding;
    public FollowUpFileBottomBinding bottomBinding;

    public boolean showEditButton() {
        return false;
    }

    @Override
    public boolean isSurveyEditable() {
        // Answers follow the inherited edit mode.
        return editMode;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with unregistering in onDestroy, so no messages arrive after
        // the fragment is destroyed.
        EventBus.getDefault().register(this);
        // requireArguments throws if the fragment was created without arguments, so it must be
        // opened through navigateToFollowUpFile.
        contextEntityId = requireArguments().getString("extra_context_entity_id");
        copyMode = requireArguments().getBoolean("extra_copy_followup_file");
        viewModel5 = new ViewModelProvider(this).get(FollowupViewModel.class);
        // The observer is attached before loadPatient so the result is not missed.
        viewModel5.getTasks().observe(this, this::onPatientLoaded);
        loadPatient();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message message) {
        // 22002 is the code doSubmit posts after saving, so every registered instance of this
        // screen closes itself then.
        if (message.what == 22002) {
            getNavViewModel().getCloseEvent().setValue(true);
        }
    }

    public void loadPatient() {
        showLoading();
        // onSuccess stores the response data in the patient field. onStart publishes that field
        // and hides the loading indicator; if onSuccess has not run, it publishes null.
        FollowUpRepository.getInstance().getFollowupFilePatient(contextEntityId, new SuccessOnlyCallback() {
            public FollowUpFilePatient patient;

            @Override
            public void onStart() {
                viewModel5.getTasks().setValue(patient);
                hideLoading();
            }

            @Override
            public void onSuccess(HttpResult result) {
                patient = (FollowUpFilePatient) result.getData();
            }
        });
    }

    @Override
    public View createHeaderView(ViewGroup container) {
        // Inflates the follow_up_file_bottom layout; tapping it opens the date picker.
        bottomBinding = (FollowUpFileBottomBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.follow_up_file_bottom, container, false);
        bottomBinding.bottomLayout.setOnClickListener(this::onNextDateClick);
        return bottomBinding.getRoot();
    }

    @Override
    public String getPromptTitle() {
        return getString(R.string.finish_record);
    }

    @Override
    public String getConfirmMessage() {
        return getString(R.string.finish_record_hint);
    }

    @Override
    public View createFooterView(ViewGroup container) {
        // Inflates the follow_up_file_top layout and keeps the binding, because onPatientLoaded
        // and onEditModeChanged use it later.
        topBinding = (FollowUpFileTopBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.follow_up_file_top, container, false);
        topBinding.setSurvey(getSurvey());
        return topBinding.getRoot();
    }

    public final void onPatientLoaded(FollowUpFilePatient patient) {
        // Depends on topBinding existing, that is, on createFooterView having run.
        topBinding.setPatient(patient);
        scrollToTop();
    }

    public final void onNextDateClick(View view) {
        showDatePicker();
    }

    public final void onNextDateSelected(String date) {
        // Stores the date on the survey and shows it in dark bold text in place of the placeholder
        // style.
        getSurvey().setNextFollowupDate(date);
        bottomBinding.timeView.setText(date);
        bottomBinding.timeView.setTextColor(ContextCompat.getColor(context, R.color.std_text_color_black_33));
        bottomBinding.timeView.getPaint().setFakeBoldText(true);
    }

    @Override
    public void onInflateFooter(LayoutInflater inflater, ViewGroup parent) {
        super.onInflateFooter(inflater, parent);
        if (copyMode) {
            StdLayoutBottomButtonBinding buttonBinding = (StdLayoutBottomButtonBinding) DataBindingUtil.inflate(inflater, R.layout.std_layout_bottom_button, parent, true);
            buttonBinding.setText(getString(R.string.copy_followup_file));
            buttonBinding.button.setOnClickListener(this::onCopyClick);
        }
    }

    @Override
    public ItemSurvey getSurvey() {
        // Every call reads the registry's current survey, so the content is whatever was
        // registered before launch.
        return FollowupRegistry.getInstance().getSurvey();
    }

    @Override
    public void doSubmit(CreateSurveyRequest request) {
        // The fixed XID and context type, together with this screen's entity and sender, make the
        // request a new record. The sender is set only when a key provider exists.
        request.setXID("0");
        request.setContextTypeXID(new StringValue("500500005"));
        request.setContextEntityXID(new StringValue(contextEntityId));
        if (FollowupRegistry.getKeyProvider() != null) {
            request.setSenderXID(new StringValue(FollowupRegistry.getKeyProvider().getKey()));
        }
        FollowUpRepository.getInstance().createChronicFollowup(request, new BaseErrorHandler(context) {
            @Override
            public void onStart() {
                hideLoading();
            }

            @Override
            public void onSuccess(HttpResult response) {
                // Null data means nothing is posted, and the screen stays open.
                if (response.getData() == null) {
                    return;
                }
                // 通知其它页面刷新
                Message message = Message.obtain();
                message.what = 22002;
                EventBus.getDefault().post(message);
            }
        });
    }

    @Override
    public void onEditModeChanged(boolean editMode) {
        // The null checks skip bindings that have not been inflated yet.
        if (topBinding != null) {
            topBinding.setVisibleFlag(editMode);
        }
        if (bottomBinding != null) {
            // Footer visibility is tied to edit mode, but only once the header binding exists.
            setFooterVisible(editMode);
        }
    }

    private void showDatePicker() {
        // The minimum date is now, so past dates cannot be chosen.
        new DatePickerBuilder(context, this::onNextDateSelected)
                .setMinDateIfPresent(Calendar.getInstance().getTime())
                .setTitle(getString(R.string.follow_up_info_next_date))
                .build()
                .show();
    }

    private void onCopyClick(View view) {
        // Reopens the screen with the same title and entity, in edit mode and without copy mode.
        String title = getTitleConfig().getTitle();
        launchFollowUpFile(context, title, true, contextEntityId);
    }

    public static void launchFollowUpFile(Context context, String title, boolean editMode, String contextEntityId) {
        // Opens the screen with copy mode off.
        navigateToFollowUpFile(context, title, editMode, contextEntityId, false);
    }

    public static void navigateToFollowUpFile(
            Context context,
            String title,
            boolean editMode,
            String contextEntityId,
            boolean copyMode) {
        // These keys must match those read in onCreate; key_edit is not read in this class.
        Bundle args = new ArgumentsBuilder()
                .setTitle(title)
                .putBoolean("key_edit", editMode)
                .putString("extra_context_entity_id", contextEntityId)
                .putBoolean("extra_copy_followup_file", copyMode)
                .getArgs();

        NavActivity.start(context, R.navigation.nav_common_followup, R.id.followUpFileDetailFragment, args);
    }
}
