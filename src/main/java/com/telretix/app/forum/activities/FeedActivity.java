/*
 * Runs the forum screen. It shows a pager with five tabs (Feed, Groups, My Post, Bookmark,
 * Connect) behind a terms-of-use gate, along with a profile header, a notification badge and a
 * full-screen image zoom. onCreate looks up the views and reads the stored acceptance flag, then
 * either builds the tabs at once through init_community_action or asks the server through
 * get_accept_terms_condition; when the user accepts the terms shown in TermsConditionFragment,
 * onAcceptClicked builds the tabs. setupViewPager copies the post_id and group_id intent extras
 * into fields that later steer the Groups tab listener and the back button. The tab fragments call
 * back into this activity through refresh, onImageTap and the dynamic-link listener methods.
 */
package com.telretix.app.forum.activities;

import com.telretix.app.dynamicLink.DynamicLinkListener;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;
import com.telretix.app.R;
import com.telretix.app.account.model.user.FollowBaseResponse;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.forum.Groups.GroupFragment;
import com.telretix.app.forum.TermsCondition.TermsConditionStatusModel;
import com.telretix.app.forum.fragments.BookMarkFragment;
import com.telretix.app.forum.fragments.FeedTabFragment;
import com.telretix.app.forum.fragments.FollowTabFragment;
import com.telretix.app.forum.fragments.MyPostTabFragment;
import com.telretix.app.forum.fragments.TermsConditionFragment;
import com.telretix.app.forum.model.RefreshListerner;
import com.telretix.app.home.activity.HomeActivity;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.notification.NotificationActivity;
import com.telretix.app.notification.NotificationFirebaseUtil;
import com.telretix.app.preference.TelreTixPreferences;
import com.telretix.app.response.chat.User;
import com.telretix.app.ui.activity.BaseActivity;
import com.telretix.app.ui.activity.SplashActivity;
import com.telretix.app.utils.DesignMethod;
import com.telretix.app.utils.ImageChooser_Crop;
import com.telretix.app.utils.ImageUtil;
import com.telretix.app.utils.NetworkUtil;
import com.telretix.app.utils.PermissionUtil;
import com.telretix.app.utils.ShowCaseViewUtil;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;

public class FeedActivity extends BaseActivity implements TermsConditionFragment.onTermsConditionInterface, RefreshListerner, DynamicLinkListener {
    /**
     * Comes from the "is_group" extra and makes the first build open the Groups tab. The tab
     * listener clears it on the next tab selection, so from then on picking Groups launches
     * GroupListActivity.
     */
    private boolean isOpenGroupTab;
    private TextView notificationBadge;
    private ViewPager viewPager;
    private ParticipantsPagerAdapter adapter;
    private static final int PICK_IMAGE_REQ = 100;
    public ImageChooser_Crop imageChooser_crop;
    private Toolbar feedToolBar;
    private FrameLayout fragemt_tc_container;
    /**
     * Filled from the "post_id" extra in setupViewPager and set back to null once the Feed tab
     * takes it. It therefore stays non-null only when a group_id came with it, which onBackPressed
     * checks.
     */
    private String postId;
    private TabLayout tabLayout;
    /**
     * Acceptance flag read from preferences; the value 1 means the forum terms were accepted on an
     * earlier visit.
     */
    private Integer isTcAccepted;
    private String groupId;
    private GroupFragment groupFragment;
    private FeedTabFragment feedTabFragment;
    private TelreTixPreferences pathshalaPreferences;
    private MyPostTabFragment myPostTabFragment;
    private BookMarkFragment bookMarkFragment;
    private FollowTabFragment followTabFragment;
    private ImageView zoomImageExpand;
    private ImageView thumbView;
    /**
     * Set by onImageTap and cleared by onBackPressed, so that the first back press closes the
     * zoomed image.
     */
    private boolean isExpandedImageVisible = false;
    private View container;
    @SuppressLint("CheckResult")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isOpenGroupTab = getIntent().getBooleanExtra("is_group",false);
        NotificationFirebaseUtil.callNotificationRead(this);
        updateNavHeaderView();
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        viewPager = (ViewPager) findViewById(R.id.pager);
        DesignMethod.setTabLayout(this,tabLayout, viewPager);
        imageChooser_crop = new ImageChooser_Crop(this);
        // Hides the cart text, search view and shared toolbar from the base layout; the forum's
        // own toolbar is shown only once the tabs are built.
        findViewById(R.id.cartText).setVisibility(View.GONE);
        SearchView searchView = (SearchView)findViewById(R.id.searchView);
        fragemt_tc_container = (FrameLayout)findViewById(R.id.fragemt_tc_container);
        searchView.setVisibility(View.GONE);
        Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar);
        toolbar.setVisibility(View.GONE);
        feedToolBar = (Toolbar) findViewById(R.id.FeedToolbar);
        TextView profileName = (TextView)findViewById(R.id.profileName);
        profileName.setVisibility(View.VISIBLE);
        zoomImageExpand = (ImageView) findViewById(R.id.expanded);
        container = findViewById(R.id.cl_container);
        pathshalaPreferences = new TelreTixPreferences(this);
        profileName.setText(pathshalaPreferences.getString("name"));
        ImageView profilePic = (ImageView)findViewById(R.id.profile_pic);
        isTcAccepted = pathshalaPreferences.getInt("TC_ACCEPTED");
        // Uses the default profile drawable both as placeholder and on error, so an empty or
        // broken avatar value still shows a picture.
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.ic_profile_default);
        options.error(R.drawable.ic_profile_default);
        options.dontAnimate();
        Glide.with(this).setDefaultRequestOptions(options)
                .load("https://storage.example/prod/images/profiles/"+
                        pathshalaPreferences.getString("avatar")).into(profilePic);
        // The tabs open at once when the forum terms were accepted before; otherwise the server
        // is asked first and may show the terms (onAcceptClicked then opens the tabs).
        if (isTcAccepted == 1) {
            init_community_action();
        } else {
            get_accept_terms_condition();
        }
        // The follower count is fetched whether or not the terms are accepted, but only while a
        // network connection is reported.
        if(NetworkUtil.checkNetworkStatus(this)) {
            getUserDetails();
        }
    }
    /**
     * Fills the header's follower count. A count of 12 shows "12 followers" and a count of 0 shows
     * "New". A non-200 reply, a null body or a missing count leaves the view untouched, and a
     * failed call is ignored.
     */
    private void getUserDetails() {
        Call<FollowBaseResponse> myFollowerCall = CommunicationManager.getInstance().getMyDetails();
        if(myFollowerCall != null){
            myFollowerCall.enqueue(new Callback<FollowBaseResponse>() {
                @Override
                public void onResponse(Call<FollowBaseResponse> call, Response<FollowBaseResponse> response) {
                    if(response.code() == 200) {
                        FollowBaseResponse baseResponse = response.body();
                        if(baseResponse != null){
                            User user = baseResponse.getResponse();
                            if(user != null && user.getFollowersCount() != null){
                                TextView followers = (TextView) findViewById(R.id.followers_count);
                                followers.setVisibility(View.VISIBLE);
                                if(user.getFollowersCount() > 0){
                                    followers.setText(user.getFollowersCount()+" followers");
                                }else {
                                    followers.setText("New");
                                }
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<FollowBaseResponse> call, Throwable t) {

                }
            });
        }
    }

    /**
     * The badge exists only after init_community_action has run, so this refresh applies once the
     * tabs are built, for example when the user comes back from NotificationActivity.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if(notificationBadge != null){
            setNotiCount(notificationBadge);
        }
    }

    /**
     * Builds the forum UI and may run only after the terms are accepted. It shows the tabs and
     * toolbar, wires the notification button, creates the pager and attaches the first-run
     * showcase tour to the tabs.
     */
    private void init_community_action() {
        tabLayout.setVisibility(View.VISIBLE);
        feedToolBar.setVisibility(View.VISIBLE);
        notificationBadge = (TextView) findViewById(R.id.feedNotificationBadge);
        setNotiCount(notificationBadge);
        ConstraintLayout view = (ConstraintLayout) findViewById(R.id.feedNotification);
        view.setVisibility(View.VISIBLE);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(FeedActivity.this, NotificationActivity.class));
            }
        });
        // The id string keys the showcase library's record of whether this tour has already been
        // shown on the device.
        MaterialShowcaseSequence sequence = new MaterialShowcaseSequence(this, "FEED_ID_1");
        sequence.setOnItemDismissedListener(new MaterialShowcaseSequence.OnSequenceItemDismissedListener() {
            @Override
            public void onDismiss(MaterialShowcaseView itemView, int position) {
            }
        });
        // The TabLayout is linked before the adapter exists; it creates its tabs from the
        // adapter's page titles once setupViewPager attaches the adapter.
        tabLayout.setupWithViewPager(viewPager);
        setupViewPager(viewPager,sequence);
        if(isOpenGroupTab) {
            viewPager.setCurrentItem(1, true);
        }
        // groupId is set inside setupViewPager from the intent, so a link to a specific group also
        // lands on the Groups tab.
        if(groupId != null){
            viewPager.setCurrentItem(1, true);
        }
        ShowCaseViewUtil showCaseViewUtil =new ShowCaseViewUtil();
        sequence.setConfig(showCaseViewUtil.addConfig());
        // The tour steps point at tab views by index 0 to 4 inside the tab strip, so they rely on
        // the order in which setupViewPager adds the five fragments. The sequence object was
        // already handed to the Feed fragment before these steps were added.
        sequence.addSequenceItem(showCaseViewUtil.createRectangularShowCaseView(this,"Shows the new feeds based on the selected category",((ViewGroup) tabLayout.getChildAt(0)).getChildAt(0),"OK"));
        sequence.addSequenceItem(showCaseViewUtil.createRectangularShowCaseView(this,"This is where you can see your group posts",((ViewGroup) tabLayout.getChildAt(0)).getChildAt(1),"OK"));
        sequence.addSequenceItem(showCaseViewUtil.createRectangularShowCaseView(this,"This is where you can see your posts",((ViewGroup) tabLayout.getChildAt(0)).getChildAt(2),"OK"));
        sequence.addSequenceItem(showCaseViewUtil.createRectangularShowCaseView(this,"This is where you can see your bookmarked posts",((ViewGroup) tabLayout.getChildAt(0)).getChildAt(3),"OK"));
        sequence.addSequenceItem(showCaseViewUtil.createRectangularShowCaseView(this,"This is where you can find your friends to connect and get their latest posts",((ViewGroup) tabLayout.getChildAt(0)).getChildAt(4),"OK"));
    }

    /**
     * Reads the count stored with Hawk, defaulting to "0". A value such as "3" shows the badge
     * with "3"; "0" or an empty string hides it.
     */
    private void setNotiCount(TextView notificationBadge) {
        String noticationCount = Hawk.get("notificationCount","0");
        Log.d("badge", "onCreate: "+noticationCount);
        if(!noticationCount.equals("0") && !noticationCount.isEmpty()){
            notificationBadge.setVisibility(View.VISIBLE);
            notificationBadge.setText(noticationCount);
        }else{
            notificationBadge.setVisibility(View.GONE);
        }
    }

    @Override
    public int getContentViewId() {
        PathshalaApplication.getInstance().isUserLoggedIn();
        return R.layout.activity_feed;
    }

    @Override
    public void onBackPressed() {
        // Closes any progress dialog still open, such as the one shown while the terms status is
        // requested.
        PathshalaApplication.getInstance().dismissProgressDialog();
        // An expanded image is closed first without leaving the screen
        if(isExpandedImageVisible && thumbView != null){
            isExpandedImageVisible = false;
            ImageUtil.zoomOut(thumbView,zoomImageExpand);
            return;
        }
        // When the screen was opened for a specific post, either from the intent or from a post id
        // recorded by SplashActivity, back goes to HomeActivity instead of just closing this
        // screen.
        if(postId != null || SplashActivity.getPost_id() != null){
            startActivity(new Intent(this,HomeActivity.class));
        }
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The image picker opens only when the permission utility returns null for this result.
        // The picked image comes back under PICK_IMAGE_REQ through onActivityResult, which passes
        // it to the Groups fragment.
        if(PermissionUtil.checkPermissionResult(requestCode,permissions,grantResults) == null) {
            Intent intent = imageChooser_crop.getPickImageChooserIntent();
            if (intent != null) {
                startActivityForResult(intent, PICK_IMAGE_REQ);
            }
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            // The toolbar's Up button only finishes the screen; it skips the HomeActivity and zoom
            // handling done in onBackPressed.
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * Asks the server whether the forum terms still need accepting. Without a network connection
     * nothing happens and the tabs stay hidden. The progress dialog shown here is dismissed in
     * both callbacks.
     */
    private void get_accept_terms_condition() {
        if (NetworkUtil.checkNetworkStatus(this)) {
            PathshalaApplication.getInstance().showProgressDialog(this);
            Call<TermsConditionStatusModel> termsConditionCall = CommunicationManager.getInstance().getTermsConditionAccept();
            if (NetworkUtil.checkNetworkStatus(this) && termsConditionCall != null) {
                termsConditionCall.enqueue(new Callback<TermsConditionStatusModel>() {
                    @Override
                    public void onResponse(Call<TermsConditionStatusModel> call, Response<TermsConditionStatusModel> response) {
                        PathshalaApplication.getInstance().dismissProgressDialog();
                        TermsConditionStatusModel termsConditionStatusModel = response.body();
                        // A reply counts only when its status is "success". Any other status, or a
                        // null body, leaves the tabs unbuilt.
                        if (termsConditionStatusModel != null && termsConditionStatusModel.getStaus().equals("success")) {
                            // A non-null msg is treated as the terms URL and passed to
                            // TermsConditionFragment in the overlay container, with the tabs
                            // hidden until onAcceptClicked. A null msg means nothing is left to
                            // accept.
                            if(termsConditionStatusModel.getResponse().getMsg() != null){
                                tabLayout.setVisibility(View.GONE);
                                feedToolBar.setVisibility(View.GONE);
                                Fragment fragment = new TermsConditionFragment();
                                Bundle bundle = new Bundle();
                                bundle.putString("terms_url",termsConditionStatusModel.getResponse().getMsg());
                                fragment.setArguments(bundle);
                                getSupportFragmentManager().beginTransaction().replace(R.id.fragemt_tc_container, fragment).addToBackStack("termscondition").commit();
                            }else{
                                // Storing 1 lets later launches skip this request and build the
                                // tabs straight from onCreate.
                                pathshalaPreferences.addOrUpdateInt("TC_ACCEPTED",1);
                                fragemt_tc_container.setVisibility(View.GONE);
                                init_community_action();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call call, Throwable t) {
                        PathshalaApplication.getInstance().dismissProgressDialog();
                        Log.d("response", "onFailure: " + t.getMessage());
                    }
                });
            }
        }
    }

    /**
     * Keeps the fragments and their tab titles in two index-aligned lists. addFragment appends to
     * both lists together, so position N in getItem and getPageTitle always refers to the same
     * page. With this behaviour flag, only the visible page is resumed and the others stay at most
     * started.
     */
    static class ParticipantsPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> pagerFragmentList = new ArrayList<>();
        private final List<String> pagerFragmentTitleList = new ArrayList<>();

        public ParticipantsPagerAdapter(FragmentManager fm) {
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            return pagerFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return pagerFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title) {
            pagerFragmentList.add(fragment);
            pagerFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return pagerFragmentTitleList.get(position);
        }
    }
    /**
     * Decides which tab receives the link target. With post_id "42" and no group_id, Feed opens
     * post 42, postId is reset to null and Groups is built plain. With post_id "42" and group_id
     * "7", Feed is plain and Groups gets post 42 in group 7. With only group_id "7", Groups opens
     * group 7.
     */
    private void setupViewPager(ViewPager viewPager, MaterialShowcaseSequence sequence) {
        try {
            adapter = new ParticipantsPagerAdapter(getSupportFragmentManager());
            postId = getIntent().getStringExtra("post_id");
            groupId = getIntent().getStringExtra("group_id");
            if (groupId == null && postId != null && !postId.isEmpty()) {
                feedTabFragment = new FeedTabFragment(this, postId, sequence);
                adapter.addFragment(feedTabFragment, "Feed");
                postId = null;
            } else {
                feedTabFragment = new FeedTabFragment(this, sequence);
                adapter.addFragment(feedTabFragment, "Feed");
            }
            // Integer.valueOf needs both extras to be numeric strings; any exception in this
            // method ends the setup inside the catch below.
            if(groupId != null && postId != null){
                groupFragment = new GroupFragment(this,this,Integer.valueOf(postId),Integer.valueOf(groupId));
            }else if (groupId != null) {
                groupFragment = new GroupFragment(this, this,Integer.valueOf(groupId));
            } else {
                groupFragment = new GroupFragment(this, this);
            }
            myPostTabFragment = new MyPostTabFragment(this);
            bookMarkFragment = new BookMarkFragment(this);
            followTabFragment = new FollowTabFragment(this);
            adapter.addFragment(groupFragment, "Groups");
            adapter.addFragment(myPostTabFragment, "My Post");
            adapter.addFragment(bookMarkFragment, "Bookmark");
            adapter.addFragment(followTabFragment, "Connect");
            viewPager.setAdapter(adapter);
            // A limit of 4 with five pages keeps every tab's fragment alive while the user
            // switches between them.
            viewPager.setOffscreenPageLimit(4);
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Selecting Groups launches the group list only when neither the is_group flag
                    // nor a group id asked for this tab. Any other selection clears both, so only
                    // the first, link-driven selection of Groups stays on this screen.
                    if(tab.getPosition() == 1 && !isOpenGroupTab && groupId == null){
                        startActivity(new Intent(FeedActivity.this,GroupListActivity.class));
                    }else{
                        groupId = null;
                        isOpenGroupTab = false;
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        } catch (Exception e) {
        }
     }

    /**
     * Forwards every result, including the image picker result, to the Groups fragment, which is
     * the only tab that receives one here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(groupFragment != null){
            groupFragment.onActivityResult(requestCode,resultCode,data);
        }
    }

    /**
     * Called by TermsConditionFragment. It hides the terms overlay, stores acceptance so later
     * launches skip the server check, and builds the tabs.
     */
    @Override
    public void onAcceptClicked() {
        fragemt_tc_container.setVisibility(View.GONE);
        pathshalaPreferences.addOrUpdateInt("TC_ACCEPTED",1);
        init_community_action();
    }


    /**
     * Remembers the tapped thumbnail so that onBackPressed can animate the zoom back to it. The
     * expanded view is drawn over the main container.
     */
    public void onImageTap(ImageView imageView, String imageUrl) {
        isExpandedImageVisible = true;
        thumbView = imageView;
        zoomImageExpand.setVisibility(View.VISIBLE);
        ImageUtil.zoomImageFromThumb(container,thumbView,zoomImageExpand,imageUrl);
    }

    /**
     * Receives a generated share link, closes the progress dialog left open by whoever requested
     * it, and opens the system share sheet with a text message containing the link.
     */
    @Override
    public void OnDynamicLinkSuccessListener(String link) {
        PathshalaApplication.getInstance().dismissProgressDialog();
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT,  "Hey check out my app at: "+link);
        sendIntent.setType("text/plain");
        startActivity(sendIntent);
    }

    @Override
    public void OnDynamicLinkFailureListener(String errorMessage) {
        PathshalaApplication.getInstance().dismissProgressDialog();
    }

    /**
     * Each flag tells whether that tab has already refreshed its preferences; every tab whose flag
     * is false is told to refresh. For example, refresh(true, false, false, true) refreshes only
     * My Post and Groups. The Connect tab is never refreshed here.
     */
    @Override
    public void refresh(boolean isRefreshedForumPref,boolean isRefreshedMYPostPref,boolean isRefreshedGroupsPref, boolean isBookMarkPrefRefresh) {
        if(!isBookMarkPrefRefresh){
            if (bookMarkFragment != null){
                bookMarkFragment.refreshPreference();
            }
        }
        if(!isRefreshedMYPostPref){
            if(myPostTabFragment != null){
                myPostTabFragment.refreshPreference();
            }
        }
        if(!isRefreshedForumPref){
           if(feedTabFragment != null) {
               feedTabFragment.refreshPreference();
           }
        }
        if(!isRefreshedGroupsPref){
            if(groupFragment != null){
                groupFragment.refreshPreference();
            }
        }

    }

    /**
     * The base activity uses this tag and the menu id below to identify the forum screen and its
     * bottom navigation item.
     */
    @Override
    public String getCurrentActivity() {
        return "FORUM";
    }

    @Override
    public int getNavigationMenuItemId() {
        return R.id.navigation_forum;
    }
}
