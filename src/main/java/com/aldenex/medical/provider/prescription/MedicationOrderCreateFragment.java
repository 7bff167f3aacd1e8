/*
 * Builds a screen for writing a medication order for one visit: the visit ID arrives as an
 * argument, the medication is taken from UserSession, and the allowed dispense units, dose units,
 * frequencies and routes are fetched from ConvenientVisitApi. Lifecycle order matters:
 * onCreateView makes the binding, onViewCreated builds the four pickers and click handlers, and
 * onActivityCreated then loads the medication and starts the fields request, so the pickers
 * already exist when the fields arrive. External listeners and callbacks reach the fragment
 * through the static methods, which store the fields, apply them, set a chosen value or hide
 * progress. The integer codes 1, 2, 4 and 6 select dispense unit, dose unit, frequency and route
 * in showFieldsDialog and setField alike. confirm checks each input in turn and, if all pass,
 * builds a nested request and submits it.
 */
package com.aldenex.medical.provider.prescription;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.module.base.ui.dialog.ListPickerDialog;
import com.module.data.api.ConvenientVisitApi;
import com.module.util.ToastUtils;
import app.provider.ui.page.navigation.VisitNavigator;
import session.UserSession;
import app.provider.ui.page.prescription.DispenseUnitListener;
import app.provider.ui.page.prescription.DoseUnitListener;
import app.provider.ui.page.prescription.FrequencyListener;
import app.provider.ui.page.prescription.RouteListener;
import app.provider.ui.page.prescription.DrugFieldsCallback;
import app.provider.ui.page.prescription.SubmitOrderCallback;

import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.fragment.SingleFragment;
import com.module.data.http.request.MedicationOrderDetailRequest;
import com.module.data.http.request.MedicationOrderRequest;
import com.module.data.http.request.MedicationRequest;
import com.module.data.model.ItemBaseMedication;
import com.module.data.model.ItemMedicationFieldsSection;
import com.module.data.model.prescription.MedicationFields;
import com.module.entities.base.StringValue;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentMedicationOrderCreateBinding;
import com.aldenex.medical.provider.drug.DrugDictionarySearchResultFragment;

import java.util.List;

/**
 * The form state lives in the data binding rather than in fields of this class: the chosen units,
 * frequency, route and medication are all read back from binding in confirm.
 */
public class MedicationOrderCreateFragment extends SingleFragment {

    // Dose Unit Field
    public ListPickerDialog<ItemMedicationFieldsSection> doseUnitDialog;

    // Route Field
    public ListPickerDialog<ItemMedicationFieldsSection> routeDialog;

    // Frequency Field
    public ListPickerDialog<ItemMedicationFieldsSection> frequencyDialog;

    // Dispense Unit Field
    public ListPickerDialog<ItemMedicationFieldsSection> dispenseUnitDialog;

    /**
     * Read from the "visitXID" argument in onCreate and stays null without arguments, in which
     * case requestDrugFields and confirm log an error and stop without telling the user.
     */
    public String visitXid;

    /**
     * Assigned in onCreateView, and every other method reads or writes the form through it, so
     * none of them may run before the view is inflated.
     */
    public FragmentMedicationOrderCreateBinding binding;

    /**
     * Stored by setMedicationFields and read by applyFieldOptions; it is null until then, so
     * applyFieldOptions must come after it.
     */
    public MedicationFields<ItemMedicationFieldsSection> medicationFields;

    /**
     * Passes the visit ID under the "visitXID" key that onCreate reads back from the arguments, so
     * the two spellings must stay equal.
     */
    public static void start(Context context, String visitXid) {
        SecondActivity.Builder<MedicationOrderCreateFragment> builder = new SecondActivity.Builder<>();
        builder.setFragmentClass(MedicationOrderCreateFragment.class);
        builder.setTitle(context.getString(R.string.title_medication_search_result));
        builder.putExtra("visitXID", visitXid);
        builder.start(context);
    }

    // Entry points used by the picker listeners and the request callbacks.
    public static void onFieldSelected(MedicationOrderCreateFragment fragment, int type, ItemMedicationFieldsSection item) {
        // Delegates to setField, so type uses the same 1, 2, 4 and 6 codes.
        fragment.setField(type, item);
    }

    public static void onRequestFinished(MedicationOrderCreateFragment fragment) {
        // This hook and the two after it only hide the progress shown by requestDrugFields or
        // submitOrder; none of them tells success from failure.
        fragment.hideProgress();
    }

    public static void onFieldsRequestFinished(MedicationOrderCreateFragment fragment) {
        fragment.hideProgress();
    }

    public static void onOrderRequestFinished(MedicationOrderCreateFragment fragment) {
        fragment.hideProgress();
    }

    /**
     * Takes the raw MedicationFields type, so any element type is accepted, and returns the same
     * object it stores so a caller can chain on it.
     */
    public static MedicationFields setMedicationFields(MedicationOrderCreateFragment fragment, MedicationFields fields) {
        fragment.medicationFields = fields;
        return fields;
    }

    public static void showFieldOptions(MedicationOrderCreateFragment fragment) {
        // Must follow setMedicationFields, since applyFieldOptions reads medicationFields without
        // a null check.
        fragment.applyFieldOptions();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Pans the window for the keyboard and keeps the keyboard hidden on entry; skipped when
        // the fragment has no activity.
        if (getActivity() != null) {
            getActivity().getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN |
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
            );
        }

        // Runs here, after onViewCreated, so the binding and the pickers exist both when the
        // fields request is sent and when its result is applied.
        loadSavedMedication();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            visitXid = getArguments().getString("visitXID");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_medication_order_create, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Pickers are built before the listeners that open them, so a tap can never reach a null
        // dialog.
        initPickers();
        bindClickListeners();
    }

    public final void initPickers() {
        ListPickerDialog.Builder<ItemMedicationFieldsSection> dispenseBuilder = new ListPickerDialog.Builder<>();
        dispenseBuilder.setTitle(getString(R.string.title_dispense_unit));
        // Each of the four pickers uses select mode 1 with a maximum of one selection, so each is
        // set up for choosing a single value.
        dispenseBuilder.setSelectMode(1);
        dispenseBuilder.setMaxSelectCount(1);
        // Each listener is given this fragment, which is how a choice made in the dialog can reach
        // it.
        dispenseBuilder.setOnConfirmListener(new DispenseUnitListener(this));
        dispenseUnitDialog = dispenseBuilder.build(activity);

        ListPickerDialog.Builder<ItemMedicationFieldsSection> doseBuilder = new ListPickerDialog.Builder<>();
        doseBuilder.setTitle(getString(R.string.title_medication_dosage_unit));
        doseBuilder.setMaxSelectCount(1);
        doseBuilder.setSelectMode(1);
        doseBuilder.setOnConfirmListener(new DoseUnitListener(this));
        doseUnitDialog = doseBuilder.build(activity);

        ListPickerDialog.Builder<ItemMedicationFieldsSection> frequencyBuilder = new ListPickerDialog.Builder<>();
        frequencyBuilder.setTitle(getString(R.string.title_medication_frequency));
        frequencyBuilder.setMaxSelectCount(1);
        frequencyBuilder.setSelectMode(1);
        frequencyBuilder.setOnConfirmListener(new FrequencyListener(this));
        frequencyDialog = frequencyBuilder.build(activity);

        ListPickerDialog.Builder<ItemMedicationFieldsSection> routeBuilder = new ListPickerDialog.Builder<>();
        routeBuilder.setTitle(getString(R.string.title_medication_route));
        routeBuilder.setMaxSelectCount(1);
        routeBuilder.setSelectMode(1);
        routeBuilder.setOnConfirmListener(new RouteListener(this));
        routeDialog = routeBuilder.build(activity);
    }

    public final void bindClickListeners() {
        // A null visitXid is passed on to the navigator as is.
        binding.visitInfo.setOnClickListener(v -> VisitNavigator.openVisit(activity, visitXid));
        // Tapping a field opens its picker even when the list has one entry; that picker then
        // holds no data, because applyFieldOptions only fills pickers for lists of two or more.
        binding.dispenseUnitLayout.setOnClickListener(v -> showFieldsDialog(1));
        binding.doseUnitLayout.setOnClickListener(v -> showFieldsDialog(2));
        binding.frequencyLayout.setOnClickListener(v -> showFieldsDialog(4));
        binding.routeLayout.setOnClickListener(v -> showFieldsDialog(6));
        binding.drugName.setOnClickListener(v -> {
            // Without a medication there is no name to search for, so the tap only logs.
            if (binding.getMedication() != null) {
                DrugDictionarySearchResultFragment.start(activity, binding.getMedication().getDisplayedName());
            } else {
                Log.e("MedicationOrderCreate", "setView: drug name is null");
            }
        });
        binding.cancelButton.setOnClickListener(v -> {
            if (getActivity() != null) {
                getActivity().finish();
            }
        });
        binding.confirmButton.setOnClickListener(v -> confirm());
    }

    /**
     * The medication comes from the shared UserSession. If none is cached, the binding keeps no
     * medication and requestDrugFields shows the empty message.
     */
    public final void loadSavedMedication() {
        ItemBaseMedication selectedBaseMedication = UserSession.getInstance().getSelectedBaseMedication();
        if (selectedBaseMedication != null) {
            binding.setMedication(selectedBaseMedication);
        }
        requestDrugFields();
    }

    public final void requestDrugFields() {
        // The XID is checked as well as the object because the fields request is keyed on it.
        if (binding.getMedication() == null || TextUtils.isEmpty(binding.getMedication().getXID())) {
            showMessage(getString(R.string.message_medication_empty));
            return;
        }

        // A missing visit is only logged, with no message shown to the user.
        if (TextUtils.isEmpty(visitXid)) {
            Log.e("MedicationOrderCreate", "requestDrugFields: visitXID is null");
            return;
        }

        // The progress indicator stays up until one of the static finish hooks calls hideProgress.
        showProgress();
        ConvenientVisitApi.getInstance().getDrugFields(visitXid, binding.getMedication().getXID(), new DrugFieldsCallback(this, activity));
    }

    public final void applyFieldOptions() {
        // set dispense unit
        List<ItemMedicationFieldsSection> dispenseUnits = medicationFields.getMedicationDispenseUnitList();
        // The same pattern repeats for all four lists: the binding flag is true only for two or
        // more options, a single option is marked selected and bound directly, two or more go into
        // the picker, and a null or empty list leaves the field unset so confirm rejects it later.
        // For example, one dispense unit is bound at once, while three fill dispenseUnitDialog.
        binding.setDosageRequired(dispenseUnits != null && dispenseUnits.size() > 1);
        if (dispenseUnits != null && !dispenseUnits.isEmpty()) {
            if (dispenseUnits.size() == 1) {
                ItemMedicationFieldsSection firstUnit = dispenseUnits.get(0);
                firstUnit.setSelected(true);
                binding.setQuantityUnit(firstUnit);
            } else {
                dispenseUnitDialog.setData(dispenseUnits);
            }
        }

        // set dose unit
        List<ItemMedicationFieldsSection> doseUnits = medicationFields.getMedicationDoseUnitList();
        // Here the multi-option flag goes to setLoading, just as frequencies go to setEditMode and
        // routes to setReadOnly below.
        binding.setLoading(doseUnits != null && doseUnits.size() > 1);
        if (doseUnits != null && !doseUnits.isEmpty()) {
            if (doseUnits.size() == 1) {
                ItemMedicationFieldsSection firstUnit = doseUnits.get(0);
                firstUnit.setSelected(true);
                binding.setDoseUnit(firstUnit);
            } else {
                doseUnitDialog.setData(doseUnits);
            }
        }

        // set frequency
        List<ItemMedicationFieldsSection> frequencies = medicationFields.getFrequencyList();
        binding.setEditMode(frequencies != null && frequencies.size() > 1);
        if (frequencies != null && !frequencies.isEmpty()) {
            if (frequencies.size() == 1) {
                ItemMedicationFieldsSection firstFrequency = frequencies.get(0);
                firstFrequency.setSelected(true);
                binding.setFrequency(firstFrequency);
            } else {
                frequencyDialog.setData(frequencies);
            }
        }

        // set route
        List<ItemMedicationFieldsSection> routes = medicationFields.getRouteList();
        binding.setReadOnly(routes != null && routes.size() > 1);
        if (routes != null && !routes.isEmpty()) {
            if (routes.size() == 1) {
                ItemMedicationFieldsSection firstRoute = routes.get(0);
                firstRoute.setSelected(true);
                binding.setRoute(firstRoute);
            } else {
                routeDialog.setData(routes);
            }
        }
    }

    public final void showFieldsDialog(int type) {
        // Checking isShowing keeps a second tap from showing a picker that is already on screen.
        switch (type) {
            case 1:
                if (!dispenseUnitDialog.isShowing()) {
                    dispenseUnitDialog.show();
                }
                break;
            case 2:
                if (!doseUnitDialog.isShowing()) {
                    doseUnitDialog.show();
                }
                break;
            case 4:
                if (!frequencyDialog.isShowing()) {
                    frequencyDialog.show();
                }
                break;
            case 6:
                if (!routeDialog.isShowing()) {
                    routeDialog.show();
                }
                break;
            default:
                // Unknown codes are logged and otherwise ignored.
                Log.e("MedicationOrderCreate", "showFieldsDialog: type is " + type);
                break;
        }
    }

    public final void setField(int type, ItemMedicationFieldsSection item) {
        // A null choice is dropped, so a value already set stays in place.
        if (item == null) {
            Log.e("MedicationOrderCreate", "setField: item is null");
            return;
        }

        // Unlike applyFieldOptions, this only binds the item and does not call setSelected on it.
        switch (type) {
            case 1:
                binding.setQuantityUnit(item);
                break;
            case 2:
                binding.setDoseUnit(item);
                break;
            case 4:
                binding.setFrequency(item);
                break;
            case 6:
                binding.setRoute(item);
                break;
            default:
                Log.e("MedicationOrderCreate", "setField: type is " + type);
                break;
        }
    }

    public final void confirm() {
        // Checks run in a fixed order and stop at the first failure with one toast, so the user
        // sees one problem at a time.
        if (TextUtils.isEmpty(binding.quantityEdit.getText().toString())) {
            ToastUtils.show(activity, getString(R.string.message_medication_order_empty_quantity));
            return;
        }
        // Deleting every "0" and "." leaves an empty string only when the text is a zero. For example,
        // "000" and "0.0" are rejected, while "10" leaves "1" and passes.
        if (TextUtils.isEmpty(binding.quantityEdit.getText().toString().replaceAll("[0.]", ""))) {
            ToastUtils.show(activity, getString(R.string.message_medication_order_quantity_cannot_be_zero));
            return;
        }

        // A unit whose XID is empty counts as unset, since the XID is what gets sent.
        if (binding.getQuantityUnit() == null || TextUtils.isEmpty(binding.getQuantityUnit().getXID())) {
            ToastUtils.show(activity, getString(R.string.message_medication_order_empty_dispense_unit));
            return;
        }

        if (TextUtils.isEmpty(binding.doseEdit.getText().toString())) {
            ToastUtils.show(activity, getString(R.string.message_medication_order_empty_dose));
            return;
        }
        // Parsing also catches text such as "1.2.3", which gets the empty-dose message, while
        // "0.00" parses to 0 and gets the zero message below.
        double dose;
        try {
            dose = Double.parseDouble(binding.doseEdit.getText().toString());
        } catch (NumberFormatException e) {
            ToastUtils.show(activity, getString(R.string.message_medication_order_empty_dose));
            return;
        }
        if (dose == 0) {
            ToastUtils.show(activity, getString(R.string.message_medication_order_dose_cannot_be_zero));
            return;
        }

        if (binding.getDoseUnit() == null || TextUtils.isEmpty(binding.getDoseUnit().getXID())) {
            ToastUtils.show(activity, getString(R.string.message_medication_order_empty_dose_unit));
            return;
        }

        if (binding.getFrequency() == null || TextUtils.isEmpty(binding.getFrequency().getXID())) {
            ToastUtils.show(activity, getString(R.string.message_medication_order_empty_frequency));
            return;
        }

        if (binding.getRoute() == null || TextUtils.isEmpty(binding.getRoute().getXID())) {
            ToastUtils.show(activity, getString(R.string.message_medication_order_empty_route));
            return;
        }

        // Checked again here because the form can be shown with no medication, in which case
        // requestDrugFields only showed a message.
        if (binding.getMedication() == null || TextUtils.isEmpty(binding.getMedication().getXID())) {
            ToastUtils.show(activity, getString(R.string.message_no_medication_order_found));
            return;
        }

        // As in requestDrugFields, a missing visit only logs, so the tap does nothing visible.
        if (TextUtils.isEmpty(visitXid)) {
            Log.e("MedicationOrderCreate", "confirm: visitXID is null");
            return;
        }

        MedicationRequest medicationRequest = new MedicationRequest();

        MedicationOrderRequest medicationOrderRequest = new MedicationOrderRequest();
        // Quantity is sent as the typed text rather than a number, so "010" goes out unchanged.
        medicationOrderRequest.setQuantity(binding.quantityEdit.getText().toString());
        medicationOrderRequest.setFrequencyXID(new StringValue(binding.getFrequency().getXID()));
        // The ordering provider comes from the session rather than the form and is not checked for
        // empty here.
        medicationOrderRequest.setOrderProviderXID(new StringValue(UserSession.getInstance().getProviderXid()));
        medicationOrderRequest.setVisitXID(new StringValue(visitXid));

        MedicationOrderDetailRequest medicationOrderDetailRequest = new MedicationOrderDetailRequest();
        medicationOrderDetailRequest.setBaseMedicationXID(new StringValue(binding.getMedication().getXID()));
        medicationOrderDetailRequest.setDispenseUnitXID(new StringValue(binding.getQuantityUnit().getXID()));
        // Parsed again from the same text that produced dose, so it yields the same value that
        // passed the checks above.
        medicationOrderDetailRequest.setDoseAmount(Double.parseDouble(binding.doseEdit.getText().toString()));
        medicationOrderDetailRequest.setDoseUnitXID(new StringValue(binding.getDoseUnit().getXID()));
        medicationOrderDetailRequest.setRouteXID(new StringValue(binding.getRoute().getXID()));
        // One MedicationRequest carries both parts: the detail with medication, units, dose and
        // route, and the order with quantity, frequency, provider and visit.
        medicationRequest.setMedicationOrderDetail(medicationOrderDetailRequest);

        medicationRequest.setOrder(medicationOrderRequest);

        submitOrder(medicationRequest);
    }

    public final void submitOrder(MedicationRequest medicationRequest) {
        // Progress stays up until a static finish hook calls hideProgress.
        showProgress();
        ConvenientVisitApi.getInstance().createMedicationOrder(medicationRequest, new SubmitOrderCallback(this, activity));
    }

}
