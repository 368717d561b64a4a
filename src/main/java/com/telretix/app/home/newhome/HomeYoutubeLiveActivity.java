/*
 * Plays a YouTube video whose id and title come from the launching intent. A button switches
 * fullscreen and forces the screen orientation, and an optional live chat panel sits below. The
 * player view follows the activity lifecycle and loads the video once it is ready.
 * isAvailabeForChat runs last in onCreate: when a videoId is present it creates and attaches a
 * LiveChatFragment and shows the join button, otherwise it hides that button. The join button then
 * toggles between joining and leaving the chat channel. The LiveChatListener callbacks either log
 * or do nothing.
 */
package com.telretix.app.home.newhome;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.telretix.app.R;
import com.telretix.app.databinding.ActivityHomeYoutubeLiveBinding;
import com.telretix.app.liveChat.Fragment.LiveChatFragment;
import com.telretix.app.liveChat.Interface.LiveChatListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

public class HomeYoutubeLiveActivity extends AppCompatActivity implements LiveChatListener {
    ActivityHomeYoutubeLiveBinding binding;
    String videoId;
    LiveChatFragment liveChatFragment;
    boolean fullscreen=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityHomeYoutubeLiveBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // These keys must match the extras HomeLiveClassAdapter puts when it starts this activity.
        // Either value is null if the extra is absent.
        videoId=getIntent().getStringExtra("videoId");
        String title=getIntent().getStringExtra("title");

        // Registering the player view as an observer lets it react to the activity's lifecycle
        // events.
        getLifecycle().addObserver(binding.youtubePlayerView);

        binding.youtubePlayerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(@NonNull YouTubePlayer youTubePlayer) {
                // videoId is read when the player becomes ready, and playback starts at 0 seconds.
                youTubePlayer.loadVideo(videoId,0f);
            }
        });

        binding.title.setText(title);

        binding.fullScreenBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The choice rests on the current orientation, not on any stored flag. Portrait
                // enters fullscreen and forces landscape; any other orientation exits fullscreen
                // and forces portrait.
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    binding.youtubePlayerView.enterFullScreen();
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else {
                    binding.youtubePlayerView.exitFullScreen();
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            }
        });

        binding.getRoot().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Returning false leaves every key event unhandled, so normal handling such as
                // Back still runs.
                return false;
            }
        });

        binding.btnJoinChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The container's visibility is the chat state. Visible means leave the channel
                // and hide it; hidden means join and show it. Without a fragment the tap does
                // nothing.
                if (binding.chatContainer.getVisibility()==View.VISIBLE)  {
                    if(liveChatFragment!=null)  {
                        liveChatFragment.leaveChannel();
                        binding.btnJoinChat.setText("Live Chat");
                        binding.chatContainer.setVisibility(View.GONE);
                    }
                }else   {
                    if(liveChatFragment!=null)  {
                        liveChatFragment.joinChannel();
                        binding.btnJoinChat.setText("Close");
                        binding.chatContainer.setVisibility(View.VISIBLE);
                    }
                }

            }
        });

        isAvailabeForChat();
    }

    /**
     * When videoId is present, it creates the chat fragment, attaches it, shows the join button
     * and keeps the container hidden until the user taps. When absent, it hides the button. It
     * returns false only if an exception is thrown during this setup, true otherwise.
     */
    private boolean isAvailabeForChat() {
        boolean flag = true;

        try {
            if(videoId==null) {
                if (videoId != null) {
                    liveChatFragment=new LiveChatFragment(videoId,HomeYoutubeLiveActivity.this);
                    addLiveChatFragment(liveChatFragment);
                    binding.btnJoinChat.setText(getString(R.string.join_chat));
                    binding.chatContainer.setVisibility(View.GONE);
                    binding.btnJoinChat.setVisibility(View.VISIBLE);
                } else {
                    binding.btnJoinChat.setVisibility(View.GONE);
                    binding.btnJoinChat.setText(getString(R.string.join_chat));
                    binding.chatContainer.setVisibility(View.GONE);
                }
            }else   {
                if(videoId!=null)   {
                    liveChatFragment=new LiveChatFragment(videoId,HomeYoutubeLiveActivity.this);
                    addLiveChatFragment(liveChatFragment);
                    binding.btnJoinChat.setText(getString(R.string.join_chat));
                    binding.chatContainer.setVisibility(View.GONE);
                    binding.btnJoinChat.setVisibility(View.VISIBLE);
                }else   {
                    binding.btnJoinChat.setVisibility(View.GONE);
                    binding.btnJoinChat.setText(getString(R.string.join_chat));
                    binding.chatContainer.setVisibility(View.GONE);
                }
            }
        }catch(Exception e)  {
            flag = false;
        }
        return flag;
    }


    private void addLiveChatFragment(LiveChatFragment fragment)  {
        try {

            // The replace is committed asynchronously into chatContainer. If it throws, the error
            // is only logged, and liveChatFragment stays assigned even though the fragment was not
            // attached.
            getSupportFragmentManager().beginTransaction().replace(R.id.chatContainer, fragment).commit();

        } catch (Exception e) {
            Log.d("error", "AddFragment: " + e);
        }
    }



    @Override
    public void onConnectionError() {
        // All listener callbacks log under the "chaterror" tag and change no state.
        Log.e("chaterror", "onConnectionError");
    }

    @Override
    public void showKeyBoard() {

    }

    @Override
    public void hideKeyBoard() {

    }

    @Override
    public void onChatRoomClosed() {
        Log.e("chaterror", "onChatRoomClosed");
    }

    @Override
    public void onConnectionSuccess() {
        Log.e("chaterror", "onConnectionSuccess");
    }

    @Override
    public void userCount(Long userCount) {
        Log.e("chaterror", "onConnectionSuccess");
    }
}
