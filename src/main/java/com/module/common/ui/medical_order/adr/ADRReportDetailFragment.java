/*
 * Shows an ADR report as a list of questions, either as a blank form that a patient fills in (edit
 * mode) or as a saved report read back under a result header. Each page change fetches either the
 * organization's questions or the report detail by feedback id and appends them. bindItem then
 * wires text, date, choice and drug-list rows by their layout type, and the editors write answers
 * into the item objects. Edit fields stay unfocusable until tapped, and focusedEditText tracks the
 * active field so that pickers and option taps can clear it first. The footer button either
 * validates and submits the patient's answers, or, for other roles, opens a comment dialog that
 * sends review feedback. Outcomes come back through ADRViewModel's LiveData to drive the success
 * toast and the button's enabled state.
 */
package com.module.common.ui.medical_order.adr;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleListFragment;
import com.module.common.ui.common.view_model.StdLayoutBottomButtonViewModel;
import com.module.common.ui.databinding.LayoutAdrTopViewResultBinding;
import com.module.common.ui.databinding.StdNavLayoutBottomButtonBinding;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.common.ui.dialog.StdDialogConfig;
import com.module.data.databinding.ItemAdrDateQuestionBinding;
import com.module.data.databinding.ItemAdrDrugOptionBinding;
import com.module.data.databinding.ItemAdrDrugsQuestionBinding;
import com.module.data.databinding.ItemAdrMultiOptionBinding;
import com.module.data.databinding.ItemAdrOptionQuestionBinding;
import com.module.data.databinding.ItemAdrSingleOptionBinding;
import com.module.data.databinding.ItemAdrTextQuestionBinding;
import com.module.data.http.request.CreateADRFeedbackRequest;
import com.module.data.http.request.ReportADRRequest;
import session.UserSession;
import com.module.data.model.adr.ADRReportDetail;
import com.module.data.model.adr.ItemADROption;
import com.module.data.model.adr.ItemADRQuestion;
import com.module.entities.MenuAliasConfiguration;
import com.module.entities.adr.ADROption;
import com.module.entities.adr.ADRQuestion;
import com.module.entities.adr.DrugInfo;
import com.module.util.CollectionUtils;
import com.module.util.KeyboardUtils;
import com.module.util.ToastUtils;

import unread.ADRFeedbackService;

import ui.base.ListPageConfig;
import ui.base.ViewEventListener;

import app.bundle.ArgumentsBuilder;

import colorbinding.HolderBinder;

import app.config.RoleUtils;

import app.core.InvoiceService;

import org.greenrobot.eventbus.EventBus;

import java.util.Date;
import java.util.List;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import app.ui.DatePickerBuilder;

public class ADRReportDetailFragment extends NavTitleListFragment<ItemADRQuestion> {
    /**
     * Feedback id from the "extra_feedback_id" argument; it selects which report loadReportDetail
     * fetches and which report submitFeedback comments on.
     */
    public String feedbackId;
    /**
     * From "extra_edit": true shows the organization's blank form with editing listeners, false
     * shows a saved report read-only with a result header; navigateToReportDetail always passes
     * false.
     */
    public boolean editMode;
    public ADRViewModel viewModel;
    /**
     * Drives the footer button's title and enabled state; updateSubmitButton re-evaluates enabled
     * whenever a report detail is published.
     */
    public StdLayoutBottomButtonViewModel bottomButtonViewModel;

    /**
     * The EditText that last gained focus, set in onEditFocusChange; field taps, date taps and
     * option taps clear it first, so the previous field drops focus before another control acts.
     */
    public EditText focusedEditText;

    /**
     * Opens this screen in read-only mode for the given feedback id, passing the organization
     * bundle through in the arguments.
     */
    public static void navigateToReportDetail(NavController navController, String feedbackId, Bundle bundle) {
        NavFragment.navigateToWithArgs(navController,
                R.id.nav_common_adr_report,
                new ArgumentsBuilder()
                        .putString("extra_feedback_id", feedbackId)
                        .putBoolean("extra_edit", false)
                        .setOrganizationBundle(bundle)
                        .getArgs());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, editMode stays false and feedbackId stays null.
        if (getArguments() != null) {
            feedbackId = getArguments().getString("extra_feedback_id");
            editMode = getArguments().getBoolean("extra_edit");
        }

        showDefaultError();
        viewModel = new ViewModelProvider(this).get(ADRViewModel.class);
        bottomButtonViewModel = new ViewModelProvider(this).get(StdLayoutBottomButtonViewModel.class);
        bottomButtonViewModel.setIconRes(ContextCompat.getColor(context, R.color.std_white));
        bottomButtonViewModel.setEnabled(true);
        // The title follows the role and matches the click handler chosen in onInflateFooter:
        // submit for patients, handle for everyone else.
        bottomButtonViewModel.setTitle(getString(RoleUtils.isPatient() ? R.string.submit : R.string.handle));
        loadAliasAndSetTitle();
        // observeViewModel uses the view model created above, so it must stay after the
        // ViewModelProvider calls.
        observeViewModel();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The page list does not take part in nested scrolling; the option and drug lists inside
        // its rows turn it off as well.
        getListComponent().getRecyclerView().setNestedScrollingEnabled(false);
    }

    @Override
    public void onPageChanged(int pageNum) {
        super.onPageChanged(pageNum);
        // Edit mode loads the organization's blank questions through submitEdit, despite that
        // method's name; read mode loads the saved report by feedbackId.
        if (editMode) {
            submitEdit();
        } else {
            loadReportDetail();
        }
    }

    public final void loadAliasAndSetTitle() {
        // onSuccess keeps the returned alias configuration in the callback's own field and onStart
        // reads it, so the default adr_report title is used while that field is null or its alias
        // is empty.
        InvoiceService.getInstance().getMenuAliasConfiguration(getOrganizationId(), new String[]{"medicalAdverseReactionReportAlias"}, new SuccessOnlyCallback() {
            public MenuAliasConfiguration aliasConfig;

            @Override
            public void onSuccess(HttpResult result) {
                this.aliasConfig = (MenuAliasConfiguration) result.getData();
            }

            @Override
            public void onStart() {
                String title = (aliasConfig == null || TextUtils.isEmpty(aliasConfig.getMedicalAdverseReactionReportAlias())) ?
                        getString(R.string.adr_report) : aliasConfig.getMedicalAdverseReactionReportAlias();
                getTitleConfig().setTitle(title);
            }
        });
    }

    private void observeViewModel() {
        // A submit result of Boolean.TRUE shows the success toast; a published detail re-evaluates
        // whether the footer button is enabled.
        viewModel.getSubmitResult().observe(this, result -> onPopRequested((Boolean) result));
        viewModel.getDetail().observe(this, detail -> updateSubmitButton((ADRReportDetail) detail));
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return false;
    }

    @Override
    public void onInflateHeader(LayoutInflater inflater, ViewGroup viewGroup) {
        super.onInflateHeader(inflater, viewGroup);
        // Only read mode shows the result header, bound to the shared view model and the view
        // lifecycle so its LiveData-driven fields update.
        if (!editMode) {
            LayoutAdrTopViewResultBinding binding = DataBindingUtil.inflate(inflater,
                    R.layout.layout_adr_top_view_result, viewGroup, true);
            binding.setViewModel(viewModel);
            binding.setLifecycleOwner(getViewLifecycleOwner());
        }
    }

    @Override
    public void onInflateFooter(LayoutInflater inflater, ViewGroup viewGroup) {
        super.onInflateFooter(inflater, viewGroup);
        // patients only get the footer button while editing
        if (!RoleUtils.isPatient() || editMode) {
            StdNavLayoutBottomButtonBinding binding = DataBindingUtil.inflate(inflater,
                    R.layout.std_nav_layout_bottom_button, viewGroup, true);
            binding.setViewModel(bottomButtonViewModel);
            binding.setLifecycleOwner(getViewLifecycleOwner());

            // Patients validate and then send their answers; other roles open the review comment
            // dialog instead.
            if (RoleUtils.isPatient()) {
                binding.button.setOnClickListener(this::onSubmitClick);
            } else {
                binding.button.setOnClickListener(this::onHandleClick);
            }
        }
    }

    private void onSubmitClick(View view) {
        // validateRequired toasts the first unanswered required question and blocks the request.
        if (validateRequired()) {
            submitReport();
        }
    }

    public final void onHandleClick(View view) {
        showHandleDialog();
    }

    @Override
    public HolderBinder getPresenter() {
        // Each row of the page list is bound through bindItem.
        return this::bindItem;
    }

    public final void bindItem(RecyclerHolder holder) {
        // The row kind comes from the layout id used as the view type; a view type that matches
        // none of the four layouts is left as it was bound.
        if (R.layout.item_adr_text_question == holder.getItemViewType()) {
            ItemAdrTextQuestionBinding binding = (ItemAdrTextQuestionBinding) holder.getBinding();
            // Flags the bottom row; for example, with five items only position 4 gets last = true.
            binding.setLast(holder.getBindingAdapterPosition() == getListComponent().getAdapter().getItemCount() - 1);
            ADRQuestion question = binding.getQuestion();
            // The question key tags the field, and the field starts unfocusable so a first tap
            // reaches onEditClick instead of focusing directly; long-press and edit listeners are
            // enabled only in edit mode.
            binding.editText.setTag(question.getKey());
            binding.editText.setFocusable(false);
            binding.editText.setFocusableInTouchMode(false);
            binding.editText.setLongClickable(editMode);
            binding.setEdit(editMode);

            if (editMode) {
                setEditListeners(binding.editText);
            }
        } else if (R.layout.item_adr_date_question == holder.getItemViewType()) {
            ItemAdrDateQuestionBinding binding = (ItemAdrDateQuestionBinding) holder.getBinding();
            binding.setLast(holder.getBindingAdapterPosition() == getListComponent().getAdapter().getItemCount() - 1);
            final ItemADRQuestion question = binding.getQuestion();
            binding.setEdit(editMode);

            if (editMode) {
                // Dates can only be picked in edit mode; read mode attaches no click listener.
                binding.dateView.setOnClickListener(view -> {
                    onDateClick(question, view);
                });
            }
        } else if (R.layout.item_adr_option_question == holder.getItemViewType()) {
            ItemAdrOptionQuestionBinding binding = (ItemAdrOptionQuestionBinding) holder.getBinding();
            final ItemADRQuestion question = binding.getQuestion();
            binding.setLast(holder.getBindingAdapterPosition() == getListComponent().getAdapter().getItemCount() - 1);

            RecyclerView recyclerView = binding.recyclerView;
            // The nested list is unfocusable, disabled and not nested-scrolling, which leaves
            // scrolling to the outer list and focus to the rows inside it.
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setFocusable(false);
            recyclerView.setFocusableInTouchMode(false);
            recyclerView.setEnabled(false);

            // The same list object is passed to the editable binder, so deselectOtherOptions walks
            // the list that getOptions returned.
            List<ItemADROption> options = question.getOptions();

            RecyclerAdapter adapter = new RecyclerAdapter();
            recyclerView.setAdapter(adapter);
            // The binding variable id is chosen per question: one value for single-choice rows,
            // another for multi-choice rows.
            adapter.setVariableId(question.isSingleOption() ? 2 : 1);
            adapter.setItemsAndRefresh(options);

            // In edit mode each option row toggles on tap; in read mode the row only gets its tag
            // and a locked input.
            if (editMode) {
                adapter.setHolderListener(optionHolder -> bindEditableOption(question, options, optionHolder));
            } else {
                adapter.setHolderListener(optionHolder -> bindReadOnlyOption(question, optionHolder));
            }
        } else if (R.layout.item_adr_drugs_question == holder.getItemViewType()) {
            ItemAdrDrugsQuestionBinding binding = (ItemAdrDrugsQuestionBinding) holder.getBinding();
            final ADRQuestion question = binding.getQuestion();
            binding.setLast(holder.getBindingAdapterPosition() == getListComponent().getAdapter().getItemCount() - 1);
            binding.setEdit(editMode);

            RecyclerView recyclerView = binding.drugsRecyclerView;
            // Drug rows are added and removed without item animations.
            recyclerView.setItemAnimator(null);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setFocusable(false);
            recyclerView.setFocusableInTouchMode(false);
            recyclerView.setEnabled(false);
            recyclerView.getRecycledViewPool().setMaxRecycledViews(holder.getItemViewType(), 0);

            RecyclerAdapter adapter = new RecyclerAdapter();
            adapter.setVariableId(3);
            recyclerView.setAdapter(adapter);

            adapter.setItemsAndRefresh(question.getOptions());
            // Each drug row is bound with this adapter so its delete button removes it from the
            // same list.
            adapter.setHolderListener(drugHolder -> bindDrugOption(adapter, drugHolder));

            // The add button appends a default row seeded from the view model's option value; this
            // listener is set in both modes.
            binding.addButton.setOnClickListener(view -> addDrugOption(adapter, view));
        }
    }

    public final void bindDrugOption(RecyclerAdapter adapter, RecyclerHolder holder) {
        ItemAdrDrugOptionBinding binding = (ItemAdrDrugOptionBinding) holder.getBinding();
        // Only the row at adapter position 0 is marked first.
        binding.setFirst(holder.getBindingAdapterPosition() == 0);
        final ItemADROption option = binding.getOption();
        binding.setEdit(editMode);
        // Every EditText in the row, at any depth, is tagged with the row position, so all fields
        // of one drug row share a tag such as "0".
        bindEditTexts(binding.getRoot(), holder.getBindingAdapterPosition());
        // The start and end time pickers edit the option's "start~end" medication period through
        // setStartTime and setEndTime.
        binding.startTimeView.setOnClickListener(view -> onStartTimeClick(option, view));
        binding.endTimeView.setOnClickListener(view -> onEndTimeClick(option, view));
        binding.deleteView.setOnClickListener(view -> onDeleteClick(adapter, holder, view));
    }

    private void bindEditTexts(View view, int position) {
        // Depth-first walk: an EditText is bound, a ViewGroup is descended into, and any other
        // view is skipped.
        if (view instanceof EditText) {
            bindEditText((EditText) view, position);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                bindEditTexts(((ViewGroup) view).getChildAt(i), position);
            }
        }
    }

    public final void bindEditText(EditText editText, int position) {
        // Editing listeners are added only in edit mode; the field stays unfocusable either way
        // until onEditClick unlocks it.
        if (editMode) {
            setEditListeners(editText);
        }
        setupEditText(editText, String.valueOf(position), editMode);
    }

    public static void onDeleteClick(RecyclerAdapter adapter, RecyclerHolder holder, View view) {
        // The position is read at click time, so the right row is removed even after earlier rows
        // were deleted and the rest shifted up.
        adapter.removeItem(holder.getBindingAdapterPosition());
    }

    public final void addDrugOption(RecyclerAdapter adapter, View view) {
        // New rows come from ItemADROption.newDefaultOption applied to the view model's option
        // value, cast from the untyped LiveData.
        adapter.addItem(ItemADROption.newDefaultOption((ItemADROption) this.viewModel.getOption().getValue()));
    }

    public final void onDateClick(ItemADRQuestion question, View view) {
        // Clearing the focused field first lets onEditFocusChange lock it again before the picker
        // opens.
        if (focusedEditText != null) {
            focusedEditText.clearFocus();
        }
        showDatePicker(question);
    }

    public final void setEditListeners(EditText editText) {
        // A focus change records or relocks the field; a click makes the field focusable and
        // raises the keyboard.
        editText.setOnFocusChangeListener((view, hasFocus) -> {
            onEditFocusChange(view, hasFocus);
        });
        editText.setOnClickListener(view -> {
            onEditClick(view);
        });
    }

    public final void setupEditText(EditText editText, String tag, boolean longClickable) {
        // The tag names the field, either an option key or a drug row position, and the field is
        // locked as unfocusable until onEditClick.
        editText.setTag(tag);
        editText.setFocusable(false);
        editText.setFocusableInTouchMode(false);
        editText.setLongClickable(longClickable);
    }

    public final void bindEditableOption(ItemADRQuestion question, List<ItemADROption> options, RecyclerHolder holder) {
        EditText editText;
        final ItemADROption option;

        // Single-choice and multi-choice rows use different binding classes with the same field
        // names, so each branch pulls the input, edit flag and option the same way.
        if (question.isSingleOption()) {
            ItemAdrSingleOptionBinding binding = (ItemAdrSingleOptionBinding) holder.getBinding();
            editText = binding.etInput;
            binding.setEdit(true);
            option = binding.getOption();
        } else {
            ItemAdrMultiOptionBinding binding = (ItemAdrMultiOptionBinding) holder.getBinding();
            editText = binding.etInput;
            binding.setEdit(true);
            option = binding.getOption();
        }
        setEditListeners(editText);
        setupEditText(editText, option.getOptKey(), true);
        // The bound option is passed both as the option to toggle and as the clicked option, so
        // the single-choice clear skips the row just tapped.
        holder.itemView.setOnClickListener(view -> onOptionClick(option, question, options, option, view));
    }

    /**
     * Read-only option rows get no listeners and no long-press, only their tag and the locked
     * state.
     */
    public final void bindReadOnlyOption(ItemADRQuestion question, RecyclerHolder holder) {
        EditText editText;
        ADROption option;

        if (question.isSingleOption()) {
            ItemAdrSingleOptionBinding binding = (ItemAdrSingleOptionBinding) holder.getBinding();
            binding.setEdit(false);
            editText = binding.etInput;
            option = binding.getOption();
        } else {
            ItemAdrMultiOptionBinding binding = (ItemAdrMultiOptionBinding) holder.getBinding();
            binding.setEdit(false);
            editText = binding.etInput;
            option = binding.getOption();
        }
        setupEditText(editText, option.getOptKey(), false);
    }

    public final void onEditFocusChange(View view, boolean hasFocus) {
        Log.e("ADRReportDetailFragment", "setEditListener hasFocus:" + hasFocus);
        // Gaining focus records the field; losing focus relocks it, so the next tap must go
        // through onEditClick again.
        if (hasFocus) {
            this.focusedEditText = (EditText) view;
        } else {
            view.setFocusable(false);
            view.setFocusableInTouchMode(false);
        }
    }

    public final void onEditClick(View view) {
        Log.e("ADRReportDetailFragment", "setEditListener setOnClickListener");
        // Clears the previous field, unlocks this one, then posts the focus request so it runs
        // after the current click has been handled.
        if (focusedEditText != null) {
            focusedEditText.clearFocus();
        }
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.post(() -> focusAndShowKeyboard(view));
    }

    public static void focusAndShowKeyboard(View view) {
        view.requestFocus();
        KeyboardUtils.showKeyboard(view);
    }

    private void onPopRequested(Boolean popRequested) {
        // Only Boolean.TRUE shows the success toast; false and null are ignored.
        if (Boolean.TRUE.equals(popRequested)) {
            ToastUtils.show(context, getString(R.string.submit_success));
            ADRManager.getInstance().getListener();
        }
    }

    public final void showDatePicker(ItemADRQuestion question) {
        // Shows only the year, month and day fields, starting at today; the chosen text in
        // yyyy-MM-dd is written straight into the question's answer.
        new DatePickerBuilder(context, "yyyy-MM-dd", question::setAnswer)
                .setAllVisibleFields(true, true, true, false, false, false)
                .setDate(new Date())
                .build()
                .show();
    }

    public final void onStartTimeClick(ItemADROption option, View view) {
        showStartDatePicker(option);
    }

    public final void onEndTimeClick(ItemADROption option, View view) {
        showEndDatePicker(option);
    }

    public final void showEndDatePicker(ItemADROption option) {
        // The minimum date is the start part of "start~end": "A~B" and "A~" both give A, an empty
        // answer gives null, and "~B" gives an empty string.
        String startDate = option.getStartingAndEndingTimeOfMedication().getAnswer();
        startDate = TextUtils.isEmpty(startDate) ? null : startDate.split("~")[0];

        new DatePickerBuilder(context, "yyyy-MM-dd", date -> setEndTime(option, date))
                .setAllVisibleFields(true, true, true, false, false, false)
                .setDate(new Date())
                .setMinDateText(startDate, "yyyy-MM-dd")
                .build()
                .show();
    }

    public final void showStartDatePicker(ItemADROption option) {
        String answer = option.getStartingAndEndingTimeOfMedication().getAnswer();
        String[] dates;
        // The end part is used only when the split has two pieces: "A~B" gives B, while "A~"
        // splits to just ["A"] and gives null.
        String endDate = (!TextUtils.isEmpty(answer) && (dates = answer.split("~")).length > 1) ? dates[1] : null;

        new DatePickerBuilder(context, "yyyy-MM-dd", date -> setStartTime(option, date))
                .setAllVisibleFields(true, true, true, false, false, false)
                .setDate(new Date())
                .setDateTextWithPattern(endDate, "yyyy-MM-dd")
                .build()
                .show();
    }

    // the medication period is stored as "start~end"
    public static void setStartTime(ItemADROption option, String date) {
        // Keeps any existing end: "A~B" becomes "S~B", "A~" becomes "S~" because split drops the
        // trailing empty piece, and an empty answer becomes "S~".
        String startEndTime = option.getStartingAndEndingTimeOfMedication().getAnswer();
        if (!TextUtils.isEmpty(startEndTime)) {
            String[] dates = startEndTime.split("~");
            startEndTime = dates.length == 1 ? date + "~" : date + "~" + dates[1];
        } else {
            startEndTime = date + "~";
        }
        DrugInfo drugInfo = option.getStartingAndEndingTimeOfMedication();
        drugInfo.setAnswer(startEndTime);
        // The same DrugInfo was changed in place above and is then set back on the option.
        option.setStartingAndEndingTimeOfMedication(drugInfo);
    }

    public static void setEndTime(ItemADROption option, String date) {
        // Keeps the existing start: "A~B" and "A~" both become "A~E", and an empty answer becomes
        // "~E".
        String startEndTime = option.getStartingAndEndingTimeOfMedication().getAnswer();
        startEndTime = !TextUtils.isEmpty(startEndTime) ? startEndTime.split("~")[0] + "~" + date : "~" + date;
        DrugInfo drugInfo = option.getStartingAndEndingTimeOfMedication();
        drugInfo.setAnswer(startEndTime);
        option.setStartingAndEndingTimeOfMedication(drugInfo);
    }

    /**
     * Edit mode: loads the blank report form of this organization into the list.
     */
    public final void submitEdit() {
        // Failure marks the refresh as failed before the default handling runs; success appends
        // the questions, and onStart completes the refresh.
        ADRFeedbackService.getInstance().getReportQuestions(getOrganizationId(), new SuccessOnlyCallback() {
            @Override
            public boolean handleFailure(HttpResult result, Throwable error) {
                onRefreshFailed();
                return SuccessOnlyCallback.super.handleFailure(result, error);
            }

            @Override
            public void onSuccess(HttpResult result) {
                appendItems((List<ItemADRQuestion>) result.getData());
            }

            @Override
            public void onStart() {
                onRefreshComplete();
            }
        });
    }

    /**
     * Sends the answered form as the signed-in patient's report; success reaches onPopRequested.
     */
    public final void submitReport() {
        showLoading();
        ReportADRRequest request = new ReportADRRequest();
        // The adapter's current items are sent as the answer list, so the answers are whatever the
        // editors wrote into those item objects; loading is shown here and hidden in onStart.
        request.setAnswerList(getListComponent().getAdapter().getItems());
        request.setOrganizationId(getOrganizationId());
        // The patient id is taken from the signed-in session.
        request.setPatientId(UserSession.getInstance().getPatientId());
        ADRFeedbackService.getInstance().reportADR(request, new SuccessOnlyCallback() {
            @Override
            public void onSuccess(HttpResult result) {
                viewModel.getSubmitResult().setValue(result.getData());
            }

            @Override
            public void onStart() {
                hideLoading();
            }
        });
    }

    public final void loadReportDetail() {
        ADRFeedbackService.getInstance().getReportDetail(
                feedbackId,
                new SuccessOnlyCallback() {
                    // Filled by onSuccess and published in onStart, so a null result publishes
                    // null, which updateSubmitButton ignores.
                    public ADRReportDetail loadedDetail;

                    @Override
                    public boolean handleFailure(HttpResult result, Throwable error) {
                        onRefreshFailed();
                        return SuccessOnlyCallback.super.handleFailure(result, error);
                    }

                    @Override
                    public void onSuccess(HttpResult result) {
                        loadedDetail = (ADRReportDetail) result.getData();
                        if (loadedDetail != null) {
                            appendItems(loadedDetail.getAnswerList());
                        } else {
                            appendItems(null);
                        }
                    }

                    @Override
                    public void onStart() {
                        onRefreshComplete();
                        viewModel.getDetail().setValue(loadedDetail);
                    }
                });
    }

    public final void updateSubmitButton(ADRReportDetail detail) {
        // With no detail, the button keeps its current state, which onCreate set to enabled.
        if (detail == null) return;
        // The button is enabled only when the status id is the string "2"; any other status,
        // including null, disables it.
        bottomButtonViewModel.setEnabled("2".equals(detail.getStatusId()));
    }

    @Override
    public void onViewDetached(View view) {
        super.onViewDetached(view);
        ADRManager.getInstance().getListener();
    }

    public boolean validateRequired() {
        // Checks questions in list order and stops at the first failing required one, showing its
        // tip; optional questions and unrecognised kinds pass.
        List<ItemADRQuestion> questions = getListComponent().getAdapter().getItems();

        for (ItemADRQuestion question : questions) {
            if (!question.isRequired()) {
                continue;
            }

            // Choice questions, single or multi, need at least one selected option.
            if (question.isSingleOption() || question.isMultiOption()) {
                List<ItemADROption> options = question.getOptions();
                boolean singleSelected = false;

                for (int i = 0; i < options.size(); i++) {
                    if (options.get(i).isSelected()) {
                        singleSelected = true;
                        break;
                    }
                }

                if (!singleSelected) {
                    ToastUtils.show(context, getQuestionTip(question));
                    return false;
                }
            } else if (question.isText() || question.isDate()) {
                // Null or blank text fails; for example, an answer of "  " trims to empty. The
                // isEmpty check comes first so trim is never called on null.
                if (TextUtils.isEmpty(question.getAnswer()) || TextUtils.isEmpty(question.getAnswer().trim())) {
                    ToastUtils.show(context, getQuestionTip(question));
                    return false;
                }
            } else if (question.isDrugs()) {
                List<ItemADROption> options = question.getOptions();

                // A drug question needs at least one row, and every row must have its own required
                // fields filled.
                if (CollectionUtils.isEmptyList(options)) {
                    ToastUtils.show(context, getQuestionTip(question));
                    return false;
                }

                for (ItemADROption option : options) {
                    if (option.requiredEmpty()) {
                        ToastUtils.show(context, getQuestionTip(question));
                        return false;
                    }
                }
            }
        }

        return true;
    }

    public String getQuestionTip(ItemADRQuestion question) {
        // Text and drug questions get the input tip, and all others, including dates, get the
        // select tip; each is formatted with the question key.
        if (question.isText() || question.isDrugs()) {
            return getString(R.string.tip_survey_question_input, question.getKey());
        } else {
            return getString(R.string.tip_survey_question_select, question.getKey());
        }
    }

    public final void onOptionClick(ItemADROption option, ItemADRQuestion question, List<ItemADROption> options, ItemADROption clickedOption, View view) {
        // Hides the keyboard and drops field focus before toggling, so an open edit does not stay
        // active over the selection.
        KeyboardUtils.hideKeyboard(view);
        if (focusedEditText != null) {
            focusedEditText.clearFocus();
        }
        option.setSelected(!option.isSelected());
        // A single-choice question then clears one other selected option.
        if (question.isSingleOption()) {
            deselectOtherOptions(options, clickedOption);
        }
    }

    public final void deselectOtherOptions(List<ItemADROption> options, ItemADROption selectedOption) {
        // There is nothing to clear when there are no options or when the tap just turned the
        // option off.
        if (options == null || options.isEmpty() || !selectedOption.isSelected()) {
            return;
        }

        // Stops after the first other selected option; for example, with b selected, tapping c
        // selects c and clears b. Options are compared by identity.
        for (int i = 0; i < options.size(); i++) {
            ItemADROption option = options.get(i);
            if (option != null && option != selectedOption && option.isSelected()) {
                option.setSelected(false);
                break;
            }
        }
    }

    public final void showHandleDialog() {
        // Shows a text input with the review hint; the item binder hands the dialog and its config
        // to onFeedbackConfirm.
        new StdDialogBuilder(context)
                .setTitle(R.string.adr_handle_tag)
                .setShowTitle(false)
                .setShowInput(true)
                .setHint(getString(R.string.review_comment_hint))
                .setShowPositive(true)
                .setTitle(R.string.submit)
                .setItemBinder(this::onFeedbackConfirm)
                .show();
    }

    public final void onFeedbackConfirm(AppCompatDialog dialog,
                                        ViewDataBinding viewDataBinding,
                                        StdDialogConfig config,
                                        ViewDataBinding root) {
        // Dismisses the dialog first, then sends the text typed into it as the review comment.
        dialog.dismiss();
        submitFeedback(config.getInputTextString());
    }

    public final void submitFeedback(String comment) {
        CreateADRFeedbackRequest request = new CreateADRFeedbackRequest();
        request.setFeedbackId(feedbackId);
        request.setReviewComment(comment);

        ADRFeedbackService.getInstance().createFeedback(request, new SuccessOnlyCallback() {
            @Override
            public void onSuccess(HttpResult result) {
                // Only a TRUE result finishes load-more and posts a Message with what 15100 on the
                // default EventBus for other subscribers.
                if (Boolean.TRUE.equals(result.getData())) {
                    finishLoadMore();
                    Message message = Message.obtain();
                    message.what = 15100;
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
    public Drawable getBackgroundDrawable(Context context) {
        // The page background is the white standard drawable.
        return AppCompatResources.getDrawable(context, R.drawable.std_bg_white);
    }
}
