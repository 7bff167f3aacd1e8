/*
 * Empty observable type that adds no fields or methods beyond what BaseObservable provides.
 */
package com.module.entities.special_service;

import androidx.databinding.BaseObservable;

public class ServicePkgOrganization extends BaseObservable {
}
