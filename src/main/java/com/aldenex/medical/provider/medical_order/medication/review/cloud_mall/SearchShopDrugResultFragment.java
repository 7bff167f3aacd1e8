/*
 * Lists cloud-mall drugs that match a search keyword and turns a tapped drug into a shop
 * medication order on the dosage screen. Arguments set by navigateToSearchResult are read back in
 * onCreate, and onPageChanged pages through MedicationOrderRepository.getDrugList. Row taps pass
 * through selectDrug, which rejects missing or online-disabled drugs. It then either checks the
 * drug type locally or asks the repository to validate the order before opening the dosage screen.
 */
package com.aldenex.medical.provider.medical_order.medication.review.cloud_mall;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.navigation.NavController;

import app.core.BaseErrorHandler;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.common.ui.base.nav.NavTitleListFragment;
import com.module.data.databinding.ItemShopDrugBinding;
import com.module.data.model.prescription.shop.ItemShopDrug;
import com.module.data.model.prescription.shop.ItemShopMedicationOrder;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.medical_order.medication.NavCreateMedicationDosageFragment;

import app.net.HttpResult;

import colorbinding.HolderBinder;

import app.bundle.ArgumentsBuilder;

import app.prescription.MedicationOrderRepository;

/** 云商城 - 搜索药品结果 */
public class SearchShopDrugResultFragment extends NavTitleListFragment<ItemShopDrug> {
    /**
     * These fields are filled from arguments in onCreate. The int fields stay 0 when a key is
     * absent or no arguments exist.
     */
    public String visitId;
    public String keyword;
    public int pageType;
    public int startFrom;
    public int medicationType;

    @Override
    public int getType() {
        return ItemShopDrug.TYPE_SEARCH_SHOP_DRUG;
    }

    @Override
    public Drawable getPlaceholderBackground(Context context) {
        return AppCompatResources.getDrawable(context, R.drawable.std_bg_white);
    }

    @Override
    public HolderBinder getPresenter() {
        return this::bindItemListeners;
    }

    private void bindItemListeners(RecyclerHolder holder) {
        ItemShopDrug item = ((ItemShopDrugBinding) holder.getBinding()).getItem();
        holder.itemView.setOnClickListener(v -> onItemClick(item, v));
    }

    /**
     * Writes the arguments under the same keys onCreate reads, and adds the organization bundle
     * through setOrganizationBundle.
     */
    public static void navigateToSearchResult(
            NavController navController,
            String keyword,
            String visitId,
            int medicationType,
            int startFrom,
            int pageType,
            Bundle organizationBundle) {
        NavFragment.navigateToWithArgs(navController,
                R.id.searchShopDrugResultFragment,
                new ArgumentsBuilder()
                        .putString("keyword", keyword)
                        .putString("visitId", visitId)
                        .putInt("medicationType", medicationType)
                        .putInt("startFrom", startFrom)
                        .putInt("pageType", pageType)
                        .setOrganizationBundle(organizationBundle)
                        .getArgs());
    }

    public final void onItemClick(ItemShopDrug item, View v) {
        selectDrug(item);
    }

    /**
     * Checks run in order: first a null drug, then disabled online ordering. Each failure shows a
     * toast and stops.
     */
    public final void selectDrug(ItemShopDrug drug) {
        if (drug == null) {
            showToast(getString(R.string.shop_drug_is_null));
            return;
        }

        if (drug.isIs_online_ordering_disabled()) {
            showToast(getString(R.string.online_drug_disabled));
            return;
        }

        // For startFrom 8 no server check runs. A child drug maps to 1 and any other drug to 2,
        // and a nonzero medicationType must match. For example, a child drug with medicationType 2
        // gives 1 != 2 and shows the error toast. With medicationType 0 the check is skipped and
        // the dosage screen opens.
        if (startFrom == 8) {
            // 服药人群
            int targetType = drug.isChild() ? 1 : 2;
            if (medicationType != 0 && targetType != medicationType) {
                showToast(getString(R.string.western_template_medication_error));
                return;
            }
            openDosageScreen(drug);
            return;
        }

        // For every other startFrom, the order is validated for this visit and the drug's child
        // flag. Only onSuccess continues, through onDrugChosen, to the dosage screen.
        showLoading();
        MedicationOrderRepository.getInstance()
                .validateShopOrder(
                        visitId,
                        drug.isChild(),
                        new BaseErrorHandler(context) {
                            @Override
                            public void onSuccess(HttpResult httpResult) {
                                SearchShopDrugResultFragment.onDrugChosen(SearchShopDrugResultFragment.this, drug);
                            }

                            @Override
                            public void onStart() {
                                SearchShopDrugResultFragment.this.hideLoading();
                            }
                        }
                );
    }

    // 选择的药品传入剂型页
    public static void onDrugChosen(SearchShopDrugResultFragment fragment, ItemShopDrug drug) {
        fragment.openDosageScreen(drug);
    }

    /**
     * Wraps the drug in a new ItemShopMedicationOrder with the empty_here string. It passes along
     * startFrom, visitId, the organization id and pageType.
     */
    public final void openDosageScreen(ItemShopDrug drug) {
        NavCreateMedicationDosageFragment.navigateFromShopOrder(getNavController(),
                new ItemShopMedicationOrder(
                        drug,
                        getString(R.string.empty_here)),
                startFrom,
                visitId,
                getOrganizationId(),
                pageType);
    }

    /**
     * The zero-based page is sent one-based, so page 0 requests page 1 with getPageSize() items.
     * The keyword, visit id and the fixed "0" go with every page.
     */
    @Override
    public void onPageChanged(int page) {
        super.onPageChanged(page);
        MedicationOrderRepository.getInstance().getDrugList(
                visitId,
                keyword,
                page + 1,
                getPageSize(),
                "0",
                new NavListFragment.PagerRequestCallback(page));
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }

    /**
     * Arguments are read before the title is set because the title is the keyword. Without
     * arguments the keyword stays null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            visitId = bundle.getString("visitId");
            pageType = bundle.getInt("pageType");
            startFrom = bundle.getInt("startFrom");
            medicationType = bundle.getInt("medicationType");
            keyword = bundle.getString("keyword");
        }
        getTitleConfig().setTitleText(keyword);
    }
}
