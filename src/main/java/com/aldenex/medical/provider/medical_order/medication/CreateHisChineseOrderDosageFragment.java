/*
 * Runs the screen for composing a Chinese herbal prescription: a grid of drugs, each with a dose
 * and a decoction method, plus frequency, dose unit, route, quantities, duration and instructions.
 * The screen can save the result as an order, as a sale medication, or as a prescription template.
 * navigateTo stores the medication in a ChineseMedicationViewModel and passes ids as arguments.
 * onCreate reads those arguments, creates the adapters and the HisChineseOrderDosageViewModel,
 * starts the loads and registers LiveData observers; the view is built afterwards, so onCreate
 * must run first. Before each save, the adapter's current items are copied back into the view
 * model's medications, so reorders, deletions and dose edits are included.
 */
package com.aldenex.medical.provider.medical_order.medication;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Message;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.dialog.BottomRecyclerSelectorDialog;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.common.ui.dialog.StdDialogConfig;
import com.module.data.databinding.ItemCommonChineseDrugBinding;
import com.module.data.databinding.ItemComplexTemplateChineseHorBinding;
import com.module.data.http.request.prescription.CreateHisChineseMedicationOrderBody;
import com.module.data.model.entrance.ItemEntranceIndicator;
import com.module.data.model.prescription.ComplexTemplate;
import com.module.data.model.prescription.HisChineseMedicationIngredient;
import com.module.data.model.prescription.ItemBaseMedication;
import com.module.data.model.prescription.ItemComplexTemplate;
import com.module.data.model.prescription.ItemMedicationFieldsSection;
import com.module.data.model.prescription.ItemSaleOrderMedication;
import com.module.data.model.prescription.MedicationFields;
import com.module.util.CollectionUtils;
import app.inputfilter.DecimalInputFilter;
import com.module.util.SpannableUtils;
import com.module.util.ToastUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.DialogChineseDrugBinding;
import com.aldenex.medical.provider.databinding.FragmentCreateChineseMedicationOrderBinding;
import com.aldenex.medical.provider.medical_order.medication.view_model.ChineseMedicationViewModel;
import com.aldenex.medical.provider.medical_order.medication.view_model.HisChineseOrderDosageViewModel;

import colorbinding.SelectableBindingItem;

import java.util.ArrayList;
import java.util.List;

import app.common.util.DebouncedClickListener;
import org.greenrobot.eventbus.EventBus;

/**
 * 中药方剂
 */
public class CreateHisChineseOrderDosageFragment extends NavTitleFragment {
    public FragmentCreateChineseMedicationOrderBinding binding;
    public HisChineseOrderDosageViewModel viewModel;

    public String visitId;
    public String pharmacyId;
    /**
     * Selects the save path and the data source: 4 reads the medication from the previous
     * back-stack entry and saves through saveToSale; navigateToTemplate always passes 7.
     */
    public int startFrom;
    public String orderId;
    public String templateId;
    /**
     * True exactly when a non-empty templateId was passed; it hides the template list button and
     * the extra fields, and makes confirm save the template.
     */
    public boolean editTemplate;
    /**
     * Filled in onCreate with the visit, pharmacy and order ids, then handed to saveToBody when
     * confirm is pressed outside the sale and template paths.
     */
    public final CreateHisChineseMedicationOrderBody createBody = new CreateHisChineseMedicationOrderBody();
    /**
     * Created in initAdapter during onCreate, before initViews attaches it to recyclerDrugs.
     */
    public ChineseDrugAdapter chineseDrugAdapter;
    public PrescriptionTemplatePagerAdapter templatePagerAdapter;
    /**
     * Holds one ItemEntranceIndicator per template page, kept in step with the pager by
     * updateIndicators and the page change listener.
     */
    public RecyclerAdapter recyclerAdapter;

    /**
     * Stores the medication in the ChineseMedicationViewModel of the caller's current back-stack
     * entry, which becomes the previous entry once this fragment is shown. It then navigates with
     * all ids packed as arguments.
     */
    public static void navigateTo(NavController navController, int startFrom, String visitId, String unitId, String pharmacyId, String orderId, String templateId, ItemSaleOrderMedication medication) {
        // Without a current back-stack entry the medication is dropped, and only the arguments
        // reach the new screen.
        if (navController.getCurrentBackStackEntry() != null) {
            ChineseMedicationViewModel viewModel = new ViewModelProvider(navController.getCurrentBackStackEntry()).get(ChineseMedicationViewModel.class);
            viewModel.getSaleOrderMedicationLive().setValue(medication);
        }

        Bundle args = new Bundle();
        args.putInt("startFrom", startFrom);
        args.putString("visitId", visitId);
        // The unit id travels under "bundleOrganizationId"; onCreate does not read it and takes
        // the organization from getOrganizationId instead.
        args.putString("bundleOrganizationId", unitId);
        args.putString("pharmacyId", pharmacyId);
        args.putString("orderId", orderId);
        args.putString("templateId", templateId);
        args.putBoolean("editTemplate", !TextUtils.isEmpty(templateId));
        NavFragment.navigateToWithArgs(navController, R.id.createHisChineseOrderDosageFragment, args);
    }

    /**
     * Passes a null templateId, so editTemplate ends up false and the screen edits an order.
     */
    public static void navigateFromMedication(NavController navController, int startFrom, String visitId, String unitId, String pharmacyId, String orderId, ItemSaleOrderMedication bean) {
        navigateTo(navController, startFrom, visitId, unitId, pharmacyId, orderId, null, bean);
    }

    /**
     * Opens the screen in template-editing mode with startFrom 7, no order id and no medication;
     * editTemplate is true whenever templateId is non-empty.
     */
    public static void navigateToTemplate(NavController navController, String visitId, String unitId, String pharmacyId, String templateId) {
        navigateTo(navController, 7, visitId, unitId, pharmacyId, null, templateId, null);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            visitId = getArguments().getString("visitId");
            pharmacyId = getArguments().getString("pharmacyId");
            startFrom = getArguments().getInt("startFrom");
            orderId = getArguments().getString("orderId");
            templateId = getArguments().getString("templateId");
            editTemplate = getArguments().getBoolean("editTemplate");
        }

        // The right title button opens the template list, so it is hidden while a template is
        // being edited.
        getTitleConfig().setRightVisible(!editTemplate);
        getTitleConfig().setRightText(getString(R.string.my_prescription_template));
        getTitleConfig().setTitle(editTemplate ? getString(R.string.edit_prescription_template) : getString(R.string.western_template_add_dosage_title));
        createBody.setVisitId(visitId);
        createBody.setPharmacyUnitId(pharmacyId);
        createBody.setOrderId(orderId);
        // Adapters must exist before onViewCreated calls initViews, which attaches them to the
        // views.
        initAdapter();

        // Created here, before createContentView, because the layout binding receives this view
        // model.
        viewModel = new ViewModelProvider(this).get(HisChineseOrderDosageViewModel.class);
        viewModel.loadDoseFields(getOrganizationId());
        viewModel.loadDecoction(getOrganizationId());
        viewModel.loadPrescriptionTemplates();
        // The extra fields are only shown when an order is being written, not when a template is
        // being edited.
        viewModel.getShowExtra().setValue(!editTemplate);

        // A template id loads that template's contents; otherwise the pager's template list for
        // this pharmacy is loaded.
        if (!TextUtils.isEmpty(templateId)) {
            viewModel.loadTemplate(templateId);
        } else {
            viewModel.loadOrderGroups(getOrganizationId(), pharmacyId);
        }

        if (startFrom == 4) {
            if (getNavController().getPreviousBackStackEntry() != null) {
                // Reads the ChineseMedicationViewModel scoped to the previous entry, which is the
                // one navigateTo wrote to before navigating.
                ChineseMedicationViewModel chineseMedicationViewModel = new ViewModelProvider(getNavController().getPreviousBackStackEntry()).get(ChineseMedicationViewModel.class);
                viewModel.getSaleOrderMedication().setValue(chineseMedicationViewModel.getSaleOrderMedication());
            }
        } else {
            // Without an order id there is nothing to fetch, and the form starts empty.
            if (!TextUtils.isEmpty(orderId)) {
                viewModel.loadSaleMedication(visitId, pharmacyId);
            }
        }

        // These observers use the fragment as lifecycle owner, so they live from onCreate until
        // the fragment is destroyed, not just while the view exists.
        viewModel.getSaleOrderMedication().observe(this, this::fillFromMedication);
        // 绑定处方药物列表数据观察者
        viewModel.getMedications().observe(this, this::updateDrugAdapter);
        viewModel.getOrderGroupList().observe(this, this::onTemplatesChanged);
        viewModel.getTemplateSaved().observe(this, this::onSubmitResult);

        if (getNavController().getCurrentBackStackEntry() != null) {
            // This view model is scoped to this screen's own entry. onSearchDrugClick puts the
            // current drugs into its pager before opening the search screen, and any list posted
            // there is fed back into the drug grid.
            chineseMedicationViewModel = new ViewModelProvider(getNavController().getCurrentBackStackEntry()).get(ChineseMedicationViewModel.class);
            chineseMedicationViewModel.getMedicationPager().observe(this, list -> pushDrugList((List<ItemBaseMedication>) list));
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        observeSaveEvent();
        // Key "2002" carries a chosen templateId whose contents are loaded into the form; key
        // "2001" only triggers a reload of the template pager.
        getParentFragmentManager().setFragmentResultListener("2002", this, this::onTemplateSelected);
        getParentFragmentManager().setFragmentResultListener("2001", this, this::onTemplateRefresh);
    }

    @Override
    public @NonNull
    View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_chinese_medication_order, null, false);
        // The confirm button is bound only when an order is being edited; template editing uses
        // the submit flow.
        binding.setConfirm(!editTemplate);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    // Opens the prescription template list
    @Override
    public void onRightClick(View view) {
        ComplexTemplateListFragment.navigateToComplexTemplate(getNavController(), startFrom, visitId, getOrganizationId(), pharmacyId, 3);
    }

    /**
     * The holder listener runs for each bound drug cell and wires its click, long-click and remove
     * actions.
     */
    private void initAdapter() {
        chineseDrugAdapter = new ChineseDrugAdapter();
        chineseDrugAdapter.setVariableId(2);
        chineseDrugAdapter.setHolderListener(this::onDrugBound);
        templatePagerAdapter = new PrescriptionTemplatePagerAdapter();
        templatePagerAdapter.setVariant(3);
        // Each template page view gets its click handler as it is inflated.
        templatePagerAdapter.setOnItemInflatedListener(this::bindTemplateItem);
        recyclerAdapter = new RecyclerAdapter<>();
    }

    private void initViews() {
        SpannableUtils.colorAsteriskViews(binding.tvQuantity
                , binding.layoutHis.label1
                , binding.layoutHis.label7
                , binding.layoutHis.label3
                , binding.layoutHis.label10
                , binding.layoutHis.label5);

        RecyclerView recyclerView = binding.recyclerDrugs;
        // The drugs are shown two per row, and ItemTouchHelper with
        // ChineseDrugRecyclerTouchCallBack handles touch gestures on the cells.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        recyclerView.setAdapter(chineseDrugAdapter);
        ChineseDrugRecyclerTouchCallBack callBack = new ChineseDrugRecyclerTouchCallBack(chineseDrugAdapter);
        new ItemTouchHelper(callBack).attachToRecyclerView(recyclerView);

        binding.stdBtnDash.button.setOnClickListener(this::onSearchDrugClick);
        binding.layoutHis.label6.setOnClickListener(this::onFrequencyClick);
        binding.layoutHis.label4.setOnClickListener(this::onDoseUnitClick);
        binding.layoutHis.label9.setOnClickListener(this::onRouteClick);
        // Keeps exactly one indicator selected, matching the page; with 3 templates and page 1
        // shown, the flags become false, true, false.
        binding.templatePager.addOnPageChangeListener(new OnChinesePageChangeListener() {
            @Override
            public void onPageSelected(final int position) {
                super.onPageSelected(position);
                for (int i = 0; i < recyclerAdapter.getItemCount(); i++) {
                    ((ItemEntranceIndicator) recyclerAdapter.getItems().get(i)).setSelected(i == position);
                }
            }
        });
        binding.templatePager.setAdapter(templatePagerAdapter);
        binding.rvTemplateIndicator.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        binding.rvTemplateIndicator.setAdapter(recyclerAdapter);

        // Saves the current form as a new template after asking for a name of at most 15
        // characters.
        binding.tvSubmit.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(final View view) {
                new StdDialogBuilder(context)
                        .setTitle(getString(R.string.prescription_template_dialog_title))
                        .setContentText(getString(R.string.prescription_template_title))
                        .setShowInput(true)
                        .setSubtitleText(getString(R.string.prescription_template_dialog_hint))
                        .setMaxLengthLimit(15)
                        .setPositiveButtonBinder(this::onTemplateNameEntered)
                        .show();
            }

            public final void onTemplateNameEntered(AppCompatDialog d, ViewDataBinding b, StdDialogConfig config) {
                String name = config.getInputTextString();
                // A blank or all-space name keeps the dialog open with an error toast; otherwise
                // the untrimmed name is used.
                if (name != null && !TextUtils.isEmpty(name.trim())) {
                    d.dismiss();
                    // Copies the grid's current items into the view model first, so the saved
                    // template matches what is on screen.
                    viewModel.getMedications().setValue(chineseDrugAdapter.getItems());
                    ComplexTemplate template = new ComplexTemplate();
                    template.setChineseMedicine(true);
                    template.setOrganizationUnitId(getOrganizationId());
                    template.setPharmacyUnitId(pharmacyId);
                    template.setName(name);
                    // The outcome is handled in onSubmitResult, through getTemplateSaved.
                    viewModel.saveToTemplateEntry(context, template, startFrom);
                } else {
                    ToastUtils.show(context, getString(R.string.western_template_name_error));
                }
            }
        });
        binding.tvConfirm.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(final View view) {
                // As with saving a template, the grid's items must reach the view model before any
                // save path reads them.
                viewModel.getMedications().setValue(chineseDrugAdapter.getItems());
                CreateHisChineseMedicationOrderBody createBody1 = createBody;

                // Three save paths: startFrom 4 saves the sale medication, template editing saves
                // the template, and anything else saves createBody. Success is reported through
                // getSaveResult to onOrderSaved.
                if (startFrom == 4) {
                    viewModel.saveToSale(context, viewModel.getSaleOrderMedication().getValue(), startFrom);
                } else {
                    if (editTemplate) {
                        viewModel.saveToTemplateEntry(context, buildTemplateFromForm(), startFrom);
                    } else {
                        viewModel.saveToBody(context, createBody1, startFrom);
                    }
                }
            }
        });
    }

    private void observeSaveEvent() {
        // Registered with the view lifecycle, and called from onViewCreated, so the observer is
        // dropped when the view is destroyed.
        viewModel.getSaveResult().observe(getViewLifecycleOwner(), this::onOrderSaved);
    }

    /**
     * Runs each time a drug cell is bound. It marks the drug as Chinese and attaches the actions
     * to that cell: delete with confirmation, tap to edit the dose, and long press to make the
     * grid editable.
     */
    private void onDrugBound(RecyclerHolder holder) {
        ItemCommonChineseDrugBinding b = (ItemCommonChineseDrugBinding) holder.getBinding();
        ItemBaseMedication drug = (ItemBaseMedication) b.getDrug();
        drug.setChineseDrug(true);
        b.removeButton.setOnClickListener((view) -> confirmDeleteDrug(holder, view));
        holder.itemView.setOnClickListener((v) -> onDrugItemClick(drug, holder, v));
        holder.itemView.setOnLongClickListener((v) -> onDrugLongClick(v));
    }

    /**
     * Returning true consumes the long press, so the tap handler does not also fire.
     */
    public final boolean onDrugLongClick(View v) {
        chineseDrugAdapter.setEditable(true);
        return true;
    }

    public final void confirmDeleteDrug(RecyclerHolder holder, View view) {
        StdDialogBuilder builder = new StdDialogBuilder(context);
        // The neutral button runs DeleteDrugListener, which removes the cell's item from the
        // adapter.
        builder.setContentText(getString(R.string.delete_drug_msg)).setNeutralClickListener(new DeleteDrugListener(CreateHisChineseOrderDosageFragment.this, holder))
                .show();
    }

    public final void onDrugItemClick(ItemBaseMedication drug, RecyclerHolder holder, View v) {
        // The position is read when the cell is tapped rather than when it is bound, so it stays
        // correct after drags or removals.
        showDoseDialog(drug, holder.getBindingAdapterPosition());
    }

    /**
     * Replaces the whole grid with the view model's medications; an update from any source, such
     * as a template, an order, a search or a save, lands here.
     */
    private void updateDrugAdapter(List<ItemBaseMedication> data) {
        chineseDrugAdapter.setItemsAndRefresh(data);
    }

    private void onTemplatesChanged(List<ItemComplexTemplate> data) {
        templatePagerAdapter.setItems(data);
        templatePagerAdapter.notifyDataSetChanged();
        updateIndicators();
    }

    /**
     * Builds one indicator per template page and selects the first: 4 pages give 4 indicators with
     * only index 0 selected. With no templates the list is empty and nothing is selected.
     */
    public final void updateIndicators() {
        List<ItemEntranceIndicator> indicators = new ArrayList<>();
        for (int i = 0; i < templatePagerAdapter.getCount(); i++) {
            indicators.add(new ItemEntranceIndicator());
        }

        if (!indicators.isEmpty()) {
            indicators.get(0).setSelected(true);
        }
        recyclerAdapter.setItemsAndRefresh(indicators);
    }

    /**
     * Only views that carry an ItemComplexTemplateChineseHorBinding get a click handler. The
     * template is captured when the view is inflated, so a tap fills the form from that template.
     */
    public final void bindTemplateItem(View v) {
        ItemComplexTemplateChineseHorBinding b = DataBindingUtil.getBinding(v);
        if (b != null) {
            ItemComplexTemplate item = b.getTemplate();
            v.setOnClickListener(v1 -> onTemplateClick(item, v1));
        }
    }

    public final void onTemplateClick(ItemComplexTemplate template, View v) {
        viewModel.fillFromTemplate(template);
    }


    /**
     * The result bundle is expected to hold "templateId"; the form is reloaded with that
     * template's contents.
     */
    public final void onTemplateSelected(String requestKey, Bundle result) {
        String templateId = result.getString("templateId");
        viewModel.loadTemplate(templateId);
    }

    public final void onTemplateRefresh(String requestKey, Bundle result) {
        viewModel.loadOrderGroups(getOrganizationId(), pharmacyId);
    }

    /**
     * Stays null when no current back-stack entry existed during onCreate, which is why
     * onSearchDrugClick checks it.
     */
    public ChineseMedicationViewModel chineseMedicationViewModel;
    private void onSearchDrugClick(View view) {
        if (chineseMedicationViewModel != null) {
            // Hands the current drugs to the search screen through the shared view model, together
            // with a dosage summary text.
            chineseMedicationViewModel.getMedicationPager().setValue(chineseDrugAdapter.getItems());
        }
        SearchChineseDrugFragment.navigateFromVisit(getNavController(), visitId, pharmacyId, viewModel.buildDosageText(context));
    }

    /**
     * Type codes 1, 2 and 3 stand for frequency, dose unit and route, and they are shared by
     * showOptionSelector, getOptionItems and setSelectedField.
     */
    private void onFrequencyClick(View view) {
        showOptionSelector(1);
    }

    private void onDoseUnitClick(View view) {
        showOptionSelector(2);
    }

    private void onRouteClick(View view) {
        showOptionSelector(3);
    }

    public final void setSelectedField(int type, ItemMedicationFieldsSection selected) {
        // A null selection is ignored, and a type other than 1, 2 or 3 changes nothing.
        if (selected == null) {
            return;
        }

        switch (type) {
            case 1:
                viewModel.getFrequency().setValue(selected);
                break;
            case 2:
                viewModel.getDoseUnit().setValue(selected);
                break;
            case 3:
                viewModel.getRoute().setValue(selected);
                break;
        }
    }

    /**
     * Returns null while the dose fields are not yet loaded, or for an unknown type, in which case
     * the selector gets no data list.
     */
    public final List getOptionItems(int type) {
        MedicationFields fields = viewModel.getFields().getValue();
        if (fields == null) {
            return null;
        }
        List data = null;
        switch (type) {
            case 1:
                data = fields.getFrequency();
                break;
            case 2:
                data = fields.getMedicationDoseUnitList();
                break;
            case 3:
                data = fields.getRoute();
                break;
            default:
                break;
        }
        return data;
    }

    /**
     * If the dose fields have not arrived, waits for them with a one-shot observer that opens the
     * selector on the first change and then removes itself; otherwise it shows the list for the
     * given type at once.
     */
    public final void showOptionSelector(int type) {
        if (viewModel.getFields().getValue() == null) {
            viewModel.getFields().observe(getViewLifecycleOwner(), new Observer<MedicationFields>() {
                @Override
                public void onChanged(MedicationFields fields) {
                    showOptionSelector(type);
                    viewModel.getFields().removeObserver(this);
                }
            });
        } else {
            new BottomRecyclerSelectorDialog.Builder<ItemMedicationFieldsSection>()
                    .setMessage(getString(R.string.please_select))
                    .setItemType2(1)
                    .setDataList(getOptionItems(type))
                    .setSelectMode(1)
                    .setItemSelectListener(new BottomRecyclerSelectorDialog.ItemSelectListener() {
                        @Override
                        public void onItemSelected(Dialog dialog, SelectableBindingItem item) {
                            dialog.dismiss();
                            // The selection is written straight into the matching view model
                            // LiveData, which the bound form displays.
                            ItemMedicationFieldsSection section = (ItemMedicationFieldsSection) item;
                            setSelectedField(type, section);
                        }
                    }).create(context).show();
        }
    }

    /**
     * Same deferred pattern as showOptionSelector, using the view model's getTemplateList, but the
     * selector only reopens if the list that arrives is non-empty. The observer is removed either
     * way.
     */
    public final void showDecoctionSelector(ItemBaseMedication medication, DialogChineseDrugBinding b) {
        if (medication == null) {
            return;
        }

        if (viewModel.getTemplateList().getValue() == null) {
            viewModel.getTemplateList().observe(getViewLifecycleOwner(), new Observer<List<ItemMedicationFieldsSection>>() {
                @Override
                public void onChanged(List<ItemMedicationFieldsSection> itemMedicationFieldsSections) {
                    if (!CollectionUtils.isEmptyList(itemMedicationFieldsSections)) {
                        showDecoctionSelector(medication, b);
                    }
                    viewModel.getTemplateList().removeObserver(this);
                }
            });
        } else {
            new BottomRecyclerSelectorDialog.Builder<ItemMedicationFieldsSection>()
                    .setMessage(getString(R.string.chinese_medicine_decoction))
                    .setItemType2(1)
                    .setDataList(viewModel.getTemplateList().getValue())
                    .setSelectMode(1)
                    .setItemSelectListener(new BottomRecyclerSelectorDialog.ItemSelectListener() {
                        @Override
                        public void onItemSelected(Dialog dialog, SelectableBindingItem item) {
                            dialog.dismiss();
                            ItemMedicationFieldsSection section = (ItemMedicationFieldsSection) item;
                            // Only the dialog binding changes here; the drug itself takes the new
                            // decoction when confirmDoseDialog accepts it.
                            b.setMedicationFields(section);
                        }
                    }).create(context).show();
        }
    }

    /**
     * The adapter position is kept so that only this drug's cell is refreshed after a confirmed
     * edit.
     */
    public final void showDoseDialog(ItemBaseMedication item, int bindingAdapterPosition) {
        if (item == null) {
            return;
        }

        // Only the confirm button shows, and its item binder confirms the dose.
        // Closing the dialog in any way clears the viewModel's dose dialog data.
        new StdDialogBuilder(context)
                .setTitle(getString(R.string.chinese_medicine_dose_title))
                .setShowTitle(false)
                .setShowNegative(false)
                .setContentLayout(R.layout.dialog_chinese_drug)
                .setBindingHook((d, b, cb) -> bindDoseDialog(item, d, b, cb))
                .setItemBinder((d, b, c, cb) -> confirmDoseDialog(item, bindingAdapterPosition, d, b, c, cb))
                .setOnDismissListener(this::onDoseDialogDismiss)
                .show();
    }

    public final void onDoseDialogDismiss(DialogInterface dialog) {
        viewModel.getDoseDialogData().setValue(null);
    }

    public final void onDecoctionFieldClick(ItemBaseMedication medication, DialogChineseDrugBinding b, View v) {
        showDecoctionSelector(medication, b);
    }

    /**
     * Fills the dose dialog from the drug. The input is limited by DecimalInputFilter, the dose is
     * normalised by toIntegerIfWhole, and the drug's current decoction id and name are wrapped in
     * a section so the existing choice is shown. Tapping titleText opens the decoction selector.
     */
    public final void bindDoseDialog(ItemBaseMedication medication, AppCompatDialog d, ViewDataBinding b, ViewDataBinding contentBinding) {
        DialogChineseDrugBinding b1 = (DialogChineseDrugBinding) contentBinding;
        b1.setChineseDrug(medication);
        b1.inputText.setFilters(new InputFilter[]{new DecimalInputFilter()});
        b1.setDose(SpannableUtils.toIntegerIfWhole(medication.getDose()));
        ItemMedicationFieldsSection section = new ItemMedicationFieldsSection();
        section.setId(medication.getDecoctionId());
        section.setName(medication.getDecoctionName());
        b1.setMedicationFields(section);
        b1.titleText.setOnClickListener(v -> onDecoctionFieldClick(medication, b1, v));
    }

    /**
     * Rejects an empty dose or a missing decoction field id with a toast and leaves the dialog
     * open. Otherwise it writes the dose, decoction display name and decoction id into the drug
     * object itself, refreshes that one cell, and dismisses the dialog, which also triggers
     * onDoseDialogDismiss.
     */
    public final void confirmDoseDialog(ItemBaseMedication medication, int bindingAdapterPosition, AppCompatDialog dialog, ViewDataBinding b, StdDialogConfig config, ViewDataBinding contentBinding) {
        DialogChineseDrugBinding b1 = (DialogChineseDrugBinding) contentBinding;
        if (TextUtils.isEmpty(b1.getDose())) {
            ToastUtils.show(context, getString(R.string.chinese_medicine_dose_hint));
            return;
        }

        if (b1.getMedicationFields() == null || TextUtils.isEmpty(b1.getMedicationFields().getFieldId())) {
            ToastUtils.show(context, getString(R.string.chinese_drug_decoction_dialog_hint));
            return;
        }

        medication.setDose(SpannableUtils.toIntegerIfWhole(b1.getDose()));
        ItemMedicationFieldsSection section = b1.getMedicationFields();
        medication.setDecoctionName(section.getUIDisplayName());
        medication.setDecoctionId(section.getFieldId());
        chineseDrugAdapter.notifyItemChanged(bindingAdapterPosition);
        dialog.dismiss();
    }

    /**
     * On success while editing a template, it sends an empty "2000" result to the parent fragment
     * manager and leaves the screen. Otherwise it reloads the template pager so a newly saved
     * template appears.
     */
    private void onSubmitResult(Boolean done) {
        if (done) {
            if (editTemplate) {
                getParentFragmentManager().setFragmentResult("2000", new Bundle());
                popBackOrExit();
            } else {
                viewModel.loadOrderGroups(getOrganizationId(), pharmacyId);
            }
        }
    }

    /**
     * A list from the shared ChineseMedicationViewModel replaces the view model's medications,
     * which redraws the grid through updateDrugAdapter.
     */
    private void pushDrugList(List<ItemBaseMedication> data) {
        viewModel.getMedications().setValue(data);
    }

    /**
     * On success, posts a Message with what set to 1409 and the selected medication as obj on the
     * default EventBus, then leaves the screen.
     */
    public final void onOrderSaved(Boolean done) {
        if (done) {
            Message message = Message.obtain();
            message.what = 1409;
            message.obj = viewModel.getSelectedMedication().getValue();
            EventBus.getDefault().post(message);
            popBackOrExit();
        }
    }

    /**
     * Copies a saved sale medication into the form. Each ingredient becomes an ItemBaseMedication,
     * and a null or empty ingredient list clears the grid. Frequency, dose unit and route are each
     * rebuilt as a section from their name and id.
     */
    public final void fillFromMedication(ItemSaleOrderMedication value) {
        if (value == null) {
            return;
        }

        List<HisChineseMedicationIngredient> list = value.getChineseMedicationIngredientList();
        List<ItemBaseMedication> baseMedications = new ArrayList<>();
        if (!CollectionUtils.isEmptyList(list)) {
            for (HisChineseMedicationIngredient ing : list) {
                baseMedications.add(new ItemBaseMedication(ing));
            }
        }
        viewModel.getMedications().setValue(baseMedications);
        viewModel.getQuantity().setValue(String.valueOf(value.getQuantity()));
        viewModel.getDailyQuantity().setValue(String.valueOf(value.getDailyQuantity()));

        ItemMedicationFieldsSection frequency = new ItemMedicationFieldsSection();
        frequency.setName(value.getFrequencyName());
        frequency.setId(value.getFrequencyId());
        viewModel.getFrequency().setValue(frequency);
        viewModel.getDoseAmount().setValue(SpannableUtils.toIntegerIfWhole(String.valueOf(value.getDoseAmount())));

        ItemMedicationFieldsSection dose = new ItemMedicationFieldsSection();
        dose.setName(value.getDoseUnitName());
        dose.setId(value.getDoseUnitId());
        viewModel.getDoseUnit().setValue(dose);

        ItemMedicationFieldsSection route = new ItemMedicationFieldsSection();
        route.setName(value.getRouteName());
        route.setId(value.getRouteId());
        viewModel.getRoute().setValue(route);
        // A duration of 0 is shown as an empty field rather than "0": 0 becomes null, and 7
        // becomes "7".
        viewModel.getDurationCount().setValue(value.getDurationCount() == 0 ? null : String.valueOf(value.getDurationCount()));
        viewModel.getInstruction().setValue(value.getInstruction());
    }

    /**
     * Builds the template for the template-editing confirm path. It uses templateId as the base
     * medication order group id and takes the name from the loaded template, or null if none is
     * loaded yet.
     */
    public final ComplexTemplate buildTemplateFromForm() {
        ComplexTemplate template = new ComplexTemplate();
        template.setChineseMedicine(true);
        template.setOrganizationUnitId(getOrganizationId());
        template.setPharmacyUnitId(pharmacyId);
        template.setBaseMedicationOrderGroupId(templateId);
        template.setName(viewModel.getTemplate().getValue() == null ? null : viewModel.getTemplate().getValue().getName());
        return template;
    }
}
