/*
 * Finishes a show of the fragment's bar container. When the animator ends, the container is made
 * visible and opaque, and animationInProgress is cleared so the next show or hide can start.
 */
package com.brarevan.fragments;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class ShowBarsAnimatorListener extends AnimatorListenerAdapter {

    final MatchesFragment fragment;

    ShowBarsAnimatorListener(MatchesFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        fragment.mLayoutBarsContainer.setVisibility(View.VISIBLE);
        fragment.mLayoutBarsContainer.setAlpha(1);
        fragment.animationInProgress = false;
    }
}
