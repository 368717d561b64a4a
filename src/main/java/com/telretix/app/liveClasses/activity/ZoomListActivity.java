/*
 * Lists today's classes for one live course and opens their documents. onCreate takes the course
 * whole from the "live_classes_data" extra. If that extra is missing, it fetches the course using
 * the "live_classes_id" extra through LiveClassesViewModel. Both paths end by binding a
 * LiveClassesAdapter to the recycler view, with this activity as its listener. An empty fetch
 * result sends the user to SubscriptionScreen. fromNotification is read once in onCreate and
 * decides whether back and toolbar navigation open HomeActivity or simply finish.
 */
package com.telretix.app.liveClasses.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telretix.app.R;
import com.telretix.app.Subscription.Activity.SubscriptionScreen;
import com.telretix.app.databinding.ActivityZoomListBinding;
import com.telretix.app.home.activity.HomeActivity;
import com.telretix.app.listener.LiveClassesViewListener;
import com.telretix.app.liveClasses.adapter.LiveClassesAdapter;
import com.telretix.app.liveClasses.adapter.LiveClassesBannerAdapter;
import com.telretix.app.liveClasses.adapter.zoomInterface;
import com.telretix.app.liveClasses.model.LiveClassesCoursesItem;
import com.telretix.app.liveClasses.model.LiveClassesItem;
import com.telretix.app.liveClasses.model.LiveCourseTodayClassesItem;
import com.telretix.app.liveClasses.viewmodel.LiveClassesViewModel;
import com.telretix.app.presenter.OnCourseDetailClickListener;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

public class ZoomListActivity extends AppCompatActivity implements OnCourseDetailClickListener, LiveClassesBannerAdapter.OnLearnMoreListerner, LiveClassesViewListener, zoomInterface {

	private ActivityZoomListBinding activityZoomListBinding;
	private LiveClassesCoursesItem liveClassesCoursesItem;
	private LiveClassesAdapter mLiveClassesAdapter;
	private List<LiveCourseTodayClassesItem> mLiveCourseTodayClassesItem = new ArrayList<>();
	private LiveClassesViewModel liveClassesViewModel;
	private boolean fromNotification;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activityZoomListBinding = ActivityZoomListBinding.inflate(getLayoutInflater());
		setContentView(activityZoomListBinding.getRoot());
		Intent intent = getIntent();
		// getExtras() must be non-null, so the intent needs at least one extra. The flag defaults
		// to false when absent.
		fromNotification = getIntent().getExtras().getBoolean("from_notification", false);
		final Toolbar toolbar = findViewById(R.id.toolbar_normal);
		setUpToolBar(getString(R.string.viewall_live_classes), toolbar);

		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (fromNotification) {
					startActivity(new Intent(ZoomListActivity.this, HomeActivity.class));
				} else {
					finish();
				}
			}
		});
		// The serialized course takes precedence; the id path runs only when that extra is
		// missing.
		if (intent != null && intent.getSerializableExtra("live_classes_data") != null) {
			liveClassesCoursesItem = (LiveClassesCoursesItem) intent.getSerializableExtra("live_classes_data");
			// On this path the list is used as received, and no header flag is set on its first
			// item.
			mLiveCourseTodayClassesItem = liveClassesCoursesItem.getLiveCourseTodayClassesItemList();
			// The card dimension is read from resources in pixels as a float and truncated to an
			// int by the cast.
			mLiveClassesAdapter = new LiveClassesAdapter(mLiveCourseTodayClassesItem, this, this, (int) getResources().getDimension(R.dimen.common_layout_dimen_200), this);
			mLiveClassesAdapter.setZoomInterface(this);
			LinearLayoutManager layoutManager = new LinearLayoutManager(ZoomListActivity.this, LinearLayoutManager.VERTICAL, false);
			activityZoomListBinding.rvLiveClassesList.setLayoutManager(layoutManager);
			activityZoomListBinding.rvLiveClassesList.setAdapter(mLiveClassesAdapter);
		} else if (intent != null) {
			String id = intent.getStringExtra("live_classes_id");
			// The view model is created only on this path, so fatchLiveClassesData relies on this
			// branch having run first.
			liveClassesViewModel = new ViewModelProvider(ZoomListActivity.this).get(LiveClassesViewModel.class);
			fatchLiveClassesData(id);
		}
	}


	@Override
	public void cardClicked(String meetingId, String password, LiveCourseTodayClassesItem liveCourseTodayClassesItem) {

	}


	/**
	 * Shows the spinner, observes the live list for the given id, and rebuilds the adapter on each
	 * emission. When offline, nothing is fetched, the spinner is never shown and the list stays
	 * empty.
	 */
	private void fatchLiveClassesData(String id) {
		if (NetworkUtil.checkNetworkStatus(ZoomListActivity.this)) {
			activityZoomListBinding.progressBar.setVisibility(View.VISIBLE);
			liveClassesViewModel.getSubscriptionLiveList(id).observe(ZoomListActivity.this, new Observer<List<LiveClassesItem>>() {
				@Override
				public void onChanged(List<LiveClassesItem> liveClassesItems) {
					// The spinner is hidden on every emission, before the result is checked.
					activityZoomListBinding.progressBar.setVisibility(View.GONE);
					if (liveClassesItems != null && liveClassesItems.size() != 0) {
						// Only the first returned item's course is used; any further items are
						// ignored.
						liveClassesCoursesItem = liveClassesItems.get(0).getLiveClassesCoursesItem();
						mLiveCourseTodayClassesItem = liveClassesCoursesItem.getLiveCourseTodayClassesItemList();
						// A course with no classes today leaves the list empty and does not
						// redirect.
						if (mLiveCourseTodayClassesItem != null && mLiveCourseTodayClassesItem.size() != 0) {
							if (!AppUtils.isEmpty(mLiveCourseTodayClassesItem)) {
								// The first class carries the header flag before the adapter is
								// built from this list.
								mLiveCourseTodayClassesItem.get(0).setShowHeader(true);
							}
							// Each emission creates a new adapter and layout manager, replacing
							// any earlier ones.
							mLiveClassesAdapter = new LiveClassesAdapter(mLiveCourseTodayClassesItem, ZoomListActivity.this, ZoomListActivity.this, (int) getResources().getDimension(R.dimen.common_layout_dimen_200), ZoomListActivity.this);
							mLiveClassesAdapter.setZoomInterface(ZoomListActivity.this);
							LinearLayoutManager layoutManager = new LinearLayoutManager(ZoomListActivity.this, LinearLayoutManager.VERTICAL, false);
							activityZoomListBinding.rvLiveClassesList.setLayoutManager(layoutManager);
							activityZoomListBinding.rvLiveClassesList.setAdapter(mLiveClassesAdapter);
						}
					} else {
						// A null or empty result closes this screen and opens SubscriptionScreen.
						// finish() only schedules the close, so the startActivity call after it
						// still runs.
						Intent intent = new Intent(ZoomListActivity.this, SubscriptionScreen.class);
						finish();
						startActivity(intent);
					}
				}
			});
		}
	}


	/**
	 * Installs the toolbar found by id as the action bar. It wires the ic_back view to finish(),
	 * which, unlike the navigation listener in onCreate, does not check fromNotification.
	 */
	public void setUpToolBar(final String headerText, final Toolbar toolbar) {
		final Toolbar mToolbar = findViewById(R.id.toolbar_normal);
		setSupportActionBar(mToolbar);
		getSupportActionBar().setTitle(headerText);
		findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
		mToolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.color_header_text));

	}

	@Override
	public void onCourseClick(int courseId, Integer categoryId, Integer authorId) {
	}

	@Override
	public void viewLiveClassesDoc(String docurl) {

		try {
			AppUtils.generates3ShareUrl(docurl, this, true);
			Intent intent = new Intent(Intent.ACTION_VIEW);
			String[] mimeTypes = {"application/vnd.openxmlformats-officedocument.wordprocessingml.document", // .docx
					"application/pdf"};
			intent.setType("*/*");
			intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
			Uri data = Uri.parse(docurl);
			intent.setData(data);
			// NO_HISTORY keeps the viewer activity out of the back stack once the user leaves it.
			intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
			startActivity(intent);
		} catch (ActivityNotFoundException e) {
			e.printStackTrace();
			Toast.makeText(this, getString(R.string.application_not_found), Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onVideoClicked() {

	}

	@Override
	public void onClick(String type, String id, Integer position) {

	}

	@Override
	public void onBackPressed() {
		// Same rule as the toolbar navigation: a notification launch opens HomeActivity on top
		// without finishing this screen.
		if (fromNotification) {
			startActivity(new Intent(this, HomeActivity.class));
		} else {
			super.onBackPressed();
		}
	}
}
