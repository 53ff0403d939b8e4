// Stand-in for the ad service SDK, which no registry here serves: no ad network is reached.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        /** Every request is a test request here, as no real ad is ever served. */
        public Builder addTestDevice(String deviceId) {
            // Unused here; the SDK keeps it.
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
