/*
 * Shows the provider's appointments as a titled tab pager with a search header above the tabs,
 * whose tabs come from MyAppointmentFactory. Pressing the keyboard action in the header hides the
 * keyboard and writes the keyword into ProviderAppointmentViewModel. That view model is scoped to
 * the activity, so the list tabs that fetch it the same way read and observe the same query.
 * onCreate must have run before any search action, since the action handler uses viewModel.
 */
package com.aldenex.medical.provider.appointment;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleTabPagerFragment;
import com.module.common.ui.databinding.LayoutCommonSearchInputHeaderBinding;
import com.module.util.KeyboardUtils;
import com.aldenex.medical.provider.R;

import ui.base.TabDataSource;

public class MyAppointmentPagerFragment extends NavTitleTabPagerFragment {

    public ProviderAppointmentViewModel viewModel;

    public static void navigateTo(NavController nav) {
        NavFragment.navigateTo(nav, R.id.nav_appointment_provider);
    }

    @Override
    public TabDataSource getDataSource() {
        return new MyAppointmentFactory();
    }

    @Override
    public void onInflateHeader(LayoutInflater inflater, ViewGroup container) {
        super.onInflateHeader(inflater, container);
        // attachToParent is true, so the header is added straight into container and no view needs
        // returning.
        LayoutCommonSearchInputHeaderBinding searchBinding = DataBindingUtil.inflate(inflater, R.layout.layout_common_search_input_header, container, true);
        searchBinding.setEnabled(true);
        searchBinding.setPlaceholder(getString(R.string.appointment_chinese_search_hint));
        searchBinding.setTextSize(50);
        searchBinding.setIconResource(context.getColor(R.color.std_white));
        // The query is pushed for any editor action, whatever actionId is.
        searchBinding.inputView.setOnEditorActionListener((v, actionId, event) -> onSearchEditorAction(searchBinding, v, actionId, event));
        searchBinding.iconView.setOnClickListener(view -> clearSearchKeyword(searchBinding, view));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleConfig().setTitle(context.getString(R.string.common_ui_my_appointment));
        // Activity scope makes this the same instance each ProviderAppointmentListFragment
        // obtains.
        viewModel = new ViewModelProvider(requireActivity()).get(ProviderAppointmentViewModel.class);
    }

    /**
     * Only the bound keyword is cleared; the view model keeps the old query until the next editor
     * action.
     */
    private static void clearSearchKeyword(LayoutCommonSearchInputHeaderBinding searchBinding, View view) {
        searchBinding.setKeyword(null);
    }

    private boolean onSearchEditorAction(LayoutCommonSearchInputHeaderBinding searchBinding, TextView v, int actionId, KeyEvent event) {
        KeyboardUtils.hideKeyboard(v);
        viewModel.setQuery(searchBinding.getKeyword());
        // Returning true marks the editor action as consumed.
        return true;
    }
}
