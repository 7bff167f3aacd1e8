/*
 * Marker interface with no methods; implementers gain only the MemberType type.
 */
package com.module.data.model;

public interface MemberType {
}
