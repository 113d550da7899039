/*
 * Makes a horizontal BannerRecyclerView behave as a snapping card carousel. A PagerSnapHelper
 * centres cards, and equal side padding lets neighbours peek in. A scroll listener rescales the
 * visible cards on every scroll and reports the centred card once scrolling stops. The side width
 * is turned into padding once inside attachToRecyclerView, so it must be set before that call. The
 * first position and the scale are read later and can still change afterwards.
 */
package com.galsalor.lib_common.view.banner;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.utils.DensityUtil;

/**
 * Turns a horizontal BannerRecyclerView into a card carousel: cards snap to the middle, the side
 * cards peek in by showLeftCardWidth dp and are drawn at the given scale.
 */
public class BannerScaleHelper {
    private BannerRecyclerView mRecyclerView;
    private final PagerSnapHelper mSnapHelper = new PagerSnapHelper();
    /**
     * Adapter position scrolled to, with zero offset, after attaching.
     */
    private int mFirstItemPos = 0;
    private int mShowLeftCardWidth = 0;
    private float mScale = 0.9f;

    public void setFirstItemPos(int firstItemPos) {
        mFirstItemPos = firstItemPos;
    }

    /** How far, in dp, the neighbouring cards show at each side. */
    public void setShowLeftCardWidth(int showLeftCardWidth) {
        mShowLeftCardWidth = showLeftCardWidth;
    }

    public void setScale(float scale) {
        mScale = scale;
    }

    public void attachToRecyclerView(final BannerRecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        mSnapHelper.attachToRecyclerView(recyclerView);
        // The dp width becomes pixel padding on both sides, so cards are narrower than the list by
        // twice this value.
        final int sidePadding = DensityUtil.dip2px(recyclerView.getContext(), mShowLeftCardWidth);
        // Without this the padding would clip the neighbouring cards instead of showing them.
        recyclerView.setClipToPadding(false);
        recyclerView.setPadding(sidePadding, recyclerView.getPaddingTop(), sidePadding, recyclerView.getPaddingBottom());
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                scaleCards();
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The centred card is reported only when the list comes to rest, not during a
                    // fling.
                    selectCentre();
                }
            }
        });
        // The first post runs after layout so the list can scroll to the first position. The
        // nested post then waits for that scroll's layout before the initial scaling and
        // selection.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(mFirstItemPos, 0);
                }
                recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        scaleCards();
                        selectCentre();
                    }
                });
            }
        });
    }

    private void selectCentre() {
        RecyclerView.LayoutManager lm = mRecyclerView.getLayoutManager();
        if (lm == null) {
            return;
        }
        // The snap view is the child nearest the centre. BannerRecyclerView ignores a repeated
        // position.
        View centre = mSnapHelper.findSnapView(lm);
        if (centre != null) {
            mRecyclerView.onCardSelected(lm.getPosition(centre));
        }
    }

    /** Scales each card by its distance from the middle: full size there, mScale one card away. */
    private void scaleCards() {
        int centreX = mRecyclerView.getWidth() / 2;
        for (int i = 0; i < mRecyclerView.getChildCount(); i++) {
            View child = mRecyclerView.getChildAt(i);
            int childCentre = (child.getLeft() + child.getRight()) / 2;
            // Distance is measured in card widths and capped at 1. A card 150 px off centre with
            // width 300 gives 0.5, so at scale 0.9 it is drawn at 0.95. The max guards against
            // unmeasured zero-width children.
            float distance = Math.min(1f, Math.abs(childCentre - centreX) / (float) Math.max(1, child.getWidth()));
            float s = 1f - (1f - mScale) * distance;
            child.setScaleX(s);
            child.setScaleY(s);
        }
    }
}
