/*
 * Strategy for arranging a list of components' views inside a FragmentNavBinding.
 */
package layout;

import com.module.common.ui.base.component.Component;
import com.module.common.ui.databinding.FragmentNavBinding;

import java.util.List;

public interface ComponentLayout {
    void layout(FragmentNavBinding binding, List<Component> components);
}
