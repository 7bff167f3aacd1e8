/*
 * Holds references to the views of the logout layout: title, subtitle, message and two warning
 * texts, an image, a spacer and a hint recycler, all passed in by a subclass constructor. Three
 * more views (cancelButton, nextButton and hintList) are looked up by id on the root during
 * construction. They are null if no view with that id exists in the tree.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentLogoutBinding extends ViewDataBinding {
  /**
   * Typed only as View and found by id rather than through the binding map, so callers must cast
   * it and check for null.
   */
  public final android.view.View cancelButton;
  public final android.view.View nextButton;
  public final androidx.recyclerview.widget.RecyclerView hintList;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RecyclerView hintRecycler;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final Space spacer;
    @NonNull
    public final TextView warnText;
    @NonNull
    public final TextView warnSecondText;
    public FragmentLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView TitleText
        , RecyclerView HintRecycler
        , ImageView ImageView
        , TextView SubtitleText
        , TextView MessageText
        , Space Spacer
        , TextView WarnText
        , TextView WarnSecondText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = TitleText;
        this.hintRecycler = HintRecycler;
        this.imageView = ImageView;
        this.subtitleText = SubtitleText;
        this.messageText = MessageText;
        this.spacer = Spacer;
        this.warnText = WarnText;
        this.warnSecondText = WarnSecondText;
        // These lookups search the root passed in. findViewById returns null when no descendant
        // has the id, so these three fields carry no @NonNull.
        this.cancelButton = _root.findViewById(com.module.common.ui.R.id.cancel_button);
        this.nextButton = _root.findViewById(com.module.common.ui.R.id.next_button);
        this.hintList = _root.findViewById(com.module.common.ui.R.id.hint_list);
  }
}
