/*
 * Lists the courses a patient has bought, one page at a time, and sends a tap on a course either
 * to its introduction page or to the expired-order payment screen. onLoadPage fetches each page
 * for the cached patient, filtered by typeId and statusFilter, and hands the result to the base
 * list. bindItem sets up each row, and onItemClick stores the tapped course in CourseCache so the
 * next screen can read it.
 */
package com.module.common.ui.course;

import api.ApiClient;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.fragment.CommonDataListFragment;
import com.module.common.ui.fragment.Page;
import com.module.data.databinding.ItemOrderCourseBinding;
import com.module.data.model.patient.course.CourseItem;
import com.module.entities.base.BasePager;

import cache.CourseCache;

import java.util.List;

import api.ApiResponse;

import link.CourseLinkUtils;

import api.ApiCallback;
import colorbinding.HolderBinder;
import com.module.common.RecyclerHolder;

/**
 * @Describe: 已购课程列表
 */
public class MyCourseListFragment extends CommonDataListFragment<CourseItem> {

    /**
     * Read once from the "key_type_id" argument in onCreate and sent with every page request.
     */
    public String typeId;
    /**
     * Null means no status filter; the value "2" also makes every row show its status label.
     */
    public String statusFilter  = null;


    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    public HolderBinder getItemListener() {
        return holder -> bindItem(holder);
    }

    @Override
    public int getListType() {
        return 3;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            typeId = getArguments().getString("key_type_id");
        }
    }

    private void bindItem(RecyclerHolder holder) {

        ItemOrderCourseBinding binding= (ItemOrderCourseBinding)holder.getBinding();
        if (TextUtils.equals(statusFilter,"2")){
            binding.statusLabel.setVisibility(View.VISIBLE);
        }else {
            binding.statusLabel.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(v -> onItemClick(binding, v));
    }

    /**
     * The tapped course is stored before navigating. Example: a bill with status "3" whose
     * isBillExpired() is true also stores the bill and opens CourseOrderExpirationFragment. No
     * bill, or any other status or an unexpired bill, opens the course introduction.
     */
    public final void onItemClick(ItemOrderCourseBinding binding, View v) {
        CourseItem item = binding.getItem();

        CourseCache.getInstance().setCourse(item);
        if (item.getPatientBill() == null) {
            // 去往课程详情页面
            CourseIntroduceFragment.start(context, binding.getItem().getTitle(),
                    binding.getItem().getXID(), CourseLinkUtils.buildUrl(item.getXID(), getUserId(), getOrgId()), getExtras());
        } else {
            if (TextUtils.equals("3", item.getPatientBill().getStatusXID()) && item.getPatientBill().isBillExpired()) {
                // 去往购课页面，支付
                CourseCache.getInstance().setPatientBill(item.getPatientBill());
                CourseOrderExpirationFragment.start(context, getExtras());
            } else {
                // 去往课程详情页面
                CourseIntroduceFragment.start(context,binding.getItem().getTitle(), binding.getItem().getXID(), CourseLinkUtils.buildUrl(item.getXID(), getUserId(), getOrgId()), getExtras());
            }
        }


    }

    @Override
    public void onLoadPage(int pageNo, Page.PageRequest pageRequest) {
        super.onLoadPage(pageNo, pageRequest);
        // The server page index is pageNo + 1, so the first local page 0 is requested as page 1.
        ApiClient.getInstance().getMyCourseList(typeId,CourseCache.getInstance().getPatientId(), statusFilter, pageNo + 1, page.getPageSize(), getOrgId(), new ApiCallback(context) {
            @Override
            public void onSuccess(ApiResponse data) {
                List<CourseItem> list = ((BasePager) data.getData()).getEntityList();
                notifyPageLoaded(list, pageNo, () -> hasMore(list));
            }

            // A full page means more may remain: with a page size of 20, 20 items keep paging on
            // and 7 stop it. When the last page is exactly full, one more page is requested before
            // paging stops.
            private boolean hasMore(List<CourseItem> list) {
                return list != null && list.size() >= page.getPageSize();
            }

            @Override
            public void onError() {
                refreshPage(pageRequest);
            }
        });
    }


}
