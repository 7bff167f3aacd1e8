/*
 * Lets a provider search common health issues by keyword and pick one expertise to hand back to
 * the previous screen. The base search list fragment drives the flow. Each page change sends a
 * search whose ResultCountCallback shows the warning tip only when items came back, and clearing
 * the search hides the tip. Tapping a row posts that row's expertise as a fragment result and
 * leaves the page. The tip binding captured in configureSearchView is the state these paths share.
 */
package com.aldenex.medical.provider.setting;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.navigation.NavController;

import app.bundle.ArgumentsBuilder;

import colorbinding.HolderBinder;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.databinding.LayoutCommonSearchResultTipBinding;
import com.module.common.ui.databinding.LayoutNavSearchComponentBinding;
import com.module.common.ui.search.NavTitleSearchListFragment;
import com.module.common.ui.search.SearchComponentConfig;
import com.module.data.databinding.ItemSearchExpertiseBinding;
import com.module.data.model.provider.ItemExpertise;
import com.aldenex.medical.provider.R;

import api.PatientApi;

import session.UserSession;

public class SearchProviderExpertiseFragment extends NavTitleSearchListFragment<ItemExpertise> {

    // The result tip, inflated by the search component from the extra layout.
    public LayoutCommonSearchResultTipBinding resultTipBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result-tip layout given here is the one configureSearchView looks for among the
        // inflated views.
        applyConfig(new SearchComponentConfig.SearchComponentBuilder()
                .withPlaceholder(getString(R.string.dialog_input_hint))
                .withTopSpacing(R.layout.layout_common_search_result_tip)
                .build());
    }

    @Override
    public HolderBinder getPresenter() {
        return this::bindItem;
    }

    @Override
    public void configureSearchView(SearchComponentConfig component, LayoutNavSearchComponentBinding navigator, ViewDataBinding loadingView) {
        // Any other view type leaves resultTipBinding null, which turns setResultTipVisible into a
        // no-op.
        if (loadingView instanceof LayoutCommonSearchResultTipBinding) {
            resultTipBinding = (LayoutCommonSearchResultTipBinding) loadingView;
            resultTipBinding.setText(context.getString(R.string.expertise_search_warning));
        }
    }

    private void bindItem(RecyclerHolder recyclerHolder) {
        ItemSearchExpertiseBinding binding = (ItemSearchExpertiseBinding) recyclerHolder.getBinding();
        recyclerHolder.itemView.setOnClickListener(v -> {
            onExpertiseSelected(binding, v);
        });
    }

    public final void onExpertiseSelected(ItemSearchExpertiseBinding binding, View v) {
        // A listener registered under requestSearchExpertiseCode on the parent fragment manager
        // receives the expertise under resultSelectedExpertise. The result is set before popping,
        // so it is waiting when the previous screen returns.
        getParentFragmentManager().setFragmentResult("requestSearchExpertiseCode", new ArgumentsBuilder()
                .putParcelable("resultSelectedExpertise", binding.getExpertise()).getArgs());
        popBackOrExit();
    }

    @Override
    public void onPageChanged(int page) {
        super.onPageChanged(page);
        // Every page change re-runs the search with the current keyword and the logged-in
        // provider's XID, and a fresh callback re-evaluates the tip.
        PatientApi.getInstance().searchCommonHealthIssues(UserSession.getInstance().getProviderXid(),
                getKeyword2(), new ResultCountCallback(this));
    }

    @Override
    public void onClear() {
        super.onClear();
        setResultTipVisible(false);
    }

    public final void setResultTipVisible(boolean visible) {
        if (resultTipBinding != null) {
            resultTipBinding.getRoot().setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public int getType() {
        return ItemExpertise.TYPE_EXPERTISE;
    }

    public static void navigateTo(NavController navController) {
        NavFragment.navigateTo(navController, R.id.searchProviderExpertiseFragment);
    }
}
