/*
 * Fills binding.navRoot with the first content component's view and, when that component has an
 * empty view, lays the empty view exactly over the content area. A null list, null entries and a
 * missing content view are passed over without error.
 */
package layout;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.module.common.ui.R;
import com.module.common.ui.base.component.Component;
import com.module.common.ui.base.component.ContentComponent;
import com.module.common.ui.databinding.FragmentNavBinding;

import java.util.List;

public class ContentWithSiblingLayout implements ComponentLayout{
    @Override
    public void layout(FragmentNavBinding binding, List<Component> components) {
        if (components == null) return;
        View contentView = null;
        View emptyView = null;
        // Only the first content component (type 1) is used.
        for (Component component : components) {
            if (component == null) continue;
            if (1 == component.getType()) {
                // A type-1 component must be a ContentComponent or the cast throws
                // ClassCastException.
                ContentComponent contentComponent = (ContentComponent) component;
                contentView = contentComponent.getView();
                emptyView = contentComponent.getEmptyView();
                break;
            }
        }
        if (contentView == null) return;

        // Size 0 on both axes with all four parent constraints makes the content fill the parent.
        ConstraintLayout.LayoutParams contentLayoutParams = new ConstraintLayout.LayoutParams(0, 0);

        contentLayoutParams.startToStart = ConstraintSet.PARENT_ID;
        contentLayoutParams.endToEnd = ConstraintSet.PARENT_ID;
        contentLayoutParams.bottomToBottom = ConstraintSet.PARENT_ID;
        contentLayoutParams.topToTop = ConstraintSet.PARENT_ID;

        ViewParent contentParent = contentView.getParent();
        if (contentParent instanceof ViewGroup) {
            ((ViewGroup) contentParent).removeView(contentView);
        }

        binding.navRoot.addView(contentView,contentLayoutParams);

        if (emptyView != null) {
            ConstraintLayout.LayoutParams viewParams = new ConstraintLayout.LayoutParams(0, 0);
            // The empty view is constrained to the content view's id, so a view without one gets
            // R.id.content_view here, before any constraint uses it.
            if (View.NO_ID == contentView.getId()) {
                contentView.setId(R.id.content_view);
            }

            viewParams.topToTop = contentView.getId();
            viewParams.bottomToBottom = contentView.getId();
            viewParams.startToStart = contentView.getId();
            viewParams.endToEnd = contentView.getId();
            // Detached like the content view, since a view can have only one parent; added last,
            // it draws above the content in default child order.
            ViewParent emptyParent = emptyView.getParent();
            if (emptyParent instanceof ViewGroup) {
                ((ViewGroup) emptyParent).removeView(emptyView);
            }
            binding.navRoot.addView(emptyView,viewParams);
        }
    }
}
