/*
 * Topic search screen built on the topic list. The starting keyword comes from the "extra_keyword"
 * argument, and a new one comes from the search header when the keyboard's search action fires.
 * The keyword is what getTypeId returns and is shown as every row's subtitle. With no keyword,
 * list refresh stays off and the keyboard opens on the empty input; a search turns refresh on and
 * calls finishLoadMore. Rows also get a provider click for patients and a link to the topic's type
 * page.
 */
package com.module.common.ui.topic;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;

import com.module.common.RecyclerHolder;
import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.databinding.LayoutCommonSearchInputHeaderBinding;
import com.module.data.databinding.ItemObmeRoBinding;
import com.module.data.model.health_topic.ItemObmeRo;
import com.module.entities.health_topic.HealthTopic;
import com.module.util.KeyboardUtils;

import ui.base.ListPageConfig;

import app.config.RoleUtils;

public class NavSearchObmeRoListFragment extends NavObmeRoFragment implements ListPageConfig {
    public String keyword;
    public LayoutCommonSearchInputHeaderBinding searchBinding;

    public static void navigateToSearch(NavController navController, String keyword, Bundle arguments) {
        Bundle bundle = new Bundle();
        // Arguments are merged after the keyword, so an "extra_keyword" entry in them replaces it.
        bundle.putString("extra_keyword", keyword);
        if (arguments != null) {
            bundle.putAll(arguments);
        }
        NavFragment.navigateToWithArgs(navController, R.id.action_navHealthKnowledgePagerFragment_to_navSearchObmeRoListFragment, bundle);
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // onCreate already uses the list component to give the content a white background.
        getListComponent().setContentBackground(ContextCompat.getDrawable(context, R.drawable.std_bg_white));
        if (getArguments() != null) {
            keyword = getArguments().getString("extra_keyword");
        }
        // Only a non-empty starting keyword calls finishLoadMore here; an empty one waits for the
        // first search.
        if (!TextUtils.isEmpty(keyword)) {
            finishLoadMore();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (TextUtils.isEmpty(keyword)) {
            // Refresh stays off until onEditorAction turns it on with a keyword.
            getListComponent().setRefreshFlag(false);
        }
    }

    @Override
    public String getTypeId() {
        return keyword;
    }

    @Override
    public void onBindHolder(RecyclerHolder holder) {
        super.onBindHolder(holder);
        ItemObmeRoBinding binding = (ItemObmeRoBinding) holder.getBinding();
        binding.setSelected(true);
        // Each row's subtitle is the current search keyword.
        binding.setSubtitle(getTypeId());
        // Only patients get the provider click on the row container.
        if (RoleUtils.isPatient()) {
            binding.container.setOnClickListener(view -> onProviderClicked(binding, view));
        }
        binding.text7.setOnClickListener(view -> onTopicTypeClicked(binding, view));
    }

    @Override
    public boolean isAutoLoadMore() {
        return true;
    }

    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // The keyword is taken from the header binding only when the search action fires, so
            // typing alone does not change it.
            keyword = searchBinding.getKeyword();
            getListComponent().setRefreshFlag(true);
            finishLoadMore();
            KeyboardUtils.hideKeyboard(view);
            // Returning true consumes the search action; other actions return false and go to the
            // default handling.
            return true;
        }
        return false;
    }

    @Override
    public void onInflateHeader(LayoutInflater inflater, @NonNull ViewGroup header) {
        super.onInflateHeader(inflater, header);
        searchBinding = DataBindingUtil.inflate(inflater, R.layout.layout_common_search_input_header, header, true);
        searchBinding.setIconResource(ContextCompat.getColor(context, R.color.std_white));
        searchBinding.setPlaceholder(getString(R.string.search_health_topic));
        searchBinding.setKeyword(keyword);
        // The clear icon empties the input, and the title leaves the screen.
        searchBinding.inputView.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));
        searchBinding.iconView.setOnClickListener(this::onClearClicked);
        searchBinding.titleView.setOnClickListener(this::onSearchClicked);
        if (TextUtils.isEmpty(keyword)) {
            // The keyboard opens only for an empty keyword, 100 ms after the header is inflated.
            searchBinding.inputView.postDelayed(this::showKeyboard, 100);
        }
    }

    public final void showKeyboard() {
        KeyboardUtils.showKeyboard(searchBinding.inputView);
    }

    public final void onProviderClicked(ItemObmeRoBinding binding, View view) {
        HealthTopic topic = binding.getTopic();
        if (topic != null && !TextUtils.isEmpty(topic.getProviderXID())) {
            TopicActions.getNavigator();
        }
    }

    public final void onTopicTypeClicked(ItemObmeRoBinding binding, View view) {
        ItemObmeRo topic = binding.getTopic();
        NavHealthKnowledgePagerFragment.navigateToType(getNavController(), topic.getTopicTypeId(), getOrganizationBundle());
    }

    private void onClearClicked(View view) {
        // Clearing the text does not change keyword; that waits for the next search action.
        searchBinding.inputView.setText("");
    }

    private void onSearchClicked(View view) {
        popBackOrExit();
    }

}
