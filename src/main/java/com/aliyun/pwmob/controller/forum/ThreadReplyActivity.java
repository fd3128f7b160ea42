/*
 * Screen for writing a reply to a thread, either to one floor or as a quick reply. onCreate takes
 * a ReplyInfo extra when given. Otherwise it takes the quick-reply text, thread id and optional
 * photo path that the thread screen's photo callbacks send. Photos sit in a grid whose viewer
 * reports deletions under request 18, and pressing post checks the text and runs
 * ThreadReplySubmitTask.
 */
package com.aliyun.pwmob.controller.forum;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.aliyun.pwmob.CameraDirectory;
import com.aliyun.pwmob.controller.ImageActivity;
import com.aliyun.pwmob.module.ui.EditHyperText;
import com.aliyun.pwmob.www_minsheng100_com.R;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import unnamed.LayoutProvider;
import unnamed.ReplyInfo;

public class ThreadReplyActivity extends ImageActivity implements View.OnClickListener {

    /**
     * Thread id, taken from the ReplyInfo or from the tid extra (0 when absent).
     */
    int tid;
    ReplyInfo replyInfo;
    private EditHyperText contentEditor;
    private TextView titleView;
    private String fastReplyContent;
    GridView photoGrid;
    ImageGridAdapter photoAdapter;
    ArrayList photoPaths;
    String photoPath;

    public void submitReply(String content) {
        ThreadReplySubmitTask task = new ThreadReplySubmitTask(this, new View[] {}, content);
        executeTask(task, new Object[0]);
    }

    @Override
    public boolean canFinish() {
        // Same rule as the post screen: blank text, and at most the empty trailing slot in the
        // grid.
        return contentEditor.getText().toString().trim().length() <= 0 &&
            (photoAdapter.paths == null || photoAdapter.paths.size() <= 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 18:
                    if (data.getBooleanExtra("delete", false)) {
                        // Removes the deleted photo and restores an empty trailing slot when the
                        // new last path is not empty; the case then falls into default.
                        photoAdapter.paths.remove(data.getIntExtra("position", 0));
                        photoAdapter.notifyDataSetChanged();
                        if (!photoAdapter.paths.get(photoAdapter.paths.size() - 1).equals("")) {
                            photoAdapter.paths.add("");
                            photoAdapter.notifyDataSetChanged();
                        }
                    }
                default:
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                hideKeyboard(v);
                finish();
                break;
            case R.id.btn_post:
                hideKeyboard(contentEditor);
                String content = contentEditor.getText().toString().trim();
                if (content.length() == 0 || content.matches("^\\s+$")) {
                    showToast("回复内容不能为空");
                } else {
                    try {
                        // The minimum is 3 GBK bytes, so one ASCII letter plus one Chinese
                        // character passes and two ASCII letters do not. On an unsupported
                        // encoding the reply is sent unchecked.
                        if (content.getBytes("GBK").length < 3) {
                            showToast("回复长度不能少于3个字节");
                            // Leaves the switch without submitting.
                            break;
                        }
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    submitReply(content);
                }
                break;
        }
    }
   
   //初始化界面
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutProvider.getInstance(this).getInflater(this).inflate(R.layout.forum_thread_reply, null));
        titleView = (TextView)findViewById(R.id.tv_title);
        findViewById(R.id.btn_left).setOnClickListener(this);
        findViewById(R.id.btn_post).setOnClickListener(this);
        contentEditor = (EditHyperText)findViewById(R.id.et_post_content);
        Intent intent = getIntent();

        replyInfo = (ReplyInfo)intent.getSerializableExtra("reply_info");
        if (replyInfo != null) {
            // Reply to a floor: the title shows the floor number, so floor 5 gives "回复5楼", and the
            // thread id comes from the ReplyInfo.
            titleView.setText("回复" + replyInfo.getFloor() + "楼");
            tid = replyInfo.getTid();
        } else {
        	//对帖子快速回复时
        	titleView.setText("回复");
        	//将用户回复内容显示到页面
        	fastReplyContent = intent.getStringExtra("fastreplyContent");
        	// The album and camera callbacks always put a trimmed fastreplyContent, so on that
        	// path it is non-null. An empty one leaves the editor blank; otherwise the text is
        	// shown with the cursor at its end.
        	if(fastReplyContent.length()>0){
        		contentEditor.setText(fastReplyContent);
        		contentEditor.setSelection(fastReplyContent.length());
        	}
            tid = intent.getIntExtra("tid", 0);
        }
        photoPaths = new ArrayList();
        photoGrid = (GridView)findViewById(R.id.photos);
        photoAdapter = new ImageGridAdapter(this);
        //照片的路径
        String path = intent.getStringExtra("path");
        if (path != null && path.length() > 0) {
            if (CameraDirectory.isStorageFull()) {
                showToast("SD卡已满");
                finish();
            }
            // The photo passed in goes first in the grid.
            photoAdapter.paths.add(0, path);
        }
        photoGrid.setAdapter(photoAdapter);
        photoGrid.setOnItemClickListener(new ThreadReplyImageClickListener(this));
    }
}
