/*
 * Lists medication order templates of one kind, picked by the "templateTypeId" argument, loads
 * them through MedicationOrderRepository, and lets the user delete, edit, open or pick each row.
 * The type decides which repository call fills the list, which row binder getPresenter returns and
 * which screen navigateToDetail opens. Changes come back as fragment result "2000", and deletions
 * come back through the view model's finish signal; both set templateChanged. When that flag is
 * set, leaving by back, long click or selection publishes result "2001" to the parent. Picking a
 * template publishes "2002" with its id and pops the screen.
 */
package com.aldenex.medical.provider.medical_order.medication;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.EmptyDataFragment;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleListFragment;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.data.databinding.ItemChineseTemplateBinding;
import com.module.data.databinding.ItemPrescriptionTemplateBinding;
import com.module.data.databinding.ItemWesternTemplateBinding;
import com.module.data.model.prescription.ItemComplexTemplate;
import com.module.data.model.prescription.ItemPrescriptionTemplate;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.medical_order.medication.view_model.ComplexTemplateViewModel;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import colorbinding.BindingItem;
import colorbinding.HolderBinder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import app.prescription.MedicationOrderRepository;

import session.UserSession;

import ui.base.RecyclerPageConfig;
import ui.base.ViewEventListener;

public class ComplexTemplateListFragment extends NavTitleListFragment<BindingItem> implements ViewEventListener, RecyclerPageConfig {
    /**
     * Template kind read from the arguments: 1 and 2 use the western row and detail screen, 3 the
     * Chinese one, 4 the shop prescription one. It stays 0 when there are no arguments, which
     * falls to the western binder and the empty-data screen.
     */
    private int templateTypeId;
    private String visitId;
    private String pharmacyId;
    /**
     * Set once a template is changed or deleted here and never cleared; while true, every exit
     * path also sends "2001" to the parent.
     */
    private boolean templateChanged;
    private String shopId;
    private String shopName;
    private ComplexTemplateViewModel viewModel;

    /**
     * A "2000" result marks the list as changed and calls finishLoadMore, the same step taken for
     * the view model's refresh signal and for messages 1400 and 1401.
     */
    private final FragmentResultListener resultListener = new FragmentResultListener() {
        @Override
        public void onFragmentResult(String requestKey, Bundle result) {
            if (TextUtils.equals(requestKey, "2000")) {
                templateChanged = true;
                finishLoadMore();
            }
        }
    };

    @Override
    public boolean onBackPressed() {
        if (templateChanged) {
            // The parent hears about changes only through this result; an unchanged list sends
            // nothing on back.
            getParentFragmentManager().setFragmentResult("2001", new Bundle());
        }
        return super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            visitId = getArguments().getString("visitId");
            pharmacyId = getArguments().getString("pharmacyId");
            templateTypeId = getArguments().getInt("templateTypeId");
            shopId = getArguments().getString("shopId");
            shopName = getArguments().getString("shopName");
        }
        getTitleConfig().setTitleText(context.getString(R.string.western_template_title));
        // The "add" left text shows only for types 1 and 2, while the title is the same for every
        // type.
        getTitleConfig().setShowLeftText(templateTypeId == 1 || templateTypeId == 2);
        getTitleConfig().setLeftText(context.getString(R.string.western_template_add));
        // Paired with unregister in onDestroy, so messages arrive for the fragment's whole
        // lifetime, even while its view is destroyed.
        EventBus.getDefault().register(this);
        //ViewModel
        viewModel = new ViewModelProvider(this).get(ComplexTemplateViewModel.class);
        // Observers use the fragment, not the view, as lifecycle owner. The finish signal carries
        // the adapter position of a deleted row.
        viewModel.setOrganizationId(getBundleOrganizationId());
        viewModel.getRefreshSignal().observe(this, this::onRefreshSignal);
        viewModel.getPostRefreshSignal().observe(this, this::postRefreshEvent);
        viewModel.getFinishSignal().observe(this, this::finishWithResult);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Handles 1400 and 1401 with finishLoadMore and 1404 and 1405 with a view model refresh; other
     * codes are ignored. Messages posted by postRefreshEvent reach every registered instance,
     * including the one that posted them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message msg) {
        if (msg == null) return;
        if (msg.what == 1400
                || msg.what == 1401) {
            finishLoadMore();
        }
        if (msg.what == 1405
                || msg.what == 1404) {
            viewModel.refresh();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered per view creation with this fragment as owner; registering again under the
        // same key replaces the earlier listener instead of adding a second one.
        getParentFragmentManager().setFragmentResultListener("2000", this, resultListener);
    }

    @Override
    public int getType() {
        // Reads the arguments directly instead of templateTypeId, so it does not depend on
        // onCreate having run. Types 1 and 2 map to 1, types 3 and 4 map to 2, and anything else
        // uses the parent's value.
        int templateType = getArguments() != null ? getArguments().getInt("templateTypeId") : 0;
        if (templateType == 1 || templateType == 2) {
            return 1;
        } else if (templateType == 3 || templateType == 4) {
            return 2;
        }
        return super.getType();
    }

    @Override
    public boolean isAutoLoadMore() {
        return true;
    }

    @Override
    public void onPageChanged(int page) {
        super.onPageChanged(page);
        // Types 1 and 3 need an organization or a pharmacy; when both are empty, no request is
        // sent and only the refresh state is ended. Types 2 and 4 skip this check.
        if ((templateTypeId == 1 ||  templateTypeId == 3) && TextUtils.isEmpty(getBundleOrganizationId()) && TextUtils.isEmpty(pharmacyId))  {
            onRefreshComplete();
            return;
        }
        //是否是店方医嘱模板
        if(templateTypeId == 4){
            // Shop templates come from getTemplateList with the fixed argument "1", without
            // provider, organization or pharmacy.
            MedicationOrderRepository.getInstance().getTemplateList("1", new SuccessOnlyCallback<List<BindingItem>>() {
                @Override
                public void onSuccess(HttpResult<List<BindingItem>> result) {
                    setListItems(result.getData());
                }

                @Override
                public void onStart() {
                    // The refresh state ends when the request starts; the rows are replaced only
                    // if the call succeeds.
                    onRefreshComplete();
                }
            });
            return;
        }
        // All other types load by the session's provider xid, the organization, the pharmacy and
        // the template type.
        MedicationOrderRepository.getInstance().loadOrderGroupList(UserSession.getInstance().getProviderXid(), getBundleOrganizationId(), pharmacyId, templateTypeId, new SuccessOnlyCallback<List<BindingItem>>() {
            @Override
            public void onSuccess(HttpResult<List<BindingItem>> result) {
                setListItems(result.getData());
            }

            @Override
            public void onStart() {
                onRefreshComplete();
            }
        });
    }

    @Override
    public HolderBinder getPresenter() {
        // Each binder casts the holder's binding to its own generated class, so the choice here
        // must match the layout of the loaded items.
        if (templateTypeId == 4) {
            return this::bindPrescriptionTemplate;
        } else if (templateTypeId == 3) {
            return this::bindChineseTemplate;
        }
        return this::bindWesternTemplate;
    }

    /**
     * 店方医嘱模板
     */
    private void bindPrescriptionTemplate(RecyclerHolder holder) {
        ItemPrescriptionTemplateBinding binding = (ItemPrescriptionTemplateBinding) holder.getBinding();
        ItemPrescriptionTemplate template = binding.getTemplate();

        // Only the first row shows the divider.
        binding.divider.setVisibility(holder.getBindingAdapterPosition() == 0 ? View.VISIBLE : View.GONE);

        // Three child views act as delete, edit and select; tapping the row itself opens the
        // template in edit mode.
        binding.medicationText.setOnClickListener(v -> onPrescriptionDeleteClick(holder, template, v));
        binding.drugsText.setOnClickListener(v -> openPrescriptionEdit(template, v));
        binding.takeMethodText.setOnClickListener(v -> selectPrescriptionTemplate(template, v));

        holder.itemView.setOnClickListener(v -> onPrescriptionItemClick(template, v));
    }

    /**
     * 中药模板
     */
    private void bindChineseTemplate(RecyclerHolder holder) {
        ItemChineseTemplateBinding binding = (ItemChineseTemplateBinding) holder.getBinding();
        // Same first-row-only divider as the other binders.
        binding.topDivider.setVisibility(holder.getBindingAdapterPosition() == 0 ? View.VISIBLE : View.GONE);

        ItemComplexTemplate template = binding.getTemplate();

        binding.labelText.setOnClickListener(v -> onChineseDeleteClick(holder, template, v));
        binding.valueText.setOnClickListener(v -> openChineseEdit(template, v));
        binding.hintText.setOnClickListener(v -> selectTemplate(template, v));

        // Unlike the edit child view, a row tap opens the template with edit set to false.
        holder.itemView.setOnClickListener(v -> openTemplateDetail(template, v));
    }

    /**
     * 西药/西药残疾模板
     */
    private void bindWesternTemplate(RecyclerHolder holder) {
        ItemWesternTemplateBinding binding = (ItemWesternTemplateBinding) holder.getBinding();
        binding.topDivider.setVisibility(holder.getBindingAdapterPosition() == 0 ? View.VISIBLE : View.GONE);

        ItemComplexTemplate template = binding.getTemplate();

        binding.leftTag.setOnClickListener(v -> onWesternDeleteClick(holder, template, v));
        binding.middleTag.setOnClickListener(v -> openTemplateEdit(template, v));
        // Western rows apply the template through the view model for the current visit instead of
        // returning a result to the parent; the template is recorded as selected before that call.
        binding.rightTag.setOnClickListener(v -> applyTemplate(template, v));

        holder.itemView.setOnClickListener(v -> onWesternItemClick(template, v));
    }

    /**
     * The flag's value is ignored; every emission calls finishLoadMore.
     */
    private void onRefreshSignal(Boolean clear) {
        finishLoadMore();
    }

    /**
     * Type 1 posts 1405 and type 2 posts 1404. Other types leave what at 0 from Message.obtain,
     * and that message is still posted but ignored by this class's subscriber. Because the poster
     * also receives its own message, a posted code refreshes this list as well as any other open
     * one.
     */
    private void postRefreshEvent(Boolean refresh) {
        if (refresh) {
            Message message = Message.obtain();
            switch (templateTypeId) {
                case 1:
                    message.what = 1405;
                    break;
                case 2:
                    message.what = 1404;
                    break;
            }
            EventBus.getDefault().post(message);
        }
    }

    /**
     * The deleted row is removed from the adapter by position without reloading, and the list is
     * marked as changed.
     */
    private void finishWithResult(Integer deleted) {
        templateChanged = true;
        getListComponent().getAdapter().removeItem(deleted);
        onRefreshComplete();
    }

    /**
     * 中草药模板点击删除
     */
    private void onChineseDeleteClick(RecyclerHolder holder, ItemComplexTemplate template, View view) {
        // The position read at tap time passes through the dialog and viewModel.delete and comes
        // back to finishWithResult.
        showDeleteDialog(holder.getBindingAdapterPosition(), template.getName(), template.getBaseMedicationOrderGroupId());
    }

    private void openChineseEdit(ItemComplexTemplate template, View view) {
        navigateToDetail(template.getBaseMedicationOrderGroupId(), true);
    }

    /**
     * 西药模板
     */
    private void onWesternDeleteClick(RecyclerHolder holder, ItemComplexTemplate template, View view) {
        showDeleteDialog(holder.getBindingAdapterPosition(), template.getName(), template.getBaseMedicationOrderGroupId());
    }

    private void openTemplateEdit(ItemComplexTemplate template, View view) {
        navigateToDetail(template.getBaseMedicationOrderGroupId(), true);
    }

    private void applyTemplate(ItemComplexTemplate template, View view) {
        viewModel.getSelectedTemplate().setValue(template);
        viewModel.applyTemplate(context, templateTypeId, visitId, template.getBaseMedicationOrderGroupId());
    }

    private void onWesternItemClick(ItemComplexTemplate template, View view) {
        navigateToDetail(template.getBaseMedicationOrderGroupId(), false);
    }

    private void onPrescriptionDeleteClick(RecyclerHolder holder, ItemPrescriptionTemplate template, View view) {
        // Prescription templates use the medication name in the dialog and the XID getter for the
        // id.
        showDeleteDialog(holder.getBindingAdapterPosition(), template.getMedicationName(), template.getBaseMedicationOrderGroupXID());
    }

    private void openPrescriptionEdit(ItemPrescriptionTemplate template, View view) {
        navigateToDetail(template.getBaseMedicationOrderGroupXID(), true);
    }

    private void selectPrescriptionTemplate(ItemPrescriptionTemplate template, View view) {
        selectTemplateById(template.getBaseMedicationOrderGroupXID(), view);
    }

    private void onPrescriptionItemClick(ItemPrescriptionTemplate template, View view) {
        // A prescription row tap opens edit mode, while Chinese and western row taps open with
        // edit set to false.
        navigateToDetail(template.getBaseMedicationOrderGroupXID(), true);
    }

    private void openTemplateDetail(ItemComplexTemplate template, View view) {
        navigateToDetail(template.getBaseMedicationOrderGroupId(), false);
    }

    private void selectTemplate(ItemComplexTemplate template, View view) {
        selectTemplateById(template.getBaseMedicationOrderGroupId(), view);
    }

    /**
     * Order matters: "2002" with the id is set first, then "2001" if anything changed, and only
     * then is the screen popped, so the parent has both results before it leaves.
     */
    private void selectTemplateById(String templateId, View view) {
        Bundle bundle = new Bundle();
        bundle.putString("templateId", templateId);
        getParentFragmentManager().setFragmentResult("2002", bundle);
        if (templateChanged) {
            getParentFragmentManager().setFragmentResult("2001", new Bundle());
        }
        popBackOrExit();
    }

    @Override
    public void onViewDetached(View view) {
        // Opens the current type's detail screen with a null id and edit mode on.
        navigateToDetail(null, true);
    }

    @Override
    public boolean onViewLongClick(View view) {
        // Same change notice as onBackPressed, sent before the parent class handles the long
        // click.
        if (templateChanged) {
            getParentFragmentManager().setFragmentResult("2001", new Bundle());
        }
        return super.onViewLongClick(view);
    }

    private void deleteTemplate(int position, String id, View view) {
        viewModel.delete(templateTypeId, position, id);
    }

    private void showDeleteDialog(int position, String name, String id) {
        // Only the neutral button triggers the delete; dismissing the dialog leaves the list
        // untouched.
        new StdDialogBuilder(context)
                .setTitle(getString(R.string.hint))
                .setContentText(getString(R.string.western_template_delete_dialog_format, name))
                .setNeutralClickListener(v -> deleteTemplate(position, id, v))
                .show();
    }

    private void navigateToDetail(String id, boolean edit) {
        // Types 1 and 2 share the western detail screen and differ only in the first argument, 6
        // or 8. Type 4 passes this fragment and the shop id and name instead of the pharmacy. Any
        // other type opens an empty-data page titled with the template title.
        switch (templateTypeId) {
            // 西药、残疾药模板
            case 1:
                WesternTemplateDetailFragment.startDetail(getNavController(), 6, visitId, getBundleOrganizationId(), pharmacyId, id, templateTypeId, edit);
                break;
            // 西药、残疾药模板
            case 2:
                WesternTemplateDetailFragment.startDetail(getNavController(), 8, visitId, getBundleOrganizationId(), pharmacyId, id, templateTypeId, edit);
                break;
            // 医嘱模板
            case 4:
                CreateShopChineseOrderDosageFragment.navigateToEditTemplate(this, visitId, getBundleOrganizationId(), id, shopId, shopName);
                break;
            // 中药
            case 3:
                CreateHisChineseOrderDosageFragment.navigateToTemplate(getNavController(), visitId, getBundleOrganizationId(), pharmacyId, id);
                break;
            default:
                EmptyDataFragment.navigateEmptyDataSimple(getNavController(), getString(R.string.western_template_title));
                break;
        }
    }

    /**
     * The caller's type is stored as "startFrom" and the organization under
     * "bundleOrganizationId". No shop fields are set, so shopId and shopName stay null.
     */
    public static void navigateToComplexTemplate(NavController navController, int type, String visitId, String organizationId, String pharmacyId, int templateTypeId) {
        Bundle bundle = new Bundle();
        bundle.putInt("startFrom", type);
        bundle.putString("visitId", visitId);
        bundle.putString("bundleOrganizationId", organizationId);
        bundle.putString("pharmacyId", pharmacyId);
        bundle.putInt("templateTypeId", templateTypeId);
        NavFragment.navigateToWithArgs(navController, R.id.complexTemplateListFragment, bundle);
    }

    /**
     * Fixes the type at 4 and sets no pharmacyId. The type-4 load and navigation paths do not read
     * the pharmacy.
     */
    public static void navigateToShopTemplate(NavController navController, int type, String visitId, String organizationId, String shopId, String shopName) {
        Bundle bundle = new Bundle();
        bundle.putInt("startFrom", type);
        bundle.putString("visitId", visitId);
        bundle.putString("bundleOrganizationId", organizationId);
        bundle.putString("shopId", shopId);
        bundle.putString("shopName", shopName);
        bundle.putInt("templateTypeId", 4);
        NavFragment.navigateToWithArgs(navController, R.id.complexTemplateListFragment, bundle);
    }
}
