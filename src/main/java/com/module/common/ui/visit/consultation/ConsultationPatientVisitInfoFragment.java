/*
 * Shows the extra patient information of one consultation visit, including uploaded pictures, on a
 * pull-to-refresh screen. A visit id and a phone-number flag arrive as arguments through start()
 * or startFromNav(). Each refresh asks the inner view model to load the visit, and its info
 * LiveData drives showInfo(), which toggles the empty state and fills the picture list. A second
 * LiveData carries the scroll offset saved in onPause so that restoreScroll() can reapply it once.
 * Both LiveData live in the fragment-scoped view model, so they outlast the fragment's view.
 */
package com.module.common.ui.visit.consultation;

import android.app.Application;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import com.module.common.ui.R;
import com.module.common.ui.base.FragmentConfig;
import com.module.common.ui.base.TitleConfig;
import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleRefreshFragment;
import com.module.common.ui.databinding.FragmentConsultationPatientVisitInfoBinding;
import com.module.data.model.visit.consultation.ConsultationPatientVisitInfo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.visit.VisitRepository;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import app.bundle.ArgumentsBuilder;

public class ConsultationPatientVisitInfoFragment extends NavTitleRefreshFragment {
    public FragmentConsultationPatientVisitInfoBinding binding;
    public ConsultationPatientVisitInfoVM viewModel;

    public String visitId;
    public boolean showPhoneNumber;

    /**
     * Launches a new NavActivity on the consultation-visit graph at this screen; startFromNav is
     * the variant for a NavController that is already running.
     */
    public static void start(Context context, String visitId, boolean showPhoneNumber) {
        NavActivity.start(
                context,
                R.navigation.nav_common_consultation_visit,
                R.id.consultationPatientVisitInfoFragment,
                new ArgumentsBuilder()
                        .putString("visitId", visitId)
                        .putBoolean("showPhoneNumber", showPhoneNumber)
                        .getArgs()
        );
    }

    public static void startFromNav(NavController controller, String visitId, boolean showPhoneNumber) {
        NavFragment.navigateToUri(
                controller,
                Uri.parse("nav://visit/consultation/info"),
                new ArgumentsBuilder()
                        .putString("visitId", visitId)
                        .putBoolean("showPhoneNumber", showPhoneNumber)
                        .getArgs()
        );
    }

    public int getRefreshHeaderColor(Context context) {
        return context.getColor(R.color.std_white);
    }

    @Override
    public FragmentConfig getFragmentConfig() {
        return new FragmentConfig.FragmentConfigBuilder()
                .withBackgroundRes(R.drawable.std_bg_accent)
                .withBgTintAccent(true)
                .withStatusBarLight(false)
                .build();
    }

    public final void showInfo(ConsultationPatientVisitInfo info) {
        beginRefresh();
        // Passes true when no info came back, so the base class can show its empty state; the
        // content background below switches to match.
        viewModel.setContentFlag(null == info);
        if (null != info) {
            // With data the content background is transparent so the accent page background shows
            // through; without data it uses the common content background color.
            getRefreshComponent().setContentBackground(new ColorDrawable(context.getColor(R.color.std_transparent)));
            binding.imageList.setNetworkImages(info.getPatientUploadedPictureUrlList());
        } else {
            getRefreshComponent().setContentBackground(new ColorDrawable(context.getColor(R.color.common_content_fragment_bg)));
        }
    }

    public final void restoreScroll(Integer position) {
        // Null means there is nothing to restore, including the null written two lines below,
        // which is what ends each restore.
        if (null == position) return;
        binding.scrollView.scrollTo(0, position);
        // Clearing the value makes the restore one-shot: any later observation of this LiveData
        // sees null and returns early.
        viewModel.getScrollPosition().setValue(null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getTitleComponent().setTitleConfig(
                new TitleConfig
                        .TitleConfigBuilder()
                        .setTitleText(context.getString(R.string.consultation_patient_visit_info_title))
                        .setTitleTextColor(R.color.white)
                        .setBackgroundRes(0)
                        .setBackIconRes(R.drawable.common_ui_title_back_white)
                        .build());

        // Without arguments visitId stays null and showPhoneNumber stays false, and load() is then
        // called with a null id.
        if (getArguments() != null) {
            visitId = getArguments().getString("visitId");
            showPhoneNumber = getArguments().getBoolean("showPhoneNumber");
        }

        // viewModel must exist before onCreateRefreshContent binds it to the layout; the observers
        // follow the fragment lifecycle, not the view's.
        viewModel = new ViewModelProvider(this).get(ConsultationPatientVisitInfoVM.class);
        viewModel.getInfo().observe(this, this::showInfo);
        viewModel.getScrollPosition().observe(this, this::restoreScroll);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Keep the scroll offset so it can be restored when the view comes back
        viewModel.getScrollPosition().setValue(binding.scrollView.getScrollY());
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Each pull-to-refresh reloads the visit from the repository; the result reaches the
        // screen only through the info LiveData.
        viewModel.load(visitId);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Lets the layout's LiveData bindings follow the view lifecycle.
        binding.setLifecycleOwner(getViewLifecycleOwner());
    }

    @Override
    public void onCreateRefreshContent(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState, @NonNull SmartRefreshLayout parent) {
        super.onCreateRefreshContent(inflater, container, savedInstanceState, parent);

        // Inflated directly into the refresh layout (attach = true); the binding variables use
        // viewModel and showPhoneNumber, which onCreate sets.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_consultation_patient_visit_info, parent, true);
        binding.setVisitInfoVm(viewModel);
        // The layout's editable variable is driven by the showPhoneNumber argument.
        binding.setEditable(showPhoneNumber);
        binding.imageList.setMode(1);
    }

    /**
     * Holds the loaded visit info and the saved scroll offset; both start out null.
     */
    public static class ConsultationPatientVisitInfoVM extends NavBaseViewModel {
        public final MutableLiveData<Integer> scrollPosition = new MutableLiveData<>();
        public final MutableLiveData<ConsultationPatientVisitInfo> info = new MutableLiveData<>();

        public MutableLiveData<Integer> getScrollPosition() {
            return scrollPosition;
        }

        public MutableLiveData<ConsultationPatientVisitInfo> getInfo() {
            return info;
        }

        public ConsultationPatientVisitInfoVM(@NonNull Application application) {
            super(application);
        }

        public void load(String appointmentId) {
            showLoading();
            VisitRepository.getInstance().getVisitExtraInfo(
                    appointmentId,
                    new SuccessOnlyCallback() {
                        public ConsultationPatientVisitInfo info;

                        @Override
                        public void onSuccess(HttpResult result) {
                            info = (ConsultationPatientVisitInfo) result.getData();
                        }

                        @Override
                        public void onStart() {
                            hideLoading();
                            getInfo().setValue(info);
                        }
                    }
            );
        }
    }
}
