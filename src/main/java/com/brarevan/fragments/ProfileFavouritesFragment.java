/*
 * Shows a vertical list of followed users for one profile and lets the viewer open any of them or
 * toggle following them through the web service. The profile's user id is read from the fragment
 * arguments in onCreate, before any view exists. Once ButterKnife has bound the RecyclerView,
 * setupView builds an adapter from mFollowedUsers, and later calls to the public bindFollowed
 * overload replace both the list and the adapter. The initial bind and each successful follow or
 * unfollow broadcast the adapter's item count locally so the profile tab can show it.
 */
package com.brarevan.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brarevan.ProfileActivity;
import com.brarevan.R;
import com.brarevan.adapters.FollowedAdapter;
import com.brarevan.models.User;
import com.brarevan.utils.AppUtils;
import com.brarevan.utils.UserHelper;
import com.brarevan.webservices.RetrofitUtils;

import it.xabaras.android.logger.Logger;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileFavouritesFragment extends BaseFragment implements FollowedAdapter.FollowedAdapterListener {

    /**
     * Bundle key under which newInstance stores the profile user id; getArgumentsValues reads the
     * same key back.
     */
    private static final String ARG_PARAM2 = "param2";

    @BindView(R.id.followed_recycler_view)
    RecyclerView mFollowedRecyclerView;

    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView, which clears the
     * bound RecyclerView field.
     */
    private Unbinder unbinder;

    private boolean mFirstView = true;

    /**
     * Replaced by a new instance on every bindFollowed call; the follow callbacks read whichever
     * adapter is current when the response arrives.
     */
    private FollowedAdapter mFollowedAdapter = null;
    /**
     * Null until a caller passes a list to the public bindFollowed; setupView builds the first
     * adapter from whatever is stored here at that moment.
     */
    private List<User> mFollowedUsers = null;

    /**
     * Null means no usable id was passed, which isCurrentUser treats as the logged-in user's own
     * profile.
     */
    private Long mUserId = null;

    public ProfileFavouritesFragment() {
    }

    /**
     * Only a non-null id is stored, so passing null leaves the key absent and the fragment falls
     * back to the logged-in user.
     */
    public static ProfileFavouritesFragment newInstance(Long userId) {
        ProfileFavouritesFragment fragment = new ProfileFavouritesFragment();
        Bundle args = new Bundle();

        if (userId != null)
            args.putLong(ARG_PARAM2, userId);


        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Proccess arguments
        getArgumentsValues();
    }

    private void getArgumentsValues() {
        try {
            Bundle arguments = getArguments();
            // getLong returns the default -1 when the key is missing, so newInstance(null) leaves
            // mUserId null while newInstance(42L) gives 42; any negative id is ignored the same
            // way, and a missing Bundle throws and is only logged.
            Long id_user = arguments.getLong(ARG_PARAM2, -1);
            if (id_user != null && id_user >= 0) {
                mUserId = id_user;
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_profile_favourites, container, false);

        try {
            // Binding must come before setupView, which touches mFollowedRecyclerView; a failure
            // in either is logged and the view is still returned, possibly unconfigured.
            unbinder = ButterKnife.bind(this, view);
            setupView();
        } catch (Exception e) {
            Logger.e(this, e);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        try {
            // Drops the bound view reference before the superclass tears the view down; if the
            // unbinder was never set or is already cleared, the exception is only logged.
            unbinder.unbind();
        } catch (Exception e) {
            Logger.e(this, e);
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Starts from true, so a logged-in viewer with no mUserId counts as the owner; being logged
     * out or having a different id gives false. Ids are compared by intValue, so only their low 32
     * bits count, and if a lookup throws the error is logged and true is returned.
     */
    private boolean isCurrentUser() {
        boolean isProfileCurrent = true;
        try {
            if (!UserHelper.getInstance().isLoggedIn()) {
                isProfileCurrent = false;
            } else if (mUserId != null) {
                if (mUserId.intValue() != UserHelper.getInstance().getUser().getId().intValue())
                    isProfileCurrent = false;
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }

        return isProfileCurrent;
    }

    private void setupView() {
        try {
            // Followed
            mFollowedRecyclerView.setVisibility(View.VISIBLE);
            mFollowedRecyclerView.setHasFixedSize(true);
            mFollowedRecyclerView.setVerticalScrollBarEnabled(true);
            mFollowedRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            mFollowedRecyclerView.setScrollbarFadingEnabled(true);

            // The original padding is captured once, outside the listener, so each inset pass
            // rebuilds from it instead of adding to padding already applied.
            final int paddingStart = mFollowedRecyclerView.getPaddingStart();
            final int paddingTop = mFollowedRecyclerView.getPaddingTop();
            final int paddingEnd = mFollowedRecyclerView.getPaddingEnd();
            // Only the bottom changes: it is replaced by the navigation bar height, so with a 48px
            // bar the bottom padding becomes 48 whatever the layout set. The insets are returned
            // unchanged for other views.
            ViewCompat.setOnApplyWindowInsetsListener(mFollowedRecyclerView, (v, insets) -> {
                // Apply the insets as padding to the view.
                v.setPaddingRelative(
                        paddingStart,
                        paddingTop,
                        paddingEnd,
                        insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
                );

                return insets;
            });

            // Followed
            bindFollowed();
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Public entry for supplying the followed users; the list is kept by reference and the whole
     * adapter is rebuilt from it.
     */
    public void bindFollowed(final List<User> users, final boolean forceFollowedCall) {
        mFollowedUsers = users;

        bindFollowed(forceFollowedCall);
    }

    @Override
    public void onFragmentShown() {
    }

    /**
     * Called from setupView so the list shows as soon as the view exists, using whatever list has
     * been stored by then.
     */
    private void bindFollowed() {
        bindFollowed(true);
    }

    protected void bindFollowed(final boolean forceFollowedCall) {
        try {
            // A new adapter is built on every call rather than updating the old one, and the owner
            // check is recomputed for it each time.
            mFollowedAdapter = new FollowedAdapter(getContext(), mFollowedUsers, isCurrentUser(), this);
            mFollowedRecyclerView.setAdapter(mFollowedAdapter);

            // Update tabbar count
            updateTabBarFavorites(mFollowedAdapter.getItemCount());

            if (!forceFollowedCall)
                return;
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    private void updateTabBarFavorites(int count) {
        // Receivers get the new count under the "bm_extra_followed_count" extra and the profile's
        // user under "bm_extra_user_id", so each open profile takes only its own count.
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(new Intent("intent_action_update_followers")
                .putExtra("bm_extra_followed_count", count).putExtra("bm_extra_user_id", mUserId));
    }

    /**
     * Opens a new ProfileActivity for the tapped user; a null user or a null id does nothing.
     */
    @Override
    public void onFollowedDetail(User user) {
        try {
            if (user != null) {
                Long user_id = user.getId();
                if (user_id != null) {
                    Intent intent = new Intent(getActivity(), ProfileActivity.class);
                    intent.putExtra("bm_extra_user_id", user_id);
                    startActivity(intent);
                }
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * The user's current flag picks the call: not followed leads to addFollowed, followed to
     * removeFollowed. The position is passed along so the same row is updated when the response
     * comes back.
     */
    @Override
    public void onFollowedChangeFollowStatus(User user, int position) {
        if (user == null)
            return;

        try {
            // Not followed > follow
            if (!user.isFollowed()) {
                addFollowed(user, position);
            } else {
                removeFollowed(user, position);
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    private void addFollowed(final User user, final int position) {
        try {
            // When offline, no request is made and any progress indicator is hidden, so the row
            // keeps its status.
            if (!AppUtils.isConnectionAvailable(getActivity(), false)) {
                hideProgress();
                return;
            }

            // The owner's token and id are read from UserHelper when the call is built; the
            // request runs asynchronously, and each callback hides the indicator in finally.
            showProgress();

            // Do it async
            RetrofitUtils.getService().addFollowed(UserHelper.getInstance().getAccessToken(), UserHelper.getInstance().getUser().getId(), user.getId()).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        // handleError returning false counts as success; the row, UserHelper's
                        // followed set, the tab count and a local intent_action_followed_updated
                        // broadcast are then updated in that order.
                        if (!RetrofitUtils.handleError(getActivity(), response, null, false)) {
                            // Update view
                            mFollowedAdapter.changeFollowedStatus(position);

                            // Add to followed
                            UserHelper.getInstance().addFollowed(user);

                            // Update followed count
                            updateTabBarFavorites(mFollowedAdapter.getItemCount());

                            // Notify
                            AppUtils.sendLocalBroadcast(getActivity(), "intent_action_followed_updated");
                        }
                    } catch (Exception e) {
                        Logger.e(this, e);
                    } finally {
                        hideProgress();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    try {
                        // A transport failure only shows an error; no local state changes, so the
                        // row keeps its old status.
                        RetrofitUtils.showServiceError(getActivity(), t);
                    } catch (Exception e) {
                        Logger.e(this, e);
                    } finally {
                        hideProgress();
                    }
                }
            });
        } catch (Exception e) {
            // Reached if building or enqueuing the call throws, in which case no callback will
            // run, so the indicator is hidden here.
            Logger.e(this, e);
            hideProgress();
        }
    }

    /**
     * Mirrors addFollowed using deleteFollowed, with the same offline, success and failure
     * handling.
     */
    private void removeFollowed(final User user, final int position) {
        try {
            if (!AppUtils.isConnectionAvailable(getActivity(), false)) {
                hideProgress();
                return;
            }

            showProgress();

            // Do it Async
            RetrofitUtils.getService().deleteFollowed(UserHelper.getInstance().getAccessToken(), UserHelper.getInstance().getUser().getId(), user.getId()).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        // On success the row flips back, the user leaves UserHelper's followed
                        // set, and the count and update broadcasts go out as in addFollowed.
                        if (!RetrofitUtils.handleError(getActivity(), response, null, false)) {
                            // Update view
                            mFollowedAdapter.changeFollowedStatus(position);

                            // Remove from Followed
                            UserHelper.getInstance().removeFollowed(user);

                            // Update Followed
                            updateTabBarFavorites(mFollowedAdapter.getItemCount());

                            // Notify
                            AppUtils.sendLocalBroadcast(getActivity(), "intent_action_followed_updated");
                        }
                    } catch (Exception e) {
                        Logger.e(this, e);
                    } finally {
                        hideProgress();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    try {
                        RetrofitUtils.showServiceError(getActivity(), t);
                    } catch (Exception e) {
                        Logger.e(this, e);
                    } finally {
                        hideProgress();
                    }
                }
            });
        } catch (Exception e) {
            Logger.e(this, e);
            hideProgress();
        }
    }
}
