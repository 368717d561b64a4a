/*
 * Binds a list of SubjectFeed posts into RecyclerView cards, each inflated from one layout that
 * holds panels for four kinds of question: image, MCQ, true/false and a fallback multi-answer
 * panel. onCreateViewHolder inflates the card, and PostViewHolder looks up its views once.
 * onBindViewHolder then reads the item at the given position, shows only the panel that matches
 * its type, and fills in text, images and tick marks. Each bind also wires share, delete-menu,
 * like and comment listeners that capture that position and holder. The like flag lives on the
 * SubjectFeed item, so it survives view recycling. getHttpClient is separate from binding and
 * hands out an OkHttp builder tied to a static field.
 */
package com.telretix.app.forum.model;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telretix.app.R;
import com.telretix.app.forum.activities.FeedCommentActivity;
import com.telretix.app.forum.fragments.MyPostTabFragment;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public class PostPageAdapter extends RecyclerView.Adapter<PostPageAdapter.PostViewHolder> {

    /**
     * Static, so one value is shared by every adapter instance; getHttpClient reads it and returns
     * a freshly built builder whenever it is null.
     */
    private static OkHttpClient.Builder builder;
    int total_like = 0, total_coment = 0;
    /**
     * Used for inflating cards, Glide loads, starting activities and building the popup menu and
     * AlertDialog; on Android such dialogs need an Activity context to show.
     */
    Context context;
    /**
     * Held by reference, not copied: the caller's list is what getItemCount sizes and
     * onBindViewHolder reads, and like toggles write back into its items, so changes on either
     * side are shared.
     */
    List<SubjectFeed> subjectFeedList;
    MyPostTabFragment fragment;

    /**
     * Only stores its arguments; no view work happens until RecyclerView asks for holders.
     */
    public PostPageAdapter(Context context, List<SubjectFeed> subjectMyPostList,
                           MyPostTabFragment fragment) {

        this.context = context;
        this.subjectFeedList = subjectMyPostList;
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public PostViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {

        // attachToRoot is false because RecyclerView adds the item view itself; parent is still
        // passed so the layout's params resolve against it.
        return new PostViewHolder(LayoutInflater.from(context).inflate(R.layout.my_post_questions, parent, false));
    }

    /**
     * Every optional field is null-checked before use, and a null one leaves the view with
     * whatever text or image the recycled holder last held. When the type is non-null, each type
     * branch sets the visibility of all four panels, so a recycled holder that switches types
     * never shows two panels at once.
     */
    @Override
    public void onBindViewHolder(@NonNull final PostViewHolder holder, final int position) {

        if (subjectFeedList.get(position).getSubjectTitle() != null) {
            holder.subjectTitle.setText(subjectFeedList.get(position).getSubjectTitle());
        }
        if (subjectFeedList.get(position).getSubjectImage() != null) {
            Glide.with(context).load(subjectFeedList.get(position).getSubjectImage())
                    .into(holder.subjectImg);
        }
        if (subjectFeedList.get(position).getSubjectQuestion() != null) {
            holder.subjectQuestion.setText(subjectFeedList.get(position).getSubjectQuestion());
        }
        // The time line is the type and the time joined by two spaces; for example, type "Mcq" and
        // time "2h" give "Mcq  2h". If either value is null, the line is left unchanged.
        if (subjectFeedList.get(position).getSubjectType() != null) {
            if (subjectFeedList.get(position).getSubjectTime() != null) {
                holder.subjectTime.setText(subjectFeedList.get(position).getSubjectType() + "  " + subjectFeedList.get(position).getSubjectTime());
            }
        }
        // Type matching ignores case and is tried in the order Image, Mcq, TF; any other non-null
        // type, for example "Mrq" or "abc", falls through to the multi-answer panel. A null type
        // skips this whole block, including the colour reset and the comment count below.
        if (subjectFeedList.get(position).getSubjectType() != null) {

            if (subjectFeedList.get(position).getSubjectType().equalsIgnoreCase("Image")) {

                holder.typeMcq.setVisibility(View.GONE);
                holder.typeMrq.setVisibility(View.GONE);
                holder.typeTF.setVisibility(View.GONE);
                holder.imageTypeLayout.setVisibility(View.VISIBLE);
                // The attempt count is hidden only for image posts; the three other branches set
                // it VISIBLE.
                holder.totalAttempt.setVisibility(View.GONE);

                if (subjectFeedList.get(position).getSubjectQuestionImage() != null) {
                    Glide.with(context).load(subjectFeedList.get(position).getSubjectQuestionImage()).
                            into(holder.typeImage);
                }
                // Closing hides the image panel on this holder only; the item is untouched, so the
                // next bind of an image post sets the panel VISIBLE again.
                holder.imageTypeDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        holder.imageTypeLayout.setVisibility(View.GONE);
                    }
                });

            } else if (subjectFeedList.get(position).getSubjectType().equalsIgnoreCase("Mcq")) {
                holder.imageTypeLayout.setVisibility(View.GONE);
                holder.typeMrq.setVisibility(View.GONE);
                holder.typeMcq.setVisibility(View.VISIBLE);
                holder.typeTF.setVisibility(View.GONE);
                holder.totalAttempt.setVisibility(View.VISIBLE);

                // Hints are always hidden in the MCQ panel, whatever the item holds.
                holder.answer1hint.setVisibility(View.GONE);
                holder.answer2hint.setVisibility(View.GONE);
                holder.answer3hint.setVisibility(View.GONE);
                holder.answer4hint.setVisibility(View.GONE);
                holder.answer5hint.setVisibility(View.GONE);

                // A missing option hides its whole row; a present one sets the row back to
                // VISIBLE.
                if (subjectFeedList.get(position).getSubjectQuestionA1() != null) {
                    holder.newAns1.setText(subjectFeedList.get(position).getSubjectQuestionA1());
                    holder.answer1.setVisibility(View.VISIBLE);
                } else {
                    holder.answer1.setVisibility(View.GONE);
                }
                if (subjectFeedList.get(position).getSubjectQuestionA2() != null) {
                    holder.newAns2.setText(subjectFeedList.get(position).getSubjectQuestionA2());
                    holder.answer2.setVisibility(View.VISIBLE);
                } else {
                    holder.answer2.setVisibility(View.GONE);
                }
                if (subjectFeedList.get(position).getSubjectQuestionA3() != null) {
                    holder.newAns3.setText(subjectFeedList.get(position).getSubjectQuestionA3());
                    holder.answer3.setVisibility(View.VISIBLE);
                } else {
                    holder.answer3.setVisibility(View.GONE);
                }
                if (subjectFeedList.get(position).getSubjectQuestionA4() != null) {
                    holder.newAns4.setText(subjectFeedList.get(position).getSubjectQuestionA4());
                    holder.answer4.setVisibility(View.VISIBLE);
                } else {
                    holder.answer4.setVisibility(View.GONE);
                }
                if (subjectFeedList.get(position).getSubjectQuestionA5() != null) {
                    holder.newAns5.setText(subjectFeedList.get(position).getSubjectQuestionA5());
                    holder.answer5.setVisibility(View.VISIBLE);
                } else {
                    holder.answer5.setVisibility(View.GONE);
                }
                if (subjectFeedList.get(position).getSubjectHintA5() != null) {
                    holder.answer5hint.setText(subjectFeedList.get(position).getSubjectHintA5());
                }

                // All five ticks are cleared first so a recycled holder does not keep the previous
                // item's mark; the chain below then shows at most one.
                holder.select1.setVisibility(View.GONE);
                holder.select2.setVisibility(View.GONE);
                holder.select3.setVisibility(View.GONE);
                holder.select4.setVisibility(View.GONE);
                holder.select5.setVisibility(View.GONE);
                // The first option equal to the correct answer, ignoring case, gets the tick;
                // equalsIgnoreCase returns false for a null option, so absent options never match.
                // For example, correct "paris" with A1 "London" and A2 "Paris" shows select2 only.
                // If nothing matches, all ticks stay hidden.
                if (subjectFeedList.get(position).getCorrectAnswerMcq() != null) {
                    if (subjectFeedList.get(position).getCorrectAnswerMcq().equalsIgnoreCase
                            (subjectFeedList.get(position).getSubjectQuestionA1())) {
                        holder.select1.setVisibility(View.VISIBLE);
                    } else if (subjectFeedList.get(position).getCorrectAnswerMcq().equalsIgnoreCase(
                            subjectFeedList.get(position).getSubjectQuestionA2())) {
                        holder.select2.setVisibility(View.VISIBLE);
                    } else if (subjectFeedList.get(position).getCorrectAnswerMcq().equalsIgnoreCase(
                            subjectFeedList.get(position).getSubjectQuestionA3())) {
                        holder.select3.setVisibility(View.VISIBLE);
                    } else if (subjectFeedList.get(position).getCorrectAnswerMcq().equalsIgnoreCase(
                            subjectFeedList.get(position).getSubjectQuestionA4())) {
                        holder.select4.setVisibility(View.VISIBLE);
                    } else if (subjectFeedList.get(position).getCorrectAnswerMcq().equalsIgnoreCase(
                            subjectFeedList.get(position).getSubjectQuestionA5())) {
                        holder.select5.setVisibility(View.VISIBLE);
                    }
                }

            } else if (subjectFeedList.get(position).getSubjectType().equalsIgnoreCase("TF")) {

                holder.imageTypeLayout.setVisibility(View.GONE);
                holder.typeMrq.setVisibility(View.GONE);
                holder.typeMcq.setVisibility(View.GONE);
                holder.typeTF.setVisibility(View.VISIBLE);
                holder.totalAttempt.setVisibility(View.VISIBLE);

                // Any non-null value other than "true" in some case, such as "False" or "no",
                // ticks False; a null value leaves both ticks as the recycled holder had them.
                if (subjectFeedList.get(position).getCorrectAnswerTF() != null) {
                    if (subjectFeedList.get(position).getCorrectAnswerTF().equalsIgnoreCase("True")) {
                        holder.tickTrue.setVisibility(View.VISIBLE);
                        holder.tickFalse.setVisibility(View.GONE);
                    } else {
                        holder.tickTrue.setVisibility(View.GONE);
                        holder.tickFalse.setVisibility(View.VISIBLE);
                    }
                }

            } else {

                // This branch hides imageTypeLayout, the layout holding the image view.
                holder.imageTypeLayout.setVisibility(View.GONE);
                holder.typeMrq.setVisibility(View.VISIBLE);
                holder.typeMcq.setVisibility(View.GONE);
                holder.typeTF.setVisibility(View.GONE);
                holder.totalAttempt.setVisibility(View.VISIBLE);

                // Each option card shows only when its text is present, the same pattern as the
                // MCQ rows; for example, an item with A1 to A3 set and A4 and A5 null shows three
                // cards.
                if (subjectFeedList.get(position).getSubjectQuestionA1() != null) {
                    holder.mrqAnswerText1.setText(subjectFeedList.get(position).getSubjectQuestionA1());
                    holder.mrqAns1.setVisibility(View.VISIBLE);
                } else {
                    holder.mrqAns1.setVisibility(View.GONE);
                }
                if (subjectFeedList.get(position).getSubjectQuestionA2() != null) {
                    holder.mrqAnswerText2.setText(subjectFeedList.get(position).getSubjectQuestionA2());
                    holder.mrqAns2.setVisibility(View.VISIBLE);
                } else {
                    holder.mrqAns2.setVisibility(View.GONE);
                }
                if (subjectFeedList.get(position).getSubjectQuestionA3() != null) {
                    holder.mrqAnswerText3.setText(subjectFeedList.get(position).getSubjectQuestionA3());
                    holder.mrqAns3.setVisibility(View.VISIBLE);
                } else {
                    holder.mrqAns3.setVisibility(View.GONE);
                }
                if (subjectFeedList.get(position).getSubjectQuestionA4() != null) {
                    holder.mrqAnswerText4.setText(subjectFeedList.get(position).getSubjectQuestionA4());
                    holder.mrqAns4.setVisibility(View.VISIBLE);
                } else {
                    holder.mrqAns4.setVisibility(View.GONE);
                }
                if (subjectFeedList.get(position).getSubjectQuestionA5() != null) {
                    holder.mrqAnswerText5.setText(subjectFeedList.get(position).getSubjectQuestionA5());
                    holder.mrqAns5.setVisibility(View.VISIBLE);
                } else {
                    holder.mrqAns5.setVisibility(View.GONE);
                }

                // The five MRQ flags are read with no null check, so every item reaching this
                // branch needs all five set or binding throws. A flag of "1" marks a correct
                // option, and every flagged option gets a tick.
                holder.mrqTick1.setVisibility(subjectFeedList.get(position).getCorrectAnswerMrq1().equalsIgnoreCase("1") ? View.VISIBLE : View.GONE);
                holder.mrqTick2.setVisibility(subjectFeedList.get(position).getCorrectAnswerMrq2().equalsIgnoreCase("1") ? View.VISIBLE : View.GONE);
                holder.mrqTick3.setVisibility(subjectFeedList.get(position).getCorrectAnswerMrq3().equalsIgnoreCase("1") ? View.VISIBLE : View.GONE);
                holder.mrqTick4.setVisibility(subjectFeedList.get(position).getCorrectAnswerMrq4().equalsIgnoreCase("1") ? View.VISIBLE : View.GONE);
                holder.mrqTick5.setVisibility(subjectFeedList.get(position).getCorrectAnswerMrq5().equalsIgnoreCase("1") ? View.VISIBLE : View.GONE);

                // Hints are only written here, never hidden or cleared, so a null hint keeps
                // whatever text the holder showed before.
                if (subjectFeedList.get(position).getSubjectHintA1() != null) {
                    holder.mrqAns1hint.setText(subjectFeedList.get(position).getSubjectHintA1());
                }
                if (subjectFeedList.get(position).getSubjectHintA2() != null) {
                    holder.mrqAns2hint.setText(subjectFeedList.get(position).getSubjectHintA2());
                }
                if (subjectFeedList.get(position).getSubjectHintA3() != null) {
                    holder.mrqAns3hint.setText(subjectFeedList.get(position).getSubjectHintA3());
                }
                if (subjectFeedList.get(position).getSubjectHintA4() != null) {
                    holder.mrqAns4hint.setText(subjectFeedList.get(position).getSubjectHintA4());
                }
                if (subjectFeedList.get(position).getSubjectHintA5() != null) {
                    holder.mrqAns5hint.setText(subjectFeedList.get(position).getSubjectHintA5());
                }
            }

            // Runs for every non-null type, not only for the panel on screen, resetting all ten
            // option backgrounds to white so no highlight carries over from an earlier bind.
            holder.newAns1.setBackgroundColor(Color.parseColor("#FFFFFF"));
            holder.newAns2.setBackgroundColor(Color.parseColor("#FFFFFF"));
            holder.newAns3.setBackgroundColor(Color.parseColor("#FFFFFF"));
            holder.newAns4.setBackgroundColor(Color.parseColor("#FFFFFF"));
            holder.newAns5.setBackgroundColor(Color.parseColor("#FFFFFF"));
            holder.mrqAns1.setCardBackgroundColor(Color.parseColor("#FFFFFF"));
            holder.mrqAns2.setCardBackgroundColor(Color.parseColor("#FFFFFF"));
            holder.mrqAns3.setCardBackgroundColor(Color.parseColor("#FFFFFF"));
            holder.mrqAns4.setCardBackgroundColor(Color.parseColor("#FFFFFF"));
            holder.mrqAns5.setCardBackgroundColor(Color.parseColor("#FFFFFF"));

            // The comment count is shown as the item's string, unchanged.
            if (subjectFeedList.get(position).getSubjectTotalComment() != null) {
                holder.totalComment.setText(subjectFeedList.get(position).getSubjectTotalComment());
            }
        }
        // Each click builds a plain-text ACTION_SEND intent with a fixed subject and body and
        // wraps it in a chooser, so the user picks the target app; nothing from the bound item
        // goes into the message.
        holder.shareClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent sharingIntent = new Intent(Intent.ACTION_SEND);

                sharingIntent.setType("text/plain");
                sharingIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                String shareSub = "Download app on Play Store";
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
                String shareBody = "Click on the link to proceed \n" + "https://www.sharelink.example/posts/";
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);

                context.startActivity(Intent.createChooser(sharingIntent, "Share Link to..."));
            }
        });
        holder.moreClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu has a single Delete entry added at runtime, and the listener ignores
                // which item was hit, so any selection opens the confirmation dialog.
                PopupMenu popupMenu = new PopupMenu(context, v);

                popupMenu.getMenu().add("Delete");
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setTitle("Delete");
                        builder.setMessage("Are you sure you want to delete?");
                        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                        // No only dismisses the dialog and changes nothing in the list.
                        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        AlertDialog alertDialog = builder.create();
                        alertDialog.show();
                        // Returning true marks the menu click as handled.
                        return true;
                    }
                });
                popupMenu.show();
            }
        });
        // The icon follows the item's like flag on every bind, which restores the right drawable
        // after recycling.
        holder.likeImage.setBackgroundResource(subjectFeedList.get(position).isLike()
                ? R.drawable.succes_like : R.drawable.like);
        // The toggle flips the flag stored on the item at the position captured when the card was
        // bound, and swaps the drawable directly on this holder; no count changes and the adapter
        // is not notified, so nothing else redraws.
        holder.likeClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (subjectFeedList.get(position).isLike()) {
                    subjectFeedList.get(position).setLike(false);
                    holder.likeImage.setBackgroundResource(R.drawable.like);
                } else {
                    subjectFeedList.get(position).setLike(true);
                    holder.likeImage.setBackgroundResource(R.drawable.succes_like);
                }
            }
        });
        holder.commentClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the comment screen with no extras, so it receives no post identity from
                // this card.
                context.startActivity(new Intent(context, FeedCommentActivity.class));

            }
        });
    }

    /**
     * When the static builder is null, builds a new one with body-level logging and long timeouts
     * and returns it; otherwise returns the static builder. The caller still has to call build()
     * on the result to get a client.
     */
    public OkHttpClient.Builder getHttpClient() {
        if (builder == null) {
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            // BODY level logs request and response lines, headers and bodies.
            interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

            OkHttpClient.Builder okhttpBuilder = new OkHttpClient.Builder();
            okhttpBuilder.addInterceptor(interceptor);

            // values are in milliseconds
            okhttpBuilder.writeTimeout(10 * 60 * 1000, TimeUnit.MILLISECONDS);
            // 10 * 60 * 1000 = 600000 ms, which is ten minutes; the same value is used for the
            // write, read and connect limits.
            okhttpBuilder.readTimeout(10 * 60 * 1000, TimeUnit.MILLISECONDS);
            okhttpBuilder.connectTimeout(10 * 60 * 1000, TimeUnit.MILLISECONDS);

            return okhttpBuilder;
        }
        return builder;
    }

    /**
     * The count is the live size of the shared list; an empty list gives zero cards and
     * onBindViewHolder is never called.
     */
    @Override
    public int getItemCount() {
        return subjectFeedList.size();
    }

    /**
     * Holds every view of one card, looked up once so binding does not search the tree on each
     * pass. Fields for all four panels exist on every holder because one layout serves all types.
     */
    public class PostViewHolder extends RecyclerView.ViewHolder {

        TextView subjectTitle, subjectTime, subjectQuestion;
        CircleImageView subjectImg;

        ImageView typeImage, likeImage;
        RelativeLayout imageTypeLayout;
        ImageView imageTypeDelete;

        LinearLayout typeMrq, mrqAnswer1, mrqAnswer2, mrqAnswer3, mrqAnswer4, mrqAnswer5;
        TextView mrqAnswerText1, mrqAnswerText2, mrqAnswerText3, mrqAnswerText4, mrqAnswerText5,
                mrqAns1hint, mrqAns2hint, mrqAns3hint, mrqAns4hint, mrqAns5hint;
        CheckBox mrqCheck1, mrqCheck2, mrqCheck3, mrqCheck4, mrqCheck5;
        ImageView mrqTick1, mrqTick2, mrqTick3, mrqTick4, mrqTick5;
        CardView mrqAns1, mrqAns2, mrqAns3, mrqAns4, mrqAns5, mrqSubmitClick;
        RecyclerView recyclerViewTeachers;

        LinearLayout typeMcq;
        TextView newAns1, newAns2, newAns3, newAns4, newAns5;
        LinearLayout answer1, answer2, answer3, answer4, answer5;
        TextView answer1hint, answer2hint, answer3hint, answer4hint, answer5hint;
        ImageView select1, select2, select3, select4, select5;

        LinearLayout typeTF;
        LinearLayout trueClick, falseClick;
        TextView tvTrue, tvFalse, trueHint, falseHint;
        ImageView tickTrue, tickFalse;

        TextView totalComment, totalAttempt;
        ImageView moreClick, shareClick;
        LinearLayout likeClick, commentClick;

        /**
         * Every id must exist in my_post_questions: findViewById returns null for a missing one,
         * and binding fails when it first touches that field.
         */
        public PostViewHolder(@NonNull View itemView) {
            super(itemView);

            subjectTitle = itemView.findViewById(R.id.tv_feed_post_title);
            subjectTime = itemView.findViewById(R.id.tv_feed_post_time);
            subjectImg = itemView.findViewById(R.id.civ_feed_post_image);
            subjectQuestion = itemView.findViewById(R.id.tv_feed_post_question);

            typeImage = itemView.findViewById(R.id.feed_post_type_img);
            likeImage = itemView.findViewById(R.id.like_image);
            imageTypeLayout = itemView.findViewById(R.id.ll_feed_post_type_image);
            imageTypeDelete = itemView.findViewById(R.id.iv_selected_image_close);

            // Two groups of MRQ views are looked up: mrqAns1 to 5 are the CardView rows that
            // binding shows, hides and recolours, and mrqAnswerText1 to 5 carry the option text.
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

            // In the MCQ panel, the answer1 to 5 rows hold the newAns1 to 5 text; binding toggles
            // the rows and recolours the text views.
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
            // Binding sets tickTrue and tickFalse from the item's true/false answer.
            typeTF = itemView.findViewById(R.id.ll_feed_post_type_t_f);
            trueClick = itemView.findViewById(R.id.ll_true);
            falseClick = itemView.findViewById(R.id.ll_false);
            tvTrue = itemView.findViewById(R.id.tv_feed_post_true);
            tvFalse = itemView.findViewById(R.id.tv_feed_post_false);
            trueHint = itemView.findViewById(R.id.tv_feed_post_true_hint_new);
            falseHint = itemView.findViewById(R.id.tv_feed_post_false_hint_new);
            tickTrue = itemView.findViewById(R.id.iv_selected_true);
            tickFalse = itemView.findViewById(R.id.iv_selected_false);

            // totalComment is filled from the item, while totalAttempt only has its visibility set
            // per type.
            totalComment = itemView.findViewById(R.id.tv_feed_post_total_comment);
            totalAttempt = itemView.findViewById(R.id.tv_feed_post_total_attempt);

            // These four views receive the click listeners that each bind sets.
            moreClick = itemView.findViewById(R.id.iv_more_option);
            shareClick = itemView.findViewById(R.id.share_click);
            likeClick = itemView.findViewById(R.id.like_feed);
            commentClick = itemView.findViewById(R.id.ll_feed_comment);
        }
    }
}
