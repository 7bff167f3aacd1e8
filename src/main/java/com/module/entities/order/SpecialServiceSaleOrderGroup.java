/*
 * Adds nothing to Information; it gives that shape its own type name.
 */
package com.module.entities.order;

import com.module.entities.base.Information;

public class SpecialServiceSaleOrderGroup extends Information {
}
