/*
 * Binds a list of SubjectFeed posts to RecyclerView rows inflated from feed_post_details, one
 * FeedViewHolder per row. onBindViewHolder reads the item at the bound position and picks one of
 * four question layouts from the post's type string: image, single choice, true/false, or multiple
 * choice as the fallback. It then fills text and images, resets the selection styling a reused
 * holder may still carry, and attaches click listeners that change only that holder's views. The
 * like flag is written back to the model item, and the two network helpers share one static OkHttp
 * builder obtained through getHttpClient.
 */
package com.telretix.app.forum.model;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telretix.app.R;
import com.telretix.app.forum.activities.FeedCommentActivity;
import com.telretix.app.network.RetrofitPathshalaApi;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Keeps the caller's list by reference. getItemCount and every bind and listener read it directly,
 * so changes the caller makes to that list show up only once the RecyclerView is notified and
 * rebinds.
 */
public class FeedPageAdapter extends RecyclerView.Adapter<FeedPageAdapter.FeedViewHolder> {

    /**
     * Used to inflate rows, load images with Glide, start activities and build the popup menu and
     * report dialog. Activities started through it must be startable from whatever kind of context
     * is passed in.
     */
    Context context;
    /**
     * Static, so one builder is shared by every adapter instance in the process. It stays null
     * until a network helper stores the result of getHttpClient in it, and from then on
     * getHttpClient returns this same builder.
     */
    private static okhttp3.OkHttpClient.Builder builder;

    List<SubjectFeed> subjectFeedList;

    int total_like = 0;
    /**
     * Adapter-wide counter raised by each tap on any row's comment button. It is separate from
     * each post's own comment count, which comes from the model.
     */
    int total_coment = 0;

    /**
     * Stores the list reference as given. The list must not be null, because getItemCount calls
     * size() on it as soon as the RecyclerView asks for the row count.
     */
    public FeedPageAdapter(Context context, List<SubjectFeed> subjectFeedList) {
        this.context = context;
        this.subjectFeedList = subjectFeedList;
    }

    @Override
    public FeedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent and attachToRoot false gives the row layout params from the
        // RecyclerView without adding it. The RecyclerView attaches the row itself when it lays it
        // out.
        return new FeedViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.feed_post_details, parent, false));
    }

    /**
     * Runs each time a row comes on screen, often on a holder last used for a different post, so
     * any view whose state a tap can change is set again here. Every listener captures the
     * position passed in and reads the list at that index when it fires.
     */
    @Override
    public void onBindViewHolder(FeedPageAdapter.FeedViewHolder holder, int position) {

        // Title, avatar and question are written only when non-null. A null value leaves the view
        // showing whatever it was last given, which for a reused holder is the earlier post's
        // value.
        if (subjectFeedList.get(position).getSubjectTitle() != null ) {
            holder.subjectTitle.setText(subjectFeedList.get(position).getSubjectTitle());
        }
        if (subjectFeedList.get(position).getSubjectImage() !=null ) {
            // Glide loads the avatar asynchronously into the circular view, with the request tied
            // to the adapter's context.
            Glide.with(context).load(subjectFeedList.get(position).getSubjectImage()).into(holder.subjectImg);
        }
        if (subjectFeedList.get(position).getSubjectQuestion() !=null ) {
            holder.subjectQuestion.setText(subjectFeedList.get(position).getSubjectQuestion());
        }
        // All type-specific work, the selection resets and the answer listeners sit inside this
        // check, so a post with a null type gets none of them on this bind. The share, more, like
        // and comment listeners further down are attached either way.
        if (subjectFeedList.get(position).getSubjectType() !=null ){
            if (subjectFeedList.get(position).getSubjectTime() !=null ){
                // Type and time are joined with two spaces, for example type "Mcq" and time "2h"
                // give "Mcq  2h". The line is set only when both values are present.
                holder.subjectTime.setText(subjectFeedList.get(position).getSubjectType() + "  "
                        + subjectFeedList.get(position).getSubjectTime());
            }
            // Types compare case-insensitively, so "image", "IMAGE" and "Image" all take this
            // branch. Each branch shows one of the four type layouts and hides the other three,
            // because a reused holder may still show its earlier post's layout.
            if (subjectFeedList.get(position).getSubjectType().equalsIgnoreCase("Image")){
                holder.typeMcq.setVisibility(View.GONE);
                holder.typeMrq.setVisibility(View.GONE);
                holder.typeTF.setVisibility(View.GONE);
                holder.typeImage.setVisibility(View.VISIBLE);
                // Image posts have no answers, so the attempt count is hidden here. The three quiz
                // branches set it visible again.
                holder.totalAttempt.setVisibility(View.GONE);
                if (subjectFeedList.get(position).getSubjectQuestionImage() != null ){
                    // The question image is loaded only when present. Otherwise typeImage keeps
                    // whatever it showed before.
                    Glide.with(context).load(subjectFeedList.get(position).getSubjectQuestionImage()).into(holder.typeImage);
                }
            }else if(subjectFeedList.get(position).getSubjectType().equalsIgnoreCase("Mcq")){
                // Single-choice branch, taken for "Mcq" in any letter case.
                holder.typeImage.setVisibility(View.GONE);
                holder.typeMrq.setVisibility(View.GONE);
                holder.typeMcq.setVisibility(View.VISIBLE);
                holder.typeTF.setVisibility(View.GONE);
                holder.totalAttempt.setVisibility(View.VISIBLE);

                // All five hints start hidden. Tapping any option row reveals them all at once
                // through the listeners attached below.
                holder.answer1hint.setVisibility(View.GONE);
                holder.answer2hint.setVisibility(View.GONE);
                holder.answer3hint.setVisibility(View.GONE);
                holder.answer4hint.setVisibility(View.GONE);
                holder.answer5hint.setVisibility(View.GONE);



                // Up to five options. Example: A1 to A3 set and A4, A5 null gives three visible
                // rows, with rows 4 and 5 gone. Setting VISIBLE again matters because a reused
                // holder may have had those rows hidden.
                if (subjectFeedList.get(position).getSubjectQuestionA1()!=null){
                    holder.newAns1.setText(subjectFeedList.get(position).getSubjectQuestionA1());
                    holder.answer1.setVisibility(View.VISIBLE);
                }else {
                    // A null option hides its row; a present one sets the row back to VISIBLE.
                    holder.answer1.setVisibility(View.GONE);
                }
                if (subjectFeedList.get(position).getSubjectQuestionA2()!=null){
                    holder.newAns2.setText(subjectFeedList.get(position).getSubjectQuestionA2());
                    holder.answer2.setVisibility(View.VISIBLE);
                }else {
                    holder.answer2.setVisibility(View.GONE);
                }
                if (subjectFeedList.get(position).getSubjectQuestionA3()!=null){
                    holder.newAns3.setText(subjectFeedList.get(position).getSubjectQuestionA3());
                    holder.answer3.setVisibility(View.VISIBLE);
                }else {
                    holder.answer3.setVisibility(View.GONE);
                }
                if (subjectFeedList.get(position).getSubjectQuestionA4()!=null){
                    holder.newAns4.setText(subjectFeedList.get(position).getSubjectQuestionA4());
                    holder.answer4.setVisibility(View.VISIBLE);
                }else {
                    holder.answer4.setVisibility(View.GONE);
                }
                if (subjectFeedList.get(position).getSubjectQuestionA5()!=null){
                    holder.newAns5.setText(subjectFeedList.get(position).getSubjectQuestionA5());
                    holder.answer5.setVisibility(View.VISIBLE);
                }else {
                    holder.answer5.setVisibility(View.GONE);
                }

                // Hint texts are filled now but stay hidden until a tap. A null hint leaves the
                // text view with what it showed before.
                if (subjectFeedList.get(position).getSubjectHintA1()!= null){
                    holder.answer1hint.setText(subjectFeedList.get(position).getSubjectHintA1());
                }
                if (subjectFeedList.get(position).getSubjectHintA2()!= null){
                    holder.answer2hint.setText(subjectFeedList.get(position).getSubjectHintA2());
                }
                if (subjectFeedList.get(position).getSubjectHintA3()!= null){
                    holder.answer3hint.setText(subjectFeedList.get(position).getSubjectHintA3());
                }
                if (subjectFeedList.get(position).getSubjectHintA4()!= null){
                    holder.answer4hint.setText(subjectFeedList.get(position).getSubjectHintA4());
                }
                if (subjectFeedList.get(position).getSubjectHintA5()!= null){
                    holder.answer5hint.setText(subjectFeedList.get(position).getSubjectHintA5());
                }


            }else if(subjectFeedList.get(position).getSubjectType().equalsIgnoreCase("TF")){

                // True/false branch, taken for "TF" in any case. Its hint texts are not set here;
                // the True and False listeners read them from the list at tap time.
                holder.typeImage.setVisibility(View.GONE);
                holder.typeMrq.setVisibility(View.GONE);
                holder.typeMcq.setVisibility(View.GONE);
                holder.typeTF.setVisibility(View.VISIBLE);
                holder.totalAttempt.setVisibility(View.VISIBLE);
                // Both hints start hidden on every bind, so a reused holder does not show the
                // earlier post's answers.
                holder.trueHint.setVisibility(View.GONE);
                holder.falseHint.setVisibility(View.GONE);

            }else{
                // Fallback branch: any type other than Image, Mcq or TF shows the multiple-choice
                // layout, for example "Mrq", "mrq" or an unexpected value.
                holder.typeImage.setVisibility(View.GONE);
                holder.typeMrq.setVisibility(View.VISIBLE);
                holder.typeMcq.setVisibility(View.GONE);
                holder.typeTF.setVisibility(View.GONE);
                holder.totalAttempt.setVisibility(View.VISIBLE);

                // Same rule as the Mcq branch: hints stay hidden until submit, and a null option
                // hides its card while a present one shows it again.
                holder.mrqAns1hint.setVisibility(View.GONE);
                holder.mrqAns2hint.setVisibility(View.GONE);
                holder.mrqAns3hint.setVisibility(View.GONE);
                holder.mrqAns4hint.setVisibility(View.GONE);
                holder.mrqAns5hint.setVisibility(View.GONE);



                // Option cards follow the single-choice rule. A present option gets its text and a
                // visible card; a null option hides the card.
                if (subjectFeedList.get(position).getSubjectQuestionA1()!=null){
                    holder.mrqAnswerText1.setText(subjectFeedList.get(position).getSubjectQuestionA1());
                    holder.mrqAns1.setVisibility(View.VISIBLE);
                }else {
                    holder.mrqAns1.setVisibility(View.GONE);
                }
                if (subjectFeedList.get(position).getSubjectQuestionA2()!=null){
                    holder.mrqAnswerText2.setText(subjectFeedList.get(position).getSubjectQuestionA2());
                    holder.mrqAns2.setVisibility(View.VISIBLE);
                }else {
                    holder.mrqAns2.setVisibility(View.GONE);
                }
                if (subjectFeedList.get(position).getSubjectQuestionA3()!=null){
                    holder.mrqAnswerText3.setText(subjectFeedList.get(position).getSubjectQuestionA3());
                    holder.mrqAns3.setVisibility(View.VISIBLE);
                }else {
                    holder.mrqAns3.setVisibility(View.GONE);
                }
                if (subjectFeedList.get(position).getSubjectQuestionA4()!=null){
                    holder.mrqAnswerText4.setText(subjectFeedList.get(position).getSubjectQuestionA4());
                    holder.mrqAns4.setVisibility(View.VISIBLE);
                }else {
                    holder.mrqAns4.setVisibility(View.GONE);
                }
                if (subjectFeedList.get(position).getSubjectQuestionA5()!=null){
                    holder.mrqAnswerText5.setText(subjectFeedList.get(position).getSubjectQuestionA5());
                    holder.mrqAns5.setVisibility(View.VISIBLE);
                }else {
                    holder.mrqAns5.setVisibility(View.GONE);
                }

                // Multiple-choice hint texts are filled now and stay hidden until the submit card
                // is tapped.
                if (subjectFeedList.get(position).getSubjectHintA1()!= null){
                    holder.mrqAns1hint.setText(subjectFeedList.get(position).getSubjectHintA1());
                }
                if (subjectFeedList.get(position).getSubjectHintA2()!= null){
                    holder.mrqAns2hint.setText(subjectFeedList.get(position).getSubjectHintA2());
                }
                if (subjectFeedList.get(position).getSubjectHintA3()!= null){
                    holder.mrqAns3hint.setText(subjectFeedList.get(position).getSubjectHintA3());
                }
                if (subjectFeedList.get(position).getSubjectHintA4()!= null){
                    holder.mrqAns4hint.setText(subjectFeedList.get(position).getSubjectHintA4());
                }
                if (subjectFeedList.get(position).getSubjectHintA5()!= null){
                    holder.mrqAns5hint.setText(subjectFeedList.get(position).getSubjectHintA5());
                }


            }
            // Reset after the type branch, for every type, so a recycled holder drops the
            // selection styling, tick icons and checkbox states of its earlier item.
            holder.select1.setVisibility(View.GONE);
            // These resets run for every non-null type, including Image and TF posts whose choice
            // views are hidden. That way a later switch to a choice type never inherits ticks,
            // checks or icons.
            holder.select2.setVisibility(View.GONE);
            holder.select3.setVisibility(View.GONE);
            holder.select4.setVisibility(View.GONE);
            holder.select5.setVisibility(View.GONE);
            holder.selectTrueClick.setVisibility(View.GONE);
            holder.selectFalseClick.setVisibility(View.GONE);
            holder.mrqTick1.setVisibility(View.GONE);
            holder.mrqTick2.setVisibility(View.GONE);
            holder.mrqTick3.setVisibility(View.GONE);
            holder.mrqTick4.setVisibility(View.GONE);
            holder.mrqTick5.setVisibility(View.GONE);
            holder.mrqCheck1.setChecked(false);
            holder.mrqCheck2.setChecked(false);
            holder.mrqCheck3.setChecked(false);
            holder.mrqCheck4.setChecked(false);
            holder.mrqCheck5.setChecked(false);
            // Hint text colour goes back to #808080 and option backgrounds to #FFFFFF. This undoes
            // what an option tap sets, so a reused holder starts unselected.
            holder.answer1hint.setTextColor(Color.parseColor("#808080"));
            holder.answer2hint.setTextColor(Color.parseColor("#808080"));
            holder.answer3hint.setTextColor(Color.parseColor("#808080"));
            holder.answer4hint.setTextColor(Color.parseColor("#808080"));
            holder.answer5hint.setTextColor(Color.parseColor("#808080"));
            holder.newAns1.setBackgroundColor(Color.parseColor("#FFFFFF"));
            holder.newAns2.setBackgroundColor(Color.parseColor("#FFFFFF"));
            holder.newAns3.setBackgroundColor(Color.parseColor("#FFFFFF"));
            holder.newAns4.setBackgroundColor(Color.parseColor("#FFFFFF"));
            holder.newAns5.setBackgroundColor(Color.parseColor("#FFFFFF"));

            // A tap picks option 1. All five hints are revealed, hint 1 turns #000000 while the
            // others stay #808080, only select icon 1 shows, and all five option texts turn
            // #e8eaed. The five option listeners differ only in which index is picked.
            holder.answer1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.answer1hint.setTextColor(Color.parseColor("#000000"));
                    holder.answer2hint.setTextColor(Color.parseColor("#808080"));
                    holder.answer3hint.setTextColor(Color.parseColor("#808080"));
                    holder.answer4hint.setTextColor(Color.parseColor("#808080"));
                    holder.answer5hint.setTextColor(Color.parseColor("#808080"));
                    holder.answer1hint.setVisibility(View.VISIBLE);
                    holder.answer2hint.setVisibility(View.VISIBLE);
                    holder.answer3hint.setVisibility(View.VISIBLE);
                    holder.answer4hint.setVisibility(View.VISIBLE);
                    holder.answer5hint.setVisibility(View.VISIBLE);

                    holder.select1.setVisibility(View.VISIBLE);
                    holder.select2.setVisibility(View.GONE);
                    holder.select3.setVisibility(View.GONE);
                    holder.select4.setVisibility(View.GONE);
                    holder.select5.setVisibility(View.GONE);

                    holder.newAns1.setBackgroundColor(Color.parseColor("#e8eaed"));
                    holder.newAns2.setBackgroundColor(Color.parseColor("#e8eaed"));
                    holder.newAns3.setBackgroundColor(Color.parseColor("#e8eaed"));
                    holder.newAns4.setBackgroundColor(Color.parseColor("#e8eaed"));
                    holder.newAns5.setBackgroundColor(Color.parseColor("#e8eaed"));
                }
            });

            // Picks option 2 with the same steps as the first listener. Tapping a different option
            // afterwards moves the dark hint and the icon, and the hints stay visible.
            holder.answer2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.answer1hint.setTextColor(Color.parseColor("#808080"));
                    holder.answer2hint.setTextColor(Color.parseColor("#000000"));
                    holder.answer3hint.setTextColor(Color.parseColor("#808080"));
                    holder.answer4hint.setTextColor(Color.parseColor("#808080"));
                    holder.answer5hint.setTextColor(Color.parseColor("#808080"));
                    holder.answer1hint.setVisibility(View.VISIBLE);
                    holder.answer2hint.setVisibility(View.VISIBLE);
                    holder.answer3hint.setVisibility(View.VISIBLE);
                    holder.answer4hint.setVisibility(View.VISIBLE);
                    holder.answer5hint.setVisibility(View.VISIBLE);

                    holder.select1.setVisibility(View.GONE);
                    holder.select2.setVisibility(View.VISIBLE);
                    holder.select3.setVisibility(View.GONE);
                    holder.select4.setVisibility(View.GONE);
                    holder.select5.setVisibility(View.GONE);

                    holder.newAns1.setBackgroundColor(Color.parseColor("#e8eaed"));
                    holder.newAns2.setBackgroundColor(Color.parseColor("#e8eaed"));
                    holder.newAns3.setBackgroundColor(Color.parseColor("#e8eaed"));
                    holder.newAns4.setBackgroundColor(Color.parseColor("#e8eaed"));
                    holder.newAns5.setBackgroundColor(Color.parseColor("#e8eaed"));
                }
            });

            // Picks option 3: hint 3 dark, select icon 3 shown, the rest as in the other option
            // listeners.
            holder.answer3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.answer1hint.setTextColor(Color.parseColor("#808080"));
                    holder.answer2hint.setTextColor(Color.parseColor("#808080"));
                    holder.answer3hint.setTextColor(Color.parseColor("#000000"));
                    holder.answer4hint.setTextColor(Color.parseColor("#808080"));
                    holder.answer5hint.setTextColor(Color.parseColor("#808080"));
                    holder.answer1hint.setVisibility(View.VISIBLE);
                    holder.answer2hint.setVisibility(View.VISIBLE);
                    holder.answer3hint.setVisibility(View.VISIBLE);
                    holder.answer4hint.setVisibility(View.VISIBLE);
                    holder.answer5hint.setVisibility(View.VISIBLE);

                    holder.select1.setVisibility(View.GONE);
                    holder.select2.setVisibility(View.GONE);
                    holder.select3.setVisibility(View.VISIBLE);
                    holder.select4.setVisibility(View.GONE);
                    holder.select5.setVisibility(View.GONE);

                    holder.newAns1.setBackgroundColor(Color.parseColor("#e8eaed"));
                    holder.newAns2.setBackgroundColor(Color.parseColor("#e8eaed"));
                    holder.newAns3.setBackgroundColor(Color.parseColor("#e8eaed"));
                    holder.newAns4.setBackgroundColor(Color.parseColor("#e8eaed"));
                    holder.newAns5.setBackgroundColor(Color.parseColor("#e8eaed"));
                }
            });

            // Picks option 4: hint 4 dark, select icon 4 shown, the rest as in the other option
            // listeners.
            holder.answer4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.answer1hint.setTextColor(Color.parseColor("#808080"));
                    holder.answer2hint.setTextColor(Color.parseColor("#808080"));
                    holder.answer3hint.setTextColor(Color.parseColor("#808080"));
                    holder.answer4hint.setTextColor(Color.parseColor("#000000"));
                    holder.answer5hint.setTextColor(Color.parseColor("#808080"));
                    holder.answer1hint.setVisibility(View.VISIBLE);
                    holder.answer2hint.setVisibility(View.VISIBLE);
                    holder.answer3hint.setVisibility(View.VISIBLE);
                    holder.answer4hint.setVisibility(View.VISIBLE);
                    holder.answer5hint.setVisibility(View.VISIBLE);

                    holder.select1.setVisibility(View.GONE);
                    holder.select2.setVisibility(View.GONE);
                    holder.select3.setVisibility(View.GONE);
                    holder.select4.setVisibility(View.VISIBLE);
                    holder.select5.setVisibility(View.GONE);

                    holder.newAns1.setBackgroundColor(Color.parseColor("#e8eaed"));
                    holder.newAns2.setBackgroundColor(Color.parseColor("#e8eaed"));
                    holder.newAns3.setBackgroundColor(Color.parseColor("#e8eaed"));
                    holder.newAns4.setBackgroundColor(Color.parseColor("#e8eaed"));
                    holder.newAns5.setBackgroundColor(Color.parseColor("#e8eaed"));
                }
            });

            // Picks option 5: hint 5 dark, select icon 5 shown, the rest as in the other option
            // listeners.
            holder.answer5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.answer1hint.setTextColor(Color.parseColor("#808080"));
                    holder.answer2hint.setTextColor(Color.parseColor("#808080"));
                    holder.answer3hint.setTextColor(Color.parseColor("#808080"));
                    holder.answer4hint.setTextColor(Color.parseColor("#808080"));
                    holder.answer5hint.setTextColor(Color.parseColor("#000000"));
                    holder.answer1hint.setVisibility(View.VISIBLE);
                    holder.answer2hint.setVisibility(View.VISIBLE);
                    holder.answer3hint.setVisibility(View.VISIBLE);
                    holder.answer4hint.setVisibility(View.VISIBLE);
                    holder.answer5hint.setVisibility(View.VISIBLE);

                    holder.select1.setVisibility(View.GONE);
                    holder.select2.setVisibility(View.GONE);
                    holder.select3.setVisibility(View.GONE);
                    holder.select4.setVisibility(View.GONE);
                    holder.select5.setVisibility(View.VISIBLE);

                    holder.newAns1.setBackgroundColor(Color.parseColor("#e8eaed"));
                    holder.newAns2.setBackgroundColor(Color.parseColor("#e8eaed"));
                    holder.newAns3.setBackgroundColor(Color.parseColor("#e8eaed"));
                    holder.newAns4.setBackgroundColor(Color.parseColor("#e8eaed"));
                    holder.newAns5.setBackgroundColor(Color.parseColor("#e8eaed"));
                }
            });

            // The multiple-choice cards go back to #FFFFFF on each bind. The submit listener
            // recolours the inner mrqAnswer layouts, not these cards.
            holder.mrqAns1.setCardBackgroundColor(Color.parseColor("#FFFFFF"));
            holder.mrqAns2.setCardBackgroundColor(Color.parseColor("#FFFFFF"));
            holder.mrqAns3.setCardBackgroundColor(Color.parseColor("#FFFFFF"));
            holder.mrqAns4.setCardBackgroundColor(Color.parseColor("#FFFFFF"));
            holder.mrqAns5.setCardBackgroundColor(Color.parseColor("#FFFFFF"));


            // Tapping anywhere on the card flips its checkbox, so unchecked becomes checked and
            // the reverse. The tick beside it does not change until submit is tapped.
            holder.mrqAns1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (holder.mrqCheck1.isChecked()){
                        holder.mrqCheck1.setChecked(false);
                    }else {
                        holder.mrqCheck1.setChecked(true);
                    }

                }
            });

            // Flips checkbox 2, as the first card does for checkbox 1.
            holder.mrqAns2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (holder.mrqCheck2.isChecked()){
                        holder.mrqCheck2.setChecked(false);
                    }else {
                        holder.mrqCheck2.setChecked(true);
                    }
                }
            });

            // Flips checkbox 3, as the first card does for checkbox 1.
            holder.mrqAns3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (holder.mrqCheck3.isChecked()){
                        holder.mrqCheck3.setChecked(false);
                    }else {
                        holder.mrqCheck3.setChecked(true);
                    }
                }
            });

            // Flips checkbox 4, as the first card does for checkbox 1.
            holder.mrqAns4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (holder.mrqCheck4.isChecked()){
                        holder.mrqCheck4.setChecked(false);
                    }else {
                        holder.mrqCheck4.setChecked(true);
                    }
                }
            });

            // Flips checkbox 5, as the first card does for checkbox 1.
            holder.mrqAns5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (holder.mrqCheck5.isChecked()){
                        holder.mrqCheck5.setChecked(false);
                    }else {
                        holder.mrqCheck5.setChecked(true);
                    }
                }
            });


            // Ticks mirror the checkboxes at the moment of submit. Example: boxes 2 and 4 checked
            // gives ticks 2 and 4 shown and 1, 3 and 5 gone. Changing a box afterwards leaves the
            // ticks as they were until submit is tapped again.
            holder.mrqSubmitClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Submit shows all hints and a tick on each checked box.
                    holder.mrqAns1hint.setVisibility(View.VISIBLE);
                    holder.mrqAns2hint.setVisibility(View.VISIBLE);
                    holder.mrqAns3hint.setVisibility(View.VISIBLE);
                    holder.mrqAns4hint.setVisibility(View.VISIBLE);
                    holder.mrqAns5hint.setVisibility(View.VISIBLE);

                    // The inner answer layouts turn #e8eaed and keep that colour; the per-bind
                    // reset covers only the outer cards and the checkboxes.
                    holder.mrqAnswer1.setBackgroundColor(Color.parseColor("#e8eaed"));
                    holder.mrqAnswer2.setBackgroundColor(Color.parseColor("#e8eaed"));
                    holder.mrqAnswer3.setBackgroundColor(Color.parseColor("#e8eaed"));
                    holder.mrqAnswer4.setBackgroundColor(Color.parseColor("#e8eaed"));
                    holder.mrqAnswer5.setBackgroundColor(Color.parseColor("#e8eaed"));

                    holder.mrqTick1.setVisibility(holder.mrqCheck1.isChecked() ? View.VISIBLE : View.GONE);
                    holder.mrqTick2.setVisibility(holder.mrqCheck2.isChecked() ? View.VISIBLE : View.GONE);
                    holder.mrqTick3.setVisibility(holder.mrqCheck3.isChecked() ? View.VISIBLE : View.GONE);
                    holder.mrqTick4.setVisibility(holder.mrqCheck4.isChecked() ? View.VISIBLE : View.GONE);
                    holder.mrqTick5.setVisibility(holder.mrqCheck5.isChecked() ? View.VISIBLE : View.GONE);

                }
            });

            // Tapping True or False shows the tick of the choice tapped.
            holder.trueClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Hints are read from the list at tap time, with hint A1 under True and hint
                    // A2 under False. Either tap reveals both hints and greys both backgrounds;
                    // only the tick shown differs.
                    holder.trueHint.setText(subjectFeedList.get(position).getSubjectHintA1());
                    holder.falseHint.setText(subjectFeedList.get(position).getSubjectHintA2());

                    holder.tvTrue.setBackgroundColor(Color.parseColor("#e8eaed"));
                    holder.tvFalse.setBackgroundColor(Color.parseColor("#e8eaed"));
                    holder.trueHint.setVisibility(View.VISIBLE);
                    holder.falseHint.setVisibility(View.VISIBLE);


                    holder.selectTrueClick.setVisibility(View.VISIBLE);
                    holder.selectFalseClick.setVisibility(View.GONE);
                }
            });

            // Same steps as the True listener, except that the False tick is shown and the True
            // tick hidden. A later tap on True switches the ticks back.
            holder.falseClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    holder.trueHint.setText(subjectFeedList.get(position).getSubjectHintA1());
                    holder.falseHint.setText(subjectFeedList.get(position).getSubjectHintA2());

                    holder.tvTrue.setBackgroundColor(Color.parseColor("#e8eaed"));
                    holder.tvFalse.setBackgroundColor(Color.parseColor("#e8eaed"));
                    holder.trueHint.setVisibility(View.VISIBLE);
                    holder.falseHint.setVisibility(View.VISIBLE);

                    holder.selectTrueClick.setVisibility(View.GONE);
                    holder.selectFalseClick.setVisibility(View.VISIBLE);
                }
            });

            // The raw comment count replaces the text. The comment listener shows the same count.
            if (subjectFeedList.get(position).getSubjectTotalComment()!=null){
                // The post's count is written as given from the model, once per bind, and only
                // when non-null.
                holder.totalComment.setText(subjectFeedList.get(position).getSubjectTotalComment());
            }
        }


        // Builds a plain-text ACTION_SEND intent and wraps it in a system chooser so the user
        // picks the target app. The subject and text are fixed strings, the same for every post.
        holder.shareClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Download app on Play Store");
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Click on the link to proceed \n" +
                        "https://www.exampletest.com/posts/"  );
                context.startActivity(Intent.createChooser(sendIntent, "Share Link to..."));

            }
        });

        holder.moreClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The menu is anchored to the tapped icon so it opens beside it. A new PopupMenu
                // is built on each tap.
                PopupMenu popup = new PopupMenu(context, view);

                //inflating menu from xml resource
                popup.getMenuInflater().inflate(R.menu.popup_more_menu, popup.getMenu());

                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        // Ids come from popup_more_menu. An item matching no case falls through
                        // the switch, and the listener still returns true, so the click counts as
                        // handled.
                        switch (item.getItemId()){
                            case R.id.bookmark:
                                // Bookmark goes to callBookmarkService; the holder is passed along
                                // but the shown helper does not read it.
                                callBookmarkService(holder);
                                break;
                            case R.id.copy_link:
                                // Copy link shows a short confirmation toast.
                                Toast.makeText(context, "Link copied to clipboard.",Toast.LENGTH_SHORT).show();
                                break;
                            case R.id.report_post:
                                // Report opens the reason dialog built in reportDialog.
                                reportDialog(holder);
                                break;

                        }
                        return true;
                    }
                });
                //displaying the popup
                popup.show();
            }
        });


        // The icon is taken from the model flag on every bind, so a reused holder shows its new
        // post's state: true gives succes_like and false gives like.
        holder.likeImage.setBackgroundResource(subjectFeedList.get(position).isLike()
                ? R.drawable.succes_like : R.drawable.like);
        // Each tap flips the state. Example: isLike false becomes true, callpostLikeService
        // receives true, and the icon switches to succes_like. A second tap reverses all three
        // steps.
        holder.likeClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The like flag lives on the model item, so it survives view recycling; the icon
                // is set from it on binding and changed on tap.
                if (subjectFeedList.get(position).isLike()) {
                    subjectFeedList.get(position).setLike(false);
                    callpostLikeService(holder,false);
                    holder.likeImage.setBackgroundResource(R.drawable.like);

                } else {
                    subjectFeedList.get(position).setLike(true);
                    callpostLikeService(holder,true);
                    holder.likeImage.setBackgroundResource(R.drawable.succes_like);

                }

            }
        });

        // A comment tap raises the adapter-wide counter, refreshes the count text from the post,
        // and starts FeedCommentActivity with no extras attached.
        holder.commentClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                total_coment++;
                // Shows the post's own comment count, not the adapter's tap counter.
                holder.totalComment.setText(subjectFeedList.get(position).getSubjectTotalComment());
                context.startActivity(new Intent(context, FeedCommentActivity.class));

            }
        });
    }

    @Override
    public int getItemCount() {
        // Row count is the current list size, so an empty list gives zero rows and
        // onBindViewHolder is never called.
        return subjectFeedList.size();
    }

    /**
     * Holds the views of one row, looked up once when the holder is created so each bind reuses
     * them. Fields are grouped by layout: image post, multiple choice (mrq prefix), single choice
     * (newAns, select, answer rows and hints), true/false, then the footer actions.
     */
    public class FeedViewHolder extends RecyclerView.ViewHolder {

        TextView subjectTitle,subjectTime, subjectQuestion;
        CircleImageView subjectImg;
        ImageView typeImage,likeImage,selectTrueClick,selectFalseClick;

        TextView answerText1, answerText2, answerText3, answerText4, answerText5;

        RecyclerView recyclerViewTeachers;

        LinearLayout typeMrq;
        LinearLayout mrqAnswer1,mrqAnswer2,mrqAnswer3,mrqAnswer4,mrqAnswer5;
        CardView mrqAns1,mrqAns2,mrqAns3,mrqAns4,mrqAns5,mrqSubmitClick;
        CheckBox mrqCheck1,mrqCheck2,mrqCheck3,mrqCheck4,mrqCheck5;
        ImageView mrqTick1,mrqTick2,mrqTick3,mrqTick4,mrqTick5;
        TextView mrqAns1hint,mrqAns2hint,mrqAns3hint,mrqAns4hint,mrqAns5hint;
        TextView  mrqAnswerText1, mrqAnswerText2, mrqAnswerText3, mrqAnswerText4, mrqAnswerText5;

        LinearLayout typeMcq;
        TextView newAns1, newAns2,newAns3,newAns4,newAns5;
        ImageView select1,select2,select3,select4,select5;
        LinearLayout answer1, answer2,answer3,answer4,answer5;
        TextView answer1hint, answer2hint,answer3hint,answer4hint,answer5hint;

        LinearLayout typeTF;
        LinearLayout trueClick, falseClick;
        TextView  tvTrue, tvFalse,trueHint,falseHint;

        TextView totalAttempt,totalComment;
        ImageView moreClick;
        LinearLayout shareClick,likeClick,commentClick;

        /**
         * Each id is looked up in the inflated feed_post_details row. A missing id leaves its
         * field null, and the first bind that touches that field throws a NullPointerException.
         */
        public FeedViewHolder(View itemView) {
            super(itemView);

            subjectTitle = itemView.findViewById(R.id.tv_feed_post_title);
            subjectTime = itemView.findViewById(R.id.tv_feed_post_time);
            subjectImg = itemView.findViewById(R.id.civ_feed_post_image);
            subjectQuestion = itemView.findViewById(R.id.tv_feed_post_question);
            typeImage = itemView.findViewById(R.id.feed_post_type_img);
            likeImage = itemView.findViewById(R.id.like_image);
            selectTrueClick = itemView.findViewById(R.id.iv_selected_1_true);
            selectFalseClick = itemView.findViewById(R.id.iv_selected_1_false);

            // mrqAnswer1 to 5 are the layouts the submit listener recolours, while mrqAns1 to 5
            // below are the tappable CardViews whose clicks flip the checkboxes.
            typeMrq = itemView.findViewById(R.id.ll_feed_post_type_mrq);
            mrqAnswer1 = itemView.findViewById(R.id.ll_mrq_answer_1);
            mrqAnswer2 = itemView.findViewById(R.id.ll_mrq_answer_2);
            mrqAnswer3 = itemView.findViewById(R.id.ll_mrq_answer_3);
            mrqAnswer4 = itemView.findViewById(R.id.ll_mrq_answer_4);
            mrqAnswer5 = itemView.findViewById(R.id.ll_mrq_answer_5);
            mrqAns1 = itemView.findViewById(R.id.ll_feed_post_answer1_mrq);
            mrqAns2 = itemView.findViewById(R.id.ll_feed_post_answer2_mrq);
            mrqAns3 = itemView.findViewById(R.id.ll_feed_post_answer3_mrq);
            mrqAns4 = itemView.findViewById(R.id.ll_feed_post_answer4_mrq);
            mrqAns5 = itemView.findViewById(R.id.ll_feed_post_answer5_mrq);
            mrqCheck1 = itemView.findViewById(R.id.cb_mrq_aws1);
            mrqCheck2 = itemView.findViewById(R.id.cb_mrq_aws2);
            mrqCheck3 = itemView.findViewById(R.id.cb_mrq_aws3);
            mrqCheck4 = itemView.findViewById(R.id.cb_mrq_aws4);
            mrqCheck5 = itemView.findViewById(R.id.cb_mrq_aws5);
            mrqAnswerText1 = itemView.findViewById(R.id.tv_feed_post_answer1_text_mrq);
            mrqAnswerText2 = itemView.findViewById(R.id.tv_feed_post_answer2_text_mrq);
            mrqAnswerText3 = itemView.findViewById(R.id.tv_feed_post_answer3_text_mrq);
            mrqAnswerText4 = itemView.findViewById(R.id.tv_feed_post_answer4_text_mrq);
            mrqAnswerText5 = itemView.findViewById(R.id.tv_feed_post_answer5_text_mrq);
            mrqAns1hint = itemView.findViewById(R.id.tv_feed_post_answer1_hint_mrq);
            mrqAns2hint = itemView.findViewById(R.id.tv_feed_post_answer2_hint_mrq);
            mrqAns3hint = itemView.findViewById(R.id.tv_feed_post_answer3_hint_mrq);
            mrqAns4hint = itemView.findViewById(R.id.tv_feed_post_answer4_hint_mrq);
            mrqAns5hint = itemView.findViewById(R.id.tv_feed_post_answer5_hint_mrq);
            mrqTick1 = itemView.findViewById(R.id.iv_selected_mrq_1);
            mrqTick2 = itemView.findViewById(R.id.iv_selected_mrq_2);
            mrqTick3 = itemView.findViewById(R.id.iv_selected_mrq_3);
            mrqTick4 = itemView.findViewById(R.id.iv_selected_mrq_4);
            mrqTick5 = itemView.findViewById(R.id.iv_selected_mrq_5);
            mrqSubmitClick = itemView.findViewById(R.id.cv_mrq_submit_click);

            typeMcq = itemView.findViewById(R.id.ll_feed_post_type_mcq);
            newAns1 = itemView.findViewById(R.id.tv_feed_post_answer1_text_new);
            newAns2 = itemView.findViewById(R.id.tv_feed_post_answer2_text_new);
            newAns3 = itemView.findViewById(R.id.tv_feed_post_answer3_text_new);
            newAns4 = itemView.findViewById(R.id.tv_feed_post_answer4_text_new);
            newAns5 = itemView.findViewById(R.id.tv_feed_post_answer5_text_new);

            answer1 = itemView.findViewById(R.id.ll_feed_post_answer1);
            answer2 = itemView.findViewById(R.id.ll_feed_post_answer2);
            answer3 = itemView.findViewById(R.id.ll_feed_post_answer3);
            answer4 = itemView.findViewById(R.id.ll_feed_post_answer4);
            answer5 = itemView.findViewById(R.id.ll_feed_post_answer5);

            answer1hint = itemView.findViewById(R.id.tv_feed_post_answer1_hint_new);
            answer2hint = itemView.findViewById(R.id.tv_feed_post_answer2_hint_new);
            answer3hint = itemView.findViewById(R.id.tv_feed_post_answer3_hint_new);
            answer4hint = itemView.findViewById(R.id.tv_feed_post_answer4_hint_new);
            answer5hint = itemView.findViewById(R.id.tv_feed_post_answer5_hint_new);

            select1 = itemView.findViewById(R.id.iv_selected_1);
            select2 = itemView.findViewById(R.id.iv_selected_2);
            select3 = itemView.findViewById(R.id.iv_selected_3);
            select4 = itemView.findViewById(R.id.iv_selected_4);
            select5 = itemView.findViewById(R.id.iv_selected_5);

            typeTF = itemView.findViewById(R.id.ll_feed_post_type_t_f);
            trueClick = itemView.findViewById(R.id.ll_true);
            falseClick = itemView.findViewById(R.id.ll_false);
            tvTrue = itemView.findViewById(R.id.tv_feed_post_true);
            tvFalse = itemView.findViewById(R.id.tv_feed_post_false);
            trueHint = itemView.findViewById(R.id.tv_feed_post_true_hint_new);
            falseHint = itemView.findViewById(R.id.tv_feed_post_false_hint_new);

            totalComment = itemView.findViewById(R.id.tv_feed_post_total_comment);
            totalAttempt = itemView.findViewById(R.id.tv_feed_post_total_attempt);
            moreClick = itemView.findViewById(R.id.iv_more_option);
            shareClick = itemView.findViewById(R.id.share_click);
            likeClick = itemView.findViewById(R.id.like_feed);
            commentClick = itemView.findViewById(R.id.ll_feed_comment);

        }
    }

    /**
     * Logs the call, then takes the shared builder from getHttpClient and stores it in the static
     * field. It then builds a Retrofit instance with a fixed base URL and Gson conversion and
     * creates the API interface from it. Each call runs builder.build() again, which makes a new
     * OkHttpClient.
     */
    private void callBookmarkService(FeedViewHolder holder) {
        Log.e("Bookmark Service", "Called");

        // Storing the result here is what makes the static field non-null, so every later
        // getHttpClient call returns this same builder.
        builder = getHttpClient();

        Retrofit retrofit = new Retrofit.Builder().baseUrl("https://testapi.io/api/demouser/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(builder.build())
                .build();

        RetrofitPathshalaApi retrofitPathshalaApi = retrofit.create(RetrofitPathshalaApi.class);


    }

    /**
     * Inflates dialog_mcq and shows it in a framework AlertDialog. A null parent is fine here
     * because the dialog hosts the view once setView is called.
     */
    private void reportDialog(FeedViewHolder holder){
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_mcq, null);
        TextView tvSubmit = (TextView) view.findViewById(R.id.tv_submit_click);
        TextView tvCancel= (TextView) view.findViewById(R.id.tv_cancel_click);
        RadioButton rbWrongAnswer = (RadioButton) view.findViewById(R.id.wrong_answer);
        RadioButton rbSpamAbuse= (RadioButton) view.findViewById(R.id.spam_abuse);
        RadioButton rbShouldntBeHere= (RadioButton) view.findViewById(R.id.should_nt_be_here);

        android.app.AlertDialog.Builder alert = new android.app.AlertDialog.Builder(context);
        alert.setView(view);
        // Declared final so the anonymous listeners below can capture it and dismiss it.
        final android.app.AlertDialog alertDialog = alert.create();
        // With cancelable true, the back key also closes the dialog.
        alertDialog.setCancelable(true);
        alertDialog.show();


        // Submit and cancel both only dismiss the dialog; the radio buttons above are not read in
        // either listener.
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });


    }

    /**
     * Same client setup as callBookmarkService. isLike carries the state after the tap: true when
     * the user just liked the post and false when they unliked it.
     */
    private void callpostLikeService(FeedViewHolder holder, boolean isLike) {
        Log.e("Like Service", "Called");

        builder = getHttpClient();

        Retrofit retrofit = new Retrofit.Builder().baseUrl("https://testapi.io/api/demouser/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(builder.build())
                .build();

        RetrofitPathshalaApi retrofitPathshalaApi = retrofit.create(RetrofitPathshalaApi.class);

    }

    /**
     * Returns the static builder when it is set. Otherwise it returns a new builder each time,
     * without assigning the field itself; callers store the result, which is what makes later
     * calls reuse it.
     */
    public okhttp3.OkHttpClient.Builder getHttpClient() {

        if (builder == null) {
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            // BODY level logs the request and response lines, headers and full bodies of every
            // call made through clients built from this builder.
            interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            okhttp3.OkHttpClient.Builder newBuilder = new okhttp3.OkHttpClient.Builder();
            newBuilder.addInterceptor(interceptor);
            // 600000 ms is 600 seconds, so the write, read and connect timeouts are ten minutes
            // each.
            newBuilder.writeTimeout(600000, TimeUnit.MILLISECONDS);
            newBuilder.readTimeout(600000, TimeUnit.MILLISECONDS);
            newBuilder.connectTimeout(600000, TimeUnit.MILLISECONDS);
            return newBuilder;
        }
        return builder;
    }

}
