/*
 * Nests one configuration type holding a price as text, a visit type, and an enabled flag that
 * reads false unless assigned.
 */
package com.module.entities.fast;

public class FastVisitConfiguration {
    public static class FastVisitConfig {
        private String price;
        private String visitType;
        private boolean isEnabled;

        public String getPrice() {
            return price;
        }

        public String getVisitType() {
            return visitType;
        }

        public boolean isEnabled() {
            return isEnabled;
        }
    }
}
