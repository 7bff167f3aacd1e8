/*
 * Declares the Retrofit endpoints the provider app uses for patient data: verification messages,
 * relationship and favorite status, reading, grouping and editing tags, patient search and
 * creation, and hospital visit and medication records. Each method maps to one relative URL. @Path
 * arguments fill the {placeholders}, @Query arguments are appended to the URL, and @Body arguments
 * are serialized by the converter configured on the Retrofit instance. Every call returns an
 * RxJava 3 Observable wrapping a BaseResponse, so no request is sent until a caller subscribes.
 * The payload type is the generic argument of BaseResponse, and nothing here keeps state between
 * calls.
 */
package com.aldenex.medical.provider.patient;

import com.module.data.http.request.AddTagPatientListRequest;
import com.module.data.http.request.CreatePatientRequest;
import com.module.data.http.request.IdentifyCodeRequest;
import com.module.data.http.request.PatientTagRequest;
import com.module.data.http.response.BaseResponse;
import com.module.data.model.data_platform.ItemHisVisit;
import com.module.data.model.data_platform.medication.ItemHisMedication;
import com.module.data.model.patient.ItemPatient;
import com.module.data.model.patient.tag.ItemBaseTagType;
import com.module.data.model.patient.tag.ItemPatientBaseTag;
import com.module.data.model.patient.tag.ItemPatientManagementTagList;
import com.module.data.model.patient.tag.ItemPatientMenuTag;
import com.module.data.model.patient.tag.ItemWechatGroupTag;
import com.module.entities.base.Information;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

public interface PatientApi {
    /**
     * Posts the verification-code request as the body and yields the server's Boolean result.
     */
    @POST("XProvider/provider/complex/sendPatientVerifiedMsg")
    Observable<BaseResponse<Boolean>> sendPatientVerifiedMessage(@Body IdentifyCodeRequest request);

    /**
     * Checks whether the patient is connected to the current provider; the argument fills the
     * {patientXID} segment.
     */
    @GET("XVisit/providerVisit/patientConnection/{patientXID}/isRelated")
    Observable<BaseResponse<Boolean>> isPatientRelated(@Path("patientXID") String patientXID);

    /**
     * The argument is named patientXID but fills the {patientID} segment, because Retrofit matches
     * by the annotation value, not by the parameter name.
     */
    @GET("XProvider/provider/patient/{patientID}/isFavorite")
    Observable<BaseResponse<Boolean>> isPatientFavorite(@Path("patientID") String patientXID);

    /**
     * favouriteOperate is sent as a raw path segment, so the URL itself chooses the operation
     * rather than a request body.
     */
    @POST("XProvider/provider/patient/{patientID}/favorite/{favouriteOperate}")
    Observable<BaseResponse<Boolean>> setPatientFavorite(@Path("patientID") String patientId, @Path("favouriteOperate") String favouriteOperate);

    /**
     * 获取患者标签
     * @param patientId 患者主键
     * @return 标签list
     */
    @GET("XProvider/provider/patient/{patientID}/tag/list")
    Observable<BaseResponse<List<ItemPatientMenuTag>>> getPatientMenuTags(@Path("patientID") String patientId);

    /**
     * 获取医生与患者相关的标签列表及相关分组
     *
     * @return 标签列表及其分组
     */
    @GET("XProvider/provider/baseTagListNew/{providerID}/{patientID}")
    Observable<BaseResponse<List<ItemBaseTagType>>> getBaseTagListNew(@Path("providerID") String providerID, @Path("patientID") String patientID);

    /**
     * 获取患者标签及标签分组
     * @param patientXID 患者标识
     * @return Map<标签分组，Map<标签名,标签>>
     */
    @GET("XProvider/provider/patientTagList/{patientID}")
    Observable<BaseResponse<Map<String, Map<String, List<ItemPatientMenuTag>>>>> getPatientTagListGrouped(@Path("patientID") String patientXID);

    /**
     * 获取医生授予给患者的标签及标签分组
     *
     * @param patientXID 患者标识
     * @return Map<标签分组，Map<标签名,标签>>
     */
    @GET("XProvider/provider/patientTagListAddByCurrentProvider/{patientXID}")
    Observable<BaseResponse<Map<String, Map<String, List<ItemPatientMenuTag>>>>> getPatientTagListAddByCurrentProvider(@Path("patientXID") String patientXID);

    /**
     * 批量获取患者标签
     *
     * @param patientXIDList 患者主键列表
     * @return Map<String, List<ItemPatientMenuTag>>
     */
    @POST("XProvider/provider/complex/getPatientTagListByPatientXIDList")
    Observable<BaseResponse<Map<String, List<ItemPatientMenuTag>>>> getPatientTagListByPatientXids(@Body List<String> patientXIDList);

    /**
     * Takes no arguments and returns an Information object that describes the patient-tag access
     * element.
     */
    @GET("XAccess/access/element/patientTag")
    Observable<BaseResponse<Information>> getPatientTagAccessElement();
    /**
     * Both values are query parameters, and Retrofit leaves a parameter out of the URL when its
     * value is null.
     */
    @GET("XEnterpriseWeChat/complex/getPatientTagGroupList")
    Observable<BaseResponse<List<ItemWechatGroupTag>>> getPatientTagGroups(@Query("patientId") String patientId, @Query("organizationId") String organizationId);

    /**
     * 获取标签类型（对应标签分组）
     * @return 标签类型
     */
    @GET("XTag/tagCategoryList/provider/{providerID}")
    Observable<BaseResponse<List<ItemBaseTagType>>> getTagCategoriesByProvider(@Path("providerID") String providerID);

    /**
     * 创建/编辑标签类型（对应标签分组）
     *
     * @return 标签类型
     */
    @POST("XTag/tagCategoryList/update")
    Observable<BaseResponse<ItemBaseTagType>> updateTagCategory(@Body ItemBaseTagType tagType);

    /**
     * 对病人打标签
     *
     * @param body 打标签请求体
     * @return 操作结果
     */
    @POST("XProvider/provider/tagging")
    Observable<BaseResponse<Boolean>> tagPatient(@Body PatientTagRequest body);

    /**
     * 获取标签
     * @return 标签列表
     */
    @GET("XPatientManagement/patientTag/getBaseTagList")
    Observable<BaseResponse<List<ItemPatientManagementTagList>>> getBaseTagList();

    /**
     * 删除标签
     * @param tagXID 标签主键
     * @return 操作结果
     */
    @DELETE("XTag/tag/{commonTagXid}")
    Observable<BaseResponse<Boolean>> deleteTag(@Path("commonTagXid") String tagXID);

    /**
     * 删除标签分组/类别
     *
     * @param groupXid 标签类型主键
     * @return 操作结果
     */
    @DELETE("XTag/tagCategory/{commonTagXid}")
    Observable<BaseResponse<Boolean>> deleteBaseTagType(@Path("commonTagXid") String groupXid);

    /**
     * 通过关键词搜索标签类型列表
     * 显示当前签约机构下的标签分组
     */
    @GET("XTag/tagCategory/searchSuborganizationTag")
    Observable<BaseResponse<List<ItemBaseTagType>>> searchSuborganizationTagTypes(@Query("searchKey") String groupName);

    /**
     * 通过关键词搜索标签类型列表
     */
    @GET("XTag/tagCategory/search")
    Observable<BaseResponse<List<ItemBaseTagType>>> searchTagCategories(@Query("searchKey") String groupName);

    /**
     * 群发患者标签
     *
     * @param req AddTagPatientListRequest
     */
    @POST("XPatientManagement/taggingPatients")
    Observable<BaseResponse<List<ItemPatient>>> tagPatients(@Body AddTagPatientListRequest req);

    /**
     * Fetches the patient's portrait tags, passing the id as the patientId query parameter.
     */
    @GET("XPatientManagement/complex/patientTag/getPatientPortraitTagList")
    Observable<BaseResponse<List<ItemPatientBaseTag>>> getPatientPortraitTags(@Query("patientId") String patientId);

    /**
     * 按关键词搜索患者
     *
     * @param keyword String
     * @param isConsultationVisit 是否只显示建立过会话的患者
     * @param isRelatedWithLoginProvider 是否只显示跟当前登录医生相关的患者
     * @param groupId 当前签约机构主键
     * @param subGroupId 当前签约科室主键
     * @param page 页码
     * @param pageSize 每页数量
     */
    @GET("XPatient/patient/searchResult/{keyword}")
    Observable<BaseResponse<List<ItemPatient>>> searchPatients(@Path("keyword") String keyword,
                                                             @Query("isConsultationVisit") boolean isConsultationVisit,
                                                             @Query("isRelatedWithLoginProvider") boolean isRelatedWithLoginProvider,
                                                             @Query("groupId") String groupId,
                                                             @Query("subGroupId") String subGroupId,
                                                             @Query("pageIndex") int page,
                                                             @Query("pageSize") int pageSize);


    /**
     * The reply body is deserialized into the newly created patient as an ItemPatient.
     */
    @POST("XProvider/provider/complex/createPatient")
    Observable<BaseResponse<ItemPatient>> createPatient(@Body CreatePatientRequest request);

    /**
     * Shares its URL template with getClinicalMedicalRecord but sends no visitId and reads the map
     * values as ItemHisVisit lists. The same endpoint is therefore deserialized into visit records
     * here and into medication records there.
     */
    @GET("XPatient/patient/patientClinicalMedicalRecordInformation/{patientId}/{hisType}")
    Observable<BaseResponse<Map<String, List<ItemHisVisit>>>> getHisVisitRecords(@Path("patientId") String patientID,
                                                                                   @Path("hisType") String hisType,
                                                                                   @Query("organizationId") String organizationId);

    /**
     * 收藏多个患者
     */
    @POST("XPatientManagement/collectionToFavoritePatient")
    Observable<BaseResponse<List<ItemPatient>>> collectPatientsToFavorite(@Body List<String> patientXIDList);

    /**
     * 获取患者临床医学历史资料
     */
    @GET("XPatient/patient/patientClinicalMedicalRecordInformation/{patientId}/{hisType}")
    Observable<BaseResponse<Map<String, List<ItemHisMedication>>>> getClinicalMedicalRecord(@Path("patientId") String patientId,
                                                                                   @Path("hisType") String hisType,
                                                                                   @Query("visitId") String visitId,
                                                                                   @Query("organizationId") String organizationId);
}
