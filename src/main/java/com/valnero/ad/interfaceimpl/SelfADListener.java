/*
 * Callbacks for a self promotion: shown and clicked, each with its bean, and closed.
 */
package com.valnero.ad.interfaceimpl;

import com.valnero.ad.bean.ADBean;

public interface SelfADListener {
    void onAdClicked(ADBean info);

    void onAdClosed();

    void onAdShown(ADBean adBean);
}
