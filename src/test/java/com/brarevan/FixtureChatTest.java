package com.brarevan;

import android.content.Intent;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.brarevan.models.ChatMessage;
import com.brarevan.models.Fixture;
import com.brarevan.webservices.RetrofitUtils;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ServerValue;
import org.junit.Test;

public class FixtureChatTest extends AppTest {
    @Test
    public void a() throws Exception {
        FirebaseDatabase.getInstance().getReference().child("chats/1014/messages").push().setValue(new ChatMessage("u9", "lucky", "Ashford to win", ServerValue.TIMESTAMP, null, 3L));
        Fixture fx = RetrofitUtils.getService().getFixtureDetailOnlySeasonStats(1014L).execute().body();
        FixtureChatActivity chat = start(FixtureChatActivity.class, new Intent(app(), FixtureChatActivity.class).putExtra("bm_extra_fixture", fx));
        System.out.println("USER " + FirebaseAuth.getInstance().getCurrentUser());
        RecyclerView list = chat.findViewById(R.id.reyclerview_message_list);
        System.out.println("CHAT1 " + list.getAdapter().getItemCount() + " " + String.join("|", texts(chat.getWindow().getDecorView())));
        signIn("demo", "demo1234");
        ((EditText) chat.findViewById(R.id.editText)).setText("Come on!");
        chat.findViewById(R.id.sendMessageIcon).performClick();
        settle();
        System.out.println("CHAT2 " + list.getAdapter().getItemCount() + " " + String.join("|", texts(chat.getWindow().getDecorView())));
    }
}
