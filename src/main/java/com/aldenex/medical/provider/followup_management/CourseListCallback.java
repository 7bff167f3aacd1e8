/*
 * Callback for one page request of the course search list; when a request for the first page
 * starts, it stores in the fragment's view model whether the list adapter holds any items.
 */
package com.aldenex.medical.provider.followup_management;

import com.module.common.ui.base.component.ListComponent;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.data.model.patient.course.CourseItem;

    public class CourseListCallback extends NavListFragment<CourseItem>.PagerRequestCallback {

        public final SearchCourseListFragment fragment;
        public final int page;

        public CourseListCallback(SearchCourseListFragment fragment, int position, int page) {
            // The base callback is an inner class of the list fragment, so this fragment must be
            // its enclosing instance.
            fragment.super(position);
            this.fragment = fragment;
            this.page = page;
        }

        @Override
        public void onStart() {
            super.onStart();
            if (ListComponent.isFirstPage(page)) {
                SearchCourseListFragment.getViewModel(fragment).getHasData().setValue(fragment.getListComponent().getAdapter().getItemCount() > 0);
            }
        }
    }
