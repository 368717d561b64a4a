/*
 * Lists two payment environments, and each constant overrides the four abstract methods to give
 * its own debug flag and merchant credentials, so code holding an AppEnvironment reads settings
 * without branching on which one it is.
 */
package com.telretix.app.app;

public enum AppEnvironment {

    SANDBOX {
        @Override
        public boolean debug() {
            return true;
        }

        @Override
        public String merchantID() {
            return "YOUR_MERCHANT_ID";
        }

        @Override
        public String merchantKey() {
            return "YOUR_SANDBOX_MERCHANT_KEY";
        }

        @Override
        public String salt() {
            return "YOUR_SANDBOX_SALT";
        }

    },
    PRODUCTION {
        @Override
        public boolean debug() {
            return false;
        }

        @Override
        public String merchantID() {
            return "YOUR_MERCHANT_ID";
        }

        @Override
        public String merchantKey() {
            return "YOUR_PRODUCTION_MERCHANT_KEY";
        }

        @Override
        public String salt() {
            return "YOUR_PRODUCTION_SALT";
        }

    };

    /**
     * Returns true only for SANDBOX.
     */
    public abstract boolean debug();
    /**
     * Both constants return the same merchant ID string; only merchantKey and salt differ between
     * environments.
     */
    public abstract String merchantID();

    public abstract String merchantKey();

    public abstract String salt();

}
