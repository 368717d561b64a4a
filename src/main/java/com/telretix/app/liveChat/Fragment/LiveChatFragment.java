/*
 * Shows a paged live chat for one room and relays events between a chat backend and a host screen.
 * onViewCreated builds the list and its controls, then creates a LiveChatUtil presenter that
 * connects with this fragment as its callback target. onSubscribed asks for page 1; each batch
 * delivered to loadInitialData advances page, so that scrolling to the top fetches the next batch
 * until loadDataCompleted sets stop. Incoming messages and join or leave notices are added to the
 * adapter on the main thread, and the list follows them down while the reader has not scrolled
 * away. Quiz data from the backend builds a child quiz fragment that the info button shows and
 * that later result data updates.
 */
package com.telretix.app.liveChat.Fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.listener.ResponseListener;
import com.telretix.app.liveChat.Adopter.LiveChatAdopter;
import com.telretix.app.liveChat.Dialoge.LiveQuizFragement;
import com.telretix.app.liveChat.Interface.LiveChatListener;
import com.telretix.app.liveChat.Interface.LiveChatPresenter;
import com.telretix.app.liveChat.Interface.LiveChatResponseListerner;
import com.telretix.app.liveChat.Model.GoLiveResponse;
import com.telretix.app.liveChat.Model.RoomModel;
import com.telretix.app.liveChat.Model.UserModel;
import com.telretix.app.liveChat.Util.LiveChatUtil;
import com.telretix.app.utils.NetworkUtil;
import com.orhanobut.hawk.Hawk;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Hosts the chat list for one room, talks to the chat backend through a LiveChatPresenter and
 * reports connection and user-count events to the LiveChatListener passed in. The room is kept in
 * the arguments, so a fragment rebuilt by the system has it too. A rebuilt fragment has no
 * listener (its host puts a new chat fragment in its place), so its events are not reported.
 */
public class LiveChatFragment extends Fragment implements LiveChatResponseListerner {
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private LiveChatAdopter liveChatAdopter;
    /**
     * Backs the adapter; it is created empty in onViewCreated and filled only through the
     * adapter's add methods.
     */
    private List<RoomModel> roomModelList;
    private RecyclerView.OnScrollListener onScrollListener;
    private EditText message;
    private View sendButton, handRise, scroll_to_bottom;
    private View info;
    /**
     * Read from the arguments in onCreate, so it is set before onViewCreated passes it to connect.
     */
    private String room;
    /**
     * Stays null when the application has no user name, and then addToRecyclerView shows nothing
     * for messages this user sends.
     */
    private UserModel userModel;
    private LiveChatPresenter liveChatPresenter;
    private ProgressBar chatProgress;
    /**
     * Number of the next page to ask the presenter for: 1 for the first load from onSubscribed,
     * then raised by one in loadInitialData for each batch received, so it is 2 after the first
     * batch.
     */
    private Integer page = 1;

    /**
     * Null until loadLiveQuizData runs; the info button, loadResultData and leaveChannel all check
     * it before use.
     */
    private LiveQuizFragement liveQuizFragement;
    private FragmentTransaction fragmentTransaction;

    /**
     * True while a page request from onScrolled is outstanding; loadInitialData clears it, so
     * reaching the top repeatedly cannot start a second request for the same page.
     */
    private boolean mRequestSent = false;
    /**
     * Set by loadDataCompleted; once true, reaching the top never requests another page and no
     * "scroll again" toast is shown.
     */
    private boolean stop = false;
    private LiveChatListener liveChatListener;
    /**
     * dataSent makes the next arrival at the top do nothing but reset it. It is set after a batch
     * arrives and after the send button is pressed, so one more scroll to the top is needed before
     * older messages are requested.
     */
    private boolean dataSent = false, adDisable ;
    private boolean isScroll = true;     //scroll recyclerview to bottom

    public LiveChatFragment(String room, LiveChatListener liveChatListener) {
        Bundle arguments = new Bundle();
        arguments.putString("room", room);
        setArguments(arguments);
        this.liveChatListener = liveChatListener;
    }
    public LiveChatFragment(String room, LiveChatListener liveChatListener, boolean adDisable) {
        Bundle arguments = new Bundle();
        arguments.putString("room", room);
        setArguments(arguments);
        this.liveChatListener = liveChatListener;
        this.adDisable = true;
    }

    /**
     * Used when the system rebuilds the fragment; the room then comes from the saved arguments,
     * and requireArguments in onCreate throws if none were set.
     */
    public LiveChatFragment() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        room = requireArguments().getString("room");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_live_chat, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Clears these two Hawk keys each time the view is built, so values stored by an earlier
        // chat view are not seen here.
        Hawk.delete("liveQuizId");
        Hawk.delete("selected_quiz");
        onScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // canScrollVertically(-1) is false when the list is at its top, so this branch
                // runs whenever the list arrives at or stays at the top.
                if (!recyclerView.canScrollVertically(-1)) {
                     // Example: page is 2 after the first batch and dataSent is true, so the first
                     // arrival at the top only resets dataSent; the next arrival requests page 2
                     // and shows the progress bar.
                     if (!dataSent && !mRequestSent && NetworkUtil.checkNetworkStatus(getActivity()) && !stop) {

                        // Before the first batch page is still 1, which onSubscribed already
                        // requested, so the top of the list triggers nothing then.
                        if (page > 1) {
                            if (liveChatPresenter != null)
                                liveChatPresenter.loadChannelData(page);
                            mRequestSent = true;
                            chatProgress.setVisibility(View.VISIBLE);
                            dataSent = false;
                        }
                    } else {
                         // page above 2 means at least two batches have arrived, so the hint only
                         // appears once older pages have been loaded by scrolling.
                         if (!stop && page > 2){
                             Toast.makeText(getActivity(), "Scroll again to load more chat", Toast.LENGTH_SHORT).show();
                         }
                        dataSent = false;
                    }
                }
                // At the bottom of the list the jump button is hidden and following new items is
                // turned back on.
                if(!recyclerView.canScrollVertically(1))
                {
                    scroll_to_bottom.setVisibility(View.GONE);
                    isScroll = true;
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Dragging by hand shows the jump-to-bottom button and stops automatic following
                // of join and leave notices.
                if(RecyclerView.SCROLL_STATE_DRAGGING == newState)
                {
                    if(scroll_to_bottom.getVisibility()==View.GONE)
                    {
                        scroll_to_bottom.setVisibility(View.VISIBLE);
                        isScroll=false;
                    }
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (layoutManager.findLastCompletelyVisibleItemPosition() == liveChatAdopter.getItemCount() - 1) {
                        // Scrolled to the bottom
                        scroll_to_bottom.setVisibility(View.GONE);
                        isScroll=false;// it will stop auto scroll option
                    }
                }
            }
        };

        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_chat_list);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(onScrollListener);
        roomModelList = new ArrayList<>();
        liveChatAdopter = new LiveChatAdopter(getActivity(), getActivity(), roomModelList);
        recyclerView.setAdapter(liveChatAdopter);
        message = (EditText) view.findViewById(R.id.et_chat);
        info = view.findViewById(R.id.info);
        sendButton = view.findViewById(R.id.iv_send);
        chatProgress = view.findViewById(R.id.chat_progress);
        handRise = view.findViewById(R.id.handRise);
        scroll_to_bottom = view.findViewById(R.id.scroll_to_bottom);
        scroll_to_bottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (liveChatAdopter.getItemCount() > 0) {
                    isScroll=true;
                    // Scrolls to the end of the list, whose size is read at the time of the click.
                    recyclerView.smoothScrollToPosition(liveChatAdopter.getItemCount());
                    scroll_to_bottom.setVisibility(View.GONE);
                }
            }
        });
        info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (liveQuizFragement != null) {
                    liveQuizFragement.show();
                } else {
                    Toast.makeText(getActivity(), "No active quiz!", Toast.LENGTH_SHORT).show();
                }
            }
        });
        handRise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Appends the character from getEmojiByUnicode at the end of the text, whatever
                // the cursor position.
                message.append(getEmojiByUnicode());
            }
        });
        String userName = PathshalaApplication.getInstance().getUserName();
        String profileUrl = PathshalaApplication.getInstance().getProfileUrl();
        String pathshalaUserId = String.valueOf(PathshalaApplication.getInstance().getPathshalaUserId());
        if (userName != null)
            userModel = new UserModel(userName, profileUrl, pathshalaUserId);
        // The presenter is created anew each time the view is built, and connect registers this
        // fragment as the receiver of every callback below.
        liveChatPresenter = new LiveChatUtil();
        liveChatPresenter.connect(getActivity(), room, this);
        message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        message.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count is the number of characters just inserted, so the listener is asked to
                // hide the keyboard whenever text is added but not when text is only deleted.
                if (count > 0 && liveChatListener != null){
                    liveChatListener.hideKeyBoard();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    if (liveChatListener != null)
                        liveChatListener.hideKeyBoard();
                    // This lookup can throw, for example when no view has focus and
                    // getCurrentFocus returns null; the catch then asks only the listener to hide
                    // the keyboard.
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
                } catch (Exception e) {
                    if (liveChatListener != null)
                        liveChatListener.hideKeyBoard();
                }

                recyclerView.smoothScrollToPosition(liveChatAdopter.getItemCount());
                // Makes the next arrival at the top of the list skip loading older pages, since
                // scrolling after sending is not meant as a request for history.
                dataSent = true;
                if (!message.getText().toString().isEmpty()) {
                    // Without a network nothing is sent and the text stays in the field, with no
                    // message to the user.
                    if (NetworkUtil.checkNetworkStatus(getActivity())) {
                        liveChatPresenter.sendMessage(message.getText().toString());
                        // The local copy is added after 500 ms and reads the field at that moment,
                        // so text typed in that half second is added locally too and then cleared.
                        new Handler().postDelayed(() -> {
                            addToRecyclerView(message.getText().toString());
                            message.setText("");
                        }, 500);
                    }
                } else {
                    Toast.makeText(getActivity(), "Please enter message", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Adds a sent message to the list under the current user with the local time formatted as
     * hours, minutes and AM/PM, then scrolls to the end once the list has laid out the new row.
     */
    private void addToRecyclerView(String message) {
        if (userModel != null) {
            Calendar c = Calendar.getInstance();
            SimpleDateFormat df = new SimpleDateFormat("hh:mm a");
            String formattedDate = df.format(c.getTime());
            liveChatAdopter.addToList(new RoomModel(userModel, room, message, formattedDate));
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    recyclerView.smoothScrollToPosition(liveChatAdopter.getItemCount());
                }
            });
        }
    }

    /**
     * Leaves the backend channel; when a quiz fragment exists it also pops the activity's
     * framework fragment back stack.
     */
    public void leaveChannel() {
        if (liveChatPresenter != null)
            liveChatPresenter.leaveChannel();
        if (liveQuizFragement != null) {
            getActivity().getFragmentManager().popBackStack();
        }
    }

    public void joinChannel() {
        if (liveChatPresenter != null)
            liveChatPresenter.joinChannel();
    }

    /**
     * Backend callbacks move their work onto the main thread with runOnUiThread; when the fragment
     * has no activity, getActivity returns null and the catch drops the event.
     */
    @Override
    public void onConnect() {
        try {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (liveChatListener != null) {
                        liveChatListener.onConnectionSuccess();
                    }
                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * Called once the room subscription is confirmed; this asks for the page in page, which is 1
     * on the first subscription.
     */
    @Override
    public void onSubscribed() {
        if (liveChatPresenter != null)
            liveChatPresenter.loadChannelData(page);
    }

    @Override
    public void onUserJoined(String statusMessage, String count) {
        // Guarded like the other callbacks: a detached fragment drops the event, and a count that
        // is not a decimal number skips the count update.
        try {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                liveChatAdopter.addToList(new RoomModel(statusMessage, true));
                recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        if(isScroll) {
                            recyclerView.smoothScrollToPosition(liveChatAdopter.getItemCount());
                        }
                    }
                });
                try {
                    if (liveChatListener != null)
                        liveChatListener.userCount(Long.valueOf(count));
                } catch (NumberFormatException e) {
                }
            }
        });
        } catch (Exception e) {

        }
    }

    /**
     * Same as onUserJoined: the notice goes into the list, the list follows it only while isScroll
     * is true, and a count that is not a decimal number is ignored.
     */
    @Override
    public void onUserLeft(String statusMessage, String count) {
        try {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                liveChatAdopter.addToList(new RoomModel(statusMessage, true));
                recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        if(isScroll) {
                            recyclerView.smoothScrollToPosition(liveChatAdopter.getItemCount());
                        }
                    }
                });
                try {
                    if (liveChatListener != null)
                        liveChatListener.userCount(Long.valueOf(count));
                } catch (NumberFormatException e) {
                }
            }
        });
        } catch (Exception e) {

        }
    }

    @Override
    public void onDisconnect() {
        try {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (liveChatListener != null) {
                        liveChatListener.onChatRoomClosed();
                    }
                }
            });
        } catch (Exception e) {

        }
    }


    /**
     * A timeout is reported to the host as the same connection error as onConnectionError.
     */
    @Override
    public void onConnectionTimeOut() {
        try {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (liveChatListener != null) {
                        liveChatListener.onConnectionError();
                    }
                }
            });
        } catch (Exception e) {

        }
    }

    @Override
    public void onConnectionError() {
        try {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (liveChatListener != null) {
                        liveChatListener.onConnectionError();
                    }
                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * Unlike join and leave notices, a received message decides whether to follow by the jump
     * button's visibility rather than by isScroll, so the list scrolls whenever the button is
     * hidden.
     */
    @Override
    public void onMessageReceived(RoomModel message) {
        try {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    liveChatAdopter.addToList(message);
                    recyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            if(scroll_to_bottom.getVisibility()==View.GONE) {
                                recyclerView.smoothScrollToPosition(liveChatAdopter.getItemCount());
                            }
                        }
                    });
                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * Called for each batch the presenter loads; it advances page for the next request, marks the
     * next arrival at the top as handled, clears mRequestSent and hides the progress bar.
     */
    @Override
    public void loadInitialData(List<RoomModel> roomModelList) {
        try {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    page = page + 1;
                    dataSent = true;
                    int itemCount = liveChatAdopter.getItemCount();
                    liveChatAdopter.addAllList(roomModelList);
                    recyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            if(isScroll) {
                                // Moves to the top of the list, and only while automatic following
                                // is on.
                                recyclerView.smoothScrollToPosition(0);
                            }
                        }
                    });
                    mRequestSent = false;
                    chatProgress.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * Builds a String from a single code point with Character.toChars, which returns one char for
     * code points up to 0xFFFF and a surrogate pair above that.
     */
    public String getEmojiByUnicode() {
        int unicode = 0x270b;
        return new String(Character.toChars(unicode));
    }


    @Override
    public void loadDataCompleted() {
        stop = true;
        chatProgress.setVisibility(View.GONE);
    }

    @Override
    public void loadLiveQuizData(GoLiveResponse goLiveResponse) {
        try {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    liveQuizFragement = new LiveQuizFragement(getContext(), new ResponseListener() {
                        @Override
                        public void onResponse(Object response) {
                            // The quiz fragment reports through this listener; a Boolean true
                            // response stops it, and any other response is ignored.
                            if (response instanceof Boolean) {
                                if ((boolean) response)
                                    liveQuizFragement.stop();
                            }
                        }
                    }, true, goLiveResponse);
                    fragmentTransaction = getChildFragmentManager().beginTransaction();
                    fragmentTransaction.isAddToBackStackAllowed();
                    fragmentTransaction.replace(R.id.quiz_fragment, liveQuizFragement).commit();
                }
            });
        } catch (Exception e) {

        }
    }

    @Override
    public void loadResultData(GoLiveResponse goLiveResponse) {
        try {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (liveQuizFragement != null) {
                        liveQuizFragement.setResult(goLiveResponse);
                    }

                }
            });
        } catch (Exception e) {

        }
    }
}
