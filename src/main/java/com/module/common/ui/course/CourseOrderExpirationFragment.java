/*
 * Shows the payment details for an expired, unpaid course order. start opens a SecondActivity that
 * hosts this fragment under the pay-info title. Once the view exists, the fragment reads the
 * current course from the CourseCache singleton and binds that course's patient bill into the
 * inflated layout.
 */
package com.module.common.ui.course;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.module.common.ui.R;
import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.databinding.LayoutConfirmCourseOrderExpirationPaymentBinding;
import com.module.data.model.patient.course.CourseItem;

import cache.CourseCache;

public class CourseOrderExpirationFragment extends ContentFragment {
    public LayoutConfirmCourseOrderExpirationPaymentBinding binding;

    public static void start(Context context, Bundle args) {
        new SecondActivity.Builder()
                .setFragment(CourseOrderExpirationFragment.class)
                .setTitle(context.getString(R.string.pay_info))
                .setArguments(args)
                .start(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated unattached (false) because the fragment's host adds the returned
        // root view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_confirm_course_order_expiration_payment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A course must already be stored in CourseCache, as MyCourseListFragment.onItemClick does
        // before it opens this screen.
        CourseItem item = CourseCache.getInstance().getCourse();

        binding.setPatientBill(item.getPatientBill());

    }
}
