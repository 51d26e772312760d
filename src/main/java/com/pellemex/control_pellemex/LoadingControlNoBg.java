/*
 * The same looping Lottie loading view as LoadingControl, without the night-mode check, so its
 * background stays as the layout and attributes set it. showLoading and hideLoading switch
 * visibility through the overridden setVisibility.
 */
package com.pellemex.control_pellemex;

import android.animation.AnimatorSet;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.pellemex.R;

public class LoadingControlNoBg extends RelativeLayout {

	RelativeLayout container;
	Context context;
	AnimatorSet startAnimator;
	AnimatorSet hideAnimator;

	public LoadingControlNoBg(Context context) {
		super(context);
		this.context = context;
		this.init();
	}

	public LoadingControlNoBg(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		this.init();
	}

	public LoadingControlNoBg(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		this.init();
	}

	private void init() {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// Passing true as the last argument attaches the layout as children of this view, so
		// findViewById below finds the animation and the container.
		inflater.inflate(R.layout.loading_gif_control, this, true);

		LottieAnimationView animationView = findViewById(R.id.playing_animation);
		animationView.setAnimation("loading_animation_new.json");
		animationView.setRepeatCount(LottieDrawable.INFINITE);
		animationView.playAnimation();

		container = findViewById(R.id.control_container);
		// This goes through the override, which uses container, so the assignment above must come
		// first.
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
		// Only VISIBLE is passed on to the container, so it is shown again with the view; hiding
		// acts on this view alone.
		if (vis == VISIBLE)
			container.setVisibility(VISIBLE);
		super.setVisibility(vis);
	}

}
