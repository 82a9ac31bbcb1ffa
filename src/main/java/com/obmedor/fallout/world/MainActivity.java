/*
 * Runs the app's main screen. The exit button closes the activity, and the about button opens
 * AboutActivity. The diary and update actions, from buttons or the options menu, only show a short
 * toast. Each listener class keeps the enclosing activity from its constructor and calls its
 * methods. The options menu is inflated from main_menu, and a tapped item is handled by its id.
 */
package com.obmedor.fallout.world;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import unnamed.LogCatBroadcaster;

public class MainActivity extends Activity {

	Button btn_update;
	Button btn_about;
	Button btn_exit;

	/** Called when the activity is first created. */
	public void onCreate(Bundle savedInstanceState) {
		LogCatBroadcaster.start(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		View.OnClickListener oclBtnExit = new ExitClickListener();
		// findViewById works here only because setContentView has already inflated the main
		// layout.
		btn_exit = findViewById(R.id.mainExit);

		btn_exit.setOnClickListener(oclBtnExit);
		View.OnClickListener oclBtnAbout = new AboutClickListener();

		btn_about = findViewById(R.id.mainAbout);

		btn_about.setOnClickListener(oclBtnAbout);
	}

	public void onDiaryButton(View v) {
		Toast toast = Toast.makeText(MainActivity.this,
				"В Следующем Обновлении!", Toast.LENGTH_SHORT);
		toast.show();
	}

	public void setAboutActivity() {
		// The intent names AboutActivity directly, so no intent filter is needed to start it.
		Intent intent = new Intent(this, AboutActivity.class);
		startActivity(intent);

	}

	public void setUpdateActivity() {
		Toast toast = Toast.makeText(MainActivity.this,
				"В Следующем Обновлении!", Toast.LENGTH_SHORT);
		toast.show();
	}

	/**
	 * The listener saves the outer activity once in its constructor, and each click calls finish()
	 * on it to close the screen.
	 */
	class ExitClickListener implements View.OnClickListener {
		private MainActivity mainActivity;

		public ExitClickListener() {
			mainActivity = MainActivity.this;
		}

		public void onClick(View v) {
			mainActivity.finish();
		}
	}

	class AboutClickListener implements View.OnClickListener {
		private MainActivity mainActivity;

		public AboutClickListener() {
			mainActivity = MainActivity.this;
		}

		public void onClick(View v) {
			mainActivity.setAboutActivity();
		}
	}

	class UpdateClickListener implements View.OnClickListener {
		private MainActivity mainActivity;

		public UpdateClickListener() {
			mainActivity = MainActivity.this;
		}

		public void onClick(View v) {
			mainActivity.setUpdateActivity();
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
		case R.id.mainMenuAbout:
			Toast toast = Toast.makeText(MainActivity.this,
					"В Следующем Обновлении!", Toast.LENGTH_SHORT);
			toast.show();
			return true;
		case R.id.mainMenuDiary:
			Toast toastDiary = Toast.makeText(MainActivity.this,
					"В Следующем Обновлении!", Toast.LENGTH_SHORT);
			toastDiary.show();
			return true;
		case R.id.mainMenuUpDate:
			setUpdateActivity();
			return true;
		// There is no return after finish(), so control falls into default, and the superclass
		// supplies the result.
		case R.id.mainMenuExit:
			this.finish();
		default:
			return super.onOptionsItemSelected(item);
		}
	}

	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.main_menu, menu);
		// Returning true lets the menu be shown.
		return true;
	}
}
