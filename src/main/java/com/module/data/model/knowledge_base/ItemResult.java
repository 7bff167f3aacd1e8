/*
 * Holds one knowledge base search result for a list: title, label, content text and the id of the
 * matched term. Every view type uses the same layout and binding variable. All four fields are
 * plain strings whose setters only assign and never notify, so a bound row shows new values only
 * when it is bound again.
 */
package com.module.data.model.knowledge_base;

import androidx.databinding.BaseObservable;

import com.module.data.R;

import colorbinding.BindingItem;

import com.module.entities.BR;

public class ItemResult extends BaseObservable implements BindingItem {

    @Override
    public int getLayoutId(int type) {
        return R.layout.item_knowledge_base_result;
    }

    @Override
    public int getDataId(int type) {
        return BR.result;
    }

    private String resultTitle; // 搜索结果标题
    private String resultLabel; // 搜索结果标签
    /**
     * The only identifier among the four fields; the class does no lookup with it.
     */
    private String resultTermId; // 搜索结果词条id
    private String content; // 搜索结果内容

    public String getContent() {
        return content;
    }

    public String getResultLabel() {
        return resultLabel;
    }

    public String getResultTermId() {
        return resultTermId;
    }

    public String getResultTitle() {
        return resultTitle;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setResultLabel(String resultLabel) {
        this.resultLabel = resultLabel;
    }

    public void setResultTermId(String resultTermId) {
        this.resultTermId = resultTermId;
    }

    public void setResultTitle(String resultTitle) {
        this.resultTitle = resultTitle;
    }
}
