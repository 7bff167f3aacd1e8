package com.module.common.ui.fragment;

import com.module.common.ui.base.ContentFragment;

/**
 * A page shown alone in SecondActivity under its title bar; its title bar clicks, loading and
 * results are those of ContentFragment.
 */
public class SingleFragment extends ContentFragment {
}
