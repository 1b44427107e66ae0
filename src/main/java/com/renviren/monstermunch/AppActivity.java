/*
 * Runs the cocos2d-x game activity full screen with a banner ad attached, and forwards lifecycle
 * events to the ad view and the Facebook helper. onCreate stores the activity in the static me and
 * builds the banner through ShowBannerAd, which sizes it from the display and stores it in the
 * static adView. The static HideBanner and ShowBanner change that banner's visibility, so they
 * depend on onCreate having run first. onResume, onPause and onDestroy also pass each lifecycle
 * step to adView.
 */
package com.renviren.monstermunch;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.screw.facebook.Facebook;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {

	static Activity me;
    static AdView adView;
	private Handler handler = new Handler();

	/**
	 * Returns the width in x and the height in y, whichever path is taken.
	 */
	private Point getDisplaySize(final Display display) {
		// Display.getSize exists from API 13.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
			return getDisplaySizeGE13(display);
		} else {
			return getDisplaySizeLT13(display);
		}
	}

	/**
	 * The guard in getDisplaySize keeps this method from running below API 13.
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB_MR2)
	private Point getDisplaySizeGE13(final Display display) {
		Point size = new Point(0, 0);
		display.getSize(size);
		return size;
	}

	/**
	 * Reads the width and height through reflection. Each failure type maps to its own negative
	 * point, from (-1,-1) to (-4,-4), so the cause can be told from the returned size.
	 */
	private Point getDisplaySizeLT13(final Display display) {
		try {
			Method mGetWidth = Display.class.getMethod("getWidth");
			Method mGetHeight = Display.class.getMethod("getHeight");
			return new Point(((Integer) mGetWidth.invoke(display)).intValue(),
					((Integer) mGetHeight.invoke(display)).intValue());
		} catch (NoSuchMethodException e2) // None of these exceptions should ever occur.
		{
			return new Point(-1, -1);
		} catch (IllegalArgumentException e2) {
			return new Point(-2, -2);
		} catch (IllegalAccessException e2) {
			return new Point(-3, -3);
		} catch (InvocationTargetException e2) {
			return new Point(-4, -4);
		}
	}

    @Override
    protected void onCreate(Bundle icicle) {

        super.onCreate(icicle);
        Facebook.onActivityCreate(this, icicle);
        // me must be set before HideBanner or ShowBanner runs, since both dereference it.
        me = this;

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // adView is built here, before onResume runs, because onResume calls adView.resume().
        ShowBannerAd();

    }

    static void HideBanner(){
        Log.v("log", "Hide Banner Called");
        // The visibility change is posted to the UI thread, so this static method can be called
        // from any thread.
        me.runOnUiThread(new Runnable() {
            public void run() {
                // INVISIBLE: the banner keeps its layout space while hidden.
                adView.setVisibility(View.INVISIBLE);
            }
        });
    }

    static void ShowBanner(){
        Log.v("log", "Show Banner Called");
        me.runOnUiThread(new Runnable() {
            public void run() {
                adView.setVisibility(View.VISIBLE);
            }
        });
    }



    public void ShowBannerAd(){

        // Both calls query the default display. On a 1280x720 screen, screenWidth is 1280 and
        // screenHeight is 720.
        int screenWidth =  getDisplaySize(getWindowManager()
                .getDefaultDisplay()).x;
        int screenHeight = getDisplaySize(getWindowManager()
                .getDefaultDisplay()).y;

        // The height is 2*screenHeight - 70. For a height of 720 that is 1440 - 70 = 1370 pixels.
        LinearLayout.LayoutParams adLayoutParams =
                new LinearLayout.LayoutParams(screenWidth, 2*screenHeight - 70);

        //This is our ad.
        adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        AdRequest adRequest = new AdRequest.Builder()
                .setGender(AdRequest.GENDER_FEMALE)
                .build();

        adView.loadAd(adRequest);
        // addContentView adds the banner on top of the existing game content instead of replacing
        // it.
        addContentView(adView,adLayoutParams);
    }

    @Override
    protected void onResume() {
        super.onResume();
        adView.resume();
        Facebook.onActivityResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        adView.pause();
        Facebook.onActivityPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Facebook.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // The ad view is torn down before the superclass's own teardown.
        adView.destroy();
        super.onDestroy();
    }

}
