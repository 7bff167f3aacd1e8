/*
 * Adds nothing to Information, so it carries the same id, name and alias.
 */
package com.module.entities.base;

import com.module.entities.base.Information;

public class WheelPickerData extends Information {
}
