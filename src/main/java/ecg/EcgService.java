/*
 * Retrofit declarations for the ECG calls, each returning an RxJava Observable of BaseResponse: a
 * role-scoped list, one visit's detail, and three POST actions that send their request object as
 * the body.
 */
package ecg;

import com.module.data.http.response.BaseResponse;
import com.module.data.model.ecg.CommitEcgDiagnose;
import com.module.data.model.ecg.EcgDetail;
import com.module.data.model.ecg.ItemEcg;
import com.module.data.model.ecg.RefuseRequest;
import com.module.data.model.ecg.UpdateEcgStatusRequest;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

/**
 * ECG 相关接口
 */
public interface EcgService {

    /**
     * Shares its path with the patient list; only the role segment and the providerId query name
     * differ. Retrofit leaves a null statusId out of the query.
     */
    @GET( "XTelecardiology/telecardiology/{role}/telecardiology/list")
    Observable<BaseResponse<List<ItemEcg>>> getProviderEcgList(@Path("role") String roleType,
                                                          @Query("providerId") String providerId,
                                                          @Query("statusId") Integer statusId
    );

    @GET( "XTelecardiology/telecardiology/{role}/telecardiology/list")
    Observable<BaseResponse<List<ItemEcg>>> getPatientEcgList(@Path("role") String roleType,
                                                         @Query("patientId") String patientId,
                                                         @Query("statusId") Integer statusId
    );

    /**
     * visitId fills the last path segment.
     */
    @GET("XTelecardiology/telecardiology/{visitId}")
    Observable<BaseResponse<EcgDetail>> getEcgDetail(@Path("visitId") String visitId);

    /**
     * Each of the three POSTs returns only a Boolean payload inside BaseResponse.
     */
    @POST("XTelecardiology/telecardiology/complex/diagnosisTelecardiology")
    Observable<BaseResponse<Boolean>> postDiagnosis(@Body CommitEcgDiagnose diagnoseMap
    );

    @POST("XTelecardiology/telecardiology/complex/updateTelecardiologyVisitStatus")
    Observable<BaseResponse<Boolean>> postStatusUpdate(@Body UpdateEcgStatusRequest updateStatusRequest);

    @POST("XTelecardiology/telecardiology/complex/refuseTelecardiologyReview")
    Observable<BaseResponse<Boolean>> postRefuseReview(@Body RefuseRequest refuseRequest);
}
