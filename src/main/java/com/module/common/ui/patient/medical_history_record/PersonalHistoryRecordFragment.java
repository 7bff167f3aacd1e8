/*
 * Lists a patient's personal-history items, lets the user pick an answer for each from a bottom
 * dialog or add a custom item, and saves the list. The "saveToLocal" argument selects one of two
 * modes. Remote mode pages the list from HealthRecordService and saves through the view model;
 * local mode shows records passed in the arguments and returns the edited list to the calling
 * activity. Selections are written straight into the record objects held by the adapter, so saving
 * reads those same objects. The view model's title LiveData carries custom item names from the
 * input dialog to addCustomRecord, and its recordList LiveData controls the save button.
 */
package com.module.common.ui.patient.medical_history_record;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import com.module.common.RecyclerHolder;
import com.module.common.ui.R;
import com.module.common.ui.base.TitleConfig;
import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.common.ui.base.nav.NavTitleListFragment;
import com.module.common.ui.databinding.StdLayoutBottomButtonBinding;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.common.ui.dialog.StdDialogConfig;
import com.module.data.databinding.ItemAddPersonalHistoryRecordBinding;
import com.module.data.model.base.ItemMap;
import com.module.data.model.medical_record.ItemStructureMedicalHistoryRecord;
import com.module.data.model.medical_record.OptionData;
import com.module.util.CollectionUtils;

import colorbinding.HolderBinder;

import app.ui.DialogPosition;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.bundle.ArgumentsBuilder;

import ui.base.ListPageConfig;

import app.api.HealthRecordService;

public class PersonalHistoryRecordFragment extends NavTitleListFragment<ItemStructureMedicalHistoryRecord> {
    public PersonalHistoryRecordViewModel viewModel;
    public String patientId;
    /**
     * True when the caller wants the list returned as an activity result instead of sent to the
     * server. It is read once, in onCreate.
     */
    public boolean saveToLocal;
    public StdLayoutBottomButtonBinding bottomButtonBinding;

    /**
     * In local mode nothing is sent: saveResult is set to true directly, so onSaveResult returns
     * the adapter's items to the caller. Otherwise the items go to the view model's save together
     * with the context and patient id.
     */
    public final void onSaveClick(View view) {
        var list = getListComponent().getAdapter().getItems();
        if (saveToLocal) {
            viewModel.getSaveResult().setValue(true);
        } else {
            viewModel.save(context, patientId, list);
        }
    }

    /**
     * Besides answering the question, this loads the local records. When "saveToLocal" is true it
     * copies the "localPersonalHistoryRecords" list into the adapter (adding nothing if that list
     * is null) and completes the refresh. It returns true only in that mode, and false when there
     * are no arguments.
     */
    @Override
    public boolean isAutoLoadMore() {
        boolean localOnly;
        ArrayList<ItemStructureMedicalHistoryRecord> records;
        if (getArguments() != null) {
            localOnly = getArguments().getBoolean("saveToLocal");
            records = getArguments().getParcelableArrayList("localPersonalHistoryRecords");
        } else {
            localOnly = false;
            records = null;
        }

        if (localOnly) {
            List<ItemStructureMedicalHistoryRecord> temp = new ArrayList<>();
            if (records != null) {
                temp.addAll(records);
            }
            appendItems(temp);
            onRefreshComplete();
        }

        return localOnly;
    }

    @Override
    public boolean isLoadMoreEnabled() {
        // Missing arguments disable loading as well, the same as local mode.
        return getArguments() != null && !getArguments().getBoolean("saveToLocal");
    }

    @Override
    public void onPageChanged(int pageIndex) {
        super.onPageChanged(pageIndex);
        // Requests personal-history records with no problem type; the ListCallback feeds the
        // result into the list.
        HealthRecordService.getInstance().listHealthRecords("XPersonalHistory", null, patientId, new NavListFragment.ListCallback());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            saveToLocal = getArguments().getBoolean("saveToLocal");
            patientId = getArguments().getString("patientId");
        }
        viewModel = new ViewModelProvider(this).get(PersonalHistoryRecordViewModel.class);

        // Observed with the fragment as owner; each non-blank value set through the custom-record
        // dialog becomes a new list item.
        viewModel.getTitle().observe(this, this::addCustomRecord);
    }

    @NonNull
    @Override
    public HolderBinder getPresenter() {
        return holder -> this.bindItemHolder(holder);
    }

    /**
     * Runs for each bound row and overwrites the record type, so every row carries
     * "XPersonalHistory" whatever the loaded data held.
     */
    private void bindItemHolder(RecyclerHolder holder) {

        ItemAddPersonalHistoryRecordBinding presenter = (ItemAddPersonalHistoryRecordBinding) holder.getBinding();
        var model = presenter.getHistoryRecord();

//      强制类型
        model.setRecordType("XPersonalHistory");

        // Each bind creates a new debounced listener that captures this row's record, so a
        // recycled row opens the dialog for the record it now shows.
        presenter.optionView.setOnClickListener(new RecordClickListener(this, model));
    }

    public static void openOptionDialog(PersonalHistoryRecordFragment fragment, ItemStructureMedicalHistoryRecord record) {
        fragment.showOptionDialog(record);
    }

    /**
     * Null records are ignored. With no options the user gets a yes/no choice whose ids are "1"
     * and "2"; otherwise the record's own option list is shown as a recycler. Either way, a static
     * handler writes the choice back into the record.
     */
    public final void showOptionDialog(ItemStructureMedicalHistoryRecord model) {
        if (model == null) {
            return;
        }

        if (CollectionUtils.isEmptyList(model.getOptionDataList())) {
//          没有选项时提供 是/否 选择
            new StdDialogBuilder(context, DialogPosition.BOTTOM)
                .setTitle(model.getDisplayName())
                .setShowTitle(false)
                .setItems(Arrays.asList(
                    new ItemMap("1", getString(R.string.yes)),
                    new ItemMap("2", getString(R.string.no))))
                .setShowSubtitle(true)
                .setShowPositive(false)
                .setItemClickListener((dialog, config, button, item) -> onItemMapSelected(model, dialog, config, button, (ItemMap) item))
                .show();
            return;
        }

        new StdDialogBuilder(context, DialogPosition.BOTTOM)
            .setTitle(model.getDisplayName())
            .setShowTitle(false)
            .setItemType(OptionData.TYPE_RECYCLER)
            .setItems(model.getOptionDataList())
            .setShowSubtitle(true)
            .setShowPositive(false)
            .setItemClickListener((dialog, config, button, item) -> onOptionSelected(model, dialog, config, button, (OptionData) item))
            .show();
    }

    /**
     * Dismisses the dialog first, then copies the option only when it is both selected and a
     * single option. The same id and name go into both the denied-code fields and the
     * single-option fields.
     */
    public static void onOptionSelected(ItemStructureMedicalHistoryRecord model, AppCompatDialog dialog, StdDialogConfig config, int button, OptionData item) {
        dialog.dismiss();
        if (item == null) {
            return;
        }

        if (item.isSelected() && item.isSingleOption()) {
            model.setPersonalDeniedCode(item.getOptionId());
            model.setPersonalDeniedCodeName(item.getOptionName());
            model.setSingleOptionId(item.getOptionId());
            model.setSingleOptionName(item.getOptionName());
        }
    }

    public static void onItemMapSelected(ItemStructureMedicalHistoryRecord model, AppCompatDialog dialog, StdDialogConfig config, int button, ItemMap item) {
        dialog.dismiss();
        if (item == null) {
            return;
        }

        // Copies only a selected entry. For the yes/no dialog the id is "1" or "2" and the name is
        // the localized yes or no text.
        if (item.isSelected()) {
            model.setPersonalDeniedCode(item.getId());
            model.setPersonalDeniedCodeName(item.getName());
            model.setSingleOptionId(item.getId());
            model.setSingleOptionName(item.getName());
        }
    }

    @Override
    public void onInflateFooter(LayoutInflater inflater, ViewGroup footerView) {
        super.onInflateFooter(inflater, footerView);

        // Attached to the footer immediately because the last argument is true. The button starts
        // hidden, and updateSaveButtonVisibility shows it later.
        bottomButtonBinding = DataBindingUtil.inflate(inflater, R.layout.std_layout_bottom_button, footerView, true);
        bottomButtonBinding.setLifecycleOwner(getViewLifecycleOwner());
        bottomButtonBinding.setText(getString(R.string.save));

        bottomButtonBinding.getRoot().setOnClickListener(this::onSaveClick);

        bottomButtonBinding.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void onViewDetached(View emptyView) {
        // Shows an input dialog limited to 50 characters. The confirmed text reaches
        // addCustomRecord through the view model's title LiveData.
        new StdDialogBuilder(context)
            .setTitle(R.string.add_person_history_custom)
            .setShowTitle(false)
            .setShowInput(true)
            .setMaxLengthLimit(50)
            .setSubtitle(R.string.record_custom_hint)
            .setAutoDismiss(true)
            .setPositiveButtonBinder((dialog, binding, config) -> onCustomRecordConfirmed(dialog, binding, config))
            .show();
    }

    /**
     * Sends the text to the view model instead of straight to the list. It may be blank;
     * addCustomRecord drops blank values.
     */
    public final void onCustomRecordConfirmed(AppCompatDialog dialog, ViewDataBinding binding, StdDialogConfig config) {
        String title = config.getInputTextString();
        viewModel.setTitle(title);
        dialog.dismiss();
    }

    public final void addCustomRecord(String title) {
        // Null, empty or whitespace-only titles add nothing; "  " trims to empty and is skipped. A
        // title that passes is stored untrimmed.
        if (title == null || TextUtils.isEmpty(title.trim())) {
            return;
        }

        var record = new ItemStructureMedicalHistoryRecord();
        record.setDisplayName(title);
        record.setRecordType("XPersonalHistory");

        // Added only to the adapter; it reaches the server or the caller only when the list is
        // saved.
        getListComponent().getAdapter().addItem(record);
    }

    @Override
    public void onRefreshComplete() {
        super.onRefreshComplete();
        // Shows the save button when the list has items or when the title's left text is shown. So
        // when the custom-add action is offered, the button appears even for an empty list.
        viewModel.getRecordList().setValue(getItemCount2() > 0 || getTitleConfig().isShowLeftText());
    }

    @Override
    public int getType() {
        return ItemStructureMedicalHistoryRecord.TYPE_ADD_PERSONAL_HISTORY;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both observers use the view lifecycle owner because they touch footer views that exist
        // only while the view does.
        viewModel.getRecordList().observe(getViewLifecycleOwner(), this::updateSaveButtonVisibility);

        viewModel.getSaveResult().observe(getViewLifecycleOwner(), this::onSaveResult);
    }

    public final void updateSaveButtonVisibility(Boolean show) {
        bottomButtonBinding.getRoot().setVisibility(Boolean.TRUE.equals(show) ? View.VISIBLE : View.GONE);
    }

    /**
     * On true it asks the parent to refresh, returns the adapter's items as a new list under
     * "localPersonalHistoryRecords" with request code 8, and leaves. On false it stays open and
     * asks the user to select data.
     */
    public final void onSaveResult(Boolean result) {
        if (result) {
//          触发页面刷新
            getParentFragmentManager().setFragmentResult("requestRefreshPersonalHistoryRecord", new Bundle());

            if (getActivity() != null) {
                var data = new Intent();
                data.putExtra("localPersonalHistoryRecords", new ArrayList<>(getListComponent().getAdapter().getItems()));
                data.putExtra("extra_launcher_request_code", 8);
                getActivity().setResult(Activity.RESULT_OK, data);
            }

            popBackOrExit();
        } else {
            showToast(getString(R.string.please_select_personal_history_data));
        }
    }

    /**
     * In-graph navigation in remote mode: no local records and no left text, so the custom-add
     * action is not offered.
     */
    public static void navigate(NavController navCtrl, String patientId) {
        var bundle = new ArgumentsBuilder()
            .putString("patientId", patientId)
            .putBoolean("saveToLocal", false)
            .putParcelableArrayList("localPersonalHistoryRecords", null)
            .setTitleConfig(new TitleConfig.TitleConfigBuilder()
                .setTitleTextSize(R.string.his_patient_info_personal_history)
                .setShowLeftText(false)
                .build())
            .getArgs();
        NavFragment.navigateToWithArgs(navCtrl, R.id.personalHistoryRecordFragment, bundle);
    }

    /**
     * Starts the navigation activity at this fragment so the result comes back through the
     * launcher. showAddButton decides whether the left text offering a custom item is shown, and
     * records are shown only when saveToLocal is true.
     */
    public static void startForResult(Context context, String patientId, boolean saveToLocal, boolean showAddButton, ArrayList<ItemStructureMedicalHistoryRecord> records, ActivityResultLauncher<Intent> launcher) {
        var bundle = new ArgumentsBuilder()
            .putString("patientId", patientId)
            .putBoolean("saveToLocal", saveToLocal)
            .putParcelableArrayList("localPersonalHistoryRecords", records)
            .setTitleConfig(new TitleConfig.TitleConfigBuilder()
                .setTitleText(context.getString(R.string.his_patient_info_personal_history))
                .setShowLeftText(showAddButton)
                .setLeftText(context.getString(R.string.add_person_history_custom))
                .build())
            .getArgs();
        NavActivity.startWithLauncher(context, R.navigation.nav_medical_health_record, R.id.personalHistoryRecordFragment, bundle, launcher, 0);
    }
}
