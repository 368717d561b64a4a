package com.telretix.app.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.telretix.app.Educator.DashBoard.DashBoardActivity;
import com.telretix.app.EducatorUtil.RoleSelection;
import com.telretix.app.PartnerUs.RegisterScreen;
import com.telretix.app.R;
import com.telretix.app.Subscription.Activity.SubscriptionActivityNew;
import com.telretix.app.Subscription.Activity.SubscriptionScreen;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.databinding.ActivityBase1Binding;
import com.telretix.app.databinding.LayoutSideGiftBinding;
import com.telretix.app.ebook.Activity.EbookPackageListActivity;
import com.telretix.app.forum.activities.FeedActivity;
import com.telretix.app.home.Model.SideMenuArray;
import com.telretix.app.home.activity.HomeActivity;
import com.telretix.app.home.adapter.NavigateAdapter;
import com.telretix.app.mocktest.activity.MockHomeMainActivity;
import com.telretix.app.preference.TelreTixPreferences;
import com.telretix.app.response.profile.UserResponse;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.BottomNavigationUtil;
import com.telretix.app.utils.DateFormatUtil;
import com.telretix.app.utils.UserHawkUtil;
import com.orhanobut.hawk.Hawk;

import java.util.List;

/**
 * Shared shell for the student screens: toolbar, side drawer (profile header, role spinner, menu
 * and referral box) and bottom navigation (home, forum, my learning, mock tests, e-books).
 * Subclasses supply the content layout, the selected bottom item and a screen key.
 */
public abstract class BaseActivity extends AppCompatActivity implements BottomNavigationView.OnNavigationItemSelectedListener {

    /**
     * Assigned in onCreate only after setBaseLayout, so an overriding setBaseLayout still sees
     * null here.
     */
    protected BottomNavigationView navigationView;
    private ActivityBase1Binding binding;
    private Toolbar toolbar;
    private DrawerLayout drawer;

    private TextView navTitle;
    private TextView navSubtitle;
    private ImageView navProfileImage;
    private Spinner spinnerRole;
    private UserHawkUtil userHawkUtilObj = new UserHawkUtil();

    /**
     * The layout resource that setBaseLayout inflates into page_content.
     */
    public abstract int getContentViewId();

    /**
     * A menu id not found in the bottom bar is ignored and leaves no item checked.
     */
    public abstract int getNavigationMenuItemId();

    /**
     * Screen key compared by the bottom navigation: HOME, FORUM, SUBSCRIPTION, MOCK_TEST or EBOOK.
     */
    public abstract String getCurrentActivity();

    /**
     * Order matters: the content is added before subclasses look up their views, and the toolbar
     * is set as the action bar before the drawer toggle is built.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBase1Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        // The forum toolbar is shown only by the forum screen.
        View feedToolbar = findViewById(R.id.FeedToolbar);
        if (feedToolbar != null) {
            feedToolbar.setVisibility(View.GONE);
        }

        drawer = binding.drawerLayout;
        // The toggle needs the toolbar that setSupportActionBar has already installed.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // The default indicator is disabled so the custom hamburger drawable shows, and its click
        // has to open the drawer by hand.
        toggle.setDrawerIndicatorEnabled(false);
        toggle.setToolbarNavigationClickListener(view -> drawer.openDrawer(Gravity.START));
        toggle.setHomeAsUpIndicator(R.drawable.hamburger);
        drawer.addDrawerListener(toggle);
        // syncState applies the custom indicator set above; without it the toolbar keeps its
        // default icon.
        toggle.syncState();

        navTitle = binding.sideView.findViewById(R.id.navTitle);
        navSubtitle = binding.sideView.findViewById(R.id.navSubtitle);
        navProfileImage = binding.sideView.findViewById(R.id.navProfileImage);
        spinnerRole = binding.sideView.findViewById(R.id.spinner_role);
        // The drawer is closed first so it is shut when the user comes back from the partner
        // screen.
        binding.sideView.findViewById(R.id.partner_contr).setOnClickListener(v -> {
            drawer.closeDrawer(GravityCompat.START);
            startActivity(new Intent(this, RegisterScreen.class));
        });

        // The drawer menu depends on the kind of app: the store menu carries the web pages, the
        // institute menu the QR scanner.
        binding.navigationRCView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The menu kind is read once here, so a change in app kind shows only on a new screen.
        binding.navigationRCView.setAdapter(new NavigateAdapter(this,
                PathshalaApplication.getInstance().isEduStoreApp() ? SideMenuArray.getEdustoreMenu() : SideMenuArray.getInstituteMenu()));

        // Ads are a stand-in service here, so the ad slot stays empty.
        binding.adContainer.setVisibility(View.GONE);
        setReferral(binding.referalContainer);

        // Content is added and the header and roles are filled before the bottom bar is wired up,
        // which needs navigationView.
        setBaseLayout();
        updateNavHeaderView();
        setRole();

        navigationView = binding.navigation.navigation;
        navigationView.setOnNavigationItemSelectedListener(this);
        BottomNavigationUtil.setBottomNavigationBadge(this, navigationView);
        updateNavigationBarState();
    }

    /**
     * The content layout goes at the top of page_content.
     */
    protected void setBaseLayout() {
        ViewGroup viewGroup = binding.pageContent;
        // Passing the parent with attach false gives the root the parent's layout params without
        // adding it twice.
        View contentView = getLayoutInflater().inflate(getContentViewId(), viewGroup, false);
        // Index 0 places the content before any views page_content already holds.
        viewGroup.addView(contentView, 0);
    }

    /**
     * Shows the user's own promo code with a share action; without a code the box stays hidden.
     */
    private void setReferral(LayoutSideGiftBinding referral) {
        String promoCode = PathshalaApplication.getInstance().getPromoCode();
        if (AppUtils.isEmpty(promoCode)) {
            referral.getRoot().setVisibility(View.GONE);
            return;
        }
        referral.promoCode.setText(promoCode);
        referral.generatePromoCode.setVisibility(View.GONE);
        referral.referNow.setOnClickListener(v -> {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            // The share text carries only the promo code, which is captured once when the drawer
            // is built.
            share.putExtra(Intent.EXTRA_TEXT, "Join me and use my referral code " + promoCode);
            startActivity(Intent.createChooser(share, "Refer now"));
        });
    }

    /**
     * Fills the role spinner when the user holds more than one role. Choosing any role other than
     * student saves it and opens the educator dashboard.
     */
    private void setRole() {
        final UserResponse user = userHawkUtilObj.getUserDetail();
        final List<String> roles = user.getRoles();
        // A user with no role list or a single role gets no spinner.
        if (roles == null || roles.size() < 2) {
            spinnerRole.setVisibility(View.GONE);
            return;
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, roles);
        spinnerRole.setAdapter(adapter);
        for (int i = 0; i < roles.size(); i++) {
            if (roles.get(i).equalsIgnoreCase("student")) {
                // The student entry is preselected without animation. If there is none, the first
                // role stays selected.
                spinnerRole.setSelection(i, false);
                break;
            }
        }
        spinnerRole.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String role = roles.get(position);
                // Choosing student does nothing, because this shell already is the student side.
                if (!role.equalsIgnoreCase("student")) {
                    new RoleSelection().setUserRole(user, role);
                    Intent intent = new Intent(BaseActivity.this, DashBoardActivity.class);
                    // NEW_TASK with CLEAR_TOP, plus finish, leaves the dashboard without this
                    // screen below it.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    finish();
                    startActivity(intent);
                    overridePendingTransition(0, 0);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    void selectBottomNavigationBarItem(int itemId) {
        // findItem returns null for an id that is not in the menu, so nothing is checked then.
        MenuItem item = navigationView.getMenu().findItem(itemId);
        if (item != null) {
            item.setChecked(true);
        }
    }

    private void updateNavigationBarState() {
        selectBottomNavigationBarItem(getNavigationMenuItemId());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The item is reselected on every start, because the bar may show another item checked
        // after the user tapped it and came back.
        updateNavigationBarState();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // override transition to skip animation
        overridePendingTransition(0, 0);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
        // The current screen is relaunched only when fragments sit on its back stack, which brings
        // back its base view.
        boolean hasBackStack = getSupportFragmentManager().getBackStackEntryCount() > 0;
        int itemId = menuItem.getItemId();
        if (itemId == R.id.navigation_home) {
            // The keys compare exactly and case-sensitively, so getCurrentActivity must return one
            // of the listed strings and never null.
            if (!getCurrentActivity().equals("HOME") || hasBackStack) {
                launchActivity(HomeActivity.class);
            }
            return true;
        } else if (itemId == R.id.navigation_forum) {
            if (!getCurrentActivity().equals("FORUM") || hasBackStack) {
                launchActivity(FeedActivity.class);
            }
            return true;
        } else if (itemId == R.id.navigation_subscription) {
            if (!getCurrentActivity().equals("SUBSCRIPTION") || hasBackStack) {
                // Signed-out users get the screen with the login prompt.
                launchActivity(PathshalaApplication.getInstance().isUserLoggedIn() ? SubscriptionActivityNew.class : SubscriptionScreen.class);
            }
            return true;
        } else if (itemId == R.id.navigation_mock_test) {
            if (!getCurrentActivity().equals("MOCK_TEST") || hasBackStack) {
                launchActivity(MockHomeMainActivity.class);
            }
            return true;
        } else if (itemId == R.id.navigation_ebook) {
            if (!getCurrentActivity().equals("EBOOK") || hasBackStack) {
                launchActivity(EbookPackageListActivity.class);
            }
            return true;
        }
        // Returning false for an unknown id keeps the bar from showing that item as selected.
        return false;
    }

    /**
     * With CLEAR_TOP, if the target is already in the task, the screens above it close instead of
     * another copy stacking. Zero transitions keep the switch instant.
     */
    public void launchActivity(Class activity) {
        Intent intent = new Intent(this, activity);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        overridePendingTransition(0, 0);
    }

    @SuppressLint("CheckResult")
    public void updateNavHeaderView() {
        if (PathshalaApplication.getInstance().isUserLoggedIn()) {
            // Without a stored profile value the request is skipped and the layout's own image
            // stays.
            if (PathshalaApplication.getInstance().getProfileUrl() != null) {
                RequestOptions options = new RequestOptions();
                options.placeholder(R.drawable.ic_profile_default);
                options.error(R.drawable.ic_profile_default);
                // The stored profile value is appended to a fixed media base URL.
                Glide.with(this).applyDefaultRequestOptions(options).load("https://media.example/prod/images/profiles/" + PathshalaApplication.getInstance().getProfileUrl()).into(navProfileImage);
            }
            if (PathshalaApplication.getInstance().getUserName() != null) {
                navTitle.setText(new TelreTixPreferences(this).getString("name"));
            }
            // An empty default keeps the joined date line empty when no date is stored.
            if (!AppUtils.isEmpty(Hawk.get("joined_date", ""))) {
                navSubtitle.setText("Joined : " + DateFormatUtil.getFancyDate(Hawk.get("joined_date", "")));
            }
        }
    }

    /**
     * Sets up the shared toolbar for a fragment shown in this shell: whether the toolbar, the
     * title and the cart count show, and the title text.
     */
    public void setFragmentTitleProperty(boolean isToolbarVisible, boolean isTitleVisible, boolean isCartVisible, String title) {
        // The header and cart views are looked up on each call, so the shell layout has to contain
        // headerText and cartText.
        toolbar.setVisibility(isToolbarVisible ? View.VISIBLE : View.GONE);
        TextView headerText = findViewById(R.id.headerText);
        headerText.setVisibility(isTitleVisible ? View.VISIBLE : View.GONE);
        headerText.setText(title);
        TextView cartText = findViewById(R.id.cartText);
        if (isCartVisible) {
            setCartCount(cartText);
        } else {
            cartText.setVisibility(View.GONE);
        }
    }

    /**
     * Shows how many courses the cart holds in the toolbar, hidden when the cart is empty.
     */
    protected void setCartCount(TextView cartText) {
        // The badge shows the number of cart entries, so a list of three ids shows "3".
        List<String> cart = PathshalaApplication.getInstance().getCartList();
        if (cart != null && !cart.isEmpty()) {
            cartText.setText(String.valueOf(cart.size()));
            cartText.setVisibility(View.VISIBLE);
        } else {
            cartText.setVisibility(View.GONE);
        }
    }

    /**
     * Reloads the screen after its data changed elsewhere, without a visible transition.
     */
    public void refreshMyData() {
        // The same intent is reused, so the screen reopens with its original extras. Both
        // transition calls suppress the close and the open animation.
        Intent intent = getIntent();
        finish();
        overridePendingTransition(0, 0);
        startActivity(intent);
        overridePendingTransition(0, 0);
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer before it leaves the screen.
        if (drawer != null && drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }
}
