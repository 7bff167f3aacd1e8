package com.module.data.http.request;

public class VisitNotePictureRemarkRequest {
}
