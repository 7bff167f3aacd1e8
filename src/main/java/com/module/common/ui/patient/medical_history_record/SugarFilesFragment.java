/*
 * Screen for editing a patient's diabetes record: its type, its treatment methods and its
 * complications. On create it loads any existing record for the patient and fills the
 * screen-scoped SugarFilesViewModel from it, parsing the saved treatment text and the complication
 * list into selectors. Type is chosen in a bottom wheel dialog. Treatments and complications are
 * chosen in TreatmentAndComplicationFragment. That picker hands its choice back through a
 * SugarFilesViewModel scoped to the navigation back-stack entry, plus a fragment-result key.
 * Saving builds an AddDiabeteRequest, and a successful save notifies the parent and leaves the
 * screen.
 */
package com.module.common.ui.patient.medical_history_record;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.databinding.FragmentSugarFileBinding;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.common.ui.dialog.StdDialogConfig;
import com.module.data.http.request.AddDiabeteRequest;
import com.module.data.model.base.ItemRecyclerSelector;
import com.module.data.model.health_record.TreatmentMethodAndComplicationEntity;
import com.module.util.CollectionUtils;

import app.common.util.DebouncedClickListener;
import app.ui.DialogPosition;

import java.util.ArrayList;
import java.util.List;

import app.bundle.ArgumentsBuilder;

/**
 * @description 建立糖尿病档案.
 *              字段包括：糖尿病类型、治疗方式、糖尿病并发症类型
 */
public class SugarFilesFragment extends NavTitleFragment {

    /**
     * Read from the "patientId" argument that open puts in. It stays null if there are no
     * arguments, and is sent as the patient id both when loading and when saving.
     */
    public String patientId;
    /**
     * Scoped to this fragment. It is a different instance from the one the picker reaches through
     * the back-stack entry, so picked lists have to be copied into it.
     */
    public SugarFilesViewModel viewModel;
    public FragmentSugarFileBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleConfig().setTitle(getString(R.string.health_record_diabetes));
        if (null != getArguments()) {
            patientId = getArguments().getString("patientId");
        }

        viewModel = new ViewModelProvider(this).get(SugarFilesViewModel.class);
        // Start the load before the observers are added; the record arrives later through
        // getRecord and reaches bindEntity.
        viewModel.loadRecord(patientId);
        viewModel.getRecord().observe(this, value -> bindEntity((TreatmentMethodAndComplicationEntity) value));
        viewModel.getTypeOptions().observe(this, value -> selectDefaultType((List) value));
        viewModel.getSaveResult().observe(this, value -> onSaveResult((Boolean) value));
        // The page's binding shows the type, treatment and complications under its own names.
        viewModel.getSelectedType().observe(this, value -> viewModel.getDiabetesTypeText().setValue(((ItemRecyclerSelector) value).getName()));
        viewModel.getTreatmentText().observe(this, value -> viewModel.getTreatmentMethod().setValue(new ItemRecyclerSelector((String) value)));
        viewModel.getSummary().observe(this, value -> viewModel.getComplicationText().setValue(value));

        // The picker sets these two keys just before it pops. Each handler copies the list the
        // picker stored on the back-stack-entry model into this screen's model.
        getParentFragmentManager().setFragmentResultListener("requestRefreshTreatmentMethod", this,
                this::onTreatmentResult);
        getParentFragmentManager().setFragmentResultListener("requestRefreshComplication", this,
                this::onComplicationResult);

    }

    /**
     * The first option that comes back already flagged selected becomes the selected type. If none
     * is flagged, or the list is null or empty, the current selection is left alone.
     */
    private void selectDefaultType(List types) {
        if (CollectionUtils.isEmpty(types)) {
            return;
        }
        for (Object item : types) {
            ItemRecyclerSelector option = (ItemRecyclerSelector) item;
            if (option.isSelected()) {
                viewModel.getSelectedType().setValue(option);
                break;
            }
        }
    }

    /**
     * Navigates with the patient id as the "patientId" argument, which onCreate reads back.
     */
    public static void open(NavController navController, String patientId) {
        NavFragment.navigateToWithArgs(navController, R.id.sugarFilesFragment,
                new ArgumentsBuilder()
                        .putString("patientId", patientId)
                        .getArgs());
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sugar_file,
                container, false);
        // The view model is set before the root is returned, so the layout's bindings have a
        // source as soon as they are attached.
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a lifecycle owner the binding would not observe the LiveData fields, and the
        // text views would not update when values change.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.diabetesTypeText.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                showTypeDialog();
            }
        });
        binding.tvTreatmentMethod.setOnClickListener(this::onTreatmentClick);
        binding.tvComplicationContent.setOnClickListener(this::onComplicationClick);
        binding.tvTinted.setOnClickListener(this::onSaveClick);
    }

    private void onSaveClick(View v) {
        submit();
    }

    private void onComplicationClick(View v) {
        TreatmentAndComplicationFragment.open(getNavController(), TreatmentAndComplicationFragment.REQUEST_COMPLICATION,
                (List) viewModel.getComplications().getValue());
    }

    private void onTreatmentClick(View v) {
        TreatmentAndComplicationFragment.open(getNavController(), TreatmentAndComplicationFragment.REQUEST_TREATMENT,
                (List) viewModel.getTreatments().getValue());
    }

    /**
     * Gathers the edited values into one request. The record's xid is null for a patient with no
     * stored record, and saveRecord then sends it as an add instead of an update.
     */
    public final void submit() {
        AddDiabeteRequest request = new AddDiabeteRequest();
        String recordXid = viewModel.getRecordXid();
        request.setXid(recordXid);
        request.setPatientXID(patientId);
        request.setTreatment((String) viewModel.getTreatmentText().getValue());
        request.setTypeXID(viewModel.getSelectedTypeId());
        // Each selected complication becomes its own nested request carrying only the base
        // complication id. When nothing is selected, no list is set at all, rather than an empty
        // one.
        List complications = (List) viewModel.getComplications().getValue();
        if (!CollectionUtils.isEmpty(complications)) {
            List<AddDiabeteRequest> complicationList = new ArrayList<>();
            for (Object item : complications) {
                ItemRecyclerSelector selector = (ItemRecyclerSelector) item;
                AddDiabeteRequest complication = new AddDiabeteRequest();
                complication.setBaseComplicationXID(selector.getDefId());
                complicationList.add(complication);
            }
            request.setComplicationList(complicationList);
        }
        viewModel.saveRecord(context, request, recordXid);
    }

    /**
     * Acts only on TRUE. False or null, as published when the call did not succeed, leaves the
     * user on the page to try again.
     */
    public final void onSaveResult(Boolean value) {
        if (Boolean.TRUE.equals(value)) {
            // Lets whichever screen listens on "requestRefreshSugarFiles" reload. The host
            // activity also gets RESULT_OK with the launcher request-code extra before the page
            // closes.
            getParentFragmentManager().setFragmentResult("requestRefreshSugarFiles", new Bundle());

            if (null != getActivity()) {
                getActivity().setResult(Activity.RESULT_OK, new Intent()
                        .putExtra("extra_launcher_request_code", 7)
                );
            }

            popBackOrExit();
        }
    }

    /**
     * Reads the treatments the picker stored on the model of the current back-stack entry. It
     * copies them into this fragment's own model and rejoins their names into the display text.
     */
    public final void onTreatmentResult(String requestKey, Bundle result) {
        NavController navController = getNavController();
        NavBackStackEntry entry = navController.getCurrentBackStackEntry();
        if (null != entry) {
            ViewModel model = new ViewModelProvider(entry).get(SugarFilesViewModel.class);
            List treatments = (List) ((SugarFilesViewModel) model).getTreatments().getValue();
            viewModel.setTreatments(treatments);
            viewModel.getTreatmentText().setValue(joinNames(treatments));
        }
    }

    private void onComplicationResult(String requestKey, Bundle result) {
        NavController navController = getNavController();
        NavBackStackEntry entry = navController.getCurrentBackStackEntry();
        if (null != entry) {
            ViewModel model = new ViewModelProvider(entry).get(SugarFilesViewModel.class);
            List complications = (List) ((SugarFilesViewModel) model).getComplications().getValue();
            viewModel.setComplications(complications);
            viewModel.getSummary().setValue(joinNames(complications));
        }
    }

    /**
     * A null record means the patient has no diabetes record yet, so only the content flag is set.
     * Otherwise type options are fetched for the record's type, which leads to selectDefaultType,
     * and the treatment and complication fields are rebuilt from the record.
     */
    public final void bindEntity(TreatmentMethodAndComplicationEntity value) {
        if (null == value) {
            viewModel.setContentFlag(true);
        } else {
            viewModel.loadComplications(value.getTypeXID());
            parseTreatments(value.getTreatment());
            convertComplications(value.getComplicationList());
            viewModel.getTreatmentText().setValue(value.getTreatment());
            // The summary is computed after convertComplications has stored the selectors, so it
            // reflects the list that was just built.
            viewModel.getSummary().setValue(joinNames((List) viewModel.getComplications().getValue()));
        }
    }

    /**
     * Reverses joinNames. For example, "Diet、Insulin" becomes two selectors built from the names
     * "Diet" and "Insulin" alone. The picker later matches these by name, so no ids are needed.
     * Empty text leaves the treatments unchanged.
     */
    public final void parseTreatments(String treatment) {
        if (TextUtils.isEmpty(treatment)) {
            return;
        }
        String[] args = treatment.split("、");
        if (args.length == 0) {
            return;
        }
        List<ItemRecyclerSelector> treatments = new ArrayList<>();
        for (String arg : args) {
            ItemRecyclerSelector item = new ItemRecyclerSelector(arg);
            treatments.add(item);
        }
        viewModel.setTreatments(treatments);
    }

    /**
     * Converts each non-null record entity into a selector holding its base complication id and
     * Chinese name, so that submit can send the id and joinNames can show the name. A null or
     * empty list leaves the complications unchanged.
     */
    public final void convertComplications(List complications) {
        if (CollectionUtils.isEmpty(complications)) {
            return;
        }
        List<ItemRecyclerSelector> complicationItems = new ArrayList<>();
        for (Object item : complications) {
            if (null == item) {
                continue;
            }
            TreatmentMethodAndComplicationEntity t = (TreatmentMethodAndComplicationEntity) item;
            complicationItems.add(new ItemRecyclerSelector(
                    t.getBaseComplicationXID(),
                    t.getBaseComplicationNameCN()));
        }
        viewModel.setComplications(complicationItems);
    }

    /**
     * Joins the non-empty names with "、", skipping null items and blank names. For example,
     * ["Diet", null, "Insulin"] gives "Diet、Insulin". A null or empty list, or one with no usable
     * names, gives null.
     */
    public final String joinNames(List<ItemRecyclerSelector> value) {
        if (CollectionUtils.isEmpty(value)) {
            return null;
        }
        StringBuilder text = new StringBuilder();
        for (ItemRecyclerSelector item : value) {
            if (null == item || TextUtils.isEmpty(item.getName())) {
                continue;
            }
            text.append(item.getName());
            text.append("、");
        }
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        // Drops the trailing separator that the loop adds after every name, including the last.
        return text.substring(0, text.length() - 1);
    }

    /**
     * Nothing is shown until type options have loaded, because the dialog lists getTypeOptionList
     * directly. There is no positive button, so picking an item is what confirms it.
     */
    public final void showTypeDialog() {
        if (CollectionUtils.isEmpty(viewModel.getTypeOptionList())) {
            return;
        }
        new StdDialogBuilder(context, DialogPosition.BOTTOM)
                .setTitle(getString(R.string.diabetes_type))
                .setShowPositive(false)
                .setShowSubtitle(true)
                .setItemType(ItemRecyclerSelector.TYPE_WHEEL_PICKER)
                .setItems(viewModel.getTypeOptionList())
                .setItemClickListener((dialog, config, i, item) ->
                        onTypeSelected(dialog, config, i, (ItemRecyclerSelector) item))
                .show();
    }

    /**
     * The dialog is always dismissed, but the selected type changes only when the clicked item is
     * non-null and flagged selected.
     */
    public final void onTypeSelected(AppCompatDialog dialog, StdDialogConfig config, int i, ItemRecyclerSelector item) {
        dialog.dismiss();
        if (null != item && item.isSelected()) {
            viewModel.getSelectedType().setValue(item);
        }
    }
}
