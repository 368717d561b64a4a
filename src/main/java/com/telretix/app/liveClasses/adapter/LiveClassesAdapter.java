/*
 * Binds live class items into a RecyclerView with two row layouts: a small banner layout for items
 * flagged as ads, and a class row for all others. A class row shows the title, a Glide thumbnail
 * built from the video id, a formatted schedule, and optional attachment and quiz links.
 * Attachment clicks go to the LiveClassesViewListener, and quiz clicks open
 * QuizIntroductionActivity. Row shading alternates past ad rows, and the dark flag is written back
 * onto the items, so each row's colour depends on the flag its predecessor got when it was bound.
 * Tapping a row notifies the course listener and, once set, the zoomInterface.
 */
package com.telretix.app.liveClasses.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.ads.nativetemplates.TemplateView;
import com.telretix.app.R;
import com.telretix.app.listener.LiveClassesViewListener;
import com.telretix.app.liveClasses.model.LiveCourseTodayClassesItem;
import com.telretix.app.presenter.OnCourseDetailClickListener;
import com.telretix.app.quiz.activity.QuizIntroductionActivity;
import com.telretix.app.utils.DateFormatUtil;

import java.text.SimpleDateFormat;
import java.util.List;

public class LiveClassesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Null until setZoomInterface is called; the row click checks for null before using it.
     */
    private zoomInterface zoomInterface;
    private OnCourseDetailClickListener listener;
    private List<LiveCourseTodayClassesItem> liveCourseTodayClassesItems;
    private Context mContext;
    private int mWidth;
    private LiveClassesViewListener liveClassesViewListener;
    int all_class_start_pos=-1;
    boolean isAllClass;
    private Integer showHeaderPosition;
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSZ");
    /**
     * Only the six-argument constructor sets this, so it stays null when the five-argument
     * constructor is used.
     */
    private Activity activity;

    public LiveClassesAdapter(Activity activity,List<LiveCourseTodayClassesItem> liveCourseTodayClassesItems, Context context,
                              OnCourseDetailClickListener listener, int mWidth,
                              LiveClassesViewListener liveClassesViewListener) {
        mContext = context;
        // The caller's list is kept by reference, so the add methods below also grow the caller's
        // list.
        this.liveCourseTodayClassesItems = liveCourseTodayClassesItems;
        this.liveClassesViewListener=liveClassesViewListener;
        this.listener = listener;
        this.mWidth = mWidth;
        this.activity=activity;
    }

    public LiveClassesAdapter(List<LiveCourseTodayClassesItem> liveCourseTodayClassesItems, Context context,
                              OnCourseDetailClickListener listener, int mWidth,
                              LiveClassesViewListener liveClassesViewListener) {
        mContext = context;
        this.liveCourseTodayClassesItems = liveCourseTodayClassesItems;
        this.liveClassesViewListener=liveClassesViewListener;
        this.listener = listener;
        this.mWidth = mWidth;

    }

    public void setZoomInterface(com.telretix.app.liveClasses.adapter.zoomInterface zoomInterface) {
        this.zoomInterface = zoomInterface;
    }

    public void setShowHeaderPosition(Integer showHeaderPosition) {
        this.showHeaderPosition = showHeaderPosition;
    }




    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType 1 comes from getItemViewType for ad items. Both layouts share one ViewHolder
        // class, and onBindViewHolder returns early for ads, so the class-row views are only
        // touched for non-ad rows.
        if (viewType==1){
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.feed_post_details_banner_small, parent,
                    false));
        }
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_live_classes, parent,
                false));
    }

    @Override
    public int getItemViewType(int position) {
        // Must stay in step with onCreateViewHolder: 1 selects the banner layout and 0 selects the
        // class row.
        if (liveCourseTodayClassesItems.get(position).isAdView()){
            return 1;
        }
        return 0;
    }

    public List<LiveCourseTodayClassesItem> getList() {
        return liveCourseTodayClassesItems;
    }


    /**
     * Appends and then redraws every row, which re-runs the shading pass in onBindViewHolder.
     */
    public void addToTheList(List<LiveCourseTodayClassesItem> list) {
        liveCourseTodayClassesItems.addAll(list);
        notifyDataSetChanged();
    }
    /**
     * Returns null only when the list field itself is null; an out-of-range position still throws
     * from List.get.
     */
    public LiveCourseTodayClassesItem getItem(int position){
        if (liveCourseTodayClassesItems!=null)
        return liveCourseTodayClassesItems.get(position);
        return null;
    }

    @SuppressLint("ResourceType")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        ViewHolder holder1= (ViewHolder) holder;
        // Ad rows skip all binding below, including shading, so they keep no dark flag of their
        // own.
        if (liveCourseTodayClassesItems.get(position).isAdView()){
            return;
        }
        holder1.txtTitle.setText(liveCourseTodayClassesItems.get(position).getTitle());
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.live_classes_icon);
        options.dontAnimate();
        // The placeholder icon shows while the thumbnail loads, and dontAnimate drops the fade-in;
        // items without a video id get no load request.
        if (liveCourseTodayClassesItems.get(position).getVideoId() != null) {
            Glide.with(mContext).setDefaultRequestOptions(options)
                    .load("https://img.youtube.com/vi/" + liveCourseTodayClassesItems.get(position).getVideoId() + "/mqdefault.jpg")
                    .into(holder1.iv_youtube);
        }
        // Schedule date and time are joined with one space before DateFormatUtil formats them for
        // display.
        String date =liveCourseTodayClassesItems.get(position).getScheduleDate()+" "+liveCourseTodayClassesItems.get(position).getScheduleTime();
        String formattedDate = DateFormatUtil.getFormattedDateUtil(date);
        holder1.txtDescription.setText(formattedDate);

        // Position 0 always shows the header, but its title text is only set when the item is also
        // flagged showHeader.
        if (position==0){
            holder1.header.setVisibility(View.VISIBLE);
        }
        if (liveCourseTodayClassesItems.get(position).isShowHeader()){
            holder1.title.setText(R.string.existing_classes);
            holder1.header.setVisibility(View.VISIBLE);
        }
        else if(position!=0){
            holder1.header.setVisibility(View.GONE);
        }
        // The attachment link appears only for a non-null, non-empty attachment_url.
        if (liveCourseTodayClassesItems.get(position).getAttachment_url()==null||liveCourseTodayClassesItems.get(position).getAttachment_url().isEmpty()){
            holder1.lt_attachment.setVisibility(View.GONE);
        }
        else {
            holder1.lt_attachment.setVisibility(View.VISIBLE);
        }
        // The quiz link appears only for a non-null, non-zero quiz id.
        if (liveCourseTodayClassesItems.get(position).getGetQuiz_id()==null||liveCourseTodayClassesItems.get(position).getGetQuiz_id().intValue()==0){
            holder1.lt_quiz.setVisibility(View.GONE);
        }
        else {
            holder1.lt_quiz.setVisibility(View.VISIBLE);
        }

        holder1.lt_attachment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stored attachment_url is treated as a relative name and prefixed with a
                // fixed storage base. The position is the one captured at bind time.
                String path="https://storage.example/prod/docs/livecourses/"+liveCourseTodayClassesItems.get(position).getAttachment_url();
                liveClassesViewListener.viewLiveClassesDoc(path);
            }
        });
        holder1.lt_quiz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mContext, QuizIntroductionActivity.class);
                Log.d("on click", "onClick: "+liveCourseTodayClassesItems.get(position).getGetQuiz_id());
                // The quiz id is turned into a string and parsed back to an int for the QUIZ_ID
                // extra.
                intent.putExtra("QUIZ_ID",Integer.parseInt(liveCourseTodayClassesItems.get(position).getGetQuiz_id()+""));
                intent.putExtra("FROM_QUIZ_LIST",true);
                mContext.startActivity(intent);
            }
        });
        // Alternate row shading, skipping over ad rows
        try {
            // Example with rows [class, class, ad, class]: 0 becomes dark, 1 becomes light, 2
            // returns early, and 3 looks past the ad to row 1, so it becomes dark. Any exception,
            // such as get(-1) when row 1 follows an ad at row 0, is swallowed and the item keeps
            // its stored flag.
            if (position==0){
                liveCourseTodayClassesItems.get(position).setDarkBackground(true);
            }
            else if (!liveCourseTodayClassesItems.get(position-1).isAdView()){
                liveCourseTodayClassesItems.get(position).setDarkBackground(!liveCourseTodayClassesItems.get(position-1).isDarkBackground());
            }
            else liveCourseTodayClassesItems.get(position).setDarkBackground(!liveCourseTodayClassesItems.get(position-2).isDarkBackground());
        }catch (Exception e){

        }
        // Both colours are set explicitly so that a recycled row never keeps the previous item's
        // background.
        if (liveCourseTodayClassesItems.get(position).isDarkBackground()){
            holder1.liveContainer.setBackgroundColor(mContext.getResources().getColor(R.color.mine_custom_light_grey));
        }
        else holder1.liveContainer.setBackgroundColor(mContext.getResources().getColor(R.color.white));

    }

    @Override
    public int getItemCount() {
        return liveCourseTodayClassesItems.size();
    }

    public void addToList(List<LiveCourseTodayClassesItem> liveCourseTodayClassesItem) {
        liveCourseTodayClassesItems.addAll(liveCourseTodayClassesItem);
    }

    /**
     * Serves both the ad and class layouts; the whole item view is the click target.
     */
    protected class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView txtTitle;
        private LinearLayout header;

        private ImageView iv_youtube;
        private TextView txtDescription;
        private LinearLayout lt_quiz;
        private LinearLayout lt_attachment;
        private RelativeLayout liveContainer;
        private TextView title;
        TemplateView templateView;


        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);

            header = itemView.findViewById(R.id.header);

            iv_youtube = itemView.findViewById(R.id.iv_youtube);

            txtTitle = itemView.findViewById(R.id.tv_youtube_class_title);
            txtDescription = itemView.findViewById(R.id.txtDescription);
            lt_quiz = itemView.findViewById(R.id.lt_quiz);
            lt_attachment = itemView.findViewById(R.id.lt_attachment);
            liveContainer = itemView.findViewById(R.id.live_container);
            title= itemView.findViewById(R.id.title);
            templateView=itemView.findViewById(R.id.my_template_2);


        }

        @Override
        public void onClick(View view) {
            if (listener != null) {
                // Only the adapter position is passed; the other two arguments are always null
                // here.
                listener.onCourseClick(getAdapterPosition(), null, null);
            }
            if (zoomInterface!=null){
                // Passes the item's video id and password along with the full item, so the
                // receiver can join the class.
                zoomInterface.cardClicked(liveCourseTodayClassesItems.get(getAdapterPosition()).getVideoId(), liveCourseTodayClassesItems.get(getAdapterPosition()).getVideoPassword(),liveCourseTodayClassesItems.get(getAdapterPosition()));
            }
        }
    }


}
