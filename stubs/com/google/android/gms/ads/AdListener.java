// Stand-in for the ads SDK's AdListener, written from its callers: a() opened, c() closed.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void a() {
    }

    public void c() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
