/*
 * Builds the diagnosis editing screen for one visit. Arguments choose the path: workspaceType 1 or
 * 2 switches on the workstation fields (type, status, primary), and typeId goes to every server
 * call. On start the fragment loads the visit's saved diagnoses and a list of common ones. The
 * user adds rows from the search screen or by tapping a common item, edits them inline, and
 * submits the whole `diagnoses` list. The two result launchers are registered in onCreate. The
 * adapters are built in onViewCreated, before onActivityCreated wires the click handlers and
 * starts the loads whose callbacks use those adapters.
 */
package com.aldenex.medical.provider.diagnosis.fragment;

import com.aldenex.medical.provider.R;
import colorbinding.SelectableBindingItem;

import api.ApiClient;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.dialog.BottomRecyclerSelectorDialog;
import com.module.data.databinding.ItemCommonDiagnosisBinding;
import com.module.data.databinding.ItemEditDiagnosisBinding;
import com.module.data.http.request.CreateDiagnosisRequest;
import com.module.data.http.request.CreateWorkStationDiagnosisRequest;
import com.module.data.model.base.ItemMap;
import com.module.data.model.visit.ItemDiagnosis;
import com.module.data.model.visit.ItemDiagnosisInformation;
import com.module.entities.base.StringValue;
import com.aldenex.medical.provider.databinding.FragmentDiagnosisEditBinding;

import api.ApiCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import api.ApiCallback2;
import api.ApiResponse;

import org.greenrobot.eventbus.EventBus;

import com.module.util.CollectionUtils;
import com.module.util.ToastUtils;

import session.UserSession;
import com.module.common.RecyclerHolder;

public class DiagnosisEditFragment extends ContentFragment {

    /**
     * Read from the "extraPreview" argument and passed to the layout binding. It is not consulted
     * anywhere else in this class.
     */
    public boolean preview;
    public FragmentDiagnosisEditBinding binding;

    /**
     * Set only when the server returned at least one saved diagnosis. onSubmitClick then lets an
     * empty `diagnoses` list through, so every saved entry can be deleted and the empty result
     * submitted.
     */
    public boolean loaded;
    public String visitId;
    public int workspaceType;
    public String typeId;

    /**
     * Holds ItemDiagnosis objects and is the single source for submission. Add and delete mutate
     * it and then point diagnosisAdapter back at it. It is also handed to UserSession before a
     * search.
     */
    public List diagnoses = new ArrayList();
    /**
     * Filled once by loadOptions and handed to the type dialog. Entries pair a fixed id with a
     * localized name.
     */
    public final List diagnosisTypes = new ArrayList();
    public final List diagnosisStatuses = new ArrayList();
    public RecyclerAdapter diagnosisAdapter;
    public RecyclerAdapter commonAdapter;

    public BottomRecyclerSelectorDialog typeDialog;
    public BottomRecyclerSelectorDialog statusDialog;
    /**
     * Row whose type or status the next dialog selection writes into. It is set just before the
     * dialog is shown.
     */
    public ItemDiagnosis selectedDiagnosis;

    public ActivityResultLauncher searchLauncher;
    public ActivityResultLauncher commonLauncher;
    public ActivityResultCallback searchCallback =
            (ActivityResultCallback<ActivityResult>) result -> onSearchResult(result);
    public ActivityResultCallback commonCallback =
            (ActivityResultCallback<ActivityResult>) result -> onCommonResult(result);

    public RecyclerView commonRecyclerView;
    public TextView emptyView;

    /**
     * Opens the editor with typeId "3" and no workspaceType. onCreate then reads the Bundle
     * default 0, so the non-workstation request path is used.
     */
    public static void startForVisit(Context context, String visitId) {
        new SecondActivity.Builder()
                .fragment(DiagnosisEditFragment.class)
                .title(context.getString(R.string.disease_diagnosis))
                .putString("visitId", visitId)
                .putString("typeId", "3")
                .start(context);
    }

    public static void startForWorkspace(Context context, String visitId, int workspaceType, String typeId) {
        new SecondActivity.Builder()
                .fragment(DiagnosisEditFragment.class)
                .title(context.getString(R.string.disease_diagnosis))
                .putString("visitId", visitId)
                .putInt("workspaceType", workspaceType)
                .putString("typeId", typeId)
                .start(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            preview = getArguments().getBoolean("extraPreview");
            visitId = getArguments().getString("visitId");
            workspaceType = getArguments().getInt("workspaceType");
            typeId = getArguments().getString("typeId");
        }
        // Both launchers are created here, before onActivityCreated installs the click handlers
        // that pass them to the next screens.
        commonLauncher = registerForResult(commonCallback);
        searchLauncher = registerForResult(searchCallback);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_diagnosis_edit, container, false);
        // Only workspaceType 1 or 2 counts as the workstation layout. Every other value, including
        // the default 0, uses the plain layout.
        binding.setWorkstation(workspaceType == 1 ||
                workspaceType == 2);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The option lists must be filled before any row can open a type or status dialog.
        loadOptions();
        binding.setPreview(preview);
        binding.setTypeFlag(TextUtils.equals(typeId, "4"));

        RecyclerView contentView = binding.diagnosisList;
        commonRecyclerView = binding.commonList;
        emptyView = binding.emptyView;

        contentView.setLayoutManager(new LinearLayoutManager(context));
        contentView.setNestedScrollingEnabled(false);
        // Turning off change animations stops rows flashing on the frequent notifyDataSetChanged
        // calls made when type, status or primary changes.
        SimpleItemAnimator animator = (SimpleItemAnimator) contentView.getItemAnimator();
        if (animator != null) {
            animator.setSupportsChangeAnimations(false);
        }
        diagnosisAdapter = new RecyclerAdapter();
        diagnosisAdapter.setVariableId(2);
        contentView.setAdapter(diagnosisAdapter);
        // At this point the adapter holds the same list object that add and delete later mutate.
        diagnosisAdapter.setItemsAndRefresh(diagnoses);

        commonRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        commonRecyclerView.setNestedScrollingEnabled(false);
        commonAdapter = new RecyclerAdapter();
        commonAdapter.setVariableId(8);
        commonRecyclerView.setAdapter(commonAdapter);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The click listeners capture launchers from onCreate and adapters from onViewCreated, so
        // they are wired only after both exist.
        binding.saveButton.actionView.setOnClickListener(this::onSearchClick);
        binding.commonDiagnosis.setOnClickListener(this::onCommonClick);
        diagnosisAdapter.setHolderListener(this::bindEditHolder);
        commonAdapter.setHolderListener(this::bindCommonHolder);
        binding.submit.setOnClickListener(this::onSubmitClick);

        // Both loads run only after the holder listeners are attached, so rows bound from their
        // results already have click handlers.
        loadDiagnoses();
        loadCommonDiagnoses();
    }

    private void onSearchClick(View v) {
        // The current rows are placed on UserSession so the search screen can see them. That
        // screen returns its pick through UserSession as well, read in onSearchResult.
        UserSession.getInstance().setDiagnosisList(diagnoses);
        DiagnosisSearchFragment.start(context,
                getString(R.string.disease_diagnosis), 1, !TextUtils.equals(typeId, "4"),
                visitId, null, typeId, searchLauncher);
    }

    private void onCommonClick(View v) {
        CommonDiagnosisListFragment.startWithVisit(context, visitId, typeId, commonLauncher);
    }

    public final void onSearchResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            // Results from search skip the duplicate check here, unlike taps on the common list.
            addDiagnosis(false, UserSession.getInstance().getSelectedDiagnosis());
        }
    }

    private void onCommonResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            // The common list is reloaded only when the common-diagnosis screen reports RESULT_OK.
            // A cancel leaves the current list as it is.
            loadCommonDiagnoses();
        }
    }

    /**
     * Names come from string-array resources and are paired by index with hard-coded ids. The
     * resources must hold at least 4 type names and 3 status names, or the loops throw
     * ArrayIndexOutOfBoundsException. For workspaceType 1 both lists are filled, for 2 only
     * statuses, and for any other value both stay empty.
     */
    public final void loadOptions() {
        if (workspaceType == 1 ||
                workspaceType == 2) {
            if (workspaceType == 1) {
                String[] names = context.getResources().getStringArray(R.array.diagnostic_type);
                String[] ids = new String[]{"501400001",
                        "501400002",
                        "501400003",
                        "501400004"};
                for (int i = 0; i < 4; i++) {
                    // For i = 0 the pair is id "501400001" with names[0], and so on up to i = 3.
                    diagnosisTypes.add(new ItemMap(ids[i], names[i]));
                }
            }

            String[] names = context.getResources().getStringArray(R.array.diagnostic_status);
            String[] ids = new String[]{"3", "4", "5"};
            for (int i = 0; i < 3; i++) {
                diagnosisStatuses.add(new ItemMap(ids[i], names[i]));
            }
        }
    }

    public final void loadDiagnoses() {
        showLoading();
        ApiClient.getInstance().getVisitDiagnoses(visitId, true, typeId, new ApiCallback2() {
            @Override
            public void onSuccess(ApiResponse response) {
                // An empty or null response changes nothing: `loaded` stays false and the list
                // keeps whatever it already held.
                if (!CollectionUtils.isEmpty((List) response.getData())) {
                    // Defaults are stamped onto the server objects before they are copied into
                    // `diagnoses`, so both lists share the same modified items.
                    applyWorkspaceDefaults((List) response.getData());
                    loaded = true;
                    diagnoses.addAll((Collection) response.getData());
                    // The adapter is given the response list rather than `diagnoses`. The next add
                    // or delete switches it to `diagnoses` through setItemList.
                    diagnosisAdapter.setItemsAndRefresh((List) response.getData());
                }
            }

            @Override
            public void onComplete() {
                DiagnosisEditFragment.this.hideLoading();
            }
        });
    }

    public final void loadCommonDiagnoses() {
        ApiClient.getInstance().getCommonDiagnoses(visitId, typeId, new ApiCallback(context) {
            @Override
            public boolean onFailure(ApiResponse response, Throwable throwable) {
                // Failure clears the list, so onComplete shows the empty view.
                commonAdapter.setItemsAndRefresh(null);
                return super.onFailure(response, throwable);
            }

            @Override
            public void onSuccess(ApiResponse response) {
                commonAdapter.setItemsAndRefresh((List) response.getData());
            }

            @Override
            public void onComplete() {
                // Visibility is decided from the adapter after success or failure alike. A
                // successful but empty response gives a count of 0 and shows emptyView, the same
                // as a failure.
                boolean empty = commonAdapter.getItemCount() <= 0;
                commonRecyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
                emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
            }
        });
    }

    public final void onSubmitClick(View v) {
        // Submission is blocked only when nothing was loaded and nothing was added.
        if (!loaded && CollectionUtils.isEmpty(diagnoses)) {
            ToastUtils.show(context, getString(R.string.please_add_diagnosis));
            return;
        }
        // Raw list because it holds either CreateWorkStationDiagnosisRequest or
        // CreateDiagnosisRequest objects, depending on workspaceType.
        List list = new ArrayList();
        for (Object object : diagnoses) {
            ItemDiagnosis diagnosis = (ItemDiagnosis) object;
            // Rows without a base entity are dropped silently. For example, three rows where one
            // lacks a base entity produce two requests.
            if (diagnosis != null && diagnosis.getBaseEntity() != null) {
                Log.e(logTag, "create:" + diagnosis.getBaseEntity().getNameCN());

                if (workspaceType == 1 ||
                        workspaceType == 2) {
                    CreateWorkStationDiagnosisRequest request = new CreateWorkStationDiagnosisRequest();
                    request.setBaseDiagnosisXID(new StringValue(diagnosis.getBaseEntity().getXID()));
                    request.setXID(diagnosis.getXID());
                    // A name is sent only when the base entity XID is the literal "2". Otherwise
                    // the request relies on the base diagnosis id alone.
                    if ("2".equals(diagnosis.getBaseEntity().getXID())) {
                        request.setName(diagnosis.getDisplayNameCN());
                    }
                    request.setVisitXID(new StringValue(visitId));
                    // Context type and status are copied only when their string values are
                    // non-empty, so rows never given a type or status omit those fields.
                    if (!TextUtils.isEmpty(diagnosis.getContextTypeXIDValue())) {
                        request.setContextTypeXID(diagnosis.getContextTypeXID());
                    }
                    if (!TextUtils.isEmpty(diagnosis.getStatusXIDValue())) {
                        request.setStatusXID(diagnosis.getStatusXID());
                    }
                    // The primary flag is always sent on the workstation path, with whatever value
                    // the row holds.
                    request.setPrimary(diagnosis.isPrimary());
                    list.add(request);
                } else {
                    CreateDiagnosisRequest request = new CreateDiagnosisRequest();
                    request.setBaseDiagnosisXID(new StringValue(diagnosis.getBaseEntity().getXID()));
                    request.setXID(diagnosis.getXID());
                    if ("2".equals(diagnosis.getBaseEntity().getXID())) {
                        request.setName(diagnosis.getDisplayNameCN());
                    }
                    request.setVisitXID(new StringValue(visitId));
                    list.add(request);
                }
            }
        }
        submitDiagnoses(list);
    }

    public final void bindEditHolder(RecyclerHolder holder) {
        ItemEditDiagnosisBinding b = (ItemEditDiagnosisBinding) holder.getBinding();
        // Each lambda captures the binding, not the item. b.getItem() is read at click time and so
        // returns whatever item the recycled holder currently shows.
        b.delete.setOnClickListener(v -> onDeleteClick(b, v));
        // Clicks on the workstation panel's root are given a listener that does nothing, so only
        // the inner views below react.
        b.workStationItem.getRoot().setOnClickListener(DiagnosisEditFragment::ignoreClick);
        b.workStationItem.contextName.setOnClickListener(v -> onEditTypeClick(b, v));
        b.workStationItem.statusValue.setOnClickListener(v -> onEditStatusClick(b, v));
        b.workStationItem.typeLabelRight.setOnClickListener(v -> onSetPrimary(b, v));
        b.workStationItem.typeLabelLeft.setOnClickListener(v -> onUnsetPrimary(b, v));
    }

    /**
     * Lookup uses indexOf, so a row already absent from `diagnoses` (index -1) is ignored.
     */
    public final void onDeleteClick(ItemEditDiagnosisBinding b, View v) {
        ItemDiagnosis diagnosis = b.getItem();
        int index = diagnoses.indexOf(diagnosis);
        Log.e(logTag, "delete:" + diagnosis.getXID() + ", " + index);
        if (index > -1) {
            diagnoses.remove(diagnosis);
            diagnosisAdapter.setItemList(diagnoses);
            // Removing at index shifts later rows up, so their positions are refreshed too. For
            // example, with 5 rows and index 1, four remain and rows 1 through 3 are rebound.
            diagnosisAdapter.notifyItemRemoved(index);
            if (diagnoses.size() == 0) {
                // Removing the last row also forces a full refresh.
                diagnosisAdapter.notifyDataSetChanged();
            }
            diagnosisAdapter.notifyItemRangeChanged(index, diagnoses.size() - index);
        }
    }

    public final void onEditTypeClick(ItemEditDiagnosisBinding b, View v) {
        selectedDiagnosis = b.getItem();
        showTypeDialog();
    }

    public final void onEditStatusClick(ItemEditDiagnosisBinding b, View v) {
        selectedDiagnosis = b.getItem();
        showStatusDialog();
    }

    public final void onSetPrimary(ItemEditDiagnosisBinding b, View v) {
        // Only this row's flag changes, and other rows keep theirs. The full refresh redraws every
        // row's labels.
        b.getItem().setPrimary(true);
        diagnosisAdapter.notifyDataSetChanged();
    }

    public final void onUnsetPrimary(ItemEditDiagnosisBinding b, View v) {
        b.getItem().setPrimary(false);
        diagnosisAdapter.notifyDataSetChanged();
    }

    public final void bindCommonHolder(RecyclerHolder holder) {
        ItemCommonDiagnosisBinding b = (ItemCommonDiagnosisBinding) holder.getBinding();
        // The whole row is the tap target. A tap adds its base entity as a new diagnosis.
        holder.itemView.setOnClickListener(v -> onCommonItemClick(b, v));
    }

    public final void onCommonItemClick(ItemCommonDiagnosisBinding b, View v) {
        addDiagnosis(true, (ItemDiagnosisInformation) b.getDiagnosis().getBaseEntity());
    }

    /**
     * When checkDuplicate is true the candidate is rejected if any row's base entity has the same
     * XID. The new row gets the same workspace defaults that applyWorkspaceDefaults gives to
     * loaded rows.
     */
    public final void addDiagnosis(boolean checkDuplicate, ItemDiagnosisInformation diagnosisInformation) {
        if (checkDuplicate) {
            boolean duplicate = false;
            for (Object object : diagnoses) {
                ItemDiagnosis diagnosis = (ItemDiagnosis) object;
                if (diagnosis.getBaseEntity() != null && diagnosis.getBaseEntity() != null &&
                        diagnosis.getBaseEntity().getXID().equals(diagnosisInformation.getXID())) {
                    duplicate = true;
                    break;
                }
            }
            Log.e(logTag, "addItemDiagnosis:" + duplicate);
            if (duplicate) {
                return;
            }
        }
        ItemDiagnosis temp = new ItemDiagnosis();
        temp.setDefWorkspaceType(workspaceType);
        if (workspaceType == 2) {
            temp.setContextTypeXID(new StringValue("501400002"));
        }
        temp.setDisplayNameCN(diagnosisInformation.getNameCN());
        temp.setDisplayedBaseDiagnosisCode(diagnosisInformation.getDisplayedCode());
        temp.setBaseEntity(diagnosisInformation);
        diagnoses.add(temp);
        diagnosisAdapter.setItemList(diagnoses);
        // The new row is always last. For example, going from 2 rows to 3 notifies an insert at
        // position 2.
        diagnosisAdapter.notifyItemInserted(diagnoses.size() - 1);
        // The first row added to an empty list also gets a full refresh.
        if (diagnoses.size() == 1) {
            diagnosisAdapter.notifyDataSetChanged();
        }
    }

    public final void submitDiagnoses(List list) {
        showLoading();
        // The whole list is sent in one call, together with typeId and visitId. The screen closes
        // only after success.
        ApiClient.getInstance().createDiagnoses(typeId, list, visitId, new ApiCallback(context) {
            @Override
            public void onSuccess(ApiResponse response) {
                Log.e(DiagnosisEditFragment.this.logTag, "" + response.getData());
                ToastUtils.show(DiagnosisEditFragment.this.context,
                        DiagnosisEditFragment.this.context.getString(R.string.submit_success));
                Message message = Message.obtain();
                // Listeners on EventBus receive what 13001 with obj true after a successful
                // save.
                message.what = 13001;
                message.obj = true;
                EventBus.getDefault().post(message);
                // The activity may already be gone when the callback arrives, so finish() is
                // called only while the fragment is still attached.
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }

            @Override
            public void onComplete() {
                // Runs after success or failure, so the loading indicator from submitDiagnoses is
                // always cleared.
                DiagnosisEditFragment.this.hideLoading();
            }
        });
    }

    /**
     * The dialog is built once and reused. Its data is diagnosisTypes, filled only for
     * workspaceType 1, so other workspaces get an empty selector.
     */
    public final void showTypeDialog() {
        if (typeDialog == null) {
            typeDialog = new BottomRecyclerSelectorDialog.Builder<>()
                    .setTitle4(getString(R.string.diagnostic_type))
                    .setDataList(diagnosisTypes)
                    .setSelectMode(1)
                    .setItemSelectListener(new BottomRecyclerSelectorDialog.ItemSelectListener() {
                        @Override
                        public void onItemSelected(Dialog v, SelectableBindingItem item) {
                            onSelected(v, (ItemMap) item);
                        }

                        public void onSelected(Dialog dialog, ItemMap hospital) {
                            // A null selection dismisses the dialog and leaves the row unchanged.
                            if (hospital == null) {
                                Log.e(logTag, "onItemClick: hospital select is null");
                                dialog.dismiss();
                                return;
                            }
                            // The choice is written into selectedDiagnosis, which onEditTypeClick
                            // set just before showing the dialog. The stored value is the ItemMap
                            // id, not its label.
                            selectedDiagnosis.setContextTypeXID(new StringValue(hospital.getId()));
                            diagnosisAdapter.notifyDataSetChanged();
                            dialog.dismiss();
                        }
                    }).create(context);
        }
        typeDialog.show();
    }

    /**
     * Built once and reused, like the type dialog. Its data is diagnosisStatuses, filled for
     * workspaceType 1 or 2.
     */
    public final void showStatusDialog() {
        if (statusDialog == null) {
            statusDialog = new BottomRecyclerSelectorDialog.Builder<>()
                    .setTitle4(getString(R.string.diagnostic_status))
                    .setDataList(diagnosisStatuses)
                    .setSelectMode(1)
                    .setItemSelectListener(new BottomRecyclerSelectorDialog.ItemSelectListener() {
                        @Override
                        public void onItemSelected(Dialog v, SelectableBindingItem item) {
                            onSelected(v, (ItemMap) item);
                        }

                        public void onSelected(Dialog dialog, ItemMap hospital) {
                            if (hospital == null) {
                                Log.e(logTag, "onItemClick: hospital select is null");
                                dialog.dismiss();
                                return;
                            }
                            // The chosen status id goes onto the row captured by
                            // onEditStatusClick. onSubmitClick later copies it into the
                            // workstation request.
                            selectedDiagnosis.setStatusXID(new StringValue(hospital.getId()));
                            diagnosisAdapter.notifyDataSetChanged();
                            dialog.dismiss();
                        }
                    }).create(context);
        }
        statusDialog.show();
    }

    // Consumes clicks on the options panel so they do not reach the item below.
    private static void ignoreClick(View v) {
    }

    /**
     * Items are modified in place and the same list is returned. For workspaceType 2 every item's
     * context type is replaced with "501400002", even if the server already supplied one.
     */
    public List applyWorkspaceDefaults(List list) {
        if (!CollectionUtils.isEmpty(list)) {
            for (Object object : list) {
                ItemDiagnosis diagnosis = (ItemDiagnosis) object;
                diagnosis.setDefWorkspaceType(workspaceType);
                if (workspaceType == 2) {
                    diagnosis.setContextTypeXID(new StringValue("501400002"));
                }
            }
        }
        return list;
    }
}
