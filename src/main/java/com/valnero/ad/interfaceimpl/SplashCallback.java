/*
 * Callbacks a splash ad reports to its caller, including a countdown tick with the milliseconds
 * left.
 */
package com.valnero.ad.interfaceimpl;

public interface SplashCallback {
    void onDismissed();

    void onFailed(String msg);

    void onPresent();

    void onClicked();

    void onTick(long millisUntilFinished);
}
