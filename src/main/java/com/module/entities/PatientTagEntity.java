/*
 * An empty type with no members of its own.
 */
package com.module.entities;

public class PatientTagEntity {
}
