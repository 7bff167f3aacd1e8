package com.module.common.ui.base;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.module.common.ui.fragment.LoadCallback;

import java.util.List;

/**
 * Supplies the pages of a pager and their tab titles, paired by position. A pager passes its own
 * arguments through setArguments before asking for them; a factory that needs data first loads it
 * in load and calls back when the pages can be built.
 */
public interface FragmentsFactory {

    List<String> getTitles(Context context);

    List<Fragment> getFragments();

    default void setArguments(Bundle bundle) {
    }

    default void restoreState(Bundle savedInstanceState) {
    }

    default void load(LoadCallback callback) {
        callback.onLoaded();
    }
}
