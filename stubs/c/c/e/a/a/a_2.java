/*
 * Sign-in helper that keeps a signed-in flag; a() signs in at once, and a RESULT_FIRST_USER result
 * signs out.
 */
package c.c.e.a.a;

import android.app.Activity;
import android.content.Intent;

/**
 * Stand-in for the Play Games sign-in helper, with the names the home screen calls. Signing in
 * always succeeds here; a result of RESULT_FIRST_USER for its request code signs out.
 */
public class a_2 {

	/**
	 * Listener of a sign-in: a() on success, b() on failure.
	 */
	public interface a_3 {
		void a();

		void b();
	}

	private final Activity activity;
	private final int requestCode;
	private boolean signedIn;
	private a_3 listener;

	public a_2(Activity activity, int requestCode) {
		this.activity = activity;
		this.requestCode = requestCode;
	}

	/**
	 * Turns debug logging on or off; the stand-in logs nothing.
	 */
	public void a(boolean debugLog) {
	}

	/**
	 * Sets whether to connect on start; the stand-in connects only when a() is called.
	 */
	public void c(boolean connectOnStart) {
	}

	public void a(a_3 listener) {
		this.listener = listener;
	}

	/**
	 * Signs in, then tells the listener.
	 */
	public void a() {
		signedIn = true;
		if (listener != null)
			listener.a();
	}

	public boolean h() {
		return signedIn;
	}

	/**
	 * The games client.
	 */
	public Activity e() {
		return activity;
	}

	public void a(int requestCode, int resultCode, Intent data) {
		if (requestCode == this.requestCode && resultCode == Activity.RESULT_FIRST_USER)
			signedIn = false;
	}

	/**
	 * Called from onStart.
	 */
	public void a(Activity activity) {
	}

	/**
	 * Called from onStop.
	 */
	public void i() {
	}
}
