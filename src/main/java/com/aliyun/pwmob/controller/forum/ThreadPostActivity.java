/*
 * Screen for writing a new thread: text with smileys, attached photos in a grid, and a target
 * forum. onCreate prefills a topic tag and a photo path from the intent and loads the face table
 * from preferences. It takes the forum from the intent or loads it through ThreadPostLoadTask. The
 * forum picker and the photo viewer report back through onActivityResult under requests 19 and 18.
 * Pressing post checks the text, then runs ThreadPostSubmitTask with the post button as its view.
 */
package com.aliyun.pwmob.controller.forum;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;

import com.aliyun.pwmob.CameraDirectory;
import com.aliyun.pwmob.controller.ImageActivity;
import com.aliyun.pwmob.module.ui.EditHyperText;
import com.aliyun.pwmob.www_minsheng100_com.R;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;

import unnamed.Forum;
import unnamed.LayoutProvider;

public class ThreadPostActivity extends ImageActivity implements View.OnClickListener {
    EditHyperText contentEditor;
    Button forumButton;
    Forum selectedForum;
    String photoPath;
    GridView photoGrid;
    ImageGridAdapter photoAdapter;
    ArrayList photoList;
    /**
     * Maps face code to image path and is filled by loadFaces. It stays null when the preference
     * is absent or the stored text is not a JSON array.
     */
    HashMap faceMap;

    /**
     * Reads a JSON array of objects with face and path keys from preferences named after the
     * package. A bad entry stops the loop, leaving the faces read before it in the map.
     */
    private void loadFaces() {
        SharedPreferences prefer =
                this.getSharedPreferences(this.getPackageName(), Context.MODE_PRIVATE);
        if (prefer.contains("face")) {
            try {
                JSONArray array = new JSONArray(prefer.getString("face", ""));
                faceMap = new HashMap();
                for (int i = 0; i < array.length(); i++) {
                    faceMap.put(array.getJSONObject(i).getString("face"), array.getJSONObject(i)
                            .getString("path"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public void submitPost(String content) {
        ThreadPostSubmitTask task =
                new ThreadPostSubmitTask(this, new View[] {findViewById(R.id.btn_post)}, content);
        executeTask(task, new Object[0]);
    }

    @Override
    public boolean canFinish() {
        // True only when the text is blank and the grid holds at most one path. onActivityResult
        // keeps an empty string as the last path, so a single entry is that empty slot with no
        // photo.
        return contentEditor.getText().toString().trim().length() <= 0
                && (photoAdapter.paths == null || photoAdapter.paths.size() <= 1);
    }

    public void loadSelectedForum() {
        ThreadPostLoadTask task = new ThreadPostLoadTask(this);
        executeTask(task, new Object[0]);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 19:
                    // Result of the forum picker that onClick starts under request 19.
                    selectedForum = (Forum)data.getSerializableExtra("forum");
                    forumButton.setText(selectedForum.getName());
                    break;
                case 18:
                    // With delete set, removes the photo at position (default 0). If the new last
                    // path is not empty, it appends an empty one so the grid keeps its trailing
                    // blank slot. The case then falls into default.
                    if (data.getBooleanExtra("delete", false)) {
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
                    showToast("内容不能为空");
                } else {
                    try {
                        // Length is counted in GBK bytes, where a Chinese character takes 2 and an
                        // ASCII character 1. So "好" is 2 bytes and rejected, while "好a" is 3 and
                        // accepted. If GBK is unsupported, the check is skipped and the post goes
                        // ahead.
                        if (content.getBytes("GBK").length < 3) {
                            showToast("内容长度不能少于3个字节");
                            // break leaves the switch, so submitPost is not reached.
                            break;
                        }
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    submitPost(content);
                }
                break;
            case R.id.btn_select_forum:
                Intent forum = new Intent(this, ForumListActivity.class);
                forum.putExtra("selectForum", true);
                this.startActivityForResult(forum, 19);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutProvider.getInstance(this).getInflater(this).inflate(R.layout.forum_thread_post, null));
        findViewById(R.id.btn_left).setOnClickListener(this);
        findViewById(R.id.btn_post).setOnClickListener(this);
        contentEditor = (EditHyperText)findViewById(R.id.et_post_content);
        forumButton = (Button)findViewById(R.id.btn_select_forum);
        forumButton.setOnClickListener(this);
        photoList = new ArrayList();
        Intent intent = getIntent();
        if (intent.hasExtra("topic")) {
            // A topic from the intent is wrapped as #topic#, with the cursor placed after it.
            contentEditor.setText("#" + intent.getStringExtra("topic") + "#");
            contentEditor.setSelection(contentEditor.length());
        }
        photoGrid = (GridView)findViewById(R.id.photos);
        photoAdapter = new ImageGridAdapter(this);
        String path = getIntent().getStringExtra("path");
        if (path != null && path.length() > 0) {
            if (CameraDirectory.isStorageFull()) {
                showToast("SD卡已满");
                finish();
            }
            // The incoming photo goes first, ahead of the grid's other paths.
            photoAdapter.paths.add(0, path);
        }
        photoGrid.setAdapter(photoAdapter);
        photoGrid.setOnItemClickListener(new ThreadPostImageClickListener(this));
        contentEditor.setSmileyHandler(new ThreadPostSmileyHandler(this));
        loadFaces();
        if (intent.hasExtra("forum")) {
            selectedForum = (Forum)intent.getSerializableExtra("forum");
            forumButton.setText(selectedForum.getName());
        } else {
            loadSelectedForum();
        }
    }
}
