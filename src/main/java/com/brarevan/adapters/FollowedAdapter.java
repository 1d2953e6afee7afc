package com.brarevan.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarevan.R;
import com.brarevan.models.User;
import com.brarevan.utils.AppUtils;
import com.brarevan.utils.CircularTransformation;
import com.brarevan.utils.UserHelper;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import it.xabaras.android.logger.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Lists users with a follow toggle per row. Each User's followed flag is set here and changed in
 * place, so the caller's User objects see the change.
 */
public class FollowedAdapter extends RecyclerView.Adapter<FollowedAdapter.FollowedListHolder>
{
    // <editor-fold desc="ADAPTER">

    private List<User> mUsers = null;
    private Context mContext;

    private boolean mCurrentUser = false;

    private FollowedAdapterListener mListener;

    /**
     * Copies items into a new list, so removing a row never alters the caller's list. A null items
     * gives an empty adapter.
     */
    public FollowedAdapter(Context context, List<User> items, boolean currentUser, FollowedAdapterListener listener)
    {
        try
        {
            mContext = context;
            mListener = listener;
            mUsers = new ArrayList<>();
            mCurrentUser = currentUser;

            if (items != null)
                mUsers.addAll(items);
        }
        catch(Exception e)
        {
            Logger.e(this, e);
        }
        finally
        {
            // In finally so the followed flags are set even if setup throws part way.
            prepareData();
        }
    }

    // </editor-fold>



    // <editor-fold desc="LISTENERS">

    public interface FollowedAdapterListener
    {
        void onFollowedDetail(User user);

        void onFollowedChangeFollowStatus(User user, int position);
    }

    // </editor-fold>



    // <editor-fold desc="HELPER METHODS">

    private void prepareData() {
        try {
            if (mUsers == null || mUsers.size() == 0) {
                return;
            }

            // The current user's own list contains only users they follow
            if (mCurrentUser) {
                for (User user : mUsers) {
                    user.setFollowed(true);
                }
            } else {
                for (User user : mUsers) {
                    user.setFollowed(false);
                }

                // With nobody logged in, every user stays unfollowed.
                if (!UserHelper.getInstance().isLoggedIn()) {
                    return;
                }

                List<User> user_followed_list = UserHelper.getInstance().getFollowed();

                if (user_followed_list == null || user_followed_list.size() == 0) {
                    return;
                }

                // Matches by id value, checking each user against the whole followed list. A null
                // id throws here, the catch logs it, and users not yet reached stay false.
                for (User user : mUsers) {
                    for (User userFollowed : user_followed_list) {
                        if (userFollowed.getId().longValue() == user.getId().longValue()) {
                            user.setFollowed(true);
                            break;
                        }
                    }
                }
            }
        }
        catch (Exception e) {
            Logger.e(this, e);
        }
    }

    // </editor-fold>



    // <editor-fold desc="RECYCLERVIEW METHODS">

    @Override
    public int getItemCount() {
        return mUsers == null ? 0 : mUsers.size();
    }

    /**
     * An out-of-range position returns null through the catch rather than throwing. bindView then
     * leaves the row in its reset state.
     */
    public User getItemAtPosition(int position)
    {
        try {
            if (mUsers == null || mUsers.size() == 0)
                return null;
            else
                return mUsers.get(position);
        }
        catch(Exception e) {
            Logger.e(this, e);
            return null;
        }
    }

    @NonNull
    @Override
    public FollowedListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_followed_user_list_item, parent, false);
        return new FollowedListHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FollowedListHolder holder, final int position) {
        try {
            // The holder gets the list index, which onFollowedChangeFollowStatus reports back to
            // changeFollowedStatus (as BetCreatorAdapter does).
            holder.bindView(mContext, getItemAtPosition(position), position, mListener);
        } catch(Exception e) {
            Logger.e(this, e);
        }
    }

    // </editor-fold>



    // <editor-fold desc="CONTROLLER METHODS">

    public void changeFollowedStatus(int position)
    {
        try
        {
            if (mCurrentUser)
                mUsers.remove(position);
            else
            {
                User user = mUsers.get(position);
                user.setFollowed(!user.isFollowed());
            }

            // Full refresh, so every row is rebound and the positions captured in click listeners
            // are renewed after a removal.
            notifyDataSetChanged();
        }
        catch (Exception e)
        {
            Logger.e(this, e);
        }
    }

    // </editor-fold>



    // <editor-fold desc="HOLDER">

    public static class FollowedListHolder extends RecyclerView.ViewHolder
    {
        // <editor-fold desc="VAR">

        @BindView(R.id.item_layout)
        LinearLayout mItemLayout;

        @BindView(R.id.layout_main)
        RelativeLayout mLayoutMain;

        @BindView(R.id.image_user)
        ImageView mImageUser;

        @BindView(R.id.text_username)
        TextView mTextUsername;

        @BindView(R.id.text_yield)
        TextView mTextYield;

        @BindView(R.id.text_diamonds)
        TextView mTextDiamonds;

        @BindView(R.id.text_total_bets)
        TextView mTextTotalBets;

        @BindView(R.id.layout_follow)
        RelativeLayout mLayoutFollow;

        @BindView(R.id.image_action_follow)
        ImageView mImageActionFollow;

        // </editor-fold>



        // <editor-fold desc="OVERRIDEN METHODS">

        public FollowedListHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        // </editor-fold>



        // <editor-fold desc="SETTINGS">

        public void bindView(Context context, User user, int position, FollowedAdapterListener listener)
        {
            try
            {
                reset(context);

                if (user == null)
                    return;

                setImageAvatar(user);
                mItemLayout.setClipToOutline(true);
                mTextUsername.setText(AppUtils.getSafeString(user.getUsername()));
                // A null yield shows 0. The fraction is dropped, so 12.9 shows as 12.
                int yield = user.getYield() == null ? 0 : user.getYield().intValue();
                mTextYield.setText(String.format(Locale.getDefault(), context.getString(R.string.best_players_yield_formatter), yield));
                mTextDiamonds.setText(user.getCoinsFormatted());
                mTextTotalBets.setText(user.getTotalBets() == null ? "0" : String.valueOf(user.getTotalBets().intValue()));

                mLayoutMain.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        if (listener != null)
                            listener.onFollowedDetail(user);
                    }
                });
                // After the listener, which makes the row clickable again.
                mLayoutMain.setClickable(!user.isMe());

                // Only the followed look is set here. The unfollowed look comes from reset, so
                // without reset a recycled row could keep a stale followed icon.
                if (user.isFollowed())
                {
                    mImageActionFollow.setImageResource(R.drawable.follow_on_2);
                    mLayoutFollow.setBackground(ContextCompat.getDrawable(context, R.drawable.dark_green_bordered_green_background_rounded));
                }

                // INVISIBLE rather than GONE keeps the row's layout the same for the user's own
                // entry.
                mLayoutFollow.setVisibility(user.isMe() ? View.INVISIBLE : View.VISIBLE);
                mImageActionFollow.setVisibility(user.isMe() ? View.INVISIBLE : View.VISIBLE);

                mImageActionFollow.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        if (listener != null)
                            listener.onFollowedChangeFollowStatus(user, position);
                    }
                });
            }
            catch(Exception e)
            {
                Logger.e(this, e);
            }
        }

        // </editor-fold>



        // <editor-fold desc="HELPER METHODS">

        private void setImageAvatar(User user)
        {
            try
            {
                if (user != null && AppUtils.hasValue(user.getCloudAvatar()))
                {
                    Picasso.get()
                            .load(user.getCloudAvatar())
                            .transform(new CircularTransformation())
                            .placeholder(User.getAvatarPlaceholder())
                            .error(User.getAvatarPlaceholder())
                            .into(mImageUser, new Callback()
                            {
                                @Override
                                public void onSuccess() {
                                    // The image stays hidden from reset until a load succeeds. A
                                    // failed load keeps it hidden.
                                    mImageUser.setVisibility(View.VISIBLE);
                                }

                                @Override
                                public void onError(Exception e) {
                                    mImageUser.setVisibility(View.GONE);
                                }
                            });
                }
                else
                {
                    Picasso.get()
                            .load(User.getAvatarPlaceholder())
                            .transform(new CircularTransformation())
                            .into(mImageUser, new Callback()
                            {
                                @Override
                                public void onSuccess() {
                                    mImageUser.setVisibility(View.VISIBLE);
                                }

                                @Override
                                public void onError(Exception e) {
                                    mImageUser.setVisibility(View.GONE);
                                }
                            });
                }
            }
            catch(Exception e)
            {
                Logger.e(this, e);
            }
        }

        /**
         * Puts every view back to its unbound, unfollowed state so nothing carries over from the
         * previous user.
         */
        private void reset(Context context)
        {
            try
            {
                mLayoutMain.setClickable(true);

                mImageUser.setVisibility(View.GONE);
                mTextUsername.setText("");
                mTextDiamonds.setText("");
                mTextTotalBets.setText("");

                mLayoutFollow.setVisibility(View.VISIBLE);
                mImageActionFollow.setVisibility(View.VISIBLE);
                mImageActionFollow.setClickable(true);
                mImageActionFollow.setImageResource(R.drawable.follow_off_2);
                mLayoutFollow.setBackground(ContextCompat.getDrawable(context, R.drawable.gray_bordered_background_rounded));
            }
            catch(Exception e)
            {
                Logger.e(this, e);
            }
        }

        // </editor-fold>
    }

    // </editor-fold>

}
