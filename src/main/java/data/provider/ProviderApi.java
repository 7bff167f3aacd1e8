package data.provider;

import com.module.data.http.request.ExpertiseRequest;
import com.module.data.http.request.NoDisturbRequest;
import com.module.data.http.request.ProviderIDListRequest;
import com.module.data.http.request.ProviderServiceRequest;
import com.module.data.http.request.ScheduleProviderListTimeRequest;
import com.module.data.http.request.VisitOrganizationUnitRequest;
import com.module.data.http.response.BaseResponse;
import com.module.data.model.base.ItemFilter;
import com.module.data.model.income.IncomeListEntity;
import com.module.data.model.income.ItemTransactionsFilterTag;
import com.module.data.model.income.WithDrawMoneyListEntity;
import com.module.data.model.organization_group.ItemStaffOrganizationUnit;
import com.module.data.model.provider.ItemProviderExpertise;
import com.module.data.model.provider.ItemService;
import com.module.data.model.provider.ItemTransactions;
import com.module.data.model.schedule.ItemScheduleSlotLength;
import com.module.entities.base.ImageUpload;
import com.module.entities.income.ProviderBankCardInfo;
import com.module.entities.income.ProviderIncomingConfiguration;
import com.module.entities.provider.Provider;
import com.module.entities.provider.ProviderCurrentMonthSummaryEntity;
import com.module.entities.provider.schedule.SchedulePlanBreakTimeEnabled;
import com.module.entities.visit.fast.TodayScheduleProviderTime;
import com.module.entities.withdraw_money.CreateWithdrawMoneyEntity;
import com.module.entities.withdraw_money.CreateWithdrawMoneyRequest;

import fq.a_2;
import fq.f;
import fq.l_2;
import fq.o_2;
import fq.q_2;
import fq.s_2;
import fq.t_2;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import om.g_2;

/**
 * Endpoints for provider, schedule and billing data. ProviderRepository recreates this interface
 * whenever the base URL changes, so callers should go through the repository rather than holding
 * an instance.
 */
public interface ProviderApi {

    @f("XConfiguration/configuration/android/patient/appUrl")
    g_2<BaseResponse<String>> getAppUrl();

    @o_2("XStaff/organizationUnit/complex/getCurrentVisitOrganizationUnit")
    g_2<BaseResponse<ItemStaffOrganizationUnit>> getCurrentVisitOrganizationUnit(
            @a_2 VisitOrganizationUnitRequest request);


    @o_2("XProvider/providerService")
    g_2<BaseResponse<ItemService>> getProviderService(@a_2 ProviderServiceRequest request);

    @o_2("XBilling/providerBill/withdrawal/complex/insert")
    g_2<BaseResponse<CreateWithdrawMoneyEntity>> createWithdrawal(@a_2 CreateWithdrawMoneyRequest request);

    @f("XSchedule/providerSchedulePlan/provider/{providerID}/slotLength")
    g_2<BaseResponse<ItemScheduleSlotLength>> getSlotLength(
            @s_2("providerID") String providerId);

    @o_2("XSchedule/providerSchedulePlan/complex/getFastVisitScheduledOrganizationList/{visitTypeId}")
    g_2<BaseResponse<List<ItemFilter>>> getFastVisitOrganizations(
            @s_2("visitTypeId") String xidVisitType
    );


    @f("XBilling/providerBill/withdrawal/amount")
    g_2<BaseResponse<WithDrawMoneyListEntity>> getWithdrawAmount(
            @t_2("providerId") String xidProvider
    );


    /**
     * ProviderRepository wraps each returned Provider in an ItemProvider. Each provider's XID then
     * feeds the follow-up expertise, consultation and schedule requests.
     */
    @o_2("XSchedule/providerSchedulePlan/complex/getFastVisitScheduledProviderListByVisitType/{visitTypeId}")

    g_2<BaseResponse<List<Provider<ItemService, ItemStaffOrganizationUnit>>>> getFastVisitProviders(
            @s_2("visitTypeId") String visitTypeId,
            @t_2("organizationId") String organizationId
    );

    /**
     * year goes into the path as a string, so the caller decides its format.
     */
    @f("XBilling/providerBill/withdrawal/list/{xidProvider}/year/{year}")
    g_2<BaseResponse<Map<String, List<ItemTransactions>>>> getWithdrawList(
            @s_2("xidProvider") String xidProvider,
            @s_2("year") String year
    );

    @f("XBilling/providerBill/incoming/complex/getProviderIncomingConfiguration")
    g_2<BaseResponse<ProviderIncomingConfiguration>> getIncomingConfiguration();

    @f("XBilling/providerBill/wallet/provider/{providerId}/bankAccount")
    g_2<BaseResponse<ProviderBankCardInfo>> getBankAccount(
            @s_2("providerId") String xidProvider);

    @f("XBilling/providerBill/incoming/currentMonthSummary/{providerId}")
    g_2<BaseResponse<ProviderCurrentMonthSummaryEntity>> getCurrentMonthSummary(
            @s_2("providerId") String xidProvider);


    @f("XProvider/providerService/provider/{providerXID}/serviceType/{serviceTypeXID}")
    g_2<BaseResponse<ItemService>> getProviderServiceByType(@s_2("providerXID") String providerXID, @s_2("serviceTypeXID") String serviceTypeXID);

    /**
     * The result map is keyed by provider ID. ProviderRepository looks up each provider's
     * expertise list in it.
     */
    @o_2("XSpecialty/providerExpertise/complex/getProviderExpertiseListByProviderXIDList")
    g_2<BaseResponse<Map<String, List<ItemProviderExpertise>>>>
    getExpertiseByProviders(@a_2 ProviderIDListRequest request);

    @f("XSchedule/providerSchedulePlan/configuration/isSchedulePlanBreakTimeEnabled")
    g_2<BaseResponse<SchedulePlanBreakTimeEnabled>> isBreakTimeEnabled();

    /**
     * Shares its path with getBankAccount. The card info is the payload, and the reply is a plain
     * string.
     */
    @o_2("XBilling/providerBill/wallet/provider/{providerId}/bankAccount")
    g_2<BaseResponse<String>> updateBankAccount(@s_2("providerId") String xidProvider, @a_2 ProviderBankCardInfo info);

    /**
     * ProviderRepository builds the part under the form name "picture".
     */
    @l_2
    @o_2("XProvider/provider/photo/{providerID}")
    g_2<BaseResponse<ImageUpload>> uploadPhoto(
            @s_2("providerID") String xidProvider,
            @q_2 MultipartBody.Part file);

    /**
     * ProviderRepository sends a map with the single key "residentId".
     */
    @o_2("XProvider/provider/complex/identification/verified")
    g_2<BaseResponse<Boolean>> verifyResidentIdentification(@a_2 Map<String, String> map);

    @f("XSpecialty/providerExpertise/list/{providerID}")
    g_2<BaseResponse<List<ItemProviderExpertise>>> getExpertiseList(@s_2("providerID") String providerID);

    @f("XBilling/providerBill/incoming/list/{providerId}")
    g_2<BaseResponse<IncomeListEntity>> getIncomeList(
            @s_2("providerId") String xidProvider,
            @t_2("typeId") String incomingTypeXID,
            @t_2("startDate") String startDate,
            @t_2("endDate") String endDate
    );

    @o_2("XSchedule/providerSchedulePlan/complex/getFastVisitScheduledSubDepartmentList/{organizationId}/{visitTypeId}")
    g_2<BaseResponse<List<ItemFilter>>> getScheduleDepartments(
            @s_2("organizationId") String organizationId,
            @s_2("visitTypeId") String visitTypeId
    );

    @f("XProvider/provider/qrCode/address")
    g_2<BaseResponse<String>> getQrCodeAddress();

    @o_2("XProvider/provider/noDisturbConfiguration")
    g_2<BaseResponse<Provider<ItemService, ItemStaffOrganizationUnit>>> updateNoDisturbConfiguration(@a_2 NoDisturbRequest request);

    /**
     * Shares its path with getExpertiseList. Only the annotation and the list argument tell the
     * two calls apart.
     */
    @o_2("XSpecialty/providerExpertise/list/{providerID}")
    g_2<BaseResponse<List<ItemProviderExpertise>>> updateExpertise(
            @s_2("providerID") String providerID,
            @a_2 List<ExpertiseRequest> requests
    );

    /**
     * The payload is a bare list of provider IDs. The result maps each ID to a count, which the
     * repository unboxes to int.
     */
    @o_2("XProvider/provider/list/consultationsCounter")
    g_2<BaseResponse<Map<String, Integer>>> getConsultationsCounter(@a_2 List<String> request);

    @o_2("XStaff/organizationUnit/complex/changeVisitOrganizationUnit")
    g_2<BaseResponse<ItemStaffOrganizationUnit>> changeVisitOrganizationUnit(@a_2 VisitOrganizationUnitRequest request);

    /**
     * Shares its path with getSlotLength. ProviderRepository sends a one-entry map under the key
     * "slotLength".
     */
    @o_2("XSchedule/providerSchedulePlan/provider/{providerID}/slotLength")
    g_2<BaseResponse<ItemScheduleSlotLength>> updateSlotLength(
            @s_2("providerID") String providerID,
            @a_2 Map<String, Integer> map);

    @f("XSchedule/providerSchedulePlan/slotLengthList")
    g_2<BaseResponse<List<ItemScheduleSlotLength>>> getSlotLengthList();

    /**
     * An untyped map. updateProviderComment sends only "XID" and "comment" in it.
     */
    @o_2("XProvider/provider")
    g_2<BaseResponse<Provider<ItemService, ItemStaffOrganizationUnit>>> updateProvider(
            @a_2 Map map
    );

    @o_2("XStaff/organizationUnit/complex/getVisitOrganizationUnitList")
    g_2<BaseResponse<List<ItemStaffOrganizationUnit>>> getVisitOrganizationUnits(@a_2 VisitOrganizationUnitRequest request);

    @f("XBilling/providerBill/incoming/list/providerIncomeType")
    g_2<BaseResponse<List<ItemTransactionsFilterTag>>> getProviderIncomeTypes();

    @f("XVisit/providerVisit/triage/visit/{visitID}/{providerXID}")
    g_2<BaseResponse<Boolean>> getTriageStatus(
            @s_2("visitID") String visitID,
            @s_2("providerXID") String providerXID);

    /**
     * Keyed by provider ID, like getExpertiseByProviders. The request carries visit type, schedule
     * item type and the provider ID list.
     */
    @o_2("XSchedule/providerSchedulePlan/list")
    g_2<BaseResponse<Map<String, List<TodayScheduleProviderTime>>>>
    getScheduleList(@a_2 ScheduleProviderListTimeRequest request);
}
