package com.module.data.model.knowledge_base;

public class KnowledgeBaseDetailDistance {
    private ItemKnowledgeBaseDetail detail;
    private Object maxScrollY;
    private boolean minScrollY;

    public ItemKnowledgeBaseDetail getDetail() {
        return detail;
    }

    public Object getMaxScrollY() {
        return maxScrollY;
    }

    public boolean getMinScrollY() {
        return minScrollY;
    }
}
