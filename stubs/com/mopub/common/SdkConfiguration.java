// Stand-in for the MoPub SDK (an ad service, not rebuilt).
package com.mopub.common;

import java.util.Map;

public class SdkConfiguration {
    public static class Builder {
        /**
         * Ignored here; MoPub's builder keeps it in the configuration.
         */
        public Builder(String adUnitId) {
        }

        public Builder withAdditionalNetwork(String adapterConfigurationClass) {
            return this;
        }

        public Builder withMediatedNetworkConfiguration(String adapterConfigurationClass, Map<String, String> configuration) {
            return this;
        }

        public SdkConfiguration build() {
            return new SdkConfiguration();
        }
    }
}
