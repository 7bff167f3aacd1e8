package com.module.entities.guide;

public class BodyParts {
    public static class BodyPart {
    }
}
