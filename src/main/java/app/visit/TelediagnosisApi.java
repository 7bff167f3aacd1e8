package app.visit;

import com.module.data.http.request.CreateTelediagnosisReferralRequest;
import com.module.data.http.request.UpdateTelediagnosisReferralRequest;
import com.module.data.http.response.BaseResponse;
import com.module.data.model.department.ItemOrganizeUnit;
import com.module.data.model.provider.ItemProvider2;
import com.module.data.model.visit.telediagnosis.ItemTelecardiologyExternalReport;
import com.module.data.model.visit.telediagnosis.ItemTelediagnosis;
import com.module.entities.base.BasePager;

import fq.a_2;
import fq.f;
import fq.o_2;
import fq.s_2;
import fq.t_2;

import java.util.List;
import java.util.Map;

import om.g_2;

/**
 * All paths are relative, so they resolve against the Retrofit instance that created this
 * interface.
 */
public interface TelediagnosisApi {


    @o_2("XReferral/XProviderTelecardiologyReferral/complex/create")
    g_2<BaseResponse<ItemTelediagnosis>> createCardiologyReferral(@a_2 CreateTelediagnosisReferralRequest creator);

    @o_2("XReferral/XProviderTelecardiologyReferral/complex/searchResultList")
    g_2<BaseResponse<BasePager<ItemTelediagnosis>>> searchCardiologyReferrals(@a_2 Map<String, Object> map);

    /**
     * {type} takes outgoingList or incomingList from the controller. The map holds only Integer
     * values (paging and status).
     */
    @o_2("XReferral/XProviderTelecardiologyReferral/complex/{type}")
    g_2<BaseResponse<BasePager<ItemTelediagnosis>>> listCardiologyReferrals(@s_2("type") String type, @a_2 Map<String, Integer> map);

    @o_2("XReferral/XProviderTelecardiologyReferral/complex/updateStatus")
    g_2<BaseResponse<ItemTelediagnosis>> updateCardiologyStatus(@a_2 UpdateTelediagnosisReferralRequest updateReq);

    /**
     * {id} receives the referral id, and fromIncoming carries the controller's fromTransferOutList
     * flag.
     */
    @f("XReferral/XProviderTelecardiologyReferral/{id}")
    g_2<BaseResponse<ItemTelediagnosis>> getCardiologyReferral(@s_2("id") String id, @t_2("fromIncoming") boolean fromIncoming);

    @f("XReferral/XProviderTelecardiologyReferral/complex/externalReport/list")
    g_2<BaseResponse<List<ItemTelecardiologyExternalReport>>> getCardiologyExternalReports(@t_2("patientId") String patientId);

    @f("XReferral/XProviderTelecardiologyReferral/transferInOrganizationUnit/list")
    g_2<BaseResponse<List<ItemOrganizeUnit>>> getCardiologyOrganizeUnits();

    /**
     * This is the only XPatient endpoint. It takes organizationId outside the map, together with
     * paging and statusId.
     */
    @o_2("XReferral/XPatientTelecardiologyReferral/complex/list")
    g_2<BaseResponse<BasePager<ItemTelediagnosis>>> listPatientCardiologyReferrals(@a_2 Map<String, Object> map,@t_2("organizationId") String pid);





    @o_2("XReferral/XProviderTeleradiologyReferral/complex/create")
    g_2<BaseResponse<ItemTelediagnosis>> createRadiologyReferral(@a_2 CreateTelediagnosisReferralRequest creator);

    @o_2("XReferral/XProviderTeleradiologyReferral/complex/searchResultList")
    g_2<BaseResponse<BasePager<ItemTelediagnosis>>> searchRadiologyReferrals(@a_2 Map<String, Object> map);

    @o_2("XReferral/XProviderTeleradiologyReferral/complex/{type}")
    g_2<BaseResponse<BasePager<ItemTelediagnosis>>> listRadiologyReferrals(@s_2("type") String type, @a_2 Map<String, Integer> map);

    @o_2("XReferral/XProviderTeleradiologyReferral/complex/updateStatus")
    g_2<BaseResponse<ItemTelediagnosis>> updateRadiologyStatus(@a_2 UpdateTelediagnosisReferralRequest updateReq);

    @f("XReferral/XProviderTeleradiologyReferral/{id}")
    g_2<BaseResponse<ItemTelediagnosis>> getRadiologyReferral(@s_2("id") String id, @t_2("fromIncoming") boolean fromIncoming);

    /**
     * Radiology reports reuse the ItemTelecardiologyExternalReport model.
     */
    @f("XReferral/XProviderTeleradiologyReferral/complex/externalReport/list")
    g_2<BaseResponse<List<ItemTelecardiologyExternalReport>>> getRadiologyExternalReports(@t_2("patientId") String patientId);

    /**
     * Only radiology has a single-report detail lookup and a provider list.
     */
    @f("XReferral/XProviderTeleradiologyReferral/complex/externalReportDetail")
    g_2<BaseResponse<ItemTelecardiologyExternalReport>> getRadiologyExternalReportDetail(@t_2("externalReportId") String externalReportId);

    @f("XReferral/XProviderTeleradiologyReferral/transferInOrganizationUnit/list")
    g_2<BaseResponse<List<ItemOrganizeUnit>>> getRadiologyOrganizeUnits();

    @f("XReferral/XProviderTeleradiologyReferral/transferInProvider/list")
    g_2<BaseResponse<List<ItemProvider2>>> getRadiologyProviders();


}
