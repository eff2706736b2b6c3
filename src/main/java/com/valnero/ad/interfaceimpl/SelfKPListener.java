/*
 * Callbacks for the self splash view, each with the promotion: presented, failed, dismissed and
 * clicked.
 */
package com.valnero.ad.interfaceimpl;

import com.valnero.ad.bean.ADBean;

public interface SelfKPListener {
    void onPresent(ADBean info);

    void onFailed(ADBean info);

    void onDismissed(ADBean info);

    void onClicked(ADBean info);
}
