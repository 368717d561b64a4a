/*
 * Runs one timed mock test attempt. The attempt is fetched through the view model, stored with
 * HawkHandler and read back, and one section at a time is shown in two places: a horizontal paged
 * question list and a palette in the side drawer. A global countdown always runs. A per-section
 * countdown also runs when sectional timing is enforced and there is more than one section.
 * timeInSeconds counts seconds on the current question and is credited to that question's answer
 * record whenever the page changes or the last question of a section is answered. On pause, submit
 * or time-up, the resume state is written into the entity and a WorkManager job is queued; its
 * result decides whether the results screen opens. On first use a tutorial runs, and timers start
 * only after the swipe intro that follows it is tapped.
 */
package com.telretix.app.mocktest.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.android.material.navigation.NavigationView;
import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.home.adapter.MockTestSectionSpinnerAdapter;
import com.telretix.app.listener.MockTestListener;
import com.telretix.app.listener.SelectListener;
import com.telretix.app.listener.SnapOnScrollListener;
import com.telretix.app.mocktest.adapter.RealMockSideAdapter;
import com.telretix.app.mocktest.adapter.RealMockTestAdapter;
import com.telretix.app.mocktest.database.HawkHandler;
import com.telretix.app.mocktest.model.mock_test.MockTestAnswer;
import com.telretix.app.mocktest.model.mock_test.MockTestEntity;
import com.telretix.app.mocktest.model.mock_test.MockTestQuestion;
import com.telretix.app.mocktest.model.mock_test.MockTestSectionMain;
import com.telretix.app.mocktest.util.UtilMethod;
import com.telretix.app.mocktest.viewmodel.MockTestViewModel;
import com.telretix.app.mocktest.workmanager.MockTestSubmitWorker;
import com.telretix.app.utils.AnimMethod;
import com.telretix.app.utils.DialogMethod;
import com.telretix.app.utils.NetworkUtil;
import com.telretix.app.utils.ShowCaseViewUtil;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence;

/**
 * Listens for clicks on the toolbar and drawer buttons. It is also the SelectListener given to the
 * palette adapter, so palette taps come back through onSelect.
 */
public class MockMainTestActivity extends AppCompatActivity implements View.OnClickListener, SelectListener {
    private NavigationView navigationView;
    private Toolbar toolbar;
    private DrawerLayout drawer;
    // Side Tool Bar
    private RecyclerView mockSideRecyclerView;
    private ImageView goBack, showSideList, showSideGrid;
    private TextView mockSubmit, bookmarkedText, sectionalTimeText, switchingSectionText;
    private AppCompatSpinner sectionSpinner,sectionSpinnerMock;
    // Main TOOL BAR
    private ImageView mockPause, mockLanguage;
    private TextView mockCountDown;

    private RecyclerView mockTestRecyclerView;
    private RealMockSideAdapter realMockSideAdapter;
    private View bookmarkView;


    private RelativeLayout swipeIntro;
    private RealMockTestAdapter realMockTestAdapter;
    private CountDownTimer countDownTimer,sectionalCountDown;
    private MockTestViewModel mockTestViewModel;
    /**
     * Replaced in onCreate by the intent extra; getStringExtra returns null when that extra is
     * absent.
     */
    private String mockTestAttemptId = "";

    /**
     * Page whose elapsed time is still uncredited. The snap listener passes it to handleSetTime
     * before moving it to the new page.
     */
    private int previousPosition = 0;
    /**
     * totalTimeSpent counts seconds across all sessions and is recomputed on every global tick.
     * previousTotalTimeSpent is the saved amount loaded with the attempt. The other two are
     * indices into the section list and into the current section's questions.
     */
    private int totalTimeSpent = 0, previousTotalTimeSpent = 0, lastActiveSection = 0, lastActiveQuestion = 0;
    private MockTestEntity selectedMockTestEntity = null;
    /**
     * timeInSeconds is seconds on the current question: the global tick raises it and startTimer
     * and stopTimerTask zero it. sectionalTime is seconds left in the current section, refreshed
     * each sectional tick and saved on submit.
     */
    private int timeInSeconds = 0, sectionalTime = 0;
    /**
     * "in-progress" is sent for a pause, and "completed" for a submit or when time runs out; the
     * value is handed to the submit worker as input.
     */
    private String status = "in-progress";
    /**
     * When showBookmarkedListOnly is true, page positions index the section's bookmarked-question
     * list rather than its full list; see handleSetTime.
     */
    private boolean showBookmarkedListOnly = false,enforceSectionalTime = false;
    /**
     * isScrolledFromAnswered is set before an automatic advance after an answer; while it is set,
     * the snap listener only reacts to forward moves. callToChangeSection is set by the sectional
     * timer so the next spinner callback skips the alert once.
     */
    private boolean isScrolledFromAnswered = false,callToChangeSection=false;

    /**
     * Last page reported by the snap listener.
     */
    private int currentPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE blocks screenshots and screen recording of the test and hides its content in
        // the recent-apps view.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_realmock_screen);
        if (getIntent() != null) {
            mockTestAttemptId = getIntent().getStringExtra("mockTestAttemptId");
        }
        initView();
        initSidebar();
        mockTestViewModel = new ViewModelProvider(this).get(MockTestViewModel.class);
        // The result arrives asynchronously through the LiveData observed in handleViewModel. The
        // progress dialog shown next is dismissed there, one second after the response lands.
        mockTestViewModel.getMockTest(mockTestAttemptId);

        PathshalaApplication.getInstance().showProgressDialog(this);
        handleViewModel();
    }

    /**
     * Queues five hints, or six when a bookmark view has been bound. The sequence id
     * "MOCK_TEST_ID" lets the library remember it has fired, so later loads skip straight to the
     * timers. After the last hint is dismissed, the swipe overlay appears, and tapping it starts
     * the timers.
     */
    private void initTutorial(MaterialShowcaseSequence sequence) {
        ShowCaseViewUtil showCaseViewUtil = new ShowCaseViewUtil();
        sequence.setConfig(showCaseViewUtil.addConfig());
        sequence.addSequenceItem(
                showCaseViewUtil.createRectangularShowCaseView(this, "To open question palate and submit the test", UtilMethod.getToolbarNavigationIcon(toolbar), "OK")
        );
        sequence.addSequenceItem(
                showCaseViewUtil.createCircularShowCaseView(this, "Pause the mocktest and reattempt it later", mockPause, "OK")
        );
        sequence.addSequenceItem(
                showCaseViewUtil.createRectangularShowCaseView(this, "Here is the mocktest timer", mockCountDown, "OK")
        );
        sequence.addSequenceItem(
                showCaseViewUtil.createCircularShowCaseView(this, "Here is the option to switch to available regional language", mockLanguage, "OK")
        );
        sequence.addSequenceItem(
                showCaseViewUtil.createRectangularShowCaseView(this, "Change the dropdown to switch the section", sectionSpinnerMock, "OK")
        );
        // bookmarkView is filled by the test adapter's view callback, so it stays null if no
        // bookmark view had been bound by the time the tutorial runs.
        final int lastIndex = bookmarkView != null ? 5 : 4;
        if (bookmarkView != null) {
            sequence.addSequenceItem(
                    showCaseViewUtil.createCircularShowCaseView(this, "Mark the questions to review later", bookmarkView, "OK")
            );
        }
        sequence.start();
        sequence.setOnItemDismissedListener((itemView, position) -> {
            // Index 5 is the sixth item, the bookmark hint, which exists only when bookmarkView
            // was set; without it the fifth item (index 4) is the last one.
            if (position == lastIndex) {
                new Handler().postDelayed(() -> swipeIntro.setVisibility(View.VISIBLE), 250);
            }
        });
    }

    private void handleViewModel() {
        // Shows the toast on every emission, without reading the emitted value.
        mockTestViewModel.isError().observe(this, isError ->
                Toast.makeText(MockMainTestActivity.this, "Something went wrong. Please try again later.", Toast.LENGTH_SHORT).show()
        );

        // Builds the cached entity from the response, then works out where to resume and fills
        // both adapters and both section spinners.
        mockTestViewModel.mockTestResponseLiveData().observe(this, mockTestResponse -> {
            MockTestEntity mockTestEntity = new MockTestEntity();
            // parseInt throws NumberFormatException if the id is not numeric.
            mockTestEntity.setMockTestId(Integer.parseInt(mockTestResponse.getMockTestData().getMocktest_id()));
            mockTestEntity.setMockTestData(mockTestResponse.getMockTestData());
            // Id of the final section, handed to the test adapter. An empty section list would
            // make the index -1 and throw here.
            String lastSectionId = mockTestResponse.getMockTestData().getMocktest_sections().get(mockTestResponse.getMockTestData().getMocktest_sections().size() - 1).getId();

            HawkHandler.setMockTestEntity(mockTestEntity);

            // From here on, the object returned by HawkHandler is the working copy. Later edits go
            // to it and are saved by further setMockTestEntity calls.
            selectedMockTestEntity = HawkHandler.getMockTestEntity();
            previousTotalTimeSpent = selectedMockTestEntity.getMockTestData().getTotalTimeSpent();
            lastActiveQuestion = selectedMockTestEntity.getMockTestData().getLastActiveQuestion();
            Log.d("lastActiveQuestion1",lastActiveQuestion+"");
            lastActiveSection = selectedMockTestEntity.getMockTestData().getLastActiveSection();
            // this is to ensure that  last active section and question is previous and not the last incase if test is just started and opened
            if (lastActiveSection>=selectedMockTestEntity.getMockTestData().getMocktest_sections().size()||previousTotalTimeSpent==0){
                lastActiveSection = 0;
            }
            // Checked against the section chosen just above. For example, a saved question index
            // of 12 in a 10-question section falls back to 0.
            if (lastActiveQuestion>=selectedMockTestEntity.getMockTestData().getMocktest_sections().get(lastActiveSection).getQuestions().size()||previousTotalTimeSpent==0){
                lastActiveQuestion = 0;
            }
            // With the flag set, each section runs on its own timer and opens only when the one
            // before it has ended.
            enforceSectionalTime = selectedMockTestEntity.getMockTestData().getMocktest().isEnforce_sectional_time();

            // Seeds the review map from every saved answer in every section, keyed by question id,
            // so both adapters can show bookmarks restored from earlier sessions.
            for (MockTestSectionMain mockTestSectionMain : selectedMockTestEntity.getMockTestData().getMocktest_sections()) {
                for (MockTestAnswer mockTestAnswer : mockTestSectionMain.getAnswers()) {
                    selectedMockTestEntity.getMockTestData().markedForReviewMap.put(mockTestAnswer.getQuestion_id(), mockTestAnswer.getBookmarked());
                }
            }

            realMockTestAdapter.setLastSectionId(lastSectionId);
            realMockTestAdapter.setMarkedForReviewMap(selectedMockTestEntity.getMockTestData().markedForReviewMap);
            // Both adapters are given the same section object and the same review map, so each one
            // refreshes from that shared data.
            realMockTestAdapter.setMockTestData(selectedMockTestEntity.getMockTestData().getMocktest_sections().get(lastActiveSection));

            realMockSideAdapter.setMarkedForReviewMap(selectedMockTestEntity.getMockTestData().markedForReviewMap);
            realMockSideAdapter.setMockTestData(selectedMockTestEntity.getMockTestData().getMocktest_sections().get(lastActiveSection));

            // Reopens the test on the question that was active when it was last paused.
            mockTestRecyclerView.scrollToPosition(lastActiveQuestion);

            // Two spinners, one in the drawer and one on the main screen, both route to
            // handleSectionSpinnerClick, which keeps their selections in step.
            sectionSpinner.setAdapter(new MockTestSectionSpinnerAdapter(this, selectedMockTestEntity.getMockTestData().getMocktest_sections()));
            sectionSpinner.setSelection(lastActiveSection, false);
            sectionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    handleSectionSpinnerClick(i);
                }
                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });

            sectionSpinnerMock.setAdapter(new MockTestSectionSpinnerAdapter(this, selectedMockTestEntity.getMockTestData().getMocktest_sections()));
            sectionSpinnerMock.setSelection(lastActiveSection, false);
            sectionSpinnerMock.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    handleSectionSpinnerClick(i);
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });

            // After one second the loader closes. If the tutorial has already run, the timers
            // start now; otherwise the tutorial runs first, and the timers wait for the swipe
            // overlay tap.
            new Handler().postDelayed(() -> {
                PathshalaApplication.getInstance().dismissProgressDialog();

                MaterialShowcaseSequence sequence = new MaterialShowcaseSequence(this, "MOCK_TEST_ID");
                if (sequence.hasFired()) {
                    handleTimer();
                } else {
                    initTutorial(sequence);
                }
            }, 1000);
        });
    }
    /**
     * Zeros the per-question counter and starts the global countdown with the remaining seconds.
     * For example, a 60-minute test with 900 s already spent counts down 3600 − 900 = 2700 s.
     */
    private void handleTimer()
    {
        startTimer();
        startCountDown(selectedMockTestEntity.getMockTestData()
                .getMocktest().getTotal_duration()[0].getTotalDuration() * 60 - previousTotalTimeSpent);
        // Seconds left in the section when the attempt was last saved.
        sectionalTime = selectedMockTestEntity.getMockTestData().getLastSectionalTime();
        // No saved sectional time, so start from the section's full duration
        if (sectionalTime==0){
            // The duration is a string of minutes; "20" becomes 1200 seconds. parseInt throws if
            // it is not numeric.
            sectionalTime = Integer.parseInt(selectedMockTestEntity.getMockTestData().getMocktest_sections().get(lastActiveSection).getDuration())*60;
        }
        Log.d("sectionalTime",sectionalTime+" seconds");
        // With more than one section and enforceSectionalTime set, sections switch only when the sectional timer ends
        if (enforceSectionalTime&&selectedMockTestEntity.getMockTestData().getMocktest_sections().size()>1){
            switchingSectionText.setVisibility(View.VISIBLE);
            sectionalTimeText.setVisibility(View.VISIBLE);
            startSectionalCountDown(sectionalTime);
        }else {
            switchingSectionText.setVisibility(View.GONE);
        }
    }
    /**
     * Handles a spinner choice at index i. Under enforced sectional timing, a choice not made by
     * the sectional timer is undone: both spinners are reset to lastActiveSection and an alert is
     * shown. The one timer-made change is let through by consuming callToChangeSection. Otherwise
     * the section switches: both spinners are synced, both adapters get the new section, and the
     * pager jumps to the palette's first unattempted question.
     */
    private void handleSectionSpinnerClick(int i)
    {
        if (enforceSectionalTime&&selectedMockTestEntity.getMockTestData().getMocktest_sections().size()>1) {
            Log.d("setSelection",lastActiveSection+":"+i);
            if (callToChangeSection){
                callToChangeSection = false;
            }else {
                sectionSpinnerMock.setSelection(lastActiveSection, false);
                sectionSpinner.setSelection(lastActiveSection, false);
                DialogMethod.askUserFor(this, "Alert", "You can not change the section until the sectional time is ended. You will be redirected to next section automatically.", "OK", object -> {
                });
            }
        } else {
            sectionSpinner.setSelection(i, false);
            sectionSpinnerMock.setSelection(i, false);
            lastActiveSection = i;

            realMockTestAdapter.setMockTestData(selectedMockTestEntity.getMockTestData().getMocktest_sections().get(i));
            realMockSideAdapter.setMockTestData(selectedMockTestEntity.getMockTestData().getMocktest_sections().get(i));

            // The flag is cleared so the snap listener treats the jump as an ordinary page change,
            // including a backward one.
            isScrolledFromAnswered = false;
            mockTestRecyclerView.scrollToPosition(realMockSideAdapter.getFirstUnAttempted());
            closeDrawer();
        }
    }
    /**
     * Looks up the drawer views and sets the palette adapter with an empty section until the
     * response fills it.
     */
    private void initSidebar() {
        // Side Tool Bar
        navigationView = findViewById(R.id.nav_view);
        mockSideRecyclerView = navigationView.findViewById(R.id.mockSideRecyclerView);
        goBack = navigationView.findViewById(R.id.goBack);
        goBack.setOnClickListener(this);

        mockSubmit = navigationView.findViewById(R.id.mockSubmit);
        mockSubmit.setOnClickListener(this);

        showSideGrid = navigationView.findViewById(R.id.showGrid);
        showSideGrid.setOnClickListener(this);

        showSideList = navigationView.findViewById(R.id.showList);
        showSideList.setOnClickListener(this);

        bookmarkedText = navigationView.findViewById(R.id.bookmarkedText);
        bookmarkedText.setOnClickListener(this);

        sectionSpinner = navigationView.findViewById(R.id.sectionSpinner);

        // The third argument is the SelectListener, so palette taps call onSelect.
        realMockSideAdapter = new RealMockSideAdapter(this, new MockTestSectionMain(), this);
        mockSideRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mockSideRecyclerView.setAdapter(realMockSideAdapter);

        // performClick goes through onClick, so the saved grid or list choice sets the layout
        // manager and button backgrounds the same way a tap would.
        if (HawkHandler.isGridShow()) {
            showSideGrid.performClick();
        } else {
            showSideList.performClick();
        }

    }
    /**
     * Sets up the toolbar, the drawer toggle and the paged question list with its snap listener.
     * It also creates the test adapter, whose callbacks drive auto-advance and saving.
     */
    private void initView() {
        drawer = findViewById(R.id.drawer_layout);
        toolbar = findViewById(R.id.toolbar);
        swipeIntro = findViewById(R.id.swipeIntro);
        // This is the second path to handleTimer, used after the first-run tutorial. It hides the
        // overlay before the timers start.
        swipeIntro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                swipeIntro.setVisibility(View.GONE);
                handleTimer();
            }
        });
        setSupportActionBar(toolbar);

        mockPause = toolbar.findViewById(R.id.mockPause);
        mockPause.setOnClickListener(this);

        mockLanguage = toolbar.findViewById(R.id.mockLanguage);
        mockLanguage.setOnClickListener(this);

        mockCountDown = toolbar.findViewById(R.id.mockCountDown);
        sectionalTimeText = findViewById(R.id.sectionalTimeText);

        sectionSpinnerMock = findViewById(R.id.sectionSpinnerMock);

        switchingSectionText = findViewById(R.id.switchingSectionText);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // With the drawer indicator off, the toolbar shows the custom icon set below, and its
        // click listener must open the drawer explicitly.
        toggle.setDrawerIndicatorEnabled(false);
        toggle.setToolbarNavigationClickListener(view -> {
            drawer.openDrawer(GravityCompat.START);
        });
        toggle.setHomeAsUpIndicator(R.drawable.ic_mock_show_side);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        //Initialize recycler view here
        mockTestRecyclerView = findViewById(R.id.mockTestRecyclerView);
        // A horizontal list snapped by PagerSnapHelper shows one question per page. The snap
        // listener gets the settled page position.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        mockTestRecyclerView.setLayoutManager(layoutManager);
        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(mockTestRecyclerView);

        // A one-element array so the lambda can change it. Snaps to position 0 are ignored until a
        // nonzero page has been reached once; after that, every change, including a return to 0,
        // credits time.
        final boolean[] firstTime = {false};
        SnapOnScrollListener snapOnScrollListener = new SnapOnScrollListener(SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL, snapHelper, position -> {
            Log.d("snapOnScrollListener", position + "");
            currentPosition = position;
            // Handles manual moves, and automatic moves only when they go forward. For example,
            // with previousPosition 3, an auto-advance to 4 passes, but a swipe back to 2 is
            // skipped while the flag remains set. onSelect, a section change or the sectional
            // timer clears the flag.
            if (!isScrolledFromAnswered || (isScrolledFromAnswered && previousPosition < position)) {
                lastActiveQuestion = position;
                Log.i("onAnswered2", position + "");
                if (realMockSideAdapter != null) {
                    realMockSideAdapter.notifyDataSetChanged();
                }

                if (position != 0 || firstTime[0]) {
                    firstTime[0] = true;
                    // Credits the elapsed seconds to the page being left. This must run before
                    // previousPosition is updated and before the counter is zeroed, or the time
                    // would land on the wrong question or be lost.
                    handleSetTime(previousPosition);
                    if (previousPosition != position) {
                        previousPosition = position;
                    }
                    stopTimerTask();
                    startTimer();
                    HawkHandler.setMockTestEntity(selectedMockTestEntity);

                }
            }
        });
        mockTestRecyclerView.addOnScrollListener(snapOnScrollListener);

        // The adapter starts with an empty section. The trailing lambda receives the bookmark view
        // that the tutorial later points at.
        realMockTestAdapter = new RealMockTestAdapter(this, new MockTestSectionMain(), new MockTestListener() {
            @Override
            public void onBookMarked(int position) {
                // Refreshes the palette's bookmark marks and saves the entity with the new flag.
                realMockSideAdapter.notifyDataSetChanged();
                HawkHandler.setMockTestEntity(selectedMockTestEntity);
            }

            @Override
            public void onAnswered(int position, boolean isLastInSection, boolean isLastSection, boolean userSelected) {
                if (realMockSideAdapter != null) {
                    realMockSideAdapter.notifyDataSetChanged();
                }
                HawkHandler.setMockTestEntity(selectedMockTestEntity);

                if(userSelected)
                {
                        if (!isLastInSection) {
                        new Handler()
                                .postDelayed(() -> {
                                    Log.i("onAnswered1", position + "");
                                    isScrolledFromAnswered = true;
                                    mockTestRecyclerView.scrollToPosition(position + 1);
                                }, 250);
                    }else {
                        handleSetTime(position);
                        stopTimerTask();
                        startTimer();
                        HawkHandler.setMockTestEntity(selectedMockTestEntity);
                        if (isLastSection) {
                            // Goes through onClick, so the user still sees the submit confirmation
                            // dialog.
                            mockSubmit.performClick();
                        } else if (!enforceSectionalTime) {
                            new Handler()
                                    .postDelayed(() -> {
                                        Log.i("onAnswered1", position + "");
                                        isScrolledFromAnswered = true;
                                        lastActiveSection += 1;
                                        sectionSpinner.setSelection(lastActiveSection, false);
                                        sectionSpinnerMock.setSelection(lastActiveSection, false);

                                        realMockTestAdapter.setMockTestData(selectedMockTestEntity.getMockTestData().getMocktest_sections().get(lastActiveSection));
                                        realMockSideAdapter.setMockTestData(selectedMockTestEntity.getMockTestData().getMocktest_sections().get(lastActiveSection));

                                        mockTestRecyclerView.scrollToPosition(realMockSideAdapter.getFirstUnAttempted());
                                    }, 250);
                        }
                    }
                }
            }
        }, view -> bookmarkView = view);
        mockTestRecyclerView.setAdapter(realMockTestAdapter);
    }
    private void closeDrawer() {
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        }
    }
    /**
     * Counts down totalTime seconds with one-second ticks, saving the remaining whole seconds in
     * sectionalTime. When it ends before the last section, it advances the section, syncs spinners
     * and adapters, returns to the first question and restarts itself with the new section's
     * duration. With 3 sections, it advances from index 0 or 1 and shows "done!" at index 2, while
     * the global countdown keeps running.
     */
    private void startSectionalCountDown(int totalTime) {
        sectionalCountDown = new CountDownTimer(totalTime * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                sectionalTime = (int) (millisUntilFinished / 1000);
                sectionalTimeText.setText(String.format("  %s", showProperCountDown(millisUntilFinished)));
            }

            @Override
            public void onFinish() {
                stopSectionalCountDown();

                if (lastActiveSection != selectedMockTestEntity.getMockTestData().getMocktest_sections().size() - 1) {
                    lastActiveSection += 1;
                    // Set before the spinners move, so the resulting selection callback is not
                    // rejected by the enforced-section check.
                    callToChangeSection = true;

                    sectionSpinner.setSelection(lastActiveSection, false);
                    sectionSpinnerMock.setSelection(lastActiveSection, false);

                    realMockTestAdapter.setMockTestData(selectedMockTestEntity.getMockTestData().getMocktest_sections().get(lastActiveSection));
                    realMockSideAdapter.setMockTestData(selectedMockTestEntity.getMockTestData().getMocktest_sections().get(lastActiveSection));

                    mockTestRecyclerView.scrollToPosition(0);

                    isScrolledFromAnswered = false;
                    closeDrawer();
                    Log.d("startSectionalCountDown",selectedMockTestEntity.getMockTestData().getMocktest_sections().get(lastActiveSection).getDuration());
                    startSectionalCountDown(Integer.parseInt(selectedMockTestEntity.getMockTestData().getMocktest_sections().get(lastActiveSection).getDuration()) * 60);
                    DialogMethod.askUserFor(MockMainTestActivity.this, "Continue the test", "Section has been changed. You can continue the mocktest.", "OK, Thank you!", object -> {
                    });
                } else {
                    sectionalTimeText.setText("done!");
                }
            }
        }.start();
    }
    /**
     * Each tick adds one second to the per-question counter and recomputes totalTimeSpent. For
     * example, with totalTime 2700, 900 seconds saved earlier and 2,690,000 ms left, it gives 2700
     * − 2690 + 900 = 910. When time runs out, the attempt is submitted as completed without
     * asking.
     */
    private void startCountDown(int totalTime) {
        countDownTimer = new CountDownTimer(totalTime * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                timeInSeconds += 1;
                totalTimeSpent = totalTime - (int) millisUntilFinished / 1000 + previousTotalTimeSpent;
                mockCountDown.setText(showProperCountDown(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                mockCountDown.setText("done!");
                stopTimerTask();
                stopCountDown();
                status = "completed";
                submitMockTest(status);
            }
        }.start();
    }
    /**
     * Formats milliseconds as hours : minutes : seconds, taking minutes and seconds as remainders.
     * For example, 3,725,000 ms is 1 h, 62 − 60 = 2 min and 3725 − 3720 = 5 s, shown as "01 : 02 :
     * 05".
     */
    private String showProperCountDown(long millisUntilFinished) {
        return String.format(Locale.getDefault(), "%02d : %02d : %02d",
                TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                (TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                        TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished))),
                (TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
    }

    /**
     * The timers exist only once handleTimer has run, so this may be called while they are still
     * null, for example from onDestroy.
     */
    private void stopCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
    private void stopSectionalCountDown(){
        if (sectionalCountDown != null) {
            sectionalCountDown.cancel();
        }
    }
    /**
     * Every click bounces the tapped view, then is matched by view identity.
     */
    @Override
    public void onClick(View view) {
        AnimMethod.bounceEffect(this, view);
        if (view == goBack) {
            closeDrawer();

        } else if (view == showSideGrid) {
            showSideGrid.setBackgroundResource(R.color.color_app_bg);
            showSideList.setBackgroundResource(android.R.color.transparent);
            mockSideRecyclerView.setLayoutManager(new GridLayoutManager(this, 5));
            realMockSideAdapter.setGridShow(true);
            realMockSideAdapter.notifyDataSetChanged();
        } else if (view == showSideList) {
            showSideList.setBackgroundResource(R.color.color_app_bg);
            showSideGrid.setBackgroundResource(android.R.color.transparent);
            mockSideRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            realMockSideAdapter.setGridShow(false);
            realMockSideAdapter.notifyDataSetChanged();
        } else if (view == bookmarkedText) {
            // Toggles the bookmarked-only view in both adapters. Page positions then refer to the
            // bookmarked list, which handleSetTime follows.
            if (showBookmarkedListOnly) {
                showBookmarkedListOnly = false;
                bookmarkedText.setBackgroundResource(android.R.color.transparent);
            } else {
                showBookmarkedListOnly = true;
                bookmarkedText.setBackgroundResource(R.drawable.bg_background_white_border_grey);
            }
            realMockSideAdapter.showBookmarkedQuestions(showBookmarkedListOnly);
            realMockTestAdapter.showBookmarkedQuestions(showBookmarkedListOnly);

        } else if (view == mockLanguage) {
            if (realMockTestAdapter != null) {
                // The icon is set to match the language shown after the toggle, and both adapters
                // are switched together so the palette and the questions agree.
                if (realMockTestAdapter.isLanguagesAvailable()) {
                    boolean showRegionalLanguage = realMockTestAdapter.getShowRegionalLanguage();
                    if (showRegionalLanguage) {
                        mockLanguage.setImageResource(R.drawable.langu_english);
                    } else {
                        mockLanguage.setImageResource(R.drawable.langu_regional);
                    }
                    realMockTestAdapter.setShowRegionalLanguage(!showRegionalLanguage);
                    realMockSideAdapter.setShowRegionalLanguage(!showRegionalLanguage);
                } else {
                    Toast.makeText(this, "Only English is available for this mock test", Toast.LENGTH_SHORT).show();
                }
            }
        } else if (view == mockPause) {
            // A confirmed pause zeros the per-question counter, stops the global countdown and
            // submits with "in-progress", so the attempt can be resumed later.
            DialogMethod.askUserFor(this, "Pause Mock Test?", "Are you sure you want to pause this test?\nYour progress will be saved and you can resume it later too.", "YES, PAUSE!", "CANCEL", object -> {
                stopTimerTask();
                stopCountDown();
                status = "in-progress";
                submitMockTest(status);
            });

        } else if (view == mockSubmit) {
            DialogMethod.askUserFor(this, "Submit Mock Test?", "Are you sure you want to submit this test?", "YES, SUBMIT", "CANCEL", object -> {
                stopTimerTask();
                stopCountDown();
                status = "completed";
                submitMockTest(status);
            });
        }
    }
    /**
     * Writes the resume point, total time and remaining sectional time into the entity and saves
     * it before queueing the job. The job's input holds only the status. The job needs a
     * connection and retries with linear 10 s backoff. When offline, the job stays queued and the
     * user is told before finishAffinity closes the activity stack. When online, a loader waits
     * for the job to finish and its output chooses the next screen.
     */
    private void submitMockTest(String status) {
        selectedMockTestEntity.getMockTestData().setTotalTimeSpent(totalTimeSpent);
        selectedMockTestEntity.getMockTestData().setLastActiveQuestion(lastActiveQuestion);
        selectedMockTestEntity.getMockTestData().setLastActiveSection(lastActiveSection);
        selectedMockTestEntity.getMockTestData().setLastSectionalTime(sectionalTime);

        HawkHandler.setMockTestEntity(selectedMockTestEntity);
        Data data = new Data.Builder()
                .putString("status", status)
                .build();
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();
        OneTimeWorkRequest work = new OneTimeWorkRequest
                .Builder(MockTestSubmitWorker.class)
                .setInputData(data)
                .setConstraints(constraints)
                .setBackoffCriteria(BackoffPolicy.LINEAR, 10000, TimeUnit.MILLISECONDS)
                .build();
        WorkManager.getInstance().enqueue(work);
        if (!NetworkUtil.checkNetworkStatus(this)) {
            DialogMethod.askUserFor(this, "NO internet", "Since there is no internet, you can not proceed further but your progress will be saved", "OK, Thank you!", object -> finishAffinity());
        } else {
            PathshalaApplication.getInstance().showProgressDialog(this);
            WorkManager.getInstance().getWorkInfoByIdLiveData(work.getId())
                    .observe(this, workInfo -> {
                        if (workInfo != null && workInfo.getState().isFinished()) {
                            PathshalaApplication.getInstance().dismissProgressDialog();
                            // "isSuccess" defaults to false, so a finished job without that output
                            // counts as a failure.
                            if (workInfo.getOutputData().getBoolean("isSuccess", false)) {
                                if (workInfo.getOutputData().getString("status").equalsIgnoreCase("completed"))
                                {
                                    Toast.makeText(this, "Mock test is submitted successfully", Toast.LENGTH_SHORT).show();
                                    Intent intent = new Intent(MockMainTestActivity.this, MockResultActivity.class);
                                    intent.putExtra("attempt_id", mockTestAttemptId);
                                    startActivity(intent);
                                    finish();
                                }else {

                                    Toast.makeText(this, "Mock test is paused", Toast.LENGTH_SHORT).show();
                                    finish();
                                }
                            } else {
                                Toast.makeText(this, "Something went wrong. Please try again later.", Toast.LENGTH_SHORT).show();
                                finish();
                            }
                        }
                    });
        }
    }
    /**
     * Finds the question at position in the current list, either bookmarked or all. An
     * out-of-range position leaves it null and nothing is recorded. Each answer whose question id
     * matches gets timeInSeconds added; for example, 30 saved plus 12 gives 42. With no match, a
     * placeholder answer is appended with id "0", no answer id, unbookmarked and timed with the
     * counter.
     */
    private void handleSetTime(int position) {
        MockTestQuestion mockTestQuestion = null;
        try {
            if (showBookmarkedListOnly) {
                if (position < selectedMockTestEntity.getMockTestData().getMocktest_sections().get(lastActiveSection).getBookQuestions().size())
                {
                    mockTestQuestion = selectedMockTestEntity.getMockTestData().getMocktest_sections().get(lastActiveSection).getBookQuestions().get(position);
                }
            } else {
                if (position < selectedMockTestEntity.getMockTestData().getMocktest_sections().get(lastActiveSection).getQuestions().size())
                {
                    mockTestQuestion = selectedMockTestEntity.getMockTestData().getMocktest_sections().get(lastActiveSection).getQuestions().get(position);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        // This is the current section's own answers list, so entries appended below are saved with
        // the entity.
        List<MockTestAnswer> mockTestAnswers = selectedMockTestEntity.getMockTestData().getMocktest_sections().get(lastActiveSection).getAnswers();
        try {
            boolean isInAnsweredList = false;

            if (mockTestQuestion != null && mockTestAnswers != null && mockTestAnswers.size() > 0) {
                for (int i = 0; i < mockTestAnswers.size(); i++) {
                    if (mockTestAnswers.get(i).getQuestion_id().equals(mockTestQuestion.getId())) {
                        isInAnsweredList = true;

                        MockTestAnswer mockTestAnswer = mockTestAnswers.get(i);
                        mockTestAnswer.setTime_spent(mockTestAnswer.getTime_spent() + timeInSeconds);
                    }
                }
            }

            if (!isInAnsweredList && mockTestQuestion != null) {
                MockTestAnswer mockTestAnswer = new MockTestAnswer();
                mockTestAnswer.setId("0");
                mockTestAnswer.setAnswer_id(null);
                mockTestAnswer.setQuestion_id(mockTestQuestion.getId());
                mockTestAnswer.setBookmarked(false);
                mockTestAnswer.setMocktest_attempt_id(mockTestAttemptId);
                mockTestAnswer.setMocktest_id(selectedMockTestEntity.getMockTestData().getMocktest_id());
                mockTestAnswer.setMocktest_section_id(selectedMockTestEntity.getMockTestData().getMocktest_sections().get(lastActiveSection).getSection_id());
                mockTestAnswer.setTime_spent(timeInSeconds);
                if (mockTestAnswers!=null) {
                    mockTestAnswers.add(mockTestAnswer);
                }
            }
        }catch (Exception e) {
                // Builds the same placeholder as the no-match branch, for when the lookup throws.
                MockTestAnswer mockTestAnswer = new MockTestAnswer();
                mockTestAnswer.setId("0");
                mockTestAnswer.setAnswer_id(null);
                mockTestAnswer.setQuestion_id(mockTestQuestion.getId());
                mockTestAnswer.setBookmarked(false);
                mockTestAnswer.setMocktest_attempt_id(mockTestAttemptId);
                mockTestAnswer.setMocktest_id(selectedMockTestEntity.getMockTestData().getMocktest_id());
                mockTestAnswer.setMocktest_section_id(selectedMockTestEntity.getMockTestData().getMocktest_sections().get(lastActiveSection).getSection_id());
                mockTestAnswer.setTime_spent(timeInSeconds);
                if (mockTestAnswers!=null) {
                    mockTestAnswers.add(mockTestAnswer);
                }
        }
    }
    /**
     * Back closes an open drawer; otherwise it goes through the pause button, so leaving always
     * asks first and saves progress.
     */
    @Override
    public void onBackPressed() {
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            mockPause.performClick();
        }
    }
    /**
     * A palette tap clears the auto-advance flag so the snap listener accepts the jump even if it
     * goes backward, then closes the drawer and moves there.
     */
    @Override
    public void onSelect(int position) {
        closeDrawer();
        isScrolledFromAnswered = false;
        mockTestRecyclerView.scrollToPosition(position);
    }
    /**
     * The three timer helpers only zero the per-question counter. The counting itself happens in
     * the global countdown's onTick.
     */
    private void startTimer() {
        initializeTimerTask();
    }
    private void stopTimerTask() {
        timeInSeconds = 0;
    }
    @SuppressLint("CheckResult")
    private void initializeTimerTask() {
      timeInSeconds = 0;
    }
    /**
     * Cancels both countdowns so they stop ticking into this activity's views after it is
     * destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopCountDown();
        stopSectionalCountDown();
    }
}
