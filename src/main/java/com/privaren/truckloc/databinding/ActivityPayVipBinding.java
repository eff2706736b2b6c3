/*
 * Abstract binding for the VIP payment layout: an icon, a set of text views describing the
 * service, car and price, a product spinner and two pay buttons, all found by ID in the
 * constructor.
 */
package com.privaren.truckloc.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import com.privaren.truckloc.R;

/** Binding of res/layout/activity_pay_vip.xml. */
public abstract class ActivityPayVipBinding extends SimpleViewDataBinding {
    public final ImageView ivPayIcon;
    public final TextView tvServiceName;
    public final TextView tvCarNo;
    public final TextView tvFeeTitle;
    public final TextView tvProductDesc;
    public final TextView tvUnit;
    public final TextView tvValidity;
    public final TextView tvBuyLabel;
    /**
     * The product choice comes from this spinner; which items it holds is set by the screen that
     * uses the binding.
     */
    public final Spinner spinnerProduct;
    public final TextView tvPrice;
    public final TextView tvExplain;
    /**
     * Two separate pay buttons, one per payment type; each screen wires its own click handlers.
     */
    public final Button btnPaywechat;
    public final Button btnPayalipay;

    protected ActivityPayVipBinding(Object component, View root) {
        super(component, root);
        // The lookups run after super has tagged root; an ID missing from the layout leaves its
        // field null.
        ivPayIcon = root.findViewById(R.id.iv_pay_icon);
        tvServiceName = root.findViewById(R.id.tv_service_name);
        tvCarNo = root.findViewById(R.id.tv_car_no);
        tvFeeTitle = root.findViewById(R.id.tv_fee_title);
        tvProductDesc = root.findViewById(R.id.tv_product_desc);
        tvUnit = root.findViewById(R.id.tv_unit);
        tvValidity = root.findViewById(R.id.tv_validity);
        tvBuyLabel = root.findViewById(R.id.tv_buy_label);
        spinnerProduct = root.findViewById(R.id.spinner_product);
        tvPrice = root.findViewById(R.id.tv_price);
        tvExplain = root.findViewById(R.id.tv_explain);
        btnPaywechat = root.findViewById(R.id.btn_paywechat);
        btnPayalipay = root.findViewById(R.id.btn_payalipay);
    }
}
