/*
 * Shows the instructions for one mock test, starts a test attempt and passes the attempt id to
 * MockMainTestActivity. Package and mock test details come from HawkHandler when the activity
 * object is built, and the intent supplies the package id, mock test id and title. handleViewModel
 * requests the attempt; once the id arrives, the button is enabled and the result analysis call
 * fills the section summary. The action button has two steps: NEXT reveals the summary and START
 * TEST launches the test, and back undoes the first step.
 */
package com.telretix.app.mocktest.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.mocktest.adapter.MTInstructionAdapter;
import com.telretix.app.mocktest.database.HawkHandler;
import com.telretix.app.mocktest.model.mock_attempt.MockTestAttemptRequest;
import com.telretix.app.mocktest.model.mock_package_details.MockPackageResponseModel;
import com.telretix.app.mocktest.model.mock_package_details.MocktestDetailModel;
import com.telretix.app.mocktest.model.mock_result_analysis.MTRMockTestSection;
import com.telretix.app.mocktest.model.mock_result_analysis.ResultAnalysisData;
import com.telretix.app.mocktest.model.mock_result_analysis.ResultAnalysisResponse;
import com.telretix.app.mocktest.viewmodel.MockTestViewModel;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MockInstructionActivity extends AppCompatActivity implements View.OnClickListener {

    private WebView webView;
    private TextView headerText, actionButton, point1, point2, point6, totalMarksText,totalDurationText;
    private ImageView goBack;
    private ProgressBar loadingBar;
    private View infoSectionalView;
    private RecyclerView pointSectionListView;
    private MockTestViewModel mockTestViewModel;
    private MTInstructionAdapter instructionAdapter;
    /**
     * Tracks which button step is showing: false means the HTML instructions and true means the
     * section summary.
     */
    private boolean isButtonClickedOnce = false;
    private String packageId = "";
    private String mocktestId = "";
    /**
     * Stays empty until the attempt response arrives, and the START TEST step does nothing while
     * it is empty.
     */
    private String mockTestAttemptId = "";
    private String mockTestTitle = "";

    /**
     * Read once, when the activity object is constructed and before onCreate runs. initView uses
     * the instruction HTML and assign_the_data_UI uses the detail totals.
     */
    private MockPackageResponseModel mockPackageResponseModel = HawkHandler.getPackageDetails();
    private MocktestDetailModel mocktestDetailModel = HawkHandler.getMocktestDetailModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instruction_screen);

        if (getIntent() != null) {
            packageId = getIntent().getStringExtra("packageId");
            mocktestId = getIntent().getStringExtra("mocktestId");
            mockTestTitle = getIntent().getStringExtra("mockTestTitle");
        }

        Log.d("mocktestDetailModel", mocktestDetailModel.toString());
        // initView must run first so that actionButton and loadingBar exist when handleViewModel
        // disables and shows them.
        initView();
        handleViewModel();
    }

    private void handleViewModel() {
        mockTestViewModel = new ViewModelProvider(this).get(MockTestViewModel.class);
        MockTestAttemptRequest mockTestAttemptRequest = new MockTestAttemptRequest();
        mockTestAttemptRequest.setMocktest_id(mocktestId);
        mockTestAttemptRequest.setPackage_id(packageId);
        // An attempt is requested on every onCreate, and the button stays disabled with the bar
        // visible until a response or an error arrives.
        mockTestViewModel.startMockTestAttempt(mockTestAttemptRequest);
        actionButton.setEnabled(false);
        loadingBar.setVisibility(View.VISIBLE);
        mockTestViewModel.attemptLiveData().observe(this, responseData -> {
            // The id is parsed to a long for the result analysis call, so a non-numeric id throws
            // here.
            mockTestAttemptId = responseData.getAttempt_id();
            actionButton.setEnabled(true);
            actionButton.setText("NEXT");
            loadingBar.setVisibility(View.GONE);

            call_mock_result_analysis_api(Long.parseLong(mockTestAttemptId));
        });
        // Any attempt error shows a toast and closes the screen, since the test cannot start
        // without an attempt id.
        mockTestViewModel.attemptError().observe(MockInstructionActivity.this, message -> {
            Toast.makeText(MockInstructionActivity.this, "Something went wrong, please try again later",
                    Toast.LENGTH_SHORT).show();
            finish();
        });
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initView() {
        webView = findViewById(R.id.webView);
        headerText = findViewById(R.id.headerText);
        actionButton = findViewById(R.id.actionButton);
        loadingBar = findViewById(R.id.loadingBar);
        goBack = findViewById(R.id.goBack);
        actionButton.setOnClickListener(this);
        goBack.setOnClickListener(this);
        headerText.setText(mockTestTitle);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(false);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        webView.setFocusable(true);
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setScrollbarFadingEnabled(true);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // The instruction HTML is loaded as inline data with no base URL, and the JavaScript and
        // DOM storage settings above apply to it.
        webView.loadDataWithBaseURL(null, mockPackageResponseModel.getInstruction().getInstruction().trim(),
                "text/html",
                "utf-8",
                null);
        infoSectionalView = findViewById(R.id.infoSectionalView);
        point1 = findViewById(R.id.point1);
        point2 = findViewById(R.id.point2);
        point6 = findViewById(R.id.point6);
        totalMarksText = findViewById(R.id.totalMarksText);
        totalDurationText = findViewById(R.id.totalDurationText);
        pointSectionListView = findViewById(R.id.pointSectionListView);
        Log.d("mockPackageResponse", mockPackageResponseModel.toString());
    }

    @Override
    public void onClick(View view) {
        if (view == actionButton) {
            // Second press: the test launches only once the attempt id is known. The id is passed
            // as "mockTestAttemptId", and this screen finishes so back does not return to it.
            if (isButtonClickedOnce) {
                if (!AppUtils.isEmpty(mockTestAttemptId)) {
                    Intent mockIntent = new Intent(MockInstructionActivity.this, MockMainTestActivity.class);
                    mockIntent.putExtra("mockTestAttemptId", mockTestAttemptId);
                    startActivity(mockIntent);
                    finish();
                }
            } else {
                // First press: shows the section summary and relabels the button.
                infoSectionalView.setVisibility(View.VISIBLE);
                actionButton.setText("START TEST");
                isButtonClickedOnce = true;
            }
        } else if (view == goBack) {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        // While the summary is showing, back returns to the instructions step, scrolled to the
        // top; back leaves the screen only from the first step.
        if (isButtonClickedOnce) {
            webView.scrollTo(0, 0);
            infoSectionalView.setVisibility(View.GONE);
            actionButton.setText("NEXT");
            isButtonClickedOnce = false;
        } else finish();
    }

    private void call_mock_result_analysis_api(long attemptId) {
        // Preparing the API request
        if (NetworkUtil.checkNetworkStatus(MockInstructionActivity.this)) {
            PathshalaApplication.getInstance().showProgressDialog(MockInstructionActivity.this); //show the progress

            Call<ResultAnalysisResponse> call = CommunicationManager.getInstance().getMockResult(attemptId);

            if (call != null) {
                call.enqueue(new Callback<ResultAnalysisResponse>() {
                    @Override
                    public void onResponse(@NotNull Call<ResultAnalysisResponse> call, @NotNull Response<ResultAnalysisResponse> response) {
                        ResultAnalysisResponse getMockResultModel = response.body();

                        // The progress dialog closes 1000 ms after any response, whether or not it
                        // succeeded.
                        new Handler().postDelayed(() -> {
                            PathshalaApplication.getInstance().dismissProgressDialog();//dismiss progress
                        }, 1000);

                        // Only a body marked successful and carrying data fills the summary; a
                        // non-2xx response gives a null body and shows the toast.
                        if (getMockResultModel != null && getMockResultModel.isSuccess() && getMockResultModel.getData() != null)
                            assign_the_data_UI(getMockResultModel.getData());
                        else
                            Toast.makeText(MockInstructionActivity.this, "Something went wrong. Please try again", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFailure(@NotNull Call call, @NotNull Throwable t) {

                        // On a transport failure the dialog closes at once and only a log entry is
                        // written, with no toast.
                        PathshalaApplication.getInstance().dismissProgressDialog();
                        Log.d("response", "onFailure: " + t.getMessage());

                    }
                });
            }
        } else
            Toast.makeText(MockInstructionActivity.this, "No internet. Please try again later", Toast.LENGTH_SHORT).show();
    }

    private void assign_the_data_UI(ResultAnalysisData mocktest_result_analysis){

        // Totals are read from the first element of each list, and only when the totalQuestion
        // list is non-empty; otherwise the three total texts and point2 keep their layout values.
        if(mocktestDetailModel.getTotalQuestion().size()>0){
            point1.setText(String.format("1. The test consists of %s questions, comprising the following sections:",
                    mocktestDetailModel.getTotalQuestion().get(0).getTotalQuestion()));
            totalMarksText.setText(String.format("Total Marks: %s", mocktestDetailModel.getTotalMarks().get(0).getTotalMarks()));
            totalDurationText.setText(String.format("Total Duration: %s minutes",
                    String.valueOf(mocktestDetailModel.getTotalDuration().get(0).getTotalDuration())));
            // %% prints a literal percent sign, so a cutoff of 40 reads "...is 40%.".
            point2.setText(String.format("2. Cut-off percentage for this test is %s%%.", mocktestDetailModel.getCutoffPercentage()));
        }

        // point6 can only become visible here; when sectional time is not enforced it stays as the
        // layout sets it.
        if(mocktest_result_analysis.getMocktest().getEnforce_sectional_time()) point6.setVisibility(View.VISIBLE);

        pointSectionListView.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false));
        pointSectionListView.setHasFixedSize(true);
        pointSectionListView.setNestedScrollingEnabled(false);
        List<MTRMockTestSection> tempList = new ArrayList<>();
        // A blank section goes at position 0 ahead of the real sections, so a test with three
        // sections gives the adapter four items.
        tempList.add(new MTRMockTestSection());
        tempList.addAll(mocktest_result_analysis.getMocktest_sections());
        instructionAdapter = new MTInstructionAdapter(tempList,mocktest_result_analysis.getMocktest().getEnforce_sectional_time());
        pointSectionListView.setAdapter(instructionAdapter);
    }

}
