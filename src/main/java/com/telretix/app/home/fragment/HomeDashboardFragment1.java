/*
 * Builds the home screen as a stack of section frames inside mParentContainer, each holding one
 * child fragment. onViewCreated adds the banner, the optional preference section and the category
 * section, and starts the home-data request. Each list that request delivers goes through
 * SortData, which maps every entry's type and title to a section key. prepareSection turns each
 * key into a fragment and a container id, appends a frame with that id and commits the fragment
 * into it. Sections therefore appear in the order prepareSection is called, and non-zero container
 * ids are kept unique in mParentContainer. Each delivery also refreshes the cart course ids held
 * by the application.
 */
package com.telretix.app.home.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.telretix.app.Follow.Model.EducatorBaseResponse;
import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.home.Model.CoursesResponse;
import com.telretix.app.home.Model.HomeResponse;
import com.telretix.app.home.Model.OrderResponse;
import com.telretix.app.home.Model.QuizzesResponse;
import com.telretix.app.home.Model.YoutubeLiveBaseResponse;
import com.telretix.app.home.activity.HomeActivity;
import com.telretix.app.home.request.YoutubeRequest;
import com.telretix.app.home.response.youtube.YoutubeSnippet;
import com.telretix.app.home.viewmodel.HomeScreenDataViewModel;
import com.telretix.app.remoteConfig.RemoteConfig;
import com.telretix.app.response.cart.CartDatum;
import com.telretix.app.response.cart.CartGetBaseResponse;
import com.telretix.app.utils.NetworkUtil;
import com.telretix.app.utils.SectionItem;
import com.telretix.app.viewmodel.CartViewModel;

import java.util.ArrayList;
import java.util.List;

public class HomeDashboardFragment1 extends Fragment {




    private List<YoutubeSnippet> youtubeSnippets;
    /**
     * Receives every section frame; prepareSection also searches it to find container ids already
     * in use.
     */
    private LinearLayout mParentContainer;
    /**
     * Shown while the home-data request runs and hidden on every delivery, including a null one.
     */
    private ProgressBar progressBar;
    /**
     * Set only by SendDataToFragements and read when a RECENTLY section is built; null until then.
     */
    private HomeResponse homeResponse;
    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_dashboard1, container, false);
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both views must be found before the first prepareSection call, because that call appends
        // to mParentContainer.
        mParentContainer = view.findViewById(R.id.sections_container);
        progressBar = view.findViewById(R.id.progress_bar);

        List<SectionItem> mainSectionList = new ArrayList<>();

        PathshalaApplication.getInstance().dismissProgressDialog();
        // Prepared first, so the banner frame is the first child of mParentContainer.
        prepareSection(new SectionItem("BANNER",true));
        Log.d("remote", "onCreate: "+ RemoteConfig.getPreference());
        // Sections built from this request are appended after those already present, so when the
        // data arrives after this method returns, they sit below CATEGORY.
        GetHomeDataFromApi();
        // getPreference() is compared with null before its value is used, because unboxing a null
        // Boolean would throw.
        if (RemoteConfig.getPreference()!=null){
            if (RemoteConfig.getPreference()){
                prepareSection(new SectionItem("PREFERENCE",true));
            }
        }


        prepareSection(new SectionItem("CATEGORY",true));



    }

    /**
     * Builds a request for video items with snippet parts from one channel, filtered by the given
     * event type.
     */
    private YoutubeRequest getYoutubeRequest (YoutubeRequest.EventType eventType) {
        YoutubeRequest youtubeRequest = new YoutubeRequest();
        youtubeRequest.setChannelId("YOUR_YOUTUBE_CHANNEL_ID");
        youtubeRequest.setEventType(eventType);
        youtubeRequest.setType(YoutubeRequest.Type.video);
        youtubeRequest.setPart(YoutubeRequest.Part.snippet);
        return youtubeRequest;
    }


    /**
     * Keeps the list and adds a YOUTUBE section only when it holds at least one item; the list
     * must be non-null because size() is called on it.
     */
    private void SetYouTubeLiveFragement(List<YoutubeSnippet> youtubeSnippets) {
        this.youtubeSnippets= youtubeSnippets;
        Log.d("home", "SetYouTubeLiveFragement: "+youtubeSnippets.size());
        if(youtubeSnippets.size() > 0) {
            prepareSection(new SectionItem("YOUTUBE",true));

        }

    }




    private void getCart() {
        if (NetworkUtil.checkNetworkStatus(getContext())) {
            // Scoped to this fragment, so the same CartViewModel is returned while the fragment
            // lives.
            CartViewModel cartViewModel = ViewModelProviders.of(this).get(CartViewModel.class);
            cartViewModel.getCart().observe(this, new Observer<CartGetBaseResponse>() {
                @Override
                public void onChanged(CartGetBaseResponse cartGetBaseResponse) {
                    PathshalaApplication.getInstance().dismissProgressDialog();
                    // CART_DATA is deleted on every delivery, even a null one; then each course id
                    // in the response is passed to addData as a decimal string (course 42 becomes
                    // "42").
                    PathshalaApplication.getInstance().deleteData("CART_DATA");
                    if (cartGetBaseResponse!=null){
                        for (CartDatum cartData : cartGetBaseResponse.getResponse().getData()) {
                            PathshalaApplication.getInstance().addData(String.valueOf(cartData.getCourseId()));
                        }
                    }

                    // Any exception from the cast or the call is caught and dropped, so a host
                    // that is not a HomeActivity, or no host at all, ends the callback quietly.
                    try {
                        ((HomeActivity) getActivity()).setCartValue();
                    } catch (Exception e) {

                    }
                }
            });
        }
    }

    /**
     * Requires the host to be a HomeActivity; the cast is unchecked and fails on any other host or
     * a null activity.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((HomeActivity) getActivity()).setCartValue();

    }

    /**
     * Offline, no request is made and nothing else happens.
     */
    public void GetHomeDataFromApi() {
        if (NetworkUtil.checkNetworkStatus(getActivity())) {

            PathshalaApplication.getInstance().dismissProgressDialog();
            progressBar.setVisibility(View.VISIBLE);
            // Scoped to this fragment through ViewModelProvider(this).
            HomeScreenDataViewModel mHomeScreenDataViewModel = new ViewModelProvider(this).get(HomeScreenDataViewModel.class);
            if (NetworkUtil.checkNetworkStatus(getActivity())) {
                // The lifecycle owner is the activity, not this fragment, so deliveries follow the
                // activity's lifecycle; prepareSection returns early once the fragment is no
                // longer added.
                mHomeScreenDataViewModel.getHomeFeaturedCourses().observe(getActivity(), new Observer<List<OrderResponse>>() {
                    @Override
                    public void onChanged(List<OrderResponse> homeResponse) {
                        // Runs on every delivery, before sorting and even when the list is null.
                        getCart();
                        if (homeResponse != null) {
                            Log.d("sort", "onChanged: "+homeResponse.size());
                            SortData(homeResponse);

                        }
                        progressBar.setVisibility(View.GONE);
                    }
                });
            }

        }
    }

    /**
     * Routes each entry by its type, compared case-insensitively, and then by its title; a type
     * other than youtube, course, quiz or educator adds nothing. getType() must be non-null, since
     * equalsIgnoreCase is called on it. Entries are handled in list order, so sections appear in
     * the order the list gives them.
     */
    private void SortData(List<OrderResponse> body) {

        Log.d("sort", "onChanged: "+body.size());

        for (OrderResponse orderResponse : body) {
            if(orderResponse.getType().equalsIgnoreCase("youtube")) {

                Log.d("youtube", "SortData: "+orderResponse.getTitle());

                if (orderResponse.getYoutubeLiveBaseResponse() !=  null){
                    if (orderResponse.getTitle()!=null) {


                            // A title of "Youtube Live" in any letter case gives YOUTUBE
                            // (container 116); any other title gives EXTRA_YOUTUBE (container
                            // 128).
                            if (orderResponse.getTitle().equalsIgnoreCase("Youtube Live")){

                                prepareSection(new SectionItem("YOUTUBE",true,orderResponse,orderResponse.getTitle() ));

                            }else{
                                prepareSection(new SectionItem("EXTRA_YOUTUBE",true,orderResponse,orderResponse.getTitle() ));
                            }

                    }
                }

            }else if(orderResponse.getType().equalsIgnoreCase("course")) {

                // The course data is not checked here; prepareSection checks it and gives an empty
                // frame when it is missing or empty.
                CoursesResponse coursesResponse = orderResponse.getCoursesResponse();

                // A course entry without course data logs "null" and gets no section content.
                Log.d("course", "SortData: "+orderResponse.getTitle()+coursesResponse);
                if(orderResponse.getTitle() != null) {

                        if (orderResponse.getTitle() != null) {
                            // For example "featured courses" gives FEATURE (114), "Popular
                            // Courses" gives POPULAR (115), "Courses" gives HOME_COURSE_SECTION
                            // (121), and any other title gives EXTRA_COURSE (125).
                            if (orderResponse.getTitle().equalsIgnoreCase("Courses")) {
                                prepareSection(new SectionItem("HOME_COURSE_SECTION", true,orderResponse,orderResponse.getTitle()));
                            } else if (orderResponse.getTitle() != null && orderResponse.getTitle().equalsIgnoreCase("Featured Courses")) {
                                prepareSection(new SectionItem("FEATURE", true,orderResponse,orderResponse.getTitle()));
                            } else if (orderResponse.getTitle() != null && orderResponse.getTitle().equalsIgnoreCase("Popular Courses")) {
                                prepareSection(new SectionItem("POPULAR", true,orderResponse,orderResponse.getTitle()));
                            } else {
                                prepareSection(new SectionItem("EXTRA_COURSE", true,orderResponse,orderResponse.getTitle()));
                            }

                    }
                }

            }else if(orderResponse.getType().equalsIgnoreCase("quiz")){

                Log.d("quiz", "SortData: "+orderResponse.getTitle());

                if (orderResponse.getQuizzesResponse() !=null) {

                    if (orderResponse.getTitle() != null) {



                            // "Free Quiz" in any letter case gives HOME_QUIZ_SECTION (122); any
                            // other title gives EXTRA_QUIZ (126).
                            if (orderResponse.getTitle().equalsIgnoreCase("Free Quiz")) {
                                prepareSection(new SectionItem("HOME_QUIZ_SECTION", true,orderResponse,orderResponse.getTitle()));
                            } else {
                                prepareSection(new SectionItem("EXTRA_QUIZ", true,orderResponse,orderResponse.getTitle()));
                            }



                    }
                }

            }else if(orderResponse.getType().equalsIgnoreCase("educator")){
                // Educator entries are used only when isEduStoreApp() is true and are dropped
                // otherwise.
                if (PathshalaApplication.getInstance().isEduStoreApp()) {

                    Log.d("educator", "SortData: "+orderResponse.getTitle());

                    if (orderResponse.getTitle() != null) {


                            // A value of 1 gives HOME_EDUCATOR_SECTION (123); any other value
                            // gives HOME_INSTITUTE_SECTION (124).
                            if (orderResponse.getIsEducator() == 1) {
                                prepareSection(new SectionItem("HOME_EDUCATOR_SECTION", true,orderResponse,orderResponse.getTitle()));
                            } else {
                                prepareSection(new SectionItem("HOME_INSTITUTE_SECTION", true,orderResponse,orderResponse.getTitle()));
                            }

                    }
                }
            }
        }
    }

    private void SendDataToFragements(HomeResponse homeResponse) {
        // Kept for the RECENTLY case of prepareSection, which passes it to its fragment.
        this.homeResponse = homeResponse;

        List<SectionItem> mainSectionList = new ArrayList<>();

        mainSectionList.add(new SectionItem("POPULAR", true));

        mainSectionList.add(new SectionItem("FEATURE", true));

        mainSectionList.add(new SectionItem("RECENTLY", true));

        mainSectionList.add(new SectionItem("HOME_COURSE_SECTION", true));

        mainSectionList.add(new SectionItem("HOME_QUIZ_SECTION", true));

        Log.d("response", "SendDataToFragements: ");



        // The live-video list is passed on only when non-null; SetYouTubeLiveFragement then adds a
        // section only when it is non-empty.
        if (homeResponse.getYoutubeLive().getOriginal().getResponse().getData()!=null){
            SetYouTubeLiveFragement(homeResponse.getYoutubeLive().getOriginal().getResponse().getData());
            Log.d("youtube", "SendDataToFragements: "+homeResponse.getYoutubeLive().getOriginal().getResponse().getData().size());
        }

        prepareHomeSections(mainSectionList);
    }

    /**
     * Inflates one empty section frame, gives it the id the fragment transaction will target and
     * tags it with the section key. It is appended to mParentContainer, so frames stack in call
     * order.
     */
    private View inflateSectionContainer(final String mainSectionItem,int layoutId) {
        final View sectionContainer = this.getLayoutInflater().inflate(R.layout.home_dashboard_section, null);
        sectionContainer.setId(layoutId);
        sectionContainer.setTag(mainSectionItem);

        mParentContainer.addView(sectionContainer);

        return sectionContainer;
    }


    public void replaceFragment(Fragment fragment, int containerId) {
        // Does nothing when there is no fragment, the id is 0 or the fragment has no activity,
        // which leaves a data-less section as an empty frame.
        if (fragment != null && containerId != 0 && getActivity() != null) {

            // The activity's fragment manager resolves containerId in the activity's view
            // hierarchy, which includes the frame just added to mParentContainer.
            // commitAllowingStateLoss lets the commit run even after state has been saved, at the
            // cost of that change being lost if the activity is recreated.
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.replace(containerId, fragment).commitAllowingStateLoss();

        }
    }


    public void prepareHomeSections(@NonNull List<SectionItem> sectionList) {
        for (SectionItem mainSectionItem : sectionList) {
        }

    }

    // Each section gets its own fixed container id; a section without usable data gets id 0 and no fragment.
    private void prepareSection(SectionItem mainSectionItem){
        // Assigned exactly once on every path; a break inside the nested ifs leaves the switch at
        // once, skipping that case's null and 0 fallback below.
        final Fragment sectionFragment;
        String sectionName = mainSectionItem.getSectionName(); // Usually a String constant.
        int containerId;


        // Each key has its own fixed id (111 to 128); each repeat of a key takes a hundred more
        // (below), so every section keeps its own container.
        switch (sectionName) {
            case "HOME_COURSE_SECTION":
                // Reading getResponse() means items with this key must carry an OrderResponse; the
                // fragment is built only when the course list is non-null and non-empty and the
                // title is non-null.
                CoursesResponse coursesResponse = mainSectionItem.getResponse().getCoursesResponse();

                if (coursesResponse!= null){
                    if (coursesResponse.getData() != null){
                        if (mainSectionItem.getTitle() != null){
                            if (coursesResponse.getData().size() > 0) {
                                sectionFragment = new HomeCourseFragment(coursesResponse.getData(),mainSectionItem.getTitle());
                                containerId = 121;
                                break;
                            }
                        }

                    }
                }
                sectionFragment = null;
                containerId = 0;
                break;

            case "HOME_EDUCATOR_SECTION":



                EducatorBaseResponse educatorBaseResponse = mainSectionItem.getResponse().getEducatorResponse();

                if (educatorBaseResponse!= null){

                        if (mainSectionItem.getTitle() != null){
                            // Built only in the EduStore app and only when the inner response is
                            // non-null; unlike the course and quiz cases, there is no empty-list
                            // check.
                            if (PathshalaApplication.getInstance().isEduStoreApp()) {
                                if (educatorBaseResponse.getResponse() != null) {
                                    sectionFragment = new EducatorFragment(educatorBaseResponse.getResponse(),mainSectionItem.getTitle() ,false);
                                    containerId = 123;
                                    break;
                                }
                            }
                        }

                }
                sectionFragment = null;
                containerId = 0;
                break;

            case "HOME_QUIZ_SECTION":
                QuizzesResponse quizzesResponse = mainSectionItem.getResponse().getQuizzesResponse();

                if (quizzesResponse!= null){
                    if (quizzesResponse.getData() != null){
                        if (mainSectionItem.getTitle() != null){
                            if (quizzesResponse.getData().size() > 0) {
                                sectionFragment = new HomeQuizFragment(quizzesResponse.getData(),mainSectionItem.getTitle());
                                containerId = 122;
                                break;
                            }
                        }

                    }
                }

                sectionFragment = null;
                containerId = 0;
                break;
            // PREFERENCE, CATEGORY, RECENTLY and BANNER never read the item's response, so they
            // work with the two-argument SectionItem.
            case "PREFERENCE":
                sectionFragment = new HomePreferenceFragment();
                containerId = 117;
                break;
            case "CATEGORY":
                sectionFragment = new HomeCategoryFragment1();
                containerId = 112;
                break;
            case "POPULAR":
                CoursesResponse response = mainSectionItem.getResponse().getCoursesResponse();

                if (response!= null){
                    if (response.getData() != null){
                        if (mainSectionItem.getTitle() != null){

                            if (response.getData().size() > 0) {
                                sectionFragment = new HomeCourseFragment(response.getData(),mainSectionItem.getTitle() );
                                containerId = 115;
                                break;
                            }
                        }

                    }
                }

                sectionFragment = null;
                containerId = 0;
                break;
            case "YOUTUBE":

                // Every link from the response down to the snippet list is checked for null, and
                // the list must hold at least one item before a fragment is built.
                YoutubeLiveBaseResponse youtubeLiveBaseResponse = mainSectionItem.getResponse().getYoutubeLiveBaseResponse();
                List<YoutubeSnippet> youtubeSnippets;

                if (youtubeLiveBaseResponse != null){
                    if (youtubeLiveBaseResponse.getOriginal()!=null){
                        if (youtubeLiveBaseResponse.getOriginal().getResponse()!=null){
                            if (youtubeLiveBaseResponse.getOriginal().getResponse().getData()!=null){
                                if (youtubeLiveBaseResponse.getOriginal().getResponse().getData().size()>0){
                                    if (mainSectionItem.getTitle() != null){
                                        youtubeSnippets = youtubeLiveBaseResponse.getOriginal().getResponse().getData();

                                        sectionFragment = new HomeYoutubeFragment1(youtubeSnippets,mainSectionItem.getTitle());
                                        containerId = 116;

                                        break;
                                    }

                                }
                            }
                        }
                    }

                }

                sectionFragment = null;
                containerId = 0;
                break;

            case "FEATURE":
                CoursesResponse featureCourseResponse = mainSectionItem.getResponse().getCoursesResponse();

                if (featureCourseResponse!= null){
                    if (featureCourseResponse.getData() != null){
                        if (mainSectionItem.getTitle() != null){
                            if (featureCourseResponse.getData().size() > 0) {
                                sectionFragment = new HomeCourseFragment(featureCourseResponse.getData(),mainSectionItem.getTitle() );
                                containerId = 114;
                                break;
                            }
                        }

                    }
                }

                sectionFragment = null;
                containerId = 0;
                break;
            case "RECENTLY":

                // homeResponse is null here unless SendDataToFragements has run before.
                sectionFragment = new HomeRecentlyAddedCourseFragment1(homeResponse);
                containerId = 113;
                break;
            case "BANNER":
                sectionFragment = new HomeBannerFragment1(-1);
                containerId = 111;
                break;

            case "EXTRA_YOUTUBE":
                // Same checks as YOUTUBE, but the frame starts at container 128 so both kinds can
                // appear together.
                YoutubeLiveBaseResponse extraYoutubeLiveBaseResponse = mainSectionItem.getResponse().getYoutubeLiveBaseResponse();
                List<YoutubeSnippet> extraYoutubeSnippets;

                if (extraYoutubeLiveBaseResponse != null){
                    if (extraYoutubeLiveBaseResponse.getOriginal()!=null){
                        if (extraYoutubeLiveBaseResponse.getOriginal().getResponse()!=null){
                            if (extraYoutubeLiveBaseResponse.getOriginal().getResponse().getData()!=null){
                                if (extraYoutubeLiveBaseResponse.getOriginal().getResponse().getData().size()>0){
                                    if (mainSectionItem.getTitle() != null){
                                        extraYoutubeSnippets = extraYoutubeLiveBaseResponse.getOriginal().getResponse().getData();

                                        sectionFragment = new HomeYoutubeFragment1(extraYoutubeSnippets,mainSectionItem.getTitle());
                                        containerId = 128;

                                        break;
                                    }

                                }
                            }
                        }
                    }

                }

                sectionFragment = null;
                containerId = 0;
                break;

            case "EXTRA_QUIZ":
                QuizzesResponse extraQuizzesResponse = mainSectionItem.getResponse().getQuizzesResponse();

                if (extraQuizzesResponse!= null){
                    if (extraQuizzesResponse.getData() != null){
                        if (mainSectionItem.getTitle() != null){
                            if (extraQuizzesResponse.getData().size() > 0) {
                                sectionFragment = new HomeQuizFragment(extraQuizzesResponse.getData(),mainSectionItem.getTitle());
                                containerId = 126;
                                break;
                            }
                        }

                    }
                }
                sectionFragment = null;
                containerId = 0;
                break;

            case "EXTRA_COURSE":
                CoursesResponse extraCourseResponse = mainSectionItem.getResponse().getCoursesResponse();



                if (extraCourseResponse!= null){
                    if (extraCourseResponse.getData() != null){
                        if (mainSectionItem.getTitle() != null){
                            if (extraCourseResponse.getData().size() > 0) {
                                sectionFragment = new HomeCourseFragment(extraCourseResponse.getData(),mainSectionItem.getTitle());
                                containerId = 125;
                                break;
                            }
                        }

                    }
                }
                sectionFragment = null;
                containerId = 0;
                break;

            case "EXTRA_EDUCATOR":

                // Same checks as HOME_EDUCATOR_SECTION, with its own container 127.
                EducatorBaseResponse extraEducatorBaseResponse = mainSectionItem.getResponse().getEducatorResponse();

                if (extraEducatorBaseResponse!= null){

                        if (mainSectionItem.getTitle() != null){
                            if (PathshalaApplication.getInstance().isEduStoreApp()) {
                                if (extraEducatorBaseResponse.getResponse() != null) {
                                    sectionFragment = new EducatorFragment(extraEducatorBaseResponse.getResponse(),mainSectionItem.getTitle() ,false);
                                    containerId = 127;
                                    break;
                                }
                            }
                        }

                }
                sectionFragment = null;
                containerId = 0;
                break;

            case "HOME_INSTITUTE_SECTION":



                EducatorBaseResponse instituteBaseResponse = mainSectionItem.getResponse().getEducatorResponse();

                if (instituteBaseResponse!= null){

                        if (mainSectionItem.getTitle() != null){
                            if (instituteBaseResponse.getResponse() != null) {
                                // Same fragment as the educator case but with true as the third
                                // argument; the isEduStoreApp() check is not repeated here because
                                // SortData makes it before choosing this key.
                                sectionFragment = new EducatorFragment(instituteBaseResponse.getResponse(),mainSectionItem.getTitle() ,true);
                                containerId = 124;
                                break;
                            }

                        }

                }
                sectionFragment = null;
                containerId = 0;
                break;
            default:
                // An unknown key still gets an empty frame with id 0, since the code after the
                // switch runs for every key.
                sectionFragment = null;
                containerId = 0;
                break;
        }

        // Deliveries bound to the activity can arrive after this fragment is detached; returning
        // here skips the views and the fragment manager then.
        if (!isAdded() || getActivity() == null) {
            return;
        }
        // A repeated key moves up in steps of 100: a second EXTRA_COURSE finds 125 taken and uses
        // 225, a third uses 325. Id 0 never enters the loop.
        while (containerId != 0 && mParentContainer.findViewById(containerId) != null) {
            containerId += 100;
        }
        // The frame is appended even when containerId is 0, so a section without usable data
        // leaves an empty frame in the stack.
        final View sectionCnt = inflateSectionContainer(mainSectionItem.getSectionName(),containerId);
        replaceFragment(sectionFragment, containerId);

    }
}
