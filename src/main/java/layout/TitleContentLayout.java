/*
 * Stacks a title view above a content view in binding.navRoot, with the content filling the height
 * left below the title and an optional empty view covering the content. Either view may be
 * missing: a lone title sits at the top and a lone content view fills the parent. Views lacking an
 * id are given one before another view's constraint refers to them.
 */
package layout;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.module.common.ui.R;
import com.module.common.ui.base.component.Component;
import com.module.common.ui.base.component.ContentComponent;
import com.module.common.ui.databinding.FragmentNavBinding;

import java.util.List;

public class TitleContentLayout implements ComponentLayout {
    @Override
    public void layout(FragmentNavBinding binding, List<Component> components) {
        if (components == null) return;
        View titleView = null;
        View contentView = null;
        View emptyView = null;
        // Component types: 1 content, 2 title.
        for (Component component : components) {
            // The last component of each type wins since the loop never breaks; a null entry makes
            // getType throw NullPointerException.
            if (2 == component.getType()) {
                titleView = component.getView();
            }else if (1 == component.getType()) {
                ContentComponent contentComponent = (ContentComponent) component;
                contentView = contentComponent.getView();
                emptyView = contentComponent.getEmptyView();
            }
        }

        if (titleView != null) {
            ConstraintLayout.LayoutParams titleLayoutParams = new ConstraintLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
            titleLayoutParams.startToStart = ConstraintSet.PARENT_ID;
            titleLayoutParams.endToEnd = ConstraintSet.PARENT_ID;
            titleLayoutParams.topToTop = ConstraintSet.PARENT_ID;
            // Title bottom to content top plus content top to title bottom link the two both ways,
            // which ConstraintLayout treats as a vertical chain; with content height 0 the content
            // takes the space under the wrap-content title.
            if (contentView != null) {
                if (View.NO_ID == contentView.getId()) {
                    contentView.setId(R.id.content_view);
                }
                titleLayoutParams.bottomToTop = contentView.getId();
            }
            binding.navRoot.addView(titleView,titleLayoutParams);
        }

        if (contentView != null) {
            ConstraintLayout.LayoutParams contentLayoutParams = new ConstraintLayout.LayoutParams(0, 0);

            contentLayoutParams.startToStart = ConstraintSet.PARENT_ID;
            contentLayoutParams.endToEnd = ConstraintSet.PARENT_ID;
            contentLayoutParams.bottomToBottom = ConstraintSet.PARENT_ID;
            if (titleView != null) {
                if (View.NO_ID == titleView.getId()) {
                    titleView.setId(R.id.title_view);
                }
                contentLayoutParams.topToBottom = titleView.getId();
            }else {
                contentLayoutParams.topToTop = ConstraintSet.PARENT_ID;
            }
            // Detached before adding, as a view may have only one parent.
            if (contentView.getParent() instanceof ViewGroup) {
                ((ViewGroup) contentView.getParent()).removeView(contentView);
            }
            binding.navRoot.addView(contentView,contentLayoutParams);

            if (emptyView != null) {
                ConstraintLayout.LayoutParams viewParams = new ConstraintLayout.LayoutParams(0, 0);
                // Still needed when there was no title, because only the title branch gave the
                // content an id earlier.
                if (View.NO_ID == contentView.getId()) {
                    contentView.setId(R.id.content_view);
                }
                viewParams.topToTop = contentView.getId();
                viewParams.bottomToBottom = contentView.getId();
                viewParams.startToStart = contentView.getId();
                viewParams.endToEnd = contentView.getId();
                binding.navRoot.addView(emptyView,viewParams);
            }
        }


    }
}
