/*
 * Shows chat messages from a Firebase query in a RecyclerView, choosing one of two layouts per
 * message by comparing the message's getI value with the signed-in user's uid. getItemViewType
 * decides the type, onCreateViewHolder inflates the matching layout and holder, and
 * onBindViewHolder casts the holder back by the same test and calls its bind. Both holders fill
 * body, time, name and a round avatar. The received holder also offers a spinner whose actions
 * report the sender in the database, prefill the shared EditText with a mention, or open a profile
 * screen, using the reference, EditText and Context given to the constructor.
 */
package com.brarevan.adapters;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarevan.BMApplication;
import com.brarevan.ProfileActivity;
import com.brarevan.R;
import com.brarevan.models.ChatMessage;
import com.brarevan.models.User;
import com.brarevan.utils.AppUtils;
import com.brarevan.utils.CircularTransformation;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.Query;
import com.google.firebase.database.Transaction;
import com.google.firebase.database.ValueEventListener;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import it.xabaras.android.logger.Logger;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * FirebaseUI turns each snapshot into a ChatMessage; holders are typed as the base ViewHolder
 * because two holder classes share this adapter.
 */
public class FixtureChatAdapter extends FirebaseRecyclerAdapter<ChatMessage, RecyclerView.ViewHolder> {

    private DatabaseReference mDatabaseReference;
    private EditText mEditText;
    private Context mContext;

    /**
     * Read once when the adapter is created; getItemViewType and the report actions both use this
     * stored user rather than asking FirebaseAuth again.
     */
    FirebaseUser fbUser = FirebaseAuth.getInstance().getCurrentUser();

    /**
     * Values returned by getItemViewType; onCreateViewHolder treats every type other than SENT as
     * received.
     */
    public static final int VIEW_TYPE_MESSAGE_SENT = 1;
    public static final int VIEW_TYPE_MESSAGE_RECEIVED = 0;

    /**
     * editText is the input that replyUser writes into; databaseReference is the node under which
     * the reportedUsers paths are built.
     */
    public FixtureChatAdapter(FirebaseRecyclerOptions<ChatMessage> options, EditText editText, Context context, DatabaseReference databaseReference) {
        super(options);

        mDatabaseReference = databaseReference;
        mEditText = editText;
        mContext = context;
    }

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull ChatMessage model) {
        // The cast holds because RecyclerView only hands this method a holder created for the view
        // type reported for this position.
        if (getItemViewType(position) == VIEW_TYPE_MESSAGE_SENT) {
            ((SentMessageHolder) holder).bind(getItem(position));
        } else {
            ((ReceivedMessageHolder) holder).bind(getItem(position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        try {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view;

            // If the view type is a sent message, then we use the sent message layout.
            if (viewType == VIEW_TYPE_MESSAGE_SENT) {
                view = inflater.inflate(R.layout.view_chat_sent_message_item, parent, false);
                viewHolder = new SentMessageHolder(view);
            } else {
                // If some other viewType is used, then we use the received message layout.
                view = inflater.inflate(R.layout.view_chat_received_message_item, parent, false);
                viewHolder = new ReceivedMessageHolder(view);
            }
        } catch (Exception e) {
            // Any exception while inflating or binding views is logged, and the method returns the
            // viewHolder still null from its initial value.
            Logger.e(this, e);
        }

        return viewHolder;
    }

    /**
     * A message is SENT only when getI has a value and equals the current user's uid; an empty
     * getI, or any other uid, gives RECEIVED.
     */
    @Override
    public int getItemViewType(int position) {
        // This if condition, determine whether the chat message is sent or received
        if (AppUtils.hasValue(getItem(position).getI()) && getItem(position).getI().equals(fbUser.getUid())) {
            // If the current user is the sender of the message, set its view type to VIEW_TYPE_MESSAGE_SENT.
            return VIEW_TYPE_MESSAGE_SENT;
        } else {
            // If some other user sent the message, return the received view type.
            return VIEW_TYPE_MESSAGE_RECEIVED;
        }
    }


    // SENT MESSAGE - start
    public static class SentMessageHolder extends RecyclerView.ViewHolder {
        /**
         * Filled by ButterKnife.bind in the constructor through the matching _ViewBinding class;
         * being a static class, this holder reads no adapter state.
         */
        @BindView(R.id.text_message_body)
        TextView messageText;
        @BindView(R.id.text_message_time)
        TextView timeText;
        @BindView(R.id.text_message_name)
        TextView username;
        @BindView(R.id.image_message_profile)
        ImageView avatar;

        /**
         * Clears the texts first so a recycled holder shows nothing from its previous message,
         * then fills body, time, name and avatar. A null model leaves the cleared view. An
         * exception part way through is logged, and fields not reached stay cleared.
         */
        void bind(ChatMessage model) {
            resetView();

            if (model == null) {
                return;
            }

            try {
                messageText.setText(model.getM());

                // Format the stored timestamp into readable text; older than a day shows a relative time.
                Timestamp ts = new Timestamp((long) model.getT());
                Date now = new Date();
                CharSequence dateString = DateUtils.formatDateTime(BMApplication.getInstance(), ts.getTime(), DateUtils.FORMAT_SHOW_TIME);
                long diff = now.getTime() - ts.getTime();
                // toHours truncates, so a message 24 h 59 min old still shows only its clock time,
                // while one 25 h old switches to getRelativeDateTimeString with minute resolution
                // and a one-week cutoff for relative wording.
                if (TimeUnit.MILLISECONDS.toHours(diff) > 24) {
                    dateString = DateUtils.getRelativeDateTimeString(BMApplication.getInstance(), ts.getTime(), DateUtils.MINUTE_IN_MILLIS, DateUtils.WEEK_IN_MILLIS, DateUtils.FORMAT_ABBREV_TIME);
                }
                timeText.setText(dateString);

                username.setText(model.getN());

                // Without a getP value only the placeholder is loaded, and the method returns
                // before the URL branch; a failed placeholder load makes the avatar INVISIBLE, so
                // it keeps its space.
                if (!AppUtils.hasValue(model.getP())) {
                    Picasso.get().load(User.getAvatarPlaceholder()).transform(new CircularTransformation()).into(avatar, new Callback() {
                        @Override
                        public void onSuccess() {
                            avatar.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onError(Exception e) {
                            avatar.setVisibility(View.INVISIBLE);
                        }
                    });

                    return;
                }

                // The image address is built from getB and getP. The placeholder shows while
                // loading and on error, but a failed load also sets the avatar GONE, so it takes
                // no space in the row.
                String avatarUrl = "https://media.example/users/" + model.getB() + "/" + model.getP() + ".jpg";
                Picasso.get()
                        .load(avatarUrl)
                        .transform(new CircularTransformation())
                        .placeholder(User.getAvatarPlaceholder())
                        .error(User.getAvatarPlaceholder())
                        .into(avatar, new Callback() {
                            @Override
                            public void onSuccess() {
                                avatar.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onError(Exception e) {
                                avatar.setVisibility(View.GONE);
                            }
                        });
            } catch (Exception e) {
                Logger.e(this, e);
            }
        }

        /**
         * Fields must be bound before resetView runs, since resetView writes to them; a missing
         * field there is logged rather than thrown.
         */
        public SentMessageHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            resetView();
        }

        /**
         * Clears the three texts; it runs on construction and at the start of every bind, while
         * the avatar is only changed by bind's image loads.
         */
        private void resetView() {
            try {
                messageText.setText("");
                timeText.setText("");
                username.setText("");
            } catch (Exception e) {
                Logger.e(this, e);
            }
        }
    }
    // SENT MESSAGE - end


    // RECEIVED MESSAGE - start
    public class ReceivedMessageHolder extends RecyclerView.ViewHolder {
        /**
         * Inner, non-static class: its actions read the adapter's mContext, mEditText,
         * mDatabaseReference and fbUser, so each holder is tied to one adapter instance.
         */
        @BindView(R.id.text_message_body)
        TextView messageText;
        @BindView(R.id.text_message_time)
        TextView timeText;
        @BindView(R.id.text_message_name)
        TextView username;
        @BindView(R.id.image_message_profile)
        ImageView avatar;

        @BindView(R.id.actions_spinner)
        Spinner mDropDownActions;

        /**
         * Copied from the bound model (getB and getI) for the spinner actions; a null bmUserId
         * means no profile screen can be opened.
         */
        private Long bmUserId;
        private String userUid;

        /**
         * Same display steps as the sent holder, but it also stores getB and getI and rebuilds the
         * actions spinner before the avatar load, so the spinner is set up even when the
         * placeholder branch returns early.
         */
        void bind(ChatMessage model) {
            resetView();

            if (model == null) {
                return;
            }

            try {
                messageText.setText(model.getM());

                // Format the stored timestamp into readable text; older than a day shows a relative time.
                Timestamp ts = new Timestamp((long) model.getT());
                Date now = new Date();
                CharSequence dateString = DateUtils.formatDateTime(BMApplication.getInstance(), ts.getTime(), DateUtils.FORMAT_SHOW_TIME);
                long diff = now.getTime() - ts.getTime();
                if (TimeUnit.MILLISECONDS.toHours(diff) > 24) {
                    dateString = DateUtils.getRelativeDateTimeString(BMApplication.getInstance(), ts.getTime(), DateUtils.MINUTE_IN_MILLIS, DateUtils.WEEK_IN_MILLIS, DateUtils.FORMAT_ABBREV_TIME);
                }
                timeText.setText(dateString);

                username.setText(model.getN());

                bmUserId = model.getB();
                userUid = model.getI();

                initActionsSpinner();

                if (!AppUtils.hasValue(model.getP())) {
                    Picasso.get().load(User.getAvatarPlaceholder()).transform(new CircularTransformation()).into(avatar, new Callback() {
                        @Override
                        public void onSuccess() {
                            avatar.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onError(Exception e) {
                            avatar.setVisibility(View.INVISIBLE);
                        }
                    });

                    return;
                }

                String avatarUrl = "https://media.example/users/" + model.getB() + "/" + model.getP() + ".jpg";
                Picasso.get()
                        .load(avatarUrl)
                        .transform(new CircularTransformation())
                        .placeholder(User.getAvatarPlaceholder())
                        .error(User.getAvatarPlaceholder())
                        .into(avatar, new Callback() {
                            @Override
                            public void onSuccess() {
                                avatar.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onError(Exception e) {
                                avatar.setVisibility(View.GONE);
                            }
                        });
            } catch (Exception e) {
                Logger.e(this, e);
            }
        }

        /**
         * Builds four entries: three actions and a blank one at index 3. The adapter reports one
         * fewer item, so the dropdown lists only the three actions, while the code still selects
         * index 3 as the idle state.
         */
        private void initActionsSpinner() {
            final List<String> actions = new ArrayList<>();
            actions.add(mContext.getString(R.string.report_user));
            actions.add(mContext.getString(R.string.reply));
            actions.add(mContext.getString(R.string.view_user_profile));
            actions.add("");

            // The last, empty entry is hidden from the list and kept selected when idle.
            final ArrayAdapter<String> adapter = new ArrayAdapter<String>(mContext,
                    R.layout.support_simple_spinner_dropdown_item, actions) {
                @Override
                public int getCount() {
                    int count = super.getCount();
                    // An empty list reports 0 rather than -1.
                    return count > 0 ? count - 1 : count;
                }
            };
            adapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
            mDropDownActions.setAdapter(adapter);

            mDropDownActions.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Positions follow the order the entries were added: 0 report, 1 reply, 2
                    // profile.
                    switch (position) {
                        case 0:
                            reportUser();
                            break;
                        case 1:
                            replyUser();
                            break;
                        case 2:
                            displayUserDetail();
                            break;
                        case 3:
                            // the hidden empty entry
                            return;
                    }

                    // Returning to the blank entry after an action lets the same action fire again
                    // later, since the listener only reacts when the selection changes; the
                    // callback this causes for position 3 returns early.
                    mDropDownActions.setSelection(adapter.getCount(), false);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });

            // Each bind starts on the blank entry so no action appears chosen; any callback for it
            // is ignored by case 3.
            mDropDownActions.setSelection(adapter.getCount(), false);
        }

        private void replyUser() {
            mEditText.requestFocus();
            mEditText.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0, 0, 0));
            mEditText.setText("@" + username.getText() + " ");
            mEditText.setSelection(mEditText.getText().length());
        }

        /**
         * Reads the node reportedUsers/<userUid>/reporters/<current uid> once to learn whether
         * this user already reported the sender; a cancelled read does nothing and shows no toast.
         */
        private void reportUser() {
            Query q = mDatabaseReference.child("reportedUsers/" + userUid + "/reporters/" + fbUser.getUid());
            q.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                    reportUserInFBAndIncrementCount(dataSnapshot);
                }

                @Override
                public void onCancelled(@NonNull DatabaseError databaseError) {

                }
            });
        }

        private void reportUserInFBAndIncrementCount(@NonNull DataSnapshot dataSnapshot) {
            // No value means no earlier report by this user: the reporter flag is written, the
            // count is incremented, and the success toast is shown without waiting for either
            // write to finish.
            if (dataSnapshot.getValue() == null) {
                mDatabaseReference.child("reportedUsers/" + userUid + "/reporters/" + fbUser.getUid()).setValue(true);

                DatabaseReference q2 = mDatabaseReference.child("reportedUsers/" + userUid + "/count");
                // The count is changed in a transaction so concurrent reports from other users are
                // not lost; Firebase may call doTransaction more than once, each time with the
                // latest stored value.
                q2.runTransaction(new Transaction.Handler() {
                    @NonNull
                    @Override
                    public Transaction.Result doTransaction(@NonNull MutableData data) {
                        // A missing count starts at 1; otherwise the stored number, read as a
                        // long, is incremented, so 4 becomes 5.
                        if (data.getValue() == null) {
                            data.setValue(1);
                        } else {
                            long reportCount = (long) data.getValue();
                            reportCount++;
                            data.setValue(reportCount);
                        }
                        return Transaction.success(data);
                    }

                    @Override
                    public void onComplete(DatabaseError databaseError, boolean committed, DataSnapshot currentData) {

                    }
                });

                // The format string gets the displayed name as its argument; the already-reported
                // branch below does the same.
                AppUtils.showToast(mContext, String.format(Locale.getDefault(), mContext.getString(R.string.msg_user_reported), username.getText()));
            } else {
                AppUtils.showToast(mContext, String.format(Locale.getDefault(), mContext.getString(R.string.msg_user_already_reported), username.getText()));
            }
        }

        /**
         * Opens ProfileActivity with bmUserId as a Long extra under bm_extra_user_id; it does
         * nothing when the last bind had no getB value, and a failure to start the activity is
         * logged.
         */
        private void displayUserDetail() {
            try {
                if (bmUserId == null) {
                    return;
                }

                Intent profileIntent = new Intent(mContext, ProfileActivity.class);
                profileIntent.putExtra("bm_extra_user_id", bmUserId);
                mContext.startActivity(profileIntent);
            } catch (Exception e) {
                Logger.e(this, e);
            }
        }

        /**
         * Binds the spinner along with the four shared views before resetView clears them.
         */
        public ReceivedMessageHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            resetView();
        }

        /**
         * Also clears bmUserId, so a rebind with no getB value cannot open the previous sender's
         * profile.
         */
        private void resetView() {
            try {
                messageText.setText("");
                timeText.setText("");
                username.setText("");

                bmUserId = null;
            } catch (Exception e) {
                Logger.e(this, e);
            }
        }
    }
    // RECEIVED MESSAGE - end

}
