package com.aldenex.medical.provider.visit.media.fragment;

import com.module.common.ui.base.SecondActivity;

/**
 * The activity that hosts the media visit pager, so that screen has an activity of its own.
 */
public class MediaVisitHost extends SecondActivity {
}
