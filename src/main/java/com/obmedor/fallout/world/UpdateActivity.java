package com.obmedor.fallout.world;

import android.app.Activity;
import android.os.Bundle;

import unnamed.LogCatBroadcaster;

/**
 * Only sets a content view in onCreate; it handles no input itself.
 */
public class UpdateActivity extends Activity {
	/** Called when the activity is first created. */
	public void onCreate(Bundle savedInstanceState) {
		LogCatBroadcaster.start(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.update);
	}
}
