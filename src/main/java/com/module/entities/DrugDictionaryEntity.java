/*
 * Gives the base Information type this name and adds no members.
 */
package com.module.entities;

public class DrugDictionaryEntity extends com.module.entities.base.Information {
}
