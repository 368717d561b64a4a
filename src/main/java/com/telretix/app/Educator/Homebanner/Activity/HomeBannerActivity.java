/*
 * Lists banners in a table and lets the user search, create, edit and delete them. onCreate sets
 * up the adapter and view model, registers the LiveData observer, and then asks the view model to
 * load. Each batch the observer receives is appended to what the adapter already shows, with a
 * blank entry put in front as the header row. Create and edit both open a BannerCreateDialog, and
 * activity and permission results are forwarded to the last dialog opened. A delete updates the
 * list at once and sends the delete request in the background.
 */
package com.telretix.app.Educator.Homebanner.Activity;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.telretix.app.Educator.DashBoard.DashBoardActivity;
import com.telretix.app.Educator.Homebanner.Adopter.BannerTableAdopter;
import com.telretix.app.Educator.Homebanner.Dialog.BannerCreateDialog;
import com.telretix.app.Educator.Homebanner.Inteface.BannerDialogInteface;
import com.telretix.app.Educator.Homebanner.Model.TutorBannerResponse;
import com.telretix.app.Educator.Homebanner.ViewModel.EduHomeBannerViewModel;
import com.telretix.app.R;
import com.telretix.app.databinding.EduActivityHomeBannerBinding;
import com.telretix.app.network.EducatorCommunicationManager;
import com.telretix.app.response.login.CommonBaseResponse;
import com.telretix.app.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeBannerActivity extends AppCompatActivity implements View.OnClickListener, SearchView.OnQueryTextListener, BannerTableAdopter.BannerInterface {


    private static final String TAG = "HomeBannerActivity";
    private EduActivityHomeBannerBinding eduActivityHomeBannerBinding;
    private BannerTableAdopter bannerTableAdopter;
    private EduHomeBannerViewModel homeBannerViewModel;
    private BannerDialogInteface bannerDialogInteface;
    private BannerCreateDialog bannerCreateDialog;

    private int REQUEST_TAKE_GALLERY_VIDEO = 111;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        eduActivityHomeBannerBinding = EduActivityHomeBannerBinding.inflate(getLayoutInflater());

        setContentView(eduActivityHomeBannerBinding.getRoot());

        eduActivityHomeBannerBinding.include7.toolTitle.setText(R.string.home_banner);

        eduActivityHomeBannerBinding.include7.goBack.setOnClickListener(this);

        eduActivityHomeBannerBinding.button2.setOnClickListener(this);

        eduActivityHomeBannerBinding.include7.toolTitle.setOnClickListener(this);

//        RecyclerView

        bannerTableAdopter = new BannerTableAdopter(this, this);
        eduActivityHomeBannerBinding.recyclerView2.setAdapter(bannerTableAdopter);
        eduActivityHomeBannerBinding.recyclerView2.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

//        Init View Model Class
        homeBannerViewModel = new ViewModelProvider(this).get(EduHomeBannerViewModel.class);

        // The observer is attached before the load request below, so that request's result reaches
        // handleLiveData.
        handleLiveData();

//        refresh Call

        homeBannerViewModel.getHomeBannerData();

        eduActivityHomeBannerBinding.bookmarkSearchView.setOnQueryTextListener(this);

    }

    private void handleLiveData() {

        homeBannerViewModel.getData().observe(this, new Observer<List<TutorBannerResponse>>() {
            @Override
            public void onChanged(List<TutorBannerResponse> tutorBannerResponses) {

                if (tutorBannerResponses != null) {
                    Log.d(TAG, "onChanged: " + tutorBannerResponses.size());
                    // ListAdapter's current list is read-only, so a mutable copy is built before
                    // new rows are added.
                    List<TutorBannerResponse> currentList = new ArrayList<>(bannerTableAdopter.getCurrentList());

                    // New items are appended to what is shown, not substituted; refresh() empties
                    // the adapter first so a reload does not duplicate rows.
                    currentList.addAll(tutorBannerResponses);

                    if (!AppUtils.isEmpty(currentList)){
                        // A blank TutorBannerResponse at index 0 becomes the header row, because
                        // the adapter always draws position 0 as column titles, so data rows start
                        // at position 1.
                        currentList.add(0, new TutorBannerResponse());
                        bannerTableAdopter.sendList(currentList);
                    }
                }

            }
        });
    }

    /**
     * Clears the shown list before reloading, since the observer appends to whatever is already
     * displayed.
     */
    public void refresh() {
        bannerTableAdopter.clearList();

        homeBannerViewModel.getHomeBannerData();
    }


    @Override
    public void onClick(View view) {

        if (view == eduActivityHomeBannerBinding.include7.goBack) {
            // Opens the dashboard as a new activity rather than finishing this one.
            startActivity(new Intent(this, DashBoardActivity.class));
        }

//        Create HomBanner
        if (view == eduActivityHomeBannerBinding.button2) {
            // Each create opens a fresh dialog and replaces the stored reference, and that
            // reference is the one that receives the forwarded results below.
            bannerCreateDialog = new BannerCreateDialog(this, this);
            bannerCreateDialog.showDialog();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results reach only the dialog held in bannerCreateDialog; before any dialog has been
        // opened they are not passed on.
        if (bannerCreateDialog != null) {
            bannerCreateDialog.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (bannerCreateDialog != null) {
            bannerCreateDialog.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Resolves a content Uri to the file path in the MediaStore DATA column by reading the query's
     * first row, and returns null when the resolver gives no cursor.
     */
    public String getPath(Uri uri) {
        String[] filePathColumn = {MediaStore.Images.Media.DATA};
        Cursor cursor = this.getContentResolver().query(uri, filePathColumn, null, null, null);
        if (cursor != null) {
            int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(columnIndex);
        } else {
            return null;
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit to the SearchView's default handling; filtering already
        // runs on every text change.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Each keystroke runs the adapter's filter, and an empty string restores the full stored
        // list.
        bannerTableAdopter.getFilter().filter(newText);
        return false;
    }

    @Override
    public void editBanner(TutorBannerResponse tutorBannerResponse) {
        // Edit uses a new dialog filled with the chosen banner before it is shown.
        bannerCreateDialog = new BannerCreateDialog(this, this);
        bannerCreateDialog.editBannerdata(tutorBannerResponse);
        bannerCreateDialog.showDialog();
    }

    @Override
    public void deleteBanner(TutorBannerResponse tutorBannerResponse) {
        // The row is removed locally before the server answers, matched by equality on
        // TutorBannerResponse, using a mutable copy of the read-only current list.
        List<TutorBannerResponse> currentList = new ArrayList<>(bannerTableAdopter.getCurrentList());
        currentList.remove(tutorBannerResponse);
        deleteHomeBanner(tutorBannerResponse);
        bannerTableAdopter.removeFromFullList(tutorBannerResponse);
        // After the diff is applied, a full rebind renumbers the rows. The # column is the adapter
        // position, and DiffUtil would otherwise leave the rows below the removed one with their
        // old numbers; deleting #2 of 4 would show #3 and #4 instead of #2 and #3.
        bannerTableAdopter.submitList(currentList, new Runnable() {
            @Override
            public void run() {
                bannerTableAdopter.notifyDataSetChanged();
            }
        });

    }


    /**
     * Sends the delete by banner id. A toast appears only on an HTTP success code, and failures
     * are not reported, so the row stays gone from the list either way.
     */
    private void deleteHomeBanner(TutorBannerResponse tutorBannerResponse) {
        Call<CommonBaseResponse> deleteBanner = EducatorCommunicationManager.getInstance().deleteBanner(tutorBannerResponse.getId());
        deleteBanner.enqueue(new Callback<CommonBaseResponse>() {
            @Override
            public void onResponse(Call<CommonBaseResponse> call, Response<CommonBaseResponse> response) {
                if (response.isSuccessful()) {
                    Toast.makeText(HomeBannerActivity.this, "Banner Deleted", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<CommonBaseResponse> call, Throwable t) {

            }
        });
    }
}
