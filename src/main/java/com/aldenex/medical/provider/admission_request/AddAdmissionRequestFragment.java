/*
 * Builds and submits an inpatient admission request for one patient visit. onCreate reads the
 * patient, visit and optional order ids from the arguments, creates the view model that owns the
 * form, and registers for ward and department picker results and for EventBus messages. The layout
 * is then bound to that view model. Picker results, the date popup, the provider dialog and
 * diagnosis taps all write into the one form object held in viewModel.getForm(). Submitting runs
 * validateForm, which checks diagnoses, department and date in that order before a confirmation
 * dialog hands the form to viewModel.submitRequest.
 */
package com.aldenex.medical.provider.admission_request;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.dialog.BottomRecyclerSelectorDialog;
import com.module.common.ui.dialog.DatePickerPopWindow;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.data.databinding.ItemDiagnosisSelectorBinding;
import com.module.data.model.admission_request.ItemAdmissionRequestForm;
import com.module.data.model.base.ItemMap;
import colorbinding.SelectableBindingItem;
import com.module.data.model.visit.ItemDiagnosis;
import com.module.entities.admission_request.AdmissionRequestForm;
import com.module.entities.base.DateValue;
import com.module.entities.base.StringValue;
import com.module.util.CollectionUtils;
import com.module.util.ToastUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentAddAdmissionRequestBinding;
import com.aldenex.medical.provider.diagnosis.DiagnosisEditFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddAdmissionRequestFragment extends NavTitleFragment {
    public AddAdmissionRequestViewModel viewModel;
    public FragmentAddAdmissionRequestBinding binding;
    public String patientXid;
    public String visitXid;
    public RecyclerAdapter adapter;
    public DatePickerPopWindow datePickerDialog;
    /**
     * Passed to the view model in onCreate while still false, so the first load leaves diagnoses
     * unselected. The 13001 event handler later recomputes it and reloads.
     */
    public boolean diagnosisValid;
    public String orderXid;

    /**
     * Cache of provider lists keyed by department id. A missing key means the list has not been
     * fetched yet, and chooseProvider then loads it. An empty list means the department has no
     * providers. Entries are never removed, so returning to a department reuses its first result.
     */
    public Map providersByDepartment = new HashMap();
    /**
     * Built once on first use. Later showings only swap its items, and its listener reads the form
     * afresh at each selection.
     */
    public BottomRecyclerSelectorDialog providerDialog;

    @Override
    public Drawable getBackgroundDrawable(Context context) {
        return AppCompatResources.getDrawable(context, R.color.std_transparent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getTitleConfig().setTitle(context.getString(R.string.inpatient_requisition));

        if (getArguments() != null){
            patientXid = getArguments().getString("extra_patient_xid");
            visitXid = getArguments().getString("extra_visit_xid");
            orderXid = getArguments().getString("extra_order_xid");
        }

        // Both listeners are tied to this fragment's lifecycle. They receive the bundles that the
        // ward and department pickers publish under these keys.
        getParentFragmentManager().setFragmentResultListener("request_ward", this, (requestKey, result) -> {
            onWardResult(requestKey, result);
        });

        getParentFragmentManager().setFragmentResultListener("request_department", this, (requestKey, result) -> {
            onDepartmentResult(requestKey, result);
        });

        // Paired with unregister in onDestroy. Without that pairing, onEventMainThread would keep
        // receiving messages after the fragment is destroyed.
        EventBus.getDefault().register(this);

        // The view model must exist here because createContentView, which runs later, binds the
        // layout to it.
        viewModel = new ViewModelProvider(this).get(AddAdmissionRequestViewModel.class);
        viewModel.init(visitXid, patientXid, diagnosisValid, orderXid);
        adapter = new RecyclerAdapter<>();
        adapter.setVariableId(7);
        adapter.setHolderListener(holder -> bindDiagnosisItem(holder));
        // Fires each time loadProviders posts a result. onProvidersLoaded caches that result under
        // the department selected at the moment it arrives.
        viewModel.getProviders().observe(this, providers ->  onProvidersLoaded((List)providers));
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message msg) {
        switch (msg.what) {
            case 13001: {
                // If the current list is empty, every reloaded diagnosis counts as valid;
                // otherwise the message's Boolean decides. msg.obj is only read when the list is
                // non-empty, and it must then be a Boolean. Example: with an empty list and obj
                // false the result is true, so loadDiagnoses marks every returned diagnosis
                // selected.
                diagnosisValid = CollectionUtils.isEmptyList((List) viewModel.getDiagnoses().getValue()) || (boolean)msg.obj;
                viewModel.loadDiagnoses(visitXid, diagnosisValid);
                break;
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set after createContentView has inflated the binding, so the layout's LiveData
        // expressions start following this lifecycle.
        binding.setLifecycleOwner(this);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_admission_request, container, false);
        binding.setViewModel(viewModel);
        initViews();
        return binding.getRoot();
    }

    private void onWardResult(String requestKey, Bundle bundle) {
        // Ignored when no ward id came back or no form exists. Otherwise the id and name are
        // written into the existing form, and setForm is called so observers refresh.
        String wardXid = bundle.getString("admission_request_ward_xid");
        ItemAdmissionRequestForm form = (ItemAdmissionRequestForm) viewModel.getForm().getValue();
        if (TextUtils.isEmpty(wardXid) || form == null) return;
        String wardName = bundle.getString("admission_request_ward_name");

        form.getOrderParameter().setAdmissionWardId(wardXid);
        form.getOrderParameter().setAdmissionWardName(wardName);
        viewModel.setForm(form);
    }

    private void onDepartmentResult(String requestKey, Bundle bundle) {
        String departmentXid = bundle.getString("admission_request_department_xid");
        ItemAdmissionRequestForm form = (ItemAdmissionRequestForm) viewModel.getForm().getValue();
        if (TextUtils.isEmpty(departmentXid) || form == null) return;
        String departmentName = bundle.getString("admission_request_department_name");

        // A different department clears the previously chosen provider
        if (form.getOrderParameter().getAdmissionDepartmentId() != null && !form.getOrderParameter().getAdmissionDepartmentId().equals(departmentXid)) {
            // Example: if department A had provider P and department B is now chosen, P is
            // cleared. Choosing A again keeps P. When no department was set before, nothing is
            // cleared.
            form.getOrderParameter().setPrimaryProviderId(null);
            form.getOrderParameter().setPrimaryProviderName(null);
        }
        form.getOrderParameter().setAdmissionDepartmentId(departmentXid);
        form.getOrderParameter().setAdmissionDepartmentName(departmentName);

        // The sub-organization id and name are overwritten on every result, with null when the
        // bundle lacks them. onWardClick later passes them to the ward picker.
        String subOrganizationXid = bundle.getString("admission_request_sub_organization_xid");
        String subOrganizationName = bundle.getString("admission_request_sub_organization_name");
        form.getOrderParameter().setAdmissionSuborganizationId(subOrganizationXid);
        form.getOrderParameter().setAdmissionSuborganizationName(subOrganizationName);
        viewModel.setForm(form);
    }

    public void initViews() {
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // With nested scrolling off, the list scrolls together with its enclosing layout rather
        // than on its own.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
        SimpleItemAnimator ia = (SimpleItemAnimator)recyclerView.getItemAnimator();
        if (ia != null) {
            // Turns off change animations so toggling a diagnosis redraws its row in place without
            // a cross-fade.
            ia.setSupportsChangeAnimations(false);
        }
        binding.formItemFirst.getRoot().setOnClickListener(v -> onDepartmentClick(v));
        binding.formItemThird.getRoot().setOnClickListener(v -> onWardClick(v));
        binding.formItemFourth.getRoot().setOnClickListener(v -> onDateClick(v));
        binding.dashButton.button.setOnClickListener((View v) -> onDiagnosisEditClick(v));
        binding.textView.setOnClickListener(v -> onSubmitClick(v));
        // The deposit field accepts only what PositiveNumberFilter allows. validateForm relies on
        // this when it parses the field as a long.
        binding.editText.setFilters(new InputFilter []{new PositiveNumberFilter()});
        binding.formItemSecond.getRoot().setOnClickListener(v-> onChooseProviderClick(v));
    }

    /**
     * 限制只能输入正整数且长度不能超过6
     */
    public static final class PositiveNumberFilter implements InputFilter {
        /**
         * 正整数正则表达式
         */
        public final Pattern positiveIntegerPattern = Pattern.compile("^[1-9][0-9]*$");

        @Override
        public CharSequence filter (CharSequence source,
                                    int start, int end, Spanned dest, int destStart, int destEnd) {
            // Builds the text the field would hold after this edit, by replacing dest between
            // destStart and destEnd with the inserted range of source.
            StringBuilder builder = new StringBuilder(dest);
            builder.replace(destStart, destEnd, source.subSequence(start, end).toString());
            String result = builder.toString();
            // Empty text is allowed, so the field can be cleared. Non-empty text that is longer
            // than six characters or fails the pattern is refused by returning the replaced span
            // unchanged; returning null accepts the edit. Example: "12" plus "0" gives "120",
            // which is accepted. Typing "0" into an empty field is refused. Deleting the "1" of
            // "105" would leave "05", so that deletion is refused as well.
            return (result.length() > 0
                        && (result.length() > 6 || !positiveIntegerPattern.matcher(result).matches()))
                ? dest.subSequence(destStart, destEnd)
                : null;
        }
    }

    private void onWardClick(View v){
        // The ward list depends on the department's sub-organization, so a department must be
        // picked first. The form is assumed to be present.
        if (TextUtils.isEmpty(((ItemAdmissionRequestForm) viewModel.getForm().getValue()).getOrderParameter().getAdmissionDepartmentId())) {
            ToastUtils.show(context, R.string.please_select_inpatient_department);
        } else {
            AdmissionRequestWardFragment.navigateToWard(getNavController(), ((ItemAdmissionRequestForm) viewModel.getForm().getValue()).getOrderParameter().getAdmissionSuborganizationId(), ((ItemAdmissionRequestForm) viewModel.getForm().getValue()).getOrderParameter().getAdmissionSuborganizationName());
        }
    }

    private void onDepartmentClick(View view) {
        AdmissionRequestDepartmentFragment.navigateToDepartment(getNavController());
    }

    private void onDateClick(View v) {
        showDatePicker();
    }

    public final void showDatePicker(){
        // The popup is created once and reused. The isShowing check keeps repeated taps from
        // showing it twice.
        if(datePickerDialog == null){
            datePickerDialog = new DatePickerPopWindow(context,getString(R.string.referral_form_target_date),(date)->{
                 onDateSelected((String)date);
            });
        }

        if(!datePickerDialog.isShowing()){
            datePickerDialog.show();
        }
    }

    public final void onDateSelected(String date){
        // The label is set directly because the date is written into the form object in place,
        // without setForm, so form observers are not notified.
        binding.formItemFourth.value.setText(date);
        DateValue dateValue = new DateValue();
        dateValue.setStringValue(date);
        ((ItemAdmissionRequestForm)viewModel.getForm().getValue()).setAppointAdmissionDate(dateValue.getStringValue());
        // datePickerDialog is non-null here, since this method only runs from the popup that
        // showDatePicker creates.
        datePickerDialog.dismiss();
    }

    private void onDiagnosisEditClick(View view){
        DiagnosisEditFragment.launch(context, visitXid);
    }

    private void onSubmitClick(View v){
        validateForm();
    }

    public void validateForm() {
        // Assumes the form and the diagnosis list are both set, which init ensures. The loop
        // collects the ids of only the rows ticked in the list.
        AdmissionRequestForm form = (ItemAdmissionRequestForm) viewModel.getForm().getValue();
        List <StringValue> diagnosisList = new ArrayList<>();
        for (ItemDiagnosis diagnosis : (List<ItemDiagnosis>)viewModel.getDiagnoses().getValue()){
            if (diagnosis.isSelected()) {
                diagnosisList.add(new StringValue(diagnosis.getXID()));
            }
        }

        // The checks run in a fixed order and stop at the first failure with a toast. The selected
        // ids are written to the form before the later checks run, so a failed submit still leaves
        // them on the form.
        if (diagnosisList.size() == 0){
            ToastUtils.show(context, getString(R.string.error_diagnosis_empty));
            return;
        }

        form.setAdmissionDiagnosisXIDList(diagnosisList);

        if (TextUtils.isEmpty(form.getOrderParameter().getAdmissionDepartmentId())){
            ToastUtils.show(context, getString(R.string.please_select_inpatient_department));
            return;
        }

        if (TextUtils.isEmpty(form.getAppointAdmissionDate())){
            ToastUtils.show(context, getString(R.string.appoint_admission_date_empty));
            return;
        }

        // The deposit is optional. When present it is parsed as a long and copied into the order
        // parameter; the six-digit input filter keeps it in range. Example: "5000" sets the
        // tentative deposit to 5000.
        if (!TextUtils.isEmpty((CharSequence) viewModel.getDeposit().getValue())) {
            form.getOrderParameter().setTentativeDeposit(Long.parseLong((String) viewModel.getDeposit().getValue()));
        }
        showConfirmDialog();
    }

    public void showConfirmDialog(){
        // Only the negative button is shown, and it carries the confirm label. Pressing it submits
        // through confirmSubmit.
        new StdDialogBuilder(context)
                .setTitle(getString(R.string.hint))
                .setContentText(getString(R.string.send_admission_request_hint))
                .setNegativeButton(getString(R.string.confirm), v -> confirmSubmit(v))
                .setShowPositive(false)
                .setFullScreen(false)
                .show();
    }

    public final void confirmSubmit(View v) {
        viewModel.submitRequest(context);
    }

    /**
     * Static, so it holds no reference to the fragment. Each row's click flips the selection on
     * its bound diagnosis, and validateForm reads that flag on submit.
     */
    private static void bindDiagnosisItem(RecyclerHolder holder) {
        final ItemDiagnosisSelectorBinding binding = (ItemDiagnosisSelectorBinding) holder.getBinding();
        holder.itemView.setOnClickListener((v) ->
        {
            toggleDiagnosis(binding, v);
        });
    }

    public static void toggleDiagnosis(ItemDiagnosisSelectorBinding binding, View v){
        ItemDiagnosis item = binding.getDiagnosis();
        // Rows not yet bound to a diagnosis ignore clicks.
        if (item == null) {
            return;
        }
        boolean isPotential = item.isSelected();
        item.setSelected(!isPotential);
    }

    private void onProvidersLoaded(List list) {
        List<ItemMap> providers;
        ItemAdmissionRequestForm form = (ItemAdmissionRequestForm) viewModel.getForm().getValue();
        // A null result is cached as an empty list, so the next tap shows the no-provider toast
        // instead of fetching again. Both branches key by the department that is current when the
        // result arrives.
        if (list != null) {
            providersByDepartment.put(form.getOrderParameter().getAdmissionDepartmentId(), list);
        } else {
            providersByDepartment.put(form.getOrderParameter().getAdmissionDepartmentId(), new ArrayList<ItemMap>());
        }
        providers = (List<ItemMap>) providersByDepartment.get(form.getOrderParameter().getAdmissionDepartmentId());

        if (!CollectionUtils.isEmptyList(providers)){
            showProviderDialog(providers);
        } else {
            ToastUtils.show(context,getString(R.string.no_provider_hint));
        }
    }

    public void showProviderDialog(List<ItemMap> providers) {
        // setDataList only seeds the first build. refreshItems below supplies the current
        // department's list on every showing.
        if (providerDialog == null) {
            providerDialog = new BottomRecyclerSelectorDialog.Builder()
                    .setMessage(getString(R.string.please_select))
                    .setDataList(providers)
                    .setSelectMode(1)
                    .setItemSelectListener(new BottomRecyclerSelectorDialog.ItemSelectListener() {
                        @Override
                        public void onItemSelected(Dialog dialog, SelectableBindingItem item) {
                            ItemMap select = (ItemMap) item;
                            // A null selection leaves the form unchanged and only closes the
                            // dialog.
                            if (select == null) {
                                Log.e("AddAdmissionRequestFragment", "onItemClick: select is null");
                                dialog.dismiss();
                                return;
                            }
                            ItemAdmissionRequestForm form = (ItemAdmissionRequestForm) viewModel.getForm().getValue();
                            form.getOrderParameter().setPrimaryProviderId(select.getId());
                            form.getOrderParameter().setPrimaryProviderName(select.getName());
                            viewModel.setForm(form);
                            dialog.dismiss();
                        }
                    }).create(context);
        }
        providerDialog.refreshItems(providers);
        providerDialog.show();
    }

    private void onChooseProviderClick(View v) {
        chooseProvider();
    }

    public void chooseProvider() {
        // A department is required first. A cached list is shown if present. Otherwise providers
        // are fetched, and the result reaches onProvidersLoaded through the providers observer,
        // which opens the dialog there.
        AdmissionRequestForm form = (ItemAdmissionRequestForm) viewModel.getForm().getValue();
        if (TextUtils.isEmpty(form.getOrderParameter().getAdmissionDepartmentId())) {
            ToastUtils.show(context, getString( R.string.please_select_inpatient_department));
            return;
        }
        List<ItemMap> providers = (List<ItemMap>) providersByDepartment.get(form.getOrderParameter().getAdmissionDepartmentId());
        if (providers == null) {
            viewModel.loadProviders(context);
        } else if (providers.size() > 0) {
            showProviderDialog(providers);
        } else {
            ToastUtils.show(context, getString(R.string.no_provider_hint));
        }
    }

    /**
     * Starts a new navigation host on the add-request destination with no order id, so createForm
     * begins from a blank form.
     */
    public static void launch(Context context, String patientXid, String visitXid) {
        Bundle args = new Bundle();
        args.putString("extra_patient_xid", patientXid);
        args.putString("extra_visit_xid", visitXid);
        NavActivity.start(context, R.navigation.nav_admission_request, R.id.addAdmissionRequestFragment, args);
    }

    /**
     * Navigates within an existing graph to request_id. The order id makes createForm load that
     * order's details into the new form.
     */
    public static void launchWithOrder(NavController navController, String patientXid, String visitXid, String order_xid, int request_id) {
        Bundle args = new Bundle();
        args.putString("extra_patient_xid", patientXid);
        args.putString("extra_visit_xid", visitXid);
        args.putString("extra_order_xid", order_xid);
        NavFragment.navigateToWithArgs(navController, request_id, args);
    }

    @Override
    public void setupWindowInsets(View rootView) {
        // The side and top system-bar insets pad the root, while the bottom inset pads only the
        // content layout, so the bottom inset is applied inside the content rather than to the
        // root.
        ViewCompat.setOnApplyWindowInsetsListener(rootView, new OnApplyWindowInsetsListener() {
            @NonNull
            @Override
            public WindowInsetsCompat onApplyWindowInsets(@NonNull View v, @NonNull WindowInsetsCompat insets) {
                Insets inset = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                rootView.setPadding(inset.left, inset.top, inset.right, 0);
                binding.contentLayout.setPadding(0, 0, 0, inset.bottom);
                return insets;
            }
        });
    }
}
