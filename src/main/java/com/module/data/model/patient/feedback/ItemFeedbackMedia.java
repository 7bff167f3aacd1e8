package com.module.data.model.patient.feedback;

public class ItemFeedbackMedia {
}
