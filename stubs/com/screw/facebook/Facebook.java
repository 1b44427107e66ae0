package com.screw.facebook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

/** Stand-in for the Facebook plug-in: it signs nobody in, it logs each call handed on to it. */
public class Facebook {

	public static void onActivityCreate(Activity activity, Bundle icicle) {
		Log.v("Facebook", "onActivityCreate " + activity.getClass().getSimpleName());
	}

	public static void onActivityResume() {
		Log.v("Facebook", "onActivityResume");
	}

	public static void onActivityPause() {
		Log.v("Facebook", "onActivityPause");
	}

	public static void onActivityResult(int requestCode, int resultCode, Intent data) {
		Log.v("Facebook", "onActivityResult " + requestCode + " " + resultCode);
	}
}
