/*
 * Gives the app knowledge base requests. Each method builds or takes a request body, calls the
 * current api proxy, and hands the resulting Observable and the callback to the inherited
 * subscribe. The proxy is built from NetworkManager's Retrofit when the instance is constructed,
 * and a registered listener rebuilds it whenever the base URL changes.
 */
package app.knowledge;

import com.module.data.http.request.KnowledgeBaseDetailRequest;
import com.module.data.http.request.KnowledgeBaseRequest;
import com.module.data.http.request.RequestSearchStatement;

import api.ApiErrorHandler;
import api.NetworkManager;
import app.net.HttpCallback;

public class KnowledgeBaseManager extends ApiErrorHandler {

    public static final KnowledgeBaseManager instance = new KnowledgeBaseManager();
    /**
     * Read afresh on every request, so a proxy rebuilt after a URL change is used from the next
     * call on.
     */
    public KnowledgeBaseApi api;
    /**
     * 服务器地址更新后重新设置接口请求对象
     */
    public final NetworkManager.NetworkListener urlChangeListener = new NetworkManager.NetworkListener() {
        @Override
        public void onBaseUrlChanged() {
            KnowledgeBaseManager.this.api = NetworkManager.getRetrofit().create(KnowledgeBaseApi.class);
        }
    };

    /**
     * Each constructed instance registers its own URL listener through initApi.
     */
    public KnowledgeBaseManager() {
        initApi();
    }

    public static KnowledgeBaseManager getInstance() {
        return instance;
    }

    /**
     * Only query, termId and label are set on the detail request.
     */
    public void getKnowledgeDetail(String query, String termId, String label, HttpCallback httpCallback) {
        KnowledgeBaseDetailRequest requestKnowledgeBaseDetail = new KnowledgeBaseDetailRequest();
        requestKnowledgeBaseDetail.setQuery(query);
        requestKnowledgeBaseDetail.setTermId(termId);
        requestKnowledgeBaseDetail.setLabel(label);
        subscribe(api.getDetails(requestKnowledgeBaseDetail), httpCallback);
    }

    public void getKnowledgeList(KnowledgeBaseRequest requestKnowledgeBase, HttpCallback httpCallback) {
        subscribe(api.getKnowledgeListByTypeName(requestKnowledgeBase), httpCallback);
    }

    public void searchKnowledge(String query, HttpCallback httpCallback) {
        RequestSearchStatement requestSearchStatement = new RequestSearchStatement();
        requestSearchStatement.setQuery(query);
        subscribe(api.getSearchResult(requestSearchStatement), httpCallback);
    }

    public void getSearchStatements(String query, HttpCallback httpCallback) {
        RequestSearchStatement requestSearchStatement = new RequestSearchStatement();
        requestSearchStatement.setQuery(query);
        subscribe(api.getSearchStatementList(requestSearchStatement), httpCallback);
    }

    /**
     * The proxy is created before the listener is added, so api is already set by the time a URL
     * change could replace it.
     */
    public void initApi() {
        api = NetworkManager.getRetrofit().create(KnowledgeBaseApi.class);
        NetworkManager.addListener(urlChangeListener);
    }
}
