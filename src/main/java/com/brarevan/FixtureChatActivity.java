/*
 * Shows a live chat for one fixture passed in the launching Intent, with the score and both team
 * flags above it. onCreate binds the views and reads the fixture. It then gets a Firebase user,
 * signing in anonymously when none is current, and only after that builds the query and adapter
 * over the fixture's last 50 messages. The adapter listens from onResume (or from when it is
 * built) until onStop, and new rows scroll the list to the newest message. Sending pushes a
 * ChatMessage under the same chats path, but only for a user UserHelper reports as logged in;
 * other users get a dialog that offers login.
 */
package com.brarevan;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnEditorAction;

import com.brarevan.adapters.FixtureChatAdapter;
import com.brarevan.models.ChatMessage;
import com.brarevan.models.Fixture;
import com.brarevan.models.User;
import com.brarevan.utils.AppUtils;
import com.brarevan.utils.UserHelper;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ServerValue;
import com.squareup.picasso.Picasso;

import it.xabaras.android.logger.Logger;

import java.util.Locale;

public class FixtureChatActivity extends BaseActivity {

    @BindView(R.id.layout_arrow)
    RelativeLayout mLayoutArrow;

    @BindView(R.id.reyclerview_message_list)
    RecyclerView mRecyclerView;

    @BindView(R.id.editText)
    EditText mEditText;

    @BindView(R.id.sendMessageIcon)
    ImageView sendIcon;

    @BindView(R.id.text_score)
    TextView mTextScore;

    @BindView(R.id.image_flag_team_home)
    ImageView mImgFlagTeamHome;

    @BindView(R.id.image_flag_team_away)
    ImageView mImgFlagTeamAway;

    LinearLayoutManager mLinearLayoutManager;

    /**
     * Stays null until connectAndDownloadMessages runs, which may happen later, in the anonymous
     * sign-in callback; every lifecycle use checks for null first.
     */
    private FixtureChatAdapter mAdapter = null;
    private FirebaseAuth mAuth;
    private Fixture mFixture = null;
    /**
     * Root database reference, set in connectAndDownloadMessages; while it is null, sendMessage
     * does nothing.
     */
    private DatabaseReference mDatabaseReference = null;
    /**
     * Firebase identity whose uid is stored on each sent message; it may be an anonymous account.
     */
    private FirebaseUser mCurrentFirebaseUser = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: handleIntent sets mFixture, which initFirebaseAuth and setupView both
        // read. Any exception is only logged, so the activity stays open with whatever was set up
        // before it.
        try {
            setContentView(R.layout.activity_fixture_chat);
            ButterKnife.bind(this);
            handleIntent(getIntent());
            initFirebaseAuth();
            setupView();
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On the first resume the adapter can still be null if anonymous sign-in has not finished;
        // connectAndDownloadMessages then starts listening itself.
        if(mAdapter != null) {
            mAdapter.startListening();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void setupView() {
        try {
            mLayoutArrow.setClickable(true);
            mLayoutArrow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    goBack();
                }
            });
            mRecyclerView.setHasFixedSize(true);
            mRecyclerView.setVerticalScrollBarEnabled(true);
            mLinearLayoutManager = new LinearLayoutManager(this);
            mRecyclerView.setLayoutManager(mLinearLayoutManager);
            // When the list shrinks (e.g. keyboard shown), keep the last message visible
            mRecyclerView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    if (bottom < oldBottom) {
                        // The scroll is posted 50 ms later so it runs after this layout pass. The
                        // count check avoids scrolling to position -1 on an empty list.
                        mRecyclerView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if(mAdapter != null && mAdapter.getItemCount() > 0) {
                                    mRecyclerView.scrollToPosition(mAdapter.getItemCount() - 1);
                                }
                            }
                        }, 50);
                    }
                }
            });
            mRecyclerView.setScrollbarFadingEnabled(true);
            // The score shows only when both sides are non-null, e.g. 2 and 1 give "2 - 1";
            // otherwise the view keeps its layout text.
            if(mFixture.getLocalTeamScore() != null && mFixture.getVisitorTeamScore() != null){
                mTextScore.setText(String.format(Locale.getDefault(), "%d - %d", mFixture.getLocalTeamScore(), mFixture.getVisitorTeamScore()));
            }
            sendIcon.setClickable(true);
            sendIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sendMessage();
                }
            });
            bindFlags(mFixture.getLocalTeam().getLogoPath(), mFixture.getVisitorTeam().getLogoPath());
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Each flag loads on its own, and a null or empty path skips that side. Visibility is set only
     * in onSuccess, so after a failed load the image keeps the visibility its layout gave it.
     */
    private void bindFlags(String localTeamFlag, String visitorTeamFlag) {
        try {

            if (localTeamFlag != null && localTeamFlag.length() > 0) {
                Picasso.get()
                        .load(localTeamFlag)
                        .into(mImgFlagTeamHome, new com.squareup.picasso.Callback() {
                            @Override
                            public void onSuccess() {
                                mImgFlagTeamHome.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onError(Exception e) {
                            }
                        });
            }

            if (visitorTeamFlag != null && visitorTeamFlag.length() > 0) {
                Picasso.get()
                        .load(visitorTeamFlag)
                        .into(mImgFlagTeamAway, new com.squareup.picasso.Callback() {
                            @Override
                            public void onSuccess() {
                                mImgFlagTeamAway.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onError(Exception e) {
                            }
                        });
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Does nothing for empty text or before both a Firebase user and the database reference exist.
     * Text is not trimmed, so whitespace alone is sent.
     */
    private void sendMessage() {
        String message = mEditText.getText().toString();
        if (mCurrentFirebaseUser != null && mDatabaseReference != null && message != null && message.length() > 0) {
            if(UserHelper.getInstance().isLoggedIn()) {
                User myUser = UserHelper.getInstance().getUser();
                // ServerValue.TIMESTAMP is a placeholder that the database replaces with its own
                // time on write. The avatar file name is included only when AppUtils.hasValue
                // accepts the cloud avatar.
                ChatMessage chatMessage = new ChatMessage(mCurrentFirebaseUser.getUid(), myUser.getUsername(), message, ServerValue.TIMESTAMP, (AppUtils.hasValue(myUser.getCloudAvatar()) ? myUser.getAvatarFileName() : null), myUser.getId());
                // push() creates a child with a unique key that sorts in creation order, under the
                // same chats/<id>/messages path the query in connectAndDownloadMessages reads.
                DatabaseReference pushedRef = mDatabaseReference.child("chats/" + mFixture.getId() + "/messages").push();
                pushedRef.setValue(chatMessage);
                // The field is cleared right after the write is issued, without waiting for its
                // result.
                mEditText.setText("");
            } else {
                // Because the dialog is not cancelable, only its two buttons close it.
                new AlertDialog.Builder(this)
                        .setTitle(R.string.app_name)
                        .setMessage(R.string.msg_error_not_logged_in)
                        .setCancelable(false)
                        .setNegativeButton(R.string.button_cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .setPositiveButton(R.string.button_login, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                try {
                                    // Login is requested by local broadcast; the finally block
                                    // dismisses the dialog even if the broadcast throws.
                                    AppUtils.sendLocalBroadcast(FixtureChatActivity.this, "intent_action_show_login");
                                } catch (Exception ex) {
                                    Logger.e("OnClickListener", ex);
                                } finally {
                                    dialog.dismiss();
                                }
                            }
                        })
                        .create()
                        .show();
            }
        }
    }

    /**
     * Send and Done both send; returning true marks the action as consumed, while other actions
     * return false and keep their default handling.
     */
    @OnEditorAction(R.id.editText)
    boolean onEditorAction(int actionId, KeyEvent event) {
        boolean handled = false;
        if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE) {
            sendMessage();
            handled = true;
        }
        return handled;
    }

    /**
     * Calls finish() when there are no extras or when no Fixture is stored under
     * "bm_extra_fixture"; otherwise mFixture holds the deserialized fixture.
     */
    private void handleIntent(Intent intent) {
        try {
            Bundle bun = intent.getExtras();
            if (bun == null) {
                finish();
                return;
            }
            if (bun.containsKey("bm_extra_fixture")) {
                Object fixtureObj = bun.getSerializable("bm_extra_fixture");
                if (fixtureObj != null && fixtureObj instanceof Fixture) {
                    mFixture = (Fixture)fixtureObj;
                }
            }

            if (mFixture == null) {
                finish();
                return;
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    private void goBack() {
        try {
            finish();
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with startListening in onResume and connectAndDownloadMessages, so the query stops
        // delivering updates while the activity is not visible.
        if(mAdapter != null) {
            mAdapter.stopListening();
        }
    }

    /**
     * Reuses any current Firebase user, anonymous or not; otherwise sign-in is asynchronous and
     * messages load from its callback.
     */
    private void initFirebaseAuth() {
        mAuth = FirebaseAuth.getInstance();
        mCurrentFirebaseUser = mAuth.getCurrentUser();
        if(mCurrentFirebaseUser == null){
            signInAnonymously();
        } else {
            connectAndDownloadMessages();
        }
    }

    /**
     * The query keeps only the 50 newest messages under the fixture's node, in key order, which
     * matches the push order used by sendMessage.
     */
    private void connectAndDownloadMessages() {
        mDatabaseReference = FirebaseDatabase.getInstance().getReference();
        Query query = mDatabaseReference
                .child("chats")
                .child(mFixture.getId().toString())
                .child("messages")
                .limitToLast(50);
        FirebaseRecyclerOptions<ChatMessage> options =
                new FirebaseRecyclerOptions.Builder<ChatMessage>()
                        .setQuery(query, ChatMessage.class)
                        .build();
        mAdapter = new FixtureChatAdapter(options, mEditText, this, mDatabaseReference);
        // Runs on every insertion, including the first batch of up to 50 rows, so the list always
        // jumps to the newest message.
        mAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                mRecyclerView.scrollToPosition(mAdapter.getItemCount() - 1);
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.startListening();
    }

    private void signInAnonymously() {
        // Progress stays visible until the task completes, whether it succeeds or fails. On
        // failure no adapter is built, and sending stays disabled because mDatabaseReference
        // remains null.
        showProgress();
        mAuth.signInAnonymously()
                .addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(Task<AuthResult> task) {
                        if (task.isSuccessful()) {
                            Logger.i(this, "signInAnonymously:success");
                            mCurrentFirebaseUser = mAuth.getCurrentUser();
                            connectAndDownloadMessages();
                        } else {
                            Logger.e(this, "signInAnonymously:failure " + task.getException());
                        }
                        hideProgress();
                    }
                });
    }
}
