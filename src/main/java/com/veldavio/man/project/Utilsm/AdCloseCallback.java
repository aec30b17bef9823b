package com.veldavio.man.project.Utilsm;

/**
 * Called when the shared interstitial is closed, or at once when none is shown.
 */
public interface AdCloseCallback {
    void onAdDismissed();
}
