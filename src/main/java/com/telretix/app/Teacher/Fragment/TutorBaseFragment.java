package com.telretix.app.Teacher.Fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.telretix.app.R;
import com.telretix.app.remoteConfig.RemoteConfig;
import com.telretix.app.utils.SectionItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Dashboard that stacks one section container per entry and places a child fragment in each
 * container.
 */
public class TutorBaseFragment extends Fragment {

    private LinearLayout mParentContainer;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_dashboard, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mParentContainer = view.findViewById(R.id.sections_container);
        List<SectionItem> sectionList = new ArrayList<>();
        sectionList.add(new SectionItem("COURSE", true));
        // The remote preference is only logged; the section list below is fixed and does not
        // depend on it.
        Log.d("remote", "onCreate: " + RemoteConfig.getPreference());
        sectionList.add(new SectionItem("QUIZ", true));
        sectionList.add(new SectionItem("YOUTUBE", true));
        sectionList.add(new SectionItem("MOCK", true));
        sectionList.add(new SectionItem("EBOOK", true));
        prepareHomeSections(sectionList);
    }

    /**
     * Method to inflate container.
     *
     * @param sectionName Name of section.
     * @param containerId id given to the inflated container.
     */
    private View inflateSectionContainer(String sectionName, int containerId) {
        // Each section gets a fixed view id, so the fragment transaction can locate its container.
        // Two sections with the same id would both target the first match.
        View sectionContainer = getLayoutInflater().inflate(R.layout.home_dashboard_section, null);
        sectionContainer.setId(containerId);
        sectionContainer.setTag(sectionName);
        mParentContainer.addView(sectionContainer);
        return sectionContainer;
    }

    /**
     * Method to replace fragment inside given container.
     *
     * @param fragment          Fragment to be inflated.
     * @param fragmentContainer id of fragment container.
     */
    public void replaceFragment(@Nullable Fragment fragment, int fragmentContainer) {

        // return if attempting to replace null fragment or replace into non-existent container.
        if (fragment == null || fragmentContainer == 0 || getActivity() == null)
            return;

        // State-loss commit tolerates running after onSaveInstanceState, at the cost of the
        // transaction possibly not surviving recreation. The transaction goes through this
        // fragment's child manager, so the containers must already be in this fragment's view hierarchy.
        getChildFragmentManager()
                .beginTransaction()
                .replace(fragmentContainer, fragment)
                .commitAllowingStateLoss();
    }

    /**
     * Method to process and add home sections to home screen.
     *
     * @param homeSections List of home sections
     */
    public void prepareHomeSections(List<SectionItem> homeSections) {
        for (SectionItem homeSection : homeSections) {
            // prepare and add section to the ui.
            prepareSection(homeSection);
        }
    }

    /**
     * Method to prepare and add section to the UI.
     *
     * @param homeSection {@link SectionItem} containing section details.
     */
    private void prepareSection(SectionItem homeSection) {
        Fragment fragment = null;
        int fragContainerId = 0;
        // An unknown section name still inflates a container with id 0, but replaceFragment skips
        // it because the fragment is null and the id is 0.
        switch (homeSection.getSectionName()) {

            case "COURSE": {
                fragContainerId = 1111;
                fragment = new CourseFragment();
                break;
            }
            case "QUIZ": {
                fragContainerId = 4444;
                fragment = new QuizFragment();
                break;
            }
            case "EBOOK": {
                fragContainerId = 2222;
                fragment = new EbookFragment();
                break;
            }
            case "MOCK": {
                fragContainerId = 3333;
                fragment = new MockFragment();
                break;
            }
            case "YOUTUBE": {
                fragContainerId = 5555;
                fragment = new YoutubeFragment();
                break;
            }

            default:
                break;
        }

        inflateSectionContainer(homeSection.getSectionName(), fragContainerId);
        replaceFragment(fragment, fragContainerId);

    }
}
