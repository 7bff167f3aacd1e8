package com.module.data.model;

public class MemberType {
}
