/*
 * Knowledge search result holding two lists, relations and results, with getters only.
 */
package com.module.data.model.knowledge_base;

import java.util.List;

public class KnowledgeResult {
    private List<ItemRelation> relationList;
    private List<ItemResult> resultList;

    public List<ItemRelation> getRelationList() {
        return relationList;
    }

    public List<ItemResult> getResultList() {
        return resultList;
    }
}
