/*
 * Wraps the BodyPart type, which exposes only a body part name.
 */
package com.module.entities.guide;

public class BodyParts {
    public static class BodyPart {
        private String bodyPartName;

        public String getBodyPartName() {
            return bodyPartName;
        }
    }
}
