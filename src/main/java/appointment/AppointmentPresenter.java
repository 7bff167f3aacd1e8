/*
 * Runs the appointment screens' network calls. Most public methods build one request on
 * AppointmentApi and hand the Observable and the caller's callback to the inherited subscribe.
 * getAppointmentList and bookAppointmentFlow instead compose multi-step RxJava chains that unwrap
 * each BaseResponse through fillRes before the next step. The api field is shared state: init
 * creates it, and it is replaced whenever NetworkManager reports a base-URL change, so later calls
 * go to the new host. An eager INSTANCE is kept, but the public constructor lets more be built,
 * and each registers its own listener.
 */
package appointment;

import android.text.TextUtils;

import app.config.ConfigUtils;
import app.core.InvoiceService;

import com.module.data.http.request.CreateAppointmentRegisterRequest;
import com.module.data.http.request.appointment.AppointmentRefreshSchedule;
import com.module.data.http.request.appointment.AppointmentRegisterProviderRequest;
import com.module.data.http.response.BaseResponse;
import com.module.data.model.appointment.ItemAppointmentInfo;

import app.net.HttpCallback;
import app.net.HttpResult;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

import api.ApiErrorHandler;
import api.NetworkManager;

public class AppointmentPresenter extends ApiErrorHandler {
    /**
     * This is built during class initialization, so NetworkManager must already supply a Retrofit
     * instance when the class is first used.
     */
    public static final AppointmentPresenter INSTANCE = new AppointmentPresenter();
    /**
     * The field is not final because refreshListener swaps it, so callers should read it at call
     * time rather than keep their own copy.
     */
    public AppointmentApi api;

    public static AppointmentPresenter getInstance() {
        return INSTANCE;
    }

    /**
     * Field initializers run before the constructor body, so this listener already exists when
     * init registers it.
     */
    public final NetworkManager.NetworkListener refreshListener = new NetworkManager.NetworkListener() {
        @Override
        public void onBaseUrlChanged() {
            // Rebuilds the proxy from the current Retrofit so that calls made afterwards use the
            // new base URL.
            AppointmentPresenter.this.api = NetworkManager.getRetrofit().create(AppointmentApi.class);
        }
    };

    public void cancelAppointment(String appointmentID, String visitTypeXID, String cancellationReasonId, String organizationId, HttpCallback callback) {
      // Each simple method has this shape: build the Observable from the current api, then let the
      // inherited subscribe attach the callback.
      subscribe(api.cancelAppointment(appointmentID, visitTypeXID, cancellationReasonId, organizationId), callback);
    }

    public void createAppointment(CreateAppointmentRegisterRequest request, String organizationId, HttpCallback callback) {

      subscribe(api.createAppointment(request, organizationId), callback);
    }

    public void createAppointmentForPatient(String patientId, CreateAppointmentRegisterRequest request, String organizationId, String customerTeamId, HttpCallback callback) {
      subscribe(api.createAppointmentForPatient(patientId, request, organizationId, customerTeamId), callback);
    }

    public void getDepartmentsAndSubDepartments(String subOrganizationUnitXID, String organizationId, HttpCallback callback) {


      subscribe(api.getDepartmentsAndSubDepartments(subOrganizationUnitXID, organizationId), callback);
    }

    public void getBannerConfig(String organizationId, HttpCallback callback) {
      subscribe(api.getBannerConfig(organizationId), callback);
    }

    public void getScheduleDates(String unitXID, String providerId, String organizationId, HttpCallback callback) {
      subscribe(api.getScheduleDates(unitXID, providerId, organizationId), callback);
    }

    public void getAppointmentById(String appointmentId, String organizationId, String visitTypeXID, HttpCallback callback) {
      subscribe(api.getAppointmentById(appointmentId, organizationId, visitTypeXID), callback);
    }

    /**
     * Picks the endpoint by allHint, unwraps the BaseResponse through fillRes, then filters. A
     * failed response goes to dispatchResultAsync instead of being filtered.
     */
    public void getAppointmentList(boolean allHint, String patientId, String filterKey,
                                   String organizationId,
                                   final HttpCallback callback) {
      // Starting from Observable.just lets the endpoint choice run inside the chain when it is
      // subscribed. After filtering, the request transformer and then the response transformer are
      // applied, and createObserver delivers the outcome to callback.
      Observable.just(allHint).flatMap(x -> selectAppointmentList(patientId, organizationId, x)).map(x -> ((BaseResponse) x).fillRes()).flatMap(x -> filterAppointments(filterKey, callback, (HttpResult) x)).compose(getRequestTransformer()).compose(createResponseTransformer()).subscribe(createObserver(callback));
    }

    public static boolean matchesFilter(String filterKey, ItemAppointmentInfo itemAppointmentInfo) {
        // Example: an item waiting for payment with insurance used counts as "unconsulted", and
        // the same item without insurance counts as "unpaid". Any other key, including "all" and
        // null, yields false.
        if (TextUtils.equals("unconsulted", filterKey)) {

          return itemAppointmentInfo.isAppointmentUnCompleted() || (itemAppointmentInfo.isAppointmentWaitingForPay() && itemAppointmentInfo.isMedicalInsuranceUsed());
        } else if (TextUtils.equals("unpaid", filterKey)) {

          return itemAppointmentInfo.isAppointmentWaitingForPay() && !itemAppointmentInfo.isMedicalInsuranceUsed();
        } else if (TextUtils.equals("completed", filterKey)) {

          // Any item that is not uncompleted counts as completed, whatever its payment state.
          return !itemAppointmentInfo.isAppointmentUnCompleted();
        } else {
          return false;
        }
    }

    /**
     * "all" passes the data unfiltered through dispatchSuccessAsync. Any other key filters it, and the
     * data must be a List or a ClassCastException is thrown.
     */
    public final ObservableSource filterAppointments(String filterKey, HttpCallback callback, HttpResult x) {
        // A failed response skips filtering and goes to dispatchResultAsync unchanged, whatever
        // the key.
        if (!x.isSuccess()) {
          return dispatchResultAsync(callback, x);
        } else if (TextUtils.equals ("all", filterKey)) {
          // Only the exact key "all" reaches this branch. A null key falls through to filtering,
          // where matchesFilter rejects every item and an empty list results.
          return dispatchSuccessAsync(callback, x);
        } else {
          // This branch emits the filtered List itself rather than an HttpResult, and casts each
          // element to ItemAppointmentInfo. Example: three items with one unpaid, under key
          // "unpaid", emit a one-element list.
          return Observable.fromIterable((List) x.getData()).filter(y -> matchesFilter(filterKey, (ItemAppointmentInfo) y)).toList().toObservable();
        }
    }

    public void getRegistrationNotice(String organizationId, HttpCallback callback) {

      subscribe(api.getRegistrationNotice(organizationId), callback);

    }

    public void getSubOrganizationUnits(String organizationId, String specialtyTypeId, HttpCallback callback) {

      subscribe(api.getSubOrganizationUnits(organizationId, specialtyTypeId), callback);
    }

    public void getSubDepartments(String subOrganizationUnitXID, String organizationId, String specialtyTypeId, HttpCallback callback) {
      subscribe(api.getSubDepartments(subOrganizationUnitXID, organizationId, specialtyTypeId), callback);
    }

    public void getProviderList(String unitXID, String date, String organizationId, HttpCallback callback) {
      subscribe(api.getProviderList(unitXID, date, organizationId), callback);
    }

    public void getProviderListForSchedule(AppointmentRegisterProviderRequest request, HttpCallback callback) {
      subscribe(api.getProviderListForSchedule(request), callback);
    }

    public void getScheduleById(String scheduleId, String organizationId, final HttpCallback callback) {

      subscribe(api.getScheduleById(scheduleId, organizationId), callback);
    }

    public void getScheduleBuffer(String organizationId, HttpCallback callback) {
      subscribe(api.getScheduleBuffer(organizationId), callback);
    }

    public void getScheduleGroupList(String departmentId, String providerExternalId, String day, String organization, HttpCallback callback) {
      subscribe(api.getScheduleGroupList(departmentId, providerExternalId, day, organization), callback);
    }

    public void getWarmPrompt(String organizationId, String visitTypeXID, final HttpCallback callback) {
      subscribe(api.getWarmPrompt(organizationId, visitTypeXID), callback);
    }

    public void getCancellationReasons(String organizationId, final HttpCallback callback) {
      subscribe(api.getCancellationReasons(organizationId), callback);
    }

    /**
     * 获取快速预约的医生
     */
    public void getFastAppointmentProviders(String organizationId, final HttpCallback callback) {
      subscribe(api.getFastAppointmentProviders(organizationId), callback);
    }
    /**
     * 获取门诊预约医事通知的配置
     */

    public void getOutpatientScheduleBannerConfig(String organizationId, HttpCallback callback) {
      subscribe(api.getOutpatientScheduleBannerConfig(organizationId), callback);
    }
    /**
     * 获取机构下医生的科室列表
     */

    public void getProviderDepartments(String organizationId, HttpCallback callback) {
      subscribe(api.getProviderDepartments(organizationId), callback);
    }
    /**
     * 获取预约刷号结果
     */

    public void getScheduleStatus(String organizationId, HttpCallback callback) {
      subscribe(api.getScheduleStatus(organizationId), callback);
    }
    /**
     * 获取排班更新时间
     */

    public void getScheduleUpdateTime(String organizationId, HttpCallback callback) {
      subscribe(api.getScheduleUpdateTime(organizationId), callback);
    }
    /**
     * Each instance builds its own api through init.
     */
    public AppointmentPresenter() {
        init();
    }
    /**
     * Creates the API proxy first so the presenter can make calls at once, then registers
     * refreshListener for base-URL changes.
     */
    public void init() {
        api = NetworkManager.getRetrofit().create(AppointmentApi.class);
        NetworkManager.addListener(this.refreshListener);
    }
    /**
     *预约流程
     */

    public void bookAppointmentFlow(final String organizationId, final String key, final String departmentId, final String patientId, final HttpCallback callback) {
      // Three requests run in order: the config for key; then, only if that config is on, the
      // fever-department check; then the survey check. fillRes unwraps each BaseResponse before
      // the next step, and the survey answer is inverted before it reaches callback. Example:
      // config on, fever check true and survey existing gives validType "0" and callback data
      // false.
      InvoiceService.getInstance().buildConfigList(organizationId, new String[]{key}).map(x -> ((BaseResponse) x).fillRes()).flatMap(x1 -> { return handleProviderResult(key, organizationId, departmentId, callback, x1); }).map(x -> ((BaseResponse)x).fillRes()).flatMap(x1 -> { return checkSurveyExist(organizationId, patientId, (HttpResult) x1); }).map(x -> ((BaseResponse)x).fillRes()).map(x -> { return invertResult((HttpResult) x); }).compose(createResponseTransformer()).subscribe(createObserver(callback));
    }

    /**
     * Copies success and message and negates the Boolean data. Data that is null or not a Boolean
     * fails with NullPointerException or ClassCastException.
     */
    public static HttpResult invertResult(HttpResult x) { return new HttpResult().setSuccess(x.isSuccess()).setData(!(Boolean)x.getData()).setMessage(x.getMessage()); }

    public final ObservableSource checkSurveyExist(String organizationId, String patientId, HttpResult x) {
        // Unboxing throws NullPointerException if the fever check returned no data.
        boolean exist = (Boolean)x.getData();
        // A fever-outpatient department is checked with validType "0", and any other department
        // with "2".
        String validType = exist ? "0" : "2";
        return this.api.checkSurveyExist(organizationId, patientId, validType);
    }

    public final ObservableSource handleProviderResult(String key, String organizationId, String departmentId, HttpCallback callback, HttpResult x) {
        // Reads the Boolean stored for key in the config result. Only when it is on does the chain
        // go on to a network call.
        boolean openChannel = ConfigUtils.getConfigBooleanFromResult(x, key);
        if (openChannel) {
            return this.api.checkFeverOutpatientDepartment(organizationId, departmentId);
        } else if(x.isSuccess()) {
            // The config is off but was fetched, so the callback gets success with data false and
            // no fever check is made.
            return this.dispatchSuccessAsync(callback, new HttpResult().setSuccess(true).setData(false));
        }else{
            // The config request failed, so its message is forwarded as a failure.
            return this.dispatchResultAsync(callback, new HttpResult().setSuccess(false).setMessage(x.getMessage()));
        }
    }

    public final ObservableSource selectAppointmentList(String patientId, String organizationId, Boolean allHint) {

        // From getAppointmentList the value is a boxed primitive, so it is never null here. True
        // selects the all-member list and false only the patient's own.
        return allHint ? this.api.getAllMemberAppointments(patientId, organizationId) : this.api.getAppointmentList(patientId, organizationId);
    }

    public void updateSchedule(AppointmentRefreshSchedule schedule, HttpCallback callback) {
      subscribe(api.updateSchedule(schedule), callback);
    }
}
