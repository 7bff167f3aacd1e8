/*
 * Declares the Retrofit endpoints for visit diagnoses, visit records, health notes and diagnosis
 * search. Each returns an RxJava Observable of a BaseResponse around the payload, and no request
 * is sent until it is subscribed. The names in the Path and Query annotations decide the URL keys,
 * not the Java parameter names, and Retrofit URL-encodes the values by default. Several endpoints
 * answer with a map from a title to a list of records, which the presenter regroups into titled
 * lists. saveVisitMedicRecord is the only method with an HttpTimeout annotation, set to 15.
 */
package app.medicalrecord;

import com.module.data.http.request.CreateDiagnosisRequest;
import com.module.data.http.request.CreateMedicRecordRequest;
import com.module.data.http.response.BaseResponse;
import com.module.data.model.data_platform.ItemHisMedicalRecord;
import com.module.data.model.data_platform.ItemOnlineMedicalRecord;
import com.module.data.model.data_platform.diagnosis.ItemHisDiagnosis;
import com.module.data.model.medical_record.ItemVisitMedicRecord;
import com.module.data.model.visit.ItemDiagnosis;
import com.module.data.model.visit.ItemDiagnosisInformation;
import com.module.entities.base.StringValue;

import app.net.HttpTimeout;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

/**
 * Parameter names often differ from the keys they fill. In getVisitInfo, serialNo fills the
 * visitXID segment and type fills typeId. In getHisDiagnoses, type fills hisType.
 * getVisitMedicRecord sends patientXID as patientID and visitXID as visitID. searchDiagnoses sends
 * school as xidOrganization, while the other hospital-scoped calls use organizationId. Two
 * health-note queries share one base path: listHisMedicalRecords appends the patient id as a
 * segment, and listMedicalRecords uses only query parameters.
 */
public interface MedicalRecordApi {

    //获取就诊诊断信息
    @GET("XVisit/providerVisit/{visitInfoType}/{visitXID}")
    Observable<BaseResponse<List<ItemDiagnosis>>> getVisitInfo(@Path("visitInfoType") String visitInfoType,
                                                          @Path("visitXID") String serialNo,
                                                          @Query("isEditDiagnosis") boolean isEditDiagnosis,
                                                          @Query("typeId") String type);

    /**
     * 查询历史病历
     */
    @GET("XVisit/providerVisit/list/visitNote")
    Observable<BaseResponse<Map<String, List<ItemOnlineMedicalRecord>>>> listVisitNotes(@Query("patientXID") String patientXID,
                                                                                    @Query("pageIndex") int pageIndex);

    /**
     * 从his系统获取患者诊断信息
     *
     * @param serialNo 就诊编号
     * @param school   医院id
     */
    @GET("XPatient/patient/patientClinicalMedicalRecordInformation/{patientId}/{hisType}")
    Observable<BaseResponse<Map<String, List<ItemHisDiagnosis>>>> getHisDiagnoses(@Path("patientId") String patientId,
                                                                              @Path("hisType") String type,
                                                                              @Query("visitId") String serialNo,
                                                                              @Query("organizationId") String school);

    /**
     * 首诊或复诊的时候保存诊断信息
     *
     * @param serialNo 就诊编号
     * @param type     诊断类型
     * @param list     用户保存添加诊断列表
     */
    @POST("XDiagnosis/{visitID}")
    Observable<BaseResponse<List<ItemDiagnosis>>> saveDiagnoses(@Path("visitID") String serialNo,
                                                            @Query("typeId") String type,
                                                            @Body List<CreateDiagnosisRequest> list);

    /**
     * 搜索诊断信息
     *
     * @param keyword   搜索关键词
     * @param page      页码
     * @param pageSize  页大小
     * @param serialNo  就诊编号
     * @param school    医院id
     * @param visitType 类型
     */
    @GET("XDiagnosis/search/{keyword}")
    Observable<BaseResponse<List<ItemDiagnosisInformation>>> searchDiagnoses(@Path("keyword") String keyword,
                                                                        @Query("pageIndex") int page,
                                                                        @Query("pageSize") int pageSize,
                                                                        @Query("visitId") String serialNo,
                                                                        @Query("xidOrganization") String school,
                                                                        @Query("typeId") String visitType);

    /**
     * 保存当前接诊的病历
     */
    @HttpTimeout(15)
    @POST("XVisit/providerVisit/complex/saveVisitMedicRecord")
    Observable<BaseResponse<ItemVisitMedicRecord>> saveVisitMedicRecord(@Body CreateMedicRecordRequest request);

    /**
     * 查询健康档案
     * <p>
     * patientId:病人ID
     */
    @GET("XPatient/patient/heathNote/list/{patientId}")
    Observable<BaseResponse<Map<String, List<ItemHisMedicalRecord>>>> listHisMedicalRecords(@Path("patientId") String patientId,
                                                                                       @Query("organizationId") String school);

    /**
     * 保存基础诊断
     */
    @POST("XDiagnosis/optional/baseDiagnosis/{XID}")
    Observable<BaseResponse<StringValue>> saveBaseDiagnosis(@Path("XID") String content);

    /**
     * 删除偏好
     */
    @DELETE("XDiagnosis/optional/preference/{XID}")
    Observable<BaseResponse<Boolean>> deletePreference(@Path("XID") String content);

    /**
     * 获取是否为首次编辑
     */
    @GET("XVisit/providerVisit/medicalRecord/isFirstlyEdit")
    Observable<BaseResponse<Boolean>> checkFirstlyEdit(@Query("patientXID") String patientXID,
                                          @Query("visitXID") String visitXID);

    /**
     * 获取病历及诊断信息
     */
    @GET("XVisit/Consulation/visitMedicRecord")
    Observable<BaseResponse<ItemVisitMedicRecord>> getVisitMedicRecord(@Query("patientID") String patientXID,
                                           @Query("visitID") String visitXID);

    /**
     * 获取可选择诊断
     */
    @GET("XDiagnosis/optional/diagnosisList")
    Observable<BaseResponse<List<ItemDiagnosis>>> getDiagnosisList(@Query("visitId") String serialNo, @Query("typeId") String type);

    /**
     * 查询健康档案
     * <p>
     * serialNo:就诊编号
     */
    @GET("XPatient/patient/heathNote/list")
    Observable<BaseResponse<Map<String, List<ItemHisMedicalRecord>>>> listMedicalRecords(@Query("visitSerialNo") String serialNo,
                                                                                    @Query("inOutHospFlag") String type,
                                                                                    @Query("organizationId") String school);

}
