/*
 * Declares the binding for a tag item: it holds the single tag TextView and the bindable column
 * whose name and selection state the subclass renders into it.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.health_topic.ItemHealthKnowledgeColumn;

public abstract class ItemHealthKnowledgeTagBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setter and read back through getColumn.
     */
    @Bindable
    public ItemHealthKnowledgeColumn column;
    @NonNull
    public final TextView tagText;

    public ItemHealthKnowledgeTagBinding(Object bindingComponent, View root, int localFieldCount
        , TextView tagText) {
        super(bindingComponent, root, localFieldCount);
        this.tagText = tagText;
    }

    @Nullable
    public ItemHealthKnowledgeColumn getColumn() {
        return this.column;
    }

}
