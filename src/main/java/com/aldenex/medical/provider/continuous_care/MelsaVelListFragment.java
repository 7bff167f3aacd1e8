/*
 * One page of the continuous-care pager, showing a paged list of orders whose source depends on
 * listType. The factory sets listType before the fragment is added. Type 0 lists the
 * organization's orders under the header's status filter, and type 1 lists the current provider's
 * own services. Type 0 also inflates that header and asks the parent pager to show its right
 * action. For any type other than 1, the ContinuityNursingManagement access key decides whether
 * rows and header show status controls. Rows bind buttons to cancel, manage, open the form, open
 * management detail or pick a time. The filter, the cancel callback and EventBus messages each
 * reload the list.
 */
package com.aldenex.medical.provider.continuous_care;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.common.ui.dialog.BottomRecyclerSelectorDialog;
import com.module.common.ui.fragment.ViewPagerViewModel;
import com.module.data.databinding.ItemMelsaVelDoctorBinding;
import com.module.data.model.base.ItemFilter;
import com.module.data.model.continuous_care.ItemMelsaVelOrder;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.LayoutMelsaVelListHeaderBinding;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import colorbinding.HolderBinder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import api.PatientApi;

import session.UserSession;

import melsavel.api.MelsaVelManager;

public class MelsaVelListFragment extends NavListFragment<ItemMelsaVelOrder> {

    /**
     * Stays null for type 1 and until onInflateHeader runs, which is why the access-key callback
     * checks it.
     */
    public LayoutMelsaVelListHeaderBinding headerBinding;
    public BottomRecyclerSelectorDialog filterDialog;
    public ViewPagerViewModel pagerViewModel;

    /**
     * Sent to getServiceList. It takes the first filter's value when the header inflates, and
     * FilterSelectListener replaces it with each later choice.
     */
    public String filterValue;
    public int listType;
    /**
     * Starts false and becomes true only when the access key is granted; nothing resets it.
     */
    public boolean showStatus;
    /**
     * Stays -1 until a row is opened, then holds the layout position of the last row opened.
     */
    public int selectedPosition = -1;

    /**
     * Called by the factory right after construction, before onCreate and onInflateHeader read
     * listType.
     */
    public void setPagerIndex(int index) {
        listType = index;
    }

    @Override
    public boolean isRefreshable() {
        return true;
    }

    @Override
    public boolean isAutoLoadMore() {
        // Type 1 keeps the base class's auto-load setting, and every other type always auto-loads.
        if (listType == 1) {
            return super.isAutoLoadMore();
        } else {
            return true;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the parent fragment, so this is the same instance MelsaVelFragment observes,
        // and the flag set in onResume reaches its title bar.
        pagerViewModel = new ViewModelProvider(requireParentFragment()).get(ViewPagerViewModel.class);
        // Registration here pairs with the unregister in onDestroy, so messages stop once the
        // fragment is gone.
        EventBus.getDefault().register(this);
        // The provider's own list (type 1) skips the access check, so its showStatus stays false.
        if (listType != 1) {
            checkContinuityNursingPermission();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialog from outliving the fragment.
        if (filterDialog != null) {
            filterDialog.dismiss();
        }

        EventBus.getDefault().unregister(this);
    }

    /**
     * Any of these four message codes (an order changed elsewhere, e.g. its time) reloads the list;
     * other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message message) {
        switch (message.what) {
            case 30200:
            case 30300:
            case 30302:
            case 30303:
                finishLoadMore();
                break;
        }
    }

    public final void checkContinuityNursingPermission() {

        // The callback's onStart hook hides this loading indicator.
        showLoading();
        String[] nameArr = {"ContinuityNursingManagement"};
        PatientApi.getInstance().listViewableAccessKeys(nameArr, new SuccessOnlyCallback() {
            @Override
            public void onSuccess(HttpResult data) {
                List<String> nameList = (List<String>) data.getData();
                // showStatus turns true only when the returned list contains the exact key; a null
                // or empty list leaves it false.
                if (nameList != null && nameList.size() > 0) {
                    if (nameList.contains("ContinuityNursingManagement")) {
                        showStatus = true;
                    }
                }
            }

            @Override
            public void onStart() {
                // The header may not be inflated yet when the response arrives; in that case
                // onInflateHeader applies showStatus itself.
                if (headerBinding != null) {
                    headerBinding.setShow(showStatus);
                }
                // The reload rebinds rows, so each row picks up the current showStatus.
                MelsaVelListFragment.this.finishLoadMore();
                MelsaVelListFragment.this.hideLoading();
            }
        });
    }

    @Override
    public void onPageChanged(int pagerIndex) {
        super.onPageChanged(pagerIndex);
        // pagerIndex is the zero-based page of list data to load, and the two loaders turn it into
        // a one-based request page.
        switch (listType) {
            case 0:
                loadOrdersForStatus(pagerIndex);
                break;
            case 1:
                loadOrdersForProvider(pagerIndex);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the visible page writes the flag, so a page resuming out of view does not override
        // the one shown.
        if (isVisible()) {
            if (listType == 0) {
                // Type 0 shows the right action and every other type hides it.
                pagerViewModel.getRightButtonVisible().setValue(true);
            } else {
                pagerViewModel.getRightButtonVisible().setValue(false);
            }
        }
    }

    @Override
    public HolderBinder getPresenter() {
        return holder -> bindItem(holder);
    }

    /**
     * Reads the order already set on the row's binding. Listeners are set again on every bind, so
     * a recycled view always acts on its current row.
     */
    private void bindItem(RecyclerHolder holder) {
        ItemMelsaVelDoctorBinding binding = (ItemMelsaVelDoctorBinding) holder.getBinding();
        ItemMelsaVelOrder order = binding.getOrder();
        String appointmentId = order.getAppointmentId();

        // Only type 1 rows are shown as provider services.
        binding.setProviderService(listType == 1);
        binding.setShowStatus(showStatus);
        binding.cancelButton.setOnClickListener(view -> cancelAppointment(appointmentId, view));
        binding.manageButton.setOnClickListener(v -> openServiceManagement(appointmentId, order, v));
        binding.getRoot().setOnClickListener(v -> openApplicationForm(holder, order, v));
        binding.manageDetailButton.setOnClickListener(v -> openServiceManagementDetail(appointmentId, order, v));
        binding.selectTimeButton.setOnClickListener(v -> openSelectTime(order, appointmentId, v));
    }

    public final void cancelAppointment(String appointmentId, View view) {
        showLoading();
        // CancelAppointmentCallback reloads the list when this request succeeds.
        MelsaVelManager.getInstance().completeAppointment(appointmentId, new CancelAppointmentCallback(this, context));
    }

    public final void openServiceManagement(String appointmentId, ItemMelsaVelOrder order, View view) {
        // This call and openServiceManagementDetail differ only in the final flag, false here and
        // true there.
        ManagementServiceFragment.openManagementService(getNavController(), appointmentId,
                order.getSubprocedureId(), UserSession.getInstance().getProviderXid(), false);
    }

    public final void openServiceManagementDetail(String appointmentId, ItemMelsaVelOrder order, View view) {
        ManagementServiceFragment.openManagementService(getNavController(), appointmentId,
                order.getSubprocedureId(), UserSession.getInstance().getProviderXid(), true);
    }

    public final void openApplicationForm(RecyclerHolder holder, ItemMelsaVelOrder order, View view) {

        // The row's position is recorded before navigation leaves this screen.
        selectedPosition = holder.getLayoutPosition();
        MelsaVelApplicationFormFragment.navigateWithAction(getNavController(), order.getAppointmentId(), getOrganizationBundle(),
                R.id.action_melsaVelFragment_to_melsaVelApplicationFormFragment);
    }

    public final void openSelectTime(ItemMelsaVelOrder order, String appointmentId, View view) {
        // The time picker is keyed by the order's procedure id, not its subprocedure id.
        SelectMelsaVelTimeFragment.navigateToSelectTime(
                getNavController(),
                order.getProcedureId(),
                appointmentId,
                R.id.action_melsaVelFragment_to_selectMelsaVelTimeFragment
        );
    }

    @Override
    public void onInflateHeader(LayoutInflater inflater, ViewGroup parent) {
        // Only type 0 gets a header; other types inflate none, so headerBinding stays null.
        if (listType == 0) {
            headerBinding = DataBindingUtil.inflate(inflater, R.layout.layout_continuous_care_list_header, parent, true);
            List<ItemFilter> filterList = new ArrayList<>();
            ItemFilter toBeAcceptFilter = new ItemFilter(getString(R.string.to_be_accept), "6", true, false);
            toBeAcceptFilter.setHideSelectedIcon(true);
            filterList.add(toBeAcceptFilter);
            ItemFilter toBeServedFilter = new ItemFilter(getString(R.string.to_be_served), "3", false, false);
            toBeServedFilter.setHideSelectedIcon(true);
            filterList.add(toBeServedFilter);

            // The first filter's value becomes the initial filterValue, so the first type 0 load
            // sends "6" before any choice is made.
            filterValue = toBeAcceptFilter.getFilter();

            headerBinding.setStatus(toBeAcceptFilter.getText());
            // Applies the showStatus known at inflate time; a later access-key response updates it
            // through checkContinuityNursingPermission.
            headerBinding.setShow(showStatus);
            headerBinding.statusTextView.setOnClickListener(v -> showFilterDialog(filterList, v));
        }
    }

    public final void showFilterDialog(List<ItemFilter> filterList, View view) {
        // The dialog is built on the first tap and then reused, so later taps show the same list
        // and listener.
        if (filterDialog == null) {
            filterDialog = new BottomRecyclerSelectorDialog.Builder<ItemFilter>()
                    .setMessage(getString(R.string.please_select))
                    .setDataList(filterList)
                    .setSelectMode(1)
                    .setItemSelectListener(new FilterSelectListener(this))
                    .create(context);
        }
        filterDialog.show();
    }

    public final void loadOrdersForProvider(int loadPageIndex) {
        // The zero-based page index is made one-based, so index 0 requests page 1, with the base
        // class's page size.
        MelsaVelManager.getInstance().getMyServices(UserSession.getInstance().getProviderXid(),
                loadPageIndex + 1, getPageSize(), new PagerRequestCallback(loadPageIndex));
    }

    public final void loadOrdersForStatus(int loadPageIndex) {
        // The organization id comes from api.UserSession, a different class from the imported
        // session.UserSession, and is sent with the current filterValue.
        MelsaVelManager.getInstance().getServiceList(api.UserSession.getInstance().getOrganizationId(), filterValue,
                loadPageIndex + 1, getPageSize(), new PagerRequestCallback(loadPageIndex));
    }
}
