/*
 * Shows one medication order template as a list and lets the user either apply it to a visit or,
 * in edit mode, change and save it. The template type picks one of two adapters: HIS orders for
 * type 1 and shop orders for type 2. Only that adapter is attached to the list and filled from the
 * view model's template LiveData. Arguments are read in onCreate before the view model fetches, so
 * the fetch sees them. Order changes arrive as EventBus messages and are upserted into the
 * adapter, and commit or discard results are posted back out over EventBus.
 */
package com.aldenex.medical.provider.medical_order.medication;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.common.ui.util.LoadingDialogFragment;
import com.module.data.databinding.ItemShopMedicationOrderBinding;
import com.module.data.databinding.ItemWesternTemplateMedicationOrderBinding;
import com.module.data.model.prescription.ItemComplexMedicationOrder;
import com.module.data.model.prescription.ItemComplexTemplate;
import com.module.data.model.prescription.shop.ItemShopMedicationOrder;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentWesternTemplateDetailBinding;
import com.aldenex.medical.provider.medical_order.medication.view_model.ComplexTemplateViewModel;
import com.aldenex.medical.provider.medical_order.medication.view_model.MedicationOrderDosageViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Holds one list for the whole screen, backed by whichever of the two adapters matches
 * templateTypeId.
 */
public class WesternTemplateDetailFragment extends NavTitleFragment{
    public static final String TAG = WesternTemplateDetailFragment.class.getSimpleName();

    /**
     * Packs the arguments under the same keys that onCreate reads back, then navigates to this
     * fragment's destination. The bundleOrganizationId key is written here but not read in
     * onCreate.
     */
    public static void startDetail(NavController controller, int startFrom, String visitId, String bundleOrganizationId, String pharmacyId, String templateId, int templateTypeId, boolean isEdit) {
        Bundle bundle = new Bundle();
        bundle.putInt("startFrom", startFrom);
        bundle.putString("visitId", visitId);
        bundle.putString("bundleOrganizationId", bundleOrganizationId);
        bundle.putString("pharmacyId", pharmacyId);
        bundle.putInt("templateTypeId", templateTypeId);
        bundle.putString("templateId", templateId);
        bundle.putBoolean("isEdit", isEdit);
        NavFragment.navigateToWithArgs(controller, R.id.westernTemplateDetailFragment, bundle);
    }

    /**
     * Set in createContentView, so it is null until the view exists and must not be touched from
     * onCreate.
     */
    public FragmentWesternTemplateDetailBinding binding;
    // arguments
    public int startFrom;
    public String visitId;
    public String pharmacyId;
    public int templateTypeId;
    public String templateId;
    public boolean isEdit;

    /**
     * Scoped to this fragment, so it survives configuration changes along with the loaded template
     * and the result LiveData.
     */
    public ComplexTemplateViewModel viewModel;
    /**
     * Both adapters are always created, but only one is attached. onSaveClick still reads the
     * items of both.
     */
    public RecyclerAdapter hisAdapter;
    public RecyclerAdapter shopAdapter;


    /**
     * Must run before initViewModel, because the template observer writes into these adapters as
     * soon as data arrives.
     */
    private void initAdapter() {
        hisAdapter = new RecyclerAdapter<ItemComplexMedicationOrder>();
        hisAdapter.setVariableId(ItemComplexMedicationOrder.TYPE_WESTERN_HIS_TEMPLATE_ORDER);
        hisAdapter.setHolderListener(this::bindHisItem);

        shopAdapter = new RecyclerAdapter<ItemShopMedicationOrder>();
        shopAdapter.setVariableId(ItemShopMedicationOrder.TYPE_WESTERN_TEMPLATE_ORDER);
        shopAdapter.setHolderListener(this::bindShopItem);
    }

    private void initViewModel() {
        // Fetches before observing. LiveData still delivers the latest value once the observer is
        // added, so a fast result is not lost.
        viewModel = new ViewModelProvider(this).get(ComplexTemplateViewModel.class);
        loadTemplate();
        viewModel.getTemplateLiveData().observe(this, this::onTemplateLoaded);

        viewModel.getCommitResult().observe(this, this::onCommitResult);
        viewModel.getDiscardResult().observe(this, this::onDiscardResult);
    }

    private void loadTemplate() {
        // Passes the same getBundleOrganizationId() value that fetchTemplate receives.
        viewModel.setVisitId(getBundleOrganizationId());
        viewModel.fetchTemplate(templateTypeId, templateId, getBundleOrganizationId(), pharmacyId, isEdit);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so events are received for the fragment's
        // whole life, not just while its view exists.
        EventBus.getDefault().register(this);
        getTitleConfig().setTitle(getString(R.string.western_template_title));
        if (getArguments() != null) {
            startFrom = getArguments().getInt("startFrom");
            visitId = getArguments().getString("visitId");
            pharmacyId =getArguments().getString("pharmacyId");
            templateTypeId =getArguments().getInt("templateTypeId");
            templateId =getArguments().getString("templateId");
            isEdit =getArguments().getBoolean("isEdit");
        }

        // The order matters: arguments, then adapters, then view model. Loading the template needs
        // the arguments, and displaying it needs the adapters.
        initAdapter();
        initViewModel();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * ThreadMode.MAIN delivers on the main thread, so the adapters and LiveData can be changed
     * directly here.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message msg) {
        if (msg == null) {
            return;
        }
        switch (msg.what) {
            // 1400 and 1401 are the codes onDiscardResult posts for type 1 and type 2. This
            // fragment re-fetches on either one, but only outside edit mode, so an edit-mode list
            // is not overwritten.
            case 1400:
            case 1401:
                if (!isEdit) {
                    viewModel.fetchTemplate(templateTypeId, templateId, getBundleOrganizationId(), pharmacyId, isEdit);
                }
                break;
            case 1407:
                if (isEdit && msg.obj != null) {
                    // msg.obj is cast without a type check, so whoever posts 1407 must attach an
                    // ItemComplexMedicationOrder; 1406 likewise needs an ItemShopMedicationOrder.
                    upsertHisOrder((ItemComplexMedicationOrder) msg.obj);
                }
                break;
            case 1406:
                if (isEdit && msg.obj != null) {
                    upsertShopOrder((ItemShopMedicationOrder) msg.obj);
                }
                break;
        }
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_western_template_detail, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model already exists here, because onCreate runs before the view is created.
        binding.setViewModel(viewModel);
        binding.setEdit(isEdit);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        initViews();
        observeLoading();
    }

    private void observeLoading() {
        viewModel.getLoadingState().observe(getViewLifecycleOwner(), this::showLoading);
    }

    /**
     * Reacts only to true. It ends any pull-to-refresh, shows the type-0 loading dialog, then sets
     * the state back to false so the same signal does not fire twice.
     */
    private void showLoading(Boolean isLoading) {
        if (isLoading) {
            binding.refreshLayout.finishRefresh();
            getLoadingVM().showLoadingWithConfig(new LoadingDialogFragment.LoadingConfig.LoadingConfigBuilder().
                    setType(0).build());
            viewModel.getLoadingState().setValue(false);
        }
    }

    private void initViews() {
        binding.secondKeyValue.setMode(isEdit ? 2 : 1);
        binding.firstKeyValue.setMode(isEdit ? 2 : 1);

        ClassicsHeader header = new ClassicsHeader(context).setAccentColor(context.getColor(R.color.color_black_25));
        binding.refreshLayout.setRefreshHeader(header);
        // Pull-to-refresh is turned off in edit mode, so a reload cannot replace unsaved changes.
        binding.refreshLayout.setEnableRefresh(!isEdit);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);

        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Any type other than 1 or 2 is only logged, and the list gets no adapter.
        if (templateTypeId == 2) {
            recyclerView.setAdapter(shopAdapter);
        } else if (templateTypeId == 1) {
            recyclerView.setAdapter(hisAdapter);
        } else {
            Log.e(TAG, "setViews: templateType is " + templateTypeId);
        }

        binding.stdBtnDash.searchButton.setOnClickListener(this::openSearch);
        binding.titleText.setOnClickListener(this::navigateToTemplateEdit);
        binding.subtitleText.setOnClickListener(this::onSaveClick);
    }


    /**
     * Runs on each holder bind. A null editable value counts as false. The row click opening the
     * dosage editor is wired only in edit mode.
     */
    private void bindHisItem(RecyclerHolder holder) {
        ItemWesternTemplateMedicationOrderBinding binding = (ItemWesternTemplateMedicationOrderBinding) holder.getBinding();
        ItemComplexMedicationOrder order = binding.getMedicationOrder();
        binding.setEditable(Boolean.TRUE.equals(viewModel.getEditable().getValue()));
        order.setDefEdit(isEdit);
        binding.editIcon.setOnClickListener(view -> onHisDeleteClick(holder, view));
        if (isEdit) {
            holder.itemView.setOnClickListener(view -> openHisDosageEditor(order, view));
        }
    }


    /**
     * Mirrors bindHisItem for shop rows, but the delete button here is deleteIcon rather than
     * editIcon.
     */
    private void bindShopItem(RecyclerHolder holder) {
        ItemShopMedicationOrderBinding binding = (ItemShopMedicationOrderBinding) holder.getBinding();
        ItemShopMedicationOrder order = binding.getMedicationOrder();
        binding.setEditable(Boolean.TRUE.equals(viewModel.getEditable().getValue()));
        order.setDefEdit(isEdit);
        binding.deleteIcon.setOnClickListener(view -> onShopDeleteClick(holder,view));
        if (isEdit) {
            holder.itemView.setOnClickListener(view -> openShopDosageEditor(order, view));
        }
    }

    private void navigateToTemplateEdit(View view) {
        // Opens a new instance of this same screen with isEdit forced to true, keeping every other
        // argument.
        startDetail(getNavController(), startFrom, visitId, getBundleOrganizationId(), pharmacyId, templateId, templateTypeId, true);
    }
    public final void openHisDosageEditor(ItemComplexMedicationOrder order, View view) {
        NavCreateMedicationDosageFragment.navigateFromComplexOrder(getNavController(), order,
                null, 6,
                visitId, getBundleOrganizationId(), pharmacyId, 1);
    }

    public final void openShopDosageEditor(ItemShopMedicationOrder order, View view) {
        NavCreateMedicationDosageFragment.navigateFromShopOrder(getNavController(), order,
                8, visitId, getBundleOrganizationId(), 1);
    }

    private void openSearch(View view) {
        NavBackStackEntry entry = getNavController().getCurrentBackStackEntry();
        if (entry != null) {
            // Clears the dosage view model stored on the current back stack entry, so the search
            // flow starts with no order left over from an earlier edit.
            MedicationOrderDosageViewModel dosageViewModel = new ViewModelProvider(getNavController().getCurrentBackStackEntry())
                    .get(MedicationOrderDosageViewModel.class);
            if (templateTypeId == 2) {
                dosageViewModel.getShopOrderData().setValue(null);
            } else {
                dosageViewModel.getComplexOrderData().setValue(null);
            }
        }
        // 0：无医嘱，1：首条医嘱为儿童用药，2：首条医嘱非儿童用药
        if (templateTypeId == 2) {
            int isKid = 0;
            if (shopAdapter.getItemCount() > 0) {
                // Only the first order in the list decides the value. For example, a first item
                // with isChildrenUse() true gives 1, even if later items are not for children.
                isKid = (((ItemShopMedicationOrder) shopAdapter.getItems().get(0)).isChildrenUse()) ? 1 : 2;
            }
            SearchShopMedicationFragment.navigate(getNavController(), visitId, isKid, 8,
                    0, getBundleData());
        } else if (templateTypeId == 1) {
            int isKid = 0;
            if (hisAdapter.getItemCount() > 0) {
                isKid = ((ItemComplexMedicationOrder) hisAdapter.getItems().get(0)).isPediatric() ? 1 : 2;
            }
            SearchHisMedicationFragment.navigateTo(getNavController(), 6,
                    visitId, getBundleOrganizationId(), pharmacyId, null, null, isKid, 0);
        }
    }


    /**
     * Replaces the whole list and publishes the new count. A null template changes nothing, and so
     * does a type other than 1 or 2.
     */
    public final void onTemplateLoaded(ItemComplexTemplate template) {
        if (template != null) {
            if (templateTypeId == 1) {
                hisAdapter.setItemsAndRefresh(template.getHisMedicationOrderList());
                viewModel.getOrderCount().setValue(hisAdapter.getItemCount());
            } else if (templateTypeId == 2) {
                shopAdapter.setItemsAndRefresh(template.getShopMedicationOrderList());
                viewModel.getOrderCount().setValue(shopAdapter.getItemCount());
            }
        }
    }

    /**
     * On success, it posts 1405 for type 1 or 1404 for type 2, then calls resetResults. If the
     * type is neither, the message is posted with what left at 0.
     */
    public final void onCommitResult(Boolean value) {
        if (value) {
            Message msg = Message.obtain();
            if (templateTypeId == 1) {
                msg.what = 1405;
            } else if (templateTypeId == 2) {
                msg.what = 1404;
            }
            EventBus.getDefault().post(msg);
            viewModel.resetResults();
        }
    }

    /**
     * Posts 1400 or 1401. This fragment's own subscriber receives it too and re-fetches when it is
     * not in edit mode.
     */
    public final void onDiscardResult(Boolean value) {
        if (value) {
            Message msg = Message.obtain();
            if (templateTypeId == 1) {
                msg.what = 1400;
            } else if (templateTypeId == 2) {
                msg.what = 1401;
            }
            EventBus.getDefault().post(msg);
            viewModel.resetResults();
        }
    }

    private void onSaveClick(View view) {
        if (isEdit) {
            // Passes both item lists regardless of type; the view model receives templateTypeId to
            // tell them apart.
            viewModel.saveTemplate(context, templateTypeId, getBundleOrganizationId(), templateId, shopAdapter.getItems(), hisAdapter.getItems());
        } else {
            viewModel.applyTemplate(context, templateTypeId, visitId, templateId);
        }
    }

    private void onHisDeleteClick(RecyclerHolder holder,View view) {
        // The position is taken when delete is tapped and carried through the dialog unchanged.
        confirmDelete(holder.getBindingAdapterPosition());
    }
    public final void onShopDeleteClick(RecyclerHolder holder,View view) {
        confirmDelete(holder.getBindingAdapterPosition());
    }

    public final void confirmDelete(int position) {
        new StdDialogBuilder(context).setContentText(getString(R.string.medication_order_delete_msg)).
                setNeutralClickListener(view -> removeItem(position, view)).show();
    }

    public final void removeItem(int position, View view) {
        // -1 is RecyclerView.NO_POSITION, which getBindingAdapterPosition returns for a holder no
        // longer bound.
        if (position == -1) {
            return;
        }
        if (templateTypeId == 2) {
            // The order count is updated after each removal so that bound views showing it stay in
            // step with the list.
            shopAdapter.removeItem(position);
            viewModel.getOrderCount().setValue(shopAdapter.getItemCount());
        } else if (templateTypeId ==1){
            hisAdapter.removeItem(position);
            viewModel.getOrderCount().setValue(hisAdapter.getItemCount());
        } else {
            Log.e(TAG, "removeOrder: templateType is " + templateTypeId);
        }
    }

    public final void onRefresh(RefreshLayout refreshLayout) {
        // Shows the type-4 loading dialog and clears the loading flag before the fetch, so
        // showLoading's handler is not triggered by this refresh.
        getLoadingVM().showLoadingWithConfig(new LoadingDialogFragment.LoadingConfig.LoadingConfigBuilder().
                setType(4).build());
        viewModel.getLoadingState().setValue(false);
        loadTemplate();
    }

    public final void upsertHisOrder(ItemComplexMedicationOrder order) {
        if (order == null) {
            return;
        }
        // indexOf matches using the order's equals. On a match, the list keeps its current element
        // and only that row is redrawn; the passed object is not stored.
        int index = hisAdapter.getItems().indexOf(order);
        if (index >= 0) {
            hisAdapter.notifyItemChanged(index);
        } else {
            hisAdapter.addItem(order);
        }
        viewModel.getOrderCount().setValue(hisAdapter.getItemCount());
    }

    /**
     *  添加/更新 商城药品医嘱
     */
    public final void upsertShopOrder(ItemShopMedicationOrder order) {
        if (order == null) {
            return;
        }
        // An empty list skips the search and goes straight to the add branch, for example giving
        // -1 and then addItem.
        int index = shopAdapter.getItemCount() == 0 ? -1 : shopAdapter.getItems().indexOf(order);
        if (index >= 0) {
            shopAdapter.notifyItemChanged(index);
        } else {
            shopAdapter.addItem(order);
        }
        // Updated on both the update and the add branch, so the count always equals the adapter
        // size.
        viewModel.getOrderCount().setValue(shopAdapter.getItemCount());
    }
}
