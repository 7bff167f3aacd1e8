/*
 * A topic search screen: a header with an input field, a clear button and a back button, with
 * results shown by SearchObmeRoListFragment placed in fl_container. onViewCreated finds the header
 * views and adds the list fragment. onActivityCreated then wires the listeners and, when a keyword
 * was passed, fills the header and searches at once. A search runs on the IME search action only
 * when the input is not empty.
 */
package com.module.common.ui.topic;

import colorbinding.SimpleTextWatcher;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.module.common.ui.R;
import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.base.TitleConfig;
import com.module.common.ui.databinding.FragmentSearchObmeRoBinding;

import com.module.util.KeyboardUtils;

public class SearchObmeRoFragment extends ContentFragment {

    public FragmentSearchObmeRoBinding binding;
    public EditText searchInput;
    public SearchObmeRoListFragment listFragment;
    public ImageView clearButton;

    public static void launch(Context context, Bundle param) {
        // A null keyword opens the screen with no initial search.
        launchWithKeyword(context, null, param);
    }

    public static void launchWithKeyword(Context context, String keyword, Bundle param) {
        // The title bar is hidden and the status bar is white, so the search header acts as the
        // top bar.
        new SecondActivity.Builder()
                .fragmentClass(SearchObmeRoFragment.class)
                .backgroundColor(R.color.transparent)
                .titleConfig(new TitleConfig.TitleConfigBuilder()
                        .visible(false)
                        .build())
                .statusBarConfig(SecondActivity.statusBarBuilder()
                        .color(R.color.white)
                        .enabled(true)
                        .build())
                .arguments(param)
                .putString("extra_keyword", keyword)
                .start(context);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initContent();
        String keyword = requireArguments().getString("extra_keyword");
        // An empty or missing keyword skips the initial search.
        if (!TextUtils.isEmpty(keyword)) {
            binding.searchHeader.setKeyword(keyword);
            searchInput.clearFocus();
            // The input is made non-focusable so that a tap fires onSearchInputClicked, which
            // restores focus.
            searchInput.setFocusable(false);
            searchInput.setFocusableInTouchMode(false);
            // listFragment comes from onViewCreated, which runs before this method.
            listFragment.search(keyword);
        }

        searchInput.setOnClickListener(this::onSearchInputClicked);
        clearButton.setOnClickListener(this::onClearClicked);
        binding.searchHeader.btnBack.setOnClickListener(this::onBackClicked);
        searchInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // The clear button is shown only while there is text, and each branch changes
                // visibility only when it actually differs.
                if (TextUtils.isEmpty(editable)) {
                    if (clearButton.getVisibility() == View.VISIBLE) {
                        clearButton.setVisibility(View.GONE);
                    }
                } else if (clearButton.getVisibility() == View.GONE) {
                    clearButton.setVisibility(View.VISIBLE);
                }
            }
        });
        searchInput.setOnEditorActionListener((v, actionId, event) -> {
            // Actions other than search, and searches with empty text, do nothing, yet true is
            // returned for every action, so each editor action is consumed.
            if (actionId == EditorInfo.IME_ACTION_SEARCH && !TextUtils.isEmpty(searchInput.getText())) {
                if (listFragment != null) {
                    listFragment.search(searchInput.getText().toString());
                    KeyboardUtils.hideKeyboard(v);
                }
            }
            return true;
        });

        // The keyboard toggle on the input is posted with a 100 ms delay rather than run at once.
        searchInput.postDelayed(this::hideKeyboardFromInput, 100);
    }

    private void onBackClicked(View view) {
        requireActivity().finish();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_health_topic, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view,
                              Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        searchInput = binding.searchHeader.etSearch;
        clearButton = binding.searchHeader.ivClear;

        // A new list fragment is made on each view creation and replaces whatever is in
        // fl_container, using the parent fragment manager.
        listFragment = SearchObmeRoListFragment.newInstance(getExtraBundle());
        getParentFragmentManager().beginTransaction()
                .replace(R.id.fl_container, listFragment)
                .commit();
    }

    public final void hideKeyboardFromInput() {
        KeyboardUtils.toggleKeyboard(searchInput);
    }

    private static void hideKeyboardFromView(View view) {
        KeyboardUtils.toggleKeyboard(view);
    }

    private void onSearchInputClicked(View v) {
        searchInput.setFocusable(true);
        searchInput.setFocusableInTouchMode(true);
        searchInput.requestFocus();
        // The keyboard is toggled on the next message-loop pass, after focus has been requested.
        searchInput.post(() -> hideKeyboardFromView(v));

    }

    private void onClearClicked(View v) {
        // Emptying the text triggers the watcher, which hides the clear button.
        searchInput.setText("");
    }
}
