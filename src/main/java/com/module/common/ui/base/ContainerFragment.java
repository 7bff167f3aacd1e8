package com.module.common.ui.base;

import androidx.fragment.app.Fragment;

import java.util.List;

/**
 * A page that holds another page, its content fragment, as a child fragment.
 */
public class ContainerFragment extends ContentFragment {

    /** The child page shown in this container, or null while there is none. */
    public Fragment getContentFragment() {
        List<Fragment> children = getChildFragmentManager().getFragments();
        return children.isEmpty() ? null : children.get(0);
    }
}
