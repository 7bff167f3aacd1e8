package app.feedback;

import com.module.data.http.response.BaseResponse;
import com.module.data.model.patient.feedback.ItemFeedback;
import com.module.data.model.patient.feedback.ItemFeedbackType;
import com.module.data.model.patient.feedback.ItemFeedbackVisit;
import com.module.data.model.patient.group_filter.FilterItem;
import com.module.entities.FeedbackUnreadEntity;
import com.module.entities.base.BasePager;

import fq.a_2;
import fq.f;
import fq.o_2;
import fq.p_2;
import fq.s_2;
import fq.t_2;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import om.g_2;

public interface FeedbackApi {

    @f("XUserFeedback/type/list")
    g_2<BaseResponse<List<ItemFeedbackType>>> getFeedbackTypes(@t_2("userTypeId") String userTypeId);

    @f("XUserFeedback/reminder")
    g_2<BaseResponse<FeedbackUnreadEntity>> getReminder(@t_2("userTypeId") String userTypeId);

    @p_2("XUserFeedback/cleanAllReminder")
    g_2<BaseResponse<Boolean>> cleanAllReminder(@t_2("userTypeId") String userTypeId);

    /**
     * The braced name is bound through the parameter annotation, not the Java name: feedbackXID
     * fills {platformId}. Rename both or neither.
     */
    @f("XUserFeedback/list/{platformId}")
    g_2<BaseResponse<List<ItemFeedback>>> getFeedbackList(@s_2("platformId") String feedbackXID, @t_2("userTypeId")String userTypeId);

    /**
     * Body keys are pageNo and pageSize, built in FeedbackRepository.
     */
    @o_2("XVisit/visit/complex/getPatientPendingFeedBackVisitList")
    g_2<BaseResponse<BasePager<ItemFeedbackVisit>>> getPendingFeedbackVisitList(@a_2 Map<String, Object> body);

    @f("XUserFeedback/cancellationReason")
    g_2<BaseResponse<List<FilterItem>>> getCancellationReasons();

    @o_2("XUserFeedback/complex/saveCancellationReason")
    g_2<BaseResponse<Boolean>> saveCancellationReason(@a_2 Map<String, String> body);

    /**
     * The body is the whole multipart form assembled in uploadFeedback, not a single part.
     */
    @o_2("XUserFeedback/create")
    g_2<BaseResponse<ItemFeedback>> createFeedback(@a_2 MultipartBody body);

    @p_2("XUserFeedback/cleanReminder/{feedbackXID}")
    g_2<BaseResponse<Object>> cleanReminder(@s_2("feedbackXID") String id);
}
