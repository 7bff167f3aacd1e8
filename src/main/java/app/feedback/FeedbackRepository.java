/*
 * Wraps FeedbackApi in callback-style methods: each one builds the Retrofit observable, adds the
 * role-dependent userTypeId or body parameters, and passes it to the inherited subscribe, which
 * delivers the result to an HttpCallback. One shared instance creates the API in its constructor
 * and registers a listener with NetworkManager. That listener replaces the api field with a fresh
 * Retrofit proxy whenever the base URL changes. Creating feedback takes a separate path: it
 * assembles a multipart form with optional text fields and image files, then runs it through its
 * own defer, map and transformer chain.
 */
package app.feedback;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.module.data.http.response.BaseResponse;
import com.module.data.model.patient.feedback.ItemFeedback;
import com.module.data.model.patient.feedback.ItemFeedbackType;
import com.module.data.model.patient.feedback.ItemFeedbackVisit;
import com.module.data.model.patient.group_filter.FilterItem;
import com.module.entities.FeedbackUnreadEntity;
import com.module.entities.base.BasePager;
import com.module.util.CollectionUtils;
import com.module.util.FileUtils;

import java.util.HashMap;
import java.util.List;

import api.ApiErrorHandler;
import api.NetworkManager;
import api.RequestBodies;
import app.net.HttpCallback;
import app.net.ParamsBuilder;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

import app.config.RoleUtils;

public class FeedbackRepository extends ApiErrorHandler{

    /**
     * Created eagerly when the class loads, so initApi runs at that point and
     * NetworkManager.getRetrofit must already return a usable Retrofit.
     */
    public static final FeedbackRepository instance = new FeedbackRepository();
    /**
     * Public and reassigned by refreshListener, so a caller that keeps its own copy of this
     * reference goes on using the old base URL.
     */
    public FeedbackApi api;

    // Recreates the API whenever the network layer is rebuilt
    public final NetworkManager.NetworkListener refreshListener = new NetworkManager.NetworkListener() {
        @Override
        public void onBaseUrlChanged() {
            api = NetworkManager.getRetrofit().create(FeedbackApi.class);
        }
    };

    public FeedbackRepository() {
        initApi();
    }
    public static FeedbackRepository getInstance() {
        return instance;
    }

    public void cleanAllReminder(final HttpCallback<Boolean> callback) {
        // The userTypeId depends on RoleUtils.isProvider(): "401" for providers and "501"
        // otherwise; the other role-aware calls repeat the same choice.
        subscribe(api.cleanAllReminder(RoleUtils.isProvider() ? "401" : "501"), callback);
    }

    public void uploadFeedback(final Context context, final String typeId, final String content, final String contact, final String organizationId, final List<Uri> uris, final String visitId, final HttpCallback<ItemFeedback> callback) {
        MultipartBody.Builder build = new MultipartBody.Builder();
        // userTypeId and content are always added; contact, typeId, organizationId and visitId are
        // added only when non-empty, so null and "" both leave the field out.
        build.addFormDataPart("userTypeId", RoleUtils.isProvider() ? "401" : "501");
        build.addFormDataPart("content", content);
        if (!TextUtils.isEmpty(contact)){
            build.addFormDataPart("contact", contact);
        }
        if (!TextUtils.isEmpty(typeId)) {
            build.addFormDataPart("typeId", typeId);
        }
        if (!TextUtils.isEmpty(organizationId)) {
            build.addFormDataPart("organizationId", organizationId);
        }
        if (!CollectionUtils.isEmptyList(uris)) {
            // Each image becomes its own part under the same name XMediaImage, with the file name
            // read from its Uri; a null or empty list sends no image parts.
            for (Uri uri : uris) {
                RequestBody requestFile = RequestBodies.create(context, MediaType.parse("image/*"), uri);
                build.addFormDataPart("XMediaImage", FileUtils.getUriFileName(context, uri), requestFile);
            }
        }
        if (!TextUtils.isEmpty(visitId)) {
            build.addFormDataPart("visitId", visitId);
        }
        // FORM sets the multipart/form-data content type; without it the builder would keep
        // OkHttp's default mixed type.
        build.setType(MultipartBody.FORM);
        final MultipartBody multipartBody = build.build();
        // defer waits until subscription before calling createFeedback, so it uses the api field
        // that is current at that moment. The raw response is cast to BaseResponse for fillRes,
        // then passes through the shared transformer into an observer typed for ItemFeedback.
        Observable.defer(() -> createFeedback(multipartBody))
                .map(response -> ((BaseResponse) response).fillRes())
                .compose(getRequestTransformer())
                .subscribe(this.<ItemFeedback>createObserver(callback));
    }


    public void getFeedbackTypes(final HttpCallback<List<ItemFeedbackType>> callback) {
        subscribe(api.getFeedbackTypes(RoleUtils.isProvider() ? "401" : "501"), callback);
    }

    public void getFeedbackList(String feedbackXID, final HttpCallback<List<ItemFeedback>> callback) {
        subscribe(api.getFeedbackList(feedbackXID, RoleUtils.isProvider() ? "401" : "501"), callback);
    }

    public void getReminder(final HttpCallback<FeedbackUnreadEntity> callback) {
        subscribe(api.getReminder(RoleUtils.isProvider() ? "401" : "501"), callback);
    }

    public void getPendingFeedbackVisits(int pageNumber, int pageSize, final HttpCallback<BasePager<ItemFeedbackVisit>> callback) {
        // The page number and size travel in the POST body, not the query string.
        HashMap<String, Object> map = new ParamsBuilder()
                .addParam("pageNo", pageNumber)
                .addParam("pageSize", pageSize)
                .build();
        subscribe(api.getPendingFeedbackVisitList(map), callback);
    }

    public void getCancellationReasons(final HttpCallback<List<FilterItem>> callback) {
        subscribe(api.getCancellationReasons(), callback);
    }

    public void initApi() {
        api = NetworkManager.getRetrofit().create(FeedbackApi.class);
        // Registering here keeps refreshListener tied to base URL changes for as long as the
        // instance exists.
        NetworkManager.addListener(refreshListener);
    }

    /**
     * Returns a raw ObservableSource, which is why uploadFeedback has to cast each emission.
     */
    public final ObservableSource createFeedback(MultipartBody multipartBody) {
        return api.createFeedback(multipartBody);
    }

    public void saveCancellationReason(String feedbackXID, String cancellationReasonId, final HttpCallback<Boolean> callback) {
        // The map keys are the server's field names; the feedbackXID argument is sent as
        // feedbackId.
        HashMap<String, String> map = new ParamsBuilder()
                .addParam("feedbackId", feedbackXID)
                .addParam("cancellationReasonId", cancellationReasonId)
                .build();
        subscribe(api.saveCancellationReason(map), callback);
    }

    public void cleanReminder(final String id,final HttpCallback<Object> callback) {
        subscribe(api.cleanReminder(id), callback);
    }
}
