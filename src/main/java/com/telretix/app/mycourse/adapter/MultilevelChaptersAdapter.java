/*
 * Renders a course outline in a MultiLevelRecyclerView as topic rows, video rows, and chapter,
 * quiz or assignment rows, picked by view type and indented in steps of the view type.
 * onBindViewHolder stores the holder in a shared field before calling one setup method, and the
 * setup methods read that field, so they only work inside a bind. Tapping a row's text area
 * expands or collapses its group. Tapping an unlocked video opens the YouTube screen or, through
 * playVideo, the full-screen player. Download and play-video taps go to the caller's listener.
 */
package com.telretix.app.mycourse.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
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
import com.google.gson.Gson;
import com.multilevelview.MultiLevelAdapter;
import com.multilevelview.MultiLevelRecyclerView;
import com.multilevelview.models.RecyclerViewItem;
import com.telretix.app.CommonModel.ChapterVideo;
import com.telretix.app.CommonModel.CourseQuiz;
import com.telretix.app.R;
import com.telretix.app.home.activity.FullScreenVideoViewActivity;
import com.telretix.app.response.details.Assignment;
import com.telretix.app.response.details.Topic;
import com.telretix.app.response.details.TopicChapter;
import com.telretix.app.response.details.VideosDuration;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.youtube.activity.YoutubeFullScreenctivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MultilevelChaptersAdapter extends MultiLevelAdapter {
    private MultiLevelRecyclerView mMultiLevelRecyclerView;
    private List<RecyclerViewItem> mListItems = new ArrayList<>();
    private Context mContext;
    /**
     * Holder of the row currently being bound. onBindViewHolder sets it first, and every setup
     * method writes into it, so its value is meaningful only during a bind.
     */
    private Holder mViewHolder;
    /**
     * Each of these five fields holds the last item of its kind that was bound. Every bind of that
     * kind overwrites it, and it is used only within that bind.
     */
    private Topic mTopic;
    private TopicChapter mTopicChapter;
    private CourseQuiz mCourseQuiz;
    private ChapterVideo mChapterVideo;
    private Assignment mCourseAssignment;
    private MultiLevelItemClickListener mMultiLevelItemClickListener;
    private boolean mIsSelfCourse;
    /**
     * The list goes both to the parent adapter and to this field. Every click handler looks items
     * up in this field by adapter position.
     */
    public MultilevelChaptersAdapter(Context context, List<RecyclerViewItem> listItems, MultiLevelRecyclerView multiLevelRecyclerView, MultiLevelItemClickListener mMultiLevelItemClickListener, boolean isSelfCourse) {
        super(listItems);
        this.mListItems = listItems;
        this.mContext = context;
        this.mMultiLevelRecyclerView = multiLevelRecyclerView;
        this.mMultiLevelItemClickListener = mMultiLevelItemClickListener;
        this.mIsSelfCourse = isSelfCourse;
    }

    /**
     * Shows the "less" arrow while the group is expanded and the "more" arrow while it is
     * collapsed.
     */
    private void setExpandButton(ImageView expandIcon, boolean expand) {
        expandIcon.setImageResource(expand ? R.drawable.ic_expand_less_black_24dp : R.drawable.ic_expand_more_black_down_24dp);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // All view types share one layout. Their differences are applied in onBindViewHolder.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_child, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Rows are recycled across types, so the optional icons are reset here first. Without the
        // reset, a topic row reusing a video row's view would keep its download and play-video
        // icons.
        mViewHolder = (Holder) holder;
        mViewHolder.mDownloadIcon.setVisibility(View.GONE);
        mViewHolder.mPlayVideo.setVisibility(View.GONE);
        mViewHolder.mSubtitle.setVisibility(View.VISIBLE);

        // Any view type other than 1, 2 or 3 is bound as a topic and cast to Topic.
        switch (getItemViewType(position)) {
            default:
                setupTopics(holder, position);
                break;
            case 1:
                setupChapterVideos(holder, position);
                break;
            case 2:
            case 3:
                // Types 2 and 3 share the grey background. setupTopicChapters then chooses the
                // text by the item's class: chapter, quiz or assignment.
                holder.itemView.setBackgroundColor(Color.parseColor("#efefef"));
                setupTopicChapters(position);
                break;
        }

        // The listener reads the row's current position, since items expanded above this row
        // shift it without a rebind.
        mViewHolder.play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                if (mListItems.get(position) != null && mListItems.get(position) instanceof ChapterVideo) {
                    ChapterVideo chapterVideo = (ChapterVideo) mListItems.get(position);
                    // Only videos with isLocked 0 start playback. Locked videos show the lock
                    // icon, and a tap on them does nothing.
                    if (chapterVideo.getIsLocked() == 0) {
                        // A video string containing youtube.com, or an upload type of "youtube",
                        // opens the YouTube screen with the raw video string as "video_id".
                        // Everything else goes through playVideo.
                        if (chapterVideo.getVideo().contains("youtube.com") || chapterVideo.getUploadType().getValue().equals("youtube")) {
                            Intent intent = new Intent(mContext, YoutubeFullScreenctivity.class);
                            intent.putExtra("video_id", chapterVideo.getVideo());
                            mContext.startActivity(intent);
                        } else {
                            playVideo(chapterVideo);
                        }
                    }
                }
            }
        });

        mViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                // A tap on the whole row of a video behaves the same as a tap on its play icon.
                if (getItemViewType(position) == 1) {
                    ChapterVideo chapterVideo = (ChapterVideo) mListItems.get(position);
                    if (chapterVideo.getIsLocked() == 0) {
                        if (chapterVideo.getVideo().contains("youtube.com") || chapterVideo.getUploadType().getValue().equals("youtube")) {
                            Intent intent = new Intent(mContext, YoutubeFullScreenctivity.class);
                            intent.putExtra("video_id", chapterVideo.getVideo());
                            mContext.startActivity(intent);
                        } else {
                            playVideo(chapterVideo);
                        }
                    }
                }
                // For an open chapter, the group toggle is posted to run 500 ms later on this
                // thread's looper. It uses the position read at tap time, and any exception it
                // throws is swallowed.
                if ((getItemViewType(position) == 3 || getItemViewType(position) == 2) && mListItems.get(position) instanceof TopicChapter) {
                    TopicChapter topicChapter = (TopicChapter) mListItems.get(position);
                    if (topicChapter.isOpen()) {
                        Handler handler = new Handler();
                        final Runnable r = new Runnable() {
                            public void run() {
                                try {
                                    mMultiLevelRecyclerView.toggleItemsGroup(position);
                                } catch (Exception ex) {
                                }
                            }
                        };
                        handler.postDelayed(r, 500);
                    }
                }
            }
        });
        // These two icons are shown only on self-course video rows, and each passes the raw item
        // to the listener.
        mViewHolder.mDownloadIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                mMultiLevelItemClickListener.onDownloadTapped(mListItems.get(position));
            }
        });
        mViewHolder.mPlayVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                mMultiLevelItemClickListener.onMyCoursesTapped(mListItems.get(position));
            }
        });

        // The indent is view type × 20 dp, rounded by adding 0.5 before truncation. For example,
        // type 2 at density 1.5 gives 2×20×1.5 = 60 px, and type 1 at density 2.75 gives 55 + 0.5,
        // which truncates to 55 px.
        float dp = mContext.getResources().getDisplayMetrics().density;
        ((ViewGroup.MarginLayoutParams) mViewHolder.mTextBox.getLayoutParams()).leftMargin = (int) ((getItemViewType(position) * 20 * dp) + 0.5f);
    }

    @SuppressLint("SetTextI18n")
    private void setupTopics(RecyclerView.ViewHolder holder, int position) {
        holder.itemView.setBackgroundColor(Color.parseColor("#FFF4ED"));
        mTopic = (Topic) mListItems.get(position);
        if (mTopic.isOpen()) {
            mViewHolder.play.setVisibility(View.VISIBLE);
        } else {
            mViewHolder.play.setVisibility(View.GONE);
        }
        mViewHolder.mTitle.setText(mContext.getString(R.string.topic) + " " + mTopic.getTopicNumber() + " - " + mTopic.getTopicName());
        mViewHolder.mSubtitle.setVisibility(View.GONE);

        // The expand control appears only when children exist and the list is non-empty, so an
        // empty child list hides it.
        if (mTopic.hasChildren() && !mTopic.getChildren().isEmpty()) {
            setExpandButton(mViewHolder.mExpandIcon, mTopic.isExpanded());
            mViewHolder.mExpandButton.setVisibility(View.VISIBLE);
        } else {
            mViewHolder.mExpandButton.setVisibility(View.GONE);
        }
    }

    @SuppressLint("SetTextI18n")
    private void setupChapterVideos(RecyclerView.ViewHolder holder, int position) {
        holder.itemView.setBackgroundColor(Color.parseColor("#F5F5F5"));
        mChapterVideo = (ChapterVideo) mListItems.get(position);
        if (mChapterVideo.getIsLocked() == 1) {
            Glide.with(mContext).load(R.drawable.ic_lock_close).into(mViewHolder.play);
        } else {
            Glide.with(mContext).load(R.drawable.ic_play_icon).into(mViewHolder.play);
        }
        mViewHolder.play.setVisibility(View.VISIBLE);
        // For self courses, the download icon turns green once the file is on the device, and both
        // extra icons are revealed.
        if (mIsSelfCourse) {
            if (AppUtils.isFileDownloaded(mChapterVideo.getVideo(),true)) {
                mViewHolder.mDownloadIcon.setImageResource(R.drawable.ic_download_green);
            } else {
                mViewHolder.mDownloadIcon.setImageResource(R.drawable.ic_download);
            }
            mViewHolder.mDownloadIcon.setVisibility(View.VISIBLE);
            mViewHolder.mPlayVideo.setVisibility(View.VISIBLE);
        }
        mViewHolder.mTitle.setText(mChapterVideo.getTitle());
        // The duration is a string parsed as a double. If it does not parse, the failure is logged
        // and the subtitle keeps whatever text it had.
        try {
            mViewHolder.mSubtitle.setText(AppUtils.getFormattedTimeString(Double.parseDouble(mChapterVideo.getDuration())));
        } catch (Exception ex) {
            Log.d("error", "setupChapterVideos: " + ex.getMessage());
        }

        if (mChapterVideo.hasChildren() && !mChapterVideo.getChildren().isEmpty()) {
            setExpandButton(mViewHolder.mExpandIcon, mChapterVideo.isExpanded());
            mViewHolder.mExpandButton.setVisibility(View.VISIBLE);
        } else {
            mViewHolder.mExpandButton.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the playback URL from one of three sources, in order. First the stream link object's
     * playlist with a CDN or bucket prefix, then a fixed base plus the stream path for M3U8 items,
     * otherwise a share URL from AppUtils. Nothing is launched if no URL results.
     */
    private void playVideo(ChapterVideo mChapterVideo) {
        String preferenceUrl=null;
        String playList =null;
        if (mChapterVideo.getStream_link_object() != null) {
            // The resolution URLs are printed to a string and re-parsed by Gson as a map, and only
            // its "playlist" entry is used.
            HashMap<String, String> hashMap = new Gson().fromJson(mChapterVideo.getStream_link_object().getResolution_urls().toString(), HashMap.class);
            if (hashMap != null) {
                playList = hashMap.get("playlist");
                // A cdnEnabled value of exactly 1 selects the CDN prefix. Any other value selects
                // the bucket prefix.
                if (mChapterVideo.getStream_link_object().getCdnEnabled() == 1)
                    preferenceUrl = mChapterVideo.getStream_link_object().getCdn_prefix() + playList;
                else
                    preferenceUrl = mChapterVideo.getStream_link_object().getBucket_prefix() + playList;
            }

        } else if (mChapterVideo.isM3U8()) {
            preferenceUrl = "https://videos.example/prod/videos/courses/" + mChapterVideo.getStream();
        } else {
            preferenceUrl = AppUtils.generates3ShareUrl(mChapterVideo.isM3U8() ? mChapterVideo.getStream() : mChapterVideo.getVideo(), mContext,false,false);
            Log.d("generates3ShareUrl", (mChapterVideo.isM3U8() ? mChapterVideo.getStream() : mChapterVideo.getVideo())+"\n"+preferenceUrl);
        }
        if (preferenceUrl != null) {
            Intent intent = new Intent(mContext, FullScreenVideoViewActivity.class);
            intent.putExtra("intro_video", preferenceUrl);
            // The player is told the stream is HLS (".m3u8") for M3U8 items and for stream-link
            // items. Share-URL items get no type extra.
            if (mChapterVideo.isM3U8() || mChapterVideo.getStream_link_object() != null)
                intent.putExtra("type", ".m3u8");
            mContext.startActivity(intent);
        }
    }


    @SuppressLint("SetTextI18n")
    private void setupTopicChapters(int position) {
        mViewHolder.play.setVisibility(View.GONE);
        if (mListItems.get(position) instanceof TopicChapter) {
            mTopicChapter = (TopicChapter) mListItems.get(position);
            mViewHolder.mTitle.setText(mContext.getString(R.string.chapter) + " " + mTopicChapter.getTopicName());

            if (mTopicChapter.hasChildren() && !mTopicChapter.getChildren().isEmpty()) {
                setExpandButton(mViewHolder.mExpandIcon, mTopicChapter.isExpanded());
                mViewHolder.mExpandButton.setVisibility(View.VISIBLE);
            } else {
                mViewHolder.mExpandButton.setVisibility(View.GONE);
            }
            // Builds "count lectures (time)". With 5 videos and an empty duration list, it reads
            // "5 <lectures> (0.0)".
            StringBuilder stringBuilder = new StringBuilder()
                    .append(mTopicChapter.getVideosCount())
                    .append(" ")
                    .append(mContext.getString(R.string.lectures))
                    .append(" ")
                    .append("(");
            if (AppUtils.isEmpty(mTopicChapter.getVideosDuration())) {
                stringBuilder.append("0.0");
            } else {
                // Only the first VideosDuration entry's total is shown, even if the list holds
                // more.
                stringBuilder.append(AppUtils
                        .getFormattedTimeString(((VideosDuration) mTopicChapter.getVideosDuration().get(0)).getTotalDuration().doubleValue()));
            }
            stringBuilder.append(")");

            mViewHolder.mSubtitle.setText(stringBuilder.toString());
        } else if (mListItems.get(position) instanceof CourseQuiz) {
            mCourseQuiz = (CourseQuiz) mListItems.get(position);
            mViewHolder.mTitle.setText(mCourseQuiz.getTitle());
            mViewHolder.mSubtitle.setText(mContext.getString(R.string.quiz) + " " + mCourseQuiz.getMaxNumberQuestions());
            mViewHolder.mExpandButton.setVisibility(View.GONE);
        } else if (mListItems.get(position) instanceof Assignment) {
            mCourseAssignment = (Assignment) mListItems.get(position);
            mViewHolder.mTitle.setText(mCourseAssignment.getDocument());
            mViewHolder.mSubtitle.setText(mContext.getString(R.string.assignment));
            mViewHolder.mExpandButton.setVisibility(View.GONE);
        }
    }

    /**
     * Looks up the row's views once. Title, subtitle and the expand button all forward their
     * clicks to the text box, so all four areas toggle the same group.
     */
    private class Holder extends RecyclerView.ViewHolder {
        TextView mTitle;
        TextView mSubtitle;
        ImageView mExpandIcon;
        ImageView mDownloadIcon;
        ImageView mPlayVideo;
        LinearLayout mTextBox;
        ImageView play;
        LinearLayout mExpandButton;

        Holder(final View itemView) {
            super(itemView);
            mTitle = itemView.findViewById(R.id.title);
            mSubtitle = itemView.findViewById(R.id.subtitle);
            mExpandIcon = itemView.findViewById(R.id.image_view);
            mDownloadIcon = itemView.findViewById(R.id.download);
            mPlayVideo = itemView.findViewById(R.id.play_video);
            mTextBox = itemView.findViewById(R.id.text_box);
            play = itemView.findViewById(R.id.play);
            mExpandButton = itemView.findViewById(R.id.expand_field);

            mTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mTextBox.performClick();
                }
            });

            mSubtitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mTextBox.performClick();
                }
            });

            mTextBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The group is toggled first, then the same item's isExpanded is read, so the
                    // arrow rotates to -180 when the group has just opened and back to 0 when it
                    // has closed.
                    mMultiLevelRecyclerView.toggleItemsGroup(getAdapterPosition());
                    mExpandIcon.animate().rotation(mListItems.get(getAdapterPosition()).isExpanded() ? -180 : 0).start();
                }
            });

            mExpandButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mTextBox.performClick();
                }
            });

        }
    }

    /**
     * The caller receives the raw list item. The play-video icon's tap is reported through
     * onMyCoursesTapped.
     */
    public interface MultiLevelItemClickListener {
        void onDownloadTapped(RecyclerViewItem recyclerViewItem);

        void onMyCoursesTapped(RecyclerViewItem recyclerViewItem);
    }
}
