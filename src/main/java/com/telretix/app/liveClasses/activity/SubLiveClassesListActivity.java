/*
 * Shows the user's subscribed live classes in a vertical list and opens the matching class screen
 * when one is tapped. onCreate builds the list and adapter. Only when the network check passes
 * does it observe the view model's subscription list, and each emission refreshes the adapter.
 * Taps are routed by the course's video type: zoom courses open ZoomListActivity and other courses
 * open LiveClassesActivity. Both need the course to have at least one class today.
 */
package com.telretix.app.liveClasses.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.liveClasses.adapter.ViewAllSubLiveClassesAdapter;
import com.telretix.app.liveClasses.model.LiveClassesItem;
import com.telretix.app.liveClasses.viewmodel.LiveClassesViewModel;
import com.telretix.app.ui.activity.PathshalaActivity;
import com.telretix.app.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

public class SubLiveClassesListActivity extends PathshalaActivity implements ViewAllSubLiveClassesAdapter.OnLiveClassesItemClickListener {
	String title;
	Uri crop_result_uri;
	String desc;
	private RecyclerView mRecyclerView;
	private ViewAllSubLiveClassesAdapter subLiveClassesAdapter;
	/**
	 * Backing list for tap lookups. Each non-empty emission replaces it, so positions passed to
	 * onLiveClassesClick index into the latest data.
	 */
	private List<LiveClassesItem> liveClassesItems = new ArrayList<>();
	int Page;

	public SubLiveClassesListActivity() {
		Page = 1;
	}

	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sub_live_classes_list);
		final Toolbar toolbar = findViewById(R.id.toolbar_normal);
		setUpToolBar(getString(R.string.viewall_live_classes), toolbar);
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			public void onClick(final View view) {
				SubLiveClassesListActivity.this.finish();
			}
		});
		mRecyclerView = findViewById(R.id.recyclerView);
		final LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
		mRecyclerView.setLayoutManager(layoutManager);
		mRecyclerView.setItemAnimator(new DefaultItemAnimator());
		// The adapter starts from the empty list. Data arrives later through
		// addToMyLiveClassesList.
		subLiveClassesAdapter = new ViewAllSubLiveClassesAdapter(this, liveClassesItems, new ArrayList<>(), this, true);
		mRecyclerView.setAdapter(subLiveClassesAdapter);
		final LiveClassesViewModel liveClassesViewModel = ViewModelProviders.of(this).get(LiveClassesViewModel.class);
		// With no connection, no observer is registered, and nothing else in this class registers
		// one. The list stays empty for this instance.
		if (NetworkUtil.checkNetworkStatus(this)) {
			callApiService(liveClassesViewModel);
		}
	}

	private void callApiService(final LiveClassesViewModel liveClassesViewModel) {
		liveClassesViewModel.getSubscriptionLiveList().observe(this, new Observer<List<LiveClassesItem>>() {
			public void onChanged(final List<LiveClassesItem> liveClassesItems) {
				// A null or empty result clears the adapter. The activity's own list keeps its
				// previous items.
				if (liveClassesItems != null && liveClassesItems.size() != 0) {
					SubLiveClassesListActivity.this.liveClassesItems.clear();
					// The field takes the emitted list itself, so click positions match what was
					// handed to the adapter.
					SubLiveClassesListActivity.this.liveClassesItems = liveClassesItems;
					subLiveClassesAdapter.addToMyLiveClassesList(SubLiveClassesListActivity.this.liveClassesItems);
				} else {
					subLiveClassesAdapter.clearMyLiveClassesList();
				}
			}
		});
	}

	@Override
	public void onLiveClassesClick(int position) {
		// The comparison ignores case, so "Zoom" or "ZOOM" also take this branch. The course's
		// video type must be non-null here.
		if (liveClassesItems.get(position).getLiveClassesCoursesItem().getVideo_type().equalsIgnoreCase("zoom")) {
			if ((liveClassesItems.get(position).getLiveClassesCoursesItem().getTodayclassCount() != 0) & true) {
				Intent intent = new Intent(this, ZoomListActivity.class);
				// The whole course item goes under "live_classes_data". ZoomListActivity reads
				// that key with getSerializableExtra and uses it in place of a fetch.
				intent.putExtra("live_classes_data", liveClassesItems.get(position).getLiveClassesCoursesItem());
				startActivity(intent);
			} else {
				Toast.makeText(this, "", Toast.LENGTH_SHORT).show();
			}

		} else if (liveClassesItems.get(position).getLiveClassesCoursesItem().getTodayclassCount() != 0) {
			Intent intent = new Intent(this, LiveClassesActivity.class);
			intent.putExtra("live_classes_data", liveClassesItems.get(position).getLiveClassesCoursesItem());
			startActivity(intent);
		}
	}

	/**
	 * Installs the toolbar found by id as the support action bar, sets its title and text colour,
	 * and shows the back arrow. The tap on that arrow is handled by the navigation listener set in
	 * onCreate.
	 */
	public void setUpToolBar(final String headerText, final Toolbar toolbar) {
		final Toolbar toolbar2 = findViewById(R.id.toolbar_normal);
		setSupportActionBar(toolbar2);
		getSupportActionBar().setTitle(headerText);
		toolbar2.setTitleTextColor(ContextCompat.getColor(this, R.color.color_header_text));
		getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
	}
}
