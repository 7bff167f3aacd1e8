/*
 * Watches a procedure row's free-text field and, after every edit, writes the field's current
 * length into that row's binding so the layout can show a character count.
 */
package com.aldenex.medical.provider.followup_management;

import android.text.Editable;

import com.module.data.databinding.ItemFollowupManagementProcedureBinding;

import colorbinding.SimpleTextWatcher;

    public class ProcedureCountWatcher extends SimpleTextWatcher {

        public final SelectFollowupManagementProcedureListFragment fragment;
        public final ItemFollowupManagementProcedureBinding binding;

        public ProcedureCountWatcher(SelectFollowupManagementProcedureListFragment fragment, ItemFollowupManagementProcedureBinding binding) {
            this.fragment = fragment;
            this.binding = binding;
        }

        @Override
        public void afterTextChanged(Editable editable) {
            super.afterTextChanged(editable);
            // Editable.length() counts UTF-16 code units, so one emoji adds two to the count.
            binding.setTextLength(editable.length());
        }
    }
