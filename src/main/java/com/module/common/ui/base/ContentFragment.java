package com.module.common.ui.base;

import com.module.common.ui.fragment.BaseFragment;

public class ContentFragment extends BaseFragment {
}
