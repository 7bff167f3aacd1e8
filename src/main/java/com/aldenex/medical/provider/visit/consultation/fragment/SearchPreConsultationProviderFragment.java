package com.aldenex.medical.provider.visit.consultation.fragment;

import api.ApiClient;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.module.common.RecyclerAdapter;
import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.base.TitleConfig;
import com.module.common.ui.databinding.ItemSearchTagBinding;
import com.module.common.ui.provider.ProviderSessionHolder;
import com.module.common.ui.search.RecyclerSearchEntryAdapter;
import com.module.data.databinding.ItemConsultationSearchProviderBinding;
import com.module.data.databinding.ItemConsultationSearchTeamBinding;
import com.module.data.http.request.SearchConsultationProviderRequest;
import com.module.data.model.provider.ItemConsultationProviderAndTeam;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentSearchPreConsultationProviderBinding;

import com.google.gson.reflect.TypeToken;

import api.ApiCallback;

import java.util.ArrayList;
import java.util.List;

import api.ApiResponse;

import com.module.util.SharedPreferencesUtil;
import com.module.util.ToastUtils;
import com.module.util.KeyboardUtils;
import com.module.util.CollectionUtils;
import com.module.common.RecyclerHolder;

/**
 * 预问诊选择医生搜索界面
 */

public class SearchPreConsultationProviderFragment extends ContentFragment {

    /**
     * Lists the recommended providers. Rows use either the provider layout or the team layout, and
     * bindProviderHolder tells them apart by view type.
     */
    public RecyclerAdapter providerAdapter;

    public EditText searchInput;
    public String preVisitId;      //预问诊编号
    public String appointmentDate; //预约时间
    public int appointmentLength;  //预约时长
    //初始化请求数据
    public final SearchConsultationProviderRequest searchRequest = new SearchConsultationProviderRequest();
    public List selectedProviders;
    public RecyclerSearchEntryAdapter recentSearchAdapter;
    public final List recentSearches = new ArrayList<>();
    public FragmentSearchPreConsultationProviderBinding binding;
    //已选择的医生
    public final List<ItemConsultationProviderAndTeam> chosenProviders = new ArrayList<>();
    public ActivityResultLauncher selectionLauncher;

    /**
     * The three appointment values go into the arguments that onCreate reads back. The caller's
     * launcher gets RESULT_OK once a provider has been picked here or on the search results
     * screen.
     */
    public static void start(Context context, String preVisitId, String appointmentDate, int appointmentLength, Bundle args, ActivityResultLauncher selectionIntentLauncher) {
        new SecondActivity.Builder()
                .setFragmentClass(SearchPreConsultationProviderFragment.class)
                .setTitleConfig(new TitleConfig.TitleConfigBuilder()
                        .setShowTitleBar(false)
                        .build())
                .setStatusBarConfig(SecondActivity.newStatusBarConfig().setColor(com.module.common.ui.R.color.white).setLightMode(true).build())
                .putString("preVisitId", preVisitId)
                .putString("appointmentDate", appointmentDate)
                .putInt("appointmentLength",appointmentLength)
                .putExtras(args)
                .startForResult(context, selectionIntentLauncher);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appointmentDate = requireArguments().getString("appointmentDate");
        appointmentLength = requireArguments().getInt("appointmentLength");
        preVisitId = requireArguments().getString("preVisitId");

        // These are the ids already picked for this visit. loadProviders marks the matching rows
        // so they cannot be picked twice.
        selectedProviders = ProviderSessionHolder.getInstance().getSelectedProviderIds();
        // Registered in onCreate so the launcher exists before search() can hand it to the results
        // screen.
        selectionLauncher = registerForResult((ActivityResultCallback<ActivityResult>) this::onSelectionResult);
        // Loaded before the view exists so initViews can set the history flag from the list.
        loadRecentSearches();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding= DataBindingUtil.inflate(inflater, R.layout.fragment_search_pre_consultation_provider,container,false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();//初始化动态控件
        loadProviders();//加载推荐医生
    }

    @Override
    public void onPause() {
        super.onPause();
        closeKeyboard();
        // Saved on every pause, so searches made here survive leaving the screen.
        saveRecentSearches();
    }

    /**
     * 加载recentSearch
     */
    private void loadRecentSearches() {
        List<String> recentSearchList = (List<String>) SharedPreferencesUtil.getInstance().getGenericObject(
                "provider_consultation_recent_search",
                new TypeToken<List<String>>() {
                }.getType());

        // A missing or empty cache entry leaves the history empty.
        if (!CollectionUtils.isEmpty(recentSearchList)) {
            recentSearches.addAll(recentSearchList);
        }
    }

    private void saveRecentSearches() {
        SharedPreferencesUtil.getInstance().putObject("provider_consultation_recent_search", recentSearches);
    }

    private void onSelectionResult(ActivityResult result) {
        // If the results screen is cancelled, the user stays here and can search again.
        if (result.getResultCode() != Activity.RESULT_OK) {
            return;
        }
        // Passes the selection through to the caller. The results screen is expected to have
        // stored the choice already.
        requireActivity().setResult(Activity.RESULT_OK);
        requireActivity().finish();
    }

    /**
     * 页面控件添加点击事件
     */
    private void initViews() {
        if (getActivity() != null) {
            getActivity().getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
        // This flag is true only when there is search history to show.
        binding.setLoading(!CollectionUtils.isEmpty(recentSearches));//加载历史

        searchInput = binding.searchInput;
        searchInput.setOnEditorActionListener(this::onEditorAction);//设置搜索

        binding.clearIcon.setOnClickListener(this::onClearTextClick);
        // The search icon clears the history; it does not start a search.
        binding.searchIcon.setOnClickListener(this::onClearHistoryClick);
        binding.titleText.setOnClickListener(this::onBackClick);

        RecyclerView doctorList = binding.doctorList;
        // Flexbox lets the history keywords wrap like tags.
        doctorList.setLayoutManager(new FlexboxLayoutManager(context));
        recentSearchAdapter = new RecyclerSearchEntryAdapter();
        recentSearchAdapter.setData(recentSearches);
        doctorList.setAdapter(recentSearchAdapter);
        recentSearchAdapter.setOnItemBindListener(this::bindKeywordHolder);

        RecyclerView consultList = binding.consultList;
        consultList.setLayoutManager(new LinearLayoutManager(context));
        providerAdapter = new RecyclerAdapter<>();
        providerAdapter.setVariableId(2);
        providerAdapter.setHolderListener(this::bindProviderHolder);
        consultList.setAdapter(providerAdapter);
    }

    private void onClearTextClick(View view) {
        searchInput.setText("");
        // The keyboard is hidden 100 ms later, through the input view's message queue.
        hideKeyboardDelayed();
    }

    private void hideKeyboardDelayed() {
        searchInput.postDelayed(this::hideKeyboard, 100);
    }

    public final void hideKeyboard() {
        KeyboardUtils.hideSoftInput(searchInput);
    }

    private void onClearHistoryClick(View view) {
        recentSearches.clear();
        recentSearchAdapter.refresh(recentSearches);
        binding.setLoading(false);
        // Clears the memory list, the adapter, the flag and the stored entry together. Otherwise
        // the old history would come back on the next load.
        SharedPreferencesUtil.getInstance().remove("provider_consultation_recent_search");
    }

    private void onBackClick(View view) {
        requireActivity().finish();
    }

    private void bindKeywordHolder(RecyclerHolder holder) {
        ItemSearchTagBinding itemBinding = (ItemSearchTagBinding) holder.getBinding();
        // The keyword is read at bind time, so each click searches the row's own text.
        String keyword = itemBinding.getKeyword();
        holder.itemView.setOnClickListener(v -> onKeywordClick(keyword, v));
    }

    /**
     * 点击历史搜索记录
     */
    public final void onKeywordClick(String keyword, View view) {
        search(keyword);
    }

    private void bindProviderHolder(RecyclerHolder holder) {
        ItemConsultationProviderAndTeam providerAndTeam = null;
        int viewType = holder.getItemViewType();
        if (viewType == R.layout.item_consultation_search_provider) {
            providerAndTeam = ((ItemConsultationSearchProviderBinding) holder.getBinding()).getProviderAndTeam();
        } else if (viewType == R.layout.item_consultation_search_team) {
            providerAndTeam = ((ItemConsultationSearchTeamBinding) holder.getBinding()).getProviderAndTeam();
        } else {
            Log.e(TAG, "getItemBindListener: viewType is unknown");
        }

        ItemConsultationProviderAndTeam finalProviderAndTeam = providerAndTeam;
        holder.itemView.setOnClickListener(v -> onProviderClick(finalProviderAndTeam, v));
    }

    /**
     * 点击医生列表子项
     */
    public final void onProviderClick(ItemConsultationProviderAndTeam consultItem, View view) {
        // Rows marked as already selected and null rows do nothing. Any other click picks the row
        // and closes the screen at once.
        if (consultItem != null && !consultItem.isAlreadySelected()) {
            consultItem.setSelected(true);
            chosenProviders.add(consultItem);
            // The whole chosen list is stored for the caller to read after RESULT_OK.
            ProviderSessionHolder.getInstance().setPreSelectedProviders(chosenProviders);//缓存预选数据
            requireActivity().setResult(Activity.RESULT_OK);
            requireActivity().finish();
        }
    }

    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Every editor action is consumed. An empty input is ignored without the toast that
        // search() would show.
        if (!TextUtils.isEmpty(searchInput.getText())) {
            search(searchInput.getText().toString());
        }
        return true;
    }

    /**
     * 选择搜索
     */
    private void search(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            ToastUtils.show(context, context.getString(R.string.please_input));
            return;
        }
        closeKeyboard();
        // Keeps history unique and newest first. For example, searching "b" on [a, b, c] gives [b,
        // a, c]. The list has no size cap.
        if (-1 != recentSearches.indexOf(keyword)) {
            recentSearches.remove(keyword);
        }
        recentSearches.add(0, keyword);
        recentSearchAdapter.refresh(recentSearches);
        // The history is updated before the results screen opens, so onPause saves the new order.
        SearchConsultationProviderFragment.launch(requireActivity(),keyword,preVisitId, appointmentDate,appointmentLength,getExtras(),selectionLauncher);
    }


    /**
     * 加载推荐医生
     */
    public final void loadProviders() {
        showLoading();
        // Only the first page of 10 recommended providers is requested, for the chosen appointment
        // time and length.
        searchRequest.setPageIndex(0);
        searchRequest.setPrivateOffset(0);
        searchRequest.setPageSize(10);
        searchRequest.setRecommend(true);
        searchRequest.setAppointmentDateTime(appointmentDate);//预约时间
        searchRequest.setAppointmentLength(appointmentLength);

        ApiClient.getInstance().searchConsultationProviders(searchRequest, new ApiCallback(context) {
            @Override
            public void onSuccess(ApiResponse apiResponse) {
                List<ItemConsultationProviderAndTeam> providerList = (List<ItemConsultationProviderAndTeam>) apiResponse.getData();
                if (CollectionUtils.isEmpty(providerList)) {
                    // An empty response leaves the adapter as it was.
                    return;
                }
                //设置医生已选择状态
                if (!CollectionUtils.isEmpty(selectedProviders)) {
                    for (String selectedId : (List<String>) selectedProviders) {
                        for (ItemConsultationProviderAndTeam item : providerList) {
                            // Empty ids never match. Each id marks at most the first row with the
                            // same id.
                            if (!TextUtils.isEmpty(selectedId) && selectedId.equals(item.getId())) {
                                item.setAlreadySelected(true);
                                break;
                            }
                        }
                    }
                }
                providerAdapter.setItemsAndRefresh(providerList);
            }

            @Override
            public void onComplete() {
                hideLoadingIndicator();
                // Set to true when the list has at least one item.
                binding.setEmpty(providerAdapter.getItemCount() > 0);
            }
        });

    }
}
