/*
 * Connects to a Pusher channel named "live." plus the room and relays its chat, join, leave and
 * live quiz events to a LiveChatResponseListerner. Outgoing messages and channel events go out as
 * REST calls built by CommunicationManager. connect must run first, because it sets the room,
 * context, listener, user model and communication manager that every other method and event
 * listener reads. Event payloads are JSON that Gson turns into models, and messages whose sender
 * id matches the current user are dropped. loadChannelData pages in older messages, and
 * leaveChannel and joinChannel each pair a REST event with closing or reopening the socket.
 */
package com.telretix.app.liveChat.Util;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.liveChat.Interface.LiveChatPresenter;
import com.telretix.app.liveChat.Interface.LiveChatResponseListerner;
import com.telretix.app.liveChat.Interface.LoadInitialResponse;
import com.telretix.app.liveChat.Interface.RoomModelResponse;
import com.telretix.app.liveChat.Model.GoLiveBaseResponse;
import com.telretix.app.liveChat.Model.GoLiveResponse;
import com.telretix.app.liveChat.Model.JoinChannelModel;
import com.telretix.app.liveChat.Model.RoomModel;
import com.telretix.app.liveChat.Model.UserModel;
import com.telretix.app.network.BackendHost;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.utils.NetworkUtil;
import com.orhanobut.hawk.Hawk;
import com.pusher.client.Pusher;
import com.pusher.client.PusherOptions;
import com.pusher.client.channel.Channel;
import com.pusher.client.channel.ChannelEventListener;
import com.pusher.client.channel.PusherEvent;
import com.pusher.client.channel.SubscriptionEventListener;
import com.pusher.client.connection.ConnectionEventListener;
import com.pusher.client.connection.ConnectionState;
import com.pusher.client.connection.ConnectionStateChange;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LiveChatUtil implements LiveChatPresenter {

    private static final String TAG = "LiveChatUtil";
    private LiveChatResponseListerner liveChatResponseListerner;
    private Context context;
    /**
     * The full channel name with the "live." prefix, set by connect; the same string is used to
     * subscribe and is passed to each REST call.
     */
    private String room;
    /**
     * Created in connect; leaveChannel disconnects it and joinChannel reconnects it, and both skip
     * that step while it is null.
     */
    private Pusher pusher;
    /**
     * The current user, built in connect from the application's name, profile URL and user id;
     * sent with every REST call and compared with message senders.
     */
    private UserModel userModel;
    private Channel channel;
    private CommunicationManager communicationManager;

    // A quiz is shown unless it is already marked as started or ended
    private boolean checkCondition(GoLiveResponse goLiveResponse) {
        // Reads the "liveQuizId" entry from Hawk, a HashMap from quiz id text to a status string,
        // and looks it up with this quiz's id. The comparison ignores case, and a missing entry
        // gives null, which counts as neither status. Example: a stored map of {"12": "ended"}
        // gives false for quiz 12 and true for quiz 13.
        return Hawk.get("liveQuizId") == null || (!"started".equalsIgnoreCase((String) ((HashMap) Hawk.get("liveQuizId")).get(String.valueOf(goLiveResponse.getId())))
                && !"ended".equalsIgnoreCase((String) ((HashMap) Hawk.get("liveQuizId")).get(String.valueOf(goLiveResponse.getId()))));
    }

    /**
     * Handles "NewMessage": the payload's user field is itself JSON text and is parsed a second
     * time into a UserModel. A message whose sender id equals the local user's id is skipped, so
     * the listener only gets other people's messages. The RoomModel takes its channel name from
     * the event.
     */
    private SubscriptionEventListener newMessageSubscriptionEventListener = event -> {
        JoinChannelModel joinChannelModel = stringToJoinChannelModel(event.getData());
        if (joinChannelModel.getUser() != null) {
            UserModel user = stringToUserModel(joinChannelModel.getUser());
            if (!user.getId().equals(userModel.getId())) {
                liveChatResponseListerner.onMessageReceived(new RoomModel(user, event.getChannelName(), joinChannelModel.getMessage(), joinChannelModel.getPublished())
                );
            }
        }
    };
    /**
     * Handles "LeaveChannel": the notice text is the user's name, a space and the payload message,
     * for example name "guest" and message "left" give "guest left". It is passed on only when
     * both the name and the count are present.
     */
    private SubscriptionEventListener leaveChannelSubscriptionEventListener = event -> {
        try {
            JoinChannelModel joinChannelModel = stringToJoinChannelModel(event.getData());
            if (joinChannelModel.getUser() != null) {
                UserModel user = stringToUserModel(joinChannelModel.getUser());
                if (user.getName() != null && joinChannelModel.getCount() != null) {
                    liveChatResponseListerner.onUserLeft(
                            user.getName() + " " + joinChannelModel.getMessage(), joinChannelModel.getCount());
                }
            }
        } catch (Exception e) {
            Log.d(TAG, "error: " + e.getMessage());
        }
    };
    /**
     * Handles "JoinChannel" in the same way as the leave listener, building "name message" and
     * passing the count text unchanged to onUserJoined.
     */
    private SubscriptionEventListener joinChannelSubscriptionEventListener = event -> {
        try {
            JoinChannelModel joinChannelModel = stringToJoinChannelModel(event.getData());
            if (joinChannelModel.getUser() != null) {
                UserModel user = stringToUserModel(joinChannelModel.getUser());
                if (user.getName() != null && joinChannelModel.getCount() != null) {
                    liveChatResponseListerner.onUserJoined(user.getName() + " " + joinChannelModel.getMessage(), joinChannelModel.getCount());
                }

            }
        } catch (Exception e) {
            Log.d(TAG, "error: " + e.getMessage());
        }

    };
    /**
     * Handles "LiveQuizEvent", whose payload is an envelope holding an event name and a body that
     * is again JSON text. A "go_live" body is shown only if checkCondition allows it, while a
     * "result" body is always delivered. Any other event name is ignored, and a null event name or
     * bad JSON ends in the catch and is only logged.
     */
    private SubscriptionEventListener liveQuizSubscriptionEventListener = event -> {
        try {
            event.getData();
            GoLiveBaseResponse goLiveBaseResponse = stringToGoLiveBaseModel(event.getData());
            if (goLiveBaseResponse.getEvent().equalsIgnoreCase("go_live")) {
                GoLiveResponse goLiveResponse = stringToGoLiveModel(goLiveBaseResponse.getBody());
                if (checkCondition(goLiveResponse)) {
                    liveChatResponseListerner.loadLiveQuizData(goLiveResponse);
                }

            } else if (goLiveBaseResponse.getEvent().equalsIgnoreCase("result")) {
                GoLiveResponse goLiveResponse = stringToGoLiveModel(goLiveBaseResponse.getBody());
                liveChatResponseListerner.loadResultData(goLiveResponse);
            }
        } catch (Exception e) {
            Log.d(TAG, "error: " + e.getMessage());
        }
    };

    /**
     * Each of these helpers builds a new Gson and maps the text straight onto the model class.
     */
    private JoinChannelModel stringToJoinChannelModel(String data) {
        Gson gson = new Gson();
        //Convert to model class
        return gson.fromJson(data, JoinChannelModel.class);
    }

    private GoLiveBaseResponse stringToGoLiveBaseModel(String data) {
        Gson gson = new Gson();
        //Convert to model class
        return gson.fromJson(data, GoLiveBaseResponse.class);
    }

    private GoLiveResponse stringToGoLiveModel(String data) {
        Gson gson = new Gson();
        //Convert to model class
        return gson.fromJson(data, GoLiveResponse.class);
    }

    private UserModel stringToUserModel(String data) {
        Gson gson = new Gson();
        //Convert to model class
        return gson.fromJson(data, UserModel.class);
    }

    /**
     * Parses the input as a JSON string value, removing one level of quoting; loadChannelData uses
     * it to unwrap a user field that arrives as encoded JSON text before parsing it into a
     * UserModel.
     */
    private String stringToUserStringModel(String data) {
        Gson gson = new Gson();
        //Convert to model class
        return gson.fromJson(data, String.class);
    }

    @Override
    public void sendMessage(String message) {
        Call call = CommunicationManager.getInstance().liveChatApiCall(room, userModel, message, "NewMessage");
        if (NetworkUtil.checkNetworkStatus(context) && call != null) {
            call.enqueue(new Callback() {
                @Override
                public void onResponse(Call call, Response response) {
                    Log.d(TAG, "onResponse: " + response.body());
                }

                @Override
                public void onFailure(Call call, Throwable t) {
                    Log.d(TAG, "onResponse: " + t.getMessage());
                }
            });
        }


    }

    @Override
    public void leaveChannel() {
        Call call = CommunicationManager.getInstance().liveChatEventApiCall(room, userModel, "LeaveChannel");
        if (NetworkUtil.checkNetworkStatus(context) && call != null) {
            call.enqueue(new Callback() {
                @Override
                public void onResponse(Call call, Response response) {
                    Log.d(TAG, "onResponse: " + response.body());
                }

                @Override
                public void onFailure(Call call, Throwable t) {
                    Log.d(TAG, "onResponse: " + t.getMessage());
                }
            });
        }
        // The socket is closed whether or not the leave request is sent or succeeds.
        if (pusher != null) {
            pusher.disconnect();
        }
    }

    @Override
    public void joinChannel() {
        if (pusher != null) {
            pusher.connect();
        }

        Call call = CommunicationManager.getInstance().liveChatEventApiCall(room, userModel, "JoinChannel");
        if (NetworkUtil.checkNetworkStatus(context) && call != null) {
            call.enqueue(new Callback() {
                @Override
                public void onResponse(Call call, Response response) {
                    Log.d(TAG, "onResponse: " + response.body());
                }

                @Override
                public void onFailure(Call call, Throwable t) {
                    Log.d(TAG, "onResponse: " + t.getMessage());
                }
            });
        }
    }

    /**
     * On a successful subscription the listener gets onSubscribed; onEvent only prints the data,
     * because chat and quiz events go to the listeners bound by name in connect.
     */
    private ChannelEventListener channelEventListener = new ChannelEventListener() {
        @Override
        public void onSubscriptionSucceeded(String channelName) {
            System.out.println(channelName);
            liveChatResponseListerner.onSubscribed();
        }

        @Override
        public void onEvent(PusherEvent pusherEvent) {
            System.out.println(pusherEvent.getData());
        }
    };
    /**
     * Only the CONNECTED state reaches the listener, as onConnect; every other state change is
     * just printed and logged.
     */
    private ConnectionEventListener connectionEventListener = new ConnectionEventListener() {
        @Override
        public void onConnectionStateChange(ConnectionStateChange change) {
            if (change.getCurrentState() == ConnectionState.CONNECTED) {
                liveChatResponseListerner.onConnect();
            }

            System.out.println("State changed to " + change.getCurrentState() + " from " + change.getPreviousState());
            Log.d(TAG, "onConnectionStateChange: " + "State changed to " + change.getCurrentState() + " from " + change.getPreviousState());
        }

        @Override
        public void onError(String message, String code, Exception e) {
            // Every connection error is reported to the listener before its code and message are
            // logged.
            liveChatResponseListerner.onConnectionError();

            System.out.println("There was a problem connecting!");
            Log.d(TAG, "onError: " + "There was a problem connecting!" + code);
            Log.d(TAG, "onError: " + "There was a problem connecting!" + message);
        }
    };


    @Override
    public void loadChannelData(Integer id) {

        Call<LoadInitialResponse> fetchData = communicationManager.liveChatLoadApiCall(room, id);
        if (NetworkUtil.checkNetworkStatus(context) && fetchData != null) {
            fetchData.enqueue(new Callback<LoadInitialResponse>() {
                @Override
                public void onResponse(Call<LoadInitialResponse> call, Response<LoadInitialResponse> response) {

                    if (response.code() == 200) {
                        LoadInitialResponse loadInitialResponse = response.body();

                        if (loadInitialResponse.getLoadPageResponse() != null) {


                            List<RoomModelResponse> roomModelResponseList = loadInitialResponse.getLoadPageResponse().getData();
                            // A missing next-page URL marks the last page, and loadDataCompleted
                            // fires before this page's messages are delivered.
                            if (loadInitialResponse.getLoadPageResponse().getNextPageUrl() == null) {
                                liveChatResponseListerner.loadDataCompleted();
                            }
                            List<RoomModel> roomModels = new ArrayList<>();
                            if (roomModelResponseList.size() > 0) {
                                for (RoomModelResponse roomModelResponse : roomModelResponseList) {
                                    // Entries without a user are skipped; the user arrives as
                                    // encoded JSON text, so it is unwrapped and then parsed.
                                    if (roomModelResponse.getUser() != null) {
                                        UserModel user = stringToUserModel(stringToUserStringModel(roomModelResponse.getUser()));
                                        roomModels.add(new RoomModel(user, roomModelResponse.getChannel(), roomModelResponse.getMessage(), roomModelResponse.getPublished()));
                                    }
                                }
                            }

                            // Reverses the page order, so a page returned as A, B, C is handed
                            // over as C, B, A; an empty result never reaches loadInitialData.
                            Collections.reverse(roomModels);
                            if (roomModels.size() > 0) {
                                liveChatResponseListerner.loadInitialData(roomModels);
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<LoadInitialResponse> call, Throwable t) {

                    Log.d(TAG, "onFailure: " + t.getMessage());
                    // On a network failure, loading is also marked complete, so the listener is
                    // told that no more data is coming.
                    liveChatResponseListerner.loadDataCompleted();
                }
            });
        }
    }

    @Override
    public void connect(Context mContext, String room, LiveChatResponseListerner liveChatResponseListerner) {
        this.room = "live." + room;
        this.context = mContext;
        this.liveChatResponseListerner = liveChatResponseListerner;
        this.communicationManager = CommunicationManager.getInstance();

        // The socket uses TLS on a fixed host, with its port read from a string resource through
        // Integer.valueOf, so a non-numeric value throws here. The options then pass through
        // BackendHost.socket.
        PusherOptions options = BackendHost.socket(new PusherOptions()
                .setUseTLS(true)
                .setHost("socket.chat-host.example")
                .setWssPort(Integer.valueOf(mContext.getString(R.string.socket_port_number))));
        //Create initial UserModel
        String userName = PathshalaApplication.getInstance().getUserName();
        String userUri = PathshalaApplication.getInstance().getProfileUrl();
        String userId = String.valueOf(PathshalaApplication.getInstance().getPathshalaUserId());
        userModel = new UserModel(userName, userUri, userId);

        pusher = new Pusher(mContext.getString(R.string.pusher_apikey), options);

        // ConnectionState.ALL routes every state change to connectionEventListener. The
        // subscription and the four bindings are made straight after this call.
        pusher.connect(connectionEventListener, ConnectionState.ALL);
        channel = pusher.subscribe(this.room, channelEventListener);
        // These event names match the ones sent by sendMessage, leaveChannel and joinChannel, and
        // "LiveQuizEvent" carries the quiz envelope.
        channel.bind("NewMessage", newMessageSubscriptionEventListener);
        channel.bind("LeaveChannel", leaveChannelSubscriptionEventListener);
        channel.bind("JoinChannel", joinChannelSubscriptionEventListener);
        channel.bind("LiveQuizEvent", liveQuizSubscriptionEventListener);

    }
}
