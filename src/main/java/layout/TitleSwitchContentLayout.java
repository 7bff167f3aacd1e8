/*
 * Stacks up to three views in binding.navRoot from the top: a title, then a switch view under it,
 * then the content filling the rest down to the bottom, with an optional empty view over the
 * content. Each view anchors to the nearest existing view above it, falling back to the parent
 * top, and views lacking an id get one from R.id before being referenced. Null lists and null
 * entries are passed over; for repeated types the last component wins.
 */
package layout;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.module.common.ui.R;
import com.module.common.ui.base.component.Component;
import com.module.common.ui.base.component.ContentComponent;
import com.module.common.ui.base.component.SwitchComponent;
import com.module.common.ui.databinding.FragmentNavBinding;

import java.util.List;

public class TitleSwitchContentLayout implements ComponentLayout{
    @Override
    public void layout(FragmentNavBinding binding, List<Component> components) {
        if (components == null) return;
        View titleView = null;
        View contentView = null;
        View switchView = null;
        View emptyView = null;
        // Component types: 1 content, 2 title, 3 switch.
        for (Component component : components) {
            if (component == null) continue;
            if (2 == component.getType()) {
                titleView = component.getView();
            }else if (1 == component.getType()) {
                // Type 1 and type 3 components are cast to ContentComponent and SwitchComponent,
                // so any other class with those types throws ClassCastException.
                ContentComponent contentComponent = (ContentComponent) component;
                contentView = contentComponent.getView();
                emptyView = contentComponent.getEmptyView();
            }else if (3 == component.getType()) {
                SwitchComponent switchComponent = (SwitchComponent) component;
                switchView = switchComponent.getView();
            }
        }

        // The title's id is set only later, when the switch or content constrains itself to it.
        if (titleView != null) {
            ConstraintLayout.LayoutParams titleLayoutParams = new ConstraintLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
            titleLayoutParams.startToStart = ConstraintSet.PARENT_ID;
            titleLayoutParams.endToEnd = ConstraintSet.PARENT_ID;
            titleLayoutParams.topToTop = ConstraintSet.PARENT_ID;
            binding.navRoot.addView(titleView,titleLayoutParams);
        }

        if (switchView != null) {
            // Only the top of the switch view is constrained, so it sits at wrap-content height
            // right under the title, or at the parent top.
            ConstraintLayout.LayoutParams stickerLayoutParams = new ConstraintLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
            stickerLayoutParams.startToStart = ConstraintSet.PARENT_ID;
            stickerLayoutParams.endToEnd = ConstraintSet.PARENT_ID;
            if (titleView != null) {
                if (View.NO_ID == titleView.getId()) {
                    titleView.setId(R.id.title_view);
                }
                stickerLayoutParams.topToBottom = titleView.getId();
            }else {
                stickerLayoutParams.topToTop = ConstraintSet.PARENT_ID;
            }
            binding.navRoot.addView(switchView,stickerLayoutParams);
        }

        if (contentView != null) {
            ConstraintLayout.LayoutParams contentLayoutParams = new ConstraintLayout.LayoutParams(0, 0);

            contentLayoutParams.startToStart = ConstraintSet.PARENT_ID;
            contentLayoutParams.endToEnd = ConstraintSet.PARENT_ID;
            contentLayoutParams.bottomToBottom = ConstraintSet.PARENT_ID;
            // The content's top anchor goes to the switch when present, else the title, else the
            // parent; with only a title and content, the content starts under the title.
            if (switchView != null) {
                if (View.NO_ID == switchView.getId()) {
                    switchView.setId(R.id.switch_view);
                }
                contentLayoutParams.topToBottom = switchView.getId();
            }else if (titleView != null) {
                if (View.NO_ID == titleView.getId()) {
                    titleView.setId(R.id.title_view);
                }
                contentLayoutParams.topToBottom = titleView.getId();
            }else {
                contentLayoutParams.topToTop = ConstraintSet.PARENT_ID;
            }
            // Detached first, as addView rejects a child that already has a parent.
            if (contentView.getParent() instanceof ViewGroup) {
                ((ViewGroup) contentView.getParent()).removeView(contentView);
            }
            binding.navRoot.addView(contentView,contentLayoutParams);
            if (emptyView != null) {
                ConstraintLayout.LayoutParams viewParams = new ConstraintLayout.LayoutParams(0, 0);
                // The content view gets an id only here, right before the empty view's constraints
                // refer to it.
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

        if (switchView != null) {
            ConstraintLayout.LayoutParams stickerLayoutParams = new ConstraintLayout.LayoutParams(0, 0);
            if (View.NO_ID == switchView.getId()) {
                switchView.setId(R.id.switch_view);
            }
            stickerLayoutParams.topToTop = switchView.getId();
            stickerLayoutParams.bottomToBottom = switchView.getId();
            stickerLayoutParams.startToStart = ConstraintSet.PARENT_ID;
            stickerLayoutParams.endToEnd = ConstraintSet.PARENT_ID;
        }
    }
}
