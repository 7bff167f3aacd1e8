/*
 * Declares a membership type with no fields or methods of its own.
 */
package com.module.data.model.membership;

public class ItemMembership {
}
