/*
 * Declares no fields or methods; it exists only as a type.
 */
package com.module.entities.accompany_card;

public class AccompanyCardConfig {
}
