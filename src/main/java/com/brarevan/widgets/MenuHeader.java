/*
 * Drives the header of the side menu, swapping between a login panel and a profile panel that
 * shows the user's avatar, username and diamond count. setup() inflates the layout, binds views
 * through ButterKnife and wires the click handlers, then calls updateUserStatus(). Tapping the
 * gift icon or the diamond counter opens a dialog offering a rewarded video, and showAdVideo()
 * polls AdManager until a video is available or a retry limit is reached. The host should call
 * setListener() and setActivity() before use, because login, logout, profile, progress and
 * analytics calls are skipped while those are null.
 */
package com.brarevan.widgets;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brarevan.MainActivity;
import com.brarevan.R;
import com.brarevan.config.Constants;
import com.brarevan.models.User;
import com.brarevan.utils.AdManager;
import com.brarevan.utils.AnalyticsUtils;
import com.brarevan.utils.AppUtils;
import com.brarevan.utils.CircularTransformation;
import com.brarevan.utils.UserHelper;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import it.xabaras.android.logger.Logger;

public class MenuHeader extends RelativeLayout {
    @BindView(R.id.layout_profile)
    RelativeLayout layoutProfile;

    @BindView(R.id.text_username)
    TextView textUsername;

    @BindView(R.id.text_diamonds)
    TextView textDiamonds;

    @BindView(R.id.image_avatar)
    ImageView imageAvatar;

    @BindView(R.id.image_diamond_gift)
    ImageView mDiamondGift;

    @BindView(R.id.header_diamonds)
    RelativeLayout mHeaderDiamonds;

    @BindView(R.id.layout_login)
    RelativeLayout layoutLogin;

    private Context mContext = null;
    private MenuHeaderListener mListener = null;
    /**
     * Optional host activity used for analytics and the progress indicator; every use is
     * null-checked.
     */
    private MainActivity mActivity;
    /**
     * 1-based attempt counter for the rewarded-video polling; it is reset to 1 before each new
     * chain of attempts.
     */
    private int mCurrentVideoIteration = 1;
    private boolean isGiftDoubled = false;

    /*
     * Constructors
     */

    public MenuHeader(Context context) {
        // All three constructors share setup(), so the view behaves the same whether it is built
        // in code or inflated from XML.
        super(context);
        setup(context);
    }

    public MenuHeader(Context context, AttributeSet set) {
        super(context, set);
        setup(context);
    }

    public MenuHeader(Context context, AttributeSet set, int style) {
        super(context, set, style);
        setup(context);
    }

    /*
     * Interfaces & Callbacks
     */

    public interface MenuHeaderListener {
        /**
         * The header only reports taps through these callbacks; it does not perform login, logout
         * or navigation itself.
         */
        void onLogin();
        void onLogout();
        void onProfile();
    }

    public MenuHeaderListener getListener() {
        return mListener;
    }

    public void setListener(MenuHeaderListener listener) {
        this.mListener = listener;
    }

    public void setActivity(MainActivity mActivity) {
        this.mActivity = mActivity;
    }

    /*
     * Private
     */

    private void setup(Context context) {
        // Any failure here is only logged, which can leave the header partly initialised with some
        // click handlers missing.
        try {
            mContext = context;

            LayoutInflater inflater = LayoutInflater.from(context);
            // With attachToRoot true the layout is added under this RelativeLayout and v is this
            // view, so ButterKnife finds the children through it.
            View v = inflater.inflate(R.layout.view_menu_header, this, true);
            // Binding has to happen first, because the fields used below stay null until it runs.
            ButterKnife.bind(this, v);

            layoutLogin.setClickable(true);
            layoutProfile.setClickable(true);

            layoutProfile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) mListener.onProfile();
                }
            });

            mDiamondGift.setClickable(true);
            // The gift icon and the diamond counter open the same popup.
            mDiamondGift.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    showAdmPopup();
                }
            });

            mHeaderDiamonds.setClickable(true);
            mHeaderDiamonds.setOnClickListener(new View.OnClickListener(){

                @Override
                public void onClick(View v) {
                    showAdmPopup();
                }
            });

            // Sets the initial login or profile state as soon as the view is created.
            updateUserStatus();
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Asks the user to confirm before a rewarded video is requested; cancelling just closes the
     * dialog.
     */
    private void showAdmPopup(){
        if (mActivity != null) AnalyticsUtils.trackScreenView(mActivity, "Gift_Popup_Showed");

        new AlertDialog.Builder(getContext())
                .setTitle(R.string.diamonds_gift_title)
                .setMessage(R.string.diamonds_gift_description)
                .setCancelable(false)
                .setPositiveButton(R.string.button_whatch_video_diamonds, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Resetting to 1 starts a fresh polling chain and makes the click
                        // analytics fire once for this chain.
                        mCurrentVideoIteration = 1;
                        showAdVideo();
                    }
                })
                .setNegativeButton(R.string.button_cancel, new DialogInterface.OnClickListener()  {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create()
                .show();
    }

    /**
     * Shows the progress indicator on each attempt, then either plays an available video or
     * schedules another check 1500 ms later.
     */
    private void showAdVideo(){
        // Only the first attempt of a chain is tracked, so retries do not add extra click events.
        if (mActivity != null && mCurrentVideoIteration == 1) AnalyticsUtils.trackScreenView(mActivity, "Gift_Video_Clicked");

        if (mActivity != null) mActivity.showProgress();
        if (AdManager.getInstance().hasRewardedVideo()) {

            // Progress is hidden right after the show request; the reward itself comes back
            // through onVideoAdRewarded().
            AdManager.getInstance().showRewardedVideo(1, "diamonds_menu");

            if (mActivity != null) mActivity.hideProgress();
        } else {
            // Polling stops once the counter equals the limit. For example, a limit of 3 gives
            // checks at 0, 1.5 and 3 seconds, then hides progress without showing a video.
            if (mCurrentVideoIteration == Constants.CHECK_VIDEO_ITERATIONS) {

                if (mActivity != null) {
                    mActivity.hideProgress();
                }

            } else {
                // retry until a rewarded video becomes available
                Handler handler = new Handler();
                // The Handler is tied to the calling thread's Looper, so the retry runs on that
                // same thread after the delay.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mCurrentVideoIteration++;
                        showAdVideo();
                    }
                }, 1500L);
            }

        }

    }

    /**
     * Public so the host can refresh the header after a login state change; the login and profile
     * panels are shown one at a time.
     */
    public void updateUserStatus() {
        try {
            if (!UserHelper.getInstance().isLoggedIn()) {

                layoutLogin.setVisibility(View.VISIBLE);
                layoutProfile.setVisibility(View.GONE);
            } else {

                // Clearing first means values from a previous user are not left on screen if
                // binding fails partway.
                reset();
                bindUser();

                layoutLogin.setVisibility(View.GONE);
                layoutProfile.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    private void bindUser() {
        try {
            // Guards against a logout that happens between the caller's check and this call.
            if (!UserHelper.getInstance().isLoggedIn()) return;

            setImageAvatar(UserHelper.getInstance().getUser().getCloudAvatar());

            textUsername.setText(AppUtils.getSafeString(UserHelper.getInstance().getUser().getUsername()));
            textDiamonds.setText(UserHelper.getInstance().getUser().getCoinsFormatted());
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    private void setImageAvatar(String avatar) {
        try {
            // With no avatar URL, the local placeholder is loaded with the same circular crop.
            if (!AppUtils.hasValue(avatar)) {

                Picasso.get()
                        .load(User.getAvatarPlaceholder())
                        .transform(new CircularTransformation())
                        .into(imageAvatar, new Callback() {
                            @Override
                            public void onSuccess() {
                                // The avatar is made visible only after a load succeeds, because
                                // reset() hides it beforehand.
                                imageAvatar.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onError(Exception e) {
                                imageAvatar.setVisibility(View.INVISIBLE);
                            }
                        });
                return;
            }

            // For a remote avatar, the placeholder is shown while it loads and is also set as the
            // error image.
            Picasso.get()
                    .load(avatar)
                    .transform(new CircularTransformation())
                    .placeholder(User.getAvatarPlaceholder())
                    .error(User.getAvatarPlaceholder())
                    .into(imageAvatar, new Callback() {
                        @Override
                        public void onSuccess() {
                            imageAvatar.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onError(Exception e) {
                            imageAvatar.setVisibility(View.INVISIBLE);
                        }
                    });
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    private void reset() {
        try {
            // The avatar stays invisible until setImageAvatar()'s Picasso callback sets its
            // visibility.
            imageAvatar.setVisibility(View.INVISIBLE);
            textUsername.setText("");
            textDiamonds.setText("");
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /*
     * Events
     */

    @OnClick(R.id.button_login)
    protected void onLoginTapped() {
        try {
            // The login and logout buttons are wired by the generated binding rather than in
            // setup().
            if (mListener != null) mListener.onLogin();
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    @OnClick(R.id.button_logout)
    protected void onLogoutTapped() {
        try {
            if (mListener != null) mListener.onLogout();
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Called when the user is rewarded diamonds
     */
    public void onVideoAdRewarded() {
        // Refreshes the header first so the new diamond total appears behind the dialog, which
        // then offers another video without tracking a popup view.
        try {
            updateUserStatus();

            new AlertDialog.Builder(getContext())
                    .setTitle(R.string.diamonds_gift_title)
                    .setMessage(R.string.diamonds_gift_description)
                    .setCancelable(false)
                    .setPositiveButton(R.string.button_whatch_video_diamonds, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // Each accepted offer starts a new polling chain from attempt 1.
                            mCurrentVideoIteration = 1;
                            showAdVideo();
                        }
                    })
                    .setNegativeButton(R.string.button_cancel, new DialogInterface.OnClickListener()  {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .create()
                    .show();

        } catch (Exception e) {
            Logger.e(this, e);
        }
    }
}
