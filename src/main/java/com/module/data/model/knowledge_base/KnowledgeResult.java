package com.module.data.model.knowledge_base;

import java.util.List;

public class KnowledgeResult {
    private List<Object> relationList;
    private List<Object> resultList;

    public List<Object> getRelationList() {
        return relationList;
    }

    public List<Object> getResultList() {
        return resultList;
    }
}
