/*
 * Hosts the downloads screen: a three-tab pager with the course download list, an assignments list
 * and an eBooks list, below a header with a back arrow and an info button. The info button shows a
 * snackbar hint about long-pressing cards to delete. The window is marked secure, and back
 * navigation goes through a network check. On resume, it asks the course adapters to redraw.
 */
package com.telretix.app.download.Activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.telretix.app.R;
import com.telretix.app.download.Fragment.AssignmentFragment;
import com.telretix.app.download.Fragment.CourseFragment;
import com.telretix.app.download.Fragment.EbookFragment;
import com.telretix.app.forum.adapters.TabNavigationAdapter;
import com.telretix.app.utils.DesignMethod;
import com.telretix.app.utils.NetworkUtil;

public class DownloadActivity extends AppCompatActivity {

    //views
    private TextView headerText;
    private TabLayout tabLayout;
    private ViewPager viewPager;

    private CourseDownloadFragment courseDownloadFragment;
    private CourseFragment courseFragment;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE is set before the content view. It keeps this window's contents out of
        // screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_download);



        //header
        headerText = (TextView) findViewById(R.id.title);
        headerText.setText("My Downloads");
        ImageView backPress = findViewById(R.id.back_press);

        // When launched with isHomeScreen set to true, the back arrow is hidden. The system back
        // key still reaches onBackPressed.
        if(getIntent().getBooleanExtra("isHomeScreen",false)){
            backPress.setVisibility(View.GONE);
        }
        backPress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


        tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        // ViewPager treats limits below 1 as 1. In any case setupViewPager overwrites this value
        // with 4.
        viewPager.setOffscreenPageLimit(0);
        // The tabs are linked before the adapter exists. The TabLayout follows later adapter
        // changes, so its titles fill in when setupViewPager sets the adapter.
        tabLayout.setupWithViewPager(viewPager);
        DesignMethod.setTabLayout(this, tabLayout, viewPager);

        setupViewPager(viewPager);

        View info = findViewById(R.id.info);
        info.setVisibility(View.VISIBLE);
        info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Snackbar.make(view,"Long press the cards to delete", Snackbar.LENGTH_LONG).show();
            }
        });

    }
    /**
     * Tab order and titles follow the order of the addFragment calls: Courses, Assignments,
     * eBooks. courseDownloadFragment is kept in a field so onResume can reach its adapter.
     */
    private void setupViewPager(ViewPager viewPager) {
        TabNavigationAdapter adapter = new TabNavigationAdapter(getSupportFragmentManager());
        courseFragment = new CourseFragment();
        courseDownloadFragment = new CourseDownloadFragment();
        adapter.addFragment(courseDownloadFragment, "Courses");
        adapter.addFragment(new AssignmentFragment(),"Assignments");
        adapter.addFragment(new EbookFragment(), "eBooks");
        viewPager.setAdapter(adapter);
        // A limit of 4 is more than the three pages, so once laid out every tab stays alive.
        // CourseDownloadFragment therefore keeps polling until the activity itself stops.
        viewPager.setOffscreenPageLimit(4);
    }

    @Override
    public void onBackPressed() {
        // When the network check fails, pressing back does nothing and the user stays on this
        // screen.
        if (NetworkUtil.checkNetworkStatus(this)) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        // Each adapter is checked for null because a fragment sets it only once its view exists,
        // which may not have happened yet on the first resume.
        if(courseFragment!=null) {
            if (courseFragment.offlineAdapter != null)
                courseFragment.offlineAdapter.notifyDataSetChanged();
        }
         if(courseDownloadFragment!=null){
             if (courseDownloadFragment.downloadedAdapter != null)
                 courseDownloadFragment.downloadedAdapter.notifyDataSetChanged();
         }

        super.onResume();
    }
}
