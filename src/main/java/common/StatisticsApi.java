/*
 * One shared instance holds the Retrofit proxy for the visit and service statistics endpoints, and
 * each fetch method hands its Observable and callback to the inherited subscribe. The constructor
 * builds the proxy and registers a NetworkManager listener that swaps in a new proxy whenever it
 * fires, so calls made afterwards go through the new one.
 */
package common;

import com.module.data.http.request.StatAnalysisRequest;
import com.module.data.http.response.BaseResponse;
import com.module.entities.statistical_analysis.CommonStatData;
import com.module.entities.statistical_analysis.VisitStatData;
import com.module.entities.statistical_analysis.ServiceStatData;

import api.ApiErrorHandler;
import api.NetworkManager;
import app.net.HttpCallback;
import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Visit and service statistics of the provider, one Retrofit proxy rebuilt on a base URL change
 * (built like ServicePackageManager).
 */
public class StatisticsApi extends ApiErrorHandler {
    public static final StatisticsApi instance = new StatisticsApi();

    public static StatisticsApi getInstance() {
        return instance;
    }

    public Service api;

    /**
     * A fresh proxy object replaces the field, so an Observable obtained earlier still belongs to
     * the previous proxy.
     */
    public final NetworkManager.NetworkListener networkListener = () -> api = NetworkManager.getRetrofit().create(Service.class);

    public StatisticsApi() {
        api = NetworkManager.getRetrofit().create(Service.class);
        NetworkManager.addListener(networkListener);
    }

    public void fetchVisitStatistics(StatAnalysisRequest request, HttpCallback callback) {
        subscribe(api.fetchVisitStatistics(request), callback);
    }

    public void fetchServiceStatistics(StatAnalysisRequest request, HttpCallback callback) {
        subscribe(api.fetchServiceStatistics(request), callback);
    }

    /**
     * Both endpoints take the same StatAnalysisRequest; only the data type of the BaseResponse
     * differs between them.
     */
    public interface Service {
        @POST("XVisit/visit/complex/visitStatistics")
        Observable<BaseResponse<CommonStatData<VisitStatData, VisitStatData>>> fetchVisitStatistics(@Body StatAnalysisRequest request);

        @POST("XHealthShop/complex/serviceStatistics")
        Observable<BaseResponse<ServiceStatData>> fetchServiceStatistics(@Body StatAnalysisRequest request);
    }
}
