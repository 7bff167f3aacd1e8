/*
 * Empty class with no fields or methods, so instances carry no data.
 */
package com.module.data.model.health_forum;

public class ItemForumTopic {
}
