package app.knowledge;

import com.module.data.http.request.KnowledgeBaseDetailRequest;
import com.module.data.http.request.KnowledgeBaseRequest;
import com.module.data.http.request.RequestSearchStatement;
import com.module.data.http.response.BaseResponse;
import com.module.data.model.knowledge_base.ItemKnowledgeBase;
import com.module.data.model.knowledge_base.ItemKnowledgeBaseDetail;
import com.module.data.model.knowledge_base.KnowledgeResult;

import fq.a_2;
import fq.o_2;

import java.util.List;

import om.g_2;

/**
 * Each method takes a request object as its body and returns a BaseResponse wrapper.
 * RequestSearchStatement serves both the search and the suggestion calls.
 */
public interface KnowledgeBaseApi {

    /**
     *  知识详情
     */
    @o_2("knowledgeBase/getDetails")
    g_2<BaseResponse<List<ItemKnowledgeBaseDetail>>> getDetails(@a_2 KnowledgeBaseDetailRequest detailBody);

    /**
     * 知识列表
     */
    @o_2("knowledgeBase/complex/getKnowledgeListByTypeName")
    g_2<BaseResponse<List<ItemKnowledgeBase>>> getKnowledgeListByTypeName(@a_2 KnowledgeBaseRequest requestBody);

    /**
     * 知识搜索
     */
    @o_2("knowledgeBase/getSearchResult")
    g_2<BaseResponse<KnowledgeResult>> getSearchResult(@a_2 RequestSearchStatement requestBody);

    /**
     * 搜索联想
     */
    @o_2("knowledgeBase/getSearchStatementList")
    g_2<BaseResponse<List<String>>> getSearchStatementList(@a_2 RequestSearchStatement requestBody);
}
