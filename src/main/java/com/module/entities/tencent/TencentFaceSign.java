package com.module.entities.tencent;

public class TencentFaceSign {
}
