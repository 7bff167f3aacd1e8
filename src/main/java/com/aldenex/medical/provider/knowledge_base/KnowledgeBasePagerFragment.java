/*
 * Title-tab pager screen for the knowledge base, with tabs supplied by KnowledgeBaseFactory. A
 * search bar is inflated into the header, and tapping it navigates to the search screen.
 * navigateToKnowledgeBase opens this screen with its title resource.
 */
package com.aldenex.medical.provider.knowledge_base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;

import app.bundle.ArgumentsBuilder;

import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleTabPagerFragment;
import com.module.common.ui.databinding.StdLayoutCommonSearchBinding;
import com.aldenex.medical.provider.R;

import ui.base.TabDataSource;

/**
 * 知识库
 * */
public class KnowledgeBasePagerFragment extends NavTitleTabPagerFragment {
  public static void navigateToKnowledgeBase(NavController controller) {
    NavFragment.navigateToWithArgs(controller, R.id.nav_knowledge_base,
      new ArgumentsBuilder().setTitleResId(R.string.knowledge_base_title).getArgs());
  }

  @Override
  public TabDataSource getDataSource() {
    // A new factory is created on each call.
    return new KnowledgeBaseFactory();
  }

  @Override
  public void onInflateHeader(LayoutInflater inflater, ViewGroup header) {
    // Passing true attaches the search layout directly into the header view group.
    StdLayoutCommonSearchBinding binding = DataBindingUtil.inflate(
      inflater, R.layout.std_layout_common_search, header, true);
    binding.setHint(getString(R.string.please_input_keyword_search));
    binding.setBackground(ContextCompat.getDrawable(context, R.color.std_white));
    // The whole search layout root takes the click, which opens the search screen.
    binding.getRoot().setOnClickListener(this::onSearchClicked);
  }

  private void onSearchClicked(View v) {
    KnowledgeBaseSearchFragment.launchFrom(getNavController());
  }
}
