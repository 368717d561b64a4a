/*
 * Shows a course question-and-answer chat. It loads messages page by page through a shared
 * ChatViewModel, lists them in a ChatListAdapter, and posts text, cropped images, replies and
 * deletions. Click handlers and adapter callbacks (this fragment is the ChatListener) call
 * view-model methods, and the LiveData observers set up in observeViewModel update the list,
 * spinners and send button. Paging state (currentPage, isStop, mIsReqSent) is shared between
 * getLatestChatList, getChatList, onBottomReached and the observers. getChatList(boolean) clears
 * the adapter created in onViewCreated, so it needs the view to exist first.
 */
package com.telretix.app.mycourse.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.telretix.app.CommonModel.Activity.ChatScreenActivity;
import com.telretix.app.CommonModel.QA.ChatData;
import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.listener.ChatListener;
import com.telretix.app.listener.ResponseListener;
import com.telretix.app.mycourse.adapter.ChatListAdapter;
import com.telretix.app.mycourse.model.ChatViewModel;
import com.telretix.app.request.ChatRequest;
import com.telretix.app.response.chat.ChatReply;
import com.telretix.app.response.chat.ChatResponseData;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.ImageChooser_Crop;
import com.telretix.app.utils.ImageUtil;
import com.telretix.app.utils.NetworkUtil;
import com.squareup.picasso.Picasso;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ChatFragement extends Fragment implements ChatListener {


    /**
     * Request code for the image chooser; onActivityResult tells it apart from UCrop.REQUEST_CROP.
     */
    private final int PICK_IMAGE_REQ = 100;

    private LinearLayout linChatResponse;
    private CardView mSelectImageCard;
    private ImageView mSelectedImage, mButtonSend, mAttachImage;
    private EditText mEditTextCompose;
    private RecyclerView mRecyclerViewChatList;
    private int courseId;
    private ChatListAdapter chatListAdapter;
    private ChatViewModel chatViewModel;
    private ImageView expandedImageView;
    private View container;
    private ProgressBar chatProgress, loadMoreProgressBar;
    private View fullScreen;
    private FirebaseAnalytics mFirebaseAnalytics;
    private ChatData chatDataToBeDelete;
    private boolean adDisable;
    private LinearLayout reply_contr;
    private ImageView cancel, refreshView;
    private TextView replyText;
    /**
     * Id of the message being replied to, with "0" meaning no reply. sendPost sends it as the
     * request's reply id.
     */
    private String Reply_id = "0";
    private TextView replyUser;
    private ImageView replyImage;
    /**
     * Message quoted by the current reply. Its comment and attachment are copied into the posted
     * message's ChatReply.
     */
    private ChatData replyChatDataObj;
    private ImageView thumbView;
    private boolean isExpandedImageVisible = false;
    private TextView tool_title;
    private ResponseListener responseListener;
    private View exitChat;
    private ImageView goBack;
    private ChatRequest request = new ChatRequest();
    /**
     * Local uri of the last cropped image. Non-null means the next send uploads an image, and it
     * is reset to null once a post comes back.
     */
    private Uri crop_result_uri = null;
    /**
     * Number of messages asked for per page.
     */
    private int pagePerCount = 10;
    /**
     * Set when a loaded page has no next-page url, which stops onBottomReached from asking for
     * more.
     */
    private boolean isStop;
    /**
     * True while a further page is being fetched. It blocks overlapping requests and tells the
     * error paths to take back the page number.
     */
    private boolean mIsReqSent;
    private ImageChooser_Crop imageChooser_crop;
    private ChatResponseData chatResponseData;
    private int TOTAL_PAGES = 1;
    private int currentPage = 1;
    private static final int PAGE_START = 1;

    public ChatFragement() {
    }

    /**
     * Stores the course whose chat is shown and the listener that the exit button notifies.
     */
    public ChatFragement(int courseId, ResponseListener responseListener) {
        this.courseId = courseId;
        this.responseListener=responseListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_chat_screen, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        imageChooser_crop = new ImageChooser_Crop(getActivity());
        initUI(view);
        // The view model is scoped to the activity, so its LiveData, including the last posted
        // message, outlives this fragment's view.
        chatViewModel = new ViewModelProvider(getActivity()).get(ChatViewModel.class);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // Stacking from the end keeps the newest messages, which sit at the bottom, in view.
        layoutManager.setStackFromEnd(true);
        mRecyclerViewChatList.setLayoutManager(layoutManager);
        mRecyclerViewChatList.setItemAnimator(new DefaultItemAnimator());
        chatListAdapter = new ChatListAdapter(getActivity(), getActivity(), new ArrayList<>(), this);
        mRecyclerViewChatList.setAdapter(chatListAdapter);


        // Send does nothing when both the compose text and the cropped image are empty; sendPost
        // then checks the trimmed text again.
        mButtonSend.setOnClickListener(v -> {
            if (!mEditTextCompose.getText().toString().isEmpty() || crop_result_uri != null) {
                sendPost();
            }
        });

        observeViewModel();

        refreshView.setOnClickListener(v -> {
            if (NetworkUtil.checkNetworkStatus(getActivity())) {
                // The refresh icon spins without end and stays disabled until the chat-list
                // observer clears the animation and re-enables it.
                final Animation myRotation = AnimationUtils.loadAnimation(getActivity(), R.anim.rotate_refresh);
                myRotation.setRepeatCount(Animation.INFINITE);
                refreshView.startAnimation(myRotation);
                refreshView.setEnabled(false);
                getLatestChatList();
            }
        });
        handleImageUpload();
    }

    /**
     * Entry point for the host. It records the ad flag, which is later passed to the full-screen
     * chat, and reloads from the first page.
     */
    public void getChatList(boolean adDisable) {
        this.adDisable=adDisable;
        getLatestChatList();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    private void getLatestChatList() {
        // Resets paging to the first page and empties the list, so the observer treats the coming
        // result as a fresh load.
        TOTAL_PAGES = 1;
        currentPage = 1;
        isStop = false;
        chatListAdapter.clearAllList();
        chatProgress.setVisibility(View.VISIBLE);
        // Send is hidden while the first page loads and is shown again by the list observer or the
        // error observer.
        mButtonSend.setVisibility(View.GONE);
        getChatList();
    }


    /**
     * Requests page currentPage of pagePerCount messages for this course as a student. The result
     * arrives through the view model's chat-list LiveData, not as a return value.
     */
    private void getChatList() {
        if (NetworkUtil.checkNetworkStatus(getActivity())) {
            if (NetworkUtil.checkNetworkStatus(getActivity())) {
                chatViewModel.getChatList("course", courseId, "student", currentPage, pagePerCount, null, null);
            }
        } else {
            // Offline, the spinners are undone and a load-more attempt takes back the page number
            // that onBottomReached added. For example, page 3 goes back to 2, so the next scroll
            // asks for page 3 again.
            Toast.makeText(getActivity(), "No internet connection.", Toast.LENGTH_SHORT).show();
            chatProgress.setVisibility(View.GONE);
            mButtonSend.setVisibility(View.VISIBLE);
            loadMoreProgressBar.setVisibility(View.GONE);
            if (mIsReqSent && currentPage > 1) {
                currentPage -= 1;
            }
            mIsReqSent = false;
        }
    }


    /**
     * Observers use this view's lifecycle as owner, so each new view of this fragment replaces
     * the previous set. A message posted before this view existed is not added again.
     */
    private void observeViewModel() {
        // Remembers the posted message the activity-scoped view model already holds, because
        // observing replays the current value to a new observer.
        ChatData postedBefore = chatViewModel.getPostedChat().getValue();
            chatViewModel.getChatList().observe(getViewLifecycleOwner(), chatResponseData -> {
                this.chatResponseData = chatResponseData;

                // A null next-page url marks the last page, so later bottom-reached events load
                // nothing.
                if (chatResponseData.getChatDataHolder().getNext_page_url() == null) {
                    isStop = true;
                }

                refreshView.setEnabled(true);
                refreshView.clearAnimation();
                loadMoreProgressBar.setVisibility(View.GONE);
                // Only the first page sets the title, hides the full-screen spinner and records
                // the page count.
                if (currentPage == 1) {
                    if (ChatFragement.this.chatResponseData.getTeacherData()!=null && ChatFragement.this.chatResponseData.getTeacherData().getAuthor() != null) {
                        tool_title.setText(String.format("Q & A with %s", ChatFragement.this.chatResponseData.getTeacherData().getAuthor().getName()));
                    }
                    chatProgress.setVisibility(View.GONE);
                    mButtonSend.setVisibility(View.VISIBLE);
                    TOTAL_PAGES = ChatFragement.this.chatResponseData.getChatDataHolder().getLast_page();
                }
                if (ChatFragement.this.chatResponseData.getTeacherData() != null && ChatFragement.this.chatResponseData.getTeacherData().getAuthor() != null) {
                    chatListAdapter.setAuthorName(ChatFragement.this.chatResponseData.getTeacherData().getAuthor().getName());
                }
                // The first page scrolls to the last item after 500 ms, once the new rows are laid
                // out. mIsReqSent is cleared only after that delay, so bottom-reached events in
                // the meantime are ignored.
                if (currentPage == 1) {
                    chatListAdapter.addToChatList(ChatFragement.this.chatResponseData.getChatDataHolder().getData(), true);
                    new Handler().postDelayed(() -> {
                        mRecyclerViewChatList.scrollToPosition((chatListAdapter.getItemCount() - 1));
                        mIsReqSent = false;
                    }, 500);
                } else {
                    chatListAdapter.addToChatList(ChatFragement.this.chatResponseData.getChatDataHolder().getData(), true);
                    mIsReqSent = false;
                }


            });
            // On any error the spinner is hidden and send is shown again; a failed page load
            // takes its page number back and clears mIsReqSent, so paging can try again.
            chatViewModel.getErrorMsg().observe(getViewLifecycleOwner(), s -> {
                chatProgress.setVisibility(View.GONE);
                mButtonSend.setVisibility(View.VISIBLE);
                loadMoreProgressBar.setVisibility(View.GONE);
                if (mIsReqSent && currentPage > 1) {
                    currentPage -= 1;
                }
                mIsReqSent = false;
            });


            chatViewModel.getPostedChat().observe(getViewLifecycleOwner(), data -> {
                // The comparison is by reference, so a message object newly set by a later post
                // passes even if it equals the old one.
                if (data == postedBefore) {
                    return;
                }
                // A pending reply is attached to the returned message locally, built from the
                // quoted message's comment and attachment, and reply mode is reset to "0".
                if (!Reply_id.equals("0")) {
                    Reply_id = "0";
                    ChatReply chatReply = new ChatReply();

                    chatReply.setComment(replyChatDataObj.getComment());
                    chatReply.setFile_url(replyChatDataObj.getAttachment());
                    data.setReply(chatReply);
                }
                chatProgress.setVisibility(View.GONE);
                mButtonSend.setVisibility(View.VISIBLE);
                // Clearing the cropped uri and hiding the preview ends image mode, so the next
                // send is text only.
                crop_result_uri = null;
                linChatResponse.setVisibility(View.GONE);

                mSelectedImage.setVisibility(View.GONE);
                mSelectImageCard.setVisibility(View.GONE);
                mEditTextCompose.setText("");
                // Appends the single new message, then scrolls to it after a short delay.
                chatListAdapter.addToChatList(data);
                new Handler().postDelayed(() -> mRecyclerViewChatList.scrollToPosition((chatListAdapter.getItemCount() - 1)), 500);
            });

            // The message removed is the one remembered when the dialog was confirmed. On false,
            // the list is left unchanged and a toast is shown.
            chatViewModel.isDeleteMutableLiveData().observe(getViewLifecycleOwner(), b -> {
                chatProgress.setVisibility(View.GONE);
                mButtonSend.setVisibility(View.VISIBLE);
                if (b) {
                    if (chatDataToBeDelete != null) {
                        chatListAdapter.removeFromChatList(chatDataToBeDelete);
                    }
                } else {
                    Toast.makeText(getActivity(), "Something went wrong. please try again later", Toast.LENGTH_SHORT).show();
                }
            });
    }

    private void handleImageUpload() {
        mAttachImage.setOnClickListener(v -> {
            // A null chooser intent means nothing is launched.
            Intent getIntent = imageChooser_crop.getPickImageChooserIntent();
            if (getIntent != null) {

                // Uses this fragment's startActivityForResult, so the result comes back to its own
                // onActivityResult.
                startActivityForResult(getIntent, PICK_IMAGE_REQ);
            }

        });
    }

    private void initUI(View view) {
        tool_title = view.findViewById(R.id.tool_title);
        mButtonSend = view.findViewById(R.id.iv_send);
        mAttachImage = view.findViewById(R.id.attachImage);
        linChatResponse = view.findViewById(R.id.linChatResponse);
        mSelectImageCard = view.findViewById(R.id.tv_msg_sent_card);
        mSelectedImage = view.findViewById(R.id.tv_msg_sent_image);
        mEditTextCompose = view.findViewById(R.id.et_chat);
        mRecyclerViewChatList = view.findViewById(R.id.recycler_chat_list);
        chatProgress = view.findViewById(R.id.chat_progress);
        loadMoreProgressBar = view.findViewById(R.id.loadMoreProgressBar);
        expandedImageView = view.findViewById(R.id.expanded);
        container = view.findViewById(R.id.container);
        refreshView = view.findViewById(R.id.refreshImage);
        goBack = view.findViewById(R.id.goBack);
        exitChat = view.findViewById(R.id.exitChat);
        fullScreen = view.findViewById(R.id.fullscreen);
        reply_contr = view.findViewById(R.id.reply_contr);
        replyText = view.findViewById(R.id.replyText);
        replyUser = view.findViewById(R.id.replyUser);
        replyImage = view.findViewById(R.id.replyImage);
        cancel = view.findViewById(R.id.cancel);


        // The full-screen button opens the chat in its own activity with the same course id and ad
        // flag.
        fullScreen.setVisibility(View.VISIBLE);
        fullScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent=new Intent(getActivity(), ChatScreenActivity.class);
                intent.putExtra("CourseId",courseId);
                intent.putExtra("ad_disable", adDisable);
                startActivity(intent);

            }
        });

        exitChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // Leaving the chat is reported to the host through the listener, with the value
              // true.
              responseListener.onResponse(true);
            }
        });

        goBack.setOnClickListener(v -> getActivity().finish());
        // Cancel drops reply mode. The quoted message object stays, but it is not read while
        // Reply_id is "0".
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reply_contr.setVisibility(View.GONE);
                Reply_id = "0";
            }
        });

    }

    private void sendPost() {
        // The reply bar is hidden at once, but Reply_id keeps its value until the posted-message
        // observer resets it.
        reply_contr.setVisibility(View.GONE);
        String text = mEditTextCompose.getText().toString().trim();
        // Text is trimmed, so a message of only whitespace and no image is rejected with a toast.
        if (!AppUtils.isEmpty(text) || crop_result_uri != null) {
            // When offline, nothing is sent and no message is shown.
            if (NetworkUtil.checkNetworkStatus(getActivity())) {
                // Builds a fresh request for each send, with course type, course id, reply id and
                // the app's user id.
                ChatRequest request = new ChatRequest();
                request.setType("course");
                request.setTypeId(String.valueOf(courseId));
                request.setComment(text);
                request.setReplayId(Reply_id);
                request.setUserId(String.valueOf(PathshalaApplication.getInstance().getPathshalaUserId()));
                request.setUserType("student");
                chatProgress.setVisibility(View.VISIBLE);
                mButtonSend.setVisibility(View.GONE);
                mRecyclerViewChatList.scrollToPosition((chatListAdapter.getItemCount() - 1));
                if (crop_result_uri != null) {
                    // The cropped uri's encoded path is used as a local file path, and the file is
                    // uploaded as the multipart part "attachment".
                    File file = new File(crop_result_uri.getEncodedPath());
                    RequestBody requestFile =
                            RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    MultipartBody.Part body =
                            MultipartBody.Part.createFormData("attachment", file.getName(), requestFile);
                    // With an image, the comment is replaced by the literal "file", so any typed
                    // text is not sent.
                    request.setComment("file");
                    if (NetworkUtil.checkNetworkStatus(getActivity())) {
                        chatViewModel.postChat(request, body, file.getPath());
                    }

                } else {
                    // Text-only posts go out only when the trimmed comment is not empty.
                    if (!AppUtils.isEmpty(request.getComment())) {
                        if (NetworkUtil.checkNetworkStatus(getActivity())) {
                            chatViewModel.postChat(request, null, null);
                        }
                    }
                }
            }
        } else {
            Toast.makeText(getContext(), "Please enter your message", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home action closes the whole host activity.
        if (item.getItemId() == android.R.id.home) {
            getActivity().finish();
            return true;
        }
        return false;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // First step of image sending: a picked image is passed to UCrop, capped at the screen's
        // pixel size, and the result is sent back to this fragment.
        if (requestCode == PICK_IMAGE_REQ && resultCode == Activity.RESULT_OK) {
            try {
                Uri imageUri = imageChooser_crop.getPickImageResultUri(data);
                if (imageUri != null) {
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                    // For example, on a 1080 by 2340 pixel screen the crop output is at most 1080
                    // wide and 2340 high.
                    int height = displayMetrics.heightPixels;
                    int width = displayMetrics.widthPixels;
                    Uri destinationUri = imageChooser_crop.getCropUri();
                    try {
                        UCrop.of(imageUri, destinationUri)

                                .withMaxResultSize(width, height)
                                .start(getActivity(), ChatFragement.this);

                    } catch (Exception e) {
                        Log.e("Error", "er" + e.getMessage());
                    }
                }
            } catch (Exception e) {
                Toast.makeText(getActivity(), "Error" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
        // After cropping, the preview is shown and send is clicked in code, which sends the image
        // even when the compose box is empty.
        if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            mSelectedImage.setImageURI(null);
            crop_result_uri = UCrop.getOutput(data);
            mSelectedImage.setImageURI(crop_result_uri);
            linChatResponse.setVisibility(View.VISIBLE);
            mSelectedImage.setVisibility(View.VISIBLE);
            mSelectImageCard.setVisibility(View.VISIBLE);
            mButtonSend.performClick();
        } else if (resultCode == UCrop.RESULT_ERROR) {
            UCrop.getError(data);
        }
    }

    /**
     * Lets the caller close a zoomed image first. When an image is zoomed, it zooms back out to
     * its thumbnail and returns true; otherwise it returns false.
     */
    public boolean isZoomImageVisible() {
        if (isExpandedImageVisible) {
            isExpandedImageVisible = false;
            ImageUtil.zoomOut(thumbView, expandedImageView);
            return true;
        } else {
            return false;
        }
    }


    @Override
    public void onTap(ImageView imageView, String url) {
        // Remembers the tapped thumbnail so isZoomImageVisible can zoom back into it.
        isExpandedImageVisible = true;
        thumbView = imageView;
        ImageUtil.zoomImageFromThumb(container, imageView, expandedImageView, url);

    }

    @Override
    public void onLongPressed(ChatData chatData) {
        showMessageDeleteDialog(chatData);
    }


    @Override
    public void onActionReply(ChatData chatData) {
        replyChatDataObj = chatData;
        // Turns on reply mode. sendPost sends this id, and the posted-message observer attaches
        // the quote.
        Reply_id = String.valueOf(chatData.getId());
        reply_contr.setVisibility(View.VISIBLE);
        // Always names the teacher, whoever wrote the quoted message, once a loaded response has
        // teacher and author data.
        if (chatResponseData != null && chatResponseData.getTeacherData() != null && chatResponseData.getTeacherData().getAuthor() != null) {
            replyUser.setText(String.format("Replying to :%s", this.chatResponseData.getTeacherData().getAuthor().getName()));
        }
        // An empty attachment shows the quoted text. Otherwise the attachment name is appended to
        // a fixed image base path and loaded with Picasso, with a fallback drawable on error.
        if (AppUtils.isEmpty(chatData.getAttachment())) {
            replyText.setText(chatData.getComment());
            replyText.setVisibility(View.VISIBLE);
            replyImage.setVisibility(View.GONE);
        } else {
            replyText.setVisibility(View.GONE);
            replyImage.setVisibility(View.VISIBLE);
            Picasso.get().load("https://cdn.example/prod/images/chat/" + chatData.getAttachment()).error(R.drawable.noimage).into(replyImage);
        }
    }

    @Override
    public void onBottomReached() {
        // Guarded so that only one load-more runs at a time and none runs after the last page. The
        // page is advanced before the request, for example from 1 to 2, and is fetched after 500
        // ms.
        if (!mIsReqSent && !isStop) {
            mIsReqSent = true;
            loadMoreProgressBar.setVisibility(View.VISIBLE);
            currentPage += 1;
            new Handler().postDelayed(() -> getChatList(), 500);
        }
    }

    /**
     * Confirming starts a delete through the view model, and the result comes back through
     * isDeleteMutableLiveData.
     */
    private void showMessageDeleteDialog(ChatData chatData) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(getString(R.string.delete_message));
        builder.setPositiveButton(getString(R.string.btn_ok),
                (di, i) -> {
                    // Without a network connection or a message id, no delete is sent and the
                    // spinner is not shown.
                    if (NetworkUtil.checkNetworkStatus(getActivity()) && chatData.getId() != null) {
                        chatViewModel.deleteChat(chatData.getId());
                        // Remembered so the delete observer knows which row to remove. A second
                        // confirmed delete before the first one answers replaces it.
                        chatDataToBeDelete = chatData;
                        chatProgress.setVisibility(View.VISIBLE);
                        mButtonSend.setVisibility(View.GONE);
                    }
                });
        builder.setNegativeButton(getString(R.string.cb_cancel), (di, i) -> {
            di.cancel();
        });
        // Not cancelable, so the dialog closes only through its two buttons.
        builder.setCancelable(false);
        builder.show();
    }

}
