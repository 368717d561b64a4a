/*
 * Builds the course dashboard for a logged-in user from a list of sections. Each section gets a
 * container view appended to sections_container, and the matching fragment is placed in it through
 * the child fragment manager. Login state is read in onCreateView; when the user is logged out, no
 * sections are added. Sections appear on screen in list order.
 */
package com.telretix.app.mycourse.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.telretix.app.R;
import com.telretix.app.Subscription.fragment.LoadedBaseInterface;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.utils.SectionItem;

import java.util.ArrayList;
import java.util.List;

public class MyCourseDashboardFragment extends Fragment implements LoadedBaseInterface{
    private LinearLayout mParentContainer;
    /**
     * Captured in onCreateView and read in onViewCreated, so it reflects the login state at view
     * creation.
     */
    private boolean isUserLogin;
    public MyCourseDashboardFragment() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        isUserLogin= PathshalaApplication.getInstance().isUserLoggedIn();
        return inflater.inflate(R.layout.fragment_home_dashboard, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (isUserLogin) {
            mParentContainer = (LinearLayout) view.findViewById(R.id.sections_container);

            // The order of this list is the vertical order of the sections, since each container
            // is appended.
            List<SectionItem> sectionItemList = new ArrayList<>();
            sectionItemList.add(new SectionItem("STUDENT", true));
            sectionItemList.add(new SectionItem("SINGLE", true));
            sectionItemList.add(new SectionItem("COMBO", true));
            prepareHomeSections(sectionItemList);
        }
    }
    private View inflateSectionContainer(String tag, int sectionContainerId) {
        // Inflated without a parent, then appended to mParentContainer so that the sections stack
        // in call order.
        View _sectionContainerView = getLayoutInflater().inflate(R.layout.home_dashboard_section, null);
        // The id must be set before replaceFragment, because the transaction finds its container
        // by this id.
        _sectionContainerView.setId(sectionContainerId);
        _sectionContainerView.setTag(tag);
        mParentContainer.addView(_sectionContainerView);
        return _sectionContainerView;
    }

    public void replaceFragment(Fragment _fragment, int _containerId) {
        // Skips the section when no fragment matched (id 0) or the fragment is detached from its
        // activity.
        if (_fragment != null && _containerId != 0 && this.getActivity() != null) {
            FragmentTransaction transaction = this.getChildFragmentManager()
                    .beginTransaction();
            transaction.replace(_containerId, _fragment);
            // Commits even after the state has been saved; such a transaction can be lost if the
            // activity is restored.
            transaction.commitAllowingStateLoss();
        }
    }

    public void prepareHomeSections(List<SectionItem> _homeSections) {
        for (SectionItem _homeSection : _homeSections) {
            prepareSection(_homeSection);
        }
    }

    private void prepareSection(SectionItem _homeSection) {
        // Each section gets its own fixed view id to host its fragment
        int containerId = 0;
        Fragment fragment = null;
        switch (_homeSection.getSectionName()) {
            case "STUDENT":
                // These ids must be unique in this fragment's view, since the child fragment manager
                // looks containers up by id.
                containerId = 118;
                fragment = new MyCoursesFragment();
                break;
            case "USERDATA":
                containerId = 117;
                fragment = new MyCourseDataFragment();
                break;
            case "SINGLE":
                containerId = 119;
                fragment = new MyCourseSingleAdFragment();
                break;
            case "COMBO":
                containerId = 120;
                fragment = new MyCourseComboAdFragment();
                break;
        }

        // An unknown section name still adds a container with id 0, but replaceFragment then skips
        // it.
        inflateSectionContainer(_homeSection.getSectionName(), containerId);
        replaceFragment(fragment, containerId);
    }

    /**
     * Load notices from sections are ignored.
     */
    @Override
    public void onLoaded(boolean isNoData, String unit) {

    }
}
