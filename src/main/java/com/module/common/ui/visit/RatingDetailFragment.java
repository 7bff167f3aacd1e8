/*
 * Shows the rating details of one visit in three lists: rating items, rating tags and, for
 * consultation visits, each provider's rate. onCreate reads the visit id, builds the adapters,
 * creates RateDetailVM, starts loading the visit and the overall rating, and observes three
 * LiveData values. The overall rating fills the first two lists. The loaded visit sets the content
 * flag and, for consultation visits, triggers the provider-rate request. The RecyclerViews get
 * their layout managers and adapters in onViewCreated, after the binding exists.
 */
package com.module.common.ui.visit;

import android.app.Application;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bundle.ArgumentsBuilder;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import app.visit.VisitRepository;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.databinding.FragmentRatingDetailBinding;
import com.module.data.databinding.ItemConsultationProviderRateBinding;
import com.module.data.model.ItemVisit;
import com.module.entities.rate.RatingOverall;

import java.util.List;

/**
 * 评价详情界面
 */
public class RatingDetailFragment extends NavTitleFragment {

    public String visitId;


    public RateDetailVM viewModel;

    public FragmentRatingDetailBinding binding;

    /*
     * 评级标签RecyclerView.Adapter
     */
    public RecyclerAdapter tagAdapter;

    /**
     * 维度评估选项和列表Adapter
     */
    public RecyclerAdapter ratingItemAdapter;

    /**
     * 网诊对医生打分列表
     */
    public RecyclerAdapter providerRateAdapter;

    public static void navigateToRating(@NonNull NavController controller, String visitId) {
        // The "visitId" key must match the one read in onCreate.
        NavFragment.navigateToWithArgs(controller, R.id.nav_common_rate,
                new ArgumentsBuilder()
                        .putString("visitId", visitId)
                        .getArgs());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        getTitleConfig().setTitle(getString(R.string.evaluate_detail_title));

        if (getArguments() != null) {
            visitId = getArguments().getString("visitId");
        }

        // Adapters are built before the observers are added, so LiveData results can fill them
        // before any RecyclerView exists.
        initAdapter();
        // Created here, before createContentView runs and hands it to the binding.
        viewModel = new ViewModelProvider(this).get(RateDetailVM.class);
        viewModel.loadDetails(visitId);//加载项目
        viewModel.getVisitData().observe(this, this::onVisitLoaded);
        viewModel.getProviderRates().observe(this, this::showProviderRates);
        viewModel.getRate().observe(this, this::onOverallLoaded);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Needs the binding inflated in createContentView, which is why it runs here rather than
        // in onCreate.
        setupRecyclerViews();
    }

    @Nullable
    @Override
    public View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                  @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_rating_detail, root, false);
        binding.setViewModel(this.viewModel);
        return binding.getRoot();
    }

    private void initAdapter() {

        ratingItemAdapter = new RecyclerAdapter<>();
        ratingItemAdapter.setVariableId(2);

        tagAdapter = new RecyclerAdapter<>();
        tagAdapter.setVariableId(3);

        providerRateAdapter = new RecyclerAdapter<>();
        providerRateAdapter.setVariableId(3);
        // Each bound provider-rate row adjusts its divider through updateDividerVisibility.
        providerRateAdapter.setHolderListener(this::updateDividerVisibility);

    }

    private void updateDividerVisibility(RecyclerHolder holder) {
        ItemConsultationProviderRateBinding binding
                = (ItemConsultationProviderRateBinding) holder.getBinding();
        View divider = binding.divider;
        // Hides the divider only under the last row: with three rates, rows 0 and 1 show it and
        // row 2 does not.
        boolean isLast = holder.getBindingAdapterPosition() == providerRateAdapter.
                getItemCount() - 1;
        divider.setVisibility(isLast ? View.GONE : View.VISIBLE);
    }

    private void setupRecyclerViews() {
        // tagsList shows the rating items in a vertical list, detailList shows the tags in a
        // wrapping flexbox layout, and commentsList shows the provider rates.
        RecyclerView categoryList = this.binding.tagsList;
        categoryList.setLayoutManager(new LinearLayoutManager(context));
        categoryList.setAdapter(ratingItemAdapter);

        RecyclerView detailList = this.binding.detailList;
        detailList.setLayoutManager(new FlexboxLayoutManager(context));
        detailList.setAdapter(tagAdapter);

        RecyclerView commentList = this.binding.commentsList;
        commentList.setLayoutManager(new LinearLayoutManager(context));
        commentList.setAdapter(providerRateAdapter);
    }


    public final void onOverallLoaded(RatingOverall ratingOverall) {
        // A null overall passes null to both adapters in place of the item and tag lists.
        if (ratingOverall == null) {
            ratingItemAdapter.setItemsAndRefresh(null);
            tagAdapter.setItemsAndRefresh(null);
        } else {
            ratingItemAdapter.setItemsAndRefresh(ratingOverall.getRatingItemList());
            tagAdapter.setItemsAndRefresh(ratingOverall.getRatingTagsList());
        }
    }

    private void showProviderRates(List ratingResults) {
        // Rates are passed to the adapter unchanged, including a null list.
        providerRateAdapter.setItemsAndRefresh(ratingResults);
    }

    public final void onVisitLoaded(ItemVisit visit) {
        // Without a visit, only the content flag is set and no provider rates are requested.
        if (visit == null) {
            viewModel.setContentFlag(true);
            return;
        } else {
            viewModel.setContentFlag(false);
        }

        // Provider rates are requested only for consultation visits, keyed by the visit id and the
        // primary provider's id; for other visits the comments list gets no rates.
        if (visit.isConsultationVisit()) {
            String creatorId = visit.getPrimaryProviderID();
            viewModel.loadProviderRates(visitId, creatorId);
        }

    }


    /**
     * 获取数据的VM
     */
    public static class RateDetailVM extends NavBaseViewModel {
        /**
         * Holds the visit observed by onVisitLoaded.
         */
        public final MutableLiveData<ItemVisit> visitData = new MutableLiveData<>();

        public MutableLiveData<ItemVisit> getVisitData() {
            return visitData;
        }

        public RateDetailVM(@NonNull Application application) {
            super(application);
        }

        private void loadVisit(String visitId) {
            // Each of the three loads shows the loading indicator when it starts and hides it in
            // its callback's onStart.
            showLoading();
            VisitRepository.getInstance().loadVisitWithReasons(visitId,
                    new SuccessOnlyCallback() {
                        // onSuccess stores the result in this field, and onStart publishes the
                        // field to visitData.
                        ItemVisit visit;

                        @Override
                        public void onSuccess(@NonNull HttpResult httpResult) {
                            this.visit = (ItemVisit) httpResult.getData();
                        }

                        @Override
                        public void onStart() {
                            RateDetailVM.this.hideLoading();
                            getVisitData().setValue(visit);
                        }
                    }
            );
        }

        /**
         * Set by loadProviderRates and observed by showProviderRates.
         */
        public final MutableLiveData<List> providerRatesData
                = new MutableLiveData<>();


        public MutableLiveData<List> getProviderRates() {
            return providerRatesData;
        }

        public void loadProviderRates(String visitId, String userId) {
            showLoading();
            VisitRepository.getInstance().getProviderOrTeamListInfo(visitId, userId,
                    new SuccessOnlyCallback() {
                        private List providerRates;

                        @Override
                        public void onSuccess(@NonNull HttpResult httpResult) {
                            this.providerRates = (List) httpResult.getData();
                        }

                        @Override
                        public void onStart() {
                            RateDetailVM.this.hideLoading();
                            getProviderRates().setValue(providerRates);
                        }
                    }
            );
        }

        /**
         * Set by loadRatingOverall and observed through getRate by onOverallLoaded.
         */
        public final MutableLiveData<RatingOverall> ratingOverallData
                = new MutableLiveData<>();

        public final void loadRatingOverall(String visitId) {
            showLoading();
            VisitRepository.getInstance().getVisitEvaluation(visitId, new SuccessOnlyCallback() {
                private RatingOverall ratingOverall;

                @Override
                public void onSuccess(@NonNull HttpResult httpResult) {
                    this.ratingOverall = (RatingOverall) httpResult.getData();
                }

                @Override
                public void onStart() {
                    RateDetailVM.this.hideLoading();
                    getRate().setValue(ratingOverall);
                }
            });
        }

        /**
         * Provider rates are not loaded here because they need the primary provider id from the
         * loaded visit; onVisitLoaded requests them.
         */
        public void loadDetails(String visitId) {
            loadVisit(visitId);
            loadRatingOverall(visitId);
        }

        public MutableLiveData<RatingOverall> getRate() {
            return ratingOverallData;
        }
    }
}
