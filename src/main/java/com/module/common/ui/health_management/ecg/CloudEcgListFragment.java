/*
 * Pages ECG records for one patient or, when a positive type argument is present, for a workbench
 * menu, through EcgRepository. Clicking a row either navigates to EcgDetailFragment (type > 0) or
 * fetches the record's detail and opens its report as a PDF or an image. For the patient role, a
 * bottom button whose state lives in bottomViewModel is added to the footer; EmptyStateCallback
 * can disable it. The fragment registers with EventBus in onCreate and unregisters in onDestroy,
 * and it refreshes when a record's status changes.
 */
package com.module.common.ui.health_management.ecg;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.config.RoleUtils;
import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import colorbinding.HolderBinder;

import com.module.common.RecyclerHolder;
import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.common.ui.common.view_model.StdLayoutBottomButtonViewModel;
import com.module.common.ui.databinding.StdNavLayoutBottomButtonBinding;
import com.module.common.ui.pdf.CommonPdfFragment;
import com.module.common.ui.util.PhotoViewFragment;
import com.module.customview.std.ItemPic;
import com.module.data.databinding.ItemCloudEcgBinding;
import com.module.data.model.ecg.EcgDetail;
import com.module.data.model.ecg.ItemEcg;

import ecg.EcgRepository;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Collections;

import app.bundle.ArgumentsBuilder;

public class CloudEcgListFragment extends NavListFragment<ItemEcg> {

    private StdLayoutBottomButtonViewModel bottomViewModel;
    private String patientId;
    /** The workbench ECG menu's type (2 diagnose, 3 review), 0 for a patient's own records. */
    private int type;

    /**
     * Static accessor so that EmptyStateCallback, in the same package, can reach the private view
     * model.
     */
    public static StdLayoutBottomButtonViewModel getBottomViewModel(CloudEcgListFragment fragment) {
        return fragment.bottomViewModel;
    }

    private void onBottomButtonClick(View view) {
        EcgHolder.getInstance().getToken();
    }

    /**
     * Only the row at adapter position 0 is bound as checked; every other row is bound unchecked.
     */
    private void bindItem(RecyclerHolder holder) {
        ItemCloudEcgBinding binding = (ItemCloudEcgBinding) holder.getBinding();
        binding.setChecked(holder.getBindingAdapterPosition() == 0);
        holder.itemView.setOnClickListener(view -> onItemClick(binding, view));
    }

    /**
     * @param patientId patientId
     */
    public static CloudEcgListFragment newInstance(String patientId, Bundle autoCreateOrg) {
        CloudEcgListFragment fragment = new CloudEcgListFragment();
        // Only "patientId" is stored here. onCreate then reads "type" as 0, because Bundle.getInt
        // returns 0 for a missing key, so instances made this way list the patient's own records.
        Bundle arg = new ArgumentsBuilder().putString("patientId", patientId).setOrganizationBundle(autoCreateOrg).getArgs();
        fragment.setArguments(arg);
        return fragment;
    }

    public final void onItemClick(ItemCloudEcgBinding binding, View view) {
        ItemEcg ecg = binding.getEcg();
        // From the workbench menus the record opens for diagnosis or review.
        if (type > 0) {
            EcgDetailFragment.navigateToDetail(getNavController(), ecg.getVisitId());
            return;
        }
        //打开报告
        previewReport(ecg.getVisitId());

    }

    /**
     * Fetches the full detail for one visit. The report type is compared case-insensitively. A
     * null detail or any type other than pdf or png is only logged, and nothing opens.
     */
    public final void previewReport(String visitId) {
        showLoading();
        EcgRepository.getInstance().fetchDetail(visitId, new SuccessOnlyCallback() {
            @Override
            public void onSuccess(HttpResult getHttpData) {
                EcgDetail detail = (EcgDetail) getHttpData.getData();
                if (detail == null) {
                    Log.e("CloudEcgListFragment", "accept: detail null");
                    return;
                }
                if ("pdf".equalsIgnoreCase(detail.getReportUrlType())) {
                    CommonPdfFragment.startCommonPdf(mContext, getString(R.string.ecg_report), CommonPdfFragment.PdfLoadType.URL, detail.getReportUrl());
                } else if ("png".equalsIgnoreCase(detail.getReportUrlType())) {
                    PhotoViewFragment.startPreview(mContext, Collections.singletonList(new ItemPic(detail.getReportUrl())), 0);
                } else {
                    Log.e("CloudEcgListFragment", "previewFile: unknown type" + detail.getReportUrlType());
                }
            }

            @Override
            public void onStart() {
                hideLoading();
            }
        });
    }

    @Override
    public void onPageChanged(int pageNo) {
        super.onPageChanged(pageNo);
        // pageNo is not forwarded. Each page change calls fetchList with the patient id and, from a
        // workbench menu, the status its type lists.
        EcgRepository.getInstance().fetchList(patientId, type > 0 ? type : null, new EmptyStateCallback(this));
    }

    @Override
    public void onInflateFooter(LayoutInflater inflater, ViewGroup container) {
        super.onInflateFooter(inflater, container);
        // Only patients get the footer button. It is attached directly to the container because
        // the third argument is true.
        if (RoleUtils.isPatient()) {
            StdNavLayoutBottomButtonBinding binding = DataBindingUtil.inflate(inflater, R.layout.std_nav_layout_bottom_button, container, true);
            binding.button.setOnClickListener(this::onBottomButtonClick);
            binding.setViewModel(bottomViewModel);
            // With the view lifecycle as owner, changes to the view model's enabled and title
            // values reach the button.
            binding.setLifecycleOwner(getViewLifecycleOwner());
        }
    }

    @Override
    public HolderBinder getPresenter() {
        return this::bindItem;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When there are no arguments, patientId stays null and type stays 0.
        if (getArguments() != null) {
            patientId = getArguments().getString("patientId");
            type = getArguments().getInt("type");
        }
        // The view model is scoped to this fragment. It starts enabled, and EmptyStateCallback may
        // turn it off after a load finds no rows.
        bottomViewModel = new ViewModelProvider(this).get(StdLayoutBottomButtonViewModel.class);
        bottomViewModel.setEnabled(true);
        bottomViewModel.setTitle(getString(R.string.bind_bind_list_title));
        // Registration is paired with the unregister in onDestroy, so events stop once the
        // fragment is destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /** A record's status changed on its page: the list reads it again. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message message) {
        // Messages with any other what value are ignored.
        if (message.what == EcgDetailVM.MSG_STATUS_CHANGED) {
            refresh();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public int getType() {
        // Tells the list base class which item type this list shows.
        return ItemEcg.TYPE_CLOUD_ECG;
    }


}
