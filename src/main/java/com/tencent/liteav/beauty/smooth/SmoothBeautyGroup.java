/*
 * Builds a fixed filter graph for skin smoothing and forwards beauty levels to its last stage. The
 * input frame is blurred by a horizontal then a vertical pass. A colour-mix stage combines the
 * input with that blur, and a second horizontal-vertical pass blurs the mix. The skin-tone stage
 * receives the input, the first blur and the second blur. Levels are cached in fields, so setters
 * work before or after onInit, which pushes them to the skin-tone filter.
 */
package com.tencent.liteav.beauty.smooth;

import com.tencent.liteav.beauty.filter.BeautyLevelSetter;
import com.tencent.liteav.videobase.filter.FilterGraph;
import com.tencent.liteav.videobase.frame.FramePool;

public final class SmoothBeautyGroup extends FilterGraph implements BeautyLevelSetter {
    private BlurPass horizontalBlurPass = null;
    private BlurPass verticalBlurPass = null;
    private ColorMixFilter colorMixFilter = null;
    private SkinToneFilter skinToneFilter = null;
    private BlurPass horizontalBlurPassSecond = null;
    private BlurPass verticalBlurPassSecond = null;
    /**
     * Smoothing, whitening and ruddiness default to 0.2, and onInit sends these values to the
     * skin-tone filter even if no setter is ever called.
     */
    private float smoothLevel = 0.2f;
    private float whitenLevel = 0.2f;
    /**
     * Boxed so that null means no sharpen level was set; onInit then leaves the sharpen uniform
     * untouched.
     */
    private Float sharpenLevel = null;
    private float ruddyLevel = 0.2f; 

    public SmoothBeautyGroup() {
        horizontalBlurPass = new BlurPass(true);
        verticalBlurPass = new BlurPass(false);
        colorMixFilter = new ColorMixFilter();
        skinToneFilter = new SkinToneFilter();

        horizontalBlurPassSecond = new BlurPass(true);
        verticalBlurPassSecond = new BlurPass(false);

        // The shared input node feeds three stages: the first blur, the colour mix and the
        // skin-tone filter.
        FilterGraph.Node sourceNode = inputNode;
        FilterGraph.Node horizontalBlurNode = addNode(horizontalBlurPass);
        horizontalBlurNode.addInput(sourceNode);

        FilterGraph.Node verticalBlurNode = addNode(verticalBlurPass);
        verticalBlurNode.addInput(horizontalBlurNode);

        FilterGraph.Node colorMixNode = addNode(colorMixFilter);
        colorMixNode.addInput(sourceNode);
        // The colour mix takes its second input from the first two-pass blur, not from the raw
        // frame.
        colorMixNode.addNamedInput("inputImageTexture2", verticalBlurNode);

        FilterGraph.Node secondHorizontalBlurNode = addNode(horizontalBlurPassSecond);
        secondHorizontalBlurNode.addInput(colorMixNode);

        FilterGraph.Node secondVerticalBlurNode = addNode(verticalBlurPassSecond);
        secondVerticalBlurNode.addInput(secondHorizontalBlurNode);

        FilterGraph.Node skinToneNode = addNode(skinToneFilter);
        skinToneNode.addInput(sourceNode);
        // Named inputs 2 and 3 bind the single-blurred and double-blurred images to separate
        // textures of the skin-tone filter.
        skinToneNode.addNamedInput("inputImageTexture2", verticalBlurNode);
        skinToneNode.addNamedInput("inputImageTexture3", secondVerticalBlurNode);
    }

    @Override
    public final void onInit(FramePool frame) {
        // The base graph is initialised first, then the cached levels are pushed, so values set
        // before init are not lost.
        super.onInit(frame);
        skinToneFilter.setBeautyLevel(smoothLevel);
        skinToneFilter.setWhitenessLevel(whitenLevel);
        skinToneFilter.setRuddyLevel(ruddyLevel);
        if (sharpenLevel != null) {
            skinToneFilter.setFloatOnDraw(skinToneFilter.sharpenUniformLocation, sharpenLevel);
        }
    }

    /**
     * API接口，设置美颜级别
     *
     * @param beautyLevel 美颜级别
     */
    @Override
    public final void setBeautyLevel(float beautyLevel) {
        // Caching the value lets onInit send it again if the filter is initialised later.
        smoothLevel = beautyLevel;
        if (skinToneFilter != null) {
            skinToneFilter.setBeautyLevel(smoothLevel);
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
        if (skinToneFilter != null) {
            skinToneFilter.setWhitenessLevel(whitenLevel);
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
        if (skinToneFilter != null) {
            skinToneFilter.setRuddyLevel(this.ruddyLevel);
        }
    }

    /**
     * API接口，设置锐化级别
     *
     * @param sharpLevel 锐化级别
     */
    @Override
    public final void setSharpenLevel(float sharpLevel) {
        final float maxLevel = 1.0f;
        // This level is kept in a field, so onInit reapplies it. With maxLevel 1.0 the
        // value arrives unchanged: 0.6 gives 1.0 * (0.6 / 1.0) = 0.6.
        sharpenLevel = maxLevel * (sharpLevel / maxLevel);
        skinToneFilter.setFloatOnDraw(skinToneFilter.sharpenUniformLocation, sharpenLevel);
    }
}
