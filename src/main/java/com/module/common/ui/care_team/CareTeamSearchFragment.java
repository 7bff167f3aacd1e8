/*
 * Searches provider care teams by keyword and pages the results into a list. Tapping a result
 * saves that team into the ViewModel and opens the team detail for the same visit. onCreate binds
 * the ViewModel to the current back stack entry, reads the visit id and sets the search
 * placeholder. onPageChanged then requests each page from the repository and returns it through
 * ListCallback, and getPresenter wires the click on every bound row.
 */
package com.module.common.ui.care_team;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import app.bundle.ArgumentsBuilder;
import app.careteam.CareTeamRepository;

import colorbinding.HolderBinder;

import com.module.common.RecyclerHolder;
import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.common.ui.search.NavTitleSearchListFragment;
import com.module.common.ui.search.SearchComponentConfig;
import com.module.data.databinding.ItemCareTeamListBinding;
import com.module.data.model.care_team.ItemProviderCareTeam;

public class CareTeamSearchFragment extends NavTitleSearchListFragment<ItemProviderCareTeam> {
    /**
     * Set only when the NavController has a current back stack entry at onCreate.
     */
    public CommonCareTeamViewModel viewModel;
    public String visitId;

    @Override
    public boolean isClearable() {
        return true;
    }

    @Override
    public Drawable getBackgroundDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.std_bg_white);
    }

    //点击列表项：保存选中的服务团队并打开团队详情
    private void onItemClick(ItemCareTeamListBinding itemBinding, View view) {
        // The item is read from the row binding at click time, so a recycled row reports the data
        // it currently shows.
        ItemProviderCareTeam item = itemBinding.getProvider();
        // Stores the value getSimpleNameItemProviderCareTeam derives from the tapped item.
        viewModel.getSelectedTeamName().setValue(ItemProviderCareTeam.getSimpleNameItemProviderCareTeam(item));//保存选中的服务团队
        CareTeamDetailFragment.open(getNavController(), visitId, getOrganizationBundle());
    }

    //为列表项设置点击事件
    private void bindItemHolder(RecyclerHolder holder) {
        ItemCareTeamListBinding itemBinding = (ItemCareTeamListBinding) holder.getBinding();
        holder.itemView.setOnClickListener((view) -> {onItemClick(itemBinding,view);});
    }

    /**
     * 加载指定页的搜索结果
     * @param index
     */
    @Override
    public void onPageChanged(int index) {
        super.onPageChanged(index);
        // The index here starts at 0, but the repository's page number starts at 1, so index 0
        // requests page 1 and index 2 requests page 3. ListCallback carries the original index
        // back.
        CareTeamRepository.getInstance().searchProviderCareTeams(getKeyword2(), index + 1, getPageSize(), getOrganizationId(), new NavListFragment.ListCallback(index));
    }

    @Override
    public int getType() {
        return 1;
    }

    /**
     * @param savedInstanceState if the fragment is being re-created from
     * a previous saved state, this is the state.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A ViewModel from the entry's store lasts as long as that destination stays on the back
        // stack.
        NavBackStackEntry entry = getNavController().getCurrentBackStackEntry();
        if (entry != null) {
            viewModel = new ViewModelProvider(entry).get(CommonCareTeamViewModel.class);
        }
        if (getArguments() != null) {
            visitId = getArguments().getString("extra_visit_id");
        }
        applyConfig(new SearchComponentConfig.SearchComponentBuilder()
                .withPlaceholder(context.getString(R.string.hint_input_provider_name_search))
                .build());
    }
//列表项绑定
    @Override
    public HolderBinder getPresenter() {
        // Called for each bound row, so every row gets its own click listener.
        return (holder) -> {bindItemHolder(holder);};
    }
    public static void navigateToSearch(NavController navController, String visitId, Bundle organizationBundle) {
        NavFragment.navigateToWithArgs(navController,R.id.careTeamSearchFragment, new ArgumentsBuilder()
                .putString("extra_visit_id", visitId)
                .setOrganizationBundle(organizationBundle)
                .getArgs()
        );
    }

    
}
