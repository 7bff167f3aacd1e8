/*
 * Wraps the Retrofit interface HealthRecordApi behind one shared object, so screens can request
 * health-record, vital-sign, nutrition, care-team and follow-up data with plain arguments and an
 * HttpCallback. Most methods build the request, sometimes packing arguments into a map through
 * ParamsBuilder, and pass the resulting Observable to the inherited subscribe together with the
 * callback. A few methods build their own RxJava chain instead. They unwrap the response with
 * BaseResponse::fillRes, turn a successful payload into list items or a joined string, send
 * failures to dispatchResultAsync, and finish with the inherited transformers and
 * createObserver(callback). The service proxy is shared state, and it is rebuilt whenever
 * NetworkManager reports a base URL change.
 */
package app.api;

import android.text.TextUtils;

import com.module.data.http.request.AddDiabeteRequest;
import com.module.data.http.request.BloodSugarOrPressureListRequest;
import com.module.data.http.request.CommonPageRequest;
import com.module.data.http.request.CreateNutritionRequest;
import com.module.data.http.request.CreateVitalSignRequest;
import com.module.data.http.request.EnergyMeasurementRequest;
import com.module.data.http.request.HealthRecordTrendRequest;
import com.module.data.http.request.SendHealthPackageRequest;
import com.module.data.http.request.SleepRecordRequest;
import com.module.data.http.request.VisitNote;
import com.module.data.http.request.VitalSignTargetRequest;
import com.module.data.http.request.health_manager.PatientWarningRequest;
import com.module.data.http.response.BaseResponse;
import com.module.data.model.base.ItemFilter;
import com.module.data.model.base.ItemRecyclerSelector;
import com.module.data.model.health_record.ItemWeightRecord;
import com.module.data.model.medical_record.ItemStructureMedicalHistoryRecord;
import com.module.entities.medical_record.SavePersonalHistoryBody;
import com.module.entities.ItemResult;
import com.module.entities.health_record.BloodOxygenRecord;
import com.module.entities.health_record.BloodPressureRecord;
import com.module.entities.health_record.BloodSugarRecord;
import com.module.entities.health_record.HealthRecordInterpretComplex;
import com.module.entities.health_record.HeartRateRecord;
import com.module.util.CollectionUtils;
import com.module.util.DateUtils;

import app.net.HttpCallback;
import app.net.HttpResult;
import app.net.ParamsBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

import api.ApiErrorHandler;
import api.NetworkManager;

/**
 * Response handling, the subscribe helper and the transformers used by the custom chains all come
 * from ApiErrorHandler. This class adds only request building and payload shaping.
 */
public class HealthRecordService extends ApiErrorHandler {
	/**
	 * Created eagerly when the class loads. Creating it runs initService, so a Retrofit instance
	 * must be available from NetworkManager by then.
	 */
	public static final HealthRecordService instance = new HealthRecordService();

	/**
	 * Returns the same static object on every call. The constructor is public, though, and each
	 * object built through it creates its own proxy and registers its own listener.
	 */
	public static HealthRecordService getInstance() {
		return instance;
	}

	/**
	 * Read at the moment a request method runs. An Observable obtained before a base URL change
	 * keeps the proxy it was created from; only later calls pick up the replacement.
	 */
	public HealthRecordApi service;
	/**
	 * Keeps service pointing at the current base URL by creating a fresh proxy from
	 * NetworkManager.getRetrofit() each time the URL changes.
	 */
	public final NetworkManager.NetworkListener serviceListener = new NetworkManager.NetworkListener() {
		@Override
		public void onBaseUrlChanged() {
			service = NetworkManager.getRetrofit().create(HealthRecordApi.class);
		}
	};

	public HealthRecordService() {
		initService();
	}

	/**
	 * Builds the proxy first and registers the listener second, so service is already set before
	 * any URL-change callback can replace it.
	 */
	public void initService() {
		this.service = NetworkManager.getRetrofit().create(HealthRecordApi.class);
		NetworkManager.addListener(serviceListener);
	}

	public void isReminderInfoNeverNotify(String patientId, HttpCallback callback) {
		// The single argument is sent as a map with the key "patientId" rather than as a typed
		// request object.
		subscribe(service.isReminderInfoNeverNotify(new ParamsBuilder().addParam("patientId", patientId).build()), callback);
	}

	public void getPatientVitalSignWarningDetail(String warningId, HttpCallback callback) {
		subscribe(service.getPatientVitalSignWarningDetail(warningId), callback);
	}

	public void queryPatientWarningList(PatientWarningRequest request, HttpCallback callback) {
		subscribe(service.queryPatientWarningList(request), callback);
	}


	public void getTreatmentMethodAndComplication(String type, String patientID, HttpCallback callback) {
		subscribe(service.getTreatmentMethodAndComplication(type, patientID), callback);
	}

	// 主动就诊记录
	public void addVisitNote(VisitNote item, HttpCallback callback) {
		subscribe(service.addVisitNote(item), callback);
	}

	public void listVisitNotes(String patientXID, String startTime, String typeXID, HttpCallback callback) {
		subscribe(service.listVisitNotes(patientXID, startTime, typeXID), callback);
	}

	public void deleteVisitNote(String id, HttpCallback callback) {
		subscribe(service.deleteVisitNote(id), callback);
	}

	public void getVisitNoteConfig(String patientId, String healthRecordDate, String typeId, HttpCallback callback) {
		subscribe(service.getVisitNoteConfig(patientId, healthRecordDate, typeId), callback);
	}

	public void removeOldRecord(String familyMemberId, ItemStructureMedicalHistoryRecord item, HttpCallback callback) {
		// Changes the caller's own record object before sending it, so the status stays changed on
		// that object even if the request later fails. familyMemberId goes into the first argument
		// of service.updateHealthRecord.
		item.getDataStatusXID().setStringValue("7");
		subscribe(service.updateHealthRecord(familyMemberId, item), callback);
	}

	public void getLatestVitalSign(String patientId, String vitalSignType, HttpCallback callback) {
		subscribe(service.getLatestVitalSign(patientId, vitalSignType), callback);
	}

	public void sendCareTeamPlanMessage(SendHealthPackageRequest request, HttpCallback callback) {
		subscribe(service.sendCareTeamPlanMessage(request), callback);
	}

	public void createCareTeamVisitChat(String planId, HttpCallback callback) {
		// The plan id is sent under the key "patientCareTeamPlanId".
		HashMap<String, String> params = new ParamsBuilder().addParam("patientCareTeamPlanId", planId).build();
		subscribe(service.createCareTeamVisitChat(params), callback);
	}

	public void listHealthRecords(String healthRecordType, String problemType, String patientID, HttpCallback callback) {
		// An empty or null problemType picks listHealthRecords(healthRecordType, patientID), and any other
		// value picks listHealthRecordsByProblem(healthRecordType, problemType, patientID). Wrapping the choice in Observable.just lets
		// both branches share the same response handling below.
		Observable.just(TextUtils.isEmpty(problemType)).flatMap(problemTypeEmpty -> {
			if (problemTypeEmpty) {
				return service.listHealthRecords(healthRecordType, patientID);
			} else {
				return service.listHealthRecordsByProblem(healthRecordType, problemType, patientID);
			}
		}).map(BaseResponse::fillRes)
				.flatMap(itemStructureMedicalHistoryRecordHttpResult -> {
					// On success, records that are null or have an empty display name are dropped.
					// The rest are gathered into one list, and the callback receives that list as
					// its result.
					if (itemStructureMedicalHistoryRecordHttpResult.isSuccess()) {
						List<ItemStructureMedicalHistoryRecord> data = itemStructureMedicalHistoryRecordHttpResult.getData();
						return Observable.fromIterable(data).filter(itemStructureMedicalHistoryRecord -> itemStructureMedicalHistoryRecord != null && !TextUtils.isEmpty(itemStructureMedicalHistoryRecord.getDisplayName())).toList().toObservable();
					} else {
						// A failed result is not shaped. The Observable returned by
						// dispatchResultAsync takes the place of the data for the rest of the
						// chain.
						return dispatchResultAsync(callback, itemStructureMedicalHistoryRecordHttpResult);
					}
				})
				.compose(createResponseTransformer()).compose(getRequestTransformer()).subscribe(createObserver(callback));
	}

	public void listBaseComplicationNames(HttpCallback callback) {
		// A fresh list for each call, filled as a side effect inside the stream and then emitted
		// as the final result in place of the collected keys.
		List<ItemRecyclerSelector> items = new ArrayList<>();

		service.listBaseComplicationNames()
				.map(BaseResponse::fillRes)
				.flatMap(baseComplicationBidMapHttpResult -> {
					if (baseComplicationBidMapHttpResult.isSuccess()) {
						Map<String, String> data = baseComplicationBidMapHttpResult.getData();
						// A null or empty map short-circuits to a plain success result, so the
						// callback receives no selector list in that case.
						if (data == null || data.isEmpty()) {
							return dispatchSuccessAsync(callback, new HttpResult().setSuccess(true));
						}
						// Keys that are null or empty are skipped. Each remaining key becomes a
						// selector whose label is that key's map value, and the order follows the
						// map's key iteration. toList waits until every key has been mapped, so
						// items is complete before the next map returns it.
						return Observable.fromIterable(data.keySet()).filter(s -> !TextUtils.isEmpty(s))
								.map(bid -> {
									ItemRecyclerSelector selector;
									selector = new ItemRecyclerSelector(bid, data.get(bid));
									items.add(selector);
									return bid;
								}).toList().toObservable();
					} else {
						return dispatchResultAsync(callback, baseComplicationBidMapHttpResult);
					}
				})
				// the selectors were already collected into items while mapping
				.map(itemRecyclerSelectors -> items)
				.compose(createResponseTransformer()).compose(getRequestTransformer()).subscribe(createObserver(callback));
	}

	public void addCustomMedicalHistory(String healthRecordType, ItemStructureMedicalHistoryRecord item, HttpCallback callback) {
		subscribe(service.addCustomMedicalHistory(healthRecordType, item), callback);
	}

	public void listCustomerTeams(String organizationId, HttpCallback callback) {
		subscribe(service.listCustomerTeams(organizationId), callback);
	}

	public void addNutrition(CreateNutritionRequest request, HttpCallback callback) {
		subscribe(service.addNutrition(request), callback);
	}

	public void deleteNutrition(String id, HttpCallback callback) {
		subscribe(service.deleteNutrition(id), callback);
	}

	public void listRecommendedBaseEntities(String type, HttpCallback callback) {
		subscribe(service.listRecommendedBaseEntities(type), callback);
	}


	public void listOrganizationCareTeams(String organizationId, HttpCallback callback) {
		// defer postpones calling the proxy until subscription, which happens right away at the
		// end of this chain.
		Observable.defer(() -> service.listOrganizationCareTeams(organizationId))
				.map(BaseResponse::fillRes)
				.flatMap(listHttpResult -> {
					if (listHttpResult.isSuccess()) {
						List<ItemResult> itemResults = listHttpResult.getData();
						List<ItemFilter> result = new ArrayList<>();
						// Each ItemResult becomes an unselected ItemFilter built from its name and
						// id, with both flags false. An empty list succeeds with an empty filter
						// list, while a null list is reported as a failure with the message "team
						// list = null".
						if (itemResults != null) {
							for (ItemResult itemResult : itemResults) {
								result.add(new ItemFilter(itemResult.getItemName(), itemResult.getItemId(), false, false));
							}
							return Observable.just(result);
						} else {
							return dispatchResultAsync(callback, new HttpResult().setSuccess(false).setMessage("team list = null"));
						}
					} else {
						return dispatchResultAsync(callback, listHttpResult);
					}
				})
				.compose(createResponseTransformer()).compose(getRequestTransformer()).subscribe(createObserver(callback));
	}

	public void getHealthRecordInterpretComplex(HttpCallback callback) {
		Observable.defer(() -> service.getHealthArchivesConfiguration())
				.map(BaseResponse::fillRes)
				.flatMap(listHttpResult -> {
					if (listHttpResult.isSuccess()) {
						// The payload goes into HealthRecordInterpretComplex through a raw List
						// cast, so the element type is not checked here, and null data is passed
						// on unchanged.
						return Observable.just(new HealthRecordInterpretComplex((List) listHttpResult.getData()));
					}
					return dispatchResultAsync(callback, listHttpResult);
				})
				.compose(createResponseTransformer()).compose(getRequestTransformer()).subscribe(createObserver(callback));
	}

	public void listOrganizationCarePlans(String organizationId, String providerId, String searchKeyword,
										  int pageSize, int pageNo, String teamId,
										  HttpCallback callback) {
		// The two ints are sent as strings under their own keys, even though the method takes
		// pageSize before pageNo. For example, pageSize 20 and pageNo 1 become "pageSize"="20" and
		// "pageNo"="1". teamId is sent as "providerCareTeamId" and searchKeyword as "keyword".
		HashMap<String, String> params = new ParamsBuilder()
				.addParam("organizationId", organizationId)
				.addParam("providerId", providerId)
				.addParam("pageNo", String.valueOf(pageNo))
				.addParam("pageSize", String.valueOf(pageSize))
				.addParam("providerCareTeamId", teamId)
				.addParam("keyword", searchKeyword)
				.build();
		subscribe(service.listOrganizationCarePlans(params), callback);
	}

	public void addTemperatureRecord(CreateVitalSignRequest request, HttpCallback callback) {
		subscribe(service.addTemperatureRecord(request), callback);
	}

	public void updateHealthRecord(String healthRecordType,
								   ItemStructureMedicalHistoryRecord record,
								   HttpCallback callback) {
		subscribe(service.updateHealthRecord(healthRecordType, record), callback);
	}

	public void getPhysicalActivityPlanProgress(String patientId, HttpCallback callback) {
		subscribe(service.getPhysicalActivityPlanProgress(patientId), callback);
	}

	public void listActivatedCareTeamPlans(String careObjectBid, String organizationId, HttpCallback callback) {
		Map<String, String> params = new ParamsBuilder()
				.addParam("patientId", careObjectBid)
				.addParam("organizationId", organizationId)
				.build();
		subscribe(service.listActivatedCareTeamPlans(params), callback);
	}

	public void listSplitNutritionRecords(String recordId, String healthManagementAssessmentId, int pageIndex, int size, HttpCallback callback) {
		// recordId is sent as "patientId" and pageIndex as "pageNo". The "date" value is read from
		// DateUtils.getCurrentDate() when the call is made, so the same arguments can produce
		// different requests on different days.
		Map<String, String> params = new ParamsBuilder().addParam("patientId", recordId)
				.addParam("healthManagementAssessmentId", healthManagementAssessmentId)
				.addParam("pageNo", String.valueOf(pageIndex))
				.addParam("pageSize", String.valueOf(size))
				.addParam("date", DateUtils.getCurrentDate())
				.build();
		subscribe(service.listSplitNutritionRecords(params), callback);
	}

	/**
	 * 健康随访
	 *
	 * @param healthManageId
	 * @param statusId
	 * @param callback
	 */
	public void listHealthInterventions(String organizationId, String careTeamId, String statusId, String healthManageId, Integer pageNo, Integer pageSize, HttpCallback callback) {

		// Unlike the other param maps, this one holds Objects, so pageNo and pageSize stay
		// Integers instead of being turned into strings. careTeamId is sent under the key
		// "patientId".
		Map<String, Object> params = new ParamsBuilder().addParam("healthManagementAssessmentId", healthManageId)
				.addParam("patientId", careTeamId)
				.addParam("statusId", statusId)
				.addParam("pageNo", pageNo)
				.addParam("pageSize", pageSize)
				.addParam("organizationId", organizationId)
				.build();
		subscribe(service.listHealthInterventions(params), callback);
	}

	/**
	 * 获取食物成分
	 *
	 * @param callback
	 */
	public void listBaseFoodMaterialSelect(HttpCallback callback) {
		subscribe(service.listBaseFoodMaterialSelect(), callback);
	}

	public void listFoodMaterials(String key, String alcoholReactionBid, int pageSize, int pageNo, HttpCallback callback) {
		// The caller passes pageSize before pageNo, but the proxy receives them as pageNo,
		// pageSize. Keep this order if either signature changes.
		subscribe(service.listFoodMaterials(key, alcoholReactionBid, pageNo, pageSize), callback);
	}

	/**
	 * 根据食材id获取食材详情
	 *
	 * @param id
	 * @param callback
	 */
	public void getBaseFoodMaterialDetail(String id, HttpCallback callback) {
		// A new empty Object is passed as the proxy method's second argument on each call.
		subscribe(service.getBaseFoodMaterialDetail(id, new Object()), callback);
	}

	public void getRecipeDetail(String id, HttpCallback callback) {
		// Same two-argument form as getBaseFoodMaterialDetail, with a new empty Object as the
		// second argument.
		subscribe(service.getRecipeDetail(id, new Object()), callback);
	}

	public void getNutritionInstructionAdjustmentDetail(String id, HttpCallback callback) {
		subscribe(service.getNutritionInstructionAdjustmentDetail(id), callback);
	}

	public void getManagementTargetAdjustmentDetail(String id, HttpCallback callback) {
		subscribe(service.getManagementTargetAdjustmentDetail(id), callback);
	}

	public void getMonitoringPlanAdjustmentDetail(String id, HttpCallback callback) {
		subscribe(service.getMonitoringPlanAdjustmentDetail(id), callback);
	}

	public void listManagementPlanAdjustments(String id, HttpCallback callback) {
		subscribe(service.listManagementPlanAdjustments(id), callback);
	}

	public void getPhysicalActivityPlanAdjustmentDetail(String id, HttpCallback callback) {
		subscribe(service.getPhysicalActivityPlanAdjustmentDetail(id), callback);
	}

	public void listRecipeFoodMaterials(HttpCallback callback) {
		subscribe(service.listRecipeFoodMaterials(), callback);
	}

	public void listRecipes(String category,
							String nutritionSubstance,
							String foodMaterial,
							int pageSize, int pageNo,
							HttpCallback callback) {
		// As in listFoodMaterials, the two paging ints are passed to the proxy in the order
		// pageNo, pageSize, the reverse of this method's parameters.
		subscribe(service.listRecipes(category, nutritionSubstance, foodMaterial, pageNo, pageSize), callback);
	}

	// 获取营养质量
	public void getNutritionByType(String type, HttpCallback callback) {
		subscribe(service.getNutritionByType(type), callback);
	}

	public void deleteVitalSignGroup(String id, HttpCallback callback) {
		subscribe(service.deleteVitalSignGroup(id), callback);
	}

	public void getEnergyMeasurementResult(EnergyMeasurementRequest request, HttpCallback callback) {
		subscribe(service.getEnergyMeasurementResult(request), callback);
	}

	public void searchBaseEntities(String healthRecordType, String healthProblemName, HttpCallback callback) {
		subscribe(service.searchBaseEntities(healthRecordType, healthProblemName), callback);
	}

	/**
	 * donot support paging
	 *
	 * @param careTeamId
	 * @param callback
	 */
	public void listAllergyRecords(String careTeamId, HttpCallback callback) {
		// Collects the allergy names across the stream. It is created once for each call, so
		// separate calls never share text.
		StringBuilder sb = new StringBuilder();
		// The literal "XAllergy" goes in the first position and careTeamId in the second. This is
		// the same parameter order listHealthRecords uses for healthRecordType and patientID.
		service.listHealthRecords("XAllergy", careTeamId)
				.map(BaseResponse::fillRes)
				.flatMap(itemStructureMedicalHistoryRecordHttpResult -> {
					if (itemStructureMedicalHistoryRecordHttpResult.isSuccess()) {
						List<ItemStructureMedicalHistoryRecord> data = itemStructureMedicalHistoryRecordHttpResult.getData();
						// A null or empty record list short-circuits to a plain success result,
						// without any joined string.
						if (CollectionUtils.isEmptyList(data)) {
							return dispatchSuccessAsync(callback, new HttpResult().setSuccess(true));
						}
						return Observable.fromIterable(data)
								.filter(record -> !(record == null || TextUtils.isEmpty(record.getDisplayName())))
								.map(item -> {
									// Each kept name is followed by a full-width comma. For
									// example, the names A and B build "A，B，".
									sb.append(item.getDisplayName()).append("，");
									return item;
								}).toList().toObservable();

					} else {
						return dispatchResultAsync(callback, itemStructureMedicalHistoryRecordHttpResult);
					}
				})
				.map(itemStructureMedicalHistoryRecords -> {
					String item = sb.toString();
					// Cuts the trailing separator, so "A，B，" becomes "A，B". When every record was
					// filtered out, the builder is empty and the callback receives an empty
					// string.
					if (!TextUtils.isEmpty(sb)) {
						item = sb.substring(0, sb.length() - 1);
					}
					return item;
				})
				.compose(createResponseTransformer()).compose(getRequestTransformer()).subscribe(createObserver(callback));
	}

	// 血压记录
	public void saveBloodPressure(String operateType, BloodPressureRecord item, HttpCallback callback) {
		subscribe(service.saveBloodPressure(operateType, item), callback);
	}

	public void listBloodPressureByMeasurePeriod(BloodSugarOrPressureListRequest request, HttpCallback callback) {
		subscribe(service.listBloodPressureByMeasurePeriod(request), callback);
	}

	public void listBloodPressurePaged(BloodSugarOrPressureListRequest request, int pageSize, int pageIndex, HttpCallback callback) {
		subscribe(service.listBloodPressurePaged(request, pageSize, pageIndex), callback);
	}

	public void listBloodPressurePeriodTypes(HttpCallback callback) {
		subscribe(service.listBloodPressurePeriodTypes(), callback);
	}

	// 血糖记录
	public void saveBloodGlucose(String operateType, BloodSugarRecord item, HttpCallback callback) {
		subscribe(service.saveBloodGlucose(operateType, item), callback);
	}

	public void listBloodGlucoseByMeasurePeriod(BloodSugarOrPressureListRequest request, HttpCallback callback) {
		subscribe(service.listBloodGlucoseByMeasurePeriod(request), callback);
	}

	public void listDailyBloodGlucose(BloodSugarOrPressureListRequest request, HttpCallback callback) {
		subscribe(service.listDailyBloodGlucose(request), callback);
	}

	public void listBloodGlucoseTypes(String typeBid, HttpCallback callback) {

		List<ItemRecyclerSelector> items = new ArrayList<>();

		// Builds one selector for each glucose type, marking as selected the type whose key equals
		// typeBid.
		service.listBloodGlucoseTypes()
				.map(BaseResponse::fillRes)
				.flatMap(stringHttpResult -> {
					if (stringHttpResult.isSuccess()) {
						// Only a null map short-circuits here. An empty map still goes through the
						// stream and ends with an empty selector list, unlike listTreatmentMethods
						// and listBaseComplicationNames, which treat empty like null.
						if (stringHttpResult.getData() == null) {
							return dispatchSuccessAsync(callback, new HttpResult().setSuccess(true));
						}
						Map<String, String> data = stringHttpResult.getData();
						return Observable.fromIterable(data.keySet()).filter(bid -> !TextUtils.isEmpty(bid)).map(bid -> {
							ItemRecyclerSelector selector;
							selector = new ItemRecyclerSelector(bid, data.get(bid));
							// TextUtils.equals treats two nulls as equal, but the filter has
							// already removed null keys, so a null typeBid leaves every selector
							// unselected.
							selector.setSelected(TextUtils.equals(bid, typeBid));
							items.add(selector);
							return bid;
						}).toList().toObservable();
					} else {
						return dispatchResultAsync(callback, stringHttpResult);
					}
				})
				// the selectors were already collected into items while mapping
				.map(_list -> items)
				.compose(createResponseTransformer()).compose(getRequestTransformer()).subscribe(createObserver(callback));

	}

	public void listSleepData(CommonPageRequest commonPageRequest, HttpCallback callback) {
		subscribe(service.listSleepData(commonPageRequest), callback);
	}

	public void addWeightRecord(ItemWeightRecord item, HttpCallback callback) {
		subscribe(service.addWeightRecord(item), callback);
	}

	public void listWeightRecords(CommonPageRequest commonPageRequest, HttpCallback callback) {
		subscribe(service.listWeightRecords(commonPageRequest), callback);
	}

	public void getWeightTrend(HealthRecordTrendRequest healthRecordTrendRequest, HttpCallback callback) {
		subscribe(service.getWeightTrend(healthRecordTrendRequest), callback);
	}

	public void getTemperatureTrend(HealthRecordTrendRequest healthRecordTrendRequest, HttpCallback callback) {
		subscribe(service.getTemperatureTrend(healthRecordTrendRequest), callback);
	}

	public void listTemperatureRecords(CommonPageRequest commonPageRequest, HttpCallback callback) {
		subscribe(service.listTemperatureRecords(commonPageRequest), callback);
	}

	public void getHeartRateTrend(HealthRecordTrendRequest healthRecordTrendRequest, HttpCallback callback) {
		subscribe(service.getHeartRateTrend(healthRecordTrendRequest), callback);
	}

	public void listHeartRateRecords(CommonPageRequest commonPageRequest, HttpCallback callback) {
		subscribe(service.listHeartRateRecords(commonPageRequest), callback);
	}

	public void listBloodOxygenDaily(CommonPageRequest commonPageRequest, HttpCallback callback) {
		subscribe(service.listBloodOxygenDaily(commonPageRequest), callback);
	}

	public void saveBloodOxygen(BloodOxygenRecord record, HttpCallback callback) {
		subscribe(service.saveBloodOxygen(record), callback);
	}

	public void listBloodOxygenRecords(CommonPageRequest commonPageRequest, HttpCallback callback) {
		subscribe(service.listBloodOxygenRecords(commonPageRequest), callback);
	}

	public void getBloodOxygenTrend(HealthRecordTrendRequest healthRecordTrendRequest, HttpCallback callback) {
		subscribe(service.getBloodOxygenTrend(healthRecordTrendRequest), callback);
	}

	public void listCholesterolRecords(CommonPageRequest commonPageRequest, HttpCallback callback) {
		subscribe(service.listCholesterolRecords(commonPageRequest), callback);
	}

	public void listUricAcidRecords(CommonPageRequest commonPageRequest, HttpCallback callback) {
		subscribe(service.listUricAcidRecords(commonPageRequest), callback);
	}

	public void listHeartRatePaged(CommonPageRequest commonPageRequest, HttpCallback callback) {
		subscribe(service.listHeartRatePaged(commonPageRequest), callback);
	}

	public void addCholesterolRecord(CreateVitalSignRequest request, HttpCallback callback) {
		subscribe(service.addCholesterolRecord(request), callback);
	}

	public void addUricAcidRecord(CreateVitalSignRequest request, HttpCallback callback) {
		subscribe(service.addUricAcidRecord(request), callback);
	}

	public void getUricAcidTrend(HealthRecordTrendRequest healthRecordTrendRequest, HttpCallback callback) {
		subscribe(service.getUricAcidTrend(healthRecordTrendRequest), callback);
	}

	public void getCholesterolTrend(HealthRecordTrendRequest healthRecordTrendRequest, HttpCallback callback) {
		subscribe(service.getCholesterolTrend(healthRecordTrendRequest), callback);
	}

	public void deleteSleepRecord(String id, HttpCallback callback) {
		subscribe(service.deleteSleepRecord(id), callback);
	}

	public void addDiabeteRecord(AddDiabeteRequest request, String requestPath, HttpCallback callback) {
		// The caller chooses the endpoint through requestPath, which is handed to
		// saveChronicProblem along with the request body.
		subscribe(service.saveChronicProblem(request, requestPath), callback);
	}

	public void saveSleepRecord(SleepRecordRequest request, HttpCallback callback) {
		subscribe(service.saveSleepRecord(request), callback);
	}

	public void saveHeartRate(HeartRateRecord record, HttpCallback callback) {
		subscribe(service.saveHeartRate(record), callback);
	}

	public void saveHealthRecords(List<SavePersonalHistoryBody> list, HttpCallback callback) {
		subscribe(service.saveHealthRecords(list), callback);
	}

	public void submitProviderFeedback(String patientHealthAttributeId, String providerId, String text, HttpCallback callback) {
		// The three values are sent as a map under the keys "patientHealthAttributeId",
		// "providerId" and "text".
		Map<String, String> params = new ParamsBuilder()
				.addParam("patientHealthAttributeId", patientHealthAttributeId)
				.addParam("providerId", providerId)
				.addParam("text", text)
				.build();

		subscribe(service.submitProviderFeedback(params), callback);
	}

	/**
	 * vitalSignType is passed to the service unchanged. No bounds are checked here.
	 */
	public void getVitalSignTargets(String patientID, int vitalSignType, HttpCallback callback) {
		subscribe(service.getVitalSignTargets(patientID, vitalSignType), callback);
	}

	public void saveVitalSignGoal(VitalSignTargetRequest request, HttpCallback callback) {
		subscribe(service.saveVitalSignGoal(request), callback);
	}

	public void getNotificationReminderDetail(String socialArrangementId, HttpCallback callback) {
		subscribe(service.getNotificationReminderDetail(socialArrangementId), callback);
	}

	public void listFamilyRelations(HttpCallback callback) {
		subscribe(service.listFamilyRelations(), callback);
	}

	public void listNutritionTypes(HttpCallback callback) {
		subscribe(service.listNutritionTypes(), callback);
	}

	public void listTreatmentMethods(HttpCallback callback) {
		// A fresh list for each call, filled while mapping and emitted as the result once toList
		// has seen every key.
		List<ItemRecyclerSelector> items = new ArrayList<>();

		service.listTreatmentMethods()
				.map(BaseResponse::fillRes)
				.flatMap(stringHttpResult -> {
					if (stringHttpResult.isSuccess()) {
						Map<String, String> data = stringHttpResult.getData();
						// A null or empty map gives a plain success result and no selector list.
						if (data == null || data.isEmpty()) {
							return dispatchSuccessAsync(callback, new HttpResult().setSuccess(true));
						}
						// Non-empty keys become selectors labelled with their map values, and none
						// of them is marked as selected.
						return Observable.fromIterable(data.keySet()).filter(bid -> !TextUtils.isEmpty(bid)).map(bid -> {
							ItemRecyclerSelector selector;
							selector = new ItemRecyclerSelector(bid, data.get(bid));
							items.add(selector);
							return bid;
						}).toList().toObservable();
					} else {
						return dispatchResultAsync(callback, stringHttpResult);
					}
				})
				// the selectors were already collected into items while mapping
				.map(_list -> items)
				.compose(createResponseTransformer()).compose(getRequestTransformer()).subscribe(createObserver(callback));
	}

}
