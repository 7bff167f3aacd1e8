/*
 * Search screen for picking one recovery course to add. The caller passes the courses it already
 * has, the user searches by keyword in the header, and each page request asks PatientApi for
 * matches to that keyword. Tapping a result's add button either shows a toast if that course is
 * already chosen, or posts its ID and title as a fragment result under "request_key_add_course"
 * and leaves the screen. CourseListCallback writes the view model's hasData flag, and the header
 * layout is bound to that view model.
 */
package com.aldenex.medical.provider.followup_management;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleListFragment;
import com.module.data.databinding.ItemSearchCourseBinding;
import com.module.data.model.patient.course.CourseItem;
import com.module.data.model.patient.course.ItemCourse;
import com.module.util.CollectionUtils;
import com.module.util.KeyboardUtils;
import com.module.util.ToastUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.LayoutSearchCourseListHeaderBinding;

import colorbinding.HolderBinder;

import java.util.ArrayList;
import java.util.List;

import app.bundle.ArgumentsBuilder;

import ui.base.ListPageConfig;

import api.PatientApi;

    public class SearchCourseListFragment extends NavTitleListFragment<CourseItem> implements ListPageConfig {

        public FollowupManagementViewModel viewModel;
        public String keyword;
        public List<ItemCourse> selectedCourses;

        public static FollowupManagementViewModel getViewModel(SearchCourseListFragment fragment) {
            return fragment.viewModel;
        }

        public static void navigateToSearchCourse(NavController controller, ArrayList<ItemCourse> selectedCourseList) {
            // The list is stored under the same key that onCreate reads, so the two keys must
            // change together.
            NavFragment.navigateToWithArgs(controller, R.id.searchCourseListFragment, new ArgumentsBuilder()
                    .setTitleResId(R.string.recovery_course)
                    .putParcelableArrayList("extra_select_course_list", selectedCourseList)
                    .getArgs());
        }

        @Override
        public Drawable getBackgroundDrawable(Context context) {
            return new ColorDrawable(ContextCompat.getColor(context, R.color.std_white));
        }

        @Override
        public int getType() {
            return CourseItem.TYPE_SEARCH_COURSE;
        }

        @Override
        public boolean isRefreshable() {
            return true;
        }

        @Override
        public boolean isLoadMoreEnabled() {
            return false;
        }

        @Override
        public boolean isAutoLoadMore() {
            return true;
        }

        @Override
        public void onInflateHeader(LayoutInflater inflater, ViewGroup container) {
            super.onInflateHeader(inflater, container);
            LayoutSearchCourseListHeaderBinding headerBinding = DataBindingUtil
                    .inflate(inflater, R.layout.layout_search_course_list_header, container, true);
            headerBinding.setLifecycleOwner(getViewLifecycleOwner());
            headerBinding.setViewModel(viewModel);
            EditText searchInput = headerBinding.searchInputBinding.searchInput;
            searchInput.setOnEditorActionListener((v, actionId, event) -> {
                // Only the search action with non-empty text starts a search, but the listener
                // returns true for every action, so the editor consumes the other actions too.
                if (actionId == EditorInfo.IME_ACTION_SEARCH && !TextUtils.isEmpty(searchInput.getText())) {
                    KeyboardUtils.hideKeyboard(searchInput);
                    // Kept in a field because onPageChanged reads it for every page request.
                    keyword = searchInput.getText().toString();
                    finishLoadMore();
                }
                return true;
            });
            searchInput.postDelayed(() -> KeyboardUtils.showKeyboard(searchInput), 100L);
            headerBinding.searchInputBinding.actionBack.setOnClickListener(this::onBackClick);
            // Clearing only empties the field; keyword keeps the last searched value until the
            // next search.
            headerBinding.searchInputBinding.clearButton.setOnClickListener(v -> searchInput.setText(""));
        }

        @Override
        public HolderBinder getPresenter() {
            return holder -> {
                ItemSearchCourseBinding itemBinding = (ItemSearchCourseBinding) holder.getBinding();
                // Each bind sets a new listener, and onCourseClick reads the bound item when the
                // button is tapped, so a reused holder acts on its current item.
                itemBinding.addButton.setOnClickListener(v -> onCourseClick(itemBinding, v));
            };
        }

        @Override
        public void onPageChanged(int page) {
            super.onPageChanged(page);
            // The API gets page + 1, so list page 0 requests page 1, while the callback keeps the
            // list's own page number for its first-page check.
            PatientApi.getInstance().fetchShortVideoPage(keyword, page + 1, getPageSize(),
                    new CourseListCallback(this, page, page));
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setViewState(32);

            // Scoped to this fragment, so other fragments that ask their own ViewModelProvider get
            // a different instance.
            viewModel = new ViewModelProvider(this).get(FollowupManagementViewModel.class);
            if (getArguments() != null) {
                // Without arguments selectedCourses stays null, and onCourseClick passes it to
                // CollectionUtils.isEmptyList before looping over it.
                selectedCourses = getArguments().getParcelableArrayList("extra_select_course_list");
            }
        }

        private void onBackClick(View v) {
            popBackOrExit();
        }

        private void onCourseClick(ItemSearchCourseBinding itemBinding, View v) {
            CourseItem item = itemBinding.getItem();
            // A course counts as a duplicate when a selected course's courseId equals the item's
            // XID. A match shows a toast and returns without a result, so the screen stays open.
            if (!CollectionUtils.isEmptyList(selectedCourses)) {
                for (ItemCourse itemCourse : selectedCourses) {
                    if (itemCourse.getCourseId().equals(item.getXID())) {
                        ToastUtils.show(context, getString(R.string.tip_recovery_course_already_add));
                        return;
                    }
                }
            }
            Bundle result = new Bundle();
            result.putString("extra_course_id", item.getXID());
            result.putString("extra_course_title", item.getTitle());
            // Delivered to whatever listener is registered for this key on the parent fragment
            // manager; popping afterwards closes the search.
            getParentFragmentManager().setFragmentResult("request_key_add_course", result);
            popBackOrExit();
        }
    }
