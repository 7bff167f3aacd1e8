/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.module.entities.patient;

public class IdentifyCode {
}
