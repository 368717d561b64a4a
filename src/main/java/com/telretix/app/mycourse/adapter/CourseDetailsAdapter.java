/*
 * Shows a course outline as a RecyclerView over a flat list of RecyclerViewItem objects: topic and
 * chapter headings, videos, quizzes and assignments. The item's level picks the layout and its
 * class picks how the row is filled, so one ViewHolder serves both layouts. Video rows highlight
 * the video flagged as playing and report its title to the ResponseListener. They also show a done
 * icon when the ExoPlayer download index holds a finished download. Row taps and download taps go
 * back to the OnTopicClickListener.
 */
package com.telretix.app.mycourse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.offline.Download;
import com.multilevelview.models.RecyclerViewItem;
import com.telretix.app.CommonModel.ChapterVideo;
import com.telretix.app.CommonModel.CourseQuiz;
import com.telretix.app.R;
import com.telretix.app.listener.ResponseListener;
import com.telretix.app.newdownload.DemoUtil;
import com.telretix.app.quiz.model.quiz.QuizListDatum;
import com.telretix.app.response.details.Assignment;
import com.telretix.app.response.details.Topic;
import com.telretix.app.response.details.TopicChapter;
import com.telretix.app.utils.AppUtils;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import org.apache.commons.io.FilenameUtils;

public class CourseDetailsAdapter extends RecyclerView.Adapter<CourseDetailsAdapter.ViewHolder> {

    private int mLastPlayingVideoPosition;
    private Context mContext;
    /**
     * Flat list read by position; each item's level becomes its view type.
     */
    private List<RecyclerViewItem> mTopicChapterList;
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_SUB_HEADER = 2;
    private static final int TYPE_CHILD = 2;
    private List<QuizListDatum> mQuizList;
    private OnTopicClickListener mTopicClickListener;
    private ResponseListener responseListener;
    private boolean isFromMyQuiz, isYoutubePaidVideo;

    public CourseDetailsAdapter(Context context, List<RecyclerViewItem> topicChapterList, OnTopicClickListener topicClickListener,
                                ResponseListener responseListener) {
        this.mContext = context;
        this.mTopicChapterList = topicChapterList;
        this.mTopicClickListener = topicClickListener;
        this.responseListener = responseListener;
    }

    public boolean isYoutubePaidVideo() {
        return isYoutubePaidVideo;
    }

    public void setYoutubePaidVideo(boolean youtubePaidVideo) {
        this.isYoutubePaidVideo = youtubePaidVideo;
    }

    /**
     * Levels 0 and 2 both get the header layout, and any other level gets the children layout.
     */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        if (viewType == TYPE_HEADER) {
            return new ViewHolder(inflater.inflate(R.layout.item_layout_header, parent, false));
        } else if (viewType == TYPE_SUB_HEADER) {
            return new ViewHolder(inflater.inflate(R.layout.item_layout_header, parent, false));
        } else {
            return new ViewHolder(inflater.inflate(R.layout.item_layout_children, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final RecyclerViewItem item = mTopicChapterList.get(position);

        // Topic is checked in its own if, separate from the chain that begins with TopicChapter.
        // Both heading types set only the title's text, colour and font. Example: topic number 2
        // named Basics shows the topic string followed by " 2 - Basics".
        if (item instanceof Topic) {
            holder.textTitle.setTextColor(mContext.getResources().getColor(R.color.activate_text_color));
            final Topic topicChapterList = (Topic) item;
            holder.textTitle.setText(mContext.getString(R.string.topic)
                    + " " + topicChapterList.getTopicNumber()
                    + " - " + topicChapterList.getTopicName());
            holder.textTitle.setTypeface(ResourcesCompat.
                    getFont(mContext, R.font.opensans_bold));
        }
        if (item instanceof TopicChapter) {
            holder.textTitle.setTextColor(mContext.getResources().getColor(R.color.activate_text_color));
            holder.textTitle.setTypeface(ResourcesCompat.
                    getFont(mContext, R.font.opensans_semibold));

            final TopicChapter topicChapter = (TopicChapter) item;
            holder.textTitle.setText("  " + topicChapter.getTopicName());
        } else if (item instanceof ChapterVideo) {
            holder.textTitle.setTextColor(mContext.getResources().getColor(R.color.activate_text_color));

            final ChapterVideo chapterVideo = (ChapterVideo) item;

            // The playing row reports its title on every bind, so the callback repeats whenever
            // the row is redrawn or scrolled back into view.
            if (chapterVideo.isVideoIsPlaying()) {
                holder.linRoot.setBackgroundColor(mContext.getResources().getColor(R.color.color_accent_mild));
                holder.isPlaying.setVisibility(View.VISIBLE);
                responseListener.onResponse(chapterVideo.getTitle());
            } else {
                holder.linRoot.setBackgroundColor(mContext.getResources().getColor(R.color.not_playing));
                holder.isPlaying.setVisibility(View.GONE);
            }

            holder.textTitle.setText(String.format(Locale.ENGLISH, "%d. %s", chapterVideo.getVideoNumber(), chapterVideo.getTitle()));
            // The empty %s adds nothing, so video number 7 shows "7".
            holder.textSerialNumber.setText(String.format(Locale.ENGLISH, "%d%s", chapterVideo.getVideoNumber(), ""));
            String duration;
            // The duration is parsed only when it is non-empty, non-null and not the text "null".
            // Any other non-numeric text makes parseDouble throw NumberFormatException while
            // binding, and missing values show "0".
            if (!AppUtils.isEmpty(chapterVideo.getDuration()) && chapterVideo.getDuration() != null && !chapterVideo.getDuration().equals("null")) {
                duration = AppUtils.getFormattedTimeString(Double.parseDouble(chapterVideo.getDuration()));
            } else {
                duration = "0";
            }

            holder.textSubtitle.setText(duration);
            holder.titleLayout.setOnClickListener(view -> {
                if (mTopicClickListener != null)
                    mTopicClickListener.onTopicClick(item);
            });
            setDownloadIcon(holder, item, chapterVideo);


        } else if (item instanceof CourseQuiz) {
            holder.textTitle.setTextColor(mContext.getResources().getColor(R.color.activate_text_color));

            final CourseQuiz courseQuiz = (CourseQuiz) item;
            holder.textSerialNumber.setText("" + courseQuiz.getQuizNumber());
            holder.textTitle.setText(courseQuiz.getTitle());
            // Builds the quiz string, a space, the quiz number, a space, then the questions
            // string. Quiz number 3 gives "<quiz> 3 <questions>".
            holder.textSubtitle.setText(String.format(Locale.ENGLISH, "%s" + "%s" + "%d" + "%s" + "%s", mContext.getString(R.string.quiz), " ", courseQuiz.getQuizNumber(), " ", mContext.getString(R.string.questions)));
            holder.titleLayout.setOnClickListener(view -> {
                if (mTopicClickListener != null)
                    mTopicClickListener.onTopicClick(item);
            });
            // Hidden explicitly because a recycled holder may still show a video or assignment
            // icon.
            holder.download.setVisibility(View.GONE);
        } else if (item instanceof Assignment) {
            holder.textTitle.setTextColor(mContext.getResources().getColor(R.color.activate_text_color));

            final Assignment assignment = (Assignment) item;
            holder.textSerialNumber.setText("" + assignment.getAssignmentNumber());
            if (assignment.getAssignmentName() != null) {
                holder.textTitle.setText(assignment.getAssignmentName());
            } else {
                holder.textTitle.setText(assignment.getDocument());
            }
            // FilenameUtils takes the text after the last dot, so notes.pdf shows "File format :
            // pdf".
            holder.textSubtitle.setText("File format : " + FilenameUtils.getExtension(assignment.getDocument()));

            holder.titleLayout.setOnClickListener(view -> {
                if (mTopicClickListener != null)
                    mTopicClickListener.onTopicClick(item);
            });
            boolean isPdf = true;

            // The document is always checked as a PDF, and a green icon marks one already on the
            // device.
            boolean fileExists = AppUtils.isFileDownloaded(assignment.getDocument(), isPdf);
            if (fileExists) {
                holder.download.setImageResource(R.drawable.ic_download_green);
            } else {
                holder.download.setImageResource(R.drawable.ic_download);
            }
            holder.download.setVisibility(View.VISIBLE);

            holder.download.setOnClickListener(view -> {
                if (mTopicClickListener != null) {
                    // The icon turns green before the listener is called, whatever the listener
                    // then does.
                    holder.download.setImageResource(R.drawable.ic_download_green);
                    mTopicClickListener.onTopicDownloadClick(view, item);
                }
            });
        }
    }

    /**
     * Looks up a download keyed by title, a dash and the video value; title Intro and video v1
     * give "Intro-v1". The done icon shows only for STATE_COMPLETED, and any other state or a
     * missing entry leaves it hidden. The icon is hidden first so a recycled row never keeps an
     * earlier one.
     */
    private void setDownloadIcon(@NonNull ViewHolder holder, RecyclerViewItem item, ChapterVideo chapterVideo) {
        holder.download.setVisibility(View.GONE);
        try {
            Download download = DemoUtil.getDownloadManager(mContext).getDownloadIndex().getDownload(chapterVideo.getTitle() + "-" + chapterVideo.getVideo());
            if (download != null) {
                if (download.state == Download.STATE_COMPLETED) {
                    holder.download.setImageResource(R.drawable.baseline_download_done_24);
                    holder.download.setVisibility(View.VISIBLE);
                } else {
                    holder.download.setVisibility(View.GONE);
                }
            } else {
                holder.download.setVisibility(View.GONE);
            }

        } catch (IOException e) {
            // A failure to read the download index only hides the icon; the row still binds.
            holder.download.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemViewType(int position) {
        return mTopicChapterList.get(position).getLevel();
    }

    @Override
    public int getItemCount() {
        return mTopicChapterList.size();
    }

    /**
     * Callbacks for row taps and download-icon taps, each receiving the bound item itself.
     */
    public interface OnTopicClickListener {
        void onTopicClick(RecyclerViewItem item);

        void onTopicDownloadClick(View view, RecyclerViewItem recyclerViewItem);

        void onShareClick(RecyclerViewItem recyclerViewItem);
    }

    /**
     * Shared by both layouts, so lookups for views a layout lacks return null. Heading rows touch
     * only textTitle.
     */
    protected static class ViewHolder extends RecyclerView.ViewHolder {
        TextView textTitle, textSubtitle, textSerialNumber, availableTitle;
        ImageView download;
        ImageView isPlaying;
        LinearLayout titleLayout, linRoot;
        ImageView share;

        public ViewHolder(View itemView) {
            super(itemView);
            textTitle = itemView.findViewById(R.id.title);
            textSubtitle = itemView.findViewById(R.id.subtitle);
            textSerialNumber = itemView.findViewById(R.id.serialNumber);
            availableTitle = itemView.findViewById(R.id.availableTitle);
            download = itemView.findViewById(R.id.download);
            isPlaying = itemView.findViewById(R.id.isPlaying);
            titleLayout = itemView.findViewById(R.id.titleLayout);
            linRoot = itemView.findViewById(R.id.linRoot);
            share = itemView.findViewById(R.id.share);

        }
    }


}
