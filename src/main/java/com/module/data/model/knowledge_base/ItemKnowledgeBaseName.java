/*
 * Extends a knowledge base name entity into a list item that renders as an index header, a loading
 * row or a name row. The item's own type field, set in the constructor, decides the layout. The
 * binding variable is the same for all three.
 */
package com.module.data.model.knowledge_base;

import com.module.entities.BR;

import com.module.data.R;
import com.module.entities.knowledge.KnowledgeBaseName;

import colorbinding.BindingItem;

public class ItemKnowledgeBaseName extends KnowledgeBaseName implements BindingItem {
    public static final int TYPE_KNOWLEDGE_BASE_INDEX = 1; // 知识库索引
    public static final int TYPE_KNOWLEDGE_BASE_LOAD = 2; // 加载
    public static final int TYPE_KNOWLEDGE_BASE_NAME = 3; // 知识库名称

    @Override
    public int getLayoutId(int type) {
        // The layout comes from the stored type field, not from the type argument, so the list's
        // view type has no effect here. Any value other than 1 or 2, such as 3 or 0, gets the name
        // layout.
        if (getType() == TYPE_KNOWLEDGE_BASE_INDEX){
            return R.layout.item_knowledge_base_index;
        } else if (getType() == TYPE_KNOWLEDGE_BASE_LOAD){
            return R.layout.item_knowledge_base_load;
        } else {
            return R.layout.item_knowledge_base_name;
        }
    }

    @Override
    public int getDataId(int type) {
        return BR.name;
    }

    private int type;
    private boolean last; // 是否是最后一个知识库名称

    /**
     * The name is stored through the inherited setter; last stays false until setLast is called.
     */
    public ItemKnowledgeBaseName(int type, String name) {
        this.type = type;
        setName(name);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isLast() {
        return last;
    }

    public void setLast(boolean last) {
        this.last = last;
    }

}
