/*
 * Declares no fields or methods of its own.
 */
package com.module.data.model.specialty;

public class ItemSpecialtyLandingPage {
}
