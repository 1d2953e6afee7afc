/*
 * Opens the fixture chat for a fixture fetched from the backend and checks it against the Firebase
 * Realtime Database path chats/<fixture id>/messages. A message pushed there before opening is
 * listed, and a signed-in user's message is appended and clears the input. An empty text is never
 * sent, and sending while signed out shows the not-logged-in dialog without storing anything.
 */
package com.brarevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.brarevan.models.ChatMessage;
import com.brarevan.webservices.RetrofitUtils;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ServerValue;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The fixture chat, started with its Intent (nothing in the app routes to it). */
public class FixtureChatTest extends AppTest {

    private static FixtureChatActivity openChat(long fixtureId) throws Exception {
        // The fixture is fetched synchronously through the app's Retrofit service, so the activity
        // gets the same kind of object the app passes.
        Intent intent = new Intent(app(), FixtureChatActivity.class)
                .putExtra("bm_extra_fixture", RetrofitUtils.getService().getFixtureDetailOnlySeasonStats(fixtureId).execute().body());
        return start(FixtureChatActivity.class, intent);
    }

    private static int messages(FixtureChatActivity chat) {
        return ((RecyclerView) chat.findViewById(R.id.reyclerview_message_list)).getAdapter().getItemCount();
    }

    private static void send(FixtureChatActivity chat, String text) {
        ((EditText) chat.findViewById(R.id.editText)).setText(text);
        chat.findViewById(R.id.sendMessageIcon).performClick();
        settle();
    }

    @Test
    public void showsLastMessagesAndSends() throws Exception {
        // This message is written before the chat opens, so the first count of 1 comes from
        // reading messages already stored.
        FirebaseDatabase.getInstance().getReference().child("chats/2015/messages").push()
                .setValue(new ChatMessage("other-uid", "lucky", "Costa to win", ServerValue.TIMESTAMP, null, 3L));
        FixtureChatActivity chat = openChat(2015);
        assertNotNull(FirebaseAuth.getInstance().getCurrentUser());
        assertEquals(1, messages(chat));
        assertTrue(texts(chat.findViewById(R.id.reyclerview_message_list)).containsAll(List.of("lucky", "Costa to win")));

        signIn("demo", "demo1234");
        send(chat, "Come on!");
        assertEquals(2, messages(chat));
        assertTrue(texts(chat.findViewById(R.id.reyclerview_message_list)).containsAll(List.of("demo", "Come on!")));
        // A successful send empties the input.
        assertEquals("", ((EditText) chat.findViewById(R.id.editText)).getText().toString());
    }

    @Test
    public void emptyMessageIsNotSentAndSignedOutAsksSignIn() throws Exception {
        FixtureChatActivity chat = openChat(3008);
        // Shown dialogs are counted before and after, so an empty send must show no dialog at all.
        int dialogs = ShadowDialog.getShownDialogs().size();
        send(chat, "");
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());

        send(chat, "Hello");
        String dialog = String.join("\n", texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        assertTrue(dialog.contains(app().getString(R.string.msg_error_not_logged_in)));
        // The refused message is neither stored nor listed.
        assertEquals(0, messages(chat));

        signIn("demo", "demo1234");
        send(chat, "");
        // Even when signed in, an empty text adds nothing.
        assertEquals(0, messages(chat));
    }
}
