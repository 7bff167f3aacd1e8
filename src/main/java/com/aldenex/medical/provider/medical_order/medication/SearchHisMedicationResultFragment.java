/*
 * Lists medications that match a keyword from the navigation arguments and, like the history
 * search screen, turns a tapped medication into a dosage-entry step. The keyword becomes the
 * title, each page is fetched from MedicationOrderRepository with a one-based page number, and
 * PageLoadCallback feeds the reply back into the list. An EventBus message with what 1403 ends
 * load-more, so the fragment stays registered from onCreate until onDestroy. Taps go through the
 * fragment-scoped SearchMedicationViewModel: the selection is stored first, then used at once or
 * after the category-limit answer reaches showCategoryLimit.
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
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleListFragment;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.data.databinding.ItemBaseMedicationBinding;
import com.module.data.model.prescription.ItemBaseMedication;
import com.module.entities.prescription.MedicationOrderCategoryLimit;
import com.aldenex.medical.provider.medical_order.medication.view_model.SearchMedicationViewModel;

import app.prescription.MedicationOrderRepository;

import colorbinding.HolderBinder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;
import com.module.common.ui.base.nav.NavListFragment;
import app.net.HttpResult;
import java.util.List;

public class SearchHisMedicationResultFragment extends NavTitleListFragment<ItemBaseMedication> {

    public int startFrom;
    public String visitId;
    public String keyword;
    public String pharmacyId;
    public int medicationType;
    public String hisDepartmentId = null;
    public String hisDepartmentName = null;
    public int pageType = 0;
    public SearchMedicationViewModel viewModel;

    /**
     * Argument names must match those read in onCreate. bundleOrganizationId is not read back
     * there and is reached later through getBundleOrganizationId().
     */
    public static void navigate(NavController navController, int startFrom, String visitId,
                                String bundleOrganizationId,String pharmacyId, String hisDepartmentId,String hisDepartmentName, String keyword,
                                int medicationType,int pageType){
        Bundle args = new Bundle();
        args.putInt("startFrom", startFrom);
        args.putString("visitId", visitId);
        args.putString("bundleOrganizationId", bundleOrganizationId);
        args.putString("pharmacyId", pharmacyId);
        args.putString("hisDepartmentId", hisDepartmentId);
        args.putString("hisDepartmentName", hisDepartmentName);
        args.putString("keyword", keyword);
        args.putInt("medicationType",medicationType);
        args.putInt("pageType",pageType);
        NavFragment.navigateToWithArgs(navController, R.id.searchHisMedicationResultFragment, args);
    }

    @Override
    public int getType() {
        return ItemBaseMedication.TYPE_SEARCH_DRUG;
    }

    @Override
    public Drawable getBackgroundDrawable(Context context) {
        return AppCompatResources.getDrawable(context, R.drawable.std_bg_white);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy. Without that pairing the default bus keeps a
        // reference to this fragment, and EventBus throws if the same object is registered twice.
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            visitId = getArguments().getString("visitId");
            pharmacyId = getArguments().getString("pharmacyId");
            startFrom = getArguments().getInt("startFrom");
            hisDepartmentId = getArguments().getString("hisDepartmentId");
            hisDepartmentName = getArguments().getString("hisDepartmentName");
            pageType = getArguments().getInt("pageType");
            medicationType = getArguments().getInt("medicationType");
            keyword = getArguments().getString("keyword");
        }

        // The title shows the search term itself; with no arguments keyword is null both here and
        // in every page request.
        getTitleConfig().setTitle(keyword);

        this.viewModel = new ViewModelProvider(this).get(SearchMedicationViewModel.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observed with the view's lifecycle, so the dialog or navigation in showCategoryLimit
        // only happens while the view is active.
        viewModel.getCategoryLimit().observe(getViewLifecycleOwner(), this::showCategoryLimit);
    }

    @Override
    public HolderBinder getPresenter() {
        return holder -> bindMedicationItem(holder);
    }

    @Override
    public boolean isRefreshable() {
        return true;
    }

    @Override
    public void onPageChanged(int pageNo) {
        super.onPageChanged(pageNo);

        // Unlike the history screen, there is no check for empty visit or pharmacy ids, so a
        // request is sent for every page change. pageNo 0 becomes page 1, while PageLoadCallback
        // keeps the zero-based number for loadPagedItems.
        MedicationOrderRepository.getInstance().searchMedications(visitId, pharmacyId, keyword, pageNo+1,
                getPageSize(),new PageLoadCallback(this,pageNo));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(Message msg) {
        // Delivered on the main thread because of ThreadMode.MAIN; null messages and any other
        // what value are ignored.
        if (msg != null && msg.what==1403) {
            finishLoadMore();
        }
    }

    private void bindMedicationItem(RecyclerHolder holder) {
        ItemBaseMedicationBinding binding = (ItemBaseMedicationBinding) holder.getBinding();

        // setFirst is true only for adapter position 0; a holder with no valid position, which
        // reports -1, gets false.
        binding.setFirst(holder.getBindingAdapterPosition()==0);

        ItemBaseMedication medication = binding.getItem();
        // The listener captures the item bound now, so a recycled row gets a new listener for its
        // new item.
        holder.itemView.setOnClickListener(v -> onMedicationClick(medication,v));

    }

    public final void onMedicationClick(ItemBaseMedication medication,View v) {
        // Stored before the inventory check, so a medication without stock stays selected although
        // nothing else happens.
        viewModel.getSearchMedication().setValue(medication);

        // 判断药品是否有库存
        if (medication.isHasInventory()) {
            // Example: with startFrom 6, a pediatric medication and medicationType 1 navigates,
            // while medicationType 2 shows the error toast for it. Any other medicationType
            // navigates directly.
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
                // The result comes back asynchronously through getCategoryLimit(), observed in
                // onViewCreated.
                viewModel.searchMedicationCategoryLimit(visitId, pharmacyId, medication.getBaseMedicationId());
            }
        }

    }

    /**
     * Leaves the category limit untouched; only the stored medication becomes null.
     */
    private void clearSelection(View v) {
        viewModel.getSearchMedication().setValue(null);
    }

    private void navigateToDosage() {
        // Reads the current view model selection, which is null after clearSelection; the second
        // argument is always null here.
        NavCreateMedicationDosageFragment.navigateFromMedicationOrder(
                getNavController(), null,
                (ItemBaseMedication) viewModel.getSearchMedication().getValue(), startFrom, visitId,getBundleOrganizationId(),pharmacyId,pageType,hisDepartmentId,hisDepartmentName);
    }

    // 根据分类限制弹窗提示，或直接跳转药品用法
    private void showCategoryLimit(MedicationOrderCategoryLimit limit) {
        // TYPE_RESET is the reset value written below. Returning early keeps a redelivered value from
        // repeating the dialog or navigation.
        if (limit != null && limit.getTypeId() == MedicationOrderCategoryLimit.TYPE_RESET) {
            return;
        } else if (limit != null && limit.getTypeId() > 0 && limit.getTypeId() <= 7) {
            // Type ids 1 to 7 open the dialog. A null limit and every other id except the reset
            // value navigate to dosage at once.
            StdDialogBuilder builder = new StdDialogBuilder(context)
                    .setTitle(context.getString(R.string.hint));
            // An empty or null message falls back to the unknown text so the dialog body is never
            // blank.
            final String message = TextUtils.isEmpty(limit.getMessage()) ?
                    context.getString(R.string.unknown) : limit.getMessage();
            // Neutral continues to dosage with the stored selection; negative clears it, and a
            // later navigateToDosage would then pass null.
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
     * Hands one page of search results back to its fragment. Only onSuccess is overridden here;
     * the other callbacks come from ErrorCallback.
     */
    public static class PageLoadCallback extends NavListFragment.ErrorCallback {
        public final SearchHisMedicationResultFragment fragment;
        public final int page;

        public PageLoadCallback(SearchHisMedicationResultFragment fragment, int page) {
            // ErrorCallback is an inner class of NavListFragment, so its constructor needs an
            // enclosing instance; fragment.super() supplies this fragment as that instance.
            fragment.super();
            this.fragment = fragment;
            this.page = page;
        }

        private boolean isPageFull(List data) {
            // Example: with a page size of 20, a reply of 20 items counts as full and 7 does not;
            // a null list is never full.
            return data != null && data.size() == this.fragment.getPageSize();
        }

        @Override
        public void onSuccess(HttpResult result) {
            // getData() is cast to a raw List, so any other type throws ClassCastException. The
            // fullness check is passed as a lambda and runs when loadPagedItems calls it.
            List data = (List)result.getData();
            this.fragment.loadPagedItems(data, this.page, () -> {
                return isPageFull(data);
            });
        }
    }
}
