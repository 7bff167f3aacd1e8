/*
 * Shows the payment confirmation screen for one course: it loads the course, renders its price and
 * total as styled text, and asks the server for a pay order once the user has ticked the
 * agreement. onCreate reads the course id from the arguments, creates CourseConfirmVM and starts
 * loading, then observes the view model's course and pay-order LiveData. Course results flow
 * through onCourseChanged into bindPrice and bindTotal, which write styled text back into the view
 * model's price and total LiveData for the data-bound layout to show. The agreement flag lives
 * only in the view model and gates createPayOrder.
 */
package com.module.common.ui.course;

import static android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import app.core.BaseErrorHandler;
import app.bundle.ArgumentsBuilder;
import app.net.HttpResult;
import app.net.ParamsBuilder;
import app.session.LoginState;

import api.PatientApi;

import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.databinding.FragmentCourseConfirmInfoBinding;
import com.module.common.ui.topic.TopicActions;
import com.module.data.model.patient.course.CourseItem;
import com.module.data.model.patient.course.CoursePayOrderInfo;
import com.module.util.ToastUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class CourseConfirmInfoFragment extends NavTitleFragment {

    /**
     * Argument key written by navigateToConfirmInfo and read back in onCreate, so both sides must
     * use this same constant.
     */
    private static final String KEY_COURSE_ID = "key_course_id";

    public FragmentCourseConfirmInfoBinding binding;
    public CourseConfirmVM viewModel;
    public String courseId;

    /**
     * Packs the course id and organization bundle into the arguments and navigates to this
     * screen's destination id within the current graph.
     */
    public static void navigateToConfirmInfo(NavController navController, String courseId, Bundle organizationBunle) {
        ArgumentsBuilder builder = new ArgumentsBuilder()
                .putString(KEY_COURSE_ID, courseId)
                .setOrganizationBundle(organizationBunle);
        NavFragment.navigateToWithArgs(navController, R.id.courseConfirmInfoFragment, builder.getArgs());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleConfig().setTitle(getString(R.string.pay_info));
        if (getArguments() != null) {
            // Stays null when the caller supplied no course id, and that null is passed unchanged
            // to loadCourse and createPayOrder.
            courseId = getArguments().getString(KEY_COURSE_ID, null);
        }
        // Runs in onCreate, before the view is built, because createContentView hands viewModel to
        // the binding and would otherwise bind null.
        initViewModel();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.confirmCheck.setOnClickListener(this::onAgreementToggle);
        binding.addressText.setOnClickListener(this::onServiceAgreementClick);
        binding.doctorText.setOnClickListener(this::onPayButtonClick);
    }

    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_course_confirm_info, container, false);
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    private void initViewModel() {
        // A ViewModelProvider scoped to this fragment returns the same CourseConfirmVM across
        // configuration changes, but loadCourse below still issues a new request on every
        // onCreate.
        viewModel = new ViewModelProvider(this).get(CourseConfirmVM.class);
        viewModel.loadCourse(hostContext, courseId, getOrganizationId());
        viewModel.getCourseLiveData().observe(this, this::onCourseChanged);
        viewModel.getPayOrderLiveData().observe(this, this::onPayOrderLoaded);
    }

    private void onAgreementToggle(View view) {
        viewModel.toggleAgreement();
    }

    private void onServiceAgreementClick(View view) {
        CourseNoticeWebTextFragment.navigateToNotice(getNavController(), getOrganizationBundle());
    }

    /**
     * Payment is blocked with a toast until the agreement flag is true; otherwise the current
     * login token goes out as the user id, together with the course and organization ids.
     */
    private void onPayButtonClick(View view) {
        if (!viewModel.isAgreed()) {
            ToastUtils.show(hostContext, getString(R.string.please_agree_service_agreement));
            return;
        }
        viewModel.createPayOrder(hostContext, courseId, LoginState.getInstance().getToken(), getOrganizationId());
    }

    /**
     * Builds the price line in up to four segments: the price prefix at 11sp, the integer part at
     * 20sp, the dot and two decimals at 11sp, all red, then the original price in gray 14sp with a
     * strikethrough. For a price of "12.5" the formatter yields "12.50", giving prefix, " 12",
     * ".50" and then the struck-through original. An empty price leaves only the original-price
     * segment, and a non-numeric price makes Double.parseDouble throw.
     */
    public final void bindPrice(CourseItem course) {
        int end;
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (!TextUtils.isEmpty(course.getPrice())) {
            builder.append(getString(R.string.price_prefix));
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps later appended text from growing into a span, which
            // is why each segment records its start in end before appending.
            builder.setSpan(new ForegroundColorSpan(hostContext.getColor(R.color.std_red_E31818)), 0, builder.length(), SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new AbsoluteSizeSpan(11, true), 0, builder.length(), SPAN_EXCLUSIVE_EXCLUSIVE);

            // integer and fraction parts are styled with different sizes
            end = builder.length();
            // Locale.US fixes the decimal separator to a dot, which the split below relies on;
            // with a comma separator parts would have one element and parts[1] would throw.
            final DecimalFormat fmt = new DecimalFormat("#0.00", DecimalFormatSymbols.getInstance(Locale.US));
            String[] parts = fmt.format(Double.parseDouble(course.getPrice())).split("\\.");
            String primary = parts[0];
            String minor = parts[1];
            builder.append(" ").append(primary);
            builder.setSpan(new ForegroundColorSpan(hostContext.getColor(R.color.std_red_E31818)), end, builder.length(), SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new AbsoluteSizeSpan(20, true), end, builder.length(), SPAN_EXCLUSIVE_EXCLUSIVE);

            end = builder.length();
            builder.append(".").append(minor);
            builder.setSpan(new ForegroundColorSpan(hostContext.getColor(R.color.std_red_E31818)), end, builder.length(), SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new AbsoluteSizeSpan(11, true), end, builder.length(), SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        end = builder.length();
        // The original price goes into the format string as given, without the two-decimal
        // formatting applied to the current price.
        builder.append(String.format(getString(R.string.price_symbol_format), course.getOriginalPrice()));
        builder.setSpan(new ForegroundColorSpan(hostContext.getColor(R.color.std_text_color_gray_66)), end, builder.length(), SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new AbsoluteSizeSpan(14, true), end, builder.length(), SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new StrikethroughSpan(), end, builder.length(), SPAN_EXCLUSIVE_EXCLUSIVE);
        viewModel.getPriceLiveData().setValue(builder);
    }

    /**
     * Builds the total line: the total label in black 14sp, then a full-width space and the price
     * prefix in red 14sp, then a space and the raw price string in red 24sp. Unlike bindPrice, the
     * price is neither parsed nor reformatted, so "12.5" stays "12.5" and an empty price leaves
     * the prefix with no amount.
     */
    public final void bindTotal(CourseItem course) {
        int end;
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(getString(R.string.total));
        builder.setSpan(new ForegroundColorSpan(hostContext.getColor(R.color.std_text_color_black_2B)), 0, builder.length(), SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new AbsoluteSizeSpan(14, true), 0, builder.length(), SPAN_EXCLUSIVE_EXCLUSIVE);

        end = builder.length();
        builder.append("\u3000").append(getString(R.string.price_prefix));
        builder.setSpan(new ForegroundColorSpan(hostContext.getColor(R.color.std_red_E31818)), end, builder.length(), SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new AbsoluteSizeSpan(14, true), end, builder.length(), SPAN_EXCLUSIVE_EXCLUSIVE);

        end = builder.length();
        builder.append(" ").append(course.getPrice());
        builder.setSpan(new ForegroundColorSpan(hostContext.getColor(R.color.std_red_E31818)), end, builder.length(), SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new AbsoluteSizeSpan(24, true), end, builder.length(), SPAN_EXCLUSIVE_EXCLUSIVE);
        viewModel.getTotalLiveData().setValue(builder);
    }

    /**
     * A null course sets the content flag to true and leaves the earlier price and total lines
     * untouched; a real course clears the flag and rebuilds both lines.
     */
    public final void onCourseChanged(CourseItem course) {
        if (course == null) {
            viewModel.setContentFlag(true);
            return;
        }
        viewModel.setContentFlag(false);
        bindPrice(course);
        bindTotal(course);
    }

    public final void onPayOrderLoaded(CoursePayOrderInfo payOrderInfo) {
        if (payOrderInfo == null) {
            return;
        }
        TopicActions.getSharer();
    }

    /**
     * Holds the loaded course, the agreement flag, the two styled price strings and the pay order,
     * all as MutableLiveData so the fragment can write the price strings itself.
     */
    public static class CourseConfirmVM extends NavBaseViewModel {

        public final MutableLiveData<CourseItem> courseLiveData = new MutableLiveData<>();
        public final MutableLiveData<Boolean> agreedLiveData = new MutableLiveData<>();
        public final MutableLiveData<CharSequence> totalLiveData = new MutableLiveData<>();
        public final MutableLiveData<CharSequence> priceLiveData = new MutableLiveData<>();
        public final MutableLiveData<CoursePayOrderInfo> payOrderLiveData = new MutableLiveData<>();

        public CourseConfirmVM(@NonNull Application application) {
            super(application);
        }

        /**
         * Shows loading and requests the course, with the organization id arriving as the third
         * argument. The handler stores the response in courseItem in onSuccess; onStart hides
         * loading and publishes courseItem, which is null until onSuccess has stored data.
         */
        public void loadCourse(Context context, String courseId, String state) {
            showLoading();
            PatientApi.getInstance().getCourse(courseId, state, new BaseErrorHandler(context) {

                CourseItem courseItem;

                @Override
                public void onSuccess(HttpResult result) {
                    courseItem = (CourseItem) result.getData();
                }

                @Override
                public void onStart() {
                    hideLoading();
                    getCourseLiveData().setValue(courseItem);
                }
            });
        }

        /**
         * Sends courseXID and userXID (the fragment passes the login token here) as parameters,
         * with the organization id as the separate state argument. The handler follows the same
         * pattern as loadCourse, caching the order in onSuccess and publishing it from onStart
         * after hiding loading.
         */
        public void createPayOrder(Context context, String courseId, String loginState, String state) {
            showLoading();
            PatientApi.getInstance().payCourse(new ParamsBuilder()
                    .addParam("courseXID", courseId)
                    .addParam("userXID", loginState)
                    .build(), state, new BaseErrorHandler(context) {

                CoursePayOrderInfo payOrderInfo;

                @Override
                public void onSuccess(HttpResult result) {
                    payOrderInfo = (CoursePayOrderInfo) result.getData();
                }

                @Override
                public void onStart() {
                    CourseConfirmVM.this.hideLoading();
                    CourseConfirmVM.this.getPayOrderLiveData().setValue(payOrderInfo);
                }
            });
        }

        public MutableLiveData<CourseItem> getCourseLiveData() {
            return courseLiveData;
        }

        public MutableLiveData<Boolean> getAgreedLiveData() {
            return agreedLiveData;
        }

        public MutableLiveData<CharSequence> getTotalLiveData() {
            return totalLiveData;
        }

        public MutableLiveData<CharSequence> getPriceLiveData() {
            return priceLiveData;
        }

        public MutableLiveData<CoursePayOrderInfo> getPayOrderLiveData() {
            return payOrderLiveData;
        }

        /**
         * With no value yet isAgreed reads false, so the first toggle stores true and the next one
         * stores false.
         */
        public void toggleAgreement() {
            boolean agreed = isAgreed();
            getAgreedLiveData().setValue(Boolean.valueOf(!agreed));
        }

        /**
         * Boolean.TRUE.equals treats an unset (null) value as not agreed instead of throwing on
         * unboxing.
         */
        public boolean isAgreed() {
            return Boolean.TRUE.equals(agreedLiveData.getValue());
        }



    }

}
