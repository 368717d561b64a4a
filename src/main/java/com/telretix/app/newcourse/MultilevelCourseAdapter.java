/*
 * Renders a course outline as a multi-level expandable list of topic rows, chapter video rows, and
 * rows for topic chapters, quizzes and assignments, chosen by the view type the base
 * MultiLevelAdapter reports for each position. Each bind stores the holder in a field and then
 * calls one setup helper, which fills that holder from the item at that index of the list handed
 * to the base adapter. Taps on a row's text area expand or collapse its group through the
 * MultiLevelRecyclerView. The download and play-video icons forward the tapped item to the
 * listener given at construction. Rows are indented by 20 dp per view-type step.
 */
package com.telretix.app.newcourse;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.multilevelview.MultiLevelAdapter;
import com.multilevelview.MultiLevelRecyclerView;
import com.multilevelview.models.RecyclerViewItem;
import com.telretix.app.CommonModel.CourseQuiz;
import com.telretix.app.R;
import com.telretix.app.mycourse.adapter.MultilevelChaptersAdapter;
import com.telretix.app.newcourse.data.ChapterVideo;
import com.telretix.app.newcourse.data.CourseTopic;
import com.telretix.app.newcourse.data.TopicChapter;
import com.telretix.app.response.details.Assignment;
import com.telretix.app.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class MultilevelCourseAdapter   extends MultiLevelAdapter {
    private Context mContext;
    /**
     * The same list object passed to the base adapter, so positions from the RecyclerView index
     * into it directly.
     */
    private List<RecyclerViewItem> mListItems;
    private MultiLevelRecyclerView mMultiLevelRecyclerView;
    private boolean mIsSelfCourse;
    /**
     * These item fields are overwritten on every bind, so each holds only the most recently bound
     * item of its kind.
     */
    private ChapterVideo mChapterVideo;
    private CourseTopic mTopic;
    private TopicChapter mTopicChapter;
    private CourseQuiz mCourseQuiz;
    /**
     * Holder of the bind in progress; the setup helpers read this field rather than a parameter,
     * so it must be assigned before they run.
     */
    private Holder mViewHolder;
    private MultilevelChaptersAdapter.MultiLevelItemClickListener mMultiLevelItemClickListener;
    private Assignment mCourseAssignment;
    public MultilevelCourseAdapter(Context context, List<RecyclerViewItem> list, MultiLevelRecyclerView multiLevelRecyclerView, MultilevelChaptersAdapter.MultiLevelItemClickListener multiLevelItemClickListener, boolean isSelfCourse) {
        super(list);
        this.mListItems = new ArrayList();
        this.mListItems = list;
        this.mContext = context;
        this.mMultiLevelRecyclerView = multiLevelRecyclerView;
        this.mMultiLevelItemClickListener = multiLevelItemClickListener;
        this.mIsSelfCourse = isSelfCourse;
    }

    /**
     * Shows the "less" arrow for an expanded group and the "more" arrow for a collapsed one.
     */
    private void setExpandButton(ImageView imageView, boolean isExpanded) {
        int drawable;
        if (isExpanded) {
            drawable = R.drawable.ic_expand_less_black_24dp;
        } else {
            drawable = R.drawable.ic_expand_more_black_down_24dp;
        }
        imageView.setImageResource(drawable);
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new Holder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_layout_child, viewGroup, false));
    }


    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") final int position) {
        mViewHolder = (Holder) viewHolder;
        // Recycled holders keep the visibility left by their previous row, so the optional icons
        // are hidden and the subtitle is shown before the type-specific setup decides again.
        mViewHolder.mDownloadIcon.setVisibility(View.GONE);
        mViewHolder.mPlayVideo.setVisibility(View.GONE);
        mViewHolder.mSubtitle.setVisibility(View.VISIBLE);
        // Type 1 is a chapter video, types 2 and 3 share the chapter, quiz and assignment layout
        // with a grey background, and every other type is treated as a topic.
        switch (getItemViewType(position)) {
            case 1:
                setupChapterVideos(viewHolder, position);
                break;
            case 2:
            case 3:
                viewHolder.itemView.setBackgroundColor(Color.parseColor("#efefef"));
                setupTopicChapters(position);
                break;
            default:
                setupTopics(viewHolder, position);
                break;
        }

        mViewHolder.play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        mViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row's current position is read, since groups expanded or collapsed above
                // it shift rows without a rebind.
                final int position = viewHolder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                if (getItemViewType(position) == 1) {
                    ChapterVideo chapterVideo = (ChapterVideo) mListItems.get(position);
                    boolean isLocked = chapterVideo.getLocked();
                } else if ((getItemViewType(position) == 3 || getItemViewType(position) == 2) && mListItems.get(position) instanceof TopicChapter) {
                    mTopicChapter = (TopicChapter) mListItems.get(position);
                    // Open chapters expand or collapse after a short delay
                    if ( mTopicChapter.isOpen()){
                        // The delayed toggle uses the position read when the tap happened, and any
                        // exception it throws is swallowed.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    mMultiLevelRecyclerView.toggleItemsGroup(position);
                                }catch (Exception e) {
                                }
                            }
                        }, 500);
                    }
                }
            }
        });

        mViewHolder.mDownloadIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time instead of using the bound one, and a row with
                // no position, such as one being removed, is ignored.
                int currentPosition = viewHolder.getAdapterPosition();
                if (currentPosition == RecyclerView.NO_POSITION) return;
                mMultiLevelItemClickListener.onDownloadTapped(mListItems.get(currentPosition));
            }
        });

        mViewHolder.mPlayVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentPosition = viewHolder.getAdapterPosition();
                if (currentPosition == RecyclerView.NO_POSITION) return;
                mMultiLevelItemClickListener.onMyCoursesTapped(mListItems.get(currentPosition));
            }
        });
        // The indent grows with view type: type 2 gives 40 dp, and at a density of 2.0 that is 40
        // * 2.0 + 0.5 = 80.5, cast down to 80 px; adding 0.5 rounds to the nearest pixel instead
        // of always truncating.
        int slideMarginDp = 20 * getItemViewType(position);
        float dpi = mContext.getResources().getDisplayMetrics().density;
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mViewHolder.mTextBox.getLayoutParams();
        params.leftMargin = (int) ((slideMarginDp * dpi) + 0.5f);

    }

    /**
     * Casts without a check, so any item that reaches the default case must be a CourseTopic.
     */
    private void setupTopics(RecyclerView.ViewHolder holder, int position) {
        holder.itemView.setBackgroundColor(Color.parseColor("#FFF4ED"));

        CourseTopic topic = (CourseTopic) mListItems.get(position);
        mTopic = topic;

        // The play icon appears on topics marked open and is hidden otherwise.
        if (topic.isOpen()) {
            mViewHolder.play.setVisibility(View.VISIBLE);
        } else {
            mViewHolder.play.setVisibility(View.GONE);
        }

        mViewHolder.mTitle.setText(mContext.getString(R.string.topic) + "  - " + mTopic.getTopicName());
        mViewHolder.mSubtitle.setVisibility(View.GONE);
        // A topic with no children, or with an empty child list, gets no expand button, and the
        // early return skips the arrow update.
        if (!mTopic.hasChildren() || mTopic.getChildren().isEmpty()) {
            mViewHolder.mExpandButton.setVisibility(View.GONE);
            return;
        }
        setExpandButton(mViewHolder.mExpandIcon, mTopic.isExpanded());
        mViewHolder.mExpandButton.setVisibility(View.VISIBLE);
    }

    private void setupChapterVideos(RecyclerView.ViewHolder viewHolder, int position) {
        viewHolder.itemView.setBackgroundColor(Color.parseColor("#F5F5F5"));

        ChapterVideo chapterVideo = (ChapterVideo) mListItems.get(position);
        mChapterVideo = chapterVideo;

        // Glide loads the lock icon for locked videos and the play icon otherwise; the icon is
        // made visible either way.
        if (chapterVideo.getLocked()) {
            Glide.with(mContext).load(R.drawable.ic_lock_close).into(mViewHolder.play);
        } else {
            Glide.with(mContext).load(R.drawable.ic_play_icon).into(mViewHolder.play);
        }
        mViewHolder.play.setVisibility(View.VISIBLE);

        // Only for self courses: the download icon turns green when AppUtils reports the video
        // file as already downloaded, and both the download and play-video icons become visible.
        if (mIsSelfCourse) {
            boolean isFileDownloaded = AppUtils.isFileDownloaded(mChapterVideo.getVideo(), true);
            if (isFileDownloaded) {
                mViewHolder.mDownloadIcon.setImageResource(R.drawable.ic_download_green);
            } else {
                mViewHolder.mDownloadIcon.setImageResource(R.drawable.ic_download);
            }
            mViewHolder.mDownloadIcon.setVisibility(View.VISIBLE);
            mViewHolder.mPlayVideo.setVisibility(View.VISIBLE);
        }

        mViewHolder.mTitle.setText(mChapterVideo.getTitle());
        // The duration arrives as a string; if it is null or not a number, only a log line is
        // written and the subtitle keeps whatever text the recycled holder last had.
        try {
            double time = Double.parseDouble(mChapterVideo.getDuration());
            mViewHolder.mSubtitle.setText(AppUtils.getFormattedTimeString(time));
        } catch (Exception e) {
            Log.d("error", "setupChapterVideos: " + e.getMessage());
        }

        if (!mChapterVideo.hasChildren() || mChapterVideo.getChildren().isEmpty()) {
            mViewHolder.mExpandButton.setVisibility(View.GONE);
            return;
        }
        setExpandButton(mViewHolder.mExpandIcon, mChapterVideo.isExpanded());
        mViewHolder.mExpandButton.setVisibility(View.VISIBLE);
    }

    /**
     * Rows of types 2 and 3 can hold a TopicChapter, a CourseQuiz or an Assignment, checked in
     * that order; any other item leaves the title and subtitle as they were.
     */
    private void setupTopicChapters(int position) {
        mViewHolder.play.setVisibility(View.GONE);
        if (mListItems.get(position) instanceof TopicChapter) {
            TopicChapter chapter = (TopicChapter) mListItems.get(position);
            mTopicChapter = chapter;

            mViewHolder.mTitle.setText(mContext.getString(R.string.chapter) + " " + mTopicChapter.getTopicName());
            mViewHolder.mSubtitle.setVisibility(View.GONE);

            if (!mTopicChapter.hasChildren() || mTopicChapter.getChildren().isEmpty()) {
                mViewHolder.mExpandButton.setVisibility(View.GONE);
            } else {
                setExpandButton(mViewHolder.mExpandIcon, mTopicChapter.isExpanded());
                mViewHolder.mExpandButton.setVisibility(View.VISIBLE);
            }

        } else if (mListItems.get(position) instanceof CourseQuiz) {
            CourseQuiz quiz = (CourseQuiz) mListItems.get(position);
            mCourseQuiz = quiz;
            mViewHolder.mTitle.setText(mCourseQuiz.getTitle());
            // The subtitle reads the quiz label followed by the maximum number of questions.
            mViewHolder.mSubtitle.setText(mContext.getString(R.string.quiz) + " " + mCourseQuiz.getMaxNumberQuestions());
            mViewHolder.mExpandButton.setVisibility(View.GONE);

        } else if (mListItems.get(position) instanceof Assignment) {
            Assignment assignment = (Assignment) mListItems.get(position);
            mCourseAssignment = assignment;
            mViewHolder.mTitle.setText(mCourseAssignment.getDocument());
            mViewHolder.mSubtitle.setText(mContext.getString(R.string.assignment));
            mViewHolder.mExpandButton.setVisibility(View.GONE);
        }
    }

    /**
     * Declares the same two tap callbacks as the listener type this adapter stores, each receiving
     * the tapped list item.
     */
    public interface MultiLevelItemClickListener {
        void onDownloadTapped(RecyclerViewItem recyclerViewItem);

        void onMyCoursesTapped(RecyclerViewItem recyclerViewItem);
    }

    private class Holder extends RecyclerView.ViewHolder {
        TextView mSubtitle;
        TextView mTitle;
        ImageView mExpandIcon;
        ImageView mDownloadIcon;
        ImageView mPlayVideo;
        LinearLayout mExpandButton;
        LinearLayout mTextBox;
        ImageView play;

        Holder(View itemView) {
            super(itemView);
            mTitle = (TextView) itemView.findViewById(R.id.title);
            mSubtitle = (TextView) itemView.findViewById(R.id.subtitle);
            mExpandIcon = (ImageView) itemView.findViewById(R.id.image_view);
            mDownloadIcon = (ImageView) itemView.findViewById(R.id.download);
            mPlayVideo = (ImageView) itemView.findViewById(R.id.play_video);
            mTextBox = (LinearLayout) itemView.findViewById(R.id.text_box);
            play = itemView.findViewById(R.id.play);
            mExpandButton = (LinearLayout) itemView.findViewById(R.id.expand_field);

            // Taps on the title, subtitle and expand button all forward to the text box, so one
            // handler does the toggling; because these views consume their own taps, the row's
            // click listener fires only for taps outside them.
            mTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mTextBox.performClick();
                }
            });
            mSubtitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mTextBox.performClick();
                }
            });

            mTextBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The group is toggled first, so isExpanded read afterwards reflects the new
                    // state: an expanded group rotates the arrow to -180 degrees and a collapsed
                    // one back to 0.
                    mMultiLevelRecyclerView.toggleItemsGroup(getAdapterPosition());
                    mExpandIcon.animate().rotation(mListItems.get(getAdapterPosition()).isExpanded() ? -180.0f : 0.0f).start();
                }
            });

            mExpandButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mTextBox.performClick();
                }
            });
        }
    }

}
