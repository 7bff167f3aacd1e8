/*
 * Abstract binding for a health knowledge column row. It stores the ivIcon, tvTitle and tvContent
 * views that the subclass passes in, and looks up itemContent and itemContainer from the root by
 * id; findViewById gives null when the layout lacks an id. It holds three column variables,
 * mColumn, mItem and mKnowledgeColumn, each with a getter. Only knowledgeColumn has an abstract
 * setter for the subclass to implement.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.health_topic.ItemHealthKnowledgeColumn;

/**
 * One health knowledge column: its name; the row shows as selected while the column is.
 */
public abstract class ItemHealthKnowledgeColumnBinding extends ViewDataBinding {
    @Bindable
    protected com.module.data.model.health_topic.ItemHealthKnowledgeColumn mColumn;
    @Bindable
    protected com.module.data.model.health_topic.ItemHealthKnowledgeColumn mItem;
  public final android.widget.TextView itemContent;
  public final android.view.View itemContainer;
    public final ImageView ivIcon;
    public final TextView tvTitle;
    public final TextView tvContent;

    @Bindable
    protected ItemHealthKnowledgeColumn mKnowledgeColumn;

    public ItemHealthKnowledgeColumnBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, TextView tvTitle, TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
        this.tvContent = tvContent;
        // These two views are looked up once in the constructor instead of being passed in, so
        // they stay fixed to whatever views carried those ids at that moment.
        this.itemContent = _root.findViewById(com.module.data.R.id.item_content);
        this.itemContainer = _root.findViewById(com.module.data.R.id.item_container);
  }

    public abstract void setKnowledgeColumn(ItemHealthKnowledgeColumn knowledgeColumn);

    public ItemHealthKnowledgeColumn getKnowledgeColumn() {
        return mKnowledgeColumn;
    }

  public com.module.data.model.health_topic.ItemHealthKnowledgeColumn getColumn() {
    return mColumn;
  }

  public com.module.data.model.health_topic.ItemHealthKnowledgeColumn getItem() {
    return mItem;
  }
}
