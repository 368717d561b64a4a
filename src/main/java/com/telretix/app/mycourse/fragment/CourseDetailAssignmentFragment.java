/*
 * Shows a course's assignments, opens a downloaded assignment document in an outside viewer app,
 * and starts downloads through the host activity. The host calls setDataInList after onViewCreated
 * has bound the RecyclerView. If the activity holds both NOTIFICATION_SCRN_TOPIC_ID and
 * NOTIFICATION_SCRN_ASSIGNMENT_ID other than -1, the matching assignment is opened one second
 * later. Taps build the file path in the shared docs download directory and open it through a
 * FileProvider URI with read permission, or show a toast asking the user to download first.
 * Download clicks go to the activity's downloadFile; when it finishes, the assignment id is sent
 * to the server and the list is redrawn.
 */
package com.telretix.app.mycourse.fragment;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.multilevelview.models.RecyclerViewItem;
import com.telretix.app.R;
import com.telretix.app.mycourse.activity.CourseDetailedViewActivity;
import com.telretix.app.mycourse.adapter.CourseDetailsAdapter;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.response.details.Assignment;
import com.telretix.app.response.login.CommonBaseResponse;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.AsyncListener;
import com.telretix.app.utils.DesignMethod;
import com.telretix.app.utils.NetworkUtil;
import com.telretix.app.utils.PathshalaConstants;

import java.io.File;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CourseDetailAssignmentFragment extends Fragment implements CourseDetailsAdapter.OnTopicClickListener {

    private CourseDetailedViewActivity mActivity;
    private RecyclerView mAssignmentRecyclerView;
    private CourseDetailsAdapter mAssignmentAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_course_detail_common, container, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This fragment only works inside CourseDetailedViewActivity: any other host throws
        // ClassCastException here, and every later method reads the activity's fields through this
        // reference.
        mActivity = (CourseDetailedViewActivity) context;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mAssignmentRecyclerView = view.findViewById(R.id.list);
        mAssignmentRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        DesignMethod.setVerticalDivider(getActivity(), mAssignmentRecyclerView);
    }

    /**
     * onViewCreated must have run first. Otherwise mAssignmentRecyclerView is null and the
     * NullPointerException is caught and logged below. Code inside the delayed runnable runs after
     * this method has returned, so this catch does not cover it.
     */
    public void setDataInList(List<RecyclerViewItem> mTopicsList) {
        try {
            int delayTime = 0;

            // The second listener does nothing, so selecting a row has no side effect here; taps
            // arrive through onTopicClick.
            mAssignmentAdapter = new CourseDetailsAdapter(mActivity, mTopicsList, this, o -> {
            });
            mAssignmentRecyclerView.setAdapter(mAssignmentAdapter);

            // Both ids must be set. With a topic id of 5 and an assignment id of -1, nothing opens
            // automatically.
            if (mActivity.NOTIFICATION_SCRN_TOPIC_ID != -1 && mActivity.NOTIFICATION_SCRN_ASSIGNMENT_ID != -1) {

                delayTime = 1000;

                // Open the assignment referenced by the notification once the list is shown
                Handler handler = new Handler();
                handler.postDelayed(() -> {

                    // The list is scanned again when the runnable fires, so items added to
                    // mTopicsList during the second of delay are still found.
                    for (RecyclerViewItem recyclerViewItem : mTopicsList) {
                        if (recyclerViewItem instanceof Assignment) {
                            Assignment assignment = (Assignment) recyclerViewItem;
                            if (mActivity.NOTIFICATION_SCRN_ASSIGNMENT_ID == (assignment.getId()) && mActivity.NOTIFICATION_SCRN_TOPIC_ID == (assignment.getTopicId())) {
                                // The file name comes only from the assignment's document field. A
                                // document named a.pdf resolves to the docs directory followed by
                                // /a.pdf, whatever the topic.
                                File docFilePath = new File(PathshalaConstants.DOWNLOAD_DIRECTORY_DOCS + "/" + ((Assignment) recyclerViewItem).getDocument());
                                if (!docFilePath.exists()) {
                                    Toast.makeText(mActivity, mActivity.getString(R.string.download_assignment), Toast.LENGTH_SHORT).show();
                                } else {
                                    try {
                                        Intent intent = new Intent(Intent.ACTION_VIEW);
                                        // setFlags replaces all flags, so the read-grant flag has
                                        // to be added after it. Set before this line, it would be
                                        // wiped and the viewer could not read the URI.
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        // The authority is the app's package name plus .provider.
                                        // getUriForFile accepts the file only if it lies under a
                                        // path that provider is set up to share.
                                        Uri uri = FileProvider.getUriForFile(mActivity, mActivity.getApplicationContext().getPackageName() + ".provider", docFilePath);

                                        AppUtils.setIntentType(docFilePath.getAbsolutePath(), uri, intent);
                                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                        mActivity.startActivity(intent);
                                    } catch (ActivityNotFoundException activityException) {
                                        activityException.printStackTrace();
                                        Toast.makeText(mActivity, getString(R.string.application_not_found), Toast.LENGTH_SHORT).show();
                                    }
                                }
                                // Only the first assignment matching both ids is opened.
                                break;
                            }
                        }
                    }
                }, delayTime);
            }
        } catch (Exception e) {
            Log.d("Excc", "insidesetDataInList(mAssignmentList): " + e.getMessage());
        }
    }

    @Override
    public void onTopicClick(RecyclerViewItem recyclerViewItem) {
        // Every clicked item is cast to Assignment, so the adapter must only report assignment
        // rows here. Any other type throws ClassCastException.
        File docFilePath = new File(PathshalaConstants.DOWNLOAD_DIRECTORY_DOCS + "/" + ((Assignment) recyclerViewItem).getDocument());
        if (!docFilePath.exists()) {
            Toast.makeText(mActivity, mActivity.getString(R.string.download_assignment), Toast.LENGTH_SHORT).show();
        } else {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                Uri uri = FileProvider.getUriForFile(mActivity, mActivity.getApplicationContext().getPackageName() + ".provider", docFilePath);

                AppUtils.setIntentType(docFilePath.getAbsolutePath(), uri, intent);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                mActivity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
                Toast.makeText(mActivity, getString(R.string.application_not_found), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Sends the assignment id asynchronously. The success callback ignores the response, and a
     * failure is only logged, so the list does not depend on this call.
     */
    private void callApi(Integer id) {
        Call<CommonBaseResponse> mAssignmentApi = CommunicationManager.getInstance().sendAssignmentApi(id);
        mAssignmentApi.enqueue(new Callback<CommonBaseResponse>() {
            @Override
            public void onResponse(Call<CommonBaseResponse> call, Response<CommonBaseResponse> response) {

            }

            @Override
            public void onFailure(Call<CommonBaseResponse> call, Throwable t) {
                Log.e("Error", "Exception:" + t.getMessage());
            }
        });
    }

    @Override
    public void onTopicDownloadClick(View downloadIconView, RecyclerViewItem recyclerViewItem) {

        // When offline nothing happens and no message is shown.
        if (NetworkUtil.checkNetworkStatus(getActivity())) {
            // Passes true where the content fragment passes false for the same activity method.
            mActivity.downloadFile(downloadIconView, recyclerViewItem,
                    true,
                    new AsyncListener<Boolean>() {
                        @Override
                        public void onResponse(Boolean response) {
                            Assignment assignment = (Assignment) recyclerViewItem;
                            // The id is reported whenever the download callback fires, even when
                            // response is false.
                            callApi(assignment.getId());
                            // The list is redrawn only after a successful download, while the
                            // activity is not finishing and an adapter exists.
                            if (mActivity != null && !mActivity.isFinishing() && response && mAssignmentAdapter != null) {
                                mAssignmentAdapter.notifyDataSetChanged();
                            }
                        }
                    }
            );

        }
    }

    /**
     * Sharing is not handled for assignments.
     */
    @Override
    public void onShareClick(RecyclerViewItem recyclerViewItem) {

    }
}
