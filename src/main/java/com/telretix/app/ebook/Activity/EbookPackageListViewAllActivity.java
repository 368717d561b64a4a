package com.telretix.app.ebook.Activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.CommonModel.EbookPackage.EBookPackageListResponse;
import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.databinding.LoEbookPkgListBinding;
import com.telretix.app.ebook.Adapter.EbookPkgListAdapter;
import com.telretix.app.ebook.database.EbookHawk;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.utils.NetworkUtil;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * "View all" of an educator's free or paid e-book packages (extras "tutor_id", "type" =
 * tutor_free / tutor_paid, "isSubscription", optional "categoryId"), paged and searchable.
 */
public class EbookPackageListViewAllActivity extends AppCompatActivity implements SearchView.OnQueryTextListener,
        EbookPkgListAdapter.AdapterBottomReachedInterface {

    private LoEbookPkgListBinding binding;
    private EbookPkgListAdapter ebookPkgListAdapter;
    private int authorId;
    private String selectedType;
    private Integer categoryId;
    private String searchStr;
    private int page = 1;
    private boolean isStop;
    private boolean mIsReqSent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LoEbookPkgListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        authorId = getIntent().getIntExtra("tutor_id", 0);
        selectedType = getIntent().getStringExtra("type") != null ? getIntent().getStringExtra("type") : "all";
        categoryId = getIntent().hasExtra("categoryId") ? getIntent().getIntExtra("categoryId", 0) : null;
        boolean isSubscription = getIntent().getBooleanExtra("isSubscription", false);

        binding.toolbarEbook.headerText.setText("tutor_paid".equals(selectedType) ? "Paid eBooks" : "tutor_free".equals(selectedType) ? "Free eBooks" : "eBooks");
        binding.toolbarEbook.goBack.setOnClickListener(v -> finish());
        binding.toolbarEbook.wishlistImage.setVisibility(View.GONE);
        binding.filterContr.setVisibility(View.GONE);
        binding.filterBtn.setVisibility(View.GONE);
        binding.catgSelection.setVisibility(View.GONE);
        binding.sectionSpinnerMock.setVisibility(View.GONE);
        binding.dropDownBtn.setVisibility(View.GONE);
        binding.txtSelectedCatg.setVisibility(View.GONE);
        binding.searchPackage.setVisibility(View.GONE);

        binding.recyclerPkgList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        ebookPkgListAdapter = new EbookPkgListAdapter(this, this, true, false, new java.util.ArrayList<>(), null, this, 10);
        ebookPkgListAdapter.fromTutor(true);
        ebookPkgListAdapter.setSubscription(isSubscription);
        binding.recyclerPkgList.setAdapter(ebookPkgListAdapter);

        binding.viewAllSearchView.setOnQueryTextListener(this);
        binding.swipeToRefresh.setOnRefreshListener(() -> {
            binding.swipeToRefresh.setRefreshing(false);
            resetData();
        });
        resetData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // a wishlist change or purchase on the detail screen asks for a fresh list
        if (EbookHawk.isRefreshPkgListScreen()) {
            EbookHawk.set_isRefreshPkgListScreen(false);
            resetData();
        }
    }

    private void resetData() {
        if (!mIsReqSent) {
            page = 1;
            isStop = false;
            ebookPkgListAdapter.clear();
            loadPackages();
        }
    }

    private void loadPackages() {
        if (!NetworkUtil.checkNetworkStatus(this)) {
            return;
        }
        Call<EBookPackageListResponse> call = CommunicationManager.getInstance().getEbook_Pkg_list(selectedType, categoryId, searchStr, page, authorId);
        if (call == null) {
            return;
        }
        mIsReqSent = true;
        PathshalaApplication.getInstance().showProgressDialog(this);
        call.enqueue(new Callback<EBookPackageListResponse>() {
            @Override
            public void onResponse(Call<EBookPackageListResponse> call, Response<EBookPackageListResponse> response) {
                mIsReqSent = false;
                PathshalaApplication.getInstance().dismissProgressDialog();
                if (response.body() != null && response.code() == 200 && response.body().ebookPackageListDataModel != null) {
                    if (response.body().ebookPackageListDataModel.getNext_page_url() == null) {
                        isStop = true;
                    }
                    ebookPkgListAdapter.PER_PAGE_LIMIT = response.body().ebookPackageListDataModel.getPer_page();
                    ebookPkgListAdapter.addToList(response.body().ebookPackageListDataModel.getData());
                } else {
                    if (page > 1) page--;
                    Toast.makeText(EbookPackageListViewAllActivity.this, getResources().getString(R.string.label_something_went_wrong), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NotNull Call<EBookPackageListResponse> call, Throwable t) {
                mIsReqSent = false;
                if (page > 1) page--;
                PathshalaApplication.getInstance().dismissProgressDialog();
                Log.d("response", "onFailure: " + t.getMessage());
            }
        });
    }

    @Override
    public void onBottomReached() {
        if (!mIsReqSent && !isStop) {
            page++;
            loadPackages();
            if (!mIsReqSent) page--;
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        searchStr = query.isEmpty() ? null : query;
        resetData();
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        if (newText.isEmpty() && searchStr != null) {
            searchStr = null;
            resetData();
        }
        return false;
    }
}
