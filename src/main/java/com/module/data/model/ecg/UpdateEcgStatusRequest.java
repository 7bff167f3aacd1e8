package com.module.data.model.ecg;

public class UpdateEcgStatusRequest {
}
