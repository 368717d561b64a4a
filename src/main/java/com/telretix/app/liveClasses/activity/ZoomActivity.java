/*
 * Prepares a Zoom classroom screen from a parcelled ZoomDataModel and reacts to Zoom SDK callbacks
 * through ZoomSdkInteface. onCreate reads the intent and chooses join or start mode. For joining
 * it takes the user name from the application, and for starting it takes it from stored
 * preferences. Both modes begin with the progress bar visible and the main container hidden. The
 * failure callbacks reverse that so the controls show again, while the success callbacks leave the
 * screen unchanged.
 */
package com.telretix.app.liveClasses.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.databinding.ActivityZoomBinding;
import com.telretix.app.home.activity.HomeActivity;
import com.telretix.app.liveClasses.model.ZoomDataModel;
import com.telretix.app.liveClasses.model.ZoomSdkHelper;
import com.telretix.app.liveClasses.model.ZoomSdkInteface;
import com.telretix.app.preference.TelreTixPreferences;

public class ZoomActivity extends AppCompatActivity implements ZoomSdkInteface {
	private ZoomSdkHelper zoomSdkHelper;
	private ActivityZoomBinding activityMainBinding;
	private boolean joinMeeting, fromNotification;
	private String userName, meetId, password;
	private ZoomDataModel zoomDataModel;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activityMainBinding = ActivityZoomBinding.inflate(getLayoutInflater());
		setContentView(activityMainBinding.getRoot());

		// Requires extras containing a "zoom_data" parcelable. Without them, getExtras() or the
		// model is null and onCreate throws.
		zoomDataModel = getIntent().getExtras().getParcelable("zoom_data");
		fromNotification = getIntent().getExtras().getBoolean("from_notification", false);
		TelreTixPreferences telreTixPreferences = new TelreTixPreferences(this);
		//Initialize Model
		joinMeeting = zoomDataModel.isJoinMeeting();
		// Spaces are stripped, so an id typed as "123 456 7890" becomes "1234567890".
		meetId = zoomDataModel.getMeetid().replace(" ", "");

		if (joinMeeting) {
			activityMainBinding.progressBar.setVisibility(View.VISIBLE);
			activityMainBinding.mainContainer.setVisibility(View.GONE);
			// Only the join path reads a password, so in start mode it stays null.
			password = zoomDataModel.getPassword();
			userName = PathshalaApplication.getInstance().getUserName();
		} else {
			userName = telreTixPreferences.getString("email_id");
			activityMainBinding.progressBar.setVisibility(View.VISIBLE);
			activityMainBinding.mainContainer.setVisibility(View.GONE);
		}
		if (joinMeeting) {
			// The button label follows the same join/start choice made above.
			activityMainBinding.joinStartMeeting.setText("Join the classroom");
		} else {
			activityMainBinding.joinStartMeeting.setText("Start the classroom");
		}

	}

	@Override
	public void ZoomIntializationFailed(int errorCode, int internalErrorCode) {
		activityMainBinding.progressBar.setVisibility(View.GONE);
		activityMainBinding.mainContainer.setVisibility(View.VISIBLE);
		Toast.makeText(ZoomActivity.this, "Zoom initialization failed " + errorCode, Toast.LENGTH_LONG).show();
	}

	@Override
	public void ZoomIntializationSuccess(int errorCode, int internalErrorCode) {

	}

	@Override
	public void ZoomLoginSucces(long errorCode) {
	}

	/**
	 * Restores the controls and reports the login error code in a long toast.
	 */
	@Override
	public void ZoomLoginFailed(long errorCode) {
		activityMainBinding.progressBar.setVisibility(View.GONE);
		activityMainBinding.mainContainer.setVisibility(View.VISIBLE);
		Toast.makeText(ZoomActivity.this, "Zoom login failed " + errorCode, Toast.LENGTH_LONG).show();
	}

	@Override
	public void startMeetingFailed() {
		activityMainBinding.progressBar.setVisibility(View.GONE);
		activityMainBinding.mainContainer.setVisibility(View.VISIBLE);
	}

	@Override
	public void joinMeetingFailed() {
		activityMainBinding.progressBar.setVisibility(View.GONE);
		activityMainBinding.mainContainer.setVisibility(View.VISIBLE);
	}

	@Override
	public void onBackPressed() {
		// When launched from a notification, back opens HomeActivity on top instead of popping.
		// This activity is not finished.
		if (fromNotification) {
			startActivity(new Intent(this, HomeActivity.class));
		} else {
			super.onBackPressed();
		}
	}
	@Override
	protected void onPostResume() {
		super.onPostResume();
	}

}
