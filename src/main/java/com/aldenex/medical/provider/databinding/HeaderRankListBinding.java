/*
 * Abstract data-binding base for the rank-list header. It keeps four TextViews handed in by the
 * generated subclass, plus scope text, volume text and volume selector views that its constructor
 * looks up on the root by id. It also declares the view-model setter that the subclass implements.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.aldenex.medical.provider.rank.RankListVM;

public abstract class HeaderRankListBinding extends ViewDataBinding {
  public final android.widget.TextView scopeText;
  public final android.widget.TextView volumeText;
  public final android.view.View volumeSelector;

    public RankListVM mViewModel;

    public final TextView firstText;

    public final TextView secondText;

    public final TextView thirdText;

    public final TextView fourthText;

    public HeaderRankListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView firstText, TextView secondText, TextView thirdText, TextView fourthText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        // findViewById returns null when the root has no view with that id, so these three fields
        // can be null and callers should check them before use.
        this.scopeText = _root.findViewById(com.aldenex.medical.provider.R.id.scope_text);
        this.volumeText = _root.findViewById(com.aldenex.medical.provider.R.id.volume_text);
        this.volumeSelector = _root.findViewById(com.aldenex.medical.provider.R.id.volume_selector);
  }

    public abstract void setViewModel(RankListVM viewModel);

}
