/*
 * Declares an empty type with no fields or methods.
 */
package com.module.entities.video;

public class OSSConfig {
}
