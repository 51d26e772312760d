/*
 * A RelativeLayout that inflates a layout into itself and plays a looping Lottie loading animation
 * in it. The background is painted black when the saved night mode preference is on. Each
 * constructor runs init before checking night mode, and showLoading or hideLoading change the
 * whole view through the overridden setVisibility.
 */
package com.pellemex.control_pellemex;

import android.animation.AnimatorSet;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.pellemex.R;

public class LoadingControl extends RelativeLayout {

	RelativeLayout container;
	Context context;
	AnimatorSet startAnimator;
	AnimatorSet hideAnimator;

	public LoadingControl(Context context) {
		super(context);
		this.context = context;
		this.init();

		// Night mode paints a black background.
		if (SharedPrefrencesMethods.loadSavedPreferencesBoolean(context,
				"isNightModePref")) {
			setBackgroundColor(ContextCompat.getColor(context, R.color.black));
		}
	}

	public LoadingControl(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		this.init();

		if (SharedPrefrencesMethods.loadSavedPreferencesBoolean(context,
				"isNightModePref")) {
			setBackgroundColor(ContextCompat.getColor(context, R.color.black));
		}
	}

	public LoadingControl(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		this.init();

		if (SharedPrefrencesMethods.loadSavedPreferencesBoolean(context,
				"isNightModePref")) {
			setBackgroundColor(ContextCompat.getColor(context, R.color.black));
		}
	}

	private void init() {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// Passing true as the last argument attaches the inflated views as children of this
		// layout, so the findViewById calls below can find them.
		inflater.inflate(R.layout.loading_gif_control, this, true);

		LottieAnimationView animationView = findViewById(R.id.playing_animation);
		animationView.setAnimation("loading_animation_new.json");
		// The animation repeats with no end, and hideLoading only changes visibility, so playback
		// is never stopped here.
		animationView.setRepeatCount(LottieDrawable.INFINITE);
		animationView.playAnimation();

		container = findViewById(R.id.control_container);

		// This goes through the override below, which uses container, so container must be
		// assigned before this line.
		setVisibility(VISIBLE);
	}

	public void showLoading() {
		setVisibility(VISIBLE);
	}

	public void hideLoading() {
		setVisibility(GONE);
	}

	@Override
	public void setVisibility(int vis) {
		// Only VISIBLE is passed on to the container, so a container hidden elsewhere is shown
		// again. Hiding acts on this view alone.
		if (vis == VISIBLE)
			container.setVisibility(VISIBLE);
		super.setVisibility(vis);
	}
}
