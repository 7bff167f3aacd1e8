/*
 * Shows a searchable list of the doctor's past medication records for one pharmacy and turns a
 * tapped record into a dosage-entry step. Arguments packed by navigateTo are read back in
 * onCreate. Paging requests go to MedicationOrderRepository with a one-based page number, and a
 * typed query is handed off to SearchHisMedicationResultFragment. A tap stores the chosen
 * medication in the fragment-scoped SearchMedicationViewModel. It then either navigates at once or
 * asks for a category limit, whose answer comes back through the observed LiveData to
 * showCategoryLimit. navigateToDosage reads the selection from the view model, so the selection
 * must be set before that call.
 */
package com.aldenex.medical.provider.medical_order.medication;

import com.aldenex.medical.provider.R;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.common.ui.search.NavTitleSearchListFragment;
import com.module.common.ui.search.SearchComponentConfig;
import com.module.data.databinding.ItemSearchHisDrugRecordBinding;
import com.module.data.model.prescription.ItemBaseMedication;
import com.module.data.model.prescription.ItemFavoriteMedication;
import com.module.entities.prescription.MedicationOrderCategoryLimit;
import com.aldenex.medical.provider.medical_order.medication.view_model.SearchMedicationViewModel;

import app.prescription.MedicationOrderRepository;

import colorbinding.HolderBinder;

public class SearchHisMedicationFragment extends NavTitleSearchListFragment<ItemFavoriteMedication> {

    /**
     * Forwarded unchanged to the result and dosage screens. The value 6 makes onMedicationClick
     * run the pediatric check instead of requesting a category limit.
     */
    public int startFrom;
    public String visitId;
    public String pharmacyId;
    /**
     * Compared with 1 and 2 only when startFrom is 6; any other value lets the medication through
     * without the pediatric check.
     */
    public int medicationType;
    public String hisDepartmentId = null;
    public String hisDepartmentName = null;
    public int pageType = 0;
    public SearchMedicationViewModel viewModel;

    /**
     * Each key put here is read back under the same name in onCreate, so renaming one side alone
     * leaves the field at null or 0. bundleOrganizationId is the one key onCreate does not copy
     * into a field; later calls get it through getBundleOrganizationId().
     */
    public static void navigateTo(NavController navController, int startFrom, String visitId,
                                  String bundleOrganizationId, String pharmacyId,
                                  String hisDepartmentId,String hisDepartmentName,int medicationType,int pageType){
        Bundle args = new Bundle();
        args.putInt("startFrom",startFrom);
        args.putString("visitId",visitId);
        args.putString("bundleOrganizationId",bundleOrganizationId);
        args.putString("pharmacyId",pharmacyId);
        args.putString("hisDepartmentId",hisDepartmentId);
        args.putString("hisDepartmentName",hisDepartmentName);
        args.putInt("medicationType",medicationType);
        args.putInt("pageType",pageType);
        NavFragment.navigateToWithArgs(navController, R.id.searchHisMedicationFragment,args);
    }

    @Override
    public HolderBinder getPresenter() {
        return holder -> bindMedicationItem(holder);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments every field keeps its initializer; a key absent from the bundle reads
        // as 0 for ints and null for strings.
        if (getArguments() != null) {
            startFrom = getArguments().getInt("startFrom");
            visitId = getArguments().getString("visitId");
            pharmacyId = getArguments().getString("pharmacyId");
            medicationType = getArguments().getInt("medicationType");
            hisDepartmentId = getArguments().getString("hisDepartmentId");
            hisDepartmentName = getArguments().getString("hisDepartmentName");
            pageType = getArguments().getInt("pageType");
        }

        // ViewModelProvider(this) scopes the view model to this fragment instance, so its
        // selection and category limit are separate from the result fragment's, which builds its
        // own.
        this.viewModel = new ViewModelProvider(this).get(SearchMedicationViewModel.class);

        // Tag id 1403 is the same value that handleMessage here and the result fragment's event
        // handler compare against message.what.
        applyConfig(new SearchComponentConfig.SearchComponentBuilder()
                .withPlaceholder(getString(R.string.medication_search_hint))
                .withPageSize(50)
                .withShowEmptyHint(true)
                .withHintColor("provider_medication_recent_search")
                .withHistorySize(3)
                .withSearchBarVisible(true)
                .withTagIds(new int[]{1403})
                .withShowCancel(true)
                .build());
    }

    @Override
    public Drawable getPlaceholderBackground(Context context) {
        return AppCompatResources.getDrawable(context, R.drawable.std_bg_white);
    }

    @Override
    public int getType() {
        return ItemFavoriteMedication.TYPE_SEARCH_HIS_MEDICATION_RECORD;
    }

    @Override
    public boolean isClearable() {
        return true;
    }

    /**
     * True when either id is null or empty; onPageChanged then ends the refresh without sending a
     * request, so the list keeps what it had.
     */
    public boolean isLoadBlocked() {
        return TextUtils.isEmpty(visitId) || TextUtils.isEmpty(pharmacyId);
    }

    @Override
    public boolean isEditable() {
        return true;
    }

    /**
     * Returns false, so isAutoLoadMore below reports false as well.
     */
    public boolean isAutoLoadEnabled() {
        return false;
    }

    /** The page loads the provider's medication records when it opens (the search base waits for a query). */
    @Override
    public boolean isAutoLoadMore() {
        return isAutoLoadEnabled();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Observed with the view's lifecycle, so showCategoryLimit runs only while the view is
        // active and the observer is dropped when the view is destroyed.
        viewModel.getCategoryLimit().observe(getViewLifecycleOwner(), this::showCategoryLimit);
    }

    @Override
    public void onQueryChanged(Fragment from, String keyword) {
       // The keyword is handed to the result screen together with every context value this
       // fragment holds; nothing is searched on this screen.
       SearchHisMedicationResultFragment.navigate(getNavController(), startFrom, visitId,
               getBundleOrganizationId(), pharmacyId,hisDepartmentId,hisDepartmentName, keyword,medicationType,pageType);
    }

    @Override
    public void onClear() {

    }

    @Override
    public void onPageChanged(int page) {
        super.onPageChanged(page);
        if (isLoadBlocked()) {
            onRefreshComplete();
            return;
        }

        // page is zero-based and the repository gets page+1, so page 0 is requested as page 1;
        // PagerRequestCallback keeps the zero-based page for the list.
        MedicationOrderRepository.getInstance().getFavoriteMedicationRecords(pharmacyId, page+1, getPageSize(),
                new NavListFragment.PagerRequestCallback(page));
    }

    @Override
    public boolean handleMessage(Fragment from, SearchComponentConfig config, Message message) {
        // Returns true for every message, null included; only what == 1403 calls finishLoadMore.
        if (message != null && message.what == 1403) {
            finishLoadMore();
        }
        return true;
    }

    private void bindMedicationItem(RecyclerHolder holder) {
        // The cast relies on the row layout for TYPE_SEARCH_HIS_MEDICATION_RECORD binding
        // ItemSearchHisDrugRecordBinding; any other binding throws ClassCastException.
        ItemSearchHisDrugRecordBinding binding = (ItemSearchHisDrugRecordBinding) holder.getBinding();

        ItemFavoriteMedication medication = binding.getMedication();
        // The listener captures the record bound at this moment, so a recycled row gets a fresh
        // listener for its new record.
        holder.itemView.setOnClickListener(v -> onMedicationClick(medication, v));

    }

    public final void onMedicationClick(final ItemFavoriteMedication medication, View v) {

        // The record is converted to ItemBaseMedication first, because the view model selection
        // and the dosage screen both take that type.
        ItemBaseMedication baseMedication = medication.buildBaseMedication(medication);
        // Set before any branch, so the medication stays selected even when it has no inventory or
        // a toast is shown instead of navigating.
        viewModel.getSearchMedication().setValue(baseMedication);

        // 判断药品是否有库存
        if (baseMedication.isHasInventory()) {
            // Example: with startFrom 6, a pediatric record and medicationType 1 navigates to
            // dosage, while the same record with medicationType 2 shows the error toast. Any other
            // medicationType navigates without the check.
            if (startFrom == 6){
                switch (medicationType){
                    case 1:
                        if (medication.isPediatric()){
                            navigateToDosage();
                        }else {
                            showToast(getString(R.string.western_template_medication_error));
                        }
                        break;
                    case 2:
                        if (medication.isPediatric()){
                            showToast(getString(R.string.western_template_medication_error));
                        }else {
                            navigateToDosage();
                        }
                        break;
                    default:
                        navigateToDosage();
                        break;
                }
            }else {
                // The answer arrives asynchronously through getCategoryLimit(), which
                // onViewCreated routes to showCategoryLimit.
                viewModel.searchMedicationCategoryLimit(visitId, pharmacyId, medication.getBaseMedicationId());
            }
        }

    }

    // 根据分类限制弹窗提示，或直接跳转药品用法
    public final void showCategoryLimit(MedicationOrderCategoryLimit limit) {
        // A type id of TYPE_RESET is the reset value written at the end of this method. Returning early
        // keeps a redelivered value from reopening the dialog or navigating twice.
        if (limit != null && limit.getTypeId() == MedicationOrderCategoryLimit.TYPE_RESET) {
            return;
        } else if (limit != null && limit.getTypeId() > 0 && limit.getTypeId() <= 7) {
            // Type ids 1 to 7 open a confirmation dialog. A null limit, 0, negative ids and ids
            // above 7 (other than the reset value) go straight to dosage.
            StdDialogBuilder builder = new StdDialogBuilder(context)
                    .setTitle(context.getString(R.string.hint));
            // An empty or null server message is replaced with the unknown text so the dialog body
            // is not blank.
            final String message = TextUtils.isEmpty(limit.getMessage()) ?
                    context.getString(R.string.unknown) : limit.getMessage();
            // The neutral button continues to dosage with the stored selection. The negative
            // button clears it, so a later navigateToDosage would pass null.
            builder.setContentText(message)
                    .setNeutralClickListener(v -> navigateToDosage())
                    // 清空正在选中的药品
                    .setOnNegativeClickListener(this::clearSelection)
                    .show();
        } else {
            navigateToDosage();
        }
        // 复位
        viewModel.getCategoryLimit().setValue(new MedicationOrderCategoryLimit(MedicationOrderCategoryLimit.TYPE_RESET));
    }


    /**
     * 跳转药品用法
     */
    public final void navigateToDosage() {
        // Passes whatever the view model currently holds, which is null after clearSelection; the
        // second argument is null on every call from this screen.
        NavCreateMedicationDosageFragment.navigateFromMedicationOrder(
                getNavController(), null,
                (ItemBaseMedication) viewModel.getSearchMedication().getValue(), startFrom, visitId,getBundleOrganizationId(),pharmacyId,pageType,hisDepartmentId,hisDepartmentName);
    }

    private void clearSelection(View v) {
        // Only the selection is cleared; the category limit is reset separately at the end of
        // showCategoryLimit.
        viewModel.getSearchMedication().setValue(null);
    }
}
