/*
 * Places the title, search and content components of a search page into the navigation root
 * ConstraintLayout. It first picks out views by component type, then stacks the title above the
 * search view, which stretches from the title, or the parent top, to the parent bottom. Content is
 * not added to the root but moved into the search component's own content container, replacing
 * that container's children; with no container, content is not attached. The search component's
 * empty view goes into the root last, overlapping the search area.
 */
package app.search;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.module.common.ui.R;
import com.module.common.ui.base.component.Component;
import com.module.common.ui.databinding.FragmentNavBinding;
import com.module.common.ui.search.SearchComponent;

import java.util.List;

import layout.ComponentLayout;

public class SearchLayoutArranger implements ComponentLayout {

    @Override
    public void layout(FragmentNavBinding binding, List components) {

        if (null == components) {
            return;
        }

        // Each holder keeps the last matching component seen; types other than 1, 2 and 4 are
        // ignored.
        View titleView = null;
        View content = null;
        View emptyView = null;
        View searchView = null;
        ViewGroup contentLayout = null;
        // 类型 2: 标题, 4: 搜索, 1: 内容
        for (Object object : components) {
            // Every element must be a Component, and one of type 4 must be a SearchComponent, or
            // the casts throw ClassCastException.
            Component component = (Component) object;
            if (2 == component.getType()) {
                titleView = component.getView();
            } else if (4 == component.getType()) {
                SearchComponent sc = (SearchComponent) component;
                searchView = sc.getView();
                emptyView = sc.getEmptyView();
                contentLayout = sc.getContentLayout();
            } else if (1 == component.getType()) {
                content = component.getView();
            }
        }

        if (null != titleView) {
            ConstraintLayout.LayoutParams titleParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
            titleParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
            titleParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
            titleParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            if (null != searchView) {
                // The search view is not attached yet, so it gets an id here, only if it has none,
                // for the title's bottom constraint to name.
                if (View.NO_ID == searchView.getId()) {
                    searchView.setId(R.id.search_view);
                }
                titleParams.bottomToTop = searchView.getId();
            }
            binding.navRoot.addView(titleView, titleParams);
        }

        if (null != searchView) {
            // MATCH_CONSTRAINT is 0dp: the size comes from the constraints, here the space between
            // the title and the parent bottom.
            ConstraintLayout.LayoutParams searchViewParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, ConstraintLayout.LayoutParams.MATCH_CONSTRAINT);
            searchViewParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
            searchViewParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
            searchViewParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;

            if (null != titleView) {
                if (View.NO_ID == titleView.getId()) {
                    titleView.setId(R.id.title_view);
                }
                searchViewParams.topToBottom = titleView.getId();
            } else {
                searchViewParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            }

            binding.navRoot.addView(searchView, searchViewParams);
        }

        if (null != content) {

            ConstraintLayout.LayoutParams bodyParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, ConstraintLayout.LayoutParams.MATCH_CONSTRAINT);
            bodyParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
            bodyParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
            bodyParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            bodyParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;

            if (null != contentLayout) {
                // Removing existing children first means a repeated call leaves only the current
                // content in the container.
                contentLayout.removeAllViews();
                contentLayout.addView(content, bodyParams);
            }
        }

        if (null != emptyView) {
            ConstraintLayout.LayoutParams emptyViewParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, ConstraintLayout.LayoutParams.MATCH_CONSTRAINT);
            // 0 equals ConstraintLayout's PARENT_ID, so with neither view present the empty view
            // is anchored to the parent top. Content's id overrides the search view's only when
            // content is a direct child of navRoot.
            int toTop = 0;
            if (null != searchView) {
                if (View.NO_ID == searchView.getId()) {
                    searchView.setId(R.id.search_view);
                }
                toTop = searchView.getId();
            }
            if (null != content && content.getParent() == binding.navRoot) {
                if (View.NO_ID == content.getId()) {
                    content.setId(R.id.content_view);
                }
                toTop = content.getId();
            }
            // With the bottom pinned to the parent, the empty view spans from the search view,
            // content or parent top down to the bottom.
            emptyViewParams.topToTop = toTop;
            emptyViewParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            emptyViewParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
            emptyViewParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
            // Added after the search view, so with the default child drawing order it draws on top
            // of the region they share.
            binding.navRoot.addView(emptyView, emptyViewParams);
        }

    }
}
