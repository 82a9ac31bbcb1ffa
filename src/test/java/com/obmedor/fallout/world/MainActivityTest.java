/*
 * Robolectric tests that check how the launcher screen's buttons and options menu behave. launch()
 * resolves the package's launch intent, confirms it targets MainActivity and brings the activity
 * to resumed state. Each test then clicks views or menu items and checks the resulting finish
 * state, started intents or toast text through the Robolectric shadows.
 */
package com.obmedor.fallout.world;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * Expected text of every toast from the diary button and from the menu items that only toast.
	 */
	private static final String NEXT_UP = "В Следующем Обновлении!";

	/**
	 * Using the package's launch intent, rather than building MainActivity directly, also checks
	 * that the launcher entry resolves to MainActivity. setup() runs the lifecycle through resume,
	 * so the views exist.
	 */
	private MainActivity launch() {
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.obmedor.fallout.world");
		assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
	}

	/**
	 * android.R.id.content holds the inflated layout, so child 0 is the layout's root view.
	 */
	private ViewGroup content(Activity activity) {
		return activity.findViewById(android.R.id.content);
	}

	@Test
	public void launcherShowsMainLayoutWithThreeButtons() {
		ViewGroup main = (ViewGroup) content(launch()).getChildAt(0);
		assertEquals(3, main.getChildCount());
		assertEquals("Дневник", ((Button) main.getChildAt(0)).getText().toString());
		assertEquals(R.id.mainAbout, main.getChildAt(1).getId());
		assertEquals(R.id.mainExit, main.getChildAt(2).getId());
	}

	@Test
	public void exitButtonFinishes() {
		MainActivity activity = launch();
		activity.findViewById(R.id.mainExit).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void aboutButtonStartsAboutActivity() {
		MainActivity activity = launch();
		activity.findViewById(R.id.mainAbout).performClick();
		// The started intent is only recorded, not run, so it is passed to a separately built
		// AboutActivity to check its layout.
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(AboutActivity.class.getName(), started.getComponent().getClassName());
		Activity about = Robolectric.buildActivity(AboutActivity.class, started).setup().get();
		assertTrue(content(about).getChildAt(0) instanceof TextView);
	}

	@Test
	public void diaryButtonShowsToast() {
		((ViewGroup) content(launch()).getChildAt(0)).getChildAt(0).performClick();
		assertEquals(NEXT_UP, ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void optionsMenu() {
		MainActivity activity = launch();
		Menu menu = new RoboMenu(activity);
		assertTrue(activity.onCreateOptionsMenu(menu));
		assertEquals(4, menu.size());
		assertEquals(R.id.mainMenuUpDate, menu.getItem(3).getItemId());
		// The exit item is left out because it finishes the activity instead of showing a toast.
		// The nth click must raise the toast count to n, so the count is 3 after the loop.
		int[] toastItems = { R.id.mainMenuDiary, R.id.mainMenuAbout, R.id.mainMenuUpDate };
		for (int i = 0; i < toastItems.length; i++) {
			assertTrue(shadowOf(activity).clickMenuItem(toastItems[i]));
			assertEquals(i + 1, ShadowToast.shownToastCount());
			assertEquals(NEXT_UP, ShadowToast.getTextOfLatestToast());
		}
		// Item id 0 matches no menu entry, so the call must return false and add no toast.
		assertFalse(activity.onOptionsItemSelected(new RoboMenuItem(0)));
		assertEquals(3, ShadowToast.shownToastCount());
		assertFalse(activity.isFinishing());
		shadowOf(activity).clickMenuItem(R.id.mainMenuExit);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void updateActivityShowsItsLayout() {
		Activity update = Robolectric.buildActivity(UpdateActivity.class).setup().get();
		assertEquals("Обновление", ((TextView) content(update).getChildAt(0)).getText().toString());
	}
}
