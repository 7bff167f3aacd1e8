/*
 * Abstract binding for an add-intake fragment layout. It holds the views a subclass finds in the
 * layout: a placeholder view, two included empty-state bindings, a search header binding, three
 * RecyclerViews, a SmartRefreshLayout and a summary text. It also declares two variables, an
 * AddIntakeViewModel and a letter string, whose setters a subclass implements.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.health_management.nutrition_record.view_model.AddIntakeViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentAddIntake2Binding extends ViewDataBinding {

    public AddIntakeViewModel viewModel;

    public final View viewPlaceholder;
    /**
     * Non-final and read through getLetter; setLetter is abstract, so storing the value and
     * rebinding are left to the subclass.
     */
    public String letter;
    public final LayoutEmptyBinding layoutEmpty;
    public final LayoutCommonSearchInputHeaderBinding layoutSearchHeader;
    public final RecyclerView recyclerFirst;
    public final RecyclerView recyclerSecond;
    public final RecyclerView recyclerThird;
    public final LayoutEmptyBinding layoutEmptySecondary;
    public final SmartRefreshLayout refreshLayout;
    public final TextView textSummary;

    /**
     * Each parameter is stored in its own field; _viewNutritionTypeHighlight becomes
     * viewPlaceholder and _layoutHeader becomes layoutSearchHeader.
     */
    public FragmentAddIntake2Binding(Object _bindingComponent, View _root, int _localFieldCount,
                                     View _viewNutritionTypeHighlight,
                                     LayoutEmptyBinding _layoutEmpty,
                                     LayoutCommonSearchInputHeaderBinding _layoutHeader,
                                     RecyclerView _recyclerFirst,
                                     RecyclerView _recyclerSecond,
                                     RecyclerView _recyclerThird,
                                     LayoutEmptyBinding _layoutEmptySecondary,
                                     SmartRefreshLayout _refreshLayout,
                                     TextView _textSummary) {
        // _localFieldCount goes to ViewDataBinding as the number of observable sources the
        // subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPlaceholder = _viewNutritionTypeHighlight;
        this.layoutEmpty = _layoutEmpty;
        this.layoutSearchHeader = _layoutHeader;
        this.recyclerFirst = _recyclerFirst;
        this.recyclerSecond = _recyclerSecond;
        this.recyclerThird = _recyclerThird;
        this.layoutEmptySecondary = _layoutEmptySecondary;
        this.refreshLayout = _refreshLayout;
        this.textSummary = _textSummary;
    }

    public abstract void setViewModel(@Nullable AddIntakeViewModel viewModel);

    public String getLetter() {
        return letter;
    }

    public abstract void setLetter(@Nullable String letter);
}
