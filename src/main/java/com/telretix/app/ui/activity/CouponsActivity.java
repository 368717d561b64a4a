/*
 * Shows the coupons the server offers and lets the user apply one by tapping it or by typing a
 * code. A typed code goes to couponSearch; on success its id, code and discount are stored and
 * applyCoupon runs. A tapped coupon goes straight to applyCoupon. When the server accepts, the
 * stored values go back to the caller as a RESULT_OK intent. Each request shows the shared
 * progress dialog, which the presenter's callbacks dismiss.
 */
package com.telretix.app.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.listener.CouponViewListener;
import com.telretix.app.presenter.CouponPresenter;
import com.telretix.app.presenter.CouponPresenterImpl;
import com.telretix.app.response.cart.Coupon;
import com.telretix.app.response.cart.CouponSearchResponse;
import com.telretix.app.ui.adapter.CouponAdapter;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.CustomDialog;
import com.telretix.app.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's view callback, the adapter's tap handler and the custom dialog's button
 * handler.
 */
public class CouponsActivity extends AppCompatActivity implements CouponViewListener,
        CouponAdapter.OnCouponClickListener, CustomDialog.OnDialogActionListener {

    /**
     * Views looked up by initUI; they are null until onCreate calls it.
     */
    private RecyclerView mRecyclerViewCoupon;
    private TextView mTvApply, mTvCouponError;
    private EditText mEdtCoupon;
    /**
     * Shared with CouponAdapter, which fills it through addToList.
     */
    private List<Coupon> mCouponList = new ArrayList<>();
    private CouponAdapter mCouponAdapter;
    private CouponPresenter presenter;
    private FirebaseAnalytics mFirebaseAnalytics;
    private CustomDialog mCustomDialog;
    /**
     * These three are set just before each applyCoupon, so onApplyCouponSuccess returns the coupon
     * most recently applied.
     */
    private String couponId;
    private String couponCode;
    private String couponDiscount;


    /**
     * initUI must run before the RecyclerView is configured, because it looks up the views used
     * below.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupons);
        setUpToolBar(getString(R.string.coupon));
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(CouponsActivity.this);
        mCustomDialog = new CustomDialog(this);
        presenter = new CouponPresenterImpl(this);
        initUI();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerViewCoupon.setLayoutManager(layoutManager);
        mRecyclerViewCoupon.setItemAnimator(new DefaultItemAnimator());
        mCouponAdapter = new CouponAdapter(this, mCouponList, this);
        mRecyclerViewCoupon.setAdapter(mCouponAdapter);
        // Offline, the coupon list is not requested and no message is shown.
        if (NetworkUtil.checkNetworkStatus(this)) {
            PathshalaApplication.getInstance().showProgressDialog(this);
            presenter.couponList();
        }
        mTvApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The typed code is trimmed; an empty code and no network both show the same error
                // text.
                String text = mEdtCoupon.getText().toString().trim();
                if (!AppUtils.isEmpty(text) && NetworkUtil.checkNetworkStatus(CouponsActivity.this)) {
                    mTvCouponError.setText("");
                    PathshalaApplication.getInstance().showProgressDialog(CouponsActivity.this);
                    presenter.couponSearch(text);
                } else {
                    mTvCouponError.setText(getString(R.string.msg_error_coupon));
                }
            }
        });
    }

    private void initUI() {
        mEdtCoupon = (EditText) findViewById(R.id.edt_coupon);
        mTvApply = (TextView) findViewById(R.id.tv_apply);
        mTvCouponError = (TextView) findViewById(R.id.tv_coupon_error);
        mRecyclerViewCoupon = (RecyclerView) findViewById(R.id.rv_coupon);
        // Fires the Done editor action on the field once, at setup.
        mEdtCoupon.onEditorAction(EditorInfo.IME_ACTION_DONE);
    }


    /**
     * Uses the layout's title and back_press views; back finishes without setting a result, so the
     * caller gets RESULT_CANCELED.
     */
    public void setUpToolBar(String toolbarHeadeText) {

        //Tool bar custom label
        TextView toolBarText = findViewById(R.id.title);
        toolBarText.setText(toolbarHeadeText);

        findViewById(R.id.back_press).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    public void onCouponListSuccess(List<Coupon> response) {
        PathshalaApplication.getInstance().dismissProgressDialog();
        // Adds the returned coupons to the adapter's list.
        mCouponAdapter.addToList(response);
    }

    @Override
    public void onCouponListEmpty() {
        PathshalaApplication.getInstance().dismissProgressDialog();
        // An empty list only shows an OK dialog; the screen stays open for manual entry.
        mCustomDialog.showDialogCustom(0, R.string.lbl_dialog_title,
                "No coupon found", android.R.string.ok, -1, 0, -1);

    }

    @Override
    public void onCouponListFailure(String msg) {
        PathshalaApplication.getInstance().dismissProgressDialog();
        mCustomDialog.showDialogCustom(0, R.string.lbl_dialog_title,
                msg, android.R.string.ok, -1, 0, -1);
    }

    /**
     * The server's reply text is not used; the stored id, code and discount go back as string
     * extras.
     */
    @Override
    public void onApplyCouponSuccess(String response) {
        PathshalaApplication.getInstance().dismissProgressDialog();
        Intent intent = new Intent();
        intent.putExtra("COUPON_ID", couponId);
        intent.putExtra("COUPON_CODE", couponCode);
        intent.putExtra("DISCOUNT", couponDiscount);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onApplyCouponFailure(String msg) {
        PathshalaApplication.getInstance().dismissProgressDialog();
        mCustomDialog.showDialogCustom(0, R.string.lbl_dialog_title,
                msg, android.R.string.ok, -1, 0, -1);

    }

    /**
     * Leaves the progress dialog from the search open because applyCoupon follows and its
     * callbacks dismiss it; the id is sent to the server as a number but returned as text.
     */
    @Override
    public void onCouponSearchSuccess(CouponSearchResponse response) {
        couponId = String.valueOf(response.getId());
        couponCode = response.getCouponCode();
        couponDiscount = response.getDiscount();
        mTvCouponError.setText("");
        if (NetworkUtil.checkNetworkStatus(this)) {
            presenter.applyCoupon(response.getId(), response.getType());
        }

    }

    @Override
    public void onCouponSearchFailure(String msg) {
        PathshalaApplication.getInstance().dismissProgressDialog();
        mTvCouponError.setText(msg);
    }

    @Override
    public void applyCouponClick(Coupon coupon) {
        if(NetworkUtil.checkNetworkStatus(this)) {
            PathshalaApplication.getInstance().showProgressDialog(this);
            couponId = String.valueOf(coupon.getId());
            couponCode = coupon.getCouponCode();
            couponDiscount = coupon.getDiscount();
            if (NetworkUtil.checkNetworkStatus(this)) {
                presenter.applyCoupon(coupon.getId(), coupon.getType());
            }
        }
    }

    /**
     * Both dialog buttons need no extra work here.
     */
    @Override
    public void actionOnCancel(int type) {

    }

    @Override
    public void actionOnOK(int type) {

    }

    /**
     * Only the home item is handled; returning false for others leaves them unhandled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return false;
    }
}
