/*
 * Pairs a knowledge-base detail with the vertical scroll range it spans. The constructor sets the
 * fields once, and after that they are only read.
 */
package com.module.data.model.knowledge_base;

public class KnowledgeBaseDetailDistance {
    private ItemKnowledgeBaseDetail detail;
    private int maxScrollY;
    private int minScrollY;

    /**
     * Note the argument order: the minimum comes first, then the maximum, then the detail.
     */
    public KnowledgeBaseDetailDistance(int minScrollY, int maxScrollY, ItemKnowledgeBaseDetail detail) {
        this.minScrollY = minScrollY;
        this.maxScrollY = maxScrollY;
        this.detail = detail;
    }

    public ItemKnowledgeBaseDetail getDetail() {
        return detail;
    }

    public int getMaxScrollY() {
        return maxScrollY;
    }

    public int getMinScrollY() {
        return minScrollY;
    }
}
