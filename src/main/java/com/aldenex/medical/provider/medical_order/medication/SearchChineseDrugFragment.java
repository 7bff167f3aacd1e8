/*
 * Searches traditional Chinese medicine drugs and collects the ones the user picks, each with a
 * dose and, depending on the mode, a decoction and a specification. isHealthShop chooses the mode:
 * shop mode loads the whole matching list with getShopCommonNameList, and visit mode loads
 * numbered pages with searchMedications. Tapping a result opens a dose dialog. A valid confirm
 * appends the item to selectedDrugs or selectedMedications and extends drugText, the running
 * summary shown in the footer. onCreate seeds both lists from the previous back-stack entry's
 * ChineseMedicationViewModel, and tapping the footer hint writes them back there and pops this
 * screen.
 */
package com.aldenex.medical.provider.medical_order.medication;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;
import app.prescription.MedicationOrderRepository;
import colorbinding.HolderBinder;
import colorbinding.SelectableBindingItem;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleListFragment;
import com.module.common.ui.dialog.BottomRecyclerSelectorDialog;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.common.ui.dialog.StdDialogConfig;
import com.module.data.databinding.ItemSearchChineseIngredientBinding;
import com.module.data.model.base.ItemRecyclerSelector;
import com.module.data.model.prescription.BaseChineseDrug;
import com.module.data.model.prescription.ItemBaseMedication;
import com.module.data.model.prescription.ItemMedicationFieldsSection;
import com.module.data.model.prescription.shop.ItemShopChineseDrug;
import com.module.util.CollectionUtils;
import com.module.util.KeyboardUtils;
import app.inputfilter.DecimalInputFilter;
import com.module.util.SpannableUtils;
import com.module.util.ToastUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.DialogChineseDrugBinding;
import com.aldenex.medical.provider.databinding.LayoutChineseMedicationSearchHeaderBinding;
import com.aldenex.medical.provider.databinding.LayoutSearchChineseIngredientBinding;
import com.aldenex.medical.provider.medical_order.medication.view_model.ChineseMedicationViewModel;
import com.aldenex.medical.provider.medical_order.medication.view_model.SearchMedicationViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * <p>Chinese Drug Search and Ordering Fragment</p>
 * <p>Provides search functionality for Traditional Chinese Medicine (TCM) drugs with
 * dose input, decoction selection and specification selection</p>
 * <p>Supports both shop orders (isHealthShop=true) and visit orders (isHealthShop=false)</p>
 */
public class SearchChineseDrugFragment extends NavTitleListFragment<BaseChineseDrug> {

    /**
     * Created in onCreate and bound by the header. Its search category is the keyword sent to both
     * loaders, and its search hint holds whether the list had items when the last load started.
     */
    public SearchMedicationViewModel searchViewModel;
    /**
     * Scoped to this fragment. It supplies the decoction list for the selector and, in shop mode,
     * the decoction preselected in the dose dialog.
     */
    public ChineseMedicationViewModel chineseViewModel;
    /**
     * Scoped to the previous back-stack entry, so writes here reach that screen's view model. It
     * stays null when there is no previous entry, and submitSelection then only pops.
     */
    public ChineseMedicationViewModel previousChineseViewModel;
    public LayoutSearchChineseIngredientBinding ingredientBinding;
    /**
     * Starts with the hasDrugNames argument, and each confirmed dose appends to it.
     * onInflateFooter and onDoseConfirm push it into the footer.
     */
    public final StringBuilder drugText = new StringBuilder();
    /**
     * Filled only in shop mode, while selectedMedications is filled only in visit mode. Both lists
     * start with the previous screen's values and are both handed back on submit.
     */
    public final List<ItemShopChineseDrug> selectedDrugs = new ArrayList<>();
    public final List<ItemBaseMedication> selectedMedications = new ArrayList<>();
    public String visitId;
    public String pharmacyId;
    public String shopId;
    /**
     * Read from the arguments in onCreate, and false when there are none. It decides the item type
     * of each row, the loader, refresh support and the dose-dialog checks.
     */
    public boolean isHealthShop;

    /**
     * Navigate to search from shop context
     */
    public static void navigateFromShop(NavController navController,
                                        String shopId,
                                        String hasDrugNames) {
        // Shop mode passes no visitId or pharmacyId, so onCreate reads those as null.
        Bundle bundle = new Bundle();
        bundle.putString("shopId", shopId);
        bundle.putString("hasDrugNames", hasDrugNames);
        bundle.putBoolean("isHealthShop", true);
        NavFragment.navigateToWithArgs(navController, R.id.searchChineseDrugFragment, bundle);
    }

    /**
     * Navigate to search from visit context
     */
    public static void navigateFromVisit(NavController navController,
                                         String visitId,
                                         String pharmacyId,
                                         String hasDrugNames) {
        // Visit mode passes no shopId, so onCreate reads it as null.
        Bundle bundle = new Bundle();
        bundle.putString("visitId", visitId);
        bundle.putString("pharmacyId", pharmacyId);
        bundle.putString("hasDrugNames", hasDrugNames);
        bundle.putBoolean("isHealthShop", false);
        NavFragment.navigateToWithArgs(navController, R.id.searchChineseDrugFragment, bundle);
    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public Drawable getBackgroundDrawable(Context context) {
        return AppCompatResources.getDrawable(context, R.drawable.std_bg_white);
    }

    @Override
    public void onInflateHeader(LayoutInflater inflater, ViewGroup container) {
        // The header is attached to the container directly. It needs searchViewModel, so onCreate
        // must have run first.
        LayoutChineseMedicationSearchHeaderBinding headerBinding =
                DataBindingUtil.inflate(inflater, R.layout.layout_chinese_medication_search_header, container, true);
        headerBinding.setViewModel(searchViewModel);
        headerBinding.setLifecycleOwner(getViewLifecycleOwner());

        EditText searchEdit = headerBinding.searchEdit;
        // Any editor action, whatever its id, hides the keyboard, reloads the list and reports the
        // action as handled.
        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            hideSoftInput();
            refresh();
            return true;
        });
        // Clearing empties the list, marks that there is no more data, and resets the hint and
        // keyword, so the next load starts with no keyword. It then reopens the keyboard 100 ms
        // later.
        headerBinding.clearIcon.setOnClickListener(v -> {
            getListComponent().getAdapter().setItemsAndRefresh(null);
            getListComponent().getRefreshLayout().setNoMoreData(true);
            searchViewModel.getSearchHint().setValue(null);
            searchViewModel.getSearchCategory().setValue(null);
            searchEdit.postDelayed(() -> KeyboardUtils.showKeyboard(searchEdit), 100);
        });
        searchEdit.postDelayed(() -> KeyboardUtils.showKeyboard(searchEdit), 100);
    }

    @Override
    public void onInflateFooter(LayoutInflater inflater, ViewGroup container) {
        // Kept so onDoseConfirm can refresh the summary. It stays null until the footer is
        // inflated, which is why onDoseConfirm checks it.
        ingredientBinding =
                DataBindingUtil.inflate(inflater, R.layout.layout_search_chinese_ingredient, container, true);
        ingredientBinding.setLifecycleOwner(getViewLifecycleOwner());
        ingredientBinding.setIngredientName(drugText.toString());
        // The hint is the only path in this class that hands the selections back and leaves.
        ingredientBinding.tvIngredientHint.setOnClickListener(this::submitSelection);
    }

    @Override
    public HolderBinder getPresenter() {
        return this::bindItem;
    }

    @Override
    public boolean isRefreshable() {
        // Only visit mode allows pull-to-refresh, because shop mode always fetches the complete
        // list.
        return !isHealthShop;
    }

    @Override
    public boolean isAutoLoadMore() {
        return true;
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return false;
    }

    /**
     * The hint is cleared before each load so an old flag does not linger. Shop mode ignores the
     * page number and always reloads everything.
     */
    @Override
    public void onPageChanged(int page) {
        super.onPageChanged(page);
        searchViewModel.getSearchHint().setValue(null);
        if (isHealthShop) {
            loadAllDrugs();
        } else {
            loadDrugPage(page);
        }
    }

    private void bindItem(RecyclerHolder holder) {
        final ItemSearchChineseIngredientBinding binding = (ItemSearchChineseIngredientBinding) holder.getBinding();
        binding.ingredientRoot.setOnClickListener(v -> onItemClick(binding, v));
    }

    /**
     * Item click handler showing dose dialog
     */
    public final void onItemClick(final ItemSearchChineseIngredientBinding binding, View view) {
        // The row's bound object must match the mode: ItemShopChineseDrug in shop mode,
        // ItemBaseMedication in visit mode. Otherwise the cast throws ClassCastException.
        ItemShopChineseDrug shopDrug = isHealthShop ? (ItemShopChineseDrug) binding.getBinding() : null;
        ItemBaseMedication medication = isHealthShop ? null : (ItemBaseMedication) binding.getBinding();
        // A shop drug with online ordering disabled only shows a toast, and no dose dialog opens.
        if (isHealthShop && shopDrug.isIs_online_ordering_disabled()) {
            showToast(getString(R.string.online_drug_disabled));
            return;
        }
        showDoseDialog(shopDrug, medication);
    }

    public final void showDoseDialog(final ItemShopChineseDrug shopDrug, final ItemBaseMedication medication) {
        // Nothing opens unless the item for the current mode is present.
        if (isHealthShop && shopDrug == null) return;
        if (!isHealthShop && medication == null) return;

        // Only the confirm button shows; its item binder, onDoseConfirm, dismisses only after
        // every check passes.
        new StdDialogBuilder(context)
                .setTitle(getString(R.string.chinese_medicine_dose_title))
                .setShowTitle(false)
                .setShowNegative(false)
                .setContentLayout(R.layout.dialog_chinese_drug)
                .setBindingHook((dialog, binding, contentBinding) -> setupDoseDialog(shopDrug, medication, dialog, binding, contentBinding))
                .setItemBinder((dialog, binding, config, contentBinding) -> onDoseConfirm(shopDrug, medication, dialog, binding, config, contentBinding))
                .show();
    }

    /**
     * Binds the dialog content before it shows. In shop mode the decoction starts as the view
     * model's selected decoction, and the specification label opens the specification selector. In
     * visit mode no decoction is preset, so the user must pick one before onDoseConfirm accepts
     * the dose. The title opens the decoction selector in both modes.
     */
    public final void setupDoseDialog(final ItemShopChineseDrug shopDrug, final ItemBaseMedication medication,
                                      AppCompatDialog dialog, ViewDataBinding viewBinding, ViewDataBinding contentBinding) {
        final DialogChineseDrugBinding binding = (DialogChineseDrugBinding) contentBinding;
        binding.inputText.setFilters(new InputFilter[]{new DecimalInputFilter(Integer.MAX_VALUE, 1)});
        BaseChineseDrug drug = isHealthShop ? shopDrug : medication;
        binding.setChineseDrug(drug);
        if (isHealthShop) {
            binding.setMedicationFields((ItemMedicationFieldsSection) chineseViewModel.getSelectedDecoction().getValue());
            binding.setSpecification(shopDrug.getDisplaySelectSpecification(context));
            binding.specificationLabel.setOnClickListener(v -> onSpecificationClick(shopDrug, binding, v));
        }
        binding.titleText.setOnClickListener(v -> onDecoctionClick(binding, v));
    }

    public final void onSpecificationClick(ItemShopChineseDrug shopDrug, DialogChineseDrugBinding binding, View view) {
        showSpecificationDialog(shopDrug, binding);
    }

    public final void onDecoctionClick(DialogChineseDrugBinding binding, View view) {
        showDecoctionDialogWhenReady(binding);
    }

    /**
     * Until the decoction list has a value, an observer tied to this fragment waits for the first
     * change, shows the selector, and removes itself so later updates do not reopen it. If the
     * list is already loaded, the selector opens at once.
     */
    public final void showDecoctionDialogWhenReady(final DialogChineseDrugBinding binding) {
        if (chineseViewModel.getMedicationList().getValue() == null) {
            // Wait for the decoction list to load once, then show the selector
            chineseViewModel.getMedicationList().observe(this, new Observer<List<ItemMedicationFieldsSection>>() {
                @Override
                public void onChanged(List<ItemMedicationFieldsSection> list) {
                    showDecoctionDialog(binding);
                    chineseViewModel.getMedicationList().removeObserver(this);
                }
            });
        } else {
            showDecoctionDialog(binding);
        }
    }

    /**
     * Runs on the confirm button. The dose must be non-empty and nonzero, visit mode needs a
     * decoction id, and shop mode needs a specification when the drug has several. Any failed
     * check shows a toast and returns with the dialog still open. Only a full pass records the
     * item, extends the summary and dismisses the dialog.
     */
    public final void onDoseConfirm(final ItemShopChineseDrug shopDrug,
                                    final ItemBaseMedication medication,
                                    AppCompatDialog dialog, ViewDataBinding viewBinding,
                                    StdDialogConfig config,
                                    ViewDataBinding contentBinding) {
        final DialogChineseDrugBinding binding = (DialogChineseDrugBinding) contentBinding;
        String dose = binding.inputText.getText() == null ? null
                : binding.inputText.getText().toString().trim();

        // Both "0" and "0.0" parse to 0 and are rejected like an empty field.
        if (TextUtils.isEmpty(dose) || Double.parseDouble(dose) == 0) {
            ToastUtils.show(context, getString(R.string.chinese_medicine_dose_hint));
            return;
        }

        // The dose is normalized with toIntegerIfWhole before it is stored on the item and shown
        // in the summary.
        dose = SpannableUtils.toIntegerIfWhole(dose);
        ItemMedicationFieldsSection fields = binding.getMedicationFields();
        String recipeId = fields == null ? null : fields.getId();
        String recipeName = fields == null ? null : fields.getName();
        // Only visit mode needs a decoction. In shop mode, picking none stores null for the
        // decoction name and id.
        if (!isHealthShop && TextUtils.isEmpty(recipeId)) {
            ToastUtils.show(context, getString(R.string.his_chinese_order_drug_decoction_empty));
            return;
        }

        String drugName;
        if (isHealthShop) {
            drugName = shopDrug.getCommon_name();
            shopDrug.setMedicationName(drugName);
            shopDrug.setMedicationGeneralName(drugName);
            // A drug with more than one specification cannot be confirmed until one is chosen.
            if (shopDrug.isSpecificationMore() && TextUtils.isEmpty(binding.getSpecification())) {
                ToastUtils.show(context, getString(R.string.chinese_drug_specification_empty));
                return;
            }
            // The default placeholder text is never stored, so the drug keeps whatever
            // specification it already had.
            if (!TextUtils.equals(binding.getSpecification(), getString(R.string.specification_empty_default))) {
                shopDrug.setSpecification(binding.getSpecification());
            }
            drugText.append(drugName);
            shopDrug.setDose(dose);
            shopDrug.setDecoction(recipeName);
            shopDrug.setDecoctionId(recipeId);
            // Nothing here removes duplicates: confirming the same item twice adds it twice and
            // appends its text twice.
            selectedDrugs.add(shopDrug);
        } else {
            drugName = medication.getUIMedicationName();
            drugText.append(drugName);
            medication.setDose(dose);
            medication.setDecoctionName(recipeName);
            medication.setDecoctionId(recipeId);
            selectedMedications.add(medication);
        }

        // The decoction text is added only in visit mode, built from the
        // his_chinese_decoction_format string, and skipped when the name is empty.
        if (!isHealthShop) {
            drugText.append(TextUtils.isEmpty(recipeName) ? "" :
                    String.format(context.getString(R.string.his_chinese_decoction_format), recipeName));
        }

        // Each entry ends with the dose, "g" and an ideographic space. For example, shop drug X
        // with dose "10" appends "X10g" followed by U+3000.
        drugText.append(dose).append("g").append("\u3000");

        if (ingredientBinding != null) {
            ingredientBinding.setIngredientName(drugText.toString());
        }
        dialog.dismiss();
    }

    /**
     * Returns without showing anything when there is no drug or its specification list is empty.
     * The chosen name goes into the dialog binding, where onDoseConfirm reads it.
     */
    public final void showSpecificationDialog(BaseChineseDrug drug, DialogChineseDrugBinding binding) {
        if (drug == null || CollectionUtils.isEmptyList(drug.getSpecificationList())) return;
        List<ItemRecyclerSelector> list = new ArrayList<>();
        for (String specification : drug.getSpecificationList()) {
            list.add(new ItemRecyclerSelector(specification));
        }
        new BottomRecyclerSelectorDialog.Builder<ItemRecyclerSelector>()
                .setMessage(getString(R.string.chinese_medicine_specification))
                .setItemType2(3)
                .setDataList(list)
                .setSelectMode(1)
                .setItemSelectListener(new BottomRecyclerSelectorDialog.ItemSelectListener() {
                    @Override
                    public void onItemSelected(Dialog dialog, SelectableBindingItem selectableBindingItem) {
                        select(dialog, (ItemRecyclerSelector) selectableBindingItem);
                    }

                    private void select(Dialog dialog, ItemRecyclerSelector selector) {
                        dialog.dismiss();
                        binding.setSpecification(selector.getName());
                    }
                })
                .create(context)
                .show();
    }

    /**
     * Lists the view model's decoction sections. The pick is stored as the dialog's medication
     * fields, which onDoseConfirm reads for the decoction id and name.
     */
    public final void showDecoctionDialog(DialogChineseDrugBinding binding) {
        new BottomRecyclerSelectorDialog.Builder<ItemMedicationFieldsSection>()
                .setMessage(getString(R.string.chinese_medicine_decoction))
                .setItemType2(1)
                .setDataList((List) chineseViewModel.getMedicationList().getValue())
                .setSelectMode(1)
                .setItemSelectListener(new BottomRecyclerSelectorDialog.ItemSelectListener() {
                    @Override
                    public void onItemSelected(Dialog dialog, SelectableBindingItem selectableBindingItem) {
                        select(dialog, (ItemMedicationFieldsSection) selectableBindingItem);
                    }

                    private void select(Dialog dialog, ItemMedicationFieldsSection selector) {
                        dialog.dismiss();
                        // Clears the picked section's selected flag before storing it. These
                        // section objects come from the view model's list, which is shown again
                        // each time the selector opens.
                        selector.setSelected(false);
                        binding.setMedicationFields(selector);
                    }
                })
                .create(context)
                .show();
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        getTitleConfig().setTitle(getString(R.string.prescription_drug_insert));
        if (getArguments() != null) {
            isHealthShop = getArguments().getBoolean("isHealthShop");
            visitId = getArguments().getString("visitId");
            pharmacyId = getArguments().getString("pharmacyId");
            shopId = getArguments().getString("shopId");
            String hasDrugNames = getArguments().getString("hasDrugNames");
            if (!TextUtils.isEmpty(hasDrugNames)) {
                drugText.append(hasDrugNames);
            }
        }
        chineseViewModel = new ViewModelProvider(this).get(ChineseMedicationViewModel.class);
        // Loading starts here, so the decoction list is often ready before the first dose dialog
        // asks for it.
        chineseViewModel.loadMedications(context, isHealthShop);

        NavBackStackEntry previous = getNavController().getPreviousBackStackEntry();
        if (previous != null) {
            previousChineseViewModel = new ViewModelProvider(previous).get(ChineseMedicationViewModel.class);
            if (previousChineseViewModel.getMedicationFields().getValue() != null) {
                // The raw cast does not check element types. Each previous value is copied in, so
                // a submit returns the old picks plus the new ones.
                selectedDrugs.addAll((Collection) previousChineseViewModel.getMedicationFields().getValue());
            }
            if (previousChineseViewModel.getMedicationPager().getValue() != null) {
                selectedMedications.addAll((Collection) previousChineseViewModel.getMedicationPager().getValue());
            }
        }
        searchViewModel = new ViewModelProvider(this).get(SearchMedicationViewModel.class);
    }

    /**
     * Load Chinese medicine drugs with pagination
     */
    public final void loadDrugPage(int page) {
        // The list's pages start at 0 and the request's at 1, so page 0 asks for page 1.
        MedicationOrderRepository.getInstance()
                .searchMedications(visitId,
                        pharmacyId, (String) searchViewModel.getSearchCategory().getValue(),
                        page + 1, getPageSize(), new SuccessOnlyCallback() {
                            @Override
                            public void onSuccess(HttpResult result) {
                                List<BaseChineseDrug> drugs = (List<BaseChineseDrug>) result.getData();
                                // A full page means more may follow. For example, with a page size
                                // of 20, getting 20 items gives true and getting 12 gives false. A
                                // null result also gives false.
                                replacePagedItems(drugs, page, () -> isHasMoreData(drugs));
                            }

                            private boolean isHasMoreData(List<BaseChineseDrug> medications) {
                                return medications != null && medications.size() == getPageSize();
                            }

                            @Override
                            public void onStart() {
                                // Ends the refresh indicator and sets the search hint from the
                                // adapter's item count at this moment.
                                SearchChineseDrugFragment.this.onRefreshComplete();
                                searchViewModel.getSearchHint().setValue(getListComponent().getAdapter().getItemCount() > 0);
                            }
                        });
    }

    /**
     * Load all drugs for shop orders
     */
    public final void loadAllDrugs() {
        // Fetches the whole list in one call, filtered by the current keyword and the shop id.
        // setListItems then replaces the list contents.
        MedicationOrderRepository.getInstance()
                .getShopCommonNameList(
                        (String) searchViewModel.getSearchCategory().getValue(), shopId, false, new SuccessOnlyCallback() {
                            @Override
                            public void onSuccess(HttpResult result) {
                                List<BaseChineseDrug> drugs = (List<BaseChineseDrug>) result.getData();
                                setListItems(drugs);
                            }

                            @Override
                            public void onStart() {
                                SearchChineseDrugFragment.this.onRefreshComplete();
                                searchViewModel.getSearchHint().setValue(getListComponent().getAdapter().getItemCount() > 0);
                            }
                        });
    }

    /**
     * Submit selected drugs back to previous fragment
     */
    private void submitSelection(View v) {
        // Hands over these same list objects, both of them whatever the mode, then leaves this
        // screen.
        if (previousChineseViewModel != null) {
            previousChineseViewModel.getMedicationFields().setValue(selectedDrugs);
            previousChineseViewModel.getMedicationPager().setValue(selectedMedications);
        }
        popBackOrExit();
    }
}
