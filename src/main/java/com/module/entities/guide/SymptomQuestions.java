package com.module.entities.guide;

public class SymptomQuestions {
    public static class Question {
    }
}
