package com.sollera.xinju.xjaq.lovenearby.ui.message;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The chat with one contact, started with the contact (bean.Friend) under the "friend" extra. The
 * chat itself belongs to the IM part; until it comes, this screen is only what the pen pal
 * screens start.
 */
public class ChatActivity extends AppCompatActivity {
}
