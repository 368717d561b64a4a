/*
 * Builds a logged-in user's dashboard as a vertical stack of section fragments that load one after
 * another. Each section gets a container view with a fixed id in mParentContainer, and its
 * fragment is placed there through the child fragment manager. When the section calls onLoaded
 * with its tag, onLoaded starts the next one: STUDENT, sub_live_classes, MOCKTEST, sub_ebook,
 * QUIZ, COMBO, then, in the edu-store app only, educator_followed and institute_followed.
 * mIsRequestSent blocks refresh while a chain runs, and isEmpty decides whether an empty view ends
 * the list.
 */
package com.telretix.app.Subscription.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.mycourse.fragment.MyCoursesFragment;
import com.telretix.app.utils.SectionItem;

import java.util.ArrayList;
import java.util.List;

public class MyDashboardFragment extends Fragment implements LoadedBaseInterface {

    /**
     * Sections started in the current run, in order. It is created only if the user is logged in
     * when the view is created; refresh clears it and starts again from STUDENT.
     */
    private List<SectionItem> homeSections;
    private LinearLayout mParentContainer;
    /**
     * Read once in onCreateView; both the first load and refresh need it to be true.
     */
    private boolean isUserLogin;
    /**
     * False while a chain is running and true once its final section has reported. It is static,
     * so one value is shared by every instance.
     */
    public static boolean isLoadedAll;
    private SwipeRefreshLayout swipe_to_refresh;
    /**
     * Stays true only while every section that has reported so far had no data; see onLoaded.
     */
    private boolean isEmpty = false;
    /**
     * Tags that sections pass to onLoaded; each tag selects the next step of the chain.
     */
    public static final String Tag_Transaction = "transaction";
    public static final String Tag_institute = "institute";
    public static final String Tag_educator = "educator";
    public static final String Tag_Live_Classes = "live_classes";
    public static final String Tag_Course = "course";
    public static final String Tag_My_Quiz = "my_quiz";
    public static final String Tag_ebook = "Tag_ebook";
    public static final String Tag_Mocktest = "mocktest";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,  @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        isUserLogin = PathshalaApplication.getInstance().isUserLoggedIn();
        return inflater.inflate(R.layout.fragment_home_dashboard, container, false);
    }

    /**
     * True from the start of a chain until its last section reports in onLoaded; swipe-to-refresh
     * does nothing while it is set.
     */
    private boolean mIsRequestSent = false;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isLoadedAll = false;
        mParentContainer = view.findViewById(R.id.sections_container);
        // Sections kept by the child manager (rotation, process restore) get their containers back
        // before they are shown; the chain below then replaces them one by one.
        for (Fragment section : getChildFragmentManager().getFragments()) {
            inflateSectionContainer(section.getTag(), section.getId());
        }
        swipe_to_refresh = view.findViewById(R.id.swipe_to_refresh);
        swipe_to_refresh.setOnRefreshListener(() -> {
            // The spinner stops at once rather than when the chain finishes.
            swipe_to_refresh.setRefreshing(false);
            if (isUserLogin && !mIsRequestSent) {
                isLoadedAll = false;
                // Clearing the list and removing every container lets the chain rebuild all
                // sections from STUDENT, with containers re-added in chain order.
                homeSections.clear();
                mParentContainer.removeAllViews();
                if(!mIsRequestSent){
                    mIsRequestSent = true ;
                    homeSections.add( new SectionItem("STUDENT", true));
                    prepareHomeSections(homeSections);
                }
            }

        });
        // A logged-out user gets no sections and homeSections stays null.
        if (isUserLogin) {
            homeSections = new ArrayList<>();
            mIsRequestSent = true ;
            homeSections.add( new SectionItem("STUDENT", true));
            prepareHomeSections(homeSections);
        }
    }

    /**
     * Inflates a container without a parent and appends it to mParentContainer, so containers
     * stack in the order their sections start. The id set here is the one replaceFragment's
     * transaction looks up, and the tag holds the section name. Any exception is swallowed,
     * leaving that section without a container.
     */
    private void inflateSectionContainer(String sectionName, int rootId) {
        try {
            View view = getLayoutInflater().inflate(R.layout.home_dashboard_section, null);
            view.setId(rootId);
            view.setTag(sectionName);
            mParentContainer.addView(view);
        } catch (Exception e) {
        }
    }

    public void replaceFragment(Fragment fragment, int containerId) {
        try {
            // A zero container id or a fragment with no activity turns the call into a no-op.
            if (fragment != null && containerId != 0 && getActivity() != null) {
                // Uses this fragment's own manager, so the sections are restored, and removed, with
                // the dashboard whose view holds their containers.
                getChildFragmentManager().beginTransaction().replace(containerId, fragment).commit();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Both callers pass a list that holds only STUDENT; every later section is started from
     * onLoaded.
     */
    public void prepareHomeSections(List<SectionItem> homeSections) {
        for (SectionItem homeSection : homeSections) {
            prepareSection(homeSection);
        }
    }

    /**
     * Maps a section name to its fragment and its own fixed container id, passing this dashboard
     * in as the fragment's listener. The container is inflated before replaceFragment, so a view
     * with that id exists when the transaction runs. A null name throws in the String switch, the
     * outer catch swallows it, and nothing is added. Example: "institute_followed" puts an
     * InstituteUnfollowFragment into container 131, which later reports Tag_institute.
     */
    private void prepareSection(SectionItem homeSection) {
        try {
            switch (homeSection.getSectionName()) {
                case "MOCKTEST":
                    Fragment sectionFragment = new MyMockTestFragment(this);
                    int containerId = 132;
                    try {
                        if (homeSection.getSectionName() != null) {
                            inflateSectionContainer(homeSection.getSectionName(), containerId);
                            replaceFragment(sectionFragment, containerId);
                        }
                    } catch (NullPointerException ignored) {
                    }
                    break;
                case "sub_ebook":
                    sectionFragment = new MyEbookSubscriptionFragment(this);
                    containerId = 134;
                    try {
                        if (homeSection.getSectionName() != null) {
                            inflateSectionContainer(homeSection.getSectionName(), containerId);
                            replaceFragment(sectionFragment, containerId);
                        }
                    } catch (NullPointerException ignored) {
                    }
                    break;
                case "sub_live_classes":
                    sectionFragment = new MyLiveClassesFragment(this);
                    containerId = 133;
                    try {
                        if (homeSection.getSectionName() != null) {
                            inflateSectionContainer(homeSection.getSectionName(), containerId);
                            replaceFragment(sectionFragment, containerId);
                        }
                    } catch (NullPointerException ignored) {
                    }
                    break;
                case "STUDENT":
                    sectionFragment = new MyCoursesFragment(this);
                    containerId = 118;
                    try {
                        if (homeSection.getSectionName() != null) {
                            inflateSectionContainer(homeSection.getSectionName(), containerId);
                            replaceFragment(sectionFragment, containerId);
                        }
                    } catch (NullPointerException ignored) {
                    }
                    break;
                case "QUIZ":
                    sectionFragment = new MyQuizFragment(this);
                    containerId = 129;
                    try {
                        if (homeSection.getSectionName() != null) {
                            inflateSectionContainer(homeSection.getSectionName(), containerId);
                            replaceFragment(sectionFragment, containerId);
                        }
                    } catch (NullPointerException ignored) {
                    }
                    break;
                case "COMBO":
                    sectionFragment = new MyTransactionFragment(this);
                    containerId = 120;
                    try {
                        if (homeSection.getSectionName() != null) {
                            inflateSectionContainer(homeSection.getSectionName(), containerId);
                            replaceFragment(sectionFragment, containerId);
                        }
                    } catch (NullPointerException ignored) {
                    }
                    break;
                case "educator_followed":
                    sectionFragment = new EducatorUnfollowFragment(this);
                    containerId = 130;
                    try {
                        if (homeSection.getSectionName() != null) {
                            inflateSectionContainer(homeSection.getSectionName(), containerId);
                            replaceFragment(sectionFragment, containerId);
                        }
                    } catch (NullPointerException ignored) {
                    }
                    break;
                case "institute_followed":
                    sectionFragment = new InstituteUnfollowFragment(this);
                    containerId = 131;
                    try {
                        if (homeSection.getSectionName() != null) {
                            inflateSectionContainer(homeSection.getSectionName(), containerId);
                            replaceFragment(sectionFragment, containerId);
                        }
                    } catch (NullPointerException ignored) {
                    }
                    break;
                default:
                    // Unknown sections still get an (empty) container
                    inflateSectionContainer(homeSection.getSectionName(), 0);
                    break;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Added after all section containers, so the empty view sits below them at the end of the
     * list.
     */
    private void inflate_emptyView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_view, null);
        mParentContainer.addView(view);
    }

    // Each section reports back when loaded, which then triggers the next section
    @Override
    public void onLoaded(boolean isDataEmpty , String type) {
        // Any exception while handling a report is swallowed, and a tag that matches no case is
        // ignored.
        try {
            switch (type) {

                // The course section opens the chain, so it sets isEmpty outright instead of
                // combining it with earlier values.
                case Tag_Course:
                    mIsRequestSent = true ;
                    isEmpty = isDataEmpty;
                    SectionItem section = new SectionItem("sub_live_classes", true);
                    homeSections.add(section);
                    prepareSection(section);
                    break;
                case Tag_Live_Classes:
                    mIsRequestSent = true ;
                    // isEmpty can only change from true to false, because it is updated only while
                    // still true; it ends true only if every section reported empty. Example:
                    // course reports empty (true), then sub_live_classes reports data (false), so
                    // isEmpty becomes false and later empty sections leave it false.
                    if(isEmpty){
                        isEmpty = isDataEmpty;
                    }
                    section = new SectionItem("MOCKTEST", true);
                    homeSections.add(section);
                    prepareSection(section);
                    break;
                case Tag_Mocktest:
                    mIsRequestSent = true ;
                    if(isEmpty){
                        isEmpty = isDataEmpty;
                    }
                    section = new SectionItem("sub_ebook", true);
                    homeSections.add(section);
                    prepareSection(section);
                    break;
                case Tag_ebook:
                    mIsRequestSent = true ;
                    if(isEmpty){
                        isEmpty = isDataEmpty;
                    }
                    section = new SectionItem("QUIZ", true);
                    homeSections.add(section);
                    prepareSection(section);
                    break;
                case Tag_My_Quiz:
                    mIsRequestSent = true ;
                    if(isEmpty){
                        isEmpty = isDataEmpty;
                    }
                    section = new SectionItem("COMBO", true);
                    homeSections.add(section);
                    prepareSection(section);
                    break;
                case Tag_Transaction:
                    mIsRequestSent = true ;
                    if(isEmpty){
                        isEmpty = isDataEmpty;
                    }
                    // Outside the edu-store app the chain ends here: the run is marked finished,
                    // refresh is allowed again, and the empty view is added if every section was
                    // empty.
                    if(PathshalaApplication.getInstance().isEduStoreApp()) {
                        section = new SectionItem("educator_followed", true);
                        homeSections.add(section);
                        prepareSection(section);
                    }else {
                        isLoadedAll =true;
                        mIsRequestSent = false ;
                        if (isEmpty){
                            inflate_emptyView();
                        }
                    }
                    break;
                // Reached only in the edu-store app. It starts the institute section, whose
                // first-page result comes back as Tag_institute.
                case Tag_educator:
                    if(isEmpty){
                        isEmpty = isDataEmpty;
                    }
                    if(PathshalaApplication.getInstance().isEduStoreApp()) {
                        section = new SectionItem("institute_followed", true);
                        homeSections.add(section);
                        prepareSection(section);
                    }
                    break;
                // The institute section is last in the edu-store chain: refresh is allowed again,
                // the empty view is added if every section was empty, and isLoadedAll is set.
                case Tag_institute:
                    mIsRequestSent = false ;
                    if(isEmpty){
                        isEmpty = isDataEmpty;
                    }
                    if (isEmpty){
                        inflate_emptyView();
                    }
                    isLoadedAll = true;
                    break;
            }
        } catch (Exception ignored) {
        }
    }



}
