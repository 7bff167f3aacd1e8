/*
 * Places the content component's view alone at the top of binding.navRoot, spanning its full width
 * at wrap-content height; without a content view nothing is added.
 */
package layout;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.module.common.ui.base.component.BaseComponent;
import com.module.common.ui.base.component.Component;
import com.module.common.ui.databinding.FragmentNavBinding;

import java.util.List;

public class ContentOnlyLayout implements ComponentLayout{
    @Override
    public void layout(FragmentNavBinding binding, List<Component> components) {
        // Type 1 is the content component.
        View contentView = BaseComponent.findViewByType(components, 1);
        if (contentView == null) return;
        // Width 0 with start and end constrained to the parent makes the view stretch across it.
        ConstraintLayout.LayoutParams contentLayoutParams = new ConstraintLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        contentLayoutParams.startToStart = ConstraintSet.PARENT_ID;
        contentLayoutParams.endToEnd = ConstraintSet.PARENT_ID;
        contentLayoutParams.topToTop = ConstraintSet.PARENT_ID;

        // Detached first because addView throws IllegalStateException for a view that already has
        // a parent.
        ViewParent contentParent = contentView.getParent();
        if (contentParent instanceof ViewGroup) {
            ((ViewGroup) contentParent).removeView(contentView);
        }
        binding.navRoot.addView(contentView,contentLayoutParams);
    }
}
