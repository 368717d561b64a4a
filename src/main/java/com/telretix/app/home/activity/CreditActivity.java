/*
 * Shows a user's credit summary above a tabbed credit history. onCreate wires the views and starts
 * an asynchronous fetch of the summary, then builds the pager. When the response arrives,
 * AddDataToUI fills the four amount labels and shows or hides the info row. Pull-to-refresh
 * reloads the screen by restarting the activity rather than refetching in place.
 */
package com.telretix.app.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telretix.app.R;
import com.telretix.app.forum.adapters.TabNavigationAdapter;
import com.telretix.app.home.Model.CreditModel.CreditBaseResponse;
import com.telretix.app.home.Model.CreditModel.UserCoupon;
import com.telretix.app.home.fragment.CreditHistoryFragment;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.utils.NetworkUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreditActivity extends AppCompatActivity {

    private ViewPager viewpager;
    private TabLayout tabLayout;
    private TextView title;
    private View back_press;
    private TextView info_text;
    private View info_container;
    private Spinner spinner;
    private String selectedType = "All";
    private TextView tv_total_withdrawal,tv_remaining_credits,tv_spend_credits,tv_total_credits;
    private SwipeRefreshLayout swipe_to_refresh;
    /**
     * Read from the launching intent's "withdraw_screen" extra; when true, setupViewPager opens
     * the pager on page index 1 instead of 0.
     */
    private boolean withdraw_screen;
    private ImageView drop_down_btn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit);

        back_press = findViewById(R.id.back_press);
        title = (TextView) findViewById(R.id.title);
        info_container = findViewById(R.id.info_container);
        info_text = (TextView) findViewById(R.id.info_text);
        withdraw_screen = getIntent().getBooleanExtra("withdraw_screen",false);


        viewpager = (ViewPager) findViewById(R.id.viewpager);
        tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        swipe_to_refresh = (SwipeRefreshLayout) findViewById(R.id.swipe_to_refresh);
        tv_total_withdrawal = (TextView) findViewById(R.id.tv_total_withdrawal);
        tv_remaining_credits = (TextView) findViewById(R.id.tv_remaining_credits);
        tv_spend_credits = (TextView) findViewById(R.id.tv_spend_credits);
        tv_total_credits = (TextView) findViewById(R.id.tv_total_credits);



        // Refresh launches a fresh copy of this activity and finishes the current one, with both
        // transition animations set to 0 so the swap is not animated; the new intent carries no
        // extras, so withdraw_screen is false after a refresh.
        swipe_to_refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped at once because this instance is about to finish.
                swipe_to_refresh.setRefreshing(false);
                startActivity(new Intent(CreditActivity.this, CreditActivity.class));
                overridePendingTransition(0, 0);
                finish();

            }
        });


        back_press.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        title.setText("Credits");

        // The fetch is asynchronous, so starting it before the pager exists is fine: the summary
        // labels are filled only when the Retrofit callback runs later on the main thread.
        getCreditData();

        // The tab row takes its titles from the pager's adapter, so it fills in once
        // setupViewPager sets that adapter.
        tabLayout.setupWithViewPager(viewpager);
        setupViewPager();


    }



    private void setupViewPager() {
        TabNavigationAdapter adapter = new TabNavigationAdapter(getSupportFragmentManager());
        adapter.addFragment(new CreditHistoryFragment(), "Credit History");
        viewpager.setAdapter(adapter);
        // Keeps up to five pages on each side of the current one alive, so their fragments are not
        // recreated on swipe.
        viewpager.setOffscreenPageLimit(5);
        if(withdraw_screen){
            viewpager.setCurrentItem(1);
        }
    }



    private void getCreditData(){
        Call<CreditBaseResponse> ceditList = CommunicationManager.getInstance().getCeditList(null,1);
        // Nothing is requested when the call could not be built or the network check fails, and
        // the labels keep their layout defaults.
        if (ceditList != null && NetworkUtil.checkNetworkStatus(this)) {
            ceditList.enqueue(new Callback<CreditBaseResponse>() {
                @Override
                public void onResponse(Call<CreditBaseResponse> call, Response<CreditBaseResponse> response) {
                    // Only a successful response that carries both a credit response and a user
                    // coupon reaches the UI; any other response, and any failure, leaves the
                    // screen as it was.
                    if(response != null && response.isSuccessful() && response.body().getCreditResponse() != null && response.body().getCreditResponse().getUserCoupon() != null){
                        AddDataToUI(response.body().getCreditResponse().getUserCoupon());
                    }
                }

                @Override
                public void onFailure(Call<CreditBaseResponse> call, Throwable t) {

                }
            });
        }
    }

    private void AddDataToUI(UserCoupon userCoupon) {
            tv_remaining_credits.setText("₹"+userCoupon.getAvailableCredit());
            tv_total_credits.setText("₹"+userCoupon.getTotalCredit());
            // Spent credits are derived rather than returned: a total of 500 with 320 available
            // shows as ₹180.
            tv_spend_credits.setText("₹"+(userCoupon.getTotalCredit() - userCoupon.getAvailableCredit()));
            tv_total_withdrawal.setText("₹"+userCoupon.getTotalWithDrawal());
            // An institute id of 4 shows the info row with a fixed message; any other id hides the
            // row.
            if (userCoupon.getInstituteId() == 4){
                info_container.setVisibility(View.VISIBLE);
                info_text.setText("You have earned these credits on edustore mobile app");
            }else {
                info_container.setVisibility(View.GONE);
            }
    }
}
