/*
 * Declares the typed view holder for a search layout. It keeps final references to the search bar,
 * the history, recommend, related and result lists, the empty-state area and the text labels, plus
 * the KnowledgeBaseVM that drives them. The concrete subclass passes views from its slot array
 * through the constructor and implements setViewModel. That method records mViewModel, sets a
 * dirty bit and schedules a rebind that recomputes visibilities from the view model's LiveData.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.databinding.LayoutEmptyBinding;
import com.aldenex.medical.provider.knowledge_base.KnowledgeBaseVM;

public abstract class FragmentKnowledgeBaseSearchBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recommendRecycler;

    @NonNull
    public final ConstraintLayout searchContainer;

    /**
     * The RelativeLayout that wraps the include behind layoutEmpty; its visibility follows the
     * view model's result LiveData.
     */
    @NonNull
    public final RelativeLayout emptyLayout;

    /**
     * Unlike the other fields, this is the binding of an included layout, not a View; the subclass
     * registers it as a contained binding and runs its bindings after its own.
     */
    @NonNull
    public final LayoutEmptyBinding layoutEmpty;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final AppCompatImageView ivDelete;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final LinearLayoutCompat historyContainer;

    @NonNull
    public final LinearLayoutCompat llSearch;

    @NonNull
    public final RecyclerView historyRecycler;

    @NonNull
    public final RecyclerView relatedRecycler;

    @NonNull
    public final RecyclerView resultRecycler;

    @NonNull
    public final LinearLayoutCompat searchTitleBar;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvClearEmpty;

    @NonNull
    public final TextView tvHistoryTitle;

    @NonNull
    public final TextView tvRecentSearchText;

    @NonNull
    public final TextView tvSearchRelatedText;

    @NonNull
    public final TextView tvSearchResultText;

    /**
     * Public and non-final; assign it through setViewModel rather than directly, because only that
     * call sets the dirty bit and requests a rebind.
     */
    public KnowledgeBaseVM mViewModel;

    /**
     * Parameter order must match the casts in the subclass constructor, which takes each argument
     * from a fixed slot of the mapped bindings array; swapping two parameters of the same type
     * would still compile but bind the wrong views.
     */
    public FragmentKnowledgeBaseSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recommendRecycler, ConstraintLayout searchContainer, RelativeLayout emptyLayout,
            LayoutEmptyBinding layoutEmpty, EditText etSearch, ImageView ivClear, AppCompatImageView ivDelete,
            ImageView ivSearch, LinearLayoutCompat historyContainer, LinearLayoutCompat llSearch,
            RecyclerView historyRecycler, RecyclerView relatedRecycler, RecyclerView resultRecycler,
            LinearLayoutCompat searchTitleBar, TextView tvCancel, TextView tvClearEmpty, TextView tvHistoryTitle,
            TextView tvRecentSearchText, TextView tvSearchRelatedText, TextView tvSearchResultText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recommendRecycler = recommendRecycler;
        this.searchContainer = searchContainer;
        this.emptyLayout = emptyLayout;
        this.layoutEmpty = layoutEmpty;
        this.etSearch = etSearch;
        this.ivClear = ivClear;
        this.ivDelete = ivDelete;
        this.ivSearch = ivSearch;
        this.historyContainer = historyContainer;
        this.llSearch = llSearch;
        this.historyRecycler = historyRecycler;
        this.relatedRecycler = relatedRecycler;
        this.resultRecycler = resultRecycler;
        this.searchTitleBar = searchTitleBar;
        this.tvCancel = tvCancel;
        this.tvClearEmpty = tvClearEmpty;
        this.tvHistoryTitle = tvHistoryTitle;
        this.tvRecentSearchText = tvRecentSearchText;
        this.tvSearchRelatedText = tvSearchRelatedText;
        this.tvSearchResultText = tvSearchResultText;
    }

    public abstract void setViewModel(@Nullable KnowledgeBaseVM viewModel);
}
