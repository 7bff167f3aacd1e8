/*
 * Declares the Retrofit endpoints of the knowledge base: details, lists by type name, search
 * results and search suggestions.
 */
package app.knowledge;

import com.module.data.http.request.KnowledgeBaseDetailRequest;
import com.module.data.http.request.KnowledgeBaseRequest;
import com.module.data.http.request.RequestSearchStatement;
import com.module.data.http.response.BaseResponse;
import com.module.data.model.knowledge_base.ItemKnowledgeBase;
import com.module.data.model.knowledge_base.ItemKnowledgeBaseDetail;
import com.module.data.model.knowledge_base.KnowledgeResult;

import retrofit2.http.Body;
import retrofit2.http.POST;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

/**
 * Each method POSTs its request object as the body to a path relative to the Retrofit base URL,
 * and returns an RxJava Observable of the BaseResponse wrapper. Nothing is sent until that
 * Observable is subscribed, which KnowledgeBaseManager does.
 */
public interface KnowledgeBaseApi {

    /**
     *  知识详情
     */
    @POST("knowledgeBase/getDetails")
    Observable<BaseResponse<List<ItemKnowledgeBaseDetail>>> getDetails(@Body KnowledgeBaseDetailRequest detailBody);

    /**
     * 知识列表
     */
    @POST("knowledgeBase/complex/getKnowledgeListByTypeName")
    Observable<BaseResponse<List<ItemKnowledgeBase>>> getKnowledgeListByTypeName(@Body KnowledgeBaseRequest requestBody);

    /**
     * 知识搜索
     */
    @POST("knowledgeBase/getSearchResult")
    Observable<BaseResponse<KnowledgeResult>> getSearchResult(@Body RequestSearchStatement requestBody);

    /**
     * 搜索联想
     */
    @POST("knowledgeBase/getSearchStatementList")
    Observable<BaseResponse<List<String>>> getSearchStatementList(@Body RequestSearchStatement requestBody);
}
