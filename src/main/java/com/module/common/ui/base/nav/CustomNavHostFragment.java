/*
 * A NavHostFragment that writes debug log lines when it is created, when it builds its view and
 * after it saves state; all other behaviour comes unchanged from NavHostFragment.
 */
package com.module.common.ui.base.nav;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.fragment.NavHostFragment;

public class CustomNavHostFragment extends NavHostFragment {
    @Override
    public void onCreate(@Nullable Bundle s) {
        super.onCreate(s);
        Log.d("CustomNavHostFragment", "onCreate: s " + s);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d("CustomNavHostFragment", "onCreateView: ");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle o) {
        super.onSaveInstanceState(o);
        // Logged after super, so the printed bundle already holds what the superclass saved.
        Log.d("CustomNavHostFragment", "onSaveInstanceState: o " + o);
    }


}
