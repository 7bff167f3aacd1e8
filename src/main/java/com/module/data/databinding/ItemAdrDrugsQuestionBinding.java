/*
 * Base for a drugs question row: keeps the answer list, an editing frame and the nested title
 * binding passed in, plus two views found by id under the root. It also holds the last, edit and
 * question state that a subclass renders.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.model.adr.ItemADRQuestion;

public abstract class ItemAdrDrugsQuestionBinding extends ViewDataBinding {
  public final androidx.recyclerview.widget.RecyclerView drugsRecyclerView;
  public final android.view.View addButton;
    public final RecyclerView recyclerView;
    public final FrameLayout frameLayout;
    public final ItemAdrPublicTitleBinding titleBinding;
    public boolean mLast;
    public boolean mEdit;
    public ItemADRQuestion mQuestion;

    public ItemAdrDrugsQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , FrameLayout frameLayout
        , ItemAdrPublicTitleBinding titleBinding
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.frameLayout = frameLayout;
        this.titleBinding = titleBinding;
        // Null when the layout has no view with this id.
        this.drugsRecyclerView = _root.findViewById(com.module.data.R.id.drugs_recycler_view);
        this.addButton = _root.findViewById(com.module.data.R.id.add_button);
  }
    public abstract void setLast(boolean last);

    public abstract void setEdit(boolean edit);

    public ItemADRQuestion getQuestion() {
        return mQuestion;
    }

}
