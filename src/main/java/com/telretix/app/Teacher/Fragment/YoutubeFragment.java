/*
 * Shows a row titled "Live" of YouTube snippet items in a RecyclerView and turns taps on those
 * items into a launch of YoutubeLiveActivity. The host activity must be a TeacherScreenActivity,
 * and it pushes items in through setDataInList after the view exists. TeacherAdapter reports taps
 * back through the OnClickTeacherListener callbacks implemented here. The two list callbacks work
 * out the tapped snippet's position, store the channel id, a scheduled-classes value, the snippet
 * list and that position in the YoutubeDataHolder singleton, and then start the activity.
 */
package com.telretix.app.Teacher.Fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.multilevelview.models.RecyclerViewItem;
import com.telretix.app.R;
import com.telretix.app.Teacher.Activity.TeacherScreenActivity;
import com.telretix.app.Teacher.Adopter.TeacherAdapter;
import com.telretix.app.home.response.youtube.YoutubeSnippet;
import com.telretix.app.youtube.activity.YoutubeLiveActivity;
import com.telretix.app.youtube.dataholder.YoutubeDataHolder;

import java.util.ArrayList;
import java.util.List;

public class YoutubeFragment extends Fragment implements TeacherAdapter.OnClickTeacherListener , ViewAllListerner {

    private RecyclerView mQuizRecyclerView;
    private TeacherAdapter mQuizAdapter;
    private TeacherScreenActivity mActivity;
    private List<RecyclerViewItem> mMoreList;
    private TextView courseName;
    private TextView viewAll;
    private boolean mIsScheduledClasses;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates without attaching, because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.tutor_fragment_layout,container,false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast makes TeacherScreenActivity a precondition: attaching to any other host throws
        // ClassCastException.
        mActivity= (TeacherScreenActivity) context;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mQuizRecyclerView=view.findViewById(R.id.new_course_list);
        courseName = (TextView)view.findViewById(R.id.newCourseText);
        courseName.setText("Live");
        viewAll=view.findViewById(R.id.newCourseViewAll);
        viewAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mQuizAdapter is created only in setDataInList, so this click relies on that call
                // having run first.
                mQuizAdapter.GetChannelChannel();
            }
        });
    }

    /**
     * The adapter is built on the first call only, and later calls reattach that same adapter
     * without passing it their list. The title, list and view-all views are made visible when the
     * list has at least one item, and they are never hidden here. Any exception, such as one from
     * a null list or from a call before onViewCreated, is logged under the tag "Excc" and nothing
     * else happens.
     */
    public void setDataInList(List<RecyclerViewItem> mTopicsList) {
        try {

            if (mQuizAdapter == null) {
                mQuizAdapter = new TeacherAdapter(mActivity, mTopicsList, this,false);

            }
            if (mTopicsList.size() > 0) {
                courseName.setVisibility(View.VISIBLE);
                mQuizRecyclerView.setVisibility(View.VISIBLE);
                viewAll.setVisibility(View.VISIBLE);

            }
            mQuizRecyclerView.setAdapter(mQuizAdapter);
        } catch (Exception e) {
            Log.d("Excc", "insidesetDataInList(mQuizList): " + e.getMessage());
        }
    }


    @Override
    public void onQuizClick(RecyclerViewItem recyclerViewItem) {

        if(recyclerViewItem instanceof YoutubeSnippet){
            YoutubeSnippet model = (YoutubeSnippet)recyclerViewItem;
        }
    }

    /**
     * Course, mock-test and ebook taps are accepted but take no action in this fragment.
     */
    @Override
    public void onCourseClick(RecyclerViewItem recyclerViewItem) {

    }

    @Override
    public void onMockTestClick(RecyclerViewItem recyclerViewItem) {

    }

    @Override
    public void onEbookClick(RecyclerViewItem recyclerViewItem) {

    }


    /**
     * The position is found with equals over youtubeSnippetList: for [A, B, C] with B tapped,
     * count is 1. If no element matches, the loop runs out and count equals the list size, 3 in
     * that example.
     */
    @Override
    public void onYoutubeLiveList(List<YoutubeSnippet> youtubeSnippetList, RecyclerViewItem clickedItem) {
        if(clickedItem instanceof YoutubeSnippet){
            YoutubeSnippet model = (YoutubeSnippet)clickedItem;
            // position of the clicked video in the list
            int count = 0;
            for (YoutubeSnippet snippet : youtubeSnippetList) {
                if(snippet.equals(clickedItem)){
                    break;
                }
                count++;
            }
            // getActivity() is cast again, so the TeacherScreenActivity host rule holds here too;
            // getActivity() returns null once the fragment is detached.
            TeacherScreenActivity activity = (TeacherScreenActivity) getActivity();
            // The Intent carries no extras, so these four values travel only through the
            // YoutubeDataHolder singleton under these keys. classesType is whatever
            // getIsScheduled() yields for this channel id.
            YoutubeDataHolder.getInstance().save("channelId",model.getChannelId());
            YoutubeDataHolder.getInstance().save("classesType",activity.getIsScheduled().get(model.getChannelId()));
            YoutubeDataHolder.getInstance().save("youtubeResponseParam",youtubeSnippetList);
            YoutubeDataHolder.getInstance().save("index",count);
            Intent intent = new Intent(getActivity(), YoutubeLiveActivity.class);
            startActivity(intent);
        }

    }

    @Override
    public void onYoutubeList(List<YoutubeSnippet> youtubeSnippetList, RecyclerViewItem clickedItem, List<RecyclerViewItem> mTopicChapterList) {
        // The list handed on and the index both come from mTopicChapterList, filtered down to its
        // YoutubeSnippet items with their order kept.
        List<YoutubeSnippet> arrayList = new ArrayList<YoutubeSnippet>();
        for (RecyclerViewItem list: mTopicChapterList) {
            if(list instanceof YoutubeSnippet){
                YoutubeSnippet snippet = (YoutubeSnippet)list;
                arrayList.add(snippet);
            }
        }

        if(clickedItem instanceof YoutubeSnippet){
            YoutubeSnippet model = (YoutubeSnippet)clickedItem;
            int count = 0;
            // The index is counted in the filtered list, not in the mixed one: for [chapter, S1,
            // chapter, S2] with S2 tapped, the stored list is [S1, S2] and the index is 1.
            for (YoutubeSnippet snippet : arrayList) {
                if(snippet.equals(clickedItem)){
                    break;
                }
                count++;
            }
            TeacherScreenActivity activity = (TeacherScreenActivity) getActivity();
            YoutubeDataHolder.getInstance().save("channelId",model.getChannelId());
            YoutubeDataHolder.getInstance().save("classesType",activity.getIsScheduled().get(model.getChannelId()));
            YoutubeDataHolder.getInstance().save("youtubeResponseParam",arrayList);
            YoutubeDataHolder.getInstance().save("index",count);
            Intent intent = new Intent(getActivity(), YoutubeLiveActivity.class);
            startActivity(intent);
        }
    }



    /**
     * View-all events arriving through this listener are ignored.
     */
    @Override
    public void ViewAllClicked(String string) {

    }

    public boolean ismIsScheduledClasses() {
        return mIsScheduledClasses;
    }

    public void setmIsScheduledClasses(boolean mIsScheduledClasses) {
        this.mIsScheduledClasses = mIsScheduledClasses;
    }
}
