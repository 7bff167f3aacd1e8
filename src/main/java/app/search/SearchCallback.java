package app.search;

import android.os.Message;
import android.text.InputFilter;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.databinding.LayoutNavSearchComponentBinding;
import com.module.common.ui.search.SearchComponentConfig;

import ui.base.ContentBackgroundProvider;

/**
 * Only onQueryChanged must be implemented. Every other hook defaults to false, null or a no-op.
 */
public interface SearchCallback extends ContentBackgroundProvider {

    default boolean acceptsFragment(Fragment fragment) {
        return false;
    }

    /**
     * For example, createLengthFilters(20) returns one filter that rejects input beyond 20
     * characters.
     */
    default InputFilter[] createLengthFilters(int max) {
        return new InputFilter[]{new InputFilter.LengthFilter(max)};
    }

    default boolean isInputEnabled() {
        return false;
    }

    void onQueryChanged(Fragment fragment, String query);

    default void configureSearchView(SearchComponentConfig config, LayoutNavSearchComponentBinding binding, ViewDataBinding componentBinding) {

    }

    /**
     * The page's title bar stays shown above the search bar.
     */
    default boolean isShowTitleLayout() {
        return false;
    }

    /**
     * The page already holds results when it opens; otherwise it starts in the empty state.
     */
    default boolean isContentLoaded() {
        return false;
    }

    /**
     * The query runs as the page opens, without first showing the history and hot words.
     */
    // true: the caller handles the search itself and the component does nothing more
    default boolean interceptSearch() {
        return false;
    }

    default boolean isDirectSearch() {
        return false;
    }

    /**
     * A bottom bar or button covers the lower edge, so the content keeps clear of it.
     */
    default boolean isShowBottomBar() {
        return false;
    }

    default boolean isShowBottomButton() {
        return false;
    }

    default boolean isSearchExpanded() {
        return false;
    }

    default boolean isSearchEnabled() {
        return false;
    }

    default RecyclerAdapter createAdapter() {
        return null;
    }

    default boolean isClearable() {
        return false;
    }

    default boolean isEditable() {
        return false;
    }

    default InputFilter[] getInputFilters() {
        return null;
    }

    default void onClear() {

    }

    default int[] getFocusableIds() {
        return null;
    }

    default boolean handleMessage(Fragment fragment, SearchComponentConfig config, Message message) {
        return false;
    }
}
