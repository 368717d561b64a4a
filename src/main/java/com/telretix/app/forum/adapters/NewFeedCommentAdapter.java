/*
 * Shows forum comments in a RecyclerView and handles likes, replies, image taps and deleting the
 * current user's own comments. The adapter works on the caller's comment list, so the mutator
 * methods change that same list and then refresh the view. Tapping like flips the liked state and
 * count at once and sends an upvote request, whose response is only logged. Deleting goes through
 * a popup menu and then a confirmation dialog, removes the row locally and then asks the server to
 * delete it. Reply taps and image taps are passed to the ResponseListener given to the
 * constructor.
 */
package com.telretix.app.forum.adapters;

import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.forum.model.getcommentmodel.CommentModel;
import com.telretix.app.forum.model.upvotecommentmodel.UpvoteCommentInputModel;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.remoteConfig.RemoteConfig;
import com.telretix.app.utils.NetworkUtil;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Each row reads its CommentModel by the position captured at bind time, including inside click
 * listeners.
 */
public class NewFeedCommentAdapter extends RecyclerView.Adapter<NewFeedCommentAdapter.CommentViewHolder> {
    private Context scrn_contxt;

    private ResponseListener responseListener;

    /**
     * Holds the reference passed to the constructor, so every add, remove or clear here also
     * changes the caller's list.
     */
    private List<CommentModel> getCommentListModel;
    int likeCount = 0;
    int mClikedPosition = 0;

    public NewFeedCommentAdapter(Context scrn_contxt, List<CommentModel> getCommentModelList, ResponseListener listener) {
        this.scrn_contxt = scrn_contxt;
        this.responseListener = listener;

        this.getCommentListModel = getCommentModelList;
    }

    @NonNull
    @Override
    public CommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CommentViewHolder(LayoutInflater.from(scrn_contxt).inflate(R.layout.row_item_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CommentViewHolder holder, int position) {


        // The background is reset to white first because holders are recycled, so a sky-blue row
        // cannot pass its highlight on to a normal comment; only rows flagged as notifications,
        // such as those added through addItemList, turn blue.
        holder.commentLayout.setBackgroundColor(scrn_contxt.getResources().getColor(R.color.white));

        if (getCommentListModel.get(position).isNotification()) {
            holder.commentLayout.setBackgroundColor(scrn_contxt.getResources().getColor(R.color.sky_blue));
        }

        // The reply flag is read from remote config on every bind, so a changed value shows as
        // rows are rebound.
        boolean reply_comment_enable = RemoteConfig.getReply_comment_enable();
        if (reply_comment_enable) {
            holder.txt_reply.setVisibility(View.VISIBLE);
            holder.img_reply.setVisibility(View.VISIBLE);
        } else {
            holder.txt_reply.setVisibility(View.GONE);
            holder.img_reply.setVisibility(View.GONE);
        }

        // Only an isLiked value of exactly 1 counts as liked; any other value shows the plain
        // thumb.
        if (getCommentListModel.get(position).getIsLiked() == 1) {
            holder.img_like.setImageResource(R.drawable.ic_thumbs_green);
        } else {
            holder.img_like.setImageResource(R.drawable.ic_thumbs_like);
        }


        // The count is shown with a fixed suffix, so 3 becomes "3 likes" and 1 becomes "1 likes".
        holder.txt_like.setText(getCommentListModel.get(position).getUpvoteCommentsCount() + " likes");


        // Rows with disableLike have any click listener from a recycled holder cleared.
        if (getCommentListModel.get(position).isDisableLike()) {
            holder.img_like.setOnClickListener(null);
        } else {

            holder.img_like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The upvote request is sent first and the local state is then flipped,
                    // whatever the server answers. For example, a liked comment with 3 likes
                    // becomes unliked with 2, and notifyItemChanged rebinds the row from the
                    // model.
                    callUpvoteLike(getCommentListModel.get(position).getUserId(), getCommentListModel.get(position).getId());
                    if (getCommentListModel.get(position).getIsLiked() == 1) {
                        holder.img_like.setImageResource(R.drawable.ic_thumbs_like);


                        getCommentListModel.get(position).setUpvoteCommentsCount(getCommentListModel.get(position).getUpvoteCommentsCount() - 1);
                        getCommentListModel.get(position).setIsLiked(0);
                        notifyItemChanged(position);


                    } else {
                        holder.img_like.setImageResource(R.drawable.ic_thumbs_green);
                        getCommentListModel.get(position).setUpvoteCommentsCount(getCommentListModel.get(position).getUpvoteCommentsCount() + 1);
                        getCommentListModel.get(position).setIsLiked(1);
                        notifyItemChanged(position);

                    }


                }
            });

        }


        // A null comment clears the text left from a recycled row.
        if (getCommentListModel.get(position).getComment() != null) {
            holder.txt_title.setText(getCommentListModel.get(position).getComment());
        } else {
            holder.txt_title.setText("");
        }

        // A null URL and an empty URL both hide the attached image.
        if (getCommentListModel.get(position).getUrl() != null && !getCommentListModel.get(position).getUrl().equalsIgnoreCase("")) {
            Glide.with(scrn_contxt)
                    .load(getCommentListModel.get(position).getUrl())
                    .into(holder.img_comment);
            holder.img_comment.setVisibility(View.VISIBLE);

            holder.img_comment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    responseListener.onImageTapListener(holder.img_comment, getCommentListModel.get(position).getUrl());
                }
            });
        } else {
            holder.img_comment.setVisibility(View.GONE);
        }

        // The same default picture is used as placeholder and as error image, so a failed load
        // looks the same as no picture.
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.profile_pic);
        options.error(R.drawable.profile_pic);
        options.dontAnimate();

        // Clearing cancels any Glide load still running on this recycled view, so a late image
        // from an earlier row cannot land here; the default picture is then set directly.
        Glide.with(scrn_contxt).clear(holder.profileImage);
        holder.profileImage.setImageResource(R.drawable.profile_pic);

        if (getCommentListModel.get(position).getUser() != null) {


            // A profile picture from info takes priority over a social avatar. If neither exists,
            // no load is started, so the default profile picture stays shown.
            if (getCommentListModel.get(position).getUser().getInfo() != null) {

                // The stored profile picture name is appended to a fixed base path; this only
                // requires getInfo() to be non-null, not the picture name itself.
                Glide.with(scrn_contxt)
                        .setDefaultRequestOptions(options)
                        .load("https://cdn.example/prod/images/profiles/" + getCommentListModel.get(position).getUser().getInfo().getProfilePic())
                        .into(holder.profileImage);
            } else if (getCommentListModel.get(position).getUser().getSocialInfo() != null) {
                Glide.with(scrn_contxt)
                        .setDefaultRequestOptions(options)
                        .load(getCommentListModel.get(position).getUser().getSocialInfo().getProviderUserAvatar())
                        .into(holder.profileImage);
            }
        }

        if (getCommentListModel.get(position).getUser() != null && getCommentListModel.get(position).getUser().getName() != null) {
            holder.profileName.setText(getCommentListModel.get(position).getUser().getName());
        } else {
            holder.profileName.setText("");
        }
        // The menu is shown only when the comment's user id equals the id of the current app user,
        // so only a user's own comments can be deleted.
        if (getCommentListModel.get(position).getUser() != null
                && getCommentListModel.get(position).getUser().getId() == PathshalaApplication.getInstance().getPathshalaUserId()) {
            holder.img_more_menu.setVisibility(View.VISIBLE);
            holder.img_more_menu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PopupMenu popupMenu = new PopupMenu(scrn_contxt, view);
                    // The menu item is matched later by its title text, so this label and the
                    // check in the click handler must stay the same.
                    popupMenu.getMenu().add("Delete");
                    popupMenu.show();

                    popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            if (item.getTitle().equals("Delete")) {
                                // The handler passes both the model, for local removal, and its
                                // id, for the server request.
                                showDeleteCommentConfirmation(getCommentListModel.get(position), getCommentListModel.get(position).getId());
                            }
                            return true;
                        }
                    });


                }
            });


        } else {
            holder.img_more_menu.setVisibility(View.GONE);
        }

        // The reply icon and reply text route to the same callback with the row's model.
        holder.img_reply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                responseListener.replyClicked(getCommentListModel.get(position));
            }
        });

        holder.txt_reply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                responseListener.replyClicked(getCommentListModel.get(position));
            }
        });

    }

    /**
     * This Api is used for Upvote a like on a comment in post a comment
     */

    private void callUpvoteLike(long userID, long commentId) {

        UpvoteCommentInputModel inputModel = new UpvoteCommentInputModel();

        inputModel.setPostId(mClikedPosition + 1);
        inputModel.setCommentId(mClikedPosition + 1);
        // The call is built before the network check; when the device is offline or the call is
        // null, nothing is sent, but the like has already been toggled by the caller.
        Call<ResponseBody> responseBodyCall = CommunicationManager.getInstance().postUpvoteLike(userID,commentId);

        if (NetworkUtil.checkNetworkStatus(scrn_contxt)) {
            if (responseBodyCall != null) {
                responseBodyCall.enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                        // Any status other than 201 is logged and the UI is left unchanged;
                        // failures are logged in the same way.
                        if (response.code() != 201) {

                            Log.e("PostComment", "Code " + response.code());
                        }

                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {

                        Log.e("PostComment", "Failure");

                    }
                });
            }
        }

    }

    /**
     * Static, so one value would be shared by every adapter instance.
     */
    private static OkHttpClient.Builder builder;


    public OkHttpClient.Builder getHttpClient() {
        if (builder == null) {

            // A fresh builder is returned each time; the static one is never assigned here
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
            OkHttpClient.Builder newBuilder = new OkHttpClient.Builder();
            newBuilder.addInterceptor(logging);
            // All three timeouts are 600000 ms, which is ten minutes each, and the logging
            // interceptor records full request and response bodies.
            newBuilder.writeTimeout(600000, TimeUnit.MILLISECONDS);
            newBuilder.readTimeout(600000, TimeUnit.MILLISECONDS);
            newBuilder.connectTimeout(600000, TimeUnit.MILLISECONDS);
            return newBuilder;
        }

        return builder;
    }

    /**
     * Confirming removes the comment from the list first and then requests the server deletion;
     * declining only cancels the dialog.
     */
    private void showDeleteCommentConfirmation(CommentModel commentModel, Integer id) {
        AlertDialog.Builder builder = new AlertDialog.Builder(scrn_contxt);
        builder.setMessage(scrn_contxt.getString(R.string.delete_comment_confirmation));
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                removeData(commentModel);
                removeCommentList(id);
                dialogInterface.dismiss();
            }
        });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.cancel();
            }
        });

        builder.show();
    }

    /**
     * Counts come straight from the shared list, so changes made to it elsewhere show up at the
     * next layout.
     */
    @Override
    public int getItemCount() {
        return getCommentListModel.size();
    }

    public void removeData(CommentModel commentModel) {

        // remove(Object) drops the first element equal to the model; if none matches, the list
        // stays the same but the whole view is still refreshed.
        getCommentListModel.remove(commentModel);
        notifyDataSetChanged();
    }

    public void removeDataWithPosition(int position) {
        // Removes by index, so an index outside 0 to size-1 throws IndexOutOfBoundsException.
        getCommentListModel.remove(position);
        notifyDataSetChanged();
    }

    public void addList(List<CommentModel> list) {

        getCommentListModel.addAll(list);
        notifyDataSetChanged();

    }

    public void addItemList(CommentModel item) {

        // Marks the item as a notification, so onBindViewHolder gives it the sky-blue background.
        item.setNotification(true);
        getCommentListModel.add(item);
        notifyDataSetChanged();

    }

    public void addItem(CommentModel item) {

        getCommentListModel.add(item);
        notifyDataSetChanged();
    }

    public void addItemFirstPosition(CommentModel item) {

        // Inserting at index 0 shifts every existing comment down by one, so the whole set is
        // refreshed.
        getCommentListModel.add(0, item);
        notifyDataSetChanged();
    }

    public void clearList() {
        getCommentListModel.clear();
        notifyDataSetChanged();
    }

    public void clearListWithOutRefresh() {
        // The item count changes without notifying the RecyclerView, so the caller has to trigger
        // a notify afterwards.
        getCommentListModel.clear();
    }


    /**
     * Implemented by the screen that hosts the list, which handles replies and full-size image
     * viewing.
     */
    public interface ResponseListener {
        void replyClicked(CommentModel commentModel);

        void onImageTapListener(ImageView imageView, String url);
    }

    private void removeCommentList(Integer id) {
        Call<ResponseBody> call = CommunicationManager.getInstance().removeFromComment(id);

        // The response and any failure are ignored; the local list was already updated before this
        // call.
        if (NetworkUtil.checkNetworkStatus(scrn_contxt)) {
            if (call != null) {

                call.enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {

                    }
                });
            }
        }
    }


    /**
     * Caches the row's views once per holder; img_more_menu is looked up under the id img_menu.
     */
    public class CommentViewHolder extends RecyclerView.ViewHolder {
        ImageView img_comment;
        ImageView img_like;
        ImageView img_reply;
        ImageView profileImage;
        ImageView img_more_menu;
        TextView txt_like;
        TextView profileName, txt_title;
        TextView txt_reply;
        ConstraintLayout commentLayout;

        public CommentViewHolder(@NonNull View itemView) {
            super(itemView);


            img_comment = itemView.findViewById(R.id.img_comment);
            img_like = itemView.findViewById(R.id.img_like);
            img_reply = itemView.findViewById(R.id.img_reply);
            img_more_menu = itemView.findViewById(R.id.img_menu);
            txt_like = itemView.findViewById(R.id.txt_like);
            txt_reply = itemView.findViewById(R.id.txt_reply);
            txt_title = itemView.findViewById(R.id.txt_title);

            profileImage = itemView.findViewById(R.id.profile_pic);
            profileName = itemView.findViewById(R.id.profile_name);

            commentLayout = itemView.findViewById(R.id.commentLayout);
        }


    }
}
