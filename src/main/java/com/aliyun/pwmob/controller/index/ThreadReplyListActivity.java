/*
 * Lists the replies of one thread, identified by the "tid" extra, and lets a logged-in user send a
 * quick reply. The first load, pull-refresh and load-more all go through loadReplies with
 * different modes, and sending goes through sendReply after onClick checks the text. showInput
 * swaps the fast-reply button for an input row, either directly or after a login that returns
 * request code 12. Avatar taps on reply rows carry the row index in the view tag.
 */
package com.aliyun.pwmob.controller.index;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.aliyun.pwmob.AppState;
import com.aliyun.pwmob.controller.BaseStatsActivity;
import com.aliyun.pwmob.controller.user.UserInfoActivity;
import com.aliyun.pwmob.view.LoadMoreListView;
import com.aliyun.pwmob.www_minsheng100_com.R;

import java.io.UnsupportedEncodingException;

import unnamed.RefreshMode;
import unnamed.Reply;

public class ThreadReplyListActivity extends BaseStatsActivity implements View.OnClickListener {
    LoadMoreListView listView;
    ThreadReplyAdapter adapter;
    Button fastReplyButton;
    LinearLayout inputLayout;
    EditText replyInput;
    /**
     * threadId is -1 when the launching intent has no "tid" extra.
     */
    int threadId, lastReplyId;
    private Button sendButton;

    private void showInput() {
        // Hides the button and shows the input row, starting from empty text and raising the
        // keyboard on it.
        fastReplyButton.setVisibility(View.GONE);
        inputLayout.setVisibility(View.VISIBLE);
        replyInput.setText("");
        showKeyboard(replyInput);
    }

    void loadReplies(RefreshMode mode) {
        execute(new ThreadReplyListLoader(this, new View[]{}, mode), new Object[0]);
    }

    private void sendReply(String content) {
        // The send button and the input field go into the task's View array along with the
        // untrimmed text.
        execute(new ReplySubmitTask(this, new View[]{sendButton, replyInput}, content), new Object[0]);
    }

    private void openUserInfo(int position) {
        if (position >= 0) {
            // Only a positive user id opens a profile.
            Reply item = adapter.getItem(position);
            if (item.getUserId() > 0) {
                Intent intent = new Intent(this, UserInfoActivity.class);
                intent.putExtra("uid", item.getUserId());
                startActivity(intent);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
            // Reached when the login dialog opened with code 12 returns RESULT_OK, so the reply
            // input opens right after login.
            case 12:
                showInput();
                break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.toolLeftBtn:
            hideKeyboard(replyInput);
            finish();
            break;
        case R.id.btn_fast_reply:
            if (!AppState.loggedIn) showLoginDialog(this, 12);
            else showInput();
            break;
        case R.id.btn_thread_reply: {
            String content = replyInput.getText().toString();
            // Text made only of whitespace is rejected here; the pattern needs at least one
            // character, so empty text falls through to the byte check below.
            if (content.matches("^\\s+$")) {
                showToast("回复内容不能为空");
                break;
            } else try {
                // GBK takes one byte per ASCII character and two per Chinese character, so "ok" (2
                // bytes) is rejected while two Chinese characters (4 bytes) pass; leading and
                // trailing spaces don't count.
                if (content.trim().getBytes("GBK").length < 3) {
                    showToast("回复内容不能少于3个字节");
                    break;
                } else hideKeyboard(replyInput);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // The text sent keeps its surrounding spaces; only the length check used the trimmed
            // copy.
            sendReply(content);
        }
            break;
        case R.id.thread_reply_icon: {
            int position = (Integer) v.getTag();
            if (!AppState.loggedIn) {
                Reply item = adapter.getItem(position);
                // Request code 11 with the reply author's user id, as on the thread lists.
                showLoginDialog(this, 11, item.getUserId());
            } else {
                openUserInfo(position);
            }

        }
            break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.index_thread_reply_list);
        threadId = getIntent().getIntExtra("tid", -1);
        listView = (LoadMoreListView) findViewById(android.R.id.list);

        adapter = new ThreadReplyAdapter(this, this);
        listView.setLoadAdapter(adapter);
        listView.setMoreClickListener(new ReplyLoadMoreListener(this));
        listView.setOnCompleteListener(new ReplyPullRefreshListener(this));
        loadReplies(RefreshMode.refresh);
        findViewById(R.id.toolLeftBtn).setOnClickListener(this);
        fastReplyButton = (Button) findViewById(R.id.btn_fast_reply);
        fastReplyButton.setOnClickListener(this);
        inputLayout = (LinearLayout) findViewById(R.id.input_lay);
        sendButton = (Button) findViewById(R.id.btn_thread_reply);
        sendButton.setOnClickListener(this);
        replyInput = (EditText) findViewById(R.id.et_thread_reply);
    }

}
