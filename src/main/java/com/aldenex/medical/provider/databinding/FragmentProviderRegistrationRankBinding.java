/*
 * Declares the typed view holder for the provider registration rank screen. Each public final
 * field is a view or included layout binding, handed in once through the constructor, and one
 * bindable ItemRegistrationRank supplies the data. A subclass decides how setRankItem turns that
 * item into view state. Callers read views from the fields and the current item from getRankItem.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.databinding.LayoutEmptyBinding;
import com.module.data.model.rank.ItemRegistrationRank;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentProviderRegistrationRankBinding extends ViewDataBinding {
    @NonNull
    public final LayoutEmptyBinding emptyLayout;

    @NonNull
    public final CircleImageView providerAvatar;

    @NonNull
    public final ImageView medalIcon;

    @NonNull
    public final TextView providerNameText;

    @NonNull
    public final RelativeLayout rankBackground;

    @NonNull
    public final TextView rankText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView selectText;

    @NonNull
    public final TextView selectType;

    @NonNull
    public final TextView switchFilter;

    @NonNull
    public final RelativeLayout topLayout;

    @NonNull
    public final TextView topPersonInfo;

    /**
     * Holds the last item passed to setRankItem; it is null until one is set, and getRankItem
     * returns it unchanged.
     */
    @Bindable
    public ItemRegistrationRank mRankItem;

    /**
     * Stores the views that the subclass resolved from the layout; _localFieldCount is handed to
     * ViewDataBinding unchanged.
     */
    public FragmentProviderRegistrationRankBinding(Object _bindingComponent, View _root,
                                                      int _localFieldCount, LayoutEmptyBinding emptyLayout,
                                                      CircleImageView providerAvatar, ImageView medalIcon, TextView providerNameText,
                                                      RelativeLayout rankBackground, TextView rankText, RecyclerView recyclerView,
                                                      SmartRefreshLayout refreshLayout, TextView selectText, TextView selectType,
                                                      TextView switchFilter, RelativeLayout topLayout, TextView topPersonInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.providerAvatar = providerAvatar;
        this.medalIcon = medalIcon;
        this.providerNameText = providerNameText;
        this.rankBackground = rankBackground;
        this.rankText = rankText;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.selectText = selectText;
        this.selectType = selectType;
        this.switchFilter = switchFilter;
        this.topLayout = topLayout;
        this.topPersonInfo = topPersonInfo;
    }

    /**
     * The implementation in this package stores the item in mRankItem, marks it dirty and requests
     * a rebind; null is accepted and leaves the texts empty and the medal cleared.
     */
    public abstract void setRankItem(@Nullable ItemRegistrationRank rankItem);

    @Nullable
    public ItemRegistrationRank getRankItem() {
        return mRankItem;
    }
}
