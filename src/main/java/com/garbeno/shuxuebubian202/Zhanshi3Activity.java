/*
 * Shows the answer image for the lesson row tapped in CeyanActivity and, once the device clock
 * passes Constants.AdTime, loads and shows an interstitial ad. onCreate stores itself in the
 * static app and initializes the ad SDK. It then reads kebenNum, kebenName and shengziOr from the
 * launching intent and picks the image from daan by kebenNum. sdksGDT builds the ad on the UI
 * thread with app as its listener, and the ad is shown as soon as the SDK reports onADReceive.
 * Back returns to CeyanActivity, the home button just finishes, and onDestroy releases the static
 * ad state.
 */
package com.garbeno.shuxuebubian202;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.TextView;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;
import com.garbeno.myapplication003.Constants;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

public class Zhanshi3Activity extends AppCompatActivity implements UnifiedInterstitialADListener,UnifiedInterstitialMediaListener,RewardVideoADListener{

    /**
     * These are static, so sdksGDT and the ad callbacks always use the most recently created
     * instance. onDestroy releases them while they still belong to it.
     */
    public static UnifiedInterstitialAD iad;
    public static Zhanshi3Activity app = null;
    ImageView img_test;
    Bitmap bitmap;

    /**
     * Answer images in list order: the row position sent by CeyanActivity indexes this array
     * directly, so valid positions are 0 through 33.
     */
    int[] daan = {
        R.mipmap.daan_a1,
        R.mipmap.daan_a2,
        R.mipmap.daan_a3,
        R.mipmap.daan_a4,
        R.mipmap.daan_a5,
        R.mipmap.daan_a6,
        R.mipmap.daan_a7,
        R.mipmap.daan_a8,
        R.mipmap.daan_a9,
        R.mipmap.daan_a10,
        R.mipmap.daan_a11,
        R.mipmap.daan_a12,
        R.mipmap.daan_a13,
        R.mipmap.daan_a14,
        R.mipmap.daan_a15,
        R.mipmap.daan_a16,
        R.mipmap.daan_a17,
        R.mipmap.daan_a18,
        R.mipmap.daan_a19,
        R.mipmap.daan_a20,
        R.mipmap.daan_a21,
        R.mipmap.daan_a22,
        R.mipmap.daan_a23,
        R.mipmap.daan_a24,
        R.mipmap.daan_a25,
        R.mipmap.daan_a26,
        R.mipmap.daan_a27,
        R.mipmap.daan_a28,
        R.mipmap.daan_a29,
        R.mipmap.daan_a30,
        R.mipmap.daan_a31,
        R.mipmap.daan_a32,
        R.mipmap.daan_a33,
        R.mipmap.daan_a34
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_zhanshi3);

		// Assigning app first matters, because GDTAdSdk.init and sdksGDT both read it and sdksGDT
		// dereferences it.
		app = this;
		GDTAdSdk.init(app, Constants.APPID);


		//判断时间如果到达规定时间则开启广告
        try {
            // If AdTime fails to parse, the exception is only printed, so ads stay off and the
            // screen still opens.
            if(isTimeLater()){
                sdksGDT("123","yes");
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

		//返回按钮，可以返回到上一界面
        ActionBar actionBar =  getSupportActionBar();
		if(actionBar !=null){
			actionBar.setHomeButtonEnabled(true);
			actionBar.setDisplayHomeAsUpEnabled(true);
		}

		//获取使用intent跳转到此页面的bundle数据
		Intent intent=this.getIntent(); 
		// This activity must be started with these extras; getExtras returns null for an intent
		// that carries none.
		Bundle bundle=intent.getExtras(); 
		String  kebenNum=bundle.getString("kebenNum");
		String kebenName=bundle.getString("kebenName");
		String shengziOr=bundle.getString("shengziOr");

			TextView kebenNameXml = findViewById(R.id.kebenName);
			kebenNameXml.setText(kebenName);
			img_test = findViewById(R.id.displayPhoto);

		// kebenNum must parse to a number from 0 to 33; for example, "0" shows daan_a1, while
		// non-numeric text or any other number throws here.
		img_test.setImageResource(daan[Integer.parseInt(kebenNum)]);


	}
    //时间到达指定日期后，调用相关接口        
    public boolean isTimeLater() throws ParseException {
        // Parses AdTime in the device's default time zone and reports whether the current clock is
        // strictly later; an equal instant returns false.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date dateGg = sdf.parse(Constants.AdTime);   
        
        //获取当前系统时间
        Date dateXt = new Date(System.currentTimeMillis());
        
        //如果系统比广告时间晚返回true 
        return dateXt.after(dateGg);
    }  


	/***adciton  begin***/
	public static void sdksGDT(String title, String message) {// 广告弹窗SDK
		// Only the message "yes" starts a load; any other value does nothing.
		if(message.equals("yes")) {
			// The ad is created and loaded on app's UI thread, so callers on any thread can use
			// this method. Because app is both the context and the listener, onADReceive and the
			// other callbacks come back into this class.
			app.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						iad=new UnifiedInterstitialAD(app,Constants.Interstitial_ID,app);
						// loadAD only starts the request; showing the ad waits for onADReceive.
						iad.loadAD();
					}
				});
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		switch (item.getItemId())
		{
			// The action-bar up arrow just finishes and returns to whatever activity lies beneath,
			// unlike Back, which restarts CeyanActivity.
			case android.R.id.home:
				finish();
				return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// A newer instance may already have replaced app and iad; checking ownership keeps this
		// teardown from destroying that newer ad.
		if (app == this) {
			if (iad != null) {
				iad.destroy();
			}
			iad = null;
			app = null;
		}
	}

	//在该页面点击返回键跳转到习题界面
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event){
		if (keyCode==KeyEvent.KEYCODE_BACK){
			// Back starts CeyanActivity with CLEAR_TOP, which finishes this activity and the list
			// beneath, so the back stack does not grow.
			Intent intent = new Intent(Zhanshi3Activity.this,CeyanActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	//拦截所有触摸事件
	@Override
	public boolean onTouchEvent(MotionEvent event){
		// Returning true marks every touch that reaches the activity as handled; touches already
		// consumed by views never arrive here.
		return true;
	}

	@Override
	public void onADLoad() {


	}

	@Override
	public void onVideoCached() {


	}

	@Override
	public void onADShow() {


	}

	@Override
	public void onADExpose() {



	}

	@Override
	public void onReward(Map<String, Object> map) {


	}

	@Override
	public void onADClick() {



	}

	@Override
	public void onVideoComplete() {



	}

	@Override
	public void onADClose() {



	}

	@Override
	public void onError(AdError adError) {

		String.format(Locale.getDefault(), "onError, error code: %d, error msg: %s", adError.getErrorCode(), adError.getErrorMsg());



	}

	@Override
	public void onADReceive() {

		// Shows the ad the moment it arrives, through the static iad that sdksGDT set.
		iad.show();

	}

	@Override
	public void onNoAD(AdError error) {

		String.format(Locale.getDefault(), "onNoAD, error code: %d, error msg: %s", error.getErrorCode(), error.getErrorMsg());



	}

	@Override
	public void onADOpened() {

		Log.i("ContentValues", "onADOpened");



	}

	@Override
	public void onADExposure() {

		Log.i("ContentValues", "onADExposure");



	}

	@Override
	public void onADClicked() {



		// getExt may be null, in which case an empty string is logged in place of the click URL.
		Log.i("ContentValues",
			  "onADClicked : "

			  + (iad.getExt() != null ? iad.getExt().get("clickUrl") : ""));



	}

	@Override
	public void onADLeftApplication() {

		Log.i("ContentValues", "onADLeftApplication");



	}

	@Override
	public void onADClosed() {

		Log.i("ContentValues", "onADClosed");



	}


	@Override
	public void onRenderSuccess() {


	}

	@Override
	public void onRenderFail() {


	}

	@Override
	public void onVideoInit() {

		Log.i("ContentValues", "onVideoInit");
	}

	@Override
	public void onVideoLoading() {

		Log.i("ContentValues", "onVideoLoading");



	}

	@Override
	public void onVideoReady(long videoDuration) {

		Log.i("ContentValues", "onVideoReady, duration = " + videoDuration);



	}

	@Override
	public void onVideoStart() {

		Log.i("ContentValues", "onVideoStart");




	}

	@Override
	public void onVideoPause() {


		Log.i("ContentValues", "onVideoPause");



	}



	@Override
	public void onVideoError(AdError error) {

		Log.i("ContentValues", "onVideoError, code = " + error.getErrorCode() + ", msg = " + error.getErrorMsg());



	}

	@Override
	public void onVideoPageOpen() {

		Log.i("ContentValues", "onVideoPageOpen");



	}

	@Override
	public void onVideoPageClose() {

		Log.i("ContentValues", "onVideoPageClose");



	}

	/***adciton  end***/


}
