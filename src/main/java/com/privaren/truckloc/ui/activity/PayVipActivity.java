/*
 * Runs the paid-feature purchase screen for one vehicle query type. The payType extra picks the
 * feature, icon and labels. loadProductList requests products, and a list delivered to VipBus on
 * the EventBus fills the spinner and the description. A pay button hands the selected product to
 * PayInterface.pay. A successful PayEvent stores the order number and starts a background thread
 * that polls the order and posts a PayResultEvent. payResultEvent then shows a success dialog that
 * closes with RESULT_OK, or a retry dialog. products, orderNo and the polling flag are shared
 * between these handlers and the polling thread.
 */
package com.privaren.truckloc.ui.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.baidu.mapapi.NetworkUtil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.privaren.truckloc.R;
import com.privaren.truckloc.databinding.ActivityPayVipBinding;
import com.privaren.truckloc.util.AnalyticsUtil;
import com.privaren.truckloc.util.StatusBarUtil;
import com.privaren.truckloc.net.BaseDto;
import com.privaren.truckloc.net.CacheUtils;
import com.privaren.truckloc.net.DataResponse;
import com.privaren.truckloc.net.HttpUtils;
import com.privaren.truckloc.net.InterfaceManager.LoginInterface;
import com.privaren.truckloc.net.InterfaceManager.PayInterface;
import com.privaren.truckloc.net.Linq;
import com.privaren.truckloc.net.PayDao;
import com.privaren.truckloc.net.common.CommonApiService;
import com.privaren.truckloc.net.common.dto.OrderStatusDto;
import com.privaren.truckloc.net.common.vo.LoginVO;
import com.privaren.truckloc.net.common.vo.OrderVO;
import com.privaren.truckloc.net.common.vo.ProductFeatureVO;
import com.privaren.truckloc.net.common.vo.ProductVO;
import com.privaren.truckloc.net.common.vo.UserFeatureVO;
import com.privaren.truckloc.net.constants.FeatureEnum;
import com.privaren.truckloc.net.constants.PayTypeEnum;
import com.privaren.truckloc.net.event.AutoLoginEvent;
import com.privaren.truckloc.net.event.PayEvent;
import com.privaren.truckloc.net.event.PayResultEvent;
import com.privaren.truckloc.net.event.StreetMessageEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayVipActivity extends BaseActivity<ActivityPayVipBinding> implements View.OnClickListener, IWXAPIEventHandler {

    private ArrayAdapter<String> productAdapter;
    /**
     * Only a default: initView replaces it for payType 1 to 4, and any other payType keeps this
     * location feature.
     */
    private FeatureEnum featureType = FeatureEnum.CAR_LOCATION_QUERY_LOCATION;
    private String carNo;
    /**
     * Types 1 and 3 are location queries and 2 and 4 are track queries; 3 and 4 show a fixed label
     * instead of the car number. Defaults to 1 when the extra is absent.
     */
    private int payType;
    /**
     * Kept so the retry dialog can restart polling for the same order; it stays empty until a
     * successful PayEvent.
     */
    private String orderNo;
    /**
     * Index-aligned with the spinner adapter entries, so a spinner position selects a product
     * directly. Null until VipBus receives a non-empty list.
     */
    private List<ProductVO> products;

    private IWXAPI wxApi;
    /**
     * Written by the main thread and read by each polling thread. Clearing it stops a loop once
     * the current query or sleep finishes.
     */
    private AtomicBoolean polling = new AtomicBoolean();

    /**
     * carNo must be non-empty, or initView closes the screen straight away.
     */
    public static void start(Context context, String carNo, int payType) {
        context.startActivity(new Intent(context, PayVipActivity.class)
                .putExtra("carNo", carNo)
                .putExtra("payType", payType)
        );
    }

    //获取数据重试回掉
    interface RetryCallback {
        void onRetry();
    }

    /**
     * 商品付费说明信息
     */
    private String buildProductDescription(ProductVO productVO) {
        // One line per product feature, joined with newlines. Each buildFeatureText call also
        // rewrites the unit and explanation labels, so the last feature's labels are the ones left
        // on screen.
        return Linq.of(productVO.getProductFeatures()).map(productFeatureVO -> buildFeatureText(productVO, productFeatureVO)).join("\n");
    }

    /**
     * 检查支付状态
     *
     * @param orderNo 订单号
     */
    private void startOrderPolling(final String orderNo) {
        showLoading();
        polling.set(true);
        // Each call starts its own thread, but every thread shares the one polling flag, so
        // clearing it stops all of them.
        new Thread(new Runnable() {
            @Override
            public void run() {
                CommonApiService apiService = HttpUtils.getInstance().getService(CommonApiService.class);
                // PENDING and a failed query wait 3 seconds before the next query. PAID, CLOSED
                // and REFUNDED end the loop and post a PayResultEvent, which payResultEvent
                // handles on the main thread.
                while (polling.get()) {
                    // A blocking network call, which is why the loop runs off the main thread.
                    DataResponse<OrderVO> orderStatus = apiService.orderStatus(new OrderStatusDto(orderNo));
                    OrderVO order = orderStatus.getData();
                    if (orderStatus.success()) {
                        switch (order.getPayStatus()) {
                            case PAID:
                                polling.set(false);
                                // Refreshes the cached user features so the purchased feature is
                                // available locally before success is reported.
                                DataResponse<List<UserFeatureVO>> featuresResponse = apiService.userFeatures(new BaseDto());
                                if (featuresResponse.success()) {
                                    LoginVO data = CacheUtils.getLoginData();
                                    data.setUserFeatures(featuresResponse.getData());
                                    CacheUtils.setLoginData(data);
                                    EventBus.getDefault().post(new PayResultEvent().setSuccess(true));
                                } else {
                                    // The payment went through but the feature refresh failed, so
                                    // this is reported as a failure and payResultEvent shows the
                                    // retry dialog.
                                    EventBus.getDefault().post(new PayResultEvent().setSuccess(false).setResult("支付成功,获取信息出错,请重启软件"));
                                }
                                break;
                            case CLOSED:
                                polling.set(false);
                                EventBus.getDefault().post(new PayResultEvent().setSuccess(false).setResult("交易已关闭"));
                                break;
                            case REFUNDED:
                                polling.set(false);
                                EventBus.getDefault().post(new PayResultEvent().setSuccess(false).setResult("已退款"));
                                break;
                            case PENDING:
                                try {
                                    Thread.sleep(3000);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                                break;
                        }
                    } else {
                        try {
                            Thread.sleep(3000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }).start();
    }

    /**
     * 加载商品列表
     */
    private void loadProductList() {
        showLoading();
        PayInterface.getProductList(featureType);
    }

    /**
     * 根据是否安装微信支付和是否填写appid设置支付按钮
     */
    private void updatePayButtons() {
        // Both switches come from the cached login configuration. Example: wxappId is set, WeChat
        // is installed and disableAlipay is true, so only the WeChat button shows.
        boolean wxAppIdEmpty = TextUtils.isEmpty(CacheUtils.getLoginData().getConfig("wxappId", ""));
        boolean alipayDisabled = CacheUtils.getLoginData().getConfigBoolean("disableAlipay", false);
        binding.btnPaywechat.setVisibility(View.GONE);
        binding.btnPayalipay.setVisibility(View.GONE);
        boolean showWechat = !wxAppIdEmpty && isWxAppInstalled();
        binding.btnPaywechat.setVisibility(showWechat ? View.VISIBLE : View.GONE);
        binding.btnPayalipay.setVisibility(alipayDisabled ? View.GONE : View.VISIBLE);
        // 两种支付都不可用时仍显示支付宝
        if (!showWechat && alipayDisabled) {
            binding.btnPayalipay.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 初始化微信api
     */
    private void initWxApi() {
        // This instance is handed to PayDao in doPay; it is created and registered with the
        // configured app id.
        wxApi = WXAPIFactory.createWXAPI(this, CacheUtils.getLoginData().getConfig("wxappId", ""));
        wxApi.handleIntent(this.getIntent(), this);
        wxApi.registerApp(CacheUtils.getLoginData().getConfig("wxappId", ""));
    }

    /**
     * 构建商品描述信息
     */
    private String buildFeatureText(ProductVO p, ProductFeatureVO v) {


        StringBuilder sb = new StringBuilder();
        // Types 1 and 3 get the location wording and all other types get the track wording.
        String flag = payType == 1 || payType == 3 ? " 位置查询 " : " 轨迹查询 ";
        if (v.isLimitAmount()) {
            // Integer division of the whole-yuan price by the use count. Example: price 10 and
            // amount 3 give 10 / 3 = 3.
            sb.append(p.getPrice().intValue() / v.getAmount());
            binding.tvUnit.setText("元 / 次");
            binding.tvBuyLabel.setText("购买次数");
            binding.tvValidity.setText("有效次数不限过期时间");

            // 显示出当前的车辆
            //判断当前是否是已入网车辆，已入网车辆无需显示当前车牌，反之
            if(payType == 1 || payType==2) {
                binding.tvExplain.setText("说明: 支付成功后，本车辆(" + carNo + ")的每次"+flag+"将会扣除一次费用！");
            }
            else if(payType==3||payType==4){
                binding.tvExplain.setText("说明: 支付成功后，购买次数仅限于\"极速查车\"的"+flag+"使用");
            }
        }
        if (v.isLimitExpireTime()) {
            // Stays at 1 if the unit matches none of the cases. A month counts as 30 days and a
            // year as 365.
            int days = 1;
            switch (v.getExpireUnit()) {
                case DAY:
                    days = v.getExpireLength();
                    break;
                case YEAR:
                    days = 365 * v.getExpireLength();
                    break;
                case MONTH:
                    days = 30 * v.getExpireLength();
                    break;
            }
            // Float division gives the price per day. Example: price 30 with MONTH and length 1
            // gives 30 / 30 = 1.0.
            sb.append(p.getPrice().floatValue() / days);
            binding.tvUnit.setText("元 / 天");
            binding.tvBuyLabel.setText("购买天数");
            binding.tvValidity.setText("有效期内不限查询次数");
            // 显示出当前的车辆
            if(payType == 1 || payType==2) {
                binding.tvExplain.setText("说明: 支付成功后，仅限本车辆(" + carNo + ")的"+flag+"在有效期内免费！");
            }
            else if(payType==3||payType==4){
                binding.tvExplain.setText("说明: 支付成功后，有效期内仅限于\"极速查车\"的"+flag+"使用");
            }
        }
        // Neither a count limit nor an expiry is set, so a permanent-validity text replaces the
        // number. If both limits are set, both numbers are appended back to back and the expiry
        // block's labels win.
        if (!v.isLimitAmount() && !v.isLimitExpireTime()) {
            sb.append("永久有效！");
            binding.tvUnit.setText("");
            binding.tvBuyLabel.setText("购买服务");
            binding.tvValidity.setText("有效期内不限查询次数");

            // 显示出当前的车辆
            if(payType == 1 || payType==2) {
                binding.tvExplain.setText("说明: 支付成功后，仅限本车辆(" + carNo + ")的"+flag+"在有效期内免费！");
            }
            else if(payType==3||payType==4){
                binding.tvExplain.setText("说明: 支付成功后，有效期内仅限于\"极速查车\"的"+flag+"使用");
            }
        }
        return sb.toString();
    }

    /**
     * Records the analytics event and posts UpdateCarListEvent so car list views can refresh. It
     * then returns RESULT_OK to the caller and closes the screen.
     */
    private void onPaySuccessConfirmed(DialogInterface dialog, int which) {
        AnalyticsUtil.onEvent("car_feature", null);
        EventBus.getDefault().post(new StreetMessageEvent.UpdateCarListEvent());
        setResult(RESULT_OK);
        finish();
    }

    private void doPay(PayTypeEnum type) {
        // Checked before anything else, so no order is started while offline.
        if (!NetworkUtil.isNetworkAvailable(this)) {
            Toast.makeText(this, "请连接网络", Toast.LENGTH_SHORT).show();
            return;
        }
        if (products == null || products.isEmpty()) {
            Toast.makeText(this, "暂无商品列表，请退出重新进入！", Toast.LENGTH_SHORT).show();
            return;
        }
        // PayDao receives this activity and the WeChat API before paying; onDestroy clears the
        // activity reference again.
        PayDao.getInstance().setActivity(this).setApi(wxApi);
        // The spinner position indexes products directly, because both are filled from the same
        // list in VipBus.
        ProductVO productVO = products.get(binding.spinnerProduct.getSelectedItemPosition());
        if (productVO != null) {
            PayInterface.pay(this, productVO, type, "", carNo);
        } else {
            Toast.makeText(this, "请选择商品", Toast.LENGTH_SHORT).show();
        }
    }

    private void showGetDataFail(PayVipActivity.RetryCallback callback) {
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("初始化数据失败，请重试！")
                .setCancelable(true)
                .setPositiveButton("重试", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (callback != null) {
                            callback.onRetry();
                        }
                    }
                })
                .create();
        // Back can still dismiss the dialog, which does nothing. A touch outside it cannot.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
    }

    @Override
    public void onDestroy() {
        // Drops the activity held by the PayDao singleton once this screen is gone, and stops
        // polling its order.
        PayDao.getInstance().setActivity(null);
        polling.set(false);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payEvent(PayEvent event) {
        // On success, the order number is saved for later retries and polling begins. Otherwise
        // the message is shown, and concatenation turns a null message into the text "null"
        // instead of failing.
        if (event.isSucceed()) {
            orderNo = event.getOrderNo();
            startOrderPolling(event.getOrderNo());
        } else {
            Toast.makeText(PayVipActivity.this, "" + event.getMsg(), Toast.LENGTH_SHORT).show();


        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payResultEvent(PayResultEvent event) {
        // Ends the loading indicator that startOrderPolling showed.
        hideLoading();
        if (event != null) {
            if (event.isSuccess()) {
                showPaySuccessDialog();
                return;
            } else {
                showGetDataFail(new RetryCallback() {
                    @Override
                    public void onRetry() {
                        // With a known order, polling restarts for it. With no order, configs are
                        // reloaded and the screen closes.
                        if (!TextUtils.isEmpty(orderNo)) {
                            startOrderPolling(orderNo);
                        } else {
                            LoginInterface.loadConfigs();
                            PayVipActivity.this.finish();
                        }
                    }
                });
                Toast.makeText(PayVipActivity.this, "" + event.getResult(), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(PayVipActivity.this, "数据同步失败，请重新登录或联系客服", Toast.LENGTH_SHORT).show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEvent(AutoLoginEvent event) {
        hideLoading();
        // After a successful automatic login the product list is requested again. Any failure or a
        // null event closes the screen.
        if (event != null && event.isSuccess()) {
            PayInterface.getProductList(featureType);
        } else {
            Toast.makeText(this, "登录失败，请退出重新进入！", Toast.LENGTH_SHORT).show();
            finish();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void VipBus(ArrayList<ProductVO> productVOList) {
        // A null or empty list does not replace products. It offers the retry dialog instead,
        // unless the activity is already finishing.
        if(productVOList!=null&&productVOList.size()>0){
            this.products = productVOList;
            ProductVO p = productVOList.get(0);
            // The description is built from the first product only. Later spinner selections
            // change the price and leave this text as it is.
            binding.tvProductDesc.setText(buildProductDescription(p));
            List<String> productNames = new ArrayList<>();
            for (ProductVO productVO : productVOList) {
                productNames.add(productVO.getName());
            }
            // Appends to whatever the adapter already holds.
            productAdapter.addAll(productNames);
        }else{
            if (!isFinishing()) {
                showGetDataFail(new PayVipActivity.RetryCallback() {
                    @Override
                    public void onRetry() {
                        loadProductList();
                    }
                });
            }
        }
        // Runs on both branches, so the indicator from loadProductList always ends here.
        hideLoading();
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_pay_vip;
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void initView() {
        super.initView();
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.white));

        if (getIntent() != null) {
            carNo = getIntent().getStringExtra("carNo");
            // Falls back to the location query type when the extra is missing.
            payType = getIntent().getIntExtra("payType", 1);
        }

        // Without a car number the screen closes immediately, and nothing below runs.
        if (TextUtils.isEmpty(carNo)) {
            finish();
            Toast.makeText(this, "获取实体数据失败，请重新进入", Toast.LENGTH_SHORT).show();
            return;
        }
        binding.tvCarNo.setText(carNo);
        switch (payType){
            case 1:
                this.featureType = FeatureEnum.CAR_LOCATION_QUERY_LOCATION;
                binding.ivPayIcon.setImageResource(R.drawable.ic_pay_dwcxfw);
                binding.tvFeeTitle.setText("位置查询服务费用");
                binding.tvServiceName.setText("位置查询服务");

                setTitle("位置查询支付");

                break;
            case 2:
                featureType = FeatureEnum.CAR_LOCATION_QUERY_TRACK;
                binding.ivPayIcon.setImageResource(R.drawable.ic_pay_gjcxfw);
                binding.tvFeeTitle.setText("轨迹查询服务费用");
                binding.tvServiceName.setText("轨迹查询服务");

                setTitle("轨迹查询支付");

                break;
            case 3:
                featureType = FeatureEnum.CAR_LOCATION_QUERY_LOCATION_NOCARNO;
                binding.tvCarNo.setText("已入网车辆");

                binding.ivPayIcon.setImageResource(R.drawable.ic_pay_dwcxfw);
                binding.tvFeeTitle.setText("位置查询服务费用");
                binding.tvServiceName.setText("位置查询服务");

                setTitle("位置查询支付");

                break;
            case 4:
                featureType = FeatureEnum.CAR_LOCATION_QUERY_TRACK_NOCARNO;
                binding.tvCarNo.setText("已入网车辆");

                binding.ivPayIcon.setImageResource(R.drawable.ic_pay_gjcxfw);
                binding.tvFeeTitle.setText("轨迹查询服务费用");
                binding.tvServiceName.setText("轨迹查询服务");

                setTitle("轨迹查询支付");

                break;
        }

        binding.btnPayalipay.setOnClickListener(this);
        binding.btnPaywechat.setOnClickListener(this);
        initWxApi();
        updatePayButtons();
        initViews();


        // The adapter is created before loadProductList, so VipBus has somewhere to add names.
        productAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item);
        productAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinnerProduct.setAdapter(productAdapter);
        binding.spinnerProduct.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Items only reach the adapter in VipBus after products is set, so any position
                // here is valid in products.
                ProductVO productVO = products.get(position);
                binding.tvPrice.setText(productVO.getPrice().doubleValue() + " 元");
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        binding.spinnerProduct.setVisibility(View.VISIBLE);
        loadProductList();
    }

    private void initViews() {

    }

    /**
     * Builds a separate WeChat API object with the configured app id on each call, independent of
     * wxApi.
     */
    public boolean isWxAppInstalled() {
        return WXAPIFactory.createWXAPI(this, CacheUtils.getLoginData().getConfig("wxappId", "")).isWXAppInstalled();
    }

    @Override
    public void onClick(View v) {
        // Each button selects its payment type, and both go through the same doPay checks.
        switch (v.getId()) {
            case R.id.btn_paywechat:
                doPay(PayTypeEnum.WXPAY_APP);
                break;
            case R.id.btn_payalipay:
                doPay(PayTypeEnum.ALIPAY_APP);
                break;
        }
    }

    /**
     * 创建提示信息
     */
    private void showPaySuccessDialog() {
        // Not cancelable, so the only way out is OK, which leads to onPaySuccessConfirmed.
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("支付成功")
                .setCancelable(false)
                .setPositiveButton("确定", (di, i) -> onPaySuccessConfirmed(di, i))
                .show();
    }
}
