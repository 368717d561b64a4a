/*
 * Shows the ebooks of one subscription package: the package id comes from the launching intent,
 * its details are fetched over the network, and the response fills the header views and a list
 * holding free ebooks followed by paid ones. A search box passes typed text to the list adapter's
 * filter, and a popup with Free, Paid and Both entries rebuilds the list from the stored response
 * without another request. The views and the popup are set up before the fetch starts, because the
 * response callback writes into them. Checkout goes through the base payment activity, and after
 * payment the list is cleared and fetched again.
 */
package com.telretix.app.Subscription.Activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.ebook.Adapter.EBookAdapter;
import com.telretix.app.ebook.Adapter.RefineAdapter;
import com.telretix.app.ebook.Model.EbookBaseModel;
import com.telretix.app.ebook.Model.PackageDataModel;
import com.telretix.app.ebook.Model.PackageDetailBaseResponse;
import com.telretix.app.ebook.Model.RefineModel;
import com.telretix.app.ebook.database.EbookHawk;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.ui.activity.BasePaymentActivity;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.DateFormatUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EbookSubDetailActivity extends BasePaymentActivity implements EBookAdapter.EbookListener, RefineAdapter.onRefineChangeListener {
    private TextView packageTitle,title,lastAttempt,status,ratingCount,appBarTitle;
    private RecyclerView recyclerView;
    private EBookAdapter freePaidEbookAdapter;
    private RatingBar rb_author;
    private SearchView search;
    private View filter;
    private ImageView image;
    private boolean isExpired;
    private PopupWindow mypopupWindow;
    private List<RefineModel> refineModelList;
    private RefineAdapter refine_adapter;
    private PackageDataModel ebook_ResponseData;
    /**
     * These indices match the order in which setRefineEntry adds the entries: Free at 0, Paid at 1
     * and Both at 2.
     */
    private final int ALL_Ebook=2,Free_Ebook=0,Paid_Ebook=1;
    /**
     * Starts at Both, the entry that setRefineEntry marks as selected, so picking Both first
     * changes nothing.
     */
    int Previous_refine_pos=ALL_Ebook;
   private long packageID;
   @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subscription_detail_screen);
        // The id arrives as a string extra, and Long.valueOf throws NumberFormatException if it is
        // absent or not numeric.
        packageID=Long.valueOf(getIntent().getStringExtra("package_id"));
        // Must run before the fetch, since the response callback writes into the views found here.
        intializeUI();
        packageTitle.setText("eBooks included in this package");
        appBarTitle.setText("eBooks");
       getEbookViewPackageDetails(packageID);
        SearchView editTextSearch = (SearchView) findViewById(R.id.viewAllSearchView);

        editTextSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // The adapter exists only after the first successful response, so text typed
                // before then filters nothing.
                if (freePaidEbookAdapter != null)
                    freePaidEbookAdapter.getFilter().filter(newText);
                // Returning false leaves the SearchView's default handling in place.
                return false;
            }
        });
    }

    private void intializeUI(){
        title = (TextView) findViewById(R.id.sub_title);
        lastAttempt = (TextView) findViewById(R.id.sub_last_attempt_text);
        status = (TextView) findViewById(R.id.sub_status);
        rb_author = (RatingBar) findViewById(R.id.rb_author);
        ratingCount = (TextView) findViewById(R.id.txt_total_rated);
        search=(SearchView)findViewById(R.id.viewAllSearchView);
        filter=findViewById(R.id.filter_btn);
        filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup exists by this point because setRefineEntry builds it earlier in this
                // method.
                mypopupWindow.showAsDropDown(v);
            }
        });
        setRefineEntry();
        recyclerView = (RecyclerView) findViewById(R.id.subscriptionRCView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        packageTitle = (TextView) findViewById(R.id.packageTitle);
        appBarTitle = (TextView) findViewById(R.id.title);
        image = (ImageView) findViewById(R.id.sub_image);
        findViewById(R.id.back_press).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void getEbookViewPackageDetails(Long packageId) {
        PathshalaApplication.getInstance().showProgressDialog(this);
        Call<PackageDetailBaseResponse> api = CommunicationManager.getInstance().getEbookPackageDetail(packageId);
        if (api != null) {
            api.enqueue(new Callback<PackageDetailBaseResponse>() {
                @Override
                public void onResponse(Call<PackageDetailBaseResponse> call, Response<PackageDetailBaseResponse> response) {
                    // A null body or a body that is not successful leaves the screen unchanged,
                    // and only the progress dialog is dismissed.
                    if(response.body()!=null && response.body().isSuccess()){
                        assignEbookPackageDetailToView(response.body().getData());
                    }
                    PathshalaApplication.getInstance().dismissProgressDialog();
                }

                @Override
                public void onFailure(Call<PackageDetailBaseResponse> call, Throwable t) {
                    PathshalaApplication.getInstance().dismissProgressDialog();
                }
            });
        }
    }

    private void assignEbookPackageDetailToView(PackageDataModel data) {
        String endDate=DateFormatUtil.getTimeDifference(data.getEndTime());
        // The package counts as expired whenever getTimeDifference returns any non-null value.
        isExpired=(endDate!=null)?true:false;
        if(!AppUtils.isEmpty(data.getRating())) {
            try {
                rb_author.setRating(Float.parseFloat(data.getRating()));
                // The "#.0" pattern keeps one decimal and drops a leading zero, so "4" shows as
                // "4.0", "3.46" as "3.5" and "0.5" as ".5".
                ratingCount.setText(String.valueOf(new DecimalFormat("#.0").format(Double.parseDouble(data.getRating()))));
            }catch(Exception e){
                // A rating that fails to parse resets both the bar and the count to zero.
                rb_author.setRating(0.0f);
                ratingCount.setText("0.0");
            }
        }
        if(data.getDownload_status()!=null)
         status.setText(data.getDownload_status());
        if(data.getDownloaded_date()!=null)
         lastAttempt.setText(DateFormatUtil.getDate(data.getDownloaded_date()));
        title.setText(data.getTitle());
        RequestOptions requestOptions = new RequestOptions();
        requestOptions=requestOptions.placeholder(R.drawable.dummy_mock_test).error(R.drawable.dummy_mock_test).dontAnimate();
        Glide.with(this).setDefaultRequestOptions(requestOptions).load(data.getHeaderUrl()).into(image);
        // Free ebooks are added first, so they stay ahead of the paid ones in the combined list.
        List<EbookBaseModel> list = new ArrayList<>();
        boolean isPaidEbook=false,isPurchased=false;
        if (data.getFreeEbooks() != null) {
            list.addAll(data.getFreeEbooks());
        }
        if (data.getPaidEbooks() != null) {
            // Purchase status is only worked out when at least one paid ebook exists; otherwise
            // isPurchased stays false.
            if(data.getPaidEbooks().size()>0) {
                isPaidEbook = true;
                // purchased when the first package has a checkout id or was paid in cash
                isPurchased=!AppUtils.isEmpty(data.getStudentEbookPackages()) && (data.getStudentEbookPackages().get(0).getCheckoutId()!=null || data.getStudentEbookPackages().get(0).getPayment_mode().equalsIgnoreCase("cash"))?true:false;
            }
            list.addAll(data.getPaidEbooks());
        }
        // The second argument is true only when the package has no paid ebooks.
        freePaidEbookAdapter = new EBookAdapter(this,isPaidEbook?false:true,true,list,this);
        freePaidEbookAdapter.myEbook(isPurchased);
        freePaidEbookAdapter.isExpired=isExpired;
        recyclerView.setAdapter(freePaidEbookAdapter);
        // Kept so that onRefineChanged can rebuild the list from this response without a new
        // request.
        ebook_ResponseData=data;
    }

    @Override
    public void hitLastPosition() {

    }

    @Override
    public void checkout_ebook() {
       // Passes "ebook" as the purchase type to the base class, which starts the transaction.
       call_get_transaction_id("ebook");}

    private void setRefineEntry() {
        refineModelList = new ArrayList<>();
        RefineModel freeEntry = new RefineModel();
        freeEntry.setName("Free");
        freeEntry.setSelected(false);
        RefineModel paidEntry = new RefineModel();
        paidEntry.setName("Paid");
        paidEntry.setSelected(false);
        RefineModel bothEntry = new RefineModel();
        bothEntry.setName("Both");
        bothEntry.setSelected(true);
        refineModelList.add(freeEntry);
        refineModelList.add(paidEntry);
        refineModelList.add(bothEntry);
        set_refine_dialog();
    }

    /**
     * Builds the refine popup once and reuses it on every filter click. With focusable set to
     * true, the popup takes focus while it is shown.
     */
    public void set_refine_dialog()     {
        LayoutInflater inflater = (LayoutInflater) getApplicationContext().getSystemService(LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.lo_refine_dlg, null);
        RecyclerView recycler_refine = (RecyclerView) popupView.findViewById(R.id.recycler_refine);
        refine_adapter = new RefineAdapter(EbookSubDetailActivity.this, refineModelList, this);
        recycler_refine.setAdapter(refine_adapter);
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        mypopupWindow = new PopupWindow(popupView, width, height, true);
    }

    @Override
    public void onRefineChanged(int pos) {
        // The popup is dismissed before the checks, so any tap closes it even when the list is
        // left unchanged.
        mypopupWindow.dismiss();
        // Selecting the current entry again, or choosing an entry before any data has loaded,
        // leaves the list as it is.
        if (Previous_refine_pos == pos || freePaidEbookAdapter == null)
            return;
        freePaidEbookAdapter.clearAll();
        if (pos==Free_Ebook){
            freePaidEbookAdapter.addAll(ebook_ResponseData.getFreeEbooks());
        }
        else if (pos==Paid_Ebook){
            freePaidEbookAdapter.addAll(ebook_ResponseData.getPaidEbooks());
        }else
        {
            freePaidEbookAdapter.addAll(ebook_ResponseData.getFreeEbooks());
            freePaidEbookAdapter.addAll(ebook_ResponseData.getPaidEbooks());
        }
        // Marks the new entry as selected and the previous one as not selected, then updates both
        // rows. For example, going from Both (2) to Free (0) selects entry 0, clears entry 2 and
        // stores 0 as the previous position.
        RefineModel model = refineModelList.get(pos);
        model.setSelected(true);
        refine_adapter.updateList(pos,model);
        model=refineModelList.get(Previous_refine_pos);
        model.setSelected(false);
        refine_adapter.updateList(Previous_refine_pos,model);
        Previous_refine_pos = pos;
    }
    public void Refresh_onPaymentDone(){
        // The old list is cleared so it is not shown while the fresh package details load.
        freePaidEbookAdapter.clearAll();
        getEbookViewPackageDetails(packageID);
        // Records in EbookHawk that an ebook subscription payment has completed.
        EbookHawk.setisPaymentDone_EbookSub(true);
    }
}
