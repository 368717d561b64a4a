/*
 * Binds a list of comment models into rows of single_row_feed_comment, choosing per row between
 * two content blocks by the comment's type. Each row wires three taps: a popup whose one entry
 * opens a report dialog, a like toggle that flips the model's flag and swaps the like drawable,
 * and a reply tap whose result depends on pageName. The list is read on every bind and tap, so
 * outside changes to it must be followed by a notify call. On the reply page the context must be a
 * ReplyCommentActivity, because the reply tap casts it to that type.
 */
package com.telretix.app.forum.adapters;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.telretix.app.R;
import com.telretix.app.forum.activities.ReplyCommentActivity;
import com.telretix.app.forum.model.FeedCommentOutput;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import okhttp3.OkHttpClient;

public class FeedCommentAdapter extends RecyclerView.Adapter<FeedCommentAdapter.CommentViewHolder> {

    Context context;
    List<FeedCommentOutput> feedCommentOutputList;
    private static OkHttpClient.Builder builder;
    /**
     * Not read: each row shows its own comment's like count.
     */
    int total_like=0,total_coment=0;
    String pageName;

    /**
     * The list is kept by reference, not copied, so the caller and the adapter share it. pageName
     * is compared with "Reply", ignoring case, on each reply tap.
     */
    public FeedCommentAdapter(Context context, List<FeedCommentOutput> feedCommentOutputList, String pageName) {
        this.context=context;
        this.feedCommentOutputList=feedCommentOutputList;
        this.pageName=pageName;
    }

    @NonNull
    @Override
    public CommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CommentViewHolder(LayoutInflater.from(context).inflate(R.layout.single_row_feed_comment,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull CommentViewHolder holder, final int position) {

        // Loading on every bind lets Glide replace the request tied to a recycled image view with
        // the one for this comment.
        Glide.with(context).load(feedCommentOutputList.get(position).getCommentImageUrl()).into(holder.commentImage);

        holder.commentName.setText(feedCommentOutputList.get(position).getCommentName());
        holder.commentTime.setText(feedCommentOutputList.get(position).getCommentTime());

        // Only the string "1", in any case, selects the first block; every other value, such as
        // "2" or "0", shows the score and rank block instead. Exactly one block is made visible
        // and the other gone, so a recycled row never shows both.
        if(feedCommentOutputList.get(position).getCommentType().equalsIgnoreCase("1")){
            holder.commentType1Click.setVisibility(View.VISIBLE);
            holder.commentType2Click.setVisibility(View.GONE);

            holder.comment1Details.setText(feedCommentOutputList.get(position).getComment1Details());

            // In the first block the same details string fills two views, comment1Details and
            // commentType1.
            holder.commentType1.setText(feedCommentOutputList.get(position).getComment1Details());
            holder.commentPathshala.setText(feedCommentOutputList.get(position).getComment1Patshala());
        }else {
            holder.commentType1Click.setVisibility(View.GONE);
            holder.commentType2Click.setVisibility(View.VISIBLE);

            holder.comment2details.setText(feedCommentOutputList.get(position).getComment2Details());

            holder.commentScore.setText(feedCommentOutputList.get(position).getComment2ScoreCount());
            // Score and rank each use two views, the count alone and its maximum after "out of ",
            // so a score of "7" with a maximum of "10" reads 7 and out of 10.
            holder.commentOutOfScore.setText("out of " + feedCommentOutputList.get(position).getComment2ScoreMaxCount());

            holder.commentRank.setText(feedCommentOutputList.get(position).getComment2RankCount());
            holder.commentOutOfRank.setText("out of " + feedCommentOutputList.get(position).getComment2RankMaxCount());
        }

        // Counts get a fixed suffix, so an upvote count of 3 becomes "3 like" and a reply count of
        // 0 becomes "0 Reply".
        holder.commentUpvote.setText(feedCommentOutputList.get(position).getCommentUpvote() + " like");
        holder.commentReply.setText(feedCommentOutputList.get(position).getCommentReply() + " Reply");

        holder.moreClickImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The menu is built anew on each tap with a single entry, so any item click means
                // Report post and opens the report dialog.
                PopupMenu menu=new PopupMenu(context,v);
                menu.getMenu().add("Report post");
                menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        reportDialog(holder);
                        return true;
                    }
                });
                menu.show();
            }
        });

        holder.likeClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The flag is stored on the model, and the drawable is set to match its new state:
                // like for unliked, succes_like for liked.
                if(feedCommentOutputList.get(position).isCommentLike()){
                    feedCommentOutputList.get(position).setCommentLike(false);
                    holder.commentLikeImage.setBackgroundResource(R.drawable.like);
                }else {
                    feedCommentOutputList.get(position).setCommentLike(true);
                    holder.commentLikeImage.setBackgroundResource(R.drawable.succes_like);
                }

            }
        });

        holder.replyClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On the reply page the tap only moves focus to that activity's input field; on
                // any other page it opens ReplyCommentActivity for this comment.
                if(pageName.equalsIgnoreCase("Reply")){
                    ((ReplyCommentActivity) context).editTextFocus();
                }else {
                    // The whole comment model is serialized with Gson and passed under the
                    // "selectedObj" key, so the receiving screen must read that key and parse the
                    // same model type.
                    String selectedCommentJson = new Gson().toJson(feedCommentOutputList.get(position));
                    Intent intent = new Intent(context, ReplyCommentActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("selectedObj", selectedCommentJson);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            }
        });
    }

    /**
     * Shows dialog_mcq inside an AlertDialog marked cancelable, so the back key also closes it.
     */
    private void reportDialog(CommentViewHolder holder) {
           LayoutInflater li =LayoutInflater.from(context);
    View view=li.inflate(R.layout.dialog_mcq,null);
    final TextView submitClick=view.findViewById(R.id.tv_submit_click);
    TextView cancelClick=view.findViewById(R.id.tv_cancel_click);
    final RadioButton rb1=view.findViewById(R.id.wrong_answer);
    RadioButton rb2=view.findViewById(R.id.spam_abuse);
    RadioButton rb3=view.findViewById(R.id.should_nt_be_here);
        AlertDialog.Builder builder=new AlertDialog.Builder(context);
        builder.setView(view);
        final AlertDialog alertDialog=builder.create();
        alertDialog.setCancelable(true);
        alertDialog.show();
        submitClick.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            alertDialog.dismiss();
        }
    });
        cancelClick.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            alertDialog.dismiss();
        }
    });

    }


    @Override
    public int getItemCount() {
        return feedCommentOutputList.size();
    }

    /**
     * Holds the views of both content blocks; each is looked up once when the holder is created
     * and reused on every rebind.
     */
    public class CommentViewHolder extends RecyclerView.ViewHolder {

        CircleImageView commentImage;
        TextView commentName,commentTime;
        TextView comment1Details;
        TextView commentUpvote,commentReply;
        TextView commentScore,commentOutOfScore;
        TextView commentType1,commentPathshala,commentRank,commentOutOfRank;
        LinearLayout commentType1Click,commentType2Click;
        ImageView moreClickImage;
        LinearLayout replyClick,likeClick;
        ImageView commentLikeImage;
        TextView comment2details;
        public CommentViewHolder(@NonNull View itemView) {
            super(itemView);

            commentImage=itemView.findViewById(R.id.civ_comment_image);
            commentName=itemView.findViewById(R.id.tv_comment_name);
            commentTime=itemView.findViewById(R.id.tv_comment_time);
            comment1Details=itemView.findViewById(R.id.tv_comment_details);
            commentUpvote=itemView.findViewById(R.id.tv_comment_like);
            commentReply=itemView.findViewById(R.id.tv_comment_reply);
            commentScore=itemView.findViewById(R.id.tv_comment_score);
            commentOutOfScore=itemView.findViewById(R.id.tv_comment_out_of_score);
            commentType1=itemView.findViewById(R.id.comment_type1_text);
            commentPathshala=itemView.findViewById(R.id.tv_comment_pathsala);
            commentRank=itemView.findViewById(R.id.tv_comment_rank);
            commentOutOfRank=itemView.findViewById(R.id.tv_comment_rank_out_of);
            commentType1Click=itemView.findViewById(R.id.ll_comment_type_1);
            commentType2Click=itemView.findViewById(R.id.ll_comment_type_2);
            moreClickImage=itemView.findViewById(R.id.iv_more_option_cooment);
            replyClick=itemView.findViewById(R.id.ll_comment_reply_click);
            likeClick=itemView.findViewById(R.id.ll_comment_like);
            commentLikeImage=itemView.findViewById(R.id.iv_comment_like);
            comment2details=itemView.findViewById(R.id.tv_comment2_details);
        }
    }
}
