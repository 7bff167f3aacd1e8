/*
 * One shared instance holds the Retrofit proxy for the appointment and bill statistics endpoints.
 * Each fetch method passes its endpoint's Observable and the caller's callback to the inherited
 * subscribe. The constructor builds the first proxy and registers a listener with NetworkManager,
 * which replaces the proxy whenever it fires, so later fetches use the current Retrofit.
 */
package common;

import com.module.data.http.request.BillStatRequest;
import com.module.data.http.request.StatAnalysisRequest;
import com.module.data.http.response.BaseResponse;
import com.module.entities.statistical_analysis.BillStatData;
import com.module.entities.statistical_analysis.CommonStatData;
import com.module.entities.statistical_analysis.AppointmentStatData;

import api.ApiErrorHandler;
import api.NetworkManager;
import app.net.HttpCallback;
import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Appointment and clinic bill statistics, one Retrofit proxy rebuilt on a base URL change (built
 * like ServicePackageManager).
 */
public class StatAnalysisApi extends ApiErrorHandler {
    public static final StatAnalysisApi instance = new StatAnalysisApi();

    public static StatAnalysisApi getInstance() {
        return instance;
    }

    public Service api;

    /**
     * Reassigns api instead of changing the old proxy, so a request already subscribed keeps
     * running on the Observable it was given.
     */
    public final NetworkManager.NetworkListener networkListener = () -> api = NetworkManager.getRetrofit().create(Service.class);

    public StatAnalysisApi() {
        api = NetworkManager.getRetrofit().create(Service.class);
        NetworkManager.addListener(networkListener);
    }

    public void fetchAppointmentStat(StatAnalysisRequest request, HttpCallback callback) {
        // api is read at each call, so a fetch made after the listener fired uses the rebuilt
        // proxy.
        subscribe(api.fetchAppointmentStat(request), callback);
    }

    public void fetchBillStat(BillStatRequest request, HttpCallback callback) {
        subscribe(api.fetchBillStat(request), callback);
    }

    /**
     * Paths are resolved against the Retrofit base URL, and each method posts its request object
     * as the body.
     */
    public interface Service {
        @POST("XAppointment/appointment/complex/appointmentStatistics")
        Observable<BaseResponse<CommonStatData<AppointmentStatData, AppointmentStatData>>> fetchAppointmentStat(@Body StatAnalysisRequest request);

        @POST("XBill/bill/complex/billStatistics")
        Observable<BaseResponse<BillStatData>> fetchBillStat(@Body BillStatRequest request);
    }
}
