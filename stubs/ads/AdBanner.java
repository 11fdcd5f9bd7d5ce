/*
 * Grey TextView; load() just shows "Ad".
 */
package ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for an ad network's banner: a view that shows the word "Ad" once loaded.
 */
public class AdBanner extends TextView {

	public AdBanner(Context context) {
		super(context);
		setGravity(Gravity.CENTER);
		setBackgroundColor(Color.LTGRAY);
		setTextColor(Color.BLACK);
	}

	public void load() {
		setText("Ad");
	}
}
