package ecg;

import com.module.data.http.response.BaseResponse;
import com.module.data.model.ecg.CommitEcgDiagnose;
import com.module.data.model.ecg.EcgDetail;
import com.module.data.model.ecg.ItemEcg;
import com.module.data.model.ecg.RefuseRequest;
import com.module.data.model.ecg.UpdateEcgStatusRequest;

import fq.a_2;
import fq.f;
import fq.o_2;
import fq.s_2;
import fq.t_2;

import java.util.List;

import om.g_2;

/**
 * ECG 相关接口
 */
public interface EcgService {

    /**
     * Shares its path with getPatientEcgList. EcgRepository passes "provider" for the role
     * segment, and the id goes under providerId.
     */
    @f( "XTelecardiology/telecardiology/{role}/telecardiology/list")
    g_2<BaseResponse<List<ItemEcg>>> getProviderEcgList(@s_2("role") String roleType,
                                                          @t_2("providerId") String providerId,
                                                          @t_2("statusId") Integer statusId
    );

    /**
     * EcgRepository passes "patient" for the role segment, and the id goes under patientId.
     */
    @f( "XTelecardiology/telecardiology/{role}/telecardiology/list")
    g_2<BaseResponse<List<ItemEcg>>> getPatientEcgList(@s_2("role") String roleType,
                                                         @t_2("patientId") String patientId,
                                                         @t_2("statusId") Integer statusId
    );

    @f("XTelecardiology/telecardiology/{visitId}")
    g_2<BaseResponse<EcgDetail>> getEcgDetail(@s_2("visitId") String visitId);

    /**
     * The diagnosis, status update and refuse calls each return a Boolean wrapped in BaseResponse.
     */
    @o_2("XTelecardiology/telecardiology/complex/diagnosisTelecardiology")
    g_2<BaseResponse<Boolean>> postDiagnosis(@a_2 CommitEcgDiagnose diagnoseMap
    );

    @o_2("XTelecardiology/telecardiology/complex/updateTelecardiologyVisitStatus")
    g_2<BaseResponse<Boolean>> postStatusUpdate(@a_2 UpdateEcgStatusRequest updateStatusRequest);

    @o_2("XTelecardiology/telecardiology/complex/refuseTelecardiologyReview")
    g_2<BaseResponse<Boolean>> postRefuseReview(@a_2 RefuseRequest refuseRequest);
}
