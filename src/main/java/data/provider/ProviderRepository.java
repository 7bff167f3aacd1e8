/*
 * Holds one shared ProviderApi and turns its calls into requests that report to an HttpCallback,
 * mostly through the inherited subscribe. The api field is rebuilt whenever NetworkManager reports
 * a base URL change, through a listener registered in the constructor. loadFastVisitProviders runs
 * a staged chain: it fetches providers and collects their IDs, fires the expertise,
 * consultation-count and schedule requests together and joins them with zip, then copies the
 * collected maps onto each ItemProvider. Per-request lists created in buildScheduleCallback carry
 * data between these stages. getSlotLengthList drops slot lengths that are not positive, and
 * uploadPhoto builds a multipart image body.
 */
package data.provider;

import android.content.Context;
import android.net.Uri;

import com.module.data.http.request.ExpertiseRequest;
import com.module.data.http.request.NoDisturbRequest;
import com.module.data.http.request.ProviderIDListRequest;
import com.module.data.http.request.ProviderServiceRequest;
import com.module.data.http.request.ScheduleProviderListTimeRequest;
import com.module.data.http.request.VisitOrganizationUnitRequest;
import com.module.data.http.response.BaseResponse;
import com.module.data.model.organization_group.ItemStaffOrganizationUnit;
import com.module.data.model.provider.ItemProvider;
import com.module.data.model.ItemProviderExpertise;
import com.module.data.model.provider.ItemService;
import com.module.data.model.schedule.ItemScheduleSlotLength;
import com.module.entities.income.ProviderBankCardInfo;
import com.module.entities.provider.Provider;
import com.module.entities.visit.fast.TodayScheduleProviderTime;
import com.module.entities.withdraw_money.CreateWithdrawMoneyRequest;
import com.module.util.CollectionUtils;
import com.module.util.FileUtils;

import app.net.HttpResult;
import app.net.HttpCallback;
import app.net.ParamsBuilder;

import api.ApiErrorHandler;
import api.NetworkManager;
import api.ProgressListener;
import api.RequestBodies;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class ProviderRepository extends ApiErrorHandler {

    /**
     * Created eagerly when the class loads. The constructor is public, so further instances are
     * possible, and each one registers its own listener.
     */
    public static final ProviderRepository instance = new ProviderRepository();
    /**
     * Replaced by the listener on a base URL change. Every method reads the field when it is
     * called, so requests made after a change use the new Retrofit.
     */
    public ProviderApi api;

    public ProviderRepository() {
        initApi();
    }

    public static ProviderRepository getInstance() {
        return instance;
    }

    public final NetworkManager.NetworkListener apiReadyListener = new NetworkManager.NetworkListener() {
        @Override
        public void onBaseUrlChanged() {
            // The interface is rebuilt from the current Retrofit, so in-flight requests finish on
            // the old instance while later calls use the new one.
            api = NetworkManager.getRetrofit().create(ProviderApi.class);
        }
    };

    private void initApi() {
        api = NetworkManager.getRetrofit().create(ProviderApi.class);
        // Registration follows the first create, so api is never null once the constructor
        // returns.
        NetworkManager.addListener(apiReadyListener);
    }

    public void getProviderIncomeTypes(HttpCallback callback) {
        subscribe(api.getProviderIncomeTypes(), callback);
    }


    public void getTriageStatus(String visitID, String providerXID, HttpCallback callback) {
        subscribe(api.getTriageStatus(visitID, providerXID), callback);
    }

    public void getAppUrl(HttpCallback callback) {
        subscribe(api.getAppUrl(), callback);
    }

    public void updateNoDisturb(NoDisturbRequest request, HttpCallback callback) {
        subscribe(api.updateNoDisturbConfiguration(request), callback);
    }

    public void getCurrentVisitOrganizationUnit(VisitOrganizationUnitRequest request, HttpCallback callback) {
        subscribe(api.getCurrentVisitOrganizationUnit(request), callback);
    }

    public void getVisitOrganizationUnits(VisitOrganizationUnitRequest request, HttpCallback callback) {
        subscribe(api.getVisitOrganizationUnits(request), callback);
    }

    public void changeVisitOrganizationUnit(VisitOrganizationUnitRequest request, HttpCallback callback) {
        subscribe(api.changeVisitOrganizationUnit(request), callback);
    }

    public void updateProviderComment(String id, String comment, HttpCallback callback) {
        // Only XID and comment are sent, which makes this a partial update of the provider record
        // through the general updateProvider endpoint.
        Map map = new HashMap();
        map.put("XID", id);
        map.put("comment", comment);
        subscribe(api.updateProvider(map), callback);

    }

    public void getIncomingConfiguration(HttpCallback callback) {
        subscribe(api.getIncomingConfiguration(), callback);
    }

    public void getIncomeList(String xidProvider, String incomingTypeXID, String start, String end, HttpCallback callback) {
        subscribe(api.getIncomeList(xidProvider, incomingTypeXID, start, end), callback);
    }

    public void getProviderService(ProviderServiceRequest request, HttpCallback callback) {
        subscribe(api.getProviderService(request), callback);
    }

    public void updateSlotLength(String providerID, int slotLength, HttpCallback callback) {
        Map<String, Integer> map = new HashMap<>();
        // The body holds a single entry keyed slotLength; the int is boxed to Integer.
        map.put("slotLength", slotLength);
        subscribe(api.updateSlotLength(providerID, map), callback);
    }

    public void verifyResidentIdentification(String residentID, HttpCallback callback) {
        Map map = new ParamsBuilder().addParam("residentId", residentID).build();
        subscribe(api.verifyResidentIdentification(map), callback);
    }

    public void getCurrentMonthSummary(String xidProvider, HttpCallback callback) {
        subscribe(api.getCurrentMonthSummary(xidProvider), callback);
    }

    public void getBankAccount(String xidProvider, HttpCallback callback) {
        subscribe(api.getBankAccount(xidProvider), callback);
    }

    public void getScheduleDepartments(String organizationId, String visitTypeId, HttpCallback callback) {
        subscribe(api.getScheduleDepartments(organizationId, visitTypeId), callback);
    }

    public void getSlotLength(String providerId, HttpCallback callback) {
        subscribe(api.getSlotLength(providerId), callback);
    }

    public void createWithdrawal(CreateWithdrawMoneyRequest request, HttpCallback callback) {
        subscribe(api.createWithdrawal(request), callback);
    }

    public void getFastVisitOrganizations(String xidVisitType, HttpCallback callback) {
        subscribe(api.getFastVisitOrganizations(xidVisitType), callback);
    }

    public void getWithdrawAmount(String xidProvider, HttpCallback callback) {
        subscribe(api.getWithdrawAmount(xidProvider), callback);
    }

    public void getExpertiseList(String providerID, HttpCallback callback) {
        subscribe(api.getExpertiseList(providerID), callback);
    }

    public void getWithdrawList(String xidProvider, String year, HttpCallback callback) {
        subscribe(api.getWithdrawList(xidProvider, year), callback);
    }

    public void loadFastVisitProviders(String organizationId, HttpCallback callback, String visitTypeId, String scheduleItemType) {
        // The repository's argument order (organization first) differs from the API's (visit type
        // first), so the two are swapped here. fillRes turns the BaseResponse into the value the
        // schedule stages treat as an HttpResult. The staged transformer runs before the request
        // transformer and observer.
        api.getFastVisitProviders(visitTypeId, organizationId)
                .map(BaseResponse::fillRes)
                .compose(buildScheduleCallback(callback, visitTypeId, scheduleItemType))
                .compose(getRequestTransformer())
                .subscribe(createObserver(callback));
    }

    public void getProviderServiceByType(String providerXID, String serviceTypeXID, HttpCallback callback) {
        subscribe(api.getProviderServiceByType(providerXID, serviceTypeXID), callback);
    }

    public void updateBankAccount(String providerID, ProviderBankCardInfo info, HttpCallback callback) {
        subscribe(api.updateBankAccount(providerID, info), callback);
    }

    /**
     * Returns the raw Observable, so the overload below can defer the call until subscription.
     */
    public final ObservableSource uploadPhoto(String providerID, MultipartBody.Part file) {
        return api.uploadPhoto(providerID, file);
    }

    public void uploadPhoto(Context context, String providerID, Uri uri, HttpCallback callback, ProgressListener progressListener) {
        RequestBody requestBody = RequestBodies
                .createWithProgress(context, MediaType.parse("image/*"), uri, progressListener);
        // The file goes into form field picture, with its name taken from the URI.
        final MultipartBody.Part body = MultipartBody.Part.createFormData("picture", FileUtils.getUriFileName(context, uri), requestBody);
        // Through defer, api.uploadPhoto runs only at subscription, so it reads the api field as
        // it stands then.
        Observable.defer(() -> uploadPhoto(providerID, body))
                .map(response -> ((BaseResponse) response).fillRes())
                .compose(getRequestTransformer())
                .subscribe(createObserver(callback));
    }

    public void getQrCodeAddress(HttpCallback callback) {
        subscribe(api.getQrCodeAddress(), callback);
    }

    public void updateExpertise(String providerID, List<ExpertiseRequest> requests, HttpCallback callback) {
        subscribe(api.updateExpertise(providerID, requests), callback);
    }

    public void getSlotLengthList(HttpCallback callback) {
        // fetchAvailableSlotLengths replaces the result with a filtered list, or ends early
        // through the callback when the list is empty or the request failed.
        api.getSlotLengthList()
                .map(BaseResponse::fillRes)
                .flatMap(slotLengthList -> fetchAvailableSlotLengths(callback, (HttpResult) slotLengthList))
                .compose(createResponseTransformer())
                .compose(getRequestTransformer())
                .subscribe(createObserver(callback));
    }

    public void isBreakTimeEnabled(HttpCallback callback) {
        subscribe(api.isBreakTimeEnabled(), callback);
    }

    // Loads the providers, then their expertise, consultation counts and today's schedules in parallel.
    public final ObservableTransformer buildScheduleCallback(HttpCallback callback,
                                         String visitTypeId,
                                         String scheduleItemType) {
        // These lists are created on each call and shared by the three stages below.
        // loadFastVisitProviders builds a new transformer for every request, so requests never
        // share them. The later stages read only index 0 of each list.
        List<List<ItemProvider>> providers = new ArrayList<>();
        List<String> providerIDList = new ArrayList<>();

        List<Map<String, List<ItemProviderExpertise>>> expertiseResList = new ArrayList<>();
        List<Map<String, Integer>> consultationsResList = new ArrayList<>();
        List<Map<String, List<TodayScheduleProviderTime>>> todayScheduleList=new ArrayList<>();

        // Stage one unwraps providers and fills the ID list, stage two runs the three detail
        // requests, and stage three merges their results into each provider.
        return call -> call.flatMap(r -> loadProviderList(providerIDList,callback,(HttpResult) r))
                .flatMap(r -> loadProviderBundle(
                        providers,
                        providerIDList,
                        expertiseResList,
                        consultationsResList,
                        visitTypeId,
                        scheduleItemType,
                        todayScheduleList,
                        (List<ItemProvider>) r
                ))
                .flatMap(r -> attachDetailsToProviders(providers,
                        expertiseResList,
                        consultationsResList,
                        todayScheduleList,
                        callback,
                        (HttpResult) r))
                .compose(createResponseTransformer());
    }

    public final ObservableSource loadProviderList(List<String> providerIDList,
                                    HttpCallback callback,
                                    HttpResult r) {
        // On failure the chain switches to dispatchResultAsync with the callback instead of going
        // on to the detail requests.
        if (r.isSuccess()) {
            List<Provider<ItemService, ItemStaffOrganizationUnit>> pl =
                    (List<Provider<ItemService, ItemStaffOrganizationUnit>>) r.getData();
            // Successful data that is null is turned into a failed result with the message
            // provider list = null.
            if (null == pl) {
                return dispatchResultAsync(callback,
                        r.setSuccess(false).setMessage("provider list = null"));
            } else {
                // Each Provider is wrapped in an ItemProvider in the original order. As a side
                // effect its XID is appended to providerIDList, so the IDs line up with the list.
                // The whole list is emitted as one item.
                return Observable.fromIterable(pl).map(p ->
                        toItemProvider(providerIDList, p))
                        .toList().toObservable();
            }
        } else {
            return dispatchResultAsync(callback, r);
        }
    }

    // The whole provider list is stored as the single element of providers.
    public final ObservableSource loadProviderBundle(List<List<ItemProvider>> providers,
                                      List<String> providerIDList,
                                      List<Map<String, List<ItemProviderExpertise>>> expertiseResList,
                                      List<Map<String, Integer>> consultationsResList,
                                      String visitTypeId,
                                      String scheduleItemType,
                                      List<Map<String, List<TodayScheduleProviderTime>>> todayScheduleList,
                                      List<ItemProvider> providerList) {
        // The list is stored before the empty check, so for zero providers
        // attachDetailsToProviders still finds ps.get(0) and emits an empty list.
        providers.add(providerList);
        if (providerList.size() == 0) return Observable.just(new HttpResult().setSuccess(true));
        else if (providerIDList.size() > 0) {
            List requests = new ArrayList<>();
            // Each request is unwrapped with fillRes, moved to an io thread and then stored in its
            // collector list. The collector returns the same result for the zip to check.
            requests.add(fetchExpertiseByProviders(providerIDList)
                    .map(BaseResponse::fillRes)
                    .observeOn(Schedulers.io())
                    .map(res -> collectExpertiseMap(expertiseResList,res)));
            requests.add(fetchConsultationCounts(providerIDList)
                    .map(BaseResponse::fillRes)
                    .observeOn(Schedulers.io())
                    .map(res -> collectConsultationsMap(consultationsResList,res)));
            requests.add(fetchSchedules(visitTypeId, scheduleItemType, providerIDList)
                    .map(BaseResponse::fillRes)
                    .observeOn(Schedulers.io())
                    .map(res-> collectScheduleMap(todayScheduleList, res)));
            // zip subscribes to all three requests together and waits for one item from each.
            // combineResults then reduces them to a single success or the first failure.
            return Observable.zip(requests, ProviderRepository::combineResults);

        } else {
            return Observable.just(new HttpResult().setSuccess(false).setMessage("provider id list null"));
        }
    }

    public final ObservableSource fetchAvailableSlotLengths(HttpCallback callback, HttpResult r) {
        if (r.isSuccess()) {
            List<ItemScheduleSlotLength> list = (List<ItemScheduleSlotLength>) r.getData();
            // An empty list ends the chain through dispatchSuccessAsync with a success result that
            // carries no data.
            if (CollectionUtils.isEmptyList(list)) {
                return dispatchSuccessAsync(callback, new HttpResult().setSuccess(true));
            } else {
                // Only entries with a positive length are kept, e.g. lengths 0, 15 and 30 become
                // 15 and 30.
                return Observable.fromIterable(list).filter(l -> hasSlotLength(l))
                        .toList().toObservable();
            }
        } else {
            return dispatchResultAsync(callback, r);
        }
    }

    public static boolean hasSlotLength(ItemScheduleSlotLength sl) {
        // A null entry is filtered out instead of throwing.
        if (null == sl) return false;
        else return sl.getSlotLength() > 0;
    }
    @SuppressWarnings("unchecked")
    public final ObservableSource attachDetailsToProviders(List<List<ItemProvider>> ps,
                                            List<Map<String, List<ItemProviderExpertise>>> expertise,
                                            List<Map<String, Integer>> consultation,
                                            List<Map<String, List<TodayScheduleProviderTime>>> todaySchedule,
                                            HttpCallback callback, HttpResult r) {
        // Reached with success only when combineResults found all three requests successful, so
        // each collector list then holds its map.
        if(r.isSuccess()){
            // Each provider from the stored list gets its details, and the updated providers are
            // emitted as one list.
            return Observable.fromIterable(ps.get(0)).map(p -> attachProviderDetails(
                                expertise, consultation, todaySchedule,p)
                            )
                            .toList().toObservable();
        }else{
            return dispatchResultAsync(callback,r);
        }

    }

    public static ItemProvider attachProviderDetails(
            List<Map<String, List<ItemProviderExpertise>>> expertise,
            List<Map<String, Integer>> cm,
            List<Map<String, List<TodayScheduleProviderTime>>> tsm,
            ItemProvider p) {
        // Index 0 is the single map stored by each collector for this request.
        Map<String, List<ItemProviderExpertise>> expertiseMap = expertise.get(0);
        // A provider missing from the expertise or schedule maps gets a null list.
        List<ItemProviderExpertise> ls = expertiseMap.get(p.getProviderID());
        Map<String, Integer> consultations = cm.get(0);
        // The Integer is unboxed, so every provider ID must be a key in the consultations map; a
        // missing key makes the unboxing throw a NullPointerException.
        int c = consultations.get(p.getProviderID());

        Map<String, List<TodayScheduleProviderTime>> om = tsm.get(0);
        List<TodayScheduleProviderTime> ot = om.get(p.getProviderID());
        // The same ItemProvider object is changed in place and returned.
        p.setExpertiseList(ls);
        p.setConsultationsCount(c);
        p.setTodayScheduleTimes(ot);
        return p;
    }

    public static ItemProvider toItemProvider(List<String> providerIDList, Provider p) {
        ItemProvider ip = new ItemProvider();
        ip.setProvider(p);
        // Appending here, with no separate pass, is what builds the ID list used for the three
        // detail requests.
        providerIDList.add(p.getXID());
        return ip;
    }

    /**
     * Results are checked in order: expertise, consultations, schedules. E.g. [success, failure,
     * success] returns that failure unchanged, with its own message.
     */
    public static HttpResult combineResults(Object[] res) {
        for (Object o : res) {
            if (o instanceof HttpResult) {
                HttpResult r = (HttpResult) o;
                if (!r.isSuccess()) return r;
            } else {
                // An element that is not an HttpResult fails the whole combination with the
                // message o is not res.
                return new HttpResult().setSuccess(false).setMessage("o is not res");
            }
        }
        return new HttpResult().setSuccess(true);
    }

    public static HttpResult collectExpertiseMap(List<Map<String, List<ItemProviderExpertise>>> expertiseList,
                                                 HttpResult r){
        // Only a successful result is stored; a failed one still goes back unchanged so
        // combineResults can report it.
        if(r.isSuccess()){
            expertiseList.add((Map<String, List<ItemProviderExpertise>>) r.getData());
        }
        return r;

    }
    public static HttpResult collectConsultationsMap(List<Map<String, Integer>> consultationsList,HttpResult r){
        if(r.isSuccess()){
            consultationsList.add((Map<String, Integer>) r.getData());
        }
        return r;
    }

    public static HttpResult collectScheduleMap(List<Map<String, List<TodayScheduleProviderTime>>> scheduleList,
                                                HttpResult r){
        if(r.isSuccess()){
            scheduleList.add((Map<String, List<TodayScheduleProviderTime>>) r.getData());
        }
        return r;
    }

    public final Observable<BaseResponse<Map<String, List<ItemProviderExpertise>>>> fetchExpertiseByProviders(List<String> providerIDList) {
        ProviderIDListRequest request = new ProviderIDListRequest();
        // The same ID list collected in loadProviderList is sent as the request's provider list.
        request.setProviderXIDList(providerIDList);
        return api.getExpertiseByProviders(request);
    }

    public final Observable<BaseResponse<Map<String, Integer>>> fetchConsultationCounts(List<String> ids) {
        // The ID list itself is the request body.
        return api.getConsultationsCounter(ids);
    }

    public final Observable<BaseResponse<Map<String, List<TodayScheduleProviderTime>>>>fetchSchedules
            (String visitType,
             String scheduleItemType,
             List<String> providerIDList)
    {
        // The request combines the visit type and schedule item type given to
        // loadFastVisitProviders with the collected provider IDs.
        ScheduleProviderListTimeRequest request = new ScheduleProviderListTimeRequest();
        request.setVisitType(visitType);
        request.setProviderXIDList(providerIDList);
        request.setScheduleItemType(scheduleItemType);
        return api.getScheduleList(request);

    }


}
