package com.module.common.ui.util.switch_condition;

import androidx.databinding.BaseObservable;

/**
 * Texts of a switch-condition row.
 */
public class SwitchConditionConfig extends BaseObservable {
}
