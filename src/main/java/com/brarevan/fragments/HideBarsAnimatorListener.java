/*
 * Finishes a hide of the fragment's bar container. When the animator ends, the container is
 * removed from layout and made transparent, and animationInProgress is cleared so the next show or
 * hide can start.
 */
package com.brarevan.fragments;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class HideBarsAnimatorListener extends AnimatorListenerAdapter {

    final MatchesFragment fragment;

    HideBarsAnimatorListener(MatchesFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        fragment.mLayoutBarsContainer.setVisibility(View.GONE);
        fragment.mLayoutBarsContainer.setAlpha(0);
        fragment.animationInProgress = false;
    }
}
