/*
 * Searches medications by keyword and sends a tapped result to the dosage-entry page. The two
 * static launchers put the visit, organization, pharmacy and optional department values into the
 * arguments of a SecondActivity. onCreate copies those arguments back into public fields, and
 * every later request and navigation reads them. requestData forwards each keyword page to the
 * medication search API. Each bound row gets a click listener that leads to onMedicationClicked.
 * Entry type 7 goes straight to the dosage page after a pediatric check. Every other entry type
 * first fetches a category limit and may ask for confirmation before opening the dosage page.
 */
package com.aldenex.medical.provider.prescription;

import api.ApiClient;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.dialog.DialogBuilder;
import com.module.common.ui.search.SearchConfig;
import com.module.common.ui.search.SearchResultFragment;
import com.module.data.databinding.ItemBaseMedicationBinding;
import com.module.data.model.prescription.ItemBaseMedication;
import com.module.data.model.prescription.ItemComplexMedicationOrder;
import com.module.entities.prescription.MedicationOrderCategoryLimit;
import com.aldenex.medical.provider.R;

import api.ApiCallback;
import api.ApiResponse;
import colorbinding.HolderBinder;
import com.module.common.RecyclerHolder;

/**
 * 药品搜索结果
 *
 * @see SecondActivity
 * @see SearchResultFragment
 */
public class SearchDrugResultFragment extends SearchResultFragment<ItemBaseMedication> {

    /**
     * Filled from the arguments in onCreate and sent with every search and category-limit request.
     */
    public String visitId;
    public String bundleOrganizationId;
    public String pharmacyId;
    public String hisDepartmentId;
    public String hisDepartmentName;
    /**
     * Only startSearchByKeyword supplies this value. After startSearchByDepartment, getInt returns
     * 0, so onMedicationClicked takes its default branch.
     */
    public int medicationType;
    /**
     * Written by the getCategoryLimit callback and read in its onComplete. onSuccess returns
     * without touching it when the response has no data, so it keeps whatever value it held
     * before.
     */
    @Nullable
    public MedicationOrderCategoryLimit categoryLimit;
    /**
     * The value 7 selects the direct, pediatric-checked path in onMedicationClicked. Any other
     * value goes through selectMedication.
     */
    public int startFrom;
    public int pageType;

    /**
     * 按关键字搜索药品
     *
     * @param context              上下文
     * @param visitId              就诊id
     * @param bundleOrganizationId 组织id
     * @param pharmacyId           药房id
     * @param medicationType       药品类型
     * @param keyword              关键字
     * @param startFrom            来源类型
     * @param pageType             当前开方页类型
     */
    public static void startSearchByKeyword(@NonNull Context context,
                                            String visitId, String bundleOrganizationId, String pharmacyId,
                                            int medicationType, String keyword,
                                            int startFrom, int pageType) {
        // The keyword serves as both the screen title and the "keyword" argument. This launcher
        // also passes medicationType.
        new SecondActivity.Builder()
                .fragment(SearchDrugResultFragment.class)
                .title(keyword)
                .putString("keyword", keyword)
                .putString("visitId", visitId)
                .putString("bundleOrganizationId", bundleOrganizationId)
                .putString("pharmacyId", pharmacyId)
                .putInt("medicationType", medicationType)
                .putInt("startFrom", startFrom)
                .putInt("pageType", pageType)
                .start(context);
    }

    /**
     * 按关键字搜索药品，并携带院内科室信息
     *
     * @param context        上下文
     * @param keyword        关键字
     * @param startFrom      来源类型
     * @param organizationId 组织id
     * @param pageType       当前开方页类型
     */
    public static void startSearchByDepartment(Context context,
                                               String visitId, String organizationId,
                                               String pharmacyId, String cabinetCode, String cabinetName,
                                               String keyword,
                                               int startFrom, int pageType) {
        // cabinetCode and cabinetName are stored under the hisDepartmentId and hisDepartmentName
        // keys, and organizationId under bundleOrganizationId. No medicationType is passed.
        new SecondActivity.Builder()
                .fragment(SearchDrugResultFragment.class)
                .title(keyword)
                .putString("keyword", keyword)
                .putString("visitId", visitId)
                .putString("bundleOrganizationId", organizationId)
                .putString("pharmacyId", pharmacyId)
                .putString("hisDepartmentId", cabinetCode)
                .putString("hisDepartmentName", cabinetName)
                .putInt("startFrom", startFrom)
                .putInt("pageType", pageType)
                .start(context);
    }

    // ==================== 基类钩子重写 ====================

    @Override
    public SearchConfig createResultBuilder() {
        // Recent searches are kept under a fixed history key. Refresh code 1400 matches the
        // EventBus code that the template fragment posts after applying a template.
        return super.createResultBuilder()
                .setShowHistory(true)
                .setBackgroundColor(R.color.std_white)
                .setHistoryKey("provider_medication_recent_search")
                .setItemType(1)
                .setRefreshCodes(new int[]{1400, 1405})
                .setResponseType(1);
    }

    @Override
    public HolderBinder createItemFactory() {
        // The method reference attaches the row click listener to each holder as it is bound.
        return this::bindClickListener;
    }

    @Override
    public boolean hasMoreData() {
        // The result depends only on whether a visit id was passed in the arguments.
        if (TextUtils.isEmpty(visitId)) {
            Log.e(tag, "requestMedication error : visitXID is null");
            return true;
        }
        return false;
    }

    @Override
    public void requestData(@Nullable String keyword, final int page,
                                final int pageSize,
                                final ApiCallback callback) {
        // The page is sent shifted by one, so a page value of 0 reaches the API as 1.
        ApiClient.getInstance().searchMedications(visitId, pharmacyId, keyword, page + 1, pageSize, callback);
    }

    // ==================== 基类重写 ====================

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments the fields keep their defaults: null strings and 0 ints. startFrom 0
        // then routes clicks through selectMedication.
        if (getArguments() != null) {
            visitId = getArguments().getString("visitId");
            bundleOrganizationId = getArguments().getString("bundleOrganizationId");
            pharmacyId = getArguments().getString("pharmacyId");
            hisDepartmentId = getArguments().getString("hisDepartmentId");
            hisDepartmentName = getArguments().getString("hisDepartmentName");
            startFrom = getArguments().getInt("startFrom");
            pageType = getArguments().getInt("pageType");
            medicationType = getArguments().getInt("medicationType");
        }
    }

    // ==================== 点击分发 ====================

    /**
     * 药品列表项点击：无库存时不处理
     *
     * @param medication 药品条目
     * @param v          点击视图
     */
    public final void onMedicationClicked(ItemBaseMedication medication, View v) {
        // Clicks on medications without inventory are ignored entirely.
        if (!(medication.isHasInventory())) {
            return;
        }
        if (startFrom == 7) {
            // The medication is copied into an order item, which is then wrapped as the
            // dosage-page entity.
            ItemComplexMedicationOrder orderItem = new ItemComplexMedicationOrder();
            orderItem.buildFields(medication);
            // Type 1 accepts only pediatric medications and type 2 only non-pediatric ones; other
            // types accept any. For example, type 2 with a pediatric medication shows the error
            // toast and does not navigate.
            switch (medicationType) {
                case 1:
                    if (medication.isPediatric()) {
                        // Entry type 7 is passed explicitly, and no department values are sent on
                        // this path.
                        CreateMedicationDosageFragment.launchWithPharmacy(context,
                                new MedicationDosageDrugInfoEntity(orderItem),
                                visitId, bundleOrganizationId, 7, pageType, pharmacyId);
                    } else {
                        showToast(getString(R.string.western_template_medication_error));
                    }
                    break;
                case 2:
                    if (medication.isPediatric()) {
                        showToast(getString(R.string.western_template_medication_error));
                    } else {
                        CreateMedicationDosageFragment.launchWithPharmacy(context,
                                new MedicationDosageDrugInfoEntity(orderItem),
                                visitId, bundleOrganizationId, 7, pageType, pharmacyId);
                    }
                    break;
                default:
                    CreateMedicationDosageFragment.launchWithPharmacy(context,
                            new MedicationDosageDrugInfoEntity(orderItem),
                            visitId, bundleOrganizationId, 7, pageType, pharmacyId);
                    break;
            }
        } else {
            // Every other entry type goes through the category-limit check.
            selectMedication(medication);
        }
    }

    /**
     * 直接打开数量录入页（不经过处方单位限制）
     *
     * @param medication 药品条目
     */
    public final void openDosageDirectly(ItemBaseMedication medication) {
        // Carries every stored context value, including the department id and name and the
        // original startFrom.
        CreateMedicationDosageFragment.launchWithAllParams(context, new MedicationDosageDrugInfoEntity(medication),
                visitId, bundleOrganizationId, startFrom, pageType, pharmacyId, hisDepartmentId, hisDepartmentName);
    }

    /**
     * 选中药品：通过 API 获取处方单位限制，确认后跳转到数量录入页
     */
    public final void selectMedication(final ItemBaseMedication medication) {
        // Without a base medication id no limit can be queried, so the dosage page opens with no
        // check.
        if (medication == null || TextUtils.isEmpty(medication.getBaseMedicationId())) {
            openDosageDirectly(medication);
            return;
        }
        // The request runs asynchronously, and its result reaches onComplete only through the
        // categoryLimit field.
        ApiClient.getInstance().getCategoryLimit(visitId, medication.getBaseMedicationId(), pharmacyId, new ApiCallback() {
            @Override
            public void onSuccess(ApiResponse response) {
                if (response.getData() == null) {
                    return;
                }

                categoryLimit = (MedicationOrderCategoryLimit) response.getData();
            }

            @Override
            public void onComplete() {
                // Only type ids 1 to 7 trigger the confirmation dialog. A type id of 0 or 8 opens
                // the dosage page directly. An empty message is replaced by the "unknown" string.
                // If the dialog is not confirmed, the user stays on the results.
                if (categoryLimit != null && categoryLimit.getTypeId() > 0 && categoryLimit.getTypeId() <= 7) {
                    new DialogBuilder(SearchDrugResultFragment.this.context)
                            .setTitle(SearchDrugResultFragment.this.context.getString(R.string.hint))
                            .setMessage(TextUtils.isEmpty(categoryLimit.getMessage()) ?
                                    SearchDrugResultFragment.this.context.getString(R.string.unknown) : categoryLimit.getMessage())
                            .setOnConfirmListener(v -> launchDosageFrom(medication, v))
                            .show();
                } else {
                    openDosageDirectly(medication);
                }
            }

            /**
             * 经处方单位确认后实际跳转数量录入页
             *
             * @param medication 确认的药品
             * @param v          确认按钮点击视图
             */
            private void launchDosageFrom(final ItemBaseMedication medication, View v) {
                // The confirm view is not used; confirming leads to the same page as the no-limit
                // path.
                openDosageDirectly(medication);
            }
        });
    }

    private void bindClickListener(RecyclerHolder holder) {
        // The item is read from the binding at bind time and captured by the click lambda.
        ItemBaseMedicationBinding binding = (ItemBaseMedicationBinding) holder.getBinding();
        final ItemBaseMedication medication = binding.getItem();
        holder.itemView.setOnClickListener(v -> {
            onMedicationClicked(medication, v);
        });
    }
}
