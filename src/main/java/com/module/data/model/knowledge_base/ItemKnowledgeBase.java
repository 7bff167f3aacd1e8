/*
 * Groups knowledge-base names under one first character, forming one section of an indexed list.
 */
package com.module.data.model.knowledge_base;

import java.util.List;

public class ItemKnowledgeBase {
    private String firstChar;
    private List<ItemKnowledgeBaseName> knowledgeList;

    public String getFirstChar() {
        return firstChar;
    }

    public List<ItemKnowledgeBaseName> getKnowledgeList() {
        return knowledgeList;
    }
}
