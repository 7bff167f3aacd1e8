/*
 * Lets any implementing class supply a title string for tag-flow items.
 */
package com.module.data.model;

public interface ItemTagFlow {
    String getTitle();
}
