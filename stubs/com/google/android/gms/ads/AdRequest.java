/*
 * Stand-in for the Google Mobile Ads request (an ad service, not rebuilt here): with no ad server
 * there is nothing to send, so the extras are not kept.
 */
package com.google.android.gms.ads;

import android.os.Bundle;

public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
