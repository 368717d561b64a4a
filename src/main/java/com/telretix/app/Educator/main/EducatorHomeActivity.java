/*
 * Educator home screen. It gives EducatorBaseActivity the activity_educator_home layout, the
 * navigation_home bottom item, the "HOME" key and a null title, then places an EducatorDashboard
 * fragment in sections_container when the network is up.
 */
package com.telretix.app.Educator.main;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.telretix.app.Educator.Fragment.EducatorDashboard;
import com.telretix.app.R;
import com.telretix.app.databinding.EduActivityHomeBannerBinding;
import com.telretix.app.utils.NetworkUtil;
import com.telretix.app.utils.UserHawkUtil;

public class EducatorHomeActivity extends EducatorBaseActivity {
	UserHawkUtil userHawkUtil;
	EducatorMenuViewModel educatorMenuViewModel;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		EducatorMenuViewModel model=new ViewModelProvider(this).get(EducatorMenuViewModel.class);

		// When offline, no fragment is added and sections_container stays empty.
		if (NetworkUtil.checkNetworkStatus(this)){
				getSupportFragmentManager().beginTransaction()
						.replace(R.id.sections_container, new EducatorDashboard())
						.commit();
		}

	}

	@Override
	public int getContentViewId() {
		return R.layout.activity_educator_home;
	}

	@Override
	public EduActivityHomeBannerBinding getContentViewBinding() {
		// Returning null makes setBaseLayout inflate getContentViewId instead.
		return null;
	}

	@Override
	public int getNavigationMenuItemId() {
		return R.id.navigation_home;
	}

	@Override
	public String getCurrentActivity() {
		return "HOME";
	}

	@Override
	public String title() {
		return null;
	}

}
