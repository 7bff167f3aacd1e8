/*
 * Declares an empty type with no fields or methods of its own.
 */
package com.module.entities.health_management;

public class CustomerTeam {
}
