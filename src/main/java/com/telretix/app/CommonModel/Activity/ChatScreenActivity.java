package com.telretix.app.CommonModel.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.squareup.picasso.Picasso;
import com.telretix.app.CommonModel.QA.ChatData;
import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.databinding.ActivityChatScreenBinding;
import com.telretix.app.listener.ChatListener;
import com.telretix.app.mycourse.adapter.ChatListAdapter;
import com.telretix.app.mycourse.model.ChatViewModel;
import com.telretix.app.request.ChatRequest;
import com.telretix.app.response.chat.ChatReply;
import com.telretix.app.response.chat.ChatResponseData;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.ImageChooser_Crop;
import com.telretix.app.utils.ImageUtil;
import com.telretix.app.utils.NetworkUtil;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Full-screen course Q&A chat. Opened with the "CourseId" extra by students (from the course
 * chat tab, the course menu, notifications and smart-book links) and, with "usertype" "teacher",
 * "chat_id", "user_id" and "chat_with_user", by educators answering one student. Works like the
 * course chat tab: page 1 on open, older pages at the list's end, text or one cropped image per
 * message, replies and deletion.
 */
public class ChatScreenActivity extends AppCompatActivity implements ChatListener {

    private static final int PICK_IMAGE_REQ = 100;
    private static final int PAGE_PER_COUNT = 10;

    private ActivityChatScreenBinding binding;
    private ChatViewModel chatViewModel;
    private ChatListAdapter chatListAdapter;
    private ChatResponseData chatResponseData;
    private ImageChooser_Crop imageChooser_crop;
    private Uri crop_result_uri = null;

    private int courseId;
    private String userType;
    private String chatId;
    private String chatUserId;
    private String chatWithUser;

    /**
     * "0" means "not replying"; any other value is the id of the message being answered.
     */
    private String Reply_id = "0";
    private ChatData replyChatDataObj;
    private ChatData chatDataToBeDelete;
    private ImageView thumbView;
    private boolean isExpandedImageVisible = false;

    private int currentPage = 1;
    private boolean isStop;
    private boolean mIsReqSent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChatScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        courseId = getIntent().getIntExtra("CourseId", 0);
        userType = getIntent().getStringExtra("usertype") != null ? getIntent().getStringExtra("usertype") : "student";
        chatId = getIntent().getStringExtra("chat_id");
        chatUserId = getIntent().getStringExtra("user_id");
        chatWithUser = getIntent().getStringExtra("chat_with_user");

        imageChooser_crop = new ImageChooser_Crop(this);
        chatViewModel = new ViewModelProvider(this).get(ChatViewModel.class);

        // Already full screen: the expand and leave-chat buttons of the course tab have no use here.
        binding.fullscreen.setVisibility(View.GONE);
        binding.exitChat.setVisibility(View.GONE);
        binding.goBack.setOnClickListener(v -> onBackPressed());
        if (chatWithUser != null) {
            binding.toolTitle.setText(String.format("Q & A with %s", chatWithUser));
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // The newest messages stay at the bottom, next to the compose box.
        layoutManager.setStackFromEnd(true);
        binding.recyclerChatList.setLayoutManager(layoutManager);
        binding.recyclerChatList.setItemAnimator(new DefaultItemAnimator());
        chatListAdapter = new ChatListAdapter(this, this, new ArrayList<>(), this);
        binding.recyclerChatList.setAdapter(chatListAdapter);

        binding.ivSend.setOnClickListener(v -> {
            if (!binding.etChat.getText().toString().isEmpty() || crop_result_uri != null) {
                sendPost();
            }
        });
        binding.cancel.setOnClickListener(v -> {
            binding.replyContr.setVisibility(View.GONE);
            Reply_id = "0";
        });
        binding.refreshImage.setOnClickListener(v -> {
            if (NetworkUtil.checkNetworkStatus(this)) {
                Animation rotation = AnimationUtils.loadAnimation(this, R.anim.rotate_refresh);
                rotation.setRepeatCount(Animation.INFINITE);
                binding.refreshImage.startAnimation(rotation);
                binding.refreshImage.setEnabled(false);
                getLatestChatList();
            }
        });
        binding.attachImage.setOnClickListener(v -> {
            Intent pickIntent = imageChooser_crop.getPickImageChooserIntent();
            if (pickIntent != null) {
                startActivityForResult(pickIntent, PICK_IMAGE_REQ);
            }
        });

        observeViewModel();
        getLatestChatList();
    }

    private boolean isStudent() {
        return "student".equals(userType);
    }

    /**
     * Resets paging and clears the list so page 1 replaces what is shown.
     */
    private void getLatestChatList() {
        currentPage = 1;
        isStop = false;
        chatListAdapter.clearAllList();
        binding.chatProgress.setVisibility(View.VISIBLE);
        binding.ivSend.setVisibility(View.GONE);
        getChatList();
    }

    private void getChatList() {
        if (NetworkUtil.checkNetworkStatus(this)) {
            if (isStudent()) {
                chatViewModel.getChatList("course", courseId, "student", currentPage, PAGE_PER_COUNT, null, null);
            } else {
                chatViewModel.getChatList("course", courseId, userType, currentPage, PAGE_PER_COUNT, chatId, chatUserId);
            }
        } else {
            Toast.makeText(this, "No internet connection.", Toast.LENGTH_SHORT).show();
            binding.chatProgress.setVisibility(View.GONE);
            binding.ivSend.setVisibility(View.VISIBLE);
            binding.loadMoreProgressBar.setVisibility(View.GONE);
            if (mIsReqSent && currentPage > 1) {
                currentPage -= 1;
            }
            mIsReqSent = false;
        }
    }

    private void observeViewModel() {
        chatViewModel.getChatList().observe(this, data -> {
            chatResponseData = data;
            // A null next-page url marks the last page.
            if (data.getChatDataHolder().getNext_page_url() == null) {
                isStop = true;
            }
            binding.refreshImage.setEnabled(true);
            binding.refreshImage.clearAnimation();
            binding.loadMoreProgressBar.setVisibility(View.GONE);
            String authorName = getAuthorName();
            if (currentPage == 1) {
                if (chatWithUser == null && authorName != null) {
                    binding.toolTitle.setText(String.format("Q & A with %s", authorName));
                }
                binding.chatProgress.setVisibility(View.GONE);
                binding.ivSend.setVisibility(View.VISIBLE);
            }
            if (authorName != null) {
                chatListAdapter.setAuthorName(authorName);
            }
            chatListAdapter.addToChatList(data.getChatDataHolder().getData(), true);
            if (currentPage == 1) {
                new Handler().postDelayed(() -> {
                    binding.recyclerChatList.scrollToPosition(chatListAdapter.getItemCount() - 1);
                    mIsReqSent = false;
                }, 500);
            } else {
                mIsReqSent = false;
            }
        });

        chatViewModel.getErrorMsg().observe(this, s -> {
            binding.chatProgress.setVisibility(View.GONE);
            binding.ivSend.setVisibility(View.VISIBLE);
            binding.loadMoreProgressBar.setVisibility(View.GONE);
            binding.refreshImage.setEnabled(true);
            binding.refreshImage.clearAnimation();
            if (mIsReqSent && currentPage > 1) {
                currentPage -= 1;
            }
            mIsReqSent = false;
        });

        chatViewModel.getPostedChat().observe(this, data -> {
            // The quoted message is copied into the new row so its quote shows at once.
            if (!Reply_id.equals("0")) {
                Reply_id = "0";
                ChatReply chatReply = new ChatReply();
                chatReply.setComment(replyChatDataObj.getComment());
                chatReply.setFile_url(replyChatDataObj.getAttachment());
                data.setReply(chatReply);
            }
            binding.chatProgress.setVisibility(View.GONE);
            binding.ivSend.setVisibility(View.VISIBLE);
            crop_result_uri = null;
            binding.linChatResponse.setVisibility(View.GONE);
            binding.tvMsgSentImage.setVisibility(View.GONE);
            binding.tvMsgSentCard.setVisibility(View.GONE);
            binding.etChat.setText("");
            chatListAdapter.addToChatList(data);
            new Handler().postDelayed(() -> binding.recyclerChatList.scrollToPosition(chatListAdapter.getItemCount() - 1), 500);
        });

        chatViewModel.isDeleteMutableLiveData().observe(this, deleted -> {
            binding.chatProgress.setVisibility(View.GONE);
            binding.ivSend.setVisibility(View.VISIBLE);
            if (deleted) {
                if (chatDataToBeDelete != null) {
                    chatListAdapter.removeFromChatList(chatDataToBeDelete);
                }
            } else {
                Toast.makeText(this, "Something went wrong. please try again later", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Nullable
    private String getAuthorName() {
        if (chatResponseData != null && chatResponseData.getTeacherData() != null
                && chatResponseData.getTeacherData().getAuthor() != null) {
            return chatResponseData.getTeacherData().getAuthor().getName();
        }
        return null;
    }

    private void sendPost() {
        binding.replyContr.setVisibility(View.GONE);
        String text = binding.etChat.getText().toString().trim();
        if (AppUtils.isEmpty(text) && crop_result_uri == null) {
            Toast.makeText(this, "Please enter your message", Toast.LENGTH_LONG).show();
            return;
        }
        if (!NetworkUtil.checkNetworkStatus(this)) {
            return;
        }
        ChatRequest request = new ChatRequest();
        request.setType("course");
        request.setTypeId(String.valueOf(courseId));
        request.setComment(text);
        request.setReplayId(Reply_id);
        // An educator answers the student of this conversation; a student posts as themselves.
        request.setUserId(isStudent() || chatUserId == null
                ? String.valueOf(PathshalaApplication.getInstance().getPathshalaUserId()) : chatUserId);
        request.setUserType(userType);
        binding.chatProgress.setVisibility(View.VISIBLE);
        binding.ivSend.setVisibility(View.GONE);
        binding.recyclerChatList.scrollToPosition(chatListAdapter.getItemCount() - 1);
        if (crop_result_uri != null) {
            File file = new File(crop_result_uri.getEncodedPath());
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part body = MultipartBody.Part.createFormData("attachment", file.getName(), requestFile);
            request.setComment("file");
            chatViewModel.postChat(request, body, file.getPath());
        } else {
            chatViewModel.postChat(request, null, null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_IMAGE_REQ && resultCode == RESULT_OK) {
            try {
                Uri imageUri = imageChooser_crop.getPickImageResultUri(data);
                if (imageUri != null) {
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                    UCrop.of(imageUri, imageChooser_crop.getCropUri())
                            .withMaxResultSize(displayMetrics.widthPixels, displayMetrics.heightPixels)
                            .start(this);
                }
            } catch (Exception e) {
                Log.e("ChatScreenActivity", "crop", e);
            }
        }
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            binding.tvMsgSentImage.setImageURI(null);
            crop_result_uri = UCrop.getOutput(data);
            binding.tvMsgSentImage.setImageURI(crop_result_uri);
            binding.linChatResponse.setVisibility(View.VISIBLE);
            binding.tvMsgSentImage.setVisibility(View.VISIBLE);
            binding.tvMsgSentCard.setVisibility(View.VISIBLE);
            binding.ivSend.performClick();
        }
    }

    @Override
    public void onBackPressed() {
        if (isExpandedImageVisible) {
            isExpandedImageVisible = false;
            ImageUtil.zoomOut(thumbView, binding.expanded);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onTap(ImageView imageView, String url) {
        isExpandedImageVisible = true;
        thumbView = imageView;
        ImageUtil.zoomImageFromThumb(binding.container, imageView, binding.expanded, url);
    }

    @Override
    public void onActionReply(ChatData chatData) {
        replyChatDataObj = chatData;
        Reply_id = String.valueOf(chatData.getId());
        binding.replyContr.setVisibility(View.VISIBLE);
        String name = chatWithUser != null && !isStudent() ? chatWithUser : getAuthorName();
        binding.replyUser.setText(String.format("Replying to :%s", name != null ? name : ""));
        if (AppUtils.isEmpty(chatData.getAttachment())) {
            binding.replyText.setText(chatData.getComment());
            binding.replyText.setVisibility(View.VISIBLE);
            binding.replyImage.setVisibility(View.GONE);
        } else {
            binding.replyText.setVisibility(View.GONE);
            binding.replyImage.setVisibility(View.VISIBLE);
            Picasso.get().load("https://cdn.example/prod/images/chat/" + chatData.getAttachment()).error(R.drawable.noimage).into(binding.replyImage);
        }
    }

    @Override
    public void onLongPressed(ChatData chatData) {
        new AlertDialog.Builder(this)
                .setMessage(getString(R.string.delete_message))
                .setPositiveButton(getString(R.string.btn_ok), (di, i) -> {
                    if (NetworkUtil.checkNetworkStatus(this) && chatData.getId() != null) {
                        chatDataToBeDelete = chatData;
                        binding.chatProgress.setVisibility(View.VISIBLE);
                        binding.ivSend.setVisibility(View.GONE);
                        chatViewModel.deleteChat(chatData.getId());
                    }
                })
                .setNegativeButton(getString(R.string.cb_cancel), (di, i) -> di.cancel())
                .setCancelable(false)
                .show();
    }

    @Override
    public void onBottomReached() {
        if (!mIsReqSent && !isStop) {
            mIsReqSent = true;
            binding.loadMoreProgressBar.setVisibility(View.VISIBLE);
            currentPage += 1;
            new Handler().postDelayed(this::getChatList, 500);
        }
    }
}
