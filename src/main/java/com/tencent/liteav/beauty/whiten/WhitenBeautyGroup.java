/*
 * Groups a blend filter and a ruddy filter, added in that order, and routes beauty levels to them.
 * Smoothing, whitening and ruddiness go to the blend filter, while the sharpen level goes, halved,
 * to the ruddy filter. Each level is cached so that onInit can push it again when the group is
 * initialised.
 */
package com.tencent.liteav.beauty.whiten;

import com.tencent.liteav.beauty.filter.BeautyLevelSetter;
import com.tencent.liteav.beauty.filter.RuddyFilter;
import com.tencent.liteav.videobase.filter.FilterGroup;
import com.tencent.liteav.videobase.frame.FramePool;

public final class WhitenBeautyGroup extends FilterGroup implements BeautyLevelSetter {
	private float smoothLevel = 0.0f;
	private float whitenLevel = 0.0f;
	private float ruddyLevel = 0.0f;
	/**
	 * Holds the already-halved value, which is what ruddyFilter.setLevel receives.
	 */
	private float sharpenLevel = 0.0f;
	private final BeautyBlendFilter beautyBlendFilter = new BeautyBlendFilter();
	private final RuddyFilter ruddyFilter  = new RuddyFilter();

	public WhitenBeautyGroup(){
		addFilter(beautyBlendFilter);
		addFilter(ruddyFilter);
	}

	@Override
	public final void onInit(FramePool frame) {
		super.onInit(frame);
		beautyBlendFilter.setBeautyLevel(smoothLevel);
		beautyBlendFilter.setWhitenessLevel(whitenLevel);
		beautyBlendFilter.setRuddyLevel(ruddyLevel);
		ruddyFilter.setLevel(sharpenLevel);
	}

	/**
	 * API接口，设置美颜级别
	 *
	 * @param beautyLevel 美颜级别
	 */
	@Override
	public final void setBeautyLevel(float beautyLevel) {
		smoothLevel = beautyLevel;
		if (beautyBlendFilter != null) {
			beautyBlendFilter.setBeautyLevel(smoothLevel);
		}
	}

	/**
	 * API接口，设置美白级别
	 *
	 * @param whiteLevel 美白级别
	 */
	@Override
	public final void setWhitenessLevel(float whiteLevel) {
		whitenLevel = whiteLevel;
		if (beautyBlendFilter != null) {
			beautyBlendFilter.setWhitenessLevel(whitenLevel);
		}
	}

	/**
	 * API接口，设置红润级别
	 *
	 * @param ruddyLevel 红润级别
	 */
	@Override
	public final void setRuddyLevel(float ruddyLevel) {
		this.ruddyLevel = ruddyLevel;
		if (beautyBlendFilter != null) {
			beautyBlendFilter.setRuddyLevel(this.ruddyLevel);
		}
	}

	/**
	 * API接口，设置锐化级别
	 *
	 * @param sharpLevel 锐化级别
	 */
	@Override
	public final void setSharpenLevel(float sharpLevel) {
		final float maxLevel = 2.0f;
		// The incoming level is divided by 2 before use, so a sharpen level of 0.8 becomes 0.4.
		sharpenLevel = sharpLevel / maxLevel;
		if (ruddyFilter != null) {
			ruddyFilter.setLevel(sharpenLevel);
		}
	}

	@Override
	public final boolean canBeSkipped() {
		// The group can be skipped only when both of its filters report that they can be skipped.
		return ruddyFilter.canBeSkipped() && beautyBlendFilter.canBeSkipped();
	}
}
