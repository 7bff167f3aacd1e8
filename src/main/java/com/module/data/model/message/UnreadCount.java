/*
 * Declares an unread-count type with no fields or methods of its own.
 */
package com.module.data.model.message;

public class UnreadCount {
}
