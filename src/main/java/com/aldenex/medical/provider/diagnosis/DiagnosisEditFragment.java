/*
 * Edits the diagnoses attached to one visit. The user builds a selected list, picks from a list of
 * common diagnoses, and submits through DiagnosisEditViewModel. onCreate reads visitId,
 * workspaceType and typeId, fills the dialog options, creates both adapters and starts loading and
 * observing the view model, so the view code that runs later finds them ready. A diagnosis is
 * added by tapping a common row or by returning from DiagnosisSearchFragment with an item left in
 * UserSession. When CommonDiagnosisListFragment reports changes, the common list is reloaded. With
 * workspaceType 1 or 2, submission builds workstation requests that carry context type, status and
 * the primary flag. On success an EventBus message is posted and the screen closes.
 */
package com.aldenex.medical.provider.diagnosis;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.common.ui.dialog.StdDialogConfig;
import com.module.data.databinding.ItemCommonDiagnosisBinding;
import com.module.data.databinding.ItemEditDiagnosisBinding;
import com.module.data.http.request.CreateDiagnosisRequest;
import com.module.data.http.request.CreateWorkStationDiagnosisRequest;
import com.module.data.model.base.ItemMap;
import com.module.data.model.visit.ItemDiagnosis;
import com.module.data.model.visit.ItemDiagnosisInformation;
import com.module.entities.base.StringValue;
import com.module.util.ToastUtils;
import com.module.util.CollectionUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentDiagnosisEditBinding;

import app.ui.DialogPosition;

import java.util.ArrayList;
import java.util.List;

import app.bundle.ArgumentsBuilder;

import session.UserSession;

import org.greenrobot.eventbus.EventBus;

public class DiagnosisEditFragment extends NavTitleFragment {
    public String visitId;
    public String typeId;
    /**
     * Read with getInt, so a missing argument becomes 0; launch passes -1, and only 1 or 2 count
     * as workspace mode.
     */
    public Integer workspaceType;
    public RecyclerAdapter diagnosisAdapter;
    public RecyclerAdapter commonAdapter;
    public DiagnosisEditViewModel viewModel;
    public FragmentDiagnosisEditBinding viewBinding;
    /**
     * Filled once by loadOptions: typeItems only for workspace type 1, statusItems for types 1 and
     * 2; otherwise both stay empty and the dialogs offer no choices.
     */
    public final List<ItemMap> typeItems = new ArrayList<>();
    public final List<ItemMap> statusItems = new ArrayList<>();

    // 常用诊断列表
    public ActivityResultLauncher commonDiagnosisLauncher;
    /**
     * Results from commonDiagnosisLauncher go to onEditorResult, which reloads the common list.
     */
    public final ActivityResultCallback<ActivityResult> commonCallback;

    // 疾病诊断搜索
    public ActivityResultLauncher searchLauncher;
    /**
     * Results from searchLauncher go to onCommonResult, which adds the item the search left in
     * UserSession.
     */
    public final ActivityResultCallback<ActivityResult> searchCallback;

    public DiagnosisEditFragment() {
        this.searchCallback = this::onCommonResult;
        this.commonCallback = this::onEditorResult;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleConfig().setTitle(getString(R.string.disease_diagnosis));
        if (getArguments() != null) {
            visitId = getArguments().getString("visitId");
            workspaceType = getArguments().getInt("workspaceType");
            typeId = getArguments().getString("typeId");
        }
        commonDiagnosisLauncher = registerForResult(commonCallback);
        searchLauncher = registerForResult(searchCallback);
        // Order matters here: loadOptions needs workspaceType, and viewModel and both adapters
        // must exist before createContentView and onViewCreated use them.
        loadOptions();
        initAdapter();
        observeViewModel();
    }

    @Nullable
    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_diagnosis_edit, container, false);
        // The loading state starts on only for plain visit diagnoses, neither workspace mode nor
        // typeId "4".
        viewBinding.setLoading(!isWorkspaceDiagnosis() && !isCommonType());
        viewBinding.setViewModel(viewModel);
        return viewBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewBinding.setLifecycleOwner(getViewLifecycleOwner());
        RecyclerView diagnosisList = viewBinding.selectedList;
        diagnosisList.setLayoutManager(new LinearLayoutManager(context));
        // Change animations are off, so item change notifications redraw rows in place without the
        // default cross-fade.
        SimpleItemAnimator animator = (SimpleItemAnimator) diagnosisList.getItemAnimator();
        if (animator != null) {
            animator.setSupportsChangeAnimations(false);
        }
        diagnosisList.setAdapter(diagnosisAdapter);

        RecyclerView commonList = viewBinding.diagnosisList;
        commonList.setLayoutManager(new LinearLayoutManager(context));
        commonList.setAdapter(commonAdapter);

        viewBinding.saveButton.actionView.setOnClickListener(this::onAddDiseaseClick);
        viewBinding.labelFour.setOnClickListener(this::onAddCommonClick);
        viewBinding.labelFive.setOnClickListener(this::onSubmitClick);
    }

    public final boolean isWorkspaceDiagnosis() {
        // Falls back to the arguments while the field is still null; a missing key reads as 0,
        // which is not workspace mode.
        if (workspaceType == null && getArguments() != null) {
            this.workspaceType = getArguments().getInt("workspaceType");
        }
        return workspaceType == 1 || workspaceType == 2;
    }

    public final boolean isCommonType() {
        if (typeId == null && getArguments() != null) {
            this.typeId = getArguments().getString("typeId");
        }
        // TextUtils.equals treats two nulls as equal, so a null typeId is simply not "4".
        return TextUtils.equals(typeId, "4");
    }

    private void observeViewModel() {
        // Scoped to this fragment, so the view model and its LiveData survive configuration
        // changes.
        viewModel = new ViewModelProvider(this).get(DiagnosisEditViewModel.class);
        // Loading starts before the observers attach; LiveData still delivers the latest value
        // once they do.
        viewModel.loadDiagnoses(visitId, typeId, workspaceType);
        viewModel.getSaveResultData().observe(this, this::onSubmitResult);
        viewModel.getIndexData().observe(this, this::scrollToPosition);
        viewModel.getCommonDiagnosisData().observe(this, this::updateCommonList);
        viewModel.getDiagnosisListData().observe(this, this::updateDiagnosisList);
    }

    private void initAdapter() {
        diagnosisAdapter = new RecyclerAdapter<>();
        // Each adapter binds its item to the row layout's data-binding variable with the given id.
        diagnosisAdapter.setVariableId(2);
        diagnosisAdapter.setHolderListener(this::bindDiagnosisHolder);
        commonAdapter = new RecyclerAdapter<>();
        commonAdapter.setVariableId(8);
        commonAdapter.setHolderListener(this::bindCommonHolder);
    }

    public final void updateDiagnosisList(List<ItemDiagnosis> diagnosisList) {
        diagnosisAdapter.setItemsAndRefresh(diagnosisList);
    }

    public final void updateCommonList(List<ItemDiagnosisInformation> commonDiagnosis) {
        commonAdapter.setItemsAndRefresh(commonDiagnosis);
    }

    private void bindDiagnosisHolder(RecyclerHolder holder) {
        ItemEditDiagnosisBinding binding = (ItemEditDiagnosisBinding) holder.getBinding();
        ItemDiagnosis item = binding.getDiagnosis();
        // Listeners are set on every bind, and item is the row's diagnosis at bind time, so each
        // click edits that model.
        binding.ivDelete.setOnClickListener(v -> removeItem(holder, v));
        binding.workStationItem.getRoot().setOnClickListener(DiagnosisEditFragment::onEmptyClick);
        binding.workStationItem.contextName.setOnClickListener(v -> onContextClick(item, v));
        binding.workStationItem.statusValue.setOnClickListener(v -> onStatusClick(item, v));
        // The right label marks the diagnosis primary and the left one clears it; the flag lives
        // on the model until submit sends it.
        binding.workStationItem.typeLabelRight.setOnClickListener(v -> markPrimary(item, v));
        binding.workStationItem.typeLabelLeft.setOnClickListener(v -> markNotPrimary(item, v));
    }

    private void bindCommonHolder(RecyclerHolder holder) {
        ItemCommonDiagnosisBinding binding = (ItemCommonDiagnosisBinding) holder.getBinding();
        // Tapping a common row adds its diagnosis with the duplicate check on.
        holder.itemView.setOnClickListener(v -> onCommonItemClick(binding, v));
    }

    // Consumes the click without doing anything
    public static void onEmptyClick(View v) {
        return;
    }

    public static void markPrimary(ItemDiagnosis item, View v) {
        item.setPrimary(true);
    }

    private static void markNotPrimary(ItemDiagnosis item, View v) {
        item.setPrimary(false);
    }

    private void onEditorResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            // Reloads only the common list; the selected list is left as it is.
            viewModel.loadCommonDiagnoses(visitId, typeId);
        }
    }

    public final void onCommonResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            // The item the search screen left in UserSession is added without the duplicate check.
            ItemDiagnosisInformation item = UserSession.getInstance().getDiagnosisInformation();
            addDiagnosis(false, item);
        }
    }

    private void onAddDiseaseClick(View v) {
        // The selected rows reach the search screen through UserSession; the flag after the mode
        // is false only for typeId "4".
        UserSession.getInstance().setDiagnosisList(diagnosisAdapter.getItems());
        DiagnosisSearchFragment.launch(
                context,
                getString(R.string.disease_diagnosis),
                1,
                !TextUtils.equals(typeId, "4"),
                visitId,
                null,
                typeId,
                searchLauncher
        );
    }

    private void onAddCommonClick(View v) {
        CommonDiagnosisListFragment.launchWithParams(context, visitId, typeId, commonDiagnosisLauncher);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private void onSubmitClick(View v) {
        List<ItemDiagnosis> diagnoses = diagnosisAdapter.getItems();
        // The warning shows only when the view model reports empty and no row is selected;
        // otherwise a request list is built, even an empty one, and saved.
        if (viewModel.getEmpty() && CollectionUtils.isEmptyList(diagnoses)) {
            ToastUtils.show(context, getString(R.string.please_add_diagnosis));
        } else {
            // The raw list holds only workstation requests or only plain ones, because
            // isWorkspaceDiagnosis gives the same answer for every row.
            List diagnosisList = new ArrayList<>();
            CreateDiagnosisRequest requestBean;
            for (ItemDiagnosis model : diagnoses) {
                // A row without a base entity has no base diagnosis XID to send, so it is skipped.
                if (model == null || model.getBaseEntity() == null) {
                    continue;
                }
                if (isWorkspaceDiagnosis()) {
                    CreateWorkStationDiagnosisRequest diagnosisRequest = new CreateWorkStationDiagnosisRequest();
                    diagnosisRequest.setBaseDiagnosisXID(new StringValue(model.getBaseEntity().getXID()));
                    diagnosisRequest.setXID(model.getXID());
                    // Only base diagnosis XID "2" carries the displayed name in the request.
                    if ("2".equals(model.getBaseEntity().getXID())) {
                        diagnosisRequest.setName(model.getDisplayNameCN());
                    }
                    diagnosisRequest.setVisitXID(new StringValue(visitId));
                    // Context type and status are set only when the row has a value, so unset
                    // fields are left out of the request.
                    if (!TextUtils.isEmpty(model.getContextTypeXIDValue())) {
                        diagnosisRequest.setContextTypeXID(model.getContextTypeXID());
                    }
                    if (!TextUtils.isEmpty(model.getStatusXIDValue())) {
                        diagnosisRequest.setStatusXID(model.getStatusXID());
                    }
                    diagnosisRequest.setPrimary(model.isPrimary());
                    diagnosisList.add(diagnosisRequest);
                    // continue keeps workspace rows out of the plain request built below.
                    continue;
                }
                requestBean = new CreateDiagnosisRequest();
                requestBean.setBaseDiagnosisXID(new StringValue(model.getBaseEntity().getXID()));
                requestBean.setXID(model.getXID());
                if ("2".equals(model.getBaseEntity().getXID())) {
                    requestBean.setName(model.getDisplayNameCN());
                }
                requestBean.setVisitXID(new StringValue(visitId));
                diagnosisList.add(requestBean);
            }
            viewModel.saveDiagnoses(context, visitId, typeId, diagnosisList);
        }
    }

    public final void removeItem(RecyclerHolder holder, View v) {
        // Removal is local only; nothing reaches the server until submit.
        diagnosisAdapter.removeItem(holder.getBindingAdapterPosition());
    }

    public final void onContextClick(ItemDiagnosis model, View v) {
        if (model == null) {
            return;
        }
        showContextDialog(model);
    }

    public final void onStatusClick(ItemDiagnosis model, View v) {
        if (model == null) {
            return;
        }
        showStatusDialog(model);
    }

    public final void onCommonItemClick(ItemCommonDiagnosisBinding binding, View view) {
        // The common row's base entity becomes the new diagnosis.
        addDiagnosis(true, binding.getDiagnosis().getBaseEntity());
    }

    public final void addDiagnosis(boolean needCheck, ItemDiagnosisInformation item) {
        if (needCheck) {
            List<ItemDiagnosis> models = diagnosisAdapter.getItems();
            if (!CollectionUtils.isEmptyList(models)) {
                for (ItemDiagnosis diagnosis : models) {
                    // A duplicate is matched by base entity XID; the first match ends the method
                    // without adding anything.
                    if (diagnosis.getBaseEntity() != null && diagnosis.getBaseEntity() != null && diagnosis.getBaseEntity().getXID().equals(item.getXID())) {
                        return;
                    }
                }
            }
        }
        ItemDiagnosis diagnosis = new ItemDiagnosis();
        diagnosis.setDefWorkspaceType(workspaceType);
        // Workspace type 2 gets no context-type options from loadOptions, so new rows get a fixed
        // context type here, while type 1 lets the user choose one.
        if (workspaceType == 2) {
            diagnosis.setContextTypeXID(new StringValue("501400002"));
        }
        diagnosis.setDisplayNameCN(item.getNameCN());
        diagnosis.setDisplayedBaseDiagnosisCode(item.getDisplayedCode());
        diagnosis.setBaseEntity(item);
        // Appended at the end of the selected list.
        diagnosisAdapter.addItem(diagnosis);
    }

    public final void showContextDialog(ItemDiagnosis model) {
        StdDialogBuilder builder = new StdDialogBuilder(context, DialogPosition.BOTTOM);
        // Choices come from typeItems; picking one runs setContextType with the chosen ItemMap.
        builder.setTitle(getString(R.string.diagnostic_type))
                .setShowSubtitle(true)
                .setItems(typeItems)
                .setItemClickListener((dialog, config, index, item) -> setContextType(model, dialog, config, index, (ItemMap) item));
        builder.show();
    }

    public final void showStatusDialog(ItemDiagnosis model) {
        StdDialogBuilder builder = new StdDialogBuilder(context, DialogPosition.BOTTOM);
        builder.setTitle(getString(R.string.diagnostic_status))
                .setItems(statusItems)
                .setShowSubtitle(true)
                .setItemClickListener((dialog, config, index, item) -> setStatus(model, dialog, config, index, (ItemMap) item));
        builder.show();
    }

    public final void loadOptions() {
        if (isWorkspaceDiagnosis()) {
            if (workspaceType == 1) {
                String[] contextTyps = context.getResources().getStringArray(R.array.diagnostic_type);
                // The ids pair with R.array.diagnostic_type by index, so that array needs at least
                // four entries in the same order.
                String[] contextTypIds = new String[]{"501400001", "501400002", "501400003", "501400004"};
                for (int i = 0; i < contextTypIds.length; i++) {
                    typeItems.add(new ItemMap(contextTypIds[i], contextTyps[i]));
                }
            }
            String[] status = context.getResources().getStringArray(R.array.diagnostic_status);
            // Paired by index with R.array.diagnostic_status, which needs at least three entries.
            String[] statusIds = new String[]{"3", "4", "5"};
            for (int i = 0; i < statusIds.length; i++) {
                statusItems.add(new ItemMap(statusIds[i], status[i]));
            }
        }
    }

    public static void setContextType(ItemDiagnosis item, AppCompatDialog dialog, StdDialogConfig config, int index, ItemMap itemMap) {
        // The dialog is dismissed first, so a null pick still closes it without changing the
        // model.
        dialog.dismiss();
        if (itemMap == null) {
            return;
        }
        item.setContextTypeXID(new StringValue(itemMap.getId()));
    }

    public static void setStatus(ItemDiagnosis item, AppCompatDialog dialog, StdDialogConfig config, int index, ItemMap itemMap) {
        dialog.dismiss();
        if (itemMap == null) {
            return;
        }
        item.setStatusXID(new StringValue(itemMap.getId()));
    }

    public final void scrollToPosition(Integer index) {
        if (index == null) {
            return;
        }
        // index is a vertical pixel offset for the scroll view, not a list position.
        viewBinding.scrollView.scrollTo(0, index);
        // Clearing it stops a re-delivered value from scrolling again; the null check above
        // ignores the cleared value.
        viewModel.setIndex(null);
    }

    public final void onSubmitResult(Boolean result) {
        // A false or null result does nothing here.
        if (Boolean.TRUE.equals(result)) {
            ToastUtils.show(context, getString(R.string.submit_success));
            Message msg = Message.obtain();
            msg.what = 13001;
            msg.obj = Boolean.TRUE;
            // Posted on the default EventBus just before leaving, so subscribers matching this
            // what code learn that the diagnoses were saved.
            EventBus.getDefault().post(msg);
            popBackOrExit();
        }
    }

    public static void launch(Context context, String visitId) {
        // Defaults to workspaceType -1, which is not workspace mode, and typeId "3".
        launchWithParams(context, visitId, -1, "3");
    }

    /**
     * Starts without a result launcher, so the caller learns of a save only through the EventBus
     * message.
     */
    public static void launchWithParams(Context context, String visitId, int workspaceType, String typeId) {
        //visitId,workspaceType,typeId
        NavActivity.start(context, R.navigation.nav_diagnosis, R.id.diagnosisEditFragment, new ArgumentsBuilder()
                .putString("visitId", visitId)
                .putInt("workspaceType", workspaceType)
                .putString("typeId", typeId).getArgs());
    }
}
