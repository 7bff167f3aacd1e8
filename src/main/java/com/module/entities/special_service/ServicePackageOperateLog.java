package com.module.entities.special_service;

public class ServicePackageOperateLog {
}
