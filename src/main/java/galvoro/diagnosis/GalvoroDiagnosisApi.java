package galvoro.diagnosis;

import com.module.data.http.request.GalvoroDiagnosisTCMRequest;
import com.module.data.http.request.GalvoroDiagnosisWesternRequest;
import com.module.data.http.response.BaseResponse;
import com.module.data.model.nephropathy_diagnosis.ItemInspectionValue;
import com.module.data.model.nephropathy_diagnosis.ItemNephropathyDiagnosisEntity;
import com.module.data.model.nephropathy_diagnosis.ItemNephropathyDiagnosisResult;
import com.module.data.model.nephropathy_diagnosis.ItemNephropathyInspectionCategory;
import com.module.entities.base.BasePager;
import com.module.entities.nephropathy_diagnosis.NephropathyDiagnosis;
import com.module.entities.nephropathy_diagnosis.NephropathyProblemAndClinicalFeature;
import com.module.entities.nephropathy_diagnosis.NephropathyTCMInfo;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

/**
 * Instances are created by GalvoroDiagnosisManager from the current client, so paths hold no
 * host. Path strings, including their spelling, must match the server exactly. Both
 * diagnosis-result posts send patientId as a query parameter next to the body. The Western result
 * returns a list, but the TCM result returns a single item. History paging uses int pageSize and
 * pageNo. getHistoryDiagnosis filters by its "type" query together with the startDate and endDate
 * strings as given.
 */
public interface GalvoroDiagnosisApi
{
    /*#############西医##############*/
    //西医获取规律检查
    @GET("XDiagnosis/galvoroDiagnosis/WesternMedicine/list/regularExam")
    Observable<BaseResponse<List<ItemNephropathyInspectionCategory>>> getRegularExam(@Query("patientId") String patientId);

    //西医问诊之后返回的数据
    @POST("XDiagnosis/galvoroDiagnosis/WesternMedicine/list/followingExam")
    Observable<BaseResponse<List<ItemNephropathyInspectionCategory>>> postFollowingExam(@Body GalvoroDiagnosisWesternRequest request);

    //肾系问病列表页获取历史诊断记录
    @GET("XDiagnosis/galvoroDiagnosis/list/historyDiagnosisResult")
    Observable<BaseResponse<BasePager<ItemNephropathyDiagnosisEntity>>> getHistoryDiagnosis(@Query("startDate") String startDate, @Query("endDate") String endDate,
                                                                                      @Query("type") String type, @Query("pageSize") int pageSize, @Query("pageNo") int pageNo);

    /*##############肾病问诊页面西医接口###############*/
    //肾病问诊提交问诊信息进入肾病诊断确诊页面接口获取确诊列表
    @POST("XDiagnosis/galvoroDiagnosis/WesternMedicine/list/dignosis")
    Observable<BaseResponse<List<NephropathyDiagnosis>>> postWesternDiagnosis(@Body GalvoroDiagnosisWesternRequest request);

    //肾病问诊首页获取确诊问题列表和临床相关问题集合接口
    @GET("XDiagnosis/galvoroDiagnosis/WesternMedicine/problemAndClinicalFeature")
    Observable<BaseResponse<NephropathyProblemAndClinicalFeature>> getProblemAndClinicalFeature();

    //确诊后获取诊断结果(西医)
    @POST("XDiagnosis/galvoroDiagnosis/WesternMedicine/list/dignosisResult")
    Observable<BaseResponse<List<ItemNephropathyDiagnosisResult>>> postWesternDiagnosisResult(@Body GalvoroDiagnosisWesternRequest request, @Query("patientId") String patientId);


    /*#############中医##############*/
    //中医获取检验的项目列表接口
    @GET("XDiagnosis/galvoroDiagnosis/ChineseMedicine/list/complexDiagnosisInfo")
    Observable<BaseResponse<List<NephropathyTCMInfo<ItemInspectionValue>>>> getComplexDiagnosisInfo();

    //中医请求诊断结果接口
    @POST("XDiagnosis/galvoroDiagnosis/ChineseMedicine/dignosisResult")
    Observable<BaseResponse<ItemNephropathyDiagnosisResult>> postTcmDiagnosisResult(@Body GalvoroDiagnosisTCMRequest request, @Query("patientId") String patientId);
}
