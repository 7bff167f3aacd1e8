/*
 * Builds or edits a shop's Chinese-medicine prescription. The screen shows the chosen drugs in a
 * two-column grid and recent prescription templates in a pager with indicator dots. Users set
 * dosage, dose unit, route, frequency and requirement for the order, plus dose, specification and
 * decoction for each drug. Clicks call ShopChineseMedicationOrderViewModel, and its LiveData
 * results for templates, specification check, drug check and save result are observed and routed
 * back into dialogs, adapters or navigation. A back-stack-scoped ChineseMedicationViewModel
 * carries the shop order in and the ingredient list to and from the drug search screen.
 */
package com.aldenex.medical.provider.medical_order.medication;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Message;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.bundle.ArgumentsBuilder;
import org.greenrobot.eventbus.EventBus;
import session.UserSession;

import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.base.TitleConfig;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.dialog.BottomRecyclerSelectorDialog;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.common.ui.dialog.StdDialogConfig;
import com.module.data.databinding.ItemCommonChineseDrugBinding;
import com.module.data.databinding.ItemMedicationTemplateBinding;
import com.module.data.model.base.ItemRecyclerSelector;
import com.module.data.model.entrance.ItemEntranceIndicator;
import com.module.data.model.prescription.ItemMedicationFieldsSection;
import com.module.data.model.prescription.ItemPrescriptionTemplate;
import com.module.data.model.prescription.MedicationFields;
import com.module.data.model.prescription.shop.ChineseDrugCheckEntity;
import com.module.data.model.prescription.shop.ItemShopChineseDrug;
import com.module.data.model.prescription.shop.ItemShopMedicationOrder;
import com.module.util.CollectionUtils;
import app.inputfilter.DecimalInputFilter;
import com.module.util.SpannableUtils;
import com.module.util.ToastUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.DialogChineseDrugBinding;
import com.aldenex.medical.provider.databinding.FragmentCreateChineseMedicationBinding;
import com.aldenex.medical.provider.medical_order.medication.view_model.ChineseMedicationViewModel;
import com.aldenex.medical.provider.medical_order.medication.view_model.ShopChineseMedicationOrderViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * onCreate reads the arguments into startFrom, visitId, templateId, shopId and shopName before it
 * builds the adapters and view models. Those fields are therefore set before any observer
 * registered there can fire.
 */
public class CreateShopChineseOrderDosageFragment extends NavTitleFragment {

    public static final String TAG = "CreateShopChineseOrderDosageFragment";

    /**
     * Assigned only in createContentView, so any method that touches binding must run after the
     * view exists. Click handlers and onViewCreated satisfy this.
     */
    public FragmentCreateChineseMedicationBinding binding;
    public ShopChineseMedicationOrderViewModel viewModel;
    /**
     * Scoped to this fragment's own back-stack entry. It stays null when there is no current
     * entry, which is why onSelectDrugClick checks it first.
     */
    public ChineseMedicationViewModel chineseViewModel;
    /**
     * Holds one ItemEntranceIndicator per template page, and its selected flags follow the pager
     * position.
     */
    public final RecyclerAdapter indicatorAdapter = new RecyclerAdapter();
    public PrescriptionTemplatePagerAdapter pagerAdapter;
    public ChineseDrugAdapter drugAdapter;
    /**
     * Entry mode. Values 1 and 5 fill the form from the passed shop order and load recent
     * templates. Value 9 turns on compact mode and loads the template given by templateId. Only
     * value 1 shows the left title text and reloads templates after a result of 1.
     */
    public int startFrom;
    public String visitId;
    /**
     * Null when entering through navigateToMedicationInsert. It is used by loadTemplate in mode 9
     * and as the base group XID when saving over a template.
     */
    public String templateId;
    public String shopId;
    public String shopName;
    /**
     * Decoction picked in the selector while the dose dialog is open. It is copied onto the drug
     * and reset to null only in onDoseDialogSave's success branch.
     */
    public ItemMedicationFieldsSection pendingDecoction;
    /**
     * Set when a template id arrives through the "2002" result. The next onTemplateLoaded then
     * runs a drug check instead of filling the form directly, and clears the flag.
     */
    public boolean templateLoaded;
    /**
     * Current template. The save handlers create it lazily, and it is replaced when a template is
     * loaded or picked in the pager.
     */
    public ItemPrescriptionTemplate template;

    /**
     * Entry point for adding to an order. It passes a null templateId, so a later
     * onSaveTemplateClick sets a null base group XID.
     */
    public static void navigateToMedicationInsert(NavFragment from, int startFrom, String visitId, String bundleOrganizationId, String shopId, String shopName, ItemShopMedicationOrder shopMedicationOrder) {
        navigateToShopOrderDosage(from, from.getString(R.string.medication_insert), startFrom, visitId, bundleOrganizationId, null, shopId, shopName, shopMedicationOrder);
    }

    /**
     * Before navigating, stores the order in the ChineseMedicationViewModel of the current
     * back-stack entry. After navigation that entry becomes the previous entry, which
     * initViewModels reads to fill the form in modes 1 and 5.
     */
    public static void navigateToShopOrderDosage(NavFragment from, String title, int startFrom, String visitId, String bundleOrganizationId, String templateId, String shopId, String shopName, ItemShopMedicationOrder shopMedicationOrder) {
        NavController navController = from.getNavController();
        if (navController.getCurrentBackStackEntry() != null) {
            // Must happen before navigateToWithArgs, while the calling screen is still the current
            // entry. Otherwise the order would land in the wrong scope.
            new ViewModelProvider(navController.getCurrentBackStackEntry()).get(ChineseMedicationViewModel.class).getShopMedicationOrderLive().setValue(shopMedicationOrder);
        }
        NavFragment.navigateToWithArgs(navController, R.id.createShopChineseOrderDosageFragment, new ArgumentsBuilder().setTitleConfig(new TitleConfig.TitleConfigBuilder().setTitleText(title).setShowLeftText(startFrom == 1).setLeftText(from.getString(R.string.my_prescription_template)).build()).putInt("startFrom", startFrom).putString("visitId", visitId).putString("bundleOrganizationId", bundleOrganizationId).putString("templateId", templateId).putString("shopId", shopId).putString("shopName", shopName).getArgs());
    }

    /**
     * Opens the screen in mode 9 with no order. The template is then loaded by templateId instead.
     */
    public static void navigateToEditTemplate(NavFragment from, String visitId, String bundleOrganizationId, String templateId, String shopId, String shopName) {
        navigateToShopOrderDosage(from, from.getString(R.string.edit_prescription_template), 9, visitId, bundleOrganizationId, templateId, shopId, shopName, null);
    }

    // Field types: 1 dosage, 2 dose, 3 route, 4 frequency, 5 requirement, 6 decoction
    private void applySelectedSection(final int fieldType, ItemMedicationFieldsSection itemMedicationFieldsSection) {
        // A null section is only logged, so the current LiveData values and pendingDecoction keep
        // their previous contents.
        if (itemMedicationFieldsSection == null) {
            Log.e(TAG, fieldType + ": field is null");
            return;
        }
        // Types 1 to 5 go straight into order-wide LiveData. Type 6 is held back because the
        // decoction belongs to the single drug in the open dose dialog and is applied only when
        // that dialog saves. Any other type is ignored.
        switch (fieldType) {
            case 1:
                this.viewModel.getDosageSection().setValue(itemMedicationFieldsSection);
                return;
            case 2:
                this.viewModel.getDoseUnitSection().setValue(itemMedicationFieldsSection);
                return;
            case 3:
                this.viewModel.getRouteSection().setValue(itemMedicationFieldsSection);
                return;
            case 4:
                this.viewModel.getFrequencySection().setValue(itemMedicationFieldsSection);
                return;
            case 5:
                this.viewModel.getRequirementSection().setValue(itemMedicationFieldsSection);
                return;
            case 6:
                this.pendingDecoction = itemMedicationFieldsSection;
                return;
            default:
                return;
        }
    }

    /**
     * Both listeners are bound to this fragment's lifecycle on the parent FragmentManager. "2001"
     * reloads recent templates, and "2002" loads the template whose id is in the bundle.
     */
    public final void registerResultListeners() {
        getParentFragmentManager().setFragmentResultListener("2001", this, (requestKey, bundle) -> {
            onRefreshResult(requestKey, bundle);
        });
        getParentFragmentManager().setFragmentResultListener("2002", this, (requestKey, bundle) -> {
            onTemplateIdResult(requestKey, bundle);
        });
    }

    public final void onRefreshResult(String requestKey, Bundle bundle) {
        this.viewModel.loadRecentTemplates();
    }

    public final void onTemplateIdResult(String requestKey, Bundle bundle) {
        // The flag is raised before loadTemplate, so onTemplateLoaded sends this template through
        // checkChineseDrug rather than straight into fillFromTemplate.
        this.templateLoaded = true;
        this.viewModel.loadTemplate(bundle.getString("templateId"));
    }

    /**
     * Observer of getSpecificationValid, which verifySpecification in onDrugItemClick triggers.
     * Only a null value is ignored; both true and false open the dose dialog.
     */
    public final void onAddDrugRequested(Boolean specificationValid) {
        if (specificationValid == null) {
            return;
        }
        showAddDrugDialog();
    }

    private void setupViews() {
        // Underlines the eight labels in place through SpannableUtils.
        for (TextView label : new TextView[]{this.binding.durationLabel, this.binding.remarkLabel, this.binding.priceLabel, this.binding.frequencyLabel, this.binding.totalLabel, this.binding.statusLabel, this.binding.supplierLabel, this.binding.methodLabel}) {
            SpannableUtils.underlineText(label);
        }
        // Keeps exactly one indicator selected, the one whose index equals the new page. For
        // example, selecting page 2 of 4 leaves only the third dot selected.
        this.binding.pager.addOnPageChangeListener(new OnChinesePageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                for (int index = 0; index < CreateShopChineseOrderDosageFragment.this.indicatorAdapter.getItemCount(); index++) {
                    ((ItemEntranceIndicator) CreateShopChineseOrderDosageFragment.this.indicatorAdapter.getItems().get(index)).setSelected(index == position);
                }
            }
        });
        this.binding.pager.setAdapter(this.pagerAdapter);
        // The indicator dots are a horizontal, non-reversed list.
        this.binding.prescriptionList.setLayoutManager(new LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false));
        this.binding.prescriptionList.setAdapter(this.indicatorAdapter);
        // The drug grid uses two columns and shares drugAdapter, which initAdapter created during
        // onCreate.
        this.binding.ingredientList.setLayoutManager(new GridLayoutManager(this.context, 2));
        this.binding.ingredientList.setAdapter(this.drugAdapter);
        // Touch handling for the grid comes from ChineseDrugRecyclerTouchCallBack, which works on
        // the same drugAdapter.
        new ItemTouchHelper(new ChineseDrugRecyclerTouchCallBack(this.drugAdapter)).attachToRecyclerView(this.binding.ingredientList);
        // Wiring by handler: usageLabel names and saves a new template, titleLabel submits the
        // order, typeLabel saves the current template without a name dialog, and the submit button
        // opens drug search.
        this.binding.usageLabel.setOnClickListener(view -> {
            onAddTemplateClick(view);
        });
        this.binding.titleLabel.setOnClickListener(view2 -> {
            onSubmitClick(view2);
        });
        this.binding.typeLabel.setOnClickListener(view3 -> {
            onSaveTemplateClick(view3);
        });
        this.binding.submitButton.button.setOnClickListener(view4 -> {
            onSelectDrugClick(view4);
        });
        // These five labels open the field selector for types 1 to 5, the order-wide fields.
        this.binding.dosageLabel.setOnClickListener(view5 -> {
            onDosageClick(view5);
        });
        this.binding.unitLabel.setOnClickListener(view6 -> {
            onDoseClick(view6);
        });
        this.binding.codeLabel.setOnClickListener(view7 -> {
            onRouteClick(view7);
        });
        this.binding.stockLabel.setOnClickListener(view8 -> {
            onFrequencyClick(view8);
        });
        this.binding.routeLabel.setOnClickListener(view9 -> {
            onRequirementClick(view9);
        });
        // One InputFilter array instance is shared by all three inputs.
        InputFilter[] filterArr = {new DecimalInputFilter()};
        this.binding.nameInput.setFilters(filterArr);
        this.binding.weightInput.setFilters(filterArr);
        this.binding.noteInput.setFilters(filterArr);
    }

    /**
     * Runs in onCreate before initViewModels, so both adapters exist before any observer can hand
     * them data.
     */
    private void initAdapter() {
        this.pagerAdapter = new PrescriptionTemplatePagerAdapter();
        this.pagerAdapter.setVariant(1);
        // Each template page view gets its click listener through bindTemplateItemClick when the
        // pager adapter inflates it.
        this.pagerAdapter.setOnItemInflatedListener(view -> {
            bindTemplateItemClick(view);
        });
        this.drugAdapter = new ChineseDrugAdapter();
        this.drugAdapter.setVariableId(2);
        this.drugAdapter.setHolderListener(viewHolder -> {
            bindDrugHolder(viewHolder);
        });
    }

    /**
     * Called for each bound drug holder. Holders whose drug is not an ItemShopChineseDrug get no
     * listeners. Otherwise the remove button asks for confirmation, a click starts editing the
     * drug, and a long press switches the adapter to editable mode.
     */
    private void bindDrugHolder(final RecyclerHolder viewHolder) {
        ItemCommonChineseDrugBinding itemCommonChineseDrugBinding = (ItemCommonChineseDrugBinding) viewHolder.getBinding();
        if (!(itemCommonChineseDrugBinding.getDrug() instanceof ItemShopChineseDrug)) {
            return;
        }
        ItemShopChineseDrug itemShopChineseDrug = (ItemShopChineseDrug) itemCommonChineseDrugBinding.getDrug();
        itemCommonChineseDrugBinding.removeButton.setOnClickListener(view -> {
            showDeleteDrugDialog(viewHolder, view);
        });
        viewHolder.itemView.setOnClickListener(view2 -> {
            onDrugItemClick(itemShopChineseDrug, view2);
        });
        viewHolder.itemView.setOnLongClickListener(view3 -> {
            return onDrugItemLongClick(view3);
        });
    }

    private void showDeleteDrugDialog(final RecyclerHolder recyclerHolder, View view) {
        new StdDialogBuilder(this.context).setContentText(getString(R.string.delete_drug_msg)).setOnPositiveClickListener(confirmView -> {
            onDeleteDrugConfirmed(recyclerHolder, confirmView);
        }).show();
    }

    /**
     * Returns true to consume the long press, so no click is delivered after it.
     */
    private boolean onDrugItemLongClick(View v) {
        this.drugAdapter.setEditable(true);
        return true;
    }

    public final void onDeleteDrugConfirmed(RecyclerHolder holder, View v) {
        // The position is read when the user confirms, not when the row was bound. Rows that moved
        // after binding therefore still remove the right item.
        this.drugAdapter.removeItem(holder.getBindingAdapterPosition());
    }

    /**
     * Disabled drugs that are out of stock are ignored silently, and drugs with online ordering
     * disabled only show a toast. Otherwise the drug becomes the selected drug and its
     * specification is verified for this shop. That result reaches onAddDrugRequested, which opens
     * the dose dialog.
     */
    public final void onDrugItemClick(ItemShopChineseDrug drug, View v) {
        if (drug.isDisabledAndNotStock()) {
            return;
        }
        if (drug.isIs_online_ordering_disabled()) {
            showToast(getString(R.string.online_drug_disabled));
            return;
        }
        this.viewModel.getSelectedDrug().setValue(drug);
        this.viewModel.verifySpecification(this.shopId, drug.getDisplayDrugName());
    }

    public final void onSelectDrugClick(View v) {
        // The name summary is rebuilt first so the search screen receives names that match the
        // current ingredient list.
        this.viewModel.buildDrugNameSummary();
        ChineseMedicationViewModel chineseMedicationViewModel = this.chineseViewModel;
        if (chineseMedicationViewModel != null) {
            // Pushes the current ingredients into the shared LiveData. The observer registered in
            // initViewModels also hears this and writes the same list back into ingredientList.
            chineseMedicationViewModel.getMedicationFields().setValue(this.viewModel.getIngredientList().getValue());
        }
        SearchChineseDrugFragment.navigateFromShop(getNavController(), this.shopId, this.viewModel.getDrugNameSummary());
    }

    /**
     * validateInput returning true stops the flow. Otherwise the template is stamped with
     * medication type "1" and the current provider XID, and a name dialog limited to 15 characters
     * opens.
     */
    public final void onAddTemplateClick(View v) {
        if (this.template == null) {
            this.template = new ItemPrescriptionTemplate();
        }
        if (this.viewModel.validateInput(this.context, this.startFrom, this.template, true)) {
            return;
        }
        this.template.setMedicationType("1");
        this.template.setProviderXID(UserSession.getInstance().getProviderXid());
        new StdDialogBuilder(this.context).setTitle(getString(R.string.prescription_template_dialog_title)).setContentText(getString(R.string.prescription_template_title)).setShowInput(true).setHint(getString(R.string.prescription_template_dialog_hint)).setMaxLengthLimit(15).setPositiveButtonBinder((dialog, dialogBinding, config) -> {
            onTemplateNameEntered(dialog, dialogBinding, config);
        }).show();
    }

    /**
     * Rejects a null or whitespace-only name with a toast and leaves the dialog open so the user
     * can retry. An accepted name is stored untrimmed and saved with the flag true.
     */
    public final void onTemplateNameEntered(AppCompatDialog dialog, ViewDataBinding dialogBinding, StdDialogConfig config) {
        String stringContent = config.getInputTextString();
        if (stringContent == null || TextUtils.isEmpty(stringContent.trim())) {
            showToast(getString(R.string.western_template_name_error));
            return;
        }
        dialog.dismiss();
        this.template.setMedicationName(stringContent);
        this.viewModel.saveTemplate(this.context, true, this.template);
    }

    /**
     * An empty or null ingredient list only shows a toast. Otherwise the list is checked against
     * the shop, and onCheckEntityLoaded decides whether the order is saved.
     */
    public final void onSubmitClick(View v) {
        if (CollectionUtils.isEmptyList(this.viewModel.getIngredientList().getValue())) {
            showToast(getString(R.string.prescription_drug_insert));
            return;
        }
        this.viewModel.checkChineseDrug(this.context, this.shopId, true, this.viewModel.getIngredientList().getValue());
    }

    /**
     * Same validation and stamping as onAddTemplateClick, but there is no name dialog. It sets the
     * base group XID to templateId and saves with the flag false.
     */
    public final void onSaveTemplateClick(View v) {
        if (this.template == null) {
            this.template = new ItemPrescriptionTemplate();
        }
        if (this.viewModel.validateInput(this.context, this.startFrom, this.template, true)) {
            return;
        }
        this.template.setMedicationType("1");
        this.template.setProviderXID(UserSession.getInstance().getProviderXid());
        this.template.setBaseMedicationOrderGroupXID(this.templateId);
        this.viewModel.saveTemplate(this.context, false, this.template);
    }

    /**
     * The five handlers below pass fixed field types 1 to 5 and never pass a dose-dialog binding.
     */
    public final void onDosageClick(View v) {
        openFieldSelector(1);
    }

    public final void onDoseClick(View v) {
        openFieldSelector(2);
    }

    public final void onRouteClick(View v) {
        openFieldSelector(3);
    }

    public final void onFrequencyClick(View v) {
        openFieldSelector(4);
    }

    public final void onRequirementClick(View v) {
        openFieldSelector(5);
    }

    /**
     * Invoked from the specification label inside the dose dialog, so a choice can update that
     * dialog's binding.
     */
    public final void onSpecificationClick(final ItemShopChineseDrug drug, final DialogChineseDrugBinding dialogBinding, View v) {
        showSpecificationDialog(drug, dialogBinding);
    }

    /**
     * Passes the dialog binding so the chosen decoction shows in the open dose dialog at once.
     */
    public final void onDecoctionClick(DialogChineseDrugBinding dialogBinding, View v) {
        openFieldSelectorWhenReady(6, dialogBinding);
    }

    public final void showAddDrugDialog() {
        // Reads the drug stored by onDrugItemClick. The same object is captured by both callbacks,
        // so edits in the dialog change that list item directly.
        ItemShopChineseDrug value = this.viewModel.getSelectedDrug().getValue();
        if (value == null) {
            Log.e(TAG, "showAddDrugDialog: drug is null");
            return;
        }
        // The dialog can't be closed by Back or an outside touch. The binding hook fills the
        // content, and the item binder handles the save action.
        new StdDialogBuilder(this.context).setTitle(getString(R.string.chinese_medicine_dose_title)).setCancelable(false).setCanceledOnTouchOutside(false).setContentLayout(R.layout.dialog_chinese_drug).setBindingHook((appCompatDialog, viewDataBinding, contentBinding) -> {
            setupDoseDialog(value, appCompatDialog, viewDataBinding, contentBinding);
        }).setItemBinder((absDialog, viewDataBinding2, config, contentBinding) -> {
            onDoseDialogSave(value, absDialog, viewDataBinding2, config, contentBinding);
        }).show();
    }

    /**
     * Fills the dose dialog from the drug. The dose is shown in whole-number form when it has no
     * fraction, and a decoction section is built from the drug's current decoction name and id.
     */
    public final void setupDoseDialog(ItemShopChineseDrug value, AppCompatDialog appCompatDialog, ViewDataBinding viewDataBinding, ViewDataBinding contentBinding) {
        final DialogChineseDrugBinding dialogChineseDrugBinding = (DialogChineseDrugBinding) contentBinding;
        dialogChineseDrugBinding.inputText.setFilters(new InputFilter[]{new DecimalInputFilter()});
        dialogChineseDrugBinding.setChineseDrug(value);
        dialogChineseDrugBinding.setDose(SpannableUtils.toIntegerIfWhole(value.getDose()));
        ItemMedicationFieldsSection itemMedicationFieldsSection = new ItemMedicationFieldsSection();
        itemMedicationFieldsSection.setName(value.getDecoction());
        itemMedicationFieldsSection.setId(value.getDecoctionId());
        dialogChineseDrugBinding.setMedicationFields(itemMedicationFieldsSection);
        // An empty specification falls back to the drug's display text for choosing one.
        if (TextUtils.isEmpty(value.getSpecification())) {
            dialogChineseDrugBinding.setSpecification(value.getDisplaySelectSpecification(this.context));
        } else {
            dialogChineseDrugBinding.setSpecification(value.getSpecification());
        }
        dialogChineseDrugBinding.specificationLabel.setOnClickListener(view -> {
            onSpecificationClick(value, dialogChineseDrugBinding, view);
        });
        dialogChineseDrugBinding.titleText.setOnClickListener(view2 -> {
            onDecoctionClick(dialogChineseDrugBinding, view2);
        });
    }

    /**
     * Validation order: the dose must be non-empty, then a specification is required when
     * isSpecificationMore is true. Each failure shows a toast and keeps the dialog open.
     */
    public final void onDoseDialogSave(ItemShopChineseDrug value, AppCompatDialog appCompatDialog, ViewDataBinding viewDataBinding, StdDialogConfig stdDialogConfig, ViewDataBinding contentBinding) {
        DialogChineseDrugBinding dialogChineseDrugBinding = (DialogChineseDrugBinding) contentBinding;
        if (TextUtils.isEmpty(dialogChineseDrugBinding.getDose())) {
            ToastUtils.show(this.context, getString(R.string.chinese_medicine_dose_hint));
        } else if (value.isSpecificationMore() && TextUtils.isEmpty(dialogChineseDrugBinding.getSpecification())) {
            ToastUtils.show(this.context, getString(R.string.chinese_drug_specification_empty));
        } else {
            // After that, the dose is normalized and written back.
            value.setDose(SpannableUtils.toIntegerIfWhole(dialogChineseDrugBinding.getDose()));
            // Skips the write when the dialog still shows the specification_empty_default text, so
            // that placeholder never becomes the drug's specification.
            if (!TextUtils.equals(dialogChineseDrugBinding.getSpecification(), getString(R.string.specification_empty_default))) {
                value.setSpecification(dialogChineseDrugBinding.getSpecification());
            }
            // Consumes the decoction chosen during this dialog and clears it, so the next drug
            // starts without one.
            if (this.pendingDecoction != null) {
                value.setDecoction(this.pendingDecoction.getName());
                value.setDecoctionId(this.pendingDecoction.getId());
                this.pendingDecoction = null;
            }
            value.setStatusCode("0");
            // indexOf returns -1 when the drug is not in the adapter's list, and then no row is
            // refreshed.
            int indexOf = this.drugAdapter.getItems().indexOf(value);
            if (indexOf > -1) {
                this.drugAdapter.notifyItemChanged(indexOf);
            }
            appCompatDialog.dismiss();
        }
    }

    public final void openFieldSelector(int type) {
        openFieldSelectorWhenReady(type, null);
    }

    // Waits for the medication fields to load once before showing the selector
    public final void openFieldSelectorWhenReady(final int type, final DialogChineseDrugBinding dialogBinding) {
        // When the fields are not loaded yet, a one-shot observer on the view lifecycle waits for
        // them. It removes itself after the first callback even if the value is null, and then no
        // selector opens for that tap.
        if (this.viewModel.getMedicationFields().getValue() == null) {
            this.viewModel.getMedicationFields().observe(getViewLifecycleOwner(), new Observer<MedicationFields>() {
                @Override
                public void onChanged(MedicationFields collectionFields) {
                    if (collectionFields != null) {
                        CreateShopChineseOrderDosageFragment.this.showFieldSelectorDialog(type, dialogBinding);
                    }
                    CreateShopChineseOrderDosageFragment.this.viewModel.getMedicationFields().removeObserver(this);
                }
            });
        } else {
            showFieldSelectorDialog(type, dialogBinding);
        }
    }

    /**
     * Type 0 never opens a selector. The options come from getFieldOptions for the given type.
     */
    public final void showFieldSelectorDialog(final int type, final DialogChineseDrugBinding dialogBinding) {
        if (type == 0) {
            return;
        }
        new BottomRecyclerSelectorDialog.Builder<ItemMedicationFieldsSection>().setMessage(getString(R.string.please_select)).setItemType2(1).setDataList(getFieldOptions(Integer.valueOf(type))).setSelectMode(1).setItemSelectListener(new BottomRecyclerSelectorDialog.ItemSelectListener<ItemMedicationFieldsSection>() {
            @Override
            public void onItemSelected(final Dialog dialog, ItemMedicationFieldsSection item) {
                select(dialog, item);
            }

            public void select(Dialog dialog, ItemMedicationFieldsSection itemMedicationFieldsSection) {
                dialog.dismiss();
                // For type 6 opened from the dose dialog, the dialog display updates at once.
                // applySelectedSection then stores the choice in pendingDecoction.
                if (type == 6 && dialogBinding != null) {
                    dialogBinding.setMedicationFields(itemMedicationFieldsSection);
                }
                CreateShopChineseOrderDosageFragment.this.applySelectedSection(type, itemMedicationFieldsSection);
            }
        }).create(this.context).show();
    }

    /**
     * Returns early, with only a log, when the drug is null or has no specification list. Each
     * specification string becomes one selector item.
     */
    public final void showSpecificationDialog(final ItemShopChineseDrug drug, final DialogChineseDrugBinding dialogBinding) {
        if (drug == null || CollectionUtils.isEmptyList(drug.getSpecificationArrays())) {
            Log.e(TAG, "showSpecificationDialog: drug or specificationArrays is null");
            return;
        }
        List arrayList = new ArrayList();
        for (String specification : drug.getSpecificationArrays()) {
            arrayList.add(new ItemRecyclerSelector(specification));
        }
        new BottomRecyclerSelectorDialog.Builder<ItemRecyclerSelector>().setMessage(getString(R.string.chinese_medicine_specification)).setItemType2(3).setDataList(arrayList).setSelectMode(1).setItemSelectListener(new BottomRecyclerSelectorDialog.ItemSelectListener<ItemRecyclerSelector>() {
            @Override
            public void onItemSelected(final Dialog dialog, ItemRecyclerSelector item) {
                select(dialog, item);
            }

            public void select(Dialog dialog, ItemRecyclerSelector itemRecyclerSelector) {
                dialog.dismiss();
                // The choice is written to the drug immediately, before the dose dialog's save
                // runs, and is mirrored into the dialog binding.
                drug.setSpecification(itemRecyclerSelector.getName());
                dialogBinding.setSpecification(itemRecyclerSelector.getName());
            }
        }).create(this.context).show();
    }

    /**
     * Observer of getSaveSucceeded, which onSaveResult sets to true for result 2. A false value
     * does nothing.
     */
    public final void onFinishRequested(Boolean saveSucceeded) {
        if (saveSucceeded) {
            // Hands the created order back to the listening screen before closing
            Message obtain = Message.obtain();
            obtain.what = 1408;
            obtain.obj = this.viewModel.getOrder().getValue();
            EventBus.getDefault().post(obtain);
            // Closing happens only after the post, so the receiving screen gets the order before
            // this screen leaves.
            popBackOrExit();
        }
    }

    /**
     * A null template is ignored. A template from the "2002" result goes through a drug check, and
     * onCheckEntityLoaded refills the form. Any other template fills the form directly, as after
     * loadTemplate in mode 9.
     */
    public final void onTemplateLoaded(ItemPrescriptionTemplate itemPrescriptionTemplate) {
        if (itemPrescriptionTemplate == null) {
            return;
        }
        this.template = itemPrescriptionTemplate;
        if (this.templateLoaded) {
            this.templateLoaded = false;
            this.viewModel.checkChineseDrug(this.context, this.shopId, false, itemPrescriptionTemplate.getChineseMedicationIngredientList());
            return;
        }
        this.viewModel.fillFromTemplate(itemPrescriptionTemplate);
    }

    /**
     * Result 1 shows insert_success and reloads recent templates only in mode 1, not mode 5.
     * Result 2 shows save_success, sends an empty "2000" result to the parent manager and sets
     * saveSucceeded, which leads to onFinishRequested. Other values are ignored.
     */
    public final void onSaveResult(Integer result) {
        switch (result) {
            case 1:
                if (this.startFrom == 1) {
                    this.viewModel.loadRecentTemplates();
                }
                ToastUtils.show(this.context, this.context.getString(R.string.insert_success));
                return;
            case 2:
                ToastUtils.show(this.context, this.context.getString(R.string.save_success));
                getParentFragmentManager().setFragmentResult("2000", new Bundle());
                this.viewModel.getSaveSucceeded().setValue(true);
                return;
            default:
                return;
        }
    }

    /**
     * A null result is ignored. Otherwise the ingredient list is first replaced by the checked
     * one. When isDrugChecked is true, a disabled result only shows a toast and a clean result
     * saves the order. When it is false and a template is set, the template's ingredients are
     * replaced and the form is refilled from it.
     */
    public final void onCheckEntityLoaded(ChineseDrugCheckEntity chineseDrugCheckEntity) {
        if (chineseDrugCheckEntity == null) {
            return;
        }
        this.viewModel.getIngredientList().setValue(chineseDrugCheckEntity.getChineseMedicationIngredientList());
        if (this.viewModel.isDrugChecked()) {
            if (chineseDrugCheckEntity.isDisabled()) {
                showToast(this.context.getString(R.string.chinese_drug_check_dialog));
                return;
            } else {
                this.viewModel.saveOrder(this.context, this.startFrom, this.visitId, this.shopId, this.shopName);
                return;
            }
        }
        ItemPrescriptionTemplate itemPrescriptionTemplate = this.template;
        if (itemPrescriptionTemplate != null) {
            itemPrescriptionTemplate.setChineseMedicationIngredientList(chineseDrugCheckEntity.getChineseMedicationIngredientList());
            this.viewModel.fillFromTemplate(this.template);
        }
    }

    /**
     * Receives the list from the shared ChineseMedicationViewModel, so returning from drug search
     * replaces the grid's contents.
     */
    public final void onIngredientListLoaded(List<ItemShopChineseDrug> list) {
        this.viewModel.getIngredientList().setValue(list);
    }

    private void initViewModels() {
        // Scoped to this fragment, so it keeps its state while this fragment instance is alive.
        this.viewModel = new ViewModelProvider(this).get(ShopChineseMedicationOrderViewModel.class);
        // The previous entry's ChineseMedicationViewModel holds the order stored by
        // navigateToShopOrderDosage.
        if (getNavController().getPreviousBackStackEntry() != null) {
            ChineseMedicationViewModel chineseMedicationViewModel = new ViewModelProvider(getNavController().getPreviousBackStackEntry()).get(ChineseMedicationViewModel.class);
            if (this.startFrom == 1 || this.startFrom == 5) {
                this.viewModel.fillFromOrder(chineseMedicationViewModel.getShopMedicationOrder());
            }
        }
        // Compact mode is true only for mode 9, the template editing mode.
        this.viewModel.getCompactMode().setValue(this.startFrom == 9);
        this.viewModel.checkDurationRequired(getBundleOrganizationId());
        // The loads start before the observers below are registered. LiveData delivers its latest
        // value on observe, so an early result is not lost.
        this.viewModel.loadMedicationFields();
        if (this.startFrom == 1 || this.startFrom == 5) {
            this.viewModel.loadRecentTemplates();
        } else if (this.startFrom == 9) {
            this.viewModel.loadTemplate(this.templateId);
        }
        // These observers use the fragment as owner, not the view, because they are registered in
        // onCreate before any view exists.
        this.viewModel.getRecentTemplates().observe(this, list -> {
            onTemplatesLoaded(list);
        });
        this.viewModel.getSpecificationValid().observe(this, specificationValid -> {
            onAddDrugRequested(specificationValid);
        });
        this.viewModel.getPrescriptionTemplate().observe(this, itemPrescriptionTemplate -> {
            onTemplateLoaded(itemPrescriptionTemplate);
        });
        this.viewModel.getIngredientList().observe(this, ingredients -> {
            onDrugListChanged(ingredients);
        });
        this.viewModel.getSaveResult().observe(this, result -> {
            onSaveResult(result);
        });
        this.viewModel.getDrugCheckResult().observe(this, chineseDrugCheckEntity -> {
            onCheckEntityLoaded(chineseDrugCheckEntity);
        });
        if (getNavController().getCurrentBackStackEntry() != null) {
            // A different instance from the one read from the previous entry above. Its
            // getMedicationFields carries the drug list out in onSelectDrugClick and back in
            // through this observer.
            this.chineseViewModel = new ViewModelProvider(getNavController().getCurrentBackStackEntry()).get(ChineseMedicationViewModel.class);
            this.chineseViewModel.getMedicationFields().observe(this, drugs -> {
                onIngredientListLoaded((List<ItemShopChineseDrug>) drugs);
            });
        }
    }

    /**
     * Every ingredient list change refreshes the grid and rebuilds the drug-name summary.
     */
    private void onDrugListChanged(List<ItemShopChineseDrug> list) {
        this.drugAdapter.setItemsAndRefresh(list);
        this.viewModel.buildDrugNameSummary();
    }

    /**
     * Builds one indicator per pager page, based on the pager's count rather than the list size.
     * For example, a count of 3 gives three dots with the first selected, and a count of 0 gives
     * none.
     */
    public final void onTemplatesLoaded(List<ItemPrescriptionTemplate> list) {
        this.pagerAdapter.setItems(list);
        this.pagerAdapter.notifyDataSetChanged();
        List arrayList = new ArrayList();
        for (int i = 0; i < this.pagerAdapter.getCount(); i++) {
            arrayList.add(new ItemEntranceIndicator());
        }
        if (!arrayList.isEmpty()) {
            ((ItemEntranceIndicator) arrayList.get(0)).setSelected(true);
        }
        this.indicatorAdapter.setItemsAndRefresh(arrayList);
    }

    /**
     * The chosen template becomes current, and its ingredients are checked against this shop
     * first. onCheckEntityLoaded then fills the form from the checked list.
     */
    public final void onTemplateItemSelected(ItemMedicationTemplateBinding binding, View view) {
        this.template = binding.getTemplate();
        this.viewModel.checkChineseDrug(this.context, this.shopId, false, this.template.getChineseMedicationIngredientList());
    }

    /**
     * Views without a data binding get no click listener and so can't select a template.
     */
    public final void bindTemplateItemClick(View view) {
        ItemMedicationTemplateBinding recyclerBinding = (ItemMedicationTemplateBinding) DataBindingUtil.getBinding(view);
        if (recyclerBinding != null) {
            view.setOnClickListener(view2 -> {
                onTemplateItemSelected(recyclerBinding, view2);
            });
        }
    }

    /**
     * Returns null when the fields are not loaded, the type is null or 0, or the type is outside 1
     * to 6, and the first three cases log the same message. For example, type 6 returns the
     * decoction list.
     */
    public final List<ItemMedicationFieldsSection> getFieldOptions(Integer type) {
        if (this.viewModel.getMedicationFields().getValue() == null || type == null || type.intValue() == 0) {
            Log.e(TAG, "getFields: medication fields is null");
            return null;
        }
        switch (type) {
            case 1:
                return this.viewModel.getMedicationFields().getValue().getDosage();
            case 2:
                return this.viewModel.getMedicationFields().getValue().getDose();
            case 3:
                return this.viewModel.getMedicationFields().getValue().getRoute();
            case 4:
                return this.viewModel.getMedicationFields().getValue().getFrequency();
            case 5:
                return this.viewModel.getMedicationFields().getValue().getRequirement();
            case 6:
                return this.viewModel.getMedicationFields().getValue().getDecoction();
            default:
                return null;
        }
    }

    @Override
    public View createContentView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated with a null parent and without attaching, so the base class decides where the
        // root view goes.
        this.binding = (FragmentCreateChineseMedicationBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_create_chinese_medication, null, false);
        this.binding.setViewModel(this.viewModel);
        // The view lifecycle owner stops binding updates when the view is destroyed. The viewModel
        // set on the line above comes from onCreate.
        this.binding.setLifecycleOwner(getViewLifecycleOwner());
        return this.binding.getRoot();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Arguments must be read before initAdapter and initViewModels, because initViewModels
        // branches on startFrom and loads by templateId. A missing startFrom reads as 0, which
        // triggers neither loading branch.
        if (getArguments() != null) {
            this.startFrom = getArguments().getInt("startFrom");
            this.visitId = getArguments().getString("visitId");
            this.templateId = getArguments().getString("templateId");
            this.shopId = getArguments().getString("shopId");
            this.shopName = getArguments().getString("shopName");
        }
        initAdapter();
        initViewModels();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Runs after createContentView, so binding exists for setupViews. The saveSucceeded
        // observer is tied to the view so it stops with it.
        registerResultListeners();
        setupViews();
        this.viewModel.getSaveSucceeded().observe(getViewLifecycleOwner(), saveSucceeded -> {
            onFinishRequested(saveSucceeded);
        });
    }

    @Override
    public void onViewDetached(View v) {
        // Each call navigates to the shop template screen of ComplexTemplateListFragment with this
        // screen's mode, visit, organization and shop values.
        ComplexTemplateListFragment.navigateToShopTemplate(getNavController(), this.startFrom, this.visitId, getBundleOrganizationId(), this.shopId, this.shopName);
    }
}
