/*
 * An empty type with no fields or methods of its own.
 */
package com.module.entities;

public class HealthRecordEntity {
}
