package app.accompany;

import com.module.data.http.request.AccompanyCardRequest;
import com.module.data.http.request.CheckAccompanyCard;
import com.module.data.http.request.UpdateAccompanyCardRequest;
import com.module.data.http.response.BaseResponse;
import com.module.data.model.accompany_card.ItemAccompanyCard;
import com.module.data.model.accompany_card.ItemAccompanyCardOrganization;
import com.module.entities.accompany_card.AccompanyCard;
import com.module.entities.accompany_card.AccompanyCardConfig;
import com.module.entities.base.BasePager;

import fq.a_2;
import fq.f;
import fq.o_2;
import fq.s_2;
import fq.t_2;

import java.util.List;

import om.g_2;

/**
 * Every method returns a BaseResponse-wrapped payload, and the repository hands each one unchanged
 * to handleApiSubscribe.
 */
public interface AccompanyCardApi {

    @o_2("XPatient/patientIdentifier/complex/getRequestedAccompanyCardManagementList")
    g_2<BaseResponse<BasePager<ItemAccompanyCard>>> getRequestedManagementList(@a_2 AccompanyCardRequest request);

    /**
     * The "{id}" placeholder must match the annotation name "id". The repository passes an
     * accompany card id here, although the parameter is named patientIdentifierXId.
     */
    @f("XPatient/patientIdentifier/accompanyCard/{id}")
    g_2<BaseResponse<ItemAccompanyCard>> getAccompanyCard(@s_2("id") String patientIdentifierXId,
                                                          @t_2("organizationId") String organizationId);

    /**
     * Takes no parameters, so the repository's getRequestedCount forwards only the callback.
     */
    @f("XPatient/patientIdentifier/requestedAccompanyCardCount")
    g_2<BaseResponse<Integer>> getRequestedCount();

    @o_2("XPatient/patientIdentifier/complex/getRequestedAccompanyCardList")
    g_2<BaseResponse<BasePager<ItemAccompanyCard>>> getRequestedList(@a_2 AccompanyCardRequest request);

    @o_2("XPatient/patientIdentifier/complex/getConfigurationMap")
    g_2<BaseResponse<AccompanyCardConfig>> getConfiguration(@t_2("organizationId") String organizationId);

    /**
     * Returns the reviewed AccompanyCard, while the two update calls return only a Boolean.
     */
    @o_2("XPatient/patientIdentifier/accompanyCard/review")
    g_2<BaseResponse<AccompanyCard>> reviewAccompanyCard(@a_2 CheckAccompanyCard body,
                                                         @t_2("organizationId") String organizationId);


    /**
     * Returns a plain List rather than a BasePager page.
     */
    @o_2("XPatient/patientIdentifier/complex/getWardList")
    g_2<BaseResponse<List<ItemAccompanyCardOrganization>>> getWardList(@a_2 AccompanyCardRequest request, @t_2("organizationId") String organizationId);

    /**
     * Both updates take the same UpdateAccompanyCardRequest and differ only in path.
     */
    @o_2("XPatient/patientIdentifier/complex/updateExpirationDate")
    g_2<BaseResponse<Boolean>> updateExpirationDate(@a_2 UpdateAccompanyCardRequest request);

    @o_2("XPatient/patientIdentifier/complex/updateAccompanyCardStatus")
    g_2<BaseResponse<Boolean>> updateAccompanyCardStatus(@a_2 UpdateAccompanyCardRequest request);

}
