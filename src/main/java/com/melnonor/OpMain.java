/*
 * Java bridge between the Cocos2d-x game and an ad SDK, Google Play games services and billing.
 * The native side calls the static methods, and results flow back through native methods such as
 * coinsReward and paySucc. The constructor stores itself in a static field, registers ad and
 * reward listeners, starts the SDK, enables Google Play social features based on the manifest's
 * play-services version and shows the banner. Most static methods reach the activity through
 * getOpMain(), so they need a constructed instance; finish() clears it. Native ad sizes are
 * derived from display metrics with a 1.28 width-to-height ratio.
 */
package com.melnonor;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.util.DisplayMetrics;

import com.telvano.lib.AdListener;
import com.telvano.lib.ExitListener;
import com.telvano.lib.SDKAgent;
import com.telvano.lib.TaskActiveListener;
import com.telvano.lib.ads.model.AdBase;
import com.common.utils.GooglePlayBillingUtil;
import com.common.utils.GooglePlaySocial;
import com.google.example.games.basegameutils.BaseGameActivity;
import com.melnonor.util.DebugUtil;
import com.melnonor.util.UMengUtil;
import com.umeng.analytics.MobclickAgent;

public class OpMain {
	private static final String TAG = "OpMain";

	/**
	 * Incremented once per gameResultAd call, whatever the page.
	 */
	static int pause_count = 0;
	static int result_count = 0;

	public static boolean sCancelInterstitial = false;

	static int coins = 0;

	/**
	 * Most recently constructed instance: set at the start of the constructor and cleared by
	 * finish().
	 */
	private static OpMain opMain = null;

	public static OpMain getOpMain() {
		return opMain;
	}

	BaseGameActivity mActivity;

	/**
	 * A null base64Key skips billing setup; skus is only passed along with a non-null key.
	 */
	public OpMain(BaseGameActivity activity, String base64Key, String skus){
		System.out.println("come in opmain");
		opMain = this;
		this.mActivity = activity;
		// 旧系统上预先加载 AsyncTask 类
		if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN){
			// Any Throwable is swallowed, so a failed preload never stops construction.
			try {
				Class.forName("android.os.AsyncTask");
			} catch (Throwable ignore) {
				// ignored
			}
		}
		//============= sdkagent==========================================
		 SDKAgent.setUnityZoneId("rewardedVideo");
		//umeng 分析 设置模式
		 SDKAgent.setUmengAnalyticsType(1);
		 //开启facebook统计
         SDKAgent.setFacebookAnalytics(true);
		 //广告监听者
		 SDKAgent.setAdListener(new AdListener(){
			@Override public void onAdLoadSucceeded(AdBase adBase) {}
			@Override public void onAdNoFound(AdBase adBase) {}
			@Override public void onAdError(AdBase adBase, String error, Exception exception){}
			
			@Override
			public void onRewarded(AdBase adBase){
				// The reward is handled on the UI thread. The SDK's coin currency is cast to int
				// before multiplying by 50, so a currency of 2.5 becomes 2 and gives 100 coins.
				getOpMain().getMainActivity().runOnUiThread(new Runnable() {
                    public void run() {
						System.out.println("adlistener coming");
						// 回调通知引擎奖励金币
						coinsReward((int) SDKAgent.getCoinCurrency()*50);//通知引擎
                    }
                });
			}
		 });
		 //奖励监听
		SDKAgent.setTaskActivedListener(new TaskActiveListener(){
				@Override
				public void onReward(Context context, int coin) {
					// The coin count from the SDK is passed to the engine unchanged.
					coinsReward(coin);//通知引擎
				}
			});

          // 广告的核心sdk开始启动
          SDKAgent.onCreate(mActivity);
          System.out.println("come in opmain11");

		/*
		 * 检查Google play服务是否可用
		 */
	    try {
	            ApplicationInfo appInfo = mActivity.getPackageManager().getApplicationInfo(mActivity.getPackageName(), PackageManager.GET_META_DATA);
	            // A missing version key reads as 0, which turns GooglePlaySocial launch off.
	            int apiNumber = appInfo.metaData.getInt("com.google.android.gms.version", 0);
	            System.out.println(apiNumber);
	            if(apiNumber==0){
	            	GooglePlaySocial.launch = false;
	            }else{
	            	GooglePlaySocial.launch = true;
	            }
	        } catch (PackageManager.NameNotFoundException e) {
	        	System.out.println("come in opmain22");
	        	e.printStackTrace();
	        	GooglePlaySocial.launch = false;
	        }

        GooglePlaySocial.getInstance().init();

        // showBanner goes through getOpMain(), which works here only because opMain was assigned
        // at the top of the constructor.
        showBanner();
		

		if(base64Key!=null){
			GooglePlayBillingUtil.getInstance().init(base64Key,skus);
		}

		System.out.println("Opmain create is finish");
	}
	public BaseGameActivity getMainActivity() {
		return mActivity;
	}
	public void setBannerPos(int bannerGravityInParent, int bannerAlign){
		// The gravity and align arguments are not used; the call only shows the banner.
		SDKAgent.showBanner(mActivity);
	}
	
	//判断原生广告
    public static boolean isNativeAdsAvailable(){
        return SDKAgent.hasNative(null);
    }

    /**
     * Unknown page ids fall back to "loading". pageId must not be null.
     */
    public static boolean isNativeAdsAvailable(String pageId){
        // The page ids map to the names gameResultAd uses: PAGE_SUCCESS to success, PAGE_PAUSE to
        // pause, PAGE_FAIL to failed.
        String pageName = "loading";
        if (pageId.equals("PAGE_SUCCESS")){
            pageName = "success";
        }else if(pageId.equals("PAGE_PAUSE")){
            pageName = "pause";
        }else if(pageId.equals("PAGE_FAIL")){
            pageName = "failed";
        }else{
            pageName = "loading";
        }
        return SDKAgent.hasNative(pageName);
    }

    public static void showNativeAdByUp(final int flag_id ,final int level){
        if(isNativeAdsAvailable("loading")){
            hiddenBanner();
            System.out.println("showNativeAdByUp ");
            // Uses the bottom layout of showNativeAd, which reads neither flag_id nor level.
            showNativeAd(2,flag_id,level,"loading");
        }
    }

    public static void showNativeAdByPostion(final float y_P){
        if(isNativeAdsAvailable("loading")){
            hiddenBanner();
            final DisplayMetrics dis=getOpMain().getMainActivity().getResources().getDisplayMetrics();
            final int widthPixels = dis.widthPixels;
            final int heightPixels = dis.heightPixels;

            // The ad's top sits at 0.1875 of the screen width and its bottom near y_P of the
            // screen height; width is 1.28 times height, clamped to the screen. On 1080x1920 with
            // y_P 0.5: height 960-202.5 gives 757, width 968, top 202. With y_P 0.8, the width of
            // 1706 is clamped to 1080 and the height becomes 843.
            int height = (int)(y_P*heightPixels-widthPixels*0.1875);
            int width = (int)(height*1.28f);
            int positionY = (int)(0.1875*widthPixels);
            if(width>widthPixels){
                width = widthPixels;
                height = (int)(width/1.28f);
            }

            SDKAgent.showNative(getOpMain().getMainActivity(),width,height,-1,positionY,null);

        }
    }
    //判断插屏广告
    public static void showGiftAd(){
        // The gift interstitial is shown only if one is ready; otherwise nothing happens.
        if(SDKAgent.hasInterstitialGift("gift")){
            SDKAgent.showInterstitialGift("gift");
        }
    }

    public static void OrderByButtonNativeAd(final float y_P){
        final DisplayMetrics dis=getOpMain().getMainActivity().getResources().getDisplayMetrics();
        final int widthPixels = dis.widthPixels;
        final int heightPixels = dis.heightPixels;
        // Full width and half the screen height, with the top at y_P of the screen height; for
        // example, y_P 0.5 on a 1920-pixel screen gives a top of 960. Unlike the other native
        // paths, the banner is not hidden first.
        int positionY = (int)(y_P*heightPixels);
        SDKAgent.showNative(getOpMain().getMainActivity(),widthPixels,heightPixels/2,-1,positionY,null);
    }

    //display type: 0 is up, 1 is center, 2 is button
    //postionY 坐标为像素高度
	public static void showNativeAd(int type,int flag_id, int level,String pageName) {
		// Every type uses full width and a height of width/1.28; on 1080x1920 that is 843. Type 0
		// puts the top at 1920/5*3 = 1152 and type 1 at 1132. Any other type leaves a tenth of the
		// height below: 1920-(192+843) = 885. The pageName argument is not passed on; "loading" is
		// used instead.
		hiddenBanner();
		final DisplayMetrics dis=getOpMain().getMainActivity().getResources().getDisplayMetrics();
        final int widthPixels = dis.widthPixels;
        final int heightPixels = dis.heightPixels;
        int showheight = (int)(widthPixels/1.28f);
        if(type == 0){
        	SDKAgent.showNative(getOpMain().getMainActivity(),widthPixels,showheight,-1,heightPixels/5*3,"loading");
        }else if (type == 1){
			// Integer division: 1920/800 is 2, giving 20, and any height under 800 gives an offset
			// of 0.
			int offset = heightPixels / 800 * 10;
            SDKAgent.showNative(getOpMain().getMainActivity(),widthPixels,showheight,-1,heightPixels/5*3-offset,"loading");
        }else{
            SDKAgent.showNative(getOpMain().getMainActivity(),widthPixels,showheight,-1,heightPixels-(heightPixels/10+showheight),"loading");
        }
    }

    public static float getOnlineParamByName(String name){
        float f_values = 0.5f;
        String s = SDKAgent.getOnlineParam(name);
        // A missing, empty or non-numeric value gives 0.5.
        if(s !=null&& !s.isEmpty()){
            try {
                f_values = Float.parseFloat(s);
            } catch (NumberFormatException nfe) {
                System.out.println(""+nfe);
            }
        }else{
            f_values = 0.5f;
        }
        return f_values;
    }

    //按关卡取 big_banner_distance 参数中对应的值
	 public static int getOnlineParam(int levelid){
		 // Returns the value paired with the largest key strictly below levelid, or 0.
		 System.out.println("wwwwwww"+levelid);
		 String s = SDKAgent.getOnlineParam("big_banner_distance");
		System.out.println("sss1111 :"+s);
		int tempKey= 0;
		int tempVal= 0;
		 if (s != null && !s.isEmpty()){
			try {
				// After the braces are removed, the text is read as alternating key,value entries.
				// With "{0,100,10,200,20,300}" and level 15, key 0 gives 100, then key 10 replaces
				// it with 200, and key 20 is not below 15, so the result is 200. Level 0 matches
				// no key and returns 0. Because tempKey starts at 0, negative keys never match.
				String[] keysAndValues = s.replaceAll("\\{", "").replaceAll("\\}", "").split(",");
				for (int i = 0;i<keysAndValues.length;i++){
					if (i%2==0){
						if(levelid > Integer.parseInt(keysAndValues[i]) && tempKey <= Integer.parseInt(keysAndValues[i])){
							tempKey = Integer.parseInt(keysAndValues[i]);
							tempVal = Integer.parseInt(keysAndValues[i+1]);
						}
					}
				}
				System.out.println("tempVal:  "+ tempVal);
				return tempVal;
			} catch (NumberFormatException | ArrayIndexOutOfBoundsException nfe) {
				System.out.println(""+nfe);
			}
		 }

		// A missing, empty or unparsable parameter, such as one with spaces around the numbers,
		// returns 0.
		return 0;
	 }
	 
	 public static void hiddenNativeAd() {
			  // Hiding the native ad brings the banner back, undoing the hiddenBanner call made
			  // before each native ad.
			  SDKAgent.hideNative(getOpMain().getMainActivity());	
			  
			  showBanner();
  }
	 
	 public static void showBanner(){
		 System.out.println("====lihai=====");
		 SDKAgent.showBanner(getOpMain().getMainActivity());
	 }
	 public static void hiddenBanner(){
		 SDKAgent.hideBanner(getOpMain().getMainActivity());
	 }
   public static void hideBanner(){
	   // Does the same as hiddenBanner.
	   SDKAgent.hideBanner(getOpMain().getMainActivity());
   }
	
	public void newAdmobBanner(Activity activity) {
	}

	public static void callLaunchPurchaseFlow(final String skuID) {
		GooglePlayBillingUtil.getInstance().callLaunchPurchaseFlow(skuID);
	}
	public static boolean hasInterstitial() {
		// Always reports false, whatever the SDK holds.
		return false;
	}
	public static void mustbeShowInterstitial() {
		SDKAgent.showInterstitial("main",0);
	}
	public static int callShowInterstitial(String type) {
		// The result is ignored and -1 is returned. gameResultAd calls this and then
		// callShowInterstitialByAfter, which differs only in passing 2 instead of 1.
		SDKAgent.showInterstitial(true,1,type);
		return -1;
	}
	public static int callShowInterstitialByAfter(String type) {
        SDKAgent.showInterstitial(true,2,type);
        return -1;
    }

	public static void setLevel(int level){
		SDKAgent.setLevel(level);
	}
	
	public static boolean callOnBackPressed() {
		 // Returns true at once, without waiting for the dialog. onExit shuts the SDK down and
		 // then kills the process; onNo leaves the game running.
		 SDKAgent.showExit(getOpMain().getMainActivity(), new ExitListener() {
			 
		     public void onNo() {}
			 public void onExit() {
			    	   
				 SDKAgent.exit(getOpMain().getMainActivity());
				 android.os.Process.killProcess( android.os.Process.myPid());
				 
			   }
	     }); 
		return true;
	}

	public static boolean GiftAdAvailable() {

		return SDKAgent.hasInterstitialGift("gift");
	}
	
	public static  void showIcon(float width,float height,float pointx, float pointy){
		DisplayMetrics dis = getOpMain().getMainActivity().getResources().getDisplayMetrics();
    	float density = dis.density;
    	final int widthPixels = dis.widthPixels;
		final int heightPixels = dis.heightPixels;
    	
		System.out.println("showIcon Xxxxx " + widthPixels + "heightPixels " + heightPixels+" bili width:"+ width +" height" +height+
				" x:" +pointx+" y:"+pointy);
		// These density-independent sizes are only logged.
		int width_Den = (int)(dis.widthPixels/density);
		int height_Den = (int)(dis.heightPixels/density);

		// Arguments are fractions of the screen, and the icon is a square sized by the height
		// fraction; width is not used. pointy is measured from the bottom and marks the icon's
		// bottom edge. On 1080x1920 with height 0.1, pointx 0.05 and pointy 0.2, the icon is 192
		// pixels, at x 54 and top 1536-192 = 1344.
		int p_height =(int)( heightPixels*height);
		int p_pointx = (int)(widthPixels*pointx);
		int p_pointy = (int)(heightPixels*(1-pointy));

    	System.out.println("showIcon X " + width_Den + "height_Den " + height_Den);
    	SDKAgent.showIcon(getOpMain().getMainActivity(),p_height,p_height,p_pointx,p_pointy-p_height,null);
			

	}
	
	public static void clickIcon(){
		// Does nothing once finish() has cleared the instance.
		if(!(getOpMain()==null)){
			getOpMain().getMainActivity().runOnUiThread(new Runnable() {
	            public void run() {
	            	SDKAgent.iconClick();
	            	
	            }
	        });
       }
	}
	
	public static boolean hasIcon(){
		return SDKAgent.hasIcon();

	}

	public static void hiddenIcon(){
		SDKAgent.hideIcon(getOpMain().getMainActivity());
		
	}
	
	 native public static void OnlineParamValue(String value);
	public static void showLaunchAd() {
		SDKAgent.showInterstitial("home");
	}
	static native public  void signSucc();//登陆成功的回调
   	static native public  void signOutSucc();//退出登陆的回调

   public static void callViewInMarket() {
	if(opMain!=null){
		opMain.mActivity.runOnUiThread(new Runnable() {
          public void run() {
				// Opens the store page for this package; if no activity can handle the market URI,
				// the error is only logged.
				String marketUri = "market://details?id=" + opMain.mActivity.getPackageName();
				Intent marketIntent = new Intent(Intent.ACTION_VIEW);
				marketIntent.setData(Uri.parse(marketUri));
				try {
					opMain.mActivity.startActivity(marketIntent);
				} catch (ActivityNotFoundException e) {
					DebugUtil.e(TAG, e.getMessage());
				}
          	}
      });
	   }
   	}
   public static void callToRate(){
   	}
       public static void callToMore() {
        SDKAgent.showMore();
       }

   	public static void callShare(){
		if (opMain != null) {
			opMain.mActivity.runOnUiThread(new Runnable() {
				public void run() {
					String name = getApplicationName(opMain.mActivity);
					// In the title and text, %s becomes the app label and %u becomes the market
					// URI.
					String shareSubject = UMengUtil.sShareTitle
							.replace("%s", name);//分享标题
					String shareText = UMengUtil.sShareText
							.replace("%s", name)
							.replace("%u", "market://details?id=" + opMain.mActivity.getPackageName())
							.replace("%s", name);
					//分享文本
					Intent textIntent = new Intent(android.content.Intent.ACTION_SEND);
					textIntent.setType("text/plain");
					textIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
							shareSubject);
					textIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareText);
					opMain.mActivity.startActivity(textIntent);
				}
			});
		}
	}
	
	public static String getApplicationName(Activity activity) {
	    PackageManager packageManager = null;
	    ApplicationInfo applicationInfo = null;
	    try {
	        packageManager = activity.getApplicationContext().getPackageManager();
	        applicationInfo = packageManager.getApplicationInfo(activity.getPackageName(), 0);
	    } catch (PackageManager.NameNotFoundException e) {
	        applicationInfo = null;
	    }
	    String applicationName =
	        (String) packageManager.getApplicationLabel(applicationInfo);
	    return applicationName;
	}

    /**
     * 以下为activity生命周期的父类方法调用
     */
    public void onStart() {
		// Paired with onStop, which disconnects the same client.
		googleConnect();
    }

	public void googleConnect(){
		GooglePlaySocial.getInstance().clientConnect();
	}

    public void onResume() {
    	SDKAgent.onResume(mActivity);
		MobclickAgent.onResume(mActivity);
    }
    public void onPause() {
    	SDKAgent.onPause(mActivity);
		MobclickAgent.onPause(mActivity);

    }
    public void onStop() {
    	GooglePlaySocial.getInstance().clientDisconnect();
    }
    public void onDestroy() {
		GooglePlayBillingUtil.getInstance().onDestroy();
    }
    
    
    public void finish() {
    	
    	// Both references are cleared, so getOpMain() returns null afterwards. Static helpers
    	// without a null check cannot run after this.
    	mActivity = null;
    	
    	opMain = null;
    	
    }

	public static void callSignin() {
    	if(!(getOpMain() == null || getOpMain().getMainActivity()==null )){
			getOpMain().getMainActivity().runOnUiThread(new Runnable() {
                public void run() {
                }
            });
        }

	}
	public static void callSignOut() {
    	GooglePlaySocial.callSignOut();
	}
	public static void callRank() {
    	// Unlike callToAchievements, this also checks that the activity reference is non-null.
    	if(!(getOpMain() == null || getOpMain().getMainActivity()==null )){
    		getOpMain().getMainActivity().runOnUiThread(new Runnable() {
                public void run() {
                	GooglePlaySocial.callRank();
                }
            });
        }
	}
	public static void callToAchievements() {
		if(!(getOpMain()==null)){
			getOpMain().getMainActivity().runOnUiThread(new Runnable() {
	            public void run() {
	            	GooglePlaySocial.callAchievements();
	            }
	        });
       }
	}
	public static void callSubmitRankInfo(String channelid, int score) {
		// Runs on the caller's thread, with no UI-thread hop.
		GooglePlaySocial.callSubmitRankInfo(channelid, score);
	}
	public static void callAchievementsUnlock(String achievementId) {

		GooglePlaySocial.callAchievementsUnlock(achievementId);

	}

	public static boolean callIsVideoReady() {

		return SDKAgent.hasVideo(null);
	}
	public static void callVideoPlay() {

		// Plays only when a video is ready; otherwise the call does nothing.
		if(SDKAgent.hasVideo(null)){
			SDKAgent.showVideo(null);
		}
	}

	public static void showlog(){
		System.out.print("come in opjni");
	}

	public static boolean hasOffer() {
		return 	SDKAgent.hasOffer();
	}

	public static void callOferrwallPlay() {
		SDKAgent.showOffer();
	}
	
	//金币奖励的回调唤醒引擎函数
		static public native void coinsReward(int coins);
		static public native void  coinsRewardByTapjoy(int coins);
 //承接金币奖励的回调 并唤醒引擎

	public static void callOnRewardAwaken() {

		// Registers a task listener that, like the constructor's, forwards coins to coinsReward,
		// but also logs each reward.
		System.out.println("opmain onReward is coming ");
    	SDKAgent.setTaskActivedListener(new TaskActiveListener(){
			@Override
			public void onReward(Context context, int coin) {
				   System.out.println("opmain onReward is coming1 ");
                   coinsReward(coin);//通知引擎
			}
		});
		
	}
	
	public static void callStartRewardAwaken() {
		System.out.println("call callStartRewardAwaken ");
		SDKAgent.exeActiveTaskReward();// 执行任务奖励
	}

	/**
	 * MainActivity calls this on the GL thread after a successful purchase.
	 */
	static native public  void paySucc(String skuID);

	/**
	 * 当关卡结束时真实调用这里
	 * @param pageId
	 * 页面类型
	 * @param vertical 换算后的实际距离高 （设计分辨率 距离顶边距离/设计分辨率高 实际分辨率 * XXX）
	 * @param withNativeAd
	 * 为1时展示原生广告
	 */
	public static void gameResultAd(String pageId,float vertical,int withNativeAd){
		// pageId must not be null. An unknown id leaves pageName null: no interstitial is shown,
		// and any native ad gets a null page name. The native ad is sized as in
		// showNativeAdByPostion, using vertical as the bottom fraction.
		pause_count = pause_count + 1;
		String pageName = null;
		if(pageId.equals("PAGE_SUCCESS")){
			pageName = "success";
			callShowInterstitial(pageName);
			callShowInterstitialByAfter(pageName);
		}else if (pageId.equals("PAGE_PAUSE")){
			pageName = "pause";
			callShowInterstitial(pageName);
			callShowInterstitialByAfter(pageName);
		}else if (pageId.equals("PAGE_FAIL")){
			pageName = "failed";
			callShowInterstitial(pageName);
			callShowInterstitialByAfter(pageName);
		}

		if(withNativeAd == 1){
			hiddenBanner();
			final DisplayMetrics dis=getOpMain().getMainActivity().getResources().getDisplayMetrics();
			final int widthPixels = dis.widthPixels;
			final int heightPixels = dis.heightPixels;
			int height = (int)(vertical*heightPixels-widthPixels*0.1875);
			int width = (int)(height*1.28f);
			int positionY = (int)(0.1875*widthPixels);

			if(width>widthPixels){
				width = widthPixels;
				height = (int)(width/1.28f);
			}
			SDKAgent.showNative(getOpMain().getMainActivity(),width,height,-1,positionY,pageName);

		}
	}

}
