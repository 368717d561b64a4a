/*
 * Abstract base for educator screens. onCreate builds a shared shell of toolbar, side drawer, role
 * spinner and bottom navigation, then lets the subclass fill the page area through
 * getContentViewBinding or getContentViewId. Subclasses also supply the bottom-bar item to
 * highlight, a screen key that suppresses relaunching the current screen, and the toolbar title.
 * The drawer menu is requested through EducatorMenuViewModel and stored with UserHawkUtil, then
 * setMenuList builds the drawer list from UserHawkUtil's getUserMenuList. Choosing the student
 * role in the spinner replaces this screen with a student screen.
 */
package com.telretix.app.Educator.main;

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
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.telretix.app.Educator.DashBoard.DashBoardActivity;
import com.telretix.app.Educator.QA.EducatorQAActivity;
import com.telretix.app.Educator.main.Adapter.EducatorDrawerNavigationAdapter;
import com.telretix.app.Educator.main.Model.EducatorMenuListItemDtls;
import com.telretix.app.Educator.main.Model.EducatorMenuListResponse;
import com.telretix.app.EducatorUtil.RoleSelection;
import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.databinding.EduActivityHomeBannerBinding;
import com.telretix.app.home.activity.HomeActivity;
import com.telretix.app.preference.TelreTixPreferences;
import com.telretix.app.preference.user.CategoryCardPreferenceActivity;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.BottomNavigationUtil;
import com.telretix.app.utils.DateFormatUtil;
import com.telretix.app.utils.NetworkUtil;
import com.telretix.app.utils.UserHawkUtil;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

public abstract class EducatorBaseActivity extends AppCompatActivity  implements BottomNavigationView.OnNavigationItemSelectedListener {

	protected BottomNavigationView navigationView;
	private FirebaseAnalytics mFirebaseAnalytics;
	private Toolbar toolbar;

	private boolean isViewBinding;
	private boolean isWebView;

	private LinearLayout partner_contr;
	private View gift_id;
	private NavigationView sideView;
	private DrawerLayout drawer;

	private TextView navTitle;
	private TextView navSubtitle;
	private TextView partnerText;
	private ImageView navProfileImage;

	private RecyclerView navigationRCView;
	private EducatorDrawerNavigationAdapter navigationAdapter;
	private ImageView drop;
	private Spinner spinner_role;
	/**
	 * One UserHawkUtil shared by setRole, its spinner listener and the menu observer, all of which
	 * read or write the stored user detail through it.
	 */
	private UserHawkUtil userHawkUtilObj=new UserHawkUtil();
	private ImageView navToProfile;

	public abstract int getContentViewId();
	/**
	 * setBaseLayout calls this twice: once to test for null and once to add the root. It must
	 * return the same non-null instance both times, or null both times.
	 */
	public abstract EduActivityHomeBannerBinding getContentViewBinding();
	/**
	 * Bottom-menu id checked in onCreate and again in every onStart.
	 */
	public abstract int getNavigationMenuItemId();
	/**
	 * Screen key compared with "DASHBOARD", "Q_AND_A" and "NOTIFICATION" in
	 * onNavigationItemSelected. A match stops a relaunch of the same screen unless fragments are
	 * on the back stack.
	 */
	public abstract String getCurrentActivity();
	public abstract String title();


	@SuppressLint("CheckResult")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The shell layout must be set before any findViewById below, since every view lookup
		// depends on it.
		setContentView(R.layout.educator_activity_base_1);
		toolbar = (Toolbar)findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);

		sideView = (NavigationView)findViewById(R.id.sideView);
		gift_id = findViewById(R.id.gift_id);
		gift_id.setVisibility(View.GONE);

		navigationRCView = (RecyclerView) findViewById(R.id.navigationRCView);
		partner_contr = (LinearLayout) findViewById(R.id.partner_contr);
		spinner_role = (Spinner) findViewById(R.id.spinner_role);
		partner_contr.setVisibility(View.GONE);
		navTitle = sideView.findViewById(R.id.navTitle);
		navSubtitle = sideView.findViewById(R.id.navSubtitle);
		navProfileImage = sideView.findViewById(R.id.navProfileImage);
		partnerText = sideView.findViewById(R.id.partnerText);
		navigationRCView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
		drawer = findViewById(R.id.drawer_layout);
		ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);


		// With the drawer indicator off, the toolbar shows the hamburger drawable, and the click
		// listener above opens the drawer from the start edge.
		toggle.setDrawerIndicatorEnabled(false);

		toggle.setToolbarNavigationClickListener(view -> drawer.openDrawer(Gravity.START));
		toggle.setHomeAsUpIndicator(R.drawable.hamburger);

		// The adapter starts empty and is filled by setMenuList once the menu request settles.
		navigationAdapter= new EducatorDrawerNavigationAdapter(this,new ArrayList<>());
		navigationRCView.setAdapter(navigationAdapter);

		drawer.addDrawerListener(toggle);
		// syncState runs after the listener is added so the toolbar icon matches the drawer's
		// current open or closed state.
		toggle.syncState();

		updateNavHeaderView();

		// setBaseLayout calls the subclass's abstract methods from inside super.onCreate, so those
		// methods must not depend on fields the subclass sets later in its own onCreate.
		setBaseLayout();
		setRole();
		// Obtain the FirebaseAnalytics instance.
		mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
		navigationView = (BottomNavigationView) findViewById(R.id.navigation);
		navigationView.setOnNavigationItemSelectedListener(this);
		navigationView.getMenu();
		setHeaderText();
		updateNavigationBarState();
		//bottom badges implementation
		BottomNavigationUtil.setBottomNavigationBadge(this,navigationView);

		// The ViewModel is scoped to this activity, so a subclass asking ViewModelProvider for it
		// gets this same instance.
		EducatorMenuViewModel model = new ViewModelProvider(this).get(EducatorMenuViewModel.class);

			// When offline, no menu request is made and the drawer list stays empty.
			if (NetworkUtil.checkNetworkStatus(this)){
				 model.getEducatorMenu("teacher").observe(this, new Observer<EducatorMenuListResponse>() {
					 @Override
					 public void onChanged(EducatorMenuListResponse educatorMenuListResponse) {
					 	// A null reply or an empty item list stores null, so setMenuList then
					 	// builds the list from whatever getUserMenuList returns.
					 	if (educatorMenuListResponse!=null&&!AppUtils.isEmpty(educatorMenuListResponse.getMenuListData().getItems())){
							userHawkUtilObj.setEducatorMenuListItemDtls(educatorMenuListResponse.getMenuListData().getItems());

					 	}else {
							userHawkUtilObj.setEducatorMenuListItemDtls(null);

						}
						 // The list is rebuilt and the application's progress dialog dismissed on
						 // every emission, whether the reply was usable or not.
						 setMenuList();
						 PathshalaApplication.getInstance().dismissProgressDialog();
					 }
				 });
			}

	}


	/**
	 * headerText is looked up inside the toolbar, and a layout without it is skipped. A null
	 * title, as in EducatorHomeActivity, leaves the TextView empty.
	 */
	public void setHeaderText(){
		TextView headerText = toolbar.findViewById(R.id.headerText);
		if(headerText != null){
			headerText.setText(title());
		}
	}

	/**
	 * Ids not present in the bottom menu are ignored, so nothing is checked for them.
	 */
	void selectBottomNavigationBarItem(int itemId) {
		MenuItem item = navigationView.getMenu().findItem(itemId);
		if(item!=null){
			item.setChecked(true);
		}
	}

	/**
	 * Opens HomeActivity when the preference category list has at least one entry, otherwise
	 * CategoryCardPreferenceActivity. This activity is finished first and the switch runs without
	 * animation.
	 */
	private void launchStudentScreen() {
		if (PathshalaApplication.getInstance().getPreferenceCategoryList() != null && PathshalaApplication.getInstance().getPreferenceCategoryList().size()>0) {
			Intent intent = new Intent(this, HomeActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			finish();
			startActivity(intent);
			overridePendingTransition(0, 0);
		} else {
			Intent intent = new Intent(this, CategoryCardPreferenceActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			finish();
			startActivity(intent);
			overridePendingTransition(0, 0);
		}
	}

	/**
	 * Finds the stored selected role's index among the user's roles and preselects it. The stored
	 * value "subadmin" is compared as "sub-admin". For example, with roles
	 * ["teacher","sub-admin","student"] and a selected role whose text is "SUBADMIN", the loop
	 * stops with select = 1. If nothing matches, is_selected stays false and the spinner keeps its
	 * first position.
	 */
	private void setRole() {
		ArrayAdapter<String> adapter = new ArrayAdapter(this,
				android.R.layout.simple_list_item_1,
				userHawkUtilObj.getUserDetail().getRoles());

		spinner_role.setAdapter(adapter);
		boolean is_selected=false;
		int select=0;
		for (String role:userHawkUtilObj.getUserDetail().getRoles()){
			if(role.equalsIgnoreCase(userHawkUtilObj.getUserDetail().getSelectedUserRole().toString().equalsIgnoreCase("subadmin")?"sub-admin":userHawkUtilObj.getUserDetail().getSelectedUserRole().toString())) {
				is_selected=true;
				break;
			}
			select++;
		}
		if (is_selected){
			try {
				spinner_role.setSelection(select,false);
			} catch (Exception e) {

			}

		}
		spinner_role.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// The chosen role is saved through RoleSelection first. Only "student" then leaves
				// this screen; any other role just updates the stored role.
				new RoleSelection().setUserRole(userHawkUtilObj.getUserDetail(), userHawkUtilObj.getUserDetail().getRoles().get(position));
				String role=userHawkUtilObj.getUserDetail().getRoles().get(position);
				if(role.equalsIgnoreCase("student")){
					launchStudentScreen();
				}

			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});

	}

	/**
	 * Runs on both create and start, so an instance brought forward by CLEAR_TOP checks its own
	 * bottom item again.
	 */
	private void updateNavigationBarState() {
		int actionId = getNavigationMenuItemId();
		selectBottomNavigationBarItem(actionId);
	}

	@Override
	protected void onStart() {
		super.onStart();
		updateNavigationBarState();
	}

	@Override
	protected void onPause() {
		super.onPause();

		// override transition to skip animation
		overridePendingTransition(0, 0);
	}

	/**
	 * A binding's root is appended to page_content, while a layout id is inflated with
	 * attachToRoot false (to take the parent's layout params) and inserted at index 0.
	 */
	protected void setBaseLayout(){
		ViewGroup viewGroup = (LinearLayout)findViewById(R.id.page_content);
		if(getContentViewBinding() != null){
			viewGroup.addView(getContentViewBinding().getRoot());
		}else{
			View contentview = getLayoutInflater().inflate(getContentViewId(), viewGroup, false);
			viewGroup.addView(contentview, 0);
		}
	}

	@Override
	public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {

		switch (menuItem.getItemId()) {
			case R.id.navigation_dashboard:
				// Tapping the current screen's item does nothing unless the back stack holds
				// fragments; in that case the screen is relaunched to clear them.
				if(!getCurrentActivity().equals("DASHBOARD") || (getSupportFragmentManager().getBackStackEntryCount() > 0)){
					launchActivity(DashBoardActivity.class);
				}
				return true;
			case R.id.navigation_q_and_a:
				if(!getCurrentActivity().equals("Q_AND_A") || (getSupportFragmentManager().getBackStackEntryCount() > 0)){
					launchActivity(EducatorQAActivity.class);
				}
				return true;
			case R.id.navigation_notification:
				if(!getCurrentActivity().equals("NOTIFICATION") || (getSupportFragmentManager().getBackStackEntryCount() > 0)){
					launchActivity(EducatorNotificationActivity.class);
				}
				return true;

		}
		// Returning false for any other id leaves the bottom item unselected.
		return false;
	}

	/**
	 * Only runs for a logged-in user. The profile image is loaded from a fixed base path plus the
	 * profile URL, with the default icon used as both placeholder and error image. The name is
	 * read from preferences under "name", but only when getUserName is non-null. The joined date
	 * is taken from Hawk "joined_date" and formatted with DateFormatUtil.
	 */
	public void updateNavHeaderView(){
		if(PathshalaApplication.getInstance().isUserLoggedIn()){
			if (PathshalaApplication.getInstance().getProfileUrl()!=null) {
				RequestOptions options = new RequestOptions();
				options.placeholder(R.drawable.ic_profile_default);
				options.error(R.drawable.ic_profile_default);

				Glide.with(this).applyDefaultRequestOptions(options).load("https://media.example/prod/images/profiles/" + PathshalaApplication.getInstance().getProfileUrl()).into(navProfileImage);
			}
			if (PathshalaApplication.getInstance().getUserName()!=null){
				TelreTixPreferences telreTixPreferences = new TelreTixPreferences(this);
				navTitle.setText(telreTixPreferences.getString("name"));
			}
			if (!AppUtils.isEmpty(Hawk.get("joined_date",""))){
				navSubtitle.setText("Joined : "+DateFormatUtil.getFancyDate(Hawk.get("joined_date","")));
			}
		}
	}

	/**
	 * CLEAR_TOP reuses an existing instance of the target and removes activities above it. Unlike
	 * launchStudentScreen, this does not finish the current screen.
	 */
	public void launchActivity(Class activity){
		Intent intent = new Intent(this, activity);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		overridePendingTransition(0, 0);
	}

	/**
	 * Splits the stored menu into items whose lowercased title is in the priority list and all
	 * others, keeping source order within each group, then appends a "logout" item. For example, a
	 * source of [Dashboard, Reports, Q & A] gives [Dashboard, Q & A, Reports, logout].
	 */
	public void setMenuList() {
		UserHawkUtil userHawkUtil=new UserHawkUtil();
		navigationAdapter.clearList();
		List<EducatorMenuListItemDtls> result = new ArrayList<>();
		List<String>  priority = new ArrayList<>();
		priority.add("live course (premium)");
		priority.add("notification");
		priority.add("q & a");
		priority.add("home banner");
		priority.add("dashboard");
		List<EducatorMenuListItemDtls> prior = new ArrayList<>();
		List<EducatorMenuListItemDtls> left = new ArrayList<>();
		for(EducatorMenuListItemDtls menuItem: userHawkUtil.getUserMenuList()){
			// The comparison is an exact match on the lowercased title, so extra spaces or
			// different wording put an item in the second group.
			if(priority.contains(menuItem.getTitle().toLowerCase()))
				prior.add(menuItem);
			else left.add(menuItem);
		}
		if(!AppUtils.isEmpty(prior))result.addAll(prior);
		if(!AppUtils.isEmpty(left))result.addAll(left);
		result.add(new EducatorMenuListItemDtls("logout"));

		if (!AppUtils.isEmpty(result)){
			navigationAdapter.AddToList(new ArrayList<>(result));
		}
	}

}
