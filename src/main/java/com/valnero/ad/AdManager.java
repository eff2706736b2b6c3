/*
 * Decides which ads to show and shows them, reading for each slot (splash, banner, interstitial
 * and a native preload) an enabled flag, an ad type and an "appid,posid" string from AdConfig. It
 * then hands off either to the com.qq.e SDK views or to the app's own SelfBannerView, SelfKPView
 * and PromoDialog. showBanner is the main entry: it first runs showInterstitial and
 * showPraiseDialog, refreshes the NativeAdLoader cache, then fills the given layout. Static
 * timestamps shared by all instances throttle interstitials and the rating prompt, and a
 * SharedPreferences flag stops the prompt once the user taps to rate. Each instance holds its live
 * SDK banner and interstitial, which destroyAds releases.
 */
package com.valnero.ad;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.valnero.ad.bean.ADBean;
import com.valnero.ad.config.AdConfig;
import com.valnero.ad.display.NativeAdLoader;
import com.valnero.ad.display.PromoDialog;
import com.valnero.ad.interfaceimpl.SelfADListener;
import com.valnero.ad.interfaceimpl.SelfBannerView;
import com.valnero.ad.interfaceimpl.SelfKPListener;
import com.valnero.ad.interfaceimpl.SelfKPView;
import com.valnero.ad.interfaceimpl.SplashCallback;

import java.util.List;

public class AdManager {
	/**
	 * Offset used by showInterstitial so the rating prompt may follow an interstitial after 8
	 * seconds instead of a full interval.
	 */
	private static long delayMs = 8 * 1000;
	/**
	 * Time of the last rating prompt, or a shifted time set by showInterstitial; starting at class
	 * load means no prompt appears in the first two minutes after the class loads.
	 */
	private static long lastSplashTime = System.currentTimeMillis();
	private static long intervalMs = 1000 * 60 * 2;//2分钟展示一次
	/**
	 * Zero means no throttle; the interstitial listener resets it to zero on failure so the next
	 * call can try again at once.
	 */
	public static long lastAdTime = 0; //全局广告时间,插屏广告和推荐时间公用
	public static Boolean isDialogShowing = false;//是否已经显示过
	public static boolean hasGivenPraise = false;//是否给过好评
	private UnifiedBannerView bannerView;//广点通的广告
	private UnifiedInterstitialAD interstitialAD;
	
	public AdManager() {
	}
	
	/**
	 * Preloads native express ads through NativeAdLoader only when the slot is enabled, its type
	 * is "gdtmb" and its ID string splits into exactly two parts, e.g. "A,B" gives appid A and
	 * posid B; only then is true returned. A string such as "A," splits into one part, since split
	 * drops trailing empty strings, so nothing loads and false is returned.
	 */
	public static Boolean showTpAd(final Context context){
		if(AdConfig.isTpAdEnabled()){
			final String ad_tp_type = AdConfig.getTpAdType();
			String ad_tp = AdConfig.adIds.ad_tp_idMap.get(ad_tp_type);
			if(!TextUtils.isEmpty(ad_tp)){
				String[] ad_tps = ad_tp.split(",");
				if(ad_tps.length == 2){
					final String appid = ad_tps[0];
					final String posid = ad_tps[1];
					if("gdtmb".equals(ad_tp_type)){
						NativeAdLoader.load(context, appid, posid);
						return true;
					}
				}
			}
		}
		return false;
	}
	
	/**
	 * Refreshes the native cache when it is empty or older than 45 minutes (2,700,000 ms), then
	 * shows at most one interstitial per two-minute window shared through lastAdTime.
	 */
	public void showInterstitial(final Activity activity){
		List<NativeExpressADView> adViewList = NativeAdLoader.adViews;
		if(adViewList == null || adViewList.size() == 0 || (System.currentTimeMillis() - NativeAdLoader.loadTime > 1000 * 60 * 45) ){
			showTpAd(activity); 
		}
		if(AdConfig.isInterstitialAdEnabled()){ 
			if (System.currentTimeMillis() - lastAdTime < intervalMs) {
				System.out.println("广告时间没到" + (System.currentTimeMillis() - lastAdTime));
				return;
			}
			// The window is claimed before the ad loads, so a second call within two minutes
			// returns even if this one shows nothing. lastSplashTime becomes now minus 112 s, so
			// the rating prompt's check passes once 8 s have passed: an interstitial at t=0 allows
			// a prompt from t=8 s on.
			lastAdTime = System.currentTimeMillis(); 
			lastSplashTime = lastAdTime- intervalMs + delayMs;
			final String ad_cp_type = AdConfig.getInterstitialAdType();
			String ad_cp = AdConfig.adIds.ad_cp_idMap.get(ad_cp_type);
			if(!TextUtils.isEmpty(ad_cp)){
				String[] ad_cps = ad_cp.split(",");
				if(ad_cps.length == 2){
					final String appid = ad_cps[0];
					final String posid = ad_cps[1];
					if("baidu".equals(ad_cp_type)){
						showPromoDialog(activity);
					}
					else if("gdt2".equals(ad_cp_type)){
						loadInterstitial(activity, appid, posid);
					}
					else if("gdt".equals(ad_cp_type)){
					}
					else if("self".equals(ad_cp_type)){
						showPromoDialog(activity);
					}
				}
			}
			else{ 
				// An enabled slot with no ID string for its type falls back to the app's own promo
				// dialog.
				showPromoDialog(activity);
			}
		}
		
	}
	
	/**
	 * Call order matters: when showInterstitial claims a window it shifts lastSplashTime, so the
	 * showPraiseDialog call right after finds less than 8 s elapsed and shows nothing.
	 */
	public 
	void showBanner(final LinearLayout layout, final Activity activity){
		
		showInterstitial(activity);
		showPraiseDialog(activity);
		List<NativeExpressADView> adViewList = NativeAdLoader.adViews;
		if(adViewList == null || adViewList.size() == 0 || (System.currentTimeMillis() - NativeAdLoader.loadTime > 1000 * 60 * 45) ){
			showTpAd(activity.getApplicationContext()); 
		}
		if(AdConfig.isBannerAdEnabled()){
			final String ad_banner_type = AdConfig.getBannerAdType();
			String ad_banner = AdConfig.adIds.ad_banner_idMap.get(ad_banner_type);
			if(!TextUtils.isEmpty(ad_banner)){
				String[] ad_banners = ad_banner.split(",");
				if(ad_banners.length == 2){
					final String appid = ad_banners[0];
					final String posid = ad_banners[1];
					if("baidu".equals(ad_banner_type)){
						showSelfBanner(layout, activity);
					}
					else if("gdt2".equals(ad_banner_type)){
						loadBanner(layout, activity, appid, posid);
					}
					else if("gdt".equals(ad_banner_type)){
					}
					else if("google".equals(ad_banner_type)){
						loadGoogleBanner(layout, activity, appid, posid);
					}
					else if("self".equals(ad_banner_type)){
						showSelfBanner(layout, activity);
					}
				}
			}
			else{
				// An enabled slot with no ID string for its type falls back to the app's own
				// banner.
				showSelfBanner(layout, activity);
			}
		}
	}
	
	//开屏广告
	public static void showSplashAd(Context context, RelativeLayout toplayout ,View tobeView, SplashCallback adListener){
		 // A disabled slot, a malformed ID string or an unsupported type call onFailed; a missing
		 // ID string or "baidu" shows the app's own splash, and "gdt" fetches the SDK splash into
		 // toplayout.
		 if(AdConfig.isSplashAdEnabled()){
			final String ad_kp_type = AdConfig.getSplashAdType();	
			String ad_kp = AdConfig.adIds.ad_kp_idMap.get(ad_kp_type);
			if(!TextUtils.isEmpty(ad_kp)){
				String[] ad_kps = ad_kp.split(",");
				if(ad_kps.length == 2){
					final String appid = ad_kps[0];
					final String posid = ad_kps[1];
					if("baidu".equals(ad_kp_type)){
						showSelfSplash(context, toplayout, adListener);
					}
					else if("gdt".equals(ad_kp_type)){
						showGdtSplash(context, toplayout, tobeView, adListener, appid, posid);
						
					}
					else{
						adListener.onFailed("其他不支持广告类型" + ad_kp);
					}
					
				}
				else{
					adListener.onFailed("后台获取开屏广告的id为"+ad_kp);
				}
			}
			else{
				showSelfSplash(context, toplayout, adListener);
			}
			
		}
		else{
			adListener.onFailed("后台不展示开屏广告");
		}
	}
	
	//悬浮广告
	private void showPromoDialog(final Context context){
		// The listener callbacks do nothing; the dialog is shown with the context it is given.
		PromoDialog startDialog = new PromoDialog(context);
        startDialog.setADListener(new SelfADListener() {
            @Override
            public void onAdClicked(ADBean info) {
            }

			@Override
			public void onAdClosed() {
				
			}

			@Override
			public void onAdShown(ADBean adBean) {
			}
        });
        
        startDialog.show();
	}
	
	//广点通banner
	private void loadBanner(final LinearLayout layout, final Activity activity, String appid, String posid){
		// One SDK banner is kept per instance: the old one is removed from the layout and
		// destroyed before a new one is made.
		if(this.bannerView != null){
			layout.removeAllViews();
			bannerView.destroy();
		}
		try {
			this.bannerView = new UnifiedBannerView(activity, posid, new UnifiedBannerADListener(){
				//bannerView is ready
				@Override
				public void onADReceive() {

				}
				//ad is exposed
				@Override
				public void onADExposure() {

				}
				//ad is click.
				@Override
				public void onADClicked() {
					System.out.println("广点通广告被点击");
				}
				//ad is closed
				@Override
				public void onADClosed() {

				}
				//call when leave application
				@Override
				public void onADLeftApplication() {

				}
				//if banner is failed,onNoAD will be called
				@Override
				public void onNoAD(com.qq.e.comm.util.AdError adError) {
					 //没有广告时,默认显示自己的广告
					showSelfBanner(layout, activity);
				}
				  
			});
			
			// The banner is attached before loadAD, sized by createBannerParams. If no ad arrives,
			// onNoAD calls showSelfBanner, which clears the layout and so removes this empty SDK
			// view; exceptions while building are only printed.
			layout.addView(this.bannerView, createBannerParams(activity));
			bannerView.loadAD();

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	//广点通插屏
	private void loadInterstitial(final Activity activity, String appid, String posid) {
		// Shows the ad as soon as it is received, but only while the activity is alive and the SDK
		// reports it valid. On no ad or a render failure lastAdTime goes back to zero so the
		// throttle in showInterstitial doesn't hold back the next attempt.
		final UnifiedInterstitialADListener iadlistener = new UnifiedInterstitialADListener(){
			@Override
			public void onADReceive() {
				if (activity == null ||  activity.isFinishing()) {	
					return;
				}
				if (AdManager.this.interstitialAD != null && AdManager.this.interstitialAD.isValid()) {
					AdManager.this.interstitialAD.show();
				}
			}
			@Override
			public void onVideoCached() {

			}
			@Override
			public void onNoAD(com.qq.e.comm.util.AdError adError) {
				lastAdTime = 0;
			}
			@Override
			public void onADOpened() {

			}
			@Override
			public void onADExposure() {

			}
			@Override
			public void onADClosed() {

			}
			@Override
			public void onADClicked() {

			}
			@Override
			public void onADLeftApplication() {

			}
			@Override
			public void onRenderSuccess() {

			}
			@Override
			public void onRenderFail() {
				lastAdTime = 0;
			}
			  
		};
		// createInterstitial must run first: it replaces interstitialAD, the field loadAD is then
		// called on.
		createInterstitial(activity, appid, posid, iadlistener);
		interstitialAD.loadAD();
	}
	
	
	//广点通开屏广告
	private static void showGdtSplash(final Context context, RelativeLayout toplayout, View tobeView,
			final SplashCallback adListener, String appid, String posid){
		// Passes each SDK splash event on to the matching SplashCallback method; a null error
		// reaches onFailed as an empty message.
		SplashADListener listener = new SplashADListener() {
			@Override
			public void onADDismissed() {
				adListener.onDismissed();
			}

			@Override
			public void onNoAD(AdError adError) {
				adListener.onFailed(adError == null ? "" : adError.getErrorMsg());

			}

			@Override
			public void onADPresent() {
				adListener.onPresent();

			}

			@Override
			public void onADClicked() {
				adListener.onClicked();

			}

			// 倒计时回调，返回广告还将被展示的剩余时间。
			// 通过这个接口，开发者可以自行决定是否显示倒计时提示，或者还剩几秒的时候显示倒计时
			@Override
			public void onADTick(long millisUntilFinished) {
				adListener.onTick(millisUntilFinished);
			}

			@Override
			public void onADExposure() {

			}

			@Override
			public void onADLoaded(long expireTimestamp) {
	
			}
		};
		// The context is cast to Activity, so a context that isn't an Activity throws
		// ClassCastException here; fetchAndShowIn loads the ad and displays it in toplayout.
		SplashAD splashAd = new SplashAD((Activity)context, posid, listener, 0);
		splashAd.fetchAndShowIn(toplayout);
	}
	
	
	private static void showSelfSplash(Context context, RelativeLayout toplayout, final SplashCallback adListener){

		// Without a callback nobody can end the splash, so no view is built.
		if(adListener == null){
			return;
		}
		// Adapts SelfKPListener to SplashCallback, dropping the ADBean; failures report an empty
		// message.
		SelfKPListener adListenerSelf = new SelfKPListener() {
			
			@Override
			public void onPresent(ADBean info) {
				adListener.onPresent();
				
			}
			
			@Override
			public void onFailed(ADBean info) {
				adListener.onFailed("");
				
			}
			
			@Override
			public void onDismissed(ADBean info) {
				adListener.onDismissed();
				
			}
			
			@Override
			public void onClicked(ADBean info) {
				adListener.onClicked();
				
			}
		};
		SelfKPView kpView = new SelfKPView(context);
        kpView.setADListener(adListenerSelf);
		// The layout is cleared so the own splash view is its only child.
		toplayout.removeAllViews();
        toplayout.addView(kpView);
	}
	
	/**
	 * Clears the layout and returns; the IDs are not used.
	 */
	public void loadGoogleBanner(final LinearLayout layout, final Activity activity, String appid, String posid){
		layout.removeAllViews();
		return;
	}
	
	//自己banner广告
	public void showSelfBanner(final LinearLayout layoutBanner, Activity activity){
		// Nothing is built for a null layout or activity or for an activity that is finishing;
		// otherwise the layout's views are replaced by one SelfBannerView, and any exception while
		// building it is only printed.
		if(layoutBanner == null || activity ==null || activity.isFinishing()){
			return;
		}
		layoutBanner.removeAllViews();
		try{
			SelfBannerView banner = new SelfBannerView(activity);
	        banner.setADListener(new SelfADListener() {
	            @Override
	            public void onAdClicked(ADBean info) {
	            }

				@Override
				public void onAdClosed() {
					
				}

				@Override
				public void onAdShown(ADBean adBean) {
					
				}
	        });
	        layoutBanner.addView(banner);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Nulls both fields after releasing them, so a second call does nothing and later loads start
	 * from scratch.
	 */
	public void destroyAds() {
		if (interstitialAD != null) {
			interstitialAD.close();
			interstitialAD.destroy();
			interstitialAD = null;
		}
		if (bannerView != null) {
			bannerView.destroy();
			bannerView = null;
		}
        
    }
	
	// 如果给过好评，以后不再弹出
    public void showPraiseDialog(final Activity activity) {
        // 判断是否给过好评
        if (isPraised(activity)) {
            // 给过好评，不再弹出给好评对话框
            return;
        }
        // The checks run in order: stored flag, config, a dialog already open, then the two-minute
        // gap since lastSplashTime.
        if(!AdConfig.isPraiseDialogEnabled()){
        	 return;
        }

        if (isDialogShowing) { // 对话框正在显示时不再弹出
            return;
        }
        if (System.currentTimeMillis() - lastSplashTime < intervalMs) { //必须大于2分钟以上.
			Log.i("广告时间没到", (System.currentTimeMillis() - lastSplashTime) + "");
			return;
		} 
        
       // The gap and the open flag are set before showing, so a call while the dialog is up
       // returns early; the dialog can't be cancelled, so only its two buttons close it and both
       // clear isDialogShowing.
       lastSplashTime = System.currentTimeMillis();
       isDialogShowing = true;
        // 没有给过好评，弹出对话框
        new AlertDialog.Builder(activity).setTitle("申请开放超级街景").setMessage("\t\t在市场给5星好评,24小时内审核即可自动切换到超级3D街景模式！")
                .setPositiveButton("给个好评", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The flag is stored before the store opens, so the prompt stays off even
                        // if the store can't be opened.
                        AdManager.savePraised(activity, true);
                        AdManager.openAppMarket(activity);
                        isDialogShowing = false;
                    }
                }).setNeutralButton("以后再说", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    	isDialogShowing = false;
                    }
                }).setCancelable(false).show();
    }
    
    
    /**
     * 判断是否已经好评过
     * 
     * @param context 上下文
     * @return 是否好评过
     */
    public static boolean isPraised(Context context) {
        // Reads the stored flag, false by default, and copies it into hasGivenPraise on each call.
        SharedPreferences sp = context.getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        hasGivenPraise = sp.getBoolean("ISGiveHaoping", false);
        return hasGivenPraise;
    }

    /**
     * 保存好评状态
     * 
     * @param context 上下文
     * @param praised 好评状态
     */
    public static void savePraised(Context context, Boolean praised) {
        AdManager.hasGivenPraise = praised;
        SharedPreferences sp = context.getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = sp.edit();
        ed.putBoolean("ISGiveHaoping", true);
        // commit writes synchronously on the calling thread, here the UI thread when reached from
        // the dialog.
        ed.commit();// 提交修改
    }
    
    /** 
     * 打开应用市场 
    */
    public static void openAppMarket(Activity activity) {
        Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
        Intent it = new Intent(Intent.ACTION_VIEW, uri);
        try {
            activity.startActivity(it);
        } catch (ActivityNotFoundException e) {// 防止打不开应用市场的异常
            Toast.makeText(activity, "异常", Toast.LENGTH_SHORT).show();
        }
    }
    
    private LinearLayout.LayoutParams createBannerParams(Activity activity){
    	Display display = activity.getWindowManager().getDefaultDisplay();
        Point outSize = new Point();
        display.getSize(outSize);
        final int adWidth =  outSize.x;
        // The banner spans the full display width with height width / 6.4, rounded: a
        // 1080-pixel-wide screen gives 168.75, so 169.
        final int adHeight = Math.round(adWidth / 6.4f);
        return new LinearLayout.LayoutParams(adWidth, adHeight);
    }
    
    private UnifiedInterstitialAD createInterstitial(Activity  activity, String appid, String posid, UnifiedInterstitialADListener adListener) {
		// A previous interstitial, shown or expired too, is closed and destroyed before being
		// replaced.
		if (interstitialAD != null) {
			interstitialAD.close();
			interstitialAD.destroy();
			interstitialAD = null;
		}
		// The new ad is stored in the field as well as returned, and loadInterstitial reads it
		// from the field.
		interstitialAD = new UnifiedInterstitialAD(activity, posid, adListener);
		return interstitialAD;
	}
 
}
