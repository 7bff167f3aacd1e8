/*
 * Declares an empty observable type that adds nothing to BaseObservable.
 */
package com.module.entities.base;

import androidx.databinding.BaseObservable;

public class MainTab extends BaseObservable {
}
