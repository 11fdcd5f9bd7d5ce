/*
 * Robolectric tests of the home screen, IntroActivity, driven through its lifecycle and clicks,
 * checking views, started intents, preferences, logs and media players. Most tests call start(),
 * which builds the activity, waits until its loading indicator avi is gone, then advances the fake
 * clock two seconds. Billing, ads, sign-in and the Play Games screens come from the classes under
 * stubs.
 */
package com.dorlevan.wordsearch.find.word.search.free.puzzle.game.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.RotateAnimation;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import ads.AdBanner;
import billing.BillingStore;
import c.c.e.a.a.a_2;
import com.dorlevan.wordsearch.find.word.search.free.puzzle.game.GameFlags;
import com.dorlevan.wordsearch.find.word.search.free.puzzle.game.data.PrefsStore;
import com.dorlevan.wordsearch.find.word.search.free.puzzle.game.util.AnalyticsTracker;
import com.dorlevan.wordsearch.find.word.search.free.puzzle.game.util.RemoveAdsState;
import com.sgmobile.wordsearch.R;

@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {

	/**
	 * Robolectric gives each test a fresh application with its own preference and database files,
	 * so only static fields need resetting.
	 */
	private final Application app = RuntimeEnvironment.getApplication();
	private ActivityController<IntroActivity> controller;
	private IntroActivity activity;

	/**
	 * Static fields of the app's classes can outlive a test, so the paid flag and GameFlags go
	 * back to their defaults here: unpaid, with every flag true.
	 */
	@After
	public void reset() {
		BillingStore.setPaid(false);
		GameFlags.adsEnabled = GameFlags.adsBannerEnabled = GameFlags.googleServicesAvailable = true;
	}

	/** Starts the home screen and waits for its worker thread and its timed entry chain. */
	private void start() throws InterruptedException {
		launch();
		// Two seconds of fake clock must cover every delayed step of the entry chain; a longer
		// chain leaves views unset when the asserts run.
		idle(2000);
	}

	/** Starts the home screen and waits for its worker thread alone. */
	private void launch() throws InterruptedException {
		controller = Robolectric.buildActivity(IntroActivity.class).setup();
		activity = controller.get();
		// The bound is in real time because the worker runs on a real thread; after ten seconds
		// the test goes on and its asserts fail.
		long deadline = System.currentTimeMillis() + 10000;
		while (activity.findViewById(R.id.avi).getVisibility() != View.GONE && System.currentTimeMillis() < deadline) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
	}

	private void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	private void setOffline() {
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
	}

	private View view(int id) {
		return activity.findViewById(id);
	}

	private a_2 signInHelper() {
		// Reads the private field by name, so renaming it in IntroActivity breaks these tests; it
		// is null until the entry chain creates the helper.
		return ReflectionHelpers.getField(activity, "signInHelper");
	}

	private String text(int id) {
		return ((TextView) view(id)).getText().toString();
	}

	/**
	 * With the device in French, the first start must store "en" and show English texts; it must
	 * also create words.db, hide avi, count one session and wire the buttons.
	 */
	@Test
	@Config(qualifiers = "fr")
	public void startStoresLanguageCreatesDatabaseAndShowsWiredButtons() throws Exception {
		start();
		assertEquals("en", PrefsStore.getString(app, "language", null));
		assertTrue(app.getDatabasePath("words.db").exists());
		assertEquals(View.GONE, view(R.id.avi).getVisibility());
		// ray_container and title are checked for visibility only; every other id must also have a
		// click listener.
		for (int id : new int[] {R.id.ray_container, R.id.title, R.id.play, R.id.achievements_btn, R.id.leaderboards_btn, R.id.help_btn, R.id.config_btn, R.id.rate_btn}) {
			assertEquals(View.VISIBLE, view(id).getVisibility());
			if (id != R.id.ray_container && id != R.id.title)
				assertNotNull(shadowOf(view(id)).getOnClickListener());
		}
		assertEquals("Word Search", text(R.id.title));
		assertEquals("1", PrefsStore.getString(app, "session_count", null));
	}

	/**
	 * Only the language part of es-MX is matched, so "es" is stored and the play button shows the
	 * Spanish text.
	 */
	@Test
	@Config(qualifiers = "es-rMX")
	public void startMatchesDeviceLanguageByCodeAlone() throws Exception {
		start();
		assertEquals("es", PrefsStore.getString(app, "language", null));
		assertEquals("Jugar", text(R.id.play));
	}

	@Test
	public void playPressesAndOpensDifficultyWithSlide() throws Exception {
		start();
		View play = view(R.id.play);
		// Down then up must scale the button to 0.9 and back to 1, the values of
		// UiHelper.pressDown and pressUp.
		play.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
		assertEquals(0.9f, play.getScaleX(), 0.001);
		play.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
		assertEquals(1f, play.getScaleX(), 0.001);
		play.performClick();
		ShadowActivity shadow = shadowOf(activity);
		Intent next = shadow.getNextStartedActivity();
		assertEquals(DifficultyActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(R.anim.slide_right_to_left_1, shadow.getPendingTransitionEnterAnimationResourceId());
		// Robolectric records the intent but starts nothing, so the next screen is built from that
		// intent here.
		Activity difficulty = Robolectric.buildActivity(DifficultyActivity.class, next).setup().get();
		assertEquals("Choose the difficulty", ((TextView) ((ViewGroup) difficulty.findViewById(android.R.id.content)).getChildAt(0)).getText().toString());
	}

	@Test
	public void rateOpensStoreThenWebPageWhenNoStoreApp() throws Exception {
		start();
		view(R.id.rate_btn).performClick();
		assertEquals("market://details?id=com.sgmobile.wordsearch", shadowOf(activity).getNextStartedActivity().getDataString());
		// From here, a start that no activity resolves throws; only the https page gets a
		// resolver, so the click must fall back to the web page.
		shadowOf(app).checkActivities(true);
		Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.sgmobile.wordsearch"));
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "browser";
		browser.activityInfo.name = "Browser";
		shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, browser);
		view(R.id.rate_btn).performClick();
		assertEquals("https://play.google.com/store/apps/details?id=com.sgmobile.wordsearch", shadowOf(activity).getNextStartedActivity().getDataString());
		// Rating must also set the flag that stops the rate prompt.
		assertTrue(PrefsStore.getBoolean(app, "dont_show_rate_dialog_again", false));
	}

	@Test
	public void settingsChangesShowOnReturn() throws Exception {
		start();
		view(R.id.config_btn).performClick();
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(ConfigActivity.class.getName(), next.getComponent().getClassName());
		// Pausing and stopping the home screen, as leaving it would, makes the later restart,
		// start and resume replay a real return.
		controller.pause().stop();
		Activity config = Robolectric.buildActivity(ConfigActivity.class, next).setup().get();
		((CheckBox) config.findViewById(R.id.night_mode)).performClick();
		((Spinner) config.findViewById(R.id.language)).setSelection(1);
		// Runs queued main-thread work, so the spinner's choice is saved before the return.
		idle(100);
		// The new language and night mode must apply on return, so the home screen has to read
		// them again after onCreate.
		controller.restart().start().resume();
		assertEquals("Sopa de letras", text(R.id.title));
		assertEquals("Jugar", text(R.id.play));
		assertEquals(app.getColor(R.color.app_bg_n), ((ColorDrawable) activity.getWindow().getDecorView().getBackground()).getColor());
	}

	@Test
	public void achievementsAndLeaderboardsSignInFirstAndNeedConnection() throws Exception {
		// A stored decline keeps start() from signing in, so h() stays false until a button press
		// clears the flag and signs in.
		PrefsStore.putBoolean(app, "declined_to_sign_in", true);
		start();
		assertFalse(signInHelper().h());
		view(R.id.achievements_btn).performClick();
		assertFalse(PrefsStore.getBoolean(app, "declined_to_sign_in", true));
		assertTrue(signInHelper().h());
		// The achievements screen must open right after that sign-in, for a result, with request
		// code 1.
		ShadowActivity.IntentForResult screen = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals("com.google.android.gms.games.SHOW_ACHIEVEMENTS", screen.intent.getAction());
		assertEquals(1, screen.requestCode);
		assertNull(shadowOf(activity).getNextStartedActivityForResult());
		view(R.id.leaderboards_btn).performClick();
		screen = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals("com.google.android.gms.games.SHOW_LEADERBOARDS", screen.intent.getAction());
		assertEquals(1, screen.requestCode);
		// Offline, both buttons must show the no_connection banner and open no screen.
		setOffline();
		view(R.id.leaderboards_btn).performClick();
		view(R.id.achievements_btn).performClick();
		assertNotNull(view(R.id.root).findViewWithTag("no_connection"));
		assertNull(shadowOf(activity).getNextStartedActivityForResult());
	}

	@Test
	public void achievementsAndLeaderboardsTappedBeforeSignInSetUpOpenOnceReady() throws Exception {
		// Paused frames hold the entry chain before sign-in is set up.
		ShadowChoreographer.setPaused(true);
		launch();
		// Steps the clock in 10 ms ticks, at most 100, until the buttons show while frames stay
		// paused and the helper is still null.
		for (int i = 0; i < 100 && view(R.id.achievements_btn).getVisibility() != View.VISIBLE; i++)
			idle(10);
		assertEquals(View.VISIBLE, view(R.id.achievements_btn).getVisibility());
		assertNull(signInHelper());
		// Taps made before the helper exists must be kept, not dropped.
		view(R.id.achievements_btn).performClick();
		view(R.id.leaderboards_btn).performClick();
		ShadowChoreographer.setPaused(false);
		idle(2000);
		// Once frames resume, both kept taps must open their screens; the expected order puts
		// leaderboards first.
		assertEquals("com.google.android.gms.games.SHOW_LEADERBOARDS", shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
		assertEquals("com.google.android.gms.games.SHOW_ACHIEVEMENTS", shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
	}

	@Test
	public void helpShowsItsText() throws Exception {
		start();
		view(R.id.help_btn).performClick();
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		ViewGroup content = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
		// No language is stored, so the help_text of the default resources is expected.
		assertEquals(app.getString(R.string.help_text), ((TextView) content.getChildAt(0)).getText().toString());
	}

	@Test
	public void removeAdsHidesAdsOnlyWhenPaid() throws Exception {
		start();
		// BillingStore answers unpaid, so this purchase must leave the banner holder, the button
		// and adsEnabled as they were.
		view(R.id.remove_ads).performClick();
		assertEquals(View.VISIBLE, view(R.id.adView).getVisibility());
		assertEquals(View.VISIBLE, view(R.id.remove_ads).getVisibility());
		assertTrue(GameFlags.adsEnabled);
		// Paid from here, so the next purchase succeeds; reset() undoes it.
		BillingStore.setPaid(true);
		view(R.id.remove_ads).performClick();
		assertEquals(View.GONE, view(R.id.adView).getVisibility());
		assertEquals(View.GONE, view(R.id.remove_ads).getVisibility());
		assertFalse(GameFlags.adsEnabled || GameFlags.adsBannerEnabled);
		assertTrue(RemoveAdsState.getInstance(app).isRemoved());
	}

	@Test
	public void noConnectionBannerShowsOnceThenSlidesAway() throws Exception {
		start();
		// Two calls in a row must not stack banners, so the loop counts the views tagged
		// no_connection among root's direct children.
		IntroActivity.showNoConnection(activity);
		IntroActivity.showNoConnection(activity);
		ViewGroup root = (ViewGroup) view(R.id.root);
		int banners = 0;
		for (int i = 0; i < root.getChildCount(); i++)
			if ("no_connection".equals(root.getChildAt(i).getTag()))
				banners++;
		assertEquals(1, banners);
		assertEquals("No connection", ((TextView) root.findViewWithTag("no_connection")).getText().toString());
		// Two and a half seconds of clock must let the banner slide away and be removed from root.
		idle(2500);
		assertNull(root.findViewWithTag("no_connection"));
		IntroActivity.showNoConnection(activity);
		assertNotNull(root.findViewWithTag("no_connection"));
	}

	@Test
	public void nightModeAndStoredLanguageApplyAtStart() throws Exception {
		// These values are stored before start, so the first screen must already show night
		// colours, the rays_n drawable and Spanish texts.
		PrefsStore.putBoolean(app, "nightModeOn", true);
		PrefsStore.putString(app, "language", "es");
		start();
		assertEquals(app.getColor(R.color.app_bg_n), ((ColorDrawable) activity.getWindow().getDecorView().getBackground()).getColor());
		assertEquals(app.getColor(R.color.home_title_n), ((TextView) view(R.id.title)).getCurrentTextColor());
		assertEquals(R.drawable.rays_n, shadowOf(((ImageView) view(R.id.rays)).getDrawable()).getCreatedFromResId());
		assertEquals("Sopa de letras", text(R.id.title));
		assertEquals("Jugar", text(R.id.play));
	}

	@Test
	public void adBannerIsInHolder() throws Exception {
		start();
		// The first child of adView must be the AdBanner, already loaded, since load() sets its
		// text to "Ad".
		View banner = ((ViewGroup) view(R.id.adView)).getChildAt(0);
		assertEquals("Ad", ((AdBanner) banner).getText().toString());
	}

	@Test
	public void clicksPlaySoundAndAreTrackedButRemoveAds() throws Exception {
		List<ShadowMediaPlayer> players = new ArrayList<>();
		// Keeps each MediaPlayer's shadow as it is created, so the last entry is the latest sound.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
		// ShadowMediaPlayer needs media info for a data source before it prepares; here the click
		// sound gets a 50 ms duration and no preparation delay.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse("android.resource://com.sgmobile.wordsearch/" + R.raw.click)), new ShadowMediaPlayer.MediaInfo(50, 0));
		start();
		view(R.id.help_btn).performClick();
		assertEquals(R.raw.click, players.get(players.size() - 1).getSourceResId());
		assertEquals(ShadowMediaPlayer.State.STARTED, players.get(players.size() - 1).getState());
		// The log must then show one click, from help, followed by back_pressed, so the remove_ads
		// click is not tracked.
		view(R.id.remove_ads).performClick();
		activity.onBackPressed();
		List<String> events = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(AnalyticsTracker.TAG))
			events.add(item.msg);
		assertEquals(List.of("click", "back_pressed"), events);
	}

	@Test
	public void signInFollowsLifecycleAndResults() throws Exception {
		start();
		assertTrue(signInHelper().h());
		view(R.id.achievements_btn).performClick();
		// A RESULT_FIRST_USER result for the sign-in request must reach the helper through the
		// activity and sign it out.
		shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_FIRST_USER, null);
		assertFalse(signInHelper().h());
	}

	/**
	 * With no network at start, sign-in is skipped and h() stays false.
	 */
	@Test
	public void offlineStartSkipsSignIn() throws Exception {
		setOffline();
		start();
		assertFalse(signInHelper().h());
	}

	@Test
	public void withoutGoogleServicesChainStillEnds() throws Exception {
		GameFlags.googleServicesAvailable = false;
		start();
		assertEquals(View.GONE, view(R.id.google_container).getVisibility());
		assertEquals(View.INVISIBLE, view(R.id.achievements_btn).getVisibility());
		assertTrue(view(R.id.rays).getAnimation() instanceof RotateAnimation);
		assertNull(signInHelper());
	}
}
