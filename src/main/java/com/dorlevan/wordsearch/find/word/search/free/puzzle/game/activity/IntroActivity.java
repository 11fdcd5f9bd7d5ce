/*
 * Home screen of the word search game: it shows the title and menu, and routes button clicks to
 * the difficulty and settings screens, the store page, help, ad removal, and the achievement and
 * leaderboard screens. onCreate loads ads and starts a worker thread that stores a language on
 * first run, prepares the database and starts music; initViews then posts back to the main thread
 * to wire listeners. A timed chain of entry animations follows: title, play button, the
 * achievement buttons when Google services are available, the other menu buttons, and finally the
 * spinning rays, whose start creates signInHelper and begins the session. Because signInHelper
 * only exists after that chain, each lifecycle hook and click path checks it for null, and the
 * pending flags carry a click over until the sign-in callback runs.
 */
package com.dorlevan.wordsearch.find.word.search.free.puzzle.game.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.Locale;

import com.dorlevan.wordsearch.find.word.search.free.puzzle.game.BaseActivity;
import com.dorlevan.wordsearch.find.word.search.free.puzzle.game.GameFlags;
import com.dorlevan.wordsearch.find.word.search.free.puzzle.game.data.DatabaseHelper;
import com.dorlevan.wordsearch.find.word.search.free.puzzle.game.data.PrefsStore;
import com.dorlevan.wordsearch.find.word.search.free.puzzle.game.dialog.HelpDialog;
import com.dorlevan.wordsearch.find.word.search.free.puzzle.game.game.SoundEffects;
import com.dorlevan.wordsearch.find.word.search.free.puzzle.game.game.UiHelper;
import com.dorlevan.wordsearch.find.word.search.free.puzzle.game.util.AdManager;
import com.dorlevan.wordsearch.find.word.search.free.puzzle.game.util.AnalyticsTracker;
import com.dorlevan.wordsearch.find.word.search.free.puzzle.game.util.RemoveAdsState;
import com.dorlevan.wordsearch.find.word.search.free.puzzle.game.util.SessionTracker;
import c.c.e.a.a.a_2;
import com.google.android.gms.games.b_2;
import com.sgmobile.wordsearch.R;
import com.wang.avi.AVLoadingIndicatorView;

@SuppressWarnings("deprecation")
public class IntroActivity extends BaseActivity implements View.OnTouchListener, View.OnClickListener {

	/**
	 * Used both as the length of every entry animation and as the delay before the next stage, so
	 * each stage begins as the previous one finishes.
	 */
	private static int animDuration = 200; //ms
	/**
	 * Refreshed on every refreshTexts call so the title and play label follow the currently stored
	 * language.
	 */
	private Resources localizedResources;
	
	/**
	 * Stays null until startRaysSpin calls setUpSignIn, and only when Google services are
	 * available.
	 */
	private a_2 signInHelper;
	/**
	 * Set by a click that arrives before sign-in has succeeded; the a_3 callback's a() clears each
	 * flag and opens the matching screen, so a screen opens once per pending click.
	 */
	private boolean pendingAchievements;
	private boolean pendingLeaderboards;
	

	/**
	 * Slides a banner down from the top of the root layout and, 2000 ms later, hands it to
	 * NoConnectionHider to slide it back up and remove it.
	 */
	public static void showNoConnection(final Activity activity){
		final RelativeLayout layout = activity.findViewById(R.id.root);
		// The tag marks a banner already on screen, so repeated offline clicks inside the 2000 ms
		// window do not stack extra banners.
		if (layout.findViewWithTag("no_connection") != null)
			return;
		
		final TextView view = new TextView(activity);
		view.setTag("no_connection");
		view.setTypeface(Typeface.DEFAULT_BOLD);
		view.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.no_connection_text_size));
		// Night mode swaps the text color, read from the same nightModeOn preference that
		// applyTheme uses.
		view.setTextColor(ContextCompat.getColor(activity, PrefsStore.getBoolean(activity, "nightModeOn", false) ? R.color.text_color_n : R.color.stripe));
		view.setText(UiHelper.getLocalizedResources(activity).getString(R.string.no_connection));
		view.setBackgroundResource(R.drawable.no_connection);
		view.setGravity(Gravity.CENTER);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int)activity.getResources().getDimension(R.dimen.no_connection_height));
		view.setLayoutParams(params);
		view.setVisibility(View.GONE);
		
		final Animation animDown = AnimationUtils.loadAnimation(activity, R.anim.no_conn_down);
		layout.addView(view);
		view.setVisibility(View.VISIBLE);
		view.startAnimation(animDown);
		
		// The Handler is bound to the calling thread's looper, so this method needs a thread with
		// a looper, such as the main thread that runs onClick.
		new Handler().postDelayed(new NoConnectionHider(activity, layout, view), 2000);
		
	}
	
	/**
	 * Counts the device as online whenever getActiveNetworkInfo returns any network, without
	 * asking about that network's connection state.
	 */
	public static boolean isOnline(Context context) {
	    ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
	    if (networkInfo != null)
	        return true;
		return false;
	}
	
	/**
	 * A null helper (sign-in not yet set up) counts as not signed in; otherwise both h() and an
	 * active network are required.
	 */
	public static boolean isSignedInAndOnline(a_2 signInHelper, Context context){
		if (signInHelper == null)
			return false;
		return signInHelper.h() && isOnline(context);
	}
	
	/**
	 * The banner holder and the remove-ads button are shown or hidden together, so once ads are
	 * removed the button that removes them disappears too.
	 */
	private void updateAdVisibility(boolean adsRemoved) {
		findViewById(R.id.adView).setVisibility(adsRemoved ? View.GONE : View.VISIBLE);
		findViewById(R.id.remove_ads).setVisibility(adsRemoved ? View.GONE : View.VISIBLE);
	}

	/**
	 * Called once from startRaysSpin, after the entry animations have finished.
	 */
	private void setUpSignIn() {
		signInHelper = new a_2(this, 1);
		signInHelper.a(false);
		
		// The achievements and leaderboards clicks reset this preference to false, so a later
		// launch calls a() again here.
		boolean declinedToSignIn = PrefsStore.getBoolean(this, "declined_to_sign_in", false);
		signInHelper.c(!declinedToSignIn);
		
		// The a_3 callback is the only place the pending flags are consumed; b() is left empty, so
		// the flags stay set until a later a() call.
		signInHelper.a(new a_2.a_3() {
			
			@Override
			public void b() {
			}
			
			@Override
			public void a() {
				if (isSignedInAndOnline(signInHelper, IntroActivity.this)){
					if (pendingAchievements){
						pendingAchievements = false;
						startActivityForResult(b_2.h.a(signInHelper.e()), 1);
					}
					if (pendingLeaderboards){
						pendingLeaderboards = false;
						startActivityForResult(b_2.i.a(signInHelper.e()), 1);
					}
				}
			}
		});
		
		// A sign-in attempt starts automatically only when the user has not declined and a network
		// is active; otherwise it waits for an achievements or leaderboards click.
		if (!declinedToSignIn && isOnline(this))
			signInHelper.a();
	}
	
	
	/**
	 * Builds a fade-in plus grow-from-zero set for a menu button; centerRatio is the horizontal
	 * pivot as a fraction of the button's width, so 0 grows from the left edge, 0.5 from the
	 * middle and 1 from the right edge, always anchored at the top.
	 */
	public AnimationSet buildMenuAnimation(float centerRatio){
		// Passing true makes the set's interpolator apply to both child animations, so they share
		// one easing curve over animDuration.
		AnimationSet animationSet = new AnimationSet(true);
		animationSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animationSet.setDuration(animDuration);
        
		AlphaAnimation alpha = new AlphaAnimation(0, 1);
		ScaleAnimation scale = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, centerRatio , Animation.RELATIVE_TO_SELF, 0);
		
		animationSet.addAnimation(alpha);
		animationSet.addAnimation(scale);

         return animationSet;
    }

	/**
	 * Keeps the global ad flags, the visible ad views and the stored RemoveAdsState in step with a
	 * single change of the removal state.
	 */
	@Override
	protected void onAdsStateChanged(boolean isRemoved) {
		super.onAdsStateChanged(isRemoved);
		GameFlags.adsEnabled = !isRemoved;
		GameFlags.adsBannerEnabled = !isRemoved;
		updateAdVisibility(isRemoved);
		RemoveAdsState.getInstance(this).setRemoved(isRemoved);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		// Results from both the achievements and leaderboards screens use request code 1; every
		// result is handed on to signInHelper once it exists.
		if (signInHelper != null)
			signInHelper.a(requestCode, resultCode, data);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_intro);
		boolean isNightMode = PrefsStore.getBoolean(this, "nightModeOn", false);
		
		AVLoadingIndicatorView loadingView = findViewById(R.id.avi);
		loadingView.setIndicatorColor(ContextCompat.getColor(this, isNightMode ? R.color.text_color_n : R.color.secondary_color_dark));
		
		// Ad loading starts before the worker thread so it runs alongside the database and
		// language setup.
		AdManager.getInstance().setActivity(this);
		AdManager.getInstance().loadAds(this);
		
		if (!GameFlags.googleServicesAvailable)
			findViewById(R.id.google_container).setVisibility(View.GONE);
		// Database preparation, language detection and music start run off the main thread; UI
		// work inside it goes through refreshTexts and initViews, which post to the main thread.
		new Thread(new Runnable() {
					
			@Override
			public void run() {
				// Language detection only happens when no language has been stored yet, so a
				// user's later choice is never overwritten.
				boolean languageExists = PrefsStore.getString(IntroActivity.this, getResources().getString(R.string.pref_key_language), null) != null;
				
				if (!languageExists){
					Locale currentLocale;
					Configuration configuration = getResources().getConfiguration();
					// Configuration.getLocales exists from API 24; older devices fall back to the
					// single locale field.
					if (android.os.Build.VERSION.SDK_INT >= 24)
						currentLocale = configuration.getLocales().get(0);
					else
					    currentLocale = configuration.locale;

					String languageCode = currentLocale.getLanguage();
					
					boolean nativelySupported = false;
										
					// Example: a device language "fr" that is not listed in language_codes leaves
					// nativelySupported false, so "en" is stored instead.
					for (String lc : getResources().getStringArray(R.array.language_codes)){
						if (lc.equals(languageCode)){
							nativelySupported = true;
							break;
						}
					}
					
					if (!nativelySupported)
						languageCode = "en";
					
					PrefsStore.putString(IntroActivity.this, getResources().getString(R.string.pref_key_language), languageCode);
					
					// Needed here because the title and play texts were set before any language
					// was stored.
					refreshTexts();
				}
					
				// initViews runs only after the database is ready, so the play button cannot be
				// tapped before that work finishes.
				prepareDatabase();
				SoundEffects.playMusic(IntroActivity.this);
				initViews();
			}
		}).start();
	}
	
	@Override
	public void onBackPressed() {
		AnalyticsTracker.getInstance().trackBackPressed();
		super.onBackPressed();
	}
	
	@Override
	public void onClick(View view) {
		// Every click except remove_ads is counted as a click in analytics, but the click sound
		// plays for all of them.
		if (view.getId() != R.id.remove_ads){
			AnalyticsTracker.getInstance().trackClick();
		}
		
		SoundEffects.playSound(this, R.raw.click);
		
		switch (view.getId()){
			case R.id.play:
				startActivity(new Intent(this, DifficultyActivity.class));
		        overridePendingTransition(R.anim.slide_right_to_left_1, R.anim.slide_right_to_left_2);
				break; 
			
			case R.id.rate_btn:
				String packageName = getPackageName(); 
				try{
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
				}
				catch (ActivityNotFoundException e){
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
				}
				// Set as soon as the store is opened, whether or not the user actually rates.
				PrefsStore.putBoolean(this, "dont_show_rate_dialog_again", true);
				break;

			case R.id.config_btn:
				startActivity(new Intent(this, ConfigActivity.class));
		        overridePendingTransition(R.anim.slide_right_to_left_1, R.anim.slide_right_to_left_2);
				break;
				
			case R.id.achievements_btn:
				// When offline, the no-connection banner is shown and nothing else happens.
				if (!isOnline(this)){
					showNoConnection(this);
					return;
				}
				
				// Choosing achievements counts as agreeing to sign in again, which also affects
				// the automatic attempt in setUpSignIn on later launches.
				PrefsStore.putBoolean(this, "declined_to_sign_in", false);

				if (isSignedInAndOnline(signInHelper, this)){
					startActivityForResult(b_2.h.a(signInHelper.e()), 1);
				}
				else{
					// The a_3 callback opens achievements once signInHelper reports success. Before
					// setUpSignIn has run, its own sign-in call does this.
					pendingAchievements = true;
					if (signInHelper != null)
						signInHelper.a();
				}
				break;

			case R.id.leaderboards_btn:
				if (!isOnline(this)){
					showNoConnection(this);
					return;
				}

				PrefsStore.putBoolean(this, "declined_to_sign_in", false);
				if (isSignedInAndOnline(signInHelper, this)){
					startActivityForResult(b_2.i.a(signInHelper.e()), 1);
				}
				else{
					// Same deferral as achievements: the a_3 callback opens the leaderboards once
					// a sign-in attempt reports back and the helper reads as signed in.
					pendingLeaderboards = true;
					if (signInHelper != null)
						signInHelper.a();
				}
				break;

			case R.id.help_btn:
				Dialog helpDialog = new HelpDialog(this);
				// Skips showing the dialog if the activity is already finishing.
				if (!isFinishing())
					helpDialog.show();
				break;
				
			case R.id.remove_ads:
				openRemoveAds();
				break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Text and theme are re-read from preferences each time the screen comes to the front, so
		// changes made elsewhere show when the user returns.
		refreshTexts();
		applyTheme();
		ViewGroup adViewHolder = findViewById(R.id.adView);
		// The banner holder visibility follows GameFlags.adsEnabled, which onAdsStateChanged keeps
		// in step with the removal state.
		if (GameFlags.adsEnabled){
			adViewHolder.setVisibility(View.VISIBLE);
			AdManager.getInstance().showBanner(adViewHolder);
		}
		else{
			adViewHolder.setVisibility(View.GONE);
		}
	}
	
	@Override
	protected void onStart() {
	    super.onStart();
		// These guards matter because onStart and onStop can run before the animation chain has
		// created signInHelper.
		if (signInHelper != null)
			signInHelper.a(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		if (signInHelper != null)
			signInHelper.i();
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		// Only the play button gets the press-down and press-up effect from this listener.
		final int action = event.getAction();
		if (view.getId() == R.id.play){
			if (action == MotionEvent.ACTION_DOWN)
	        	UiHelper.pressDown(view);
	        if (action == MotionEvent.ACTION_UP)
	            UiHelper.pressUp(view);
		}
		// Returning false leaves the event unconsumed, so the play button's click listener still
		// fires.
		return false;
	}

	public void refreshTexts(){
		// Posted to the UI thread because onCreate's worker thread also calls this method.
		runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				TextView titleView = findViewById(R.id.title);
				Button playButton = findViewById(R.id.play);
				
				localizedResources = UiHelper.getLocalizedResources(IntroActivity.this);

				titleView.setText(localizedResources.getString(R.string.app_name));
				playButton.setText(localizedResources.getString(R.string.play));
			}
		});
	}
		
	/**
	 * Second-to-last stage of the entry chain; without Google services the achievement buttons are
	 * skipped and the menu buttons start immediately, so the chain is one animDuration shorter.
	 */
	private void animateAchievementButtons(){
		if (GameFlags.googleServicesAvailable){
			View achievementsButton = findViewById(R.id.achievements_btn);
			achievementsButton.setVisibility(View.VISIBLE);
	        // The two buttons grow toward each other: achievements from its right edge,
	        // leaderboards from its left.
	        achievementsButton.startAnimation(buildMenuAnimation(1));

			View leaderboardsButton = findViewById(R.id.leaderboards_btn);
			leaderboardsButton.setVisibility(View.VISIBLE);
			leaderboardsButton.startAnimation(buildMenuAnimation(0));
			
			// The Handler here is bound to the main thread, because this stage is reached through
			// main-thread callbacks.
			new Handler().postDelayed(new Runnable() {
				
				@Override
				public void run() {
					animateMenuButtons();				
				}
			}, animDuration);
		}
		else{
			animateMenuButtons();
		}
	}
	
	/**
	 * Third stage: fades and grows the play button from its top centre, and schedules the
	 * achievement buttons one animDuration later.
	 */
	private void animatePlayButton(){
		final Button view = findViewById(R.id.play);
		
		AlphaAnimation alpha = new AlphaAnimation(0, 1);
		alpha.setInterpolator(new AccelerateDecelerateInterpolator());
		alpha.setDuration(animDuration);

		ScaleAnimation scale = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, .5f , Animation.RELATIVE_TO_SELF, 0);
		scale.setInterpolator(new AccelerateDecelerateInterpolator());
		scale.setDuration(animDuration);
		
		new Handler().postDelayed(new Runnable() {
			
			@Override
			public void run() {
				animateAchievementButtons();				
			}
		}, animDuration);
		
		// A second startAnimation would replace the first, so both run in one set.
		AnimationSet entry = new AnimationSet(false);
		entry.addAnimation(alpha);
		entry.addAnimation(scale);
		view.setVisibility(View.VISIBLE);
        view.startAnimation(entry);
	}
	
	/**
	 * Runs on the worker thread; the helper is closed straight after createDataBase, so no
	 * connection stays open from here.
	 */
	private void prepareDatabase(){
		DatabaseHelper databaseHelper = new DatabaseHelper(this);
		databaseHelper.createDataBase();
		databaseHelper.close();
	}
	
	
	private void initViews(){
		// Posted to the main looper because this is called from the worker thread, and views may
		// only be touched on the main thread.
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			
			@Override
			public void run() {
				Button playButton = findViewById(R.id.play);
				playButton.setOnTouchListener(IntroActivity.this);
				playButton.setOnClickListener(IntroActivity.this);
				
				findViewById(R.id.config_btn).setOnClickListener(IntroActivity.this);
				findViewById(R.id.rate_btn).setOnClickListener(IntroActivity.this);
				findViewById(R.id.achievements_btn).setOnClickListener(IntroActivity.this);
				findViewById(R.id.leaderboards_btn).setOnClickListener(IntroActivity.this);
				findViewById(R.id.help_btn).setOnClickListener(IntroActivity.this);
				findViewById(R.id.remove_ads).setOnClickListener(IntroActivity.this);

				// Hides the loading indicator once the worker thread's setup is done.
				findViewById(R.id.avi).setVisibility(View.GONE);
				boolean adsRemoved = RemoveAdsState.getInstance(IntroActivity.this).isRemoved();
				updateAdVisibility(adsRemoved);
								
				// The title starts 150 ms after listeners are attached, and every later stage is
				// timed from it.
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						animateTitle();
					}
				}, 150);
			    
			    findViewById(R.id.ray_container).setVisibility(View.VISIBLE);
			}
		});
	}
	
	/**
	 * Fourth stage: help, config and rate buttons grow from right, centre and left edges
	 * respectively, and only the rate animation has a listener, so the next step waits for it
	 * alone.
	 */
	private void animateMenuButtons(){
        View helpButton = findViewById(R.id.help_btn);
        helpButton.setVisibility(View.VISIBLE);
        helpButton.startAnimation(buildMenuAnimation(1));
        
        View configButton = findViewById(R.id.config_btn);
        configButton.setVisibility(View.VISIBLE);
        configButton.startAnimation(buildMenuAnimation(.5f));
        
        View rateButton = findViewById(R.id.rate_btn);
        Animation rateAnim = buildMenuAnimation(0);
        // All three buttons share the same duration, so the rate button's end also marks the end
        // of the menu animation.
        rateAnim.setAnimationListener(new Animation.AnimationListener() {
			
			@Override
			public void onAnimationStart(Animation animation) {
			}
			
			@Override
			public void onAnimationRepeat(Animation animation) {
			}
			
			@Override
			public void onAnimationEnd(Animation animation) {
				startRaysSpin();
			}
		});
        rateButton.setVisibility(View.VISIBLE);
        rateButton.startAnimation(rateAnim);
	}
	
	/**
	 * Final stage: starts the background rays spinning and then performs the deferred startup
	 * work, so sign-in and the session begin only after all entry animations have played.
	 */
	private void startRaysSpin(){
        final View raysImageView = findViewById(R.id.rays);

        // Rotates about the view's centre; 180 degrees over 50,000 ms is about 3.6 degrees per
        // second, and the linear interpolator keeps that rate constant across each infinite
        // repeat.
        RotateAnimation rotate = new RotateAnimation(0, 180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        rotate.setDuration(50000);
        rotate.setInterpolator(new LinearInterpolator());
        rotate.setRepeatCount(Animation.INFINITE);

        raysImageView.startAnimation(rotate);
        if (GameFlags.googleServicesAvailable){
        	setUpSignIn();
        }
        // Runs whether or not Google services are available.
        SessionTracker.startSession(this);
	}
	
	/**
	 * First stage of the entry chain: fades and grows the title from its top centre, and schedules
	 * the play button one animDuration later.
	 */
	private void animateTitle(){
		final View view = findViewById(R.id.title);
		
		AlphaAnimation alpha = new AlphaAnimation(0, 1);
		alpha.setInterpolator(new AccelerateDecelerateInterpolator());
		alpha.setDuration(animDuration);

		ScaleAnimation scale = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, .5f , Animation.RELATIVE_TO_SELF, 0);
		scale.setInterpolator(new AccelerateDecelerateInterpolator());
		scale.setDuration(animDuration);
		
		new Handler().postDelayed(new Runnable() {
			
			@Override
			public void run() {
				animatePlayButton();				
			}
		}, animDuration);
		
		// A second startAnimation would replace the first, so both run in one set.
		AnimationSet entry = new AnimationSet(false);
		entry.addAnimation(alpha);
		entry.addAnimation(scale);
		view.setVisibility(View.VISIBLE);
        view.startAnimation(entry);
	}

	/**
	 * Each themed view has a night variant with an _n suffix, chosen by the same nightModeOn
	 * preference; onResume calls this so the chosen theme is applied whenever the screen returns.
	 */
	public void applyTheme(){
		boolean nightMode = PrefsStore.getBoolean(this, "nightModeOn", false);
		View decorView = getWindow().getDecorView();
		
		ImageView rays = findViewById(R.id.rays);
		TextView title = findViewById(R.id.title);
		Button play = findViewById(R.id.play);
		ImageButton rate = findViewById(R.id.rate_btn);
		ImageButton config = findViewById(R.id.config_btn);
		ImageButton achievements = findViewById(R.id.achievements_btn);
		ImageButton leaderboards = findViewById(R.id.leaderboards_btn);
		ImageButton help = findViewById(R.id.help_btn);
		
		if (nightMode){
			decorView.setBackgroundColor(ContextCompat.getColor(this, R.color.app_bg_n));
			rays.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.rays_n));
			title.setTextColor(ContextCompat.getColor(this, R.color.home_title_n));
			play.setTextColor(ContextCompat.getColor(this, R.color.button_text_n));
			play.setBackgroundResource(R.drawable.play_btn_rect_n);
			rate.setImageResource(R.drawable.btn_rate_selector_n);
			config.setImageResource(R.drawable.btn_config_selector_n);
			leaderboards.setImageResource(R.drawable.btn_leaderboards_selector_n);
			achievements.setImageResource(R.drawable.btn_achievements_selector_n);
			help.setImageResource(R.drawable.btn_help_home_selector_n);
		}
		else{
			decorView.setBackgroundColor(ContextCompat.getColor(this, R.color.app_bg));
			rays.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.rays));
			title.setTextColor(ContextCompat.getColor(this, R.color.home_title));
			play.setTextColor(ContextCompat.getColor(this, R.color.button_text));
			play.setBackgroundResource(R.drawable.play_btn_rect);
			rate.setImageResource(R.drawable.btn_rate_selector);
			config.setImageResource(R.drawable.btn_config_selector);
			leaderboards.setImageResource(R.drawable.btn_leaderboards_selector);
			achievements.setImageResource(R.drawable.btn_achievements_selector);
			help.setImageResource(R.drawable.btn_help_home_selector);
		}
	}
	
}
