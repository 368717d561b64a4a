/*
 * A RecyclerView adapter for a forum feed that turns a shared list of FeedDataModel posts into
 * five kinds of row: plain or attachment posts, single-choice questions, multiple-choice
 * questions, true/false questions and promotional rows. getItemViewType reads each post's type
 * string, and for questions the type of the first question, to choose a layout and a holder.
 * onBindViewHolder then passes the post to that holder's SetData, which fills the views and
 * attaches the tap handlers. Taps change the post objects and feedDataModelList in place, notify
 * the adapter, and start Retrofit calls through the CommunicationManager singleton for bookmarks,
 * hiding, reporting, following, deleting and answers. The host screen hears about likes, comments,
 * shares, deletions, image taps and the end of the list through FeedAdapterInterface, and
 * feedScreenType decides the menu items and bookmark behaviour of the post and question rows.
 */
package com.telretix.app.forum.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.ads.nativetemplates.TemplateView;
import com.telretix.app.R;
import com.telretix.app.Teacher.Model.FollowBaseResponse;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.forum.activities.GroupDetailActivity;
import com.telretix.app.forum.model.AttemptStatusModel;
import com.telretix.app.forum.model.FollowedModel;
import com.telretix.app.forum.model.McqModel;
import com.telretix.app.forum.model.MrqModel;
import com.telretix.app.forum.model.PostAttemptQuestionModel;
import com.telretix.app.forum.model.ReportPostModel;
import com.telretix.app.forum.model.UserAttemptModel;
import com.telretix.app.forum.model.bookmark_model.BookmarkBaseModel;
import com.telretix.app.forum.model.post.FeedDataModel;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.response.login.CommonBaseResponse;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.NetworkUtil;
import com.telretix.app.utils.PathshalaConstants;
import com.telretix.app.utils.ShowCaseViewUtil;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence;

/**
 * The list given to the constructor is stored by reference, so clear_list, addItem, updateList,
 * addToList and the removals made from inside the holders all change the caller's own list. Each
 * holder's handlers use the position passed to SetData at bind time when they remove or refresh a
 * row.
 */
public class FeedPageAdapterNew extends RecyclerView.Adapter< RecyclerView.ViewHolder> {

    /**
     * View-type codes. NORMAL, ATTACHMENT, QUESTION and PROMOTIONAL are compared, as decimal
     * strings, with the post's type field, so "0", "1", "2" and "5" select them. QUESTION is never
     * returned as a view type: a question post becomes one of the three TYPE_ codes, or NORMAL,
     * and those codes sit at 100 to 102, apart from the server values.
     */
    private static final Integer QUESTION = 2;
    private static final Integer NORMAL = 0;
    private static final Integer PROMOTIONAL = 5;
    private static final Integer ATTACHMENT = 1;
    private static final Integer TYPE_MCQ = 100;
    private static final Integer TYPE_MRQ = 101;
    private static final Integer TYPE_TRUE_FALSE = 102;
    int answerTFFlag = 0;
    private Context context;
    /**
     * The backing list. It is public, so code outside the adapter can change it, and it must then
     * call a notify method itself for the rows to follow.
     */
    public List<FeedDataModel> feedDataModelList;
    private FeedAdapterInterface feedAdapterInterface;
    /**
     * Set by the host screen. BOOK_MARK makes a bookmark tap take the post out of the list and
     * offers Remove in the menu. MY_POST offers Delete on every post, whoever wrote it.
     */
    private PathshalaConstants.FeedScreenType feedScreenType;
    /**
     * Glide options shared by every avatar load in the holders and in userDefaultImage; they are
     * set up once in the constructor.
     */
    RequestOptions requestOptions;
    /**
     * changeMrqList edits the entries of this list by index.
     */
    List<MrqModel> mcqList = new ArrayList<>();
    private MutableLiveData<CommonBaseResponse> myPostDeleteData;
    private Activity activity;
    /**
     * The first bookmark icon passed to fireBookMarkShowcaseView. triggerTheShowCaseView anchors
     * the bookmark hint on this view, and later calls leave it unchanged.
     */
    private View bookMarkView;

    /**
     * Set only by RemoveBottomTopContainer, and nothing here clears it. While it is true, each
     * question or post row hides its top and bottom containers and both dividers on bind, and the
     * holders have no branch that shows them again.
     */
    private boolean removeTopBottomContainer = false;

    /**
     * activity is kept for the showcase hints, which need an Activity. context is used for
     * inflation, resources, toasts, Glide and starting other screens.
     */
    public FeedPageAdapterNew(Context context, List<FeedDataModel> _feedList, FeedAdapterInterface feedAdapterInterface, PathshalaConstants.FeedScreenType feedScreenType, Activity activity) {
        this.context = context;
        this.feedDataModelList = _feedList;
        this.feedAdapterInterface = feedAdapterInterface;
        this.feedScreenType = feedScreenType;
        // The same profile_pic drawable serves as the placeholder while an avatar loads and as the
        // image when the load fails. dontAnimate turns off Glide's transition, so a recycled row
        // changes avatar at once without fading from the old one.
        requestOptions = new RequestOptions();
        requestOptions.placeholder(R.drawable.profile_pic);
        requestOptions.error(R.drawable.profile_pic);
        requestOptions.dontAnimate();
        this.activity = activity;
    }

    /**
     * Maps each view type to a layout and a holder class. NORMAL, ATTACHMENT and any unknown code
     * all inflate the image layout with ImageViewHolder, which is why onBindViewHolder can cast
     * NORMAL rows to ImageViewHolder. Each layout is inflated with attachToRoot false because the
     * RecyclerView attaches the row itself.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (viewType == TYPE_MRQ) {
            View view = LayoutInflater.from(context).inflate(R.layout.feed_post_details_mrq, viewGroup, false);
            return new MrqViewHolder(view);
        } else if (viewType == TYPE_MCQ) {
            View view = LayoutInflater.from(context).inflate(R.layout.feed_post_details_mcq, viewGroup, false);
            return new McqViewHolder(view);
        } else if (viewType == ATTACHMENT) {
            View view = LayoutInflater.from(context).inflate(R.layout.feed_post_details_image, viewGroup, false);
            return new ImageViewHolder(view);
        } else if (viewType == TYPE_TRUE_FALSE) {
            View view = LayoutInflater.from(context).inflate(R.layout.feed_post_details_true_or_false, viewGroup, false);
            return new TrueOrFalseViewHolder(view);

        } else if (viewType == PROMOTIONAL) {
            View view = LayoutInflater.from(context).inflate(R.layout.feed_post_details_banner_small, viewGroup, false);
            return new PromotionalViewHolder(view);

        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.feed_post_details_image, viewGroup, false);
            return new ImageViewHolder(view);
        }
    }

    /**
     * Empties the shared list and redraws. getItemCount then returns 0, so no row binds and
     * onBottomReached is not called until posts are added again.
     */
    public void clear_list() {
        feedDataModelList.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends one post at the end and redraws the whole list instead of notifying a single
     * insertion.
     */
    public void addItem(FeedDataModel dataList) {
        this.feedDataModelList.add(dataList);
        notifyDataSetChanged();
    }

    /**
     * Appends a batch after the current posts. With 10 posts shown and 10 passed in, the new ones
     * take positions 10 to 19, and the whole list is redrawn.
     */
    public void updateList(List<FeedDataModel> dataList) {
        this.feedDataModelList.addAll(dataList);
        notifyDataSetChanged();
    }

    /**
     * Only raises the flag and redraws nothing, so it affects rows as they are next bound. Call it
     * before the list is first shown, or follow it with a notify call, for rows already on screen
     * to change.
     */
    public void RemoveBottomTopContainer() {
        removeTopBottomContainer = true;
    }

    /**
     * If the first item is a notification, the new post takes its place. Otherwise, or when the
     * list is empty, the new post is put at the top.
     */
    public void addToList(FeedDataModel feedDataModel) {
        if (feedDataModelList.size() > 0) {
            if (!feedDataModelList.get(0).getNotification()) {
                feedDataModelList.add(0, feedDataModel);
            } else {
                feedDataModelList.set(0, feedDataModel);
            }
        } else {
            feedDataModelList.add(0, feedDataModel);
        }

        // A full redraw covers both outcomes above: an insert at position 0 that shifts every row
        // down, or a replace that leaves the count the same.
        notifyDataSetChanged();
    }

    /**
     * Worked cases: type "2" with a first question of type "1" gives TYPE_MRQ; type "2" with an
     * empty questions list falls back to NORMAL and is drawn with the image layout; type "7" also
     * gives NORMAL. Only the first question counts, and any question type other than "0" and "1"
     * gives TYPE_TRUE_FALSE.
     */
    @Override
    public int getItemViewType(int position) {
        if (feedDataModelList.get(position).getType().equalsIgnoreCase(String.valueOf(NORMAL))) {
            return NORMAL;
        }
        if (feedDataModelList.get(position).getType().equalsIgnoreCase(String.valueOf(QUESTION))) {
            if (feedDataModelList.get(position).getQuestions().size() > 0) {
                if (feedDataModelList.get(position).getQuestions().get(0).getType().equals("0")) {
                    return TYPE_MCQ;
                } else if (feedDataModelList.get(position).getQuestions().get(0).getType().equals("1")) {
                    return TYPE_MRQ;
                } else {
                    return TYPE_TRUE_FALSE;
                }
            }
            return NORMAL;
        }
        if (feedDataModelList.get(position).getType().equalsIgnoreCase(String.valueOf(ATTACHMENT))) {
            return ATTACHMENT;
        }
        if (feedDataModelList.get(position).getType().equalsIgnoreCase(String.valueOf(PROMOTIONAL))) {
            return PROMOTIONAL;
        }
        return NORMAL;
    }

    /**
     * Binding the last position calls onBottomReached every time that row binds, including the
     * rebinds caused by the notify calls in this adapter, so the host can receive the signal more
     * than once for one list length.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        FeedDataModel feedDataModel = feedDataModelList.get(i);
        if (feedDataModelList.size() > 0) {
            if (i == feedDataModelList.size() - 1) {
                feedAdapterInterface.onBottomReached();
            }
        }

        // The view type is worked out again from the post, so it has to agree with the value
        // onCreateViewHolder received for this position; the casts below depend on that agreement.
        if (getItemViewType(i) == TYPE_MRQ) {
            MrqViewHolder mrqViewHolder = (MrqViewHolder) viewHolder;
            mrqViewHolder.SetData(feedDataModel, i);
        } else if (getItemViewType(i) == TYPE_MCQ) {
            McqViewHolder mcqViewHolder = (McqViewHolder) viewHolder;
            mcqViewHolder.SetData(feedDataModel, i);
        } else if (getItemViewType(i) == ATTACHMENT) {
            ImageViewHolder imageViewHolder = (ImageViewHolder) viewHolder;
            imageViewHolder.SetData(feedDataModel, i);
        } else if (getItemViewType(i) == PROMOTIONAL) {
            PromotionalViewHolder promotionalViewHolder = (PromotionalViewHolder) viewHolder;
            promotionalViewHolder.SetData(feedDataModel);
        } else if (getItemViewType(i) == TYPE_TRUE_FALSE) {
            TrueOrFalseViewHolder tfViewHolder = (TrueOrFalseViewHolder) viewHolder;
            tfViewHolder.SetData(feedDataModel, i);
        } else if (getItemViewType(i) == NORMAL) {
            ImageViewHolder imageViewHolder = (ImageViewHolder) viewHolder;
            imageViewHolder.SetData(feedDataModel, i);
        }
    }

    @Override
    public int getItemCount() {
        return feedDataModelList.size();
    }

    /**
     * The position itself serves as the id, so a post's id changes whenever posts are added or
     * removed ahead of it.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Sets the selected flag on the mcqList entry at position. An index outside the list throws
     * IndexOutOfBoundsException from List.get.
     */
    public void changeMrqList(int position, boolean isChecked) {
        mcqList.get(position).setSelectedAnswer(isChecked);
    }

    /**
     * Row for a single-choice question. It implements Mcq_adapter_interface and passes itself to
     * McqAdapter at bind time, so the options list can report an answer back through onMcqAnswer.
     */
    public class McqViewHolder extends RecyclerView.ViewHolder implements Mcq_adapter_interface {
        LinearLayout feedLayout;
        ConstraintLayout cancelLayout;
        ImageView likeImage, image_bookmark, imageView, image_follow, moreImage, profileImage, feed_post_type_img, cancelButton;
        TextView txt_follow, tv_feed_post_total_attempt, tv_feed_post_total_comment, question, title, txt_posted_user, txt_posted_time;
        View likeContainer, commentContainer, shareContainer;
        RecyclerView recyclerView;
        FeedDataModel feedMCqObj;
        Mcq_adapter_interface mcqAdapterlistener;
        View topContainer, bottomContainer;
        /**
         * Set to the bound position on each SetData call.
         */
        int Adapter_pos;
        TextView followerCount;
        View divider, divider2;

        /**
         * Raises the bound post's attempt count by one in the model and shows it at once, so 4
         * becomes "5 attempts". The next bind reads the raised count from the model.
         */
        @Override
        public void onMcqAnswer() {
            feedMCqObj.setAttemptsCount(feedMCqObj.getAttemptsCount() + 1);
            tv_feed_post_total_attempt.setText(feedMCqObj.getAttemptsCount() + " attempts");
        }

        public McqViewHolder(@NonNull View itemView) {
            super(itemView);
            likeImage = itemView.findViewById(R.id.like_image);
            image_bookmark = itemView.findViewById(R.id.img_bookmark);
            likeContainer = itemView.findViewById(R.id.like_feed);
            image_follow = itemView.findViewById(R.id.img_follow_plus);
            txt_follow = itemView.findViewById(R.id.txt_follow);
            commentContainer = itemView.findViewById(R.id.ll_feed_comment);
            moreImage = itemView.findViewById(R.id.iv_more_option);
            tv_feed_post_total_attempt = itemView.findViewById(R.id.tv_feed_post_total_attempt);
            tv_feed_post_total_comment = itemView.findViewById(R.id.tv_feed_post_total_comment);
            txt_posted_user = itemView.findViewById(R.id.tv_feed_post_user);
            shareContainer = itemView.findViewById(R.id.share_click);
            question = itemView.findViewById(R.id.tv_feed_post_question);
            txt_posted_time = itemView.findViewById(R.id.tv_feed_post_time);
            title = itemView.findViewById(R.id.tv_feed_post_title);
            profileImage = itemView.findViewById(R.id.civ_feed_post_image);
            recyclerView = itemView.findViewById(R.id.mcq_recyclerview);
            // The options list gets its layout manager once, here, and SetData only replaces its
            // adapter on each bind.
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            feed_post_type_img = itemView.findViewById(R.id.feed_post_type_img);
            feedLayout = itemView.findViewById(R.id.feedLayout);
            cancelLayout = itemView.findViewById(R.id.cancelLayout);
            cancelButton = itemView.findViewById(R.id.cancelButton);
            topContainer = itemView.findViewById(R.id.topContainer);
            bottomContainer = itemView.findViewById(R.id.bottomContainer);
            followerCount = itemView.findViewById(R.id.followersCount);
            divider = itemView.findViewById(R.id.divider);
            divider2 = itemView.findViewById(R.id.divider2);
        }


        /**
         * Fills the row for one post and attaches fresh listeners. A recycled holder still carries
         * the previous post's view state and handlers, so the field values and handlers set here
         * replace them.
         */
        private void SetData(final FeedDataModel _feedMCqObj, final int position) {
            this.feedMCqObj = _feedMCqObj;
            Adapter_pos = position;

            // Reset first: a white background, no cancel bar and no question image. Without this,
            // a holder last used for a notification or for a question with a picture would still
            // show them for this post.
            feedLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
            cancelLayout.setVisibility(View.GONE);
            feed_post_type_img.setVisibility(View.GONE);

            // Only the row bound at position 0 asks for the bookmark hint, and it offers its own
            // bookmark icon as the anchor.
            if (position == 0) {
                fireBookMarkShowcaseView(activity, image_bookmark);
            }

            if (removeTopBottomContainer) {
                topContainer.setVisibility(View.GONE);
                bottomContainer.setVisibility(View.GONE);
                divider.setVisibility(View.GONE);
                divider2.setVisibility(View.GONE);
            }

            // On the bookmarks screen a bookmark tap takes the post out of the list in both
            // branches and tells the host through RemoveListener. On other screens the tap only
            // toggles the local state, sends the request and rebinds the row.
            if (feedScreenType == PathshalaConstants.FeedScreenType.BOOK_MARK) {
                image_bookmark.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // user_bookmark_count works as a 0/1 toggle: 0 becomes 1, any other value
                        // becomes 0, and the icon is swapped to match.
                        if (feedMCqObj.getUser_bookmark_count() == 0) {
                            feedMCqObj.setUser_bookmark_count(feedMCqObj.getUser_bookmark_count() + 1);
                            image_bookmark.setImageResource(R.drawable.ic_bookmark_grey);


                            if (feedDataModelList.size() > 0) {
                                feedDataModelList.remove(position);
                                notifyDataSetChanged();
                            } else {
                                feedLayout.setVisibility(View.GONE);
                            }
                        } else {
                            feedMCqObj.setUser_bookmark_count(0);
                            image_bookmark.setImageResource(R.drawable.ic_bookmark_black);
                            if (feedDataModelList.size() > 0) {
                                feedDataModelList.remove(position);
                                notifyDataSetChanged();
                            }
                        }
                        // The same request goes out in both directions, because
                        // callBookMarkService sends only the post id and not the new state.
                        callBookMarkService(feedMCqObj.getId());
                        notifyItemChanged(position);
                        notifyItemRangeChanged(position, getItemCount());
                        feedAdapterInterface.RemoveListener(feedMCqObj);
                    }
                });
            } else {
                image_bookmark.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        if (feedMCqObj.getUser_bookmark_count() == 0) {
                            feedMCqObj.setUser_bookmark_count(feedMCqObj.getUser_bookmark_count() + 1);
                            image_bookmark.setImageResource(R.drawable.ic_bookmark_grey);
                        } else {
                            feedMCqObj.setUser_bookmark_count(0);
                            image_bookmark.setImageResource(R.drawable.ic_bookmark_black);
                        }
                        callBookMarkService(feedMCqObj.getId());
                        notifyItemChanged(position);
                        notifyItemRangeChanged(position, getItemCount());
                    }
                });
            }
            // A notification post gets a cancel bar and a sky-blue background. The cancel button
            // removes the item from the list and redraws the list.
            if (_feedMCqObj.getNotification()) {
                cancelLayout.setVisibility(View.VISIBLE);

                cancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        feedDataModelList.remove(position);
                        notifyDataSetChanged();
                    }
                });

                feedLayout.setBackgroundColor(context.getResources().getColor(R.color.sky_blue));
            }
            // feedMCqObj has just been assigned from the argument, so this is a check for a null
            // post. The question-image code inside it reads the first question, and
            // getItemViewType gives TYPE_MCQ only when there is at least one.
            if (feedMCqObj != null) {
                question.setText(feedMCqObj.getPost());

                // The first question's url decides whether a picture is shown. Picasso loads it
                // into the view, and a tap passes that view and the url to the host's image
                // handler.
                if (feedMCqObj.getQuestions().get(0).getUrl() != null) {
                    feed_post_type_img.setVisibility(View.VISIBLE);
                    Picasso.get().load(feedMCqObj.getQuestions().get(0).getUrl()).into(feed_post_type_img);

                    feed_post_type_img.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            feedAdapterInterface.onImageTapListerner(feed_post_type_img, feedMCqObj.getQuestions().get(0).getUrl());
                        }
                    });

                } else {
                    feed_post_type_img.setVisibility(View.GONE);
                }

                // Choosing the avatar: a non-empty picture name in info is appended to the media
                // base path. The social provider's avatar URL is used only when info is null.
                // Every other case loads the bundled default, which also replaces any avatar left
                // over from the recycled row. So a user with info but an empty picture gets the
                // default even when a social avatar exists.
                if (feedMCqObj.getUser() != null) {
                    if (feedMCqObj.getUser().getInfo() != null) {
                        if (feedMCqObj.getUser().getInfo().getProfilePic() != null && !feedMCqObj.getUser().getInfo().getProfilePic().isEmpty()) {
                            Glide.with(context).setDefaultRequestOptions(requestOptions).load("https://media.example/prod/images/profiles/" + feedMCqObj.getUser().getInfo().getProfilePic()).into(profileImage);
                        } else {
                            userDefaultImage(profileImage);
                        }
                    } else if (feedMCqObj.getUser().getSocialInfo() != null) {
                        if (feedMCqObj.getUser().getSocialInfo().getProviderUserAvatar() != null && !feedMCqObj.getUser().getSocialInfo().getProviderUserAvatar().isEmpty()) {
                            Glide.with(context).setDefaultRequestOptions(requestOptions).load(feedMCqObj.getUser().getSocialInfo().getProviderUserAvatar()).into(profileImage);
                        } else {
                            userDefaultImage(profileImage);
                        }
                    } else {
                        userDefaultImage(profileImage);
                    }
                } else {
                    userDefaultImage(profileImage);
                }
                // The title shows only when it is non-null and non-empty; an empty string hides
                // it.
                if (feedMCqObj.getTitle() != null && !feedMCqObj.getTitle().isEmpty()) {
                    title.setVisibility(View.VISIBLE);
                    title.setText(feedMCqObj.getTitle());
                } else {
                    title.setVisibility(View.GONE);
                }
                if (feedMCqObj.getUser() != null) {
                    txt_posted_user.setText(feedMCqObj.getUser().getName());
                }

                // For a group post the author line reads the name, then " > " in black, then the
                // group title. A tap on that line opens GroupDetailActivity with the group id
                // under the key "group_id".
                if (feedMCqObj.getGroup() != null) {
                    txt_posted_user.append(getColoredString(context, " > ", context.getResources().getColor(R.color.black)));
                    txt_posted_user.append(feedMCqObj.getGroup().getTitle());
                    txt_posted_user.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent i = new Intent(context, GroupDetailActivity.class);
                            i.putExtra("group_id", feedMCqObj.getGroup().getId());
                            context.startActivity(i);
                        }
                    });
                }
                txt_posted_time.setText(feedMCqObj.getPublished());

                // On the bookmarks screen the black icon is set without reading isUserBookmarked.
                // Elsewhere the icon follows that flag.
                if (feedScreenType == PathshalaConstants.FeedScreenType.BOOK_MARK) {
                    image_bookmark.setImageResource(R.drawable.ic_bookmark_black);
                } else if (feedMCqObj.isUserBookmarked()) {
                    image_bookmark.setImageResource(R.drawable.ic_bookmark_black);
                } else {
                    image_bookmark.setImageResource(R.drawable.ic_bookmark_grey);
                }

                if (feedMCqObj.Is_upvoted_count()) {
                    likeImage.setImageResource(R.drawable.ic_thumb_up);
                } else {
                    likeImage.setImageResource(R.drawable.ic_thumbs_like);
                }

                // Follower label: a null user or a null count hides it, a count of 0 or less shows
                // "New", and 12 shows "12 followers".
                if (feedMCqObj.getUser() != null && feedMCqObj.getUser().getFollowersCount() != null) {
                    if (feedMCqObj.getUser().getFollowersCount() > 0) {
                        followerCount.setText(feedMCqObj.getUser().getFollowersCount() + " followers");
                        followerCount.setVisibility(View.VISIBLE);
                    } else {
                        followerCount.setText("New");
                        followerCount.setVisibility(View.VISIBLE);
                    }
                } else {
                    followerCount.setVisibility(View.GONE);
                }

                // The follow label follows isFollowed. The follow controls are hidden when the
                // author's id matches the user id held by the application instance, so no follow
                // button appears on the user's own posts.
                if (feedMCqObj.getUser() != null) {
                    if (feedMCqObj.getUser().isFollowed()) {
                        txt_follow.setText("Following");
                    } else {
                        txt_follow.setText("Follow");
                    }
                    if (feedMCqObj.getUser().getId() == PathshalaApplication.getInstance().getPathshalaUserId()) {
                        image_follow.setVisibility(View.GONE);
                        txt_follow.setVisibility(View.GONE);
                    } else {
                        image_follow.setVisibility(View.VISIBLE);
                        txt_follow.setVisibility(View.VISIBLE);
                        // The icon and the text run the same handler. The label flips before the
                        // request, HitFollowApi sends the request, and follow_unfollow updates
                        // every post by this author in the list and redraws.
                        image_follow.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                if (!feedMCqObj.getUser().isFollowed()) {
                                    txt_follow.setText("Following");
                                    HitFollowApi(view.getContext(), feedMCqObj.getUser().getId(), feedMCqObj.getUser().getName(), true);
                                } else {
                                    txt_follow.setText("Follow");
                                    HitFollowApi(view.getContext(), feedMCqObj.getUser().getId(), feedMCqObj.getUser().getName(), false);
                                }
                                follow_unfollow(feedMCqObj);
                            }
                        });

                        txt_follow.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                if (!feedMCqObj.getUser().isFollowed()) {
                                    txt_follow.setText("Following");
                                    HitFollowApi(view.getContext(), feedMCqObj.getUser().getId(), feedMCqObj.getUser().getName(), true);
                                } else {
                                    txt_follow.setText("Follow");
                                    HitFollowApi(view.getContext(), feedMCqObj.getUser().getId(), feedMCqObj.getUser().getName(), false);
                                }
                                follow_unfollow(feedMCqObj);
                            }
                        });
                    }
                }
                // The counts are written as text: 3 attempts gives "3 attempts", and 5 upvotes
                // with 2 comments gives "5 likes 2 comments".
                tv_feed_post_total_attempt.setText(feedMCqObj.getAttemptsCount() + " attempts");
                tv_feed_post_total_comment.setText(feedMCqObj.getUpvotesCount() + " likes " + feedMCqObj.getCommentsCount() + " comments");

                // On a like tap the host's LikeListener runs first, with the post still unchanged.
                // Then the flag and count flip locally, so 5 likes with no upvote become 6 with
                // the flag set to 1. notifyItemChanged then rebinds the row, so the icon and the
                // count text follow the model.
                likeContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        feedAdapterInterface.LikeListener(feedMCqObj);
                        Log.d("like", "onClick: " + feedMCqObj.getUpvotesCount());
                        Integer count = feedMCqObj.getUpvotesCount();
                        if (feedMCqObj.Is_upvoted_count() == true) {
                            likeImage.setImageResource(R.drawable.ic_thumb_up);
                            feedMCqObj.setIs_upvoted_count(0);
                            feedMCqObj.setUpvotesCount(feedMCqObj.getUpvotesCount() - 1);
                        } else {
                            likeImage.setImageResource(R.drawable.ic_thumbs_like);
                            feedMCqObj.setIs_upvoted_count(1);
                            feedMCqObj.setUpvotesCount(feedMCqObj.getUpvotesCount() + 1);
                        }
                        notifyItemChanged(position);
                    }
                });

                // The menu depends on who is looking. The user's own post, or any post on the
                // MY_POST screen, gets Delete and Hide post. The bookmarks screen gets Remove.
                // Otherwise the menu has Report post, added only when the author is known and is
                // not the user, followed by Hide post.
                moreImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        PopupMenu popupMenu = new PopupMenu(context, view);

                        if ((feedMCqObj.getUser() != null && feedMCqObj.getUser().getId() == PathshalaApplication.getInstance().getPathshalaUserId()) || feedScreenType == PathshalaConstants.FeedScreenType.MY_POST) {
                            popupMenu.getMenu().add("Delete");
                            popupMenu.getMenu().add("Hide post");
                        } else if (feedScreenType == PathshalaConstants.FeedScreenType.BOOK_MARK) {
                            popupMenu.getMenu().add("Remove");
                        } else {
                            if (feedMCqObj.getUser() != null && feedMCqObj.getUser().getId() != PathshalaApplication.getInstance().getPathshalaUserId()) {
                                popupMenu.getMenu().add("Report post");
                            }

                            popupMenu.getMenu().add("Hide post");
                        }

                        // The click listener is set just after show(). Both run on the UI thread,
                        // so no item tap can be handled before the listener is in place.
                        popupMenu.show();
                        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                            @Override
                            public boolean onMenuItemClick(MenuItem menuItem) {

                                // Menu items are told apart by their title strings, so a title
                                // renamed above must also be renamed here. A title that matches
                                // none of the checks falls through to the last branch, which
                                // deletes the post.
                                if (menuItem.getTitle().equals("Report post")) {
                                    alertDialog(feedMCqObj, position);
                                } else if (menuItem.getTitle().equals("Hide post")) {
                                    // Hide takes the row out locally and then tells the server;
                                    // the row is gone even if the request later fails.
                                    if (feedDataModelList.size() > 0) {
                                        feedDataModelList.remove(position);
                                        notifyDataSetChanged();
                                    } else {
                                        feedLayout.setVisibility(View.GONE);
                                    }
                                    callHideService(feedMCqObj.getId());
                                } else if (menuItem.getTitle().equals("Remove")) {
                                    callBookMarkService(feedMCqObj.getId());
                                    feedDataModelList.remove(position);
                                    notifyItemRemoved(position);
                                    notifyItemRangeChanged(position, getItemCount());
                                } else {
                                    // Delete asks the server to remove the post, takes it out
                                    // locally and tells the host through DeleteListener.
                                    if (feedDataModelList.size() > 0) {
                                        removeMypost(feedMCqObj.getId());
                                        feedDataModelList.remove(position);
                                        notifyDataSetChanged();
                                        feedAdapterInterface.DeleteListener(feedMCqObj);
                                    } else {
                                        feedLayout.setVisibility(View.GONE);
                                    }
                                }
                                return true;
                            }
                        });
                    }
                });

                commentContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        feedAdapterInterface.CommentListener(feedMCqObj);
                    }
                });
                shareContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        feedAdapterInterface.ShareListener(feedMCqObj);
                    }
                });
            }
            // The options list is built only when the first question has options. isPoll follows
            // getIsPoll, where any value above 0 marks a poll.
            if (feedMCqObj.getQuestions() != null && feedMCqObj.getQuestions().size() > 0 && feedMCqObj.getQuestions().get(0).getOptions().size() > 0) {
                McqAdapter mcqAdapter = new McqAdapter(context, feedMCqObj.getQuestions().get(0).getOptions(), feedMCqObj, this);
                if (feedMCqObj.getIsPoll() > 0) {
                    mcqAdapter.isPoll = true;
                } else {
                    mcqAdapter.isPoll = false;
                }
                recyclerView.setAdapter(mcqAdapter);
            }
        }

        /**
         * Report dialog for this single-choice row. The chosen radio button maps to report type 0,
         * 1 or 2. With nothing chosen the type stays -1, nothing is sent and the dialog just
         * closes. Type 2 also takes the row out of the list before the report is sent.
         */
        private void alertDialog(final FeedDataModel feedDataModel, int adapter_position) {
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_mcq, null);
            RadioGroup reportPostRadioGroup = view.findViewById(R.id.report_post_radio_group);
            TextView submitView = view.findViewById(R.id.tv_submit_click);
            TextView cancelView = view.findViewById(R.id.tv_cancel_click);
            RadioButton wrongAnswer = view.findViewById(R.id.wrong_answer);
            RadioButton spamAbuse = view.findViewById(R.id.spam_abuse);
            RadioButton shouldNtBeHere = view.findViewById(R.id.should_nt_be_here);

            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setView(view);
            AlertDialog alertDialog = builder.create();
            alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {

                }
            });
            // The dialog is cancelable, so a back press or a tap outside closes it without sending
            // a report.
            alertDialog.setCancelable(true);
            alertDialog.show();

            submitView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int radioSelected = reportPostRadioGroup.getCheckedRadioButtonId();
                    int report_type = -1;
                    if (radioSelected == R.id.wrong_answer) {
                        report_type = 0;
                    } else if (radioSelected == R.id.spam_abuse) {
                        report_type = 1;
                    } else if (radioSelected == R.id.should_nt_be_here) {
                        report_type = 2;
                    }
                    // Worked example for type 2: with 10 posts and position 3, the list drops to
                    // 9, and the range change covers positions 3 to 8, which is 9 minus 3, or 6
                    // rows.
                    if (report_type != -1) {
                        if (report_type == 2) {
                            notifyItemRemoved(adapter_position);
                            feedDataModelList.remove(adapter_position);
                            notifyItemRangeChanged(adapter_position, getItemCount() - adapter_position);
                        }
                        callReportpostFeedService(feedDataModel, report_type);
                    }

                    // The dialog closes after every submit tap, whether or not a report was sent.
                    alertDialog.dismiss();
                }
            });

            cancelView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alertDialog.dismiss();
                }
            });
        }

    }

    /**
     * Row for a true/false question. Option 0 of the first question is the True side and option 1
     * the False side. A tap records the answer on the post locally before the request is sent.
     */
    public class TrueOrFalseViewHolder extends RecyclerView.ViewHolder {
        LinearLayout feedLayout;
        ConstraintLayout cancelLayout;
        ImageView likeImage, image_bookmark, imageView, image_follow, moreImage, profileImage, cancelButton, feed_post_type_img;
        TextView txt_follow, tv_feed_post_total_attempt, tv_feed_post_total_comment, trueText, falseText, question, title, txt_posted_user, txt_posted_time;
        View likeContainer, commentContainer, trueClick, falseClick, shareContainer;
        FeedDataModel feedTFObj;
        View topContainer, bottomContainer;
        TextView followerCount;
        View divider, divider2;

        public TrueOrFalseViewHolder(@NonNull View itemView) {
            super(itemView);
            image_bookmark = itemView.findViewById(R.id.img_bookmark);
            likeImage = itemView.findViewById(R.id.like_image);
            likeContainer = itemView.findViewById(R.id.like_feed);
            image_follow = itemView.findViewById(R.id.img_follow_plus);
            txt_follow = itemView.findViewById(R.id.txt_follow);
            commentContainer = itemView.findViewById(R.id.ll_feed_comment);
            moreImage = itemView.findViewById(R.id.iv_more_option);
            shareContainer = itemView.findViewById(R.id.share_click);
            question = itemView.findViewById(R.id.tv_feed_post_question);
            tv_feed_post_total_attempt = itemView.findViewById(R.id.tv_feed_post_total_attempt);
            tv_feed_post_total_comment = itemView.findViewById(R.id.tv_feed_post_total_comment);
            txt_posted_time = itemView.findViewById(R.id.tv_feed_post_time);
            txt_posted_user = itemView.findViewById(R.id.tv_feed_post_user);
            title = itemView.findViewById(R.id.tv_feed_post_title);
            profileImage = itemView.findViewById(R.id.civ_feed_post_image);
            trueClick = itemView.findViewById(R.id.ll_true);
            trueText = itemView.findViewById(R.id.tv_feed_post_true);
            falseClick = itemView.findViewById(R.id.ll_false);
            falseText = itemView.findViewById(R.id.tv_feed_post_false);
            feed_post_type_img = itemView.findViewById(R.id.feed_post_type_img);
            feedLayout = itemView.findViewById(R.id.feedLayout);
            cancelLayout = itemView.findViewById(R.id.cancelLayout);
            cancelButton = itemView.findViewById(R.id.cancelButton);
            topContainer = itemView.findViewById(R.id.topContainer);
            bottomContainer = itemView.findViewById(R.id.bottomContainer);
            followerCount = itemView.findViewById(R.id.followersCount);
            divider = itemView.findViewById(R.id.divider);
            divider2 = itemView.findViewById(R.id.divider2);
        }

        /**
         * Binds one true/false post. Unlike the MCQ holder, the question image is not hidden
         * first; it is hidden below when the URL is null.
         */
        private void SetData(FeedDataModel _feedTFObj, final int position) {
            this.feedTFObj = _feedTFObj;
            // The background and cancel bar are reset first because recycled holders keep the
            // previous post's look.
            feedLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
            cancelLayout.setVisibility(View.GONE);
            if (position == 0) {
                fireBookMarkShowcaseView(activity, image_bookmark);
            }

            // Notifications are handled as in the single-choice row: the cancel bar shows, the
            // background turns sky blue, and cancel removes the row.
            if (feedTFObj.getNotification()) {
                cancelLayout.setVisibility(View.VISIBLE);

                cancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        feedDataModelList.remove(position);
                        notifyDataSetChanged();
                    }
                });

                feedLayout.setBackgroundColor(context.getResources().getColor(R.color.sky_blue));
            }

            if (removeTopBottomContainer) {
                topContainer.setVisibility(View.GONE);
                bottomContainer.setVisibility(View.GONE);
                divider.setVisibility(View.GONE);
                divider2.setVisibility(View.GONE);
            }

            if (feedScreenType == PathshalaConstants.FeedScreenType.BOOK_MARK) {
                image_bookmark.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (feedTFObj.getUser_bookmark_count() == 0) {
                            feedTFObj.setUser_bookmark_count(feedTFObj.getUser_bookmark_count() + 1);
                            image_bookmark.setImageResource(R.drawable.ic_bookmark_grey);

                            if (feedDataModelList.size() > 0) {
                                feedDataModelList.remove(position);
                                notifyDataSetChanged();
                            } else {
                                feedLayout.setVisibility(View.GONE);
                            }
                        } else {
                            feedTFObj.setUser_bookmark_count(0);
                            image_bookmark.setImageResource(R.drawable.ic_bookmark_black);
                            if (feedDataModelList.size() > 0) {
                                feedDataModelList.remove(position);
                                notifyDataSetChanged();
                            }
                        }
                        callBookMarkService(feedTFObj.getId());
                        notifyItemChanged(position);
                        notifyItemRangeChanged(position, getItemCount());
                        feedAdapterInterface.RemoveListener(feedTFObj);
                    }
                });
            } else {
                image_bookmark.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (feedTFObj.getUser_bookmark_count() == 0) {
                            feedTFObj.setUser_bookmark_count(feedTFObj.getUser_bookmark_count() + 1);
                            image_bookmark.setImageResource(R.drawable.ic_bookmark_grey);
                        } else {
                            feedTFObj.setUser_bookmark_count(0);
                            image_bookmark.setImageResource(R.drawable.ic_bookmark_black);
                        }
                        callBookMarkService(feedTFObj.getId());
                        notifyItemChanged(position);
                        notifyItemRangeChanged(position, getItemCount());
                    }
                });
            }
            // This reads the first question without a size check; getItemViewType gives
            // TYPE_TRUE_FALSE only when the questions list has at least one entry.
            if (feedTFObj.getQuestions().get(0).getUrl() != null) {
                feed_post_type_img.setVisibility(View.VISIBLE);
                Picasso.get().load(feedTFObj.getQuestions().get(0).getUrl()).into(feed_post_type_img);

                feed_post_type_img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        feedAdapterInterface.onImageTapListerner(feed_post_type_img, feedTFObj.getQuestions().get(0).getUrl());
                    }
                });
            } else {
                feed_post_type_img.setVisibility(View.GONE);
            }

            // The bookmark icon follows the same rule as in the single-choice row.
            if (feedScreenType == PathshalaConstants.FeedScreenType.BOOK_MARK) {
                image_bookmark.setImageResource(R.drawable.ic_bookmark_black);
            } else if (feedTFObj.isUserBookmarked()) {
                image_bookmark.setImageResource(R.drawable.ic_bookmark_black);
            } else {
                image_bookmark.setImageResource(R.drawable.ic_bookmark_grey);
            }

            if (feedTFObj.Is_upvoted_count()) {
                likeImage.setImageResource(R.drawable.ic_thumb_up);
            } else {
                likeImage.setImageResource(R.drawable.ic_thumbs_like);
            }

            // The follower label follows the same rule as in the single-choice row: hidden, "New",
            // or a count with "followers".
            if (feedTFObj.getUser() != null && feedTFObj.getUser().getFollowersCount() != null) {
                if (feedTFObj.getUser().getFollowersCount() > 0) {
                    followerCount.setText(feedTFObj.getUser().getFollowersCount() + " followers");
                    followerCount.setVisibility(View.VISIBLE);
                } else {
                    followerCount.setText("New");
                    followerCount.setVisibility(View.VISIBLE);
                }
            } else {
                followerCount.setVisibility(View.GONE);
            }

            // The follow controls work as in the single-choice row; both handlers end in
            // follow_unfollow, which redraws the whole list.
            if (feedTFObj.getUser() != null) {

                if (feedTFObj.getUser().isFollowed()) {
                    txt_follow.setText("Following");
                } else {
                    txt_follow.setText("Follow");
                }

                if (feedTFObj.getUser().getId() == PathshalaApplication.getInstance().getPathshalaUserId()) {
                    image_follow.setVisibility(View.GONE);
                    txt_follow.setVisibility(View.GONE);
                } else {
                    image_follow.setVisibility(View.VISIBLE);
                    txt_follow.setVisibility(View.VISIBLE);
                    image_follow.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!feedTFObj.getUser().isFollowed()) {
                                txt_follow.setText("Following");
                                HitFollowApi(view.getContext(), feedTFObj.getUser().getId(), feedTFObj.getUser().getName(), true);
                            } else {
                                txt_follow.setText("Follow");
                                HitFollowApi(view.getContext(), feedTFObj.getUser().getId(), feedTFObj.getUser().getName(), false);
                            }
                            follow_unfollow(feedTFObj);
                        }
                    });

                    txt_follow.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!feedTFObj.getUser().isFollowed()) {
                                txt_follow.setText("Following");
                                HitFollowApi(view.getContext(), feedTFObj.getUser().getId(), feedTFObj.getUser().getName(), true);
                            } else {
                                txt_follow.setText("Follow");
                                HitFollowApi(view.getContext(), feedTFObj.getUser().getId(), feedTFObj.getUser().getName(), false);
                            }
                            follow_unfollow(feedTFObj);
                        }
                    });
                }
            }


            // Only the parts from here on are inside the null check for the post; the bookmark,
            // image and follow code above has already used it.
            if (feedTFObj != null) {
                question.setText(feedTFObj.getPost());
                tv_feed_post_total_attempt.setText(feedTFObj.getAttemptsCount() + " attempts");
                tv_feed_post_total_comment.setText(feedTFObj.getUpvotesCount() + " likes " + feedTFObj.getCommentsCount() + " comments");
                // The avatar is chosen in the same order as in the single-choice row: info
                // picture, then the social avatar when info is null, then the default.
                if (feedTFObj.getUser() != null) {
                    if (feedTFObj.getUser().getInfo() != null) {
                        if (feedTFObj.getUser().getInfo().getProfilePic() != null && !feedTFObj.getUser().getInfo().getProfilePic().isEmpty()) {
                            Glide.with(context).setDefaultRequestOptions(requestOptions).load("https://media.example/prod/images/profiles/" + feedTFObj.getUser().getInfo().getProfilePic()).into(profileImage);
                        } else {
                            userDefaultImage(profileImage);
                        }
                    } else if (feedTFObj.getUser().getSocialInfo() != null) {
                        if (feedTFObj.getUser().getSocialInfo().getProviderUserAvatar() != null && !feedTFObj.getUser().getSocialInfo().getProviderUserAvatar().isEmpty()) {
                            Glide.with(context).setDefaultRequestOptions(requestOptions).load(feedTFObj.getUser().getSocialInfo().getProviderUserAvatar()).into(profileImage);
                        } else {
                            userDefaultImage(profileImage);
                        }
                    } else {
                        userDefaultImage(profileImage);
                    }
                } else {
                    userDefaultImage(profileImage);
                }
                if (feedTFObj.getTitle() != null && !feedTFObj.getTitle().isEmpty()) {
                    title.setVisibility(View.VISIBLE);
                    title.setText(feedTFObj.getTitle());
                } else {
                    title.setVisibility(View.GONE);
                }
                txt_posted_time.setText(feedTFObj.getPublished());
                if (feedTFObj.getUser() != null) {
                    txt_posted_user.setText(feedTFObj.getUser().getName());
                }
                // The group suffix and its tap to GroupDetailActivity match the other rows.
                if (feedTFObj.getGroup() != null) {
                    txt_posted_user.append(getColoredString(context, " > ", context.getResources().getColor(R.color.black)));
                    txt_posted_user.append(feedTFObj.getGroup().getTitle());
                    txt_posted_user.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent i = new Intent(context, GroupDetailActivity.class);
                            i.putExtra("group_id", feedTFObj.getGroup().getId());
                            context.startActivity(i);
                        }
                    });
                }


                // Once attempted, correct is shown green. The other side is shown red unless the
                // user picked it. The taps are cleared in this branch, so a second answer cannot
                // be given.
                trueClick.setBackgroundColor(context.getResources().getColor(R.color.white));
                falseClick.setBackgroundColor(context.getResources().getColor(R.color.white));
                // The post counts as attempted when AppUtils.isEmpty reports its attempts list as
                // non-empty; the colours then come from the stored answer rather than from a tap.
                if (!AppUtils.isEmpty(feedTFObj.getAttempts())) {
                    trueClick.setOnClickListener(null);
                    falseClick.setOnClickListener(null);
                    // Example: option 0 is correct and the user answered option 1. True turns
                    // green, and because option 0 was not attempted, False turns red. Had the user
                    // picked option 0, only True would be coloured.
                    if (feedTFObj.getQuestions().get(0).getOptions().get(0).getCorrectAnswer()) {
                        trueClick.setBackgroundColor(context.getResources().getColor(R.color.light_green));
                        if (!feedTFObj.attempted(feedTFObj.getQuestions().get(0).getOptions().get(0).getId())) {
                            falseClick.setBackgroundColor(context.getResources().getColor(R.color.light_red));
                        }
                    } else {
                        // Example: option 0 is wrong and the user picked True. False turns green,
                        // and because option 1 was not attempted, True turns red.
                        falseClick.setBackgroundColor(context.getResources().getColor(R.color.light_green));
                        if (!feedTFObj.attempted(feedTFObj.getQuestions().get(0).getOptions().get(1).getId())) {
                            trueClick.setBackgroundColor(context.getResources().getColor(R.color.light_red));
                        }
                    }
                } else {
                    // True tap: colours the choice, builds the request from option 0, stores a
                    // one-entry attempts list on the post, raises the count and rebinds. The
                    // rebind goes through the attempted branch above, which clears both tap
                    // handlers, so this row cannot take a second answer.
                    trueClick.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if (feedTFObj.getQuestions().get(0).getOptions().get(0).getCorrectAnswer()) {
                                trueClick.setBackgroundColor(context.getResources().getColor(R.color.light_green));
                            } else {
                                trueClick.setBackgroundColor(context.getResources().getColor(R.color.light_red));
                                falseClick.setBackgroundColor(context.getResources().getColor(R.color.light_green));
                            }
                            // The request body holds the post id, the chosen option id as text and
                            // the question id.
                            PostAttemptQuestionModel post_ques_obj = new PostAttemptQuestionModel();
                            tv_feed_post_total_attempt.setText(feedTFObj.getAttemptsCount() + " attempts");
                            post_ques_obj.setPost_id(feedTFObj.getId());
                            post_ques_obj.setAttempt(String.valueOf(feedTFObj.getQuestions().get(0).getOptions().get(0).getId()));
                            post_ques_obj.setPost_question_id(feedTFObj.getQuestions().get(0).getId());

                            // The local record mirrors the request, so the attempted branch on the
                            // next bind can find the chosen option id.
                            UserAttemptModel userAttemptModel = new UserAttemptModel();
                            userAttemptModel.setAttempted_id(feedTFObj.getQuestions().get(0).getOptions().get(0).getId());
                            userAttemptModel.setPost_question_id(feedTFObj.getQuestions().get(0).getOptions().get(0).getPostQuestionId());
                            userAttemptModel.setPost_id(feedTFObj.getId());

                            List<UserAttemptModel> list = new ArrayList<>();
                            list.add(userAttemptModel);
                            feedTFObj.setAttempts(list);
                            // The count is raised here only; the success callback of
                            // call_post_TFQuestion_answer shows it without raising it again.
                            feedTFObj.setAttemptsCount(feedTFObj.getAttemptsCount() + 1);
                            notifyItemChanged(position);
                            call_post_TFQuestion_answer(post_ques_obj);
                        }
                    });
                    // The False tap mirrors the True tap with option 1. If option 1 is correct,
                    // False turns green; otherwise False turns red and True green.
                    falseClick.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (feedTFObj.getQuestions().get(0).getOptions().get(1).getCorrectAnswer()) {
                                falseClick.setBackgroundColor(context.getResources().getColor(R.color.light_green));
                            } else {
                                falseClick.setBackgroundColor(context.getResources().getColor(R.color.light_red));
                                trueClick.setBackgroundColor(context.getResources().getColor(R.color.light_green));
                            }
                            PostAttemptQuestionModel post_ques_obj = new PostAttemptQuestionModel();
                            post_ques_obj.setPost_id(feedTFObj.getId());
                            post_ques_obj.setAttempt(String.valueOf(feedTFObj.getQuestions().get(0).getOptions().get(1).getId()));
                            post_ques_obj.setPost_question_id(feedTFObj.getQuestions().get(0).getId());

                            UserAttemptModel userAttemptModel = new UserAttemptModel();
                            userAttemptModel.setAttempted_id(feedTFObj.getQuestions().get(0).getOptions().get(1).getId());
                            userAttemptModel.setPost_question_id(feedTFObj.getQuestions().get(0).getOptions().get(1).getPostQuestionId());
                            userAttemptModel.setPost_id(feedTFObj.getId());
                            List<UserAttemptModel> list = new ArrayList<>();
                            list.add(userAttemptModel);
                            feedTFObj.setAttempts(list);
                            feedTFObj.setAttemptsCount(feedTFObj.getAttemptsCount() + 1);
                            notifyItemChanged(position);
                            call_post_TFQuestion_answer(post_ques_obj);

                        }
                    });

                }
                likeContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        feedAdapterInterface.LikeListener(feedTFObj);
                        Log.d("like", "onClick: " + feedTFObj.getUpvotesCount());
                        Integer count = feedTFObj.getUpvotesCount();
                        if (feedTFObj.Is_upvoted_count() == true) {
                            likeImage.setImageResource(R.drawable.ic_thumb_up);
                            feedTFObj.setIs_upvoted_count(0);
                            feedTFObj.setUpvotesCount(feedTFObj.getUpvotesCount() - 1);
                        } else {
                            likeImage.setImageResource(R.drawable.ic_thumbs_like);
                            feedTFObj.setIs_upvoted_count(1);
                            feedTFObj.setUpvotesCount(feedTFObj.getUpvotesCount() + 1);
                        }
                        // Unlike the other rows, this like handler also writes the counts text
                        // directly before the rebind.
                        tv_feed_post_total_comment.setText(feedTFObj.getUpvotesCount() + " likes " + feedTFObj.getCommentsCount() + " comments");
                        notifyItemChanged(position);
                    }
                });

                moreImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Toast.makeText(context, "clicked", Toast.LENGTH_SHORT).show();
                        PopupMenu popupMenu = new PopupMenu(context, view);

                        // The menu follows the same rules as in the single-choice row.
                        if ((feedTFObj.getUser() != null && feedTFObj.getUser().getId() == PathshalaApplication.getInstance().getPathshalaUserId()) || feedScreenType == PathshalaConstants.FeedScreenType.MY_POST) {
                            popupMenu.getMenu().add("Delete");
                            popupMenu.getMenu().add("Hide post");
                        } else if (feedScreenType == PathshalaConstants.FeedScreenType.BOOK_MARK) {
                            popupMenu.getMenu().add("Remove");
                        } else {
                            if (feedTFObj.getUser() != null && feedTFObj.getUser().getId() != PathshalaApplication.getInstance().getPathshalaUserId()) {
                                popupMenu.getMenu().add("Report post");
                            }

                            popupMenu.getMenu().add("Hide post");
                        }

                        popupMenu.show();
                        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                            @Override
                            public boolean onMenuItemClick(MenuItem menuItem) {

                                // As in the other rows, the titles must match the strings added
                                // above, and any title not matched falls through to Delete.
                                if (menuItem.getTitle().equals("Report post")) {
                                    // This holder has no report method of its own, so this call
                                    // goes to the adapter-level reportPost.
                                    reportPost(feedTFObj, position);
                                } else if (menuItem.getTitle().equals("Remove")) {
                                    callBookMarkService(feedTFObj.getId());
                                    feedDataModelList.remove(position);
                                    notifyItemRemoved(position);
                                    notifyItemRangeChanged(position, getItemCount());
                                } else if (menuItem.getTitle().equals("Hide post")) {
                                    if (feedDataModelList.size() > 0) {
                                        feedDataModelList.remove(position);
                                        notifyDataSetChanged();
                                    } else {
                                        feedLayout.setVisibility(View.GONE);
                                    }
                                    callHideService(feedTFObj.getId());
                                } else {
                                    if (feedDataModelList.size() > 0) {
                                        removeMypost(feedTFObj.getId());
                                        feedDataModelList.remove(position);
                                        notifyDataSetChanged();
                                        feedAdapterInterface.DeleteListener(feedTFObj);
                                    } else {
                                        feedLayout.setVisibility(View.GONE);
                                    }
                                }

                                return true;
                            }
                        });
                    }
                });
                commentContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        feedAdapterInterface.CommentListener(feedTFObj);
                    }
                });

                shareContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        feedAdapterInterface.ShareListener(feedTFObj);
                    }
                });
            }
        }

        //Posts the true/false attempt and shows the attempt count on success
        private void call_post_TFQuestion_answer(final PostAttemptQuestionModel post_ques_obj) {

            // The Call is built before the network check. When the device is offline, or no call
            // comes back, nothing is sent and the attempt already recorded on the post stays in
            // place.
            Call<AttemptStatusModel> questionAttempt = CommunicationManager.getInstance().postQuestionAttempt(post_ques_obj);
            if (NetworkUtil.checkNetworkStatus(context) && questionAttempt != null) {
                questionAttempt.enqueue(new Callback<AttemptStatusModel>() {
                    @Override
                    public void onResponse(Call<AttemptStatusModel> call, Response<AttemptStatusModel> response) {
                        // An error response with no body is skipped.
                        if (response.body() != null && response.body().getStatus().equals("success")) {
                            // attempt holds a single option id written with String.valueOf, so
                            // Long.parseLong reads it back without error.
                            String attempt = post_ques_obj.getAttempt();

                            UserAttemptModel userAttemptModel = new UserAttemptModel();
                            userAttemptModel.setAttempted_id(Long.parseLong(attempt));
                            userAttemptModel.setPost_id(feedTFObj.getId());

                            // The count was raised at tap time, so the stored value is shown
                            // unchanged.
                            int _attemptCount = feedTFObj.getAttemptsCount();
                            tv_feed_post_total_attempt.setText(_attemptCount + " attempts");
                            feedTFObj.getAttempts().add(userAttemptModel);


                        }

                    }

                    @Override
                    public void onFailure(Call<AttemptStatusModel> call, Throwable t) {
                        // A failure is only logged; the row keeps its local answer and colours.
                        Log.e("Exception", "Error" + t.getMessage());
                    }
                });
            }

        }
    }

    /**
     * Row for plain and attachment posts, used for NORMAL, ATTACHMENT and unknown view types. Only
     * the first attachment is shown: a URL containing ".pdf" becomes an Attachment link, and any
     * other non-empty URL becomes an image.
     */
    public class ImageViewHolder extends RecyclerView.ViewHolder {
        LinearLayout feedLayout;
        ConstraintLayout cancelLayout;
        View likeContainer, commentContainer, shareContainer;
        TextView question, tv_feed_post_total_comment, txt_posted_user, txt_posted_time, title, tv_feed_post_total_attempt, previewPdf, txt_follow;
        ImageView imageView, image_bookmark, moreImage, profileImage, likeImage, image_follow, cancelButton, pdfDownload;
        FeedDataModel feedImageObj;
        View topContainer, bottomContainer;
        TextView followerCount;
        View divider, divider2;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.feed_post_type_img);
            image_bookmark = itemView.findViewById(R.id.img_bookmark);
            image_follow = itemView.findViewById(R.id.img_follow_plus);
            txt_follow = itemView.findViewById(R.id.txt_follow);
            likeImage = itemView.findViewById(R.id.like_image);
            likeContainer = itemView.findViewById(R.id.like_feed);
            tv_feed_post_total_attempt = itemView.findViewById(R.id.tv_feed_post_total_attempt);
            tv_feed_post_total_comment = itemView.findViewById(R.id.tv_feed_post_total_comment);
            commentContainer = itemView.findViewById(R.id.ll_feed_comment);
            moreImage = itemView.findViewById(R.id.iv_more_option);
            shareContainer = itemView.findViewById(R.id.share_click);
            question = itemView.findViewById(R.id.tv_feed_post_question);
            tv_feed_post_total_comment = itemView.findViewById(R.id.tv_feed_post_total_comment);
            txt_posted_user = itemView.findViewById(R.id.tv_feed_post_user);
            txt_posted_time = itemView.findViewById(R.id.tv_feed_post_time);
            title = itemView.findViewById(R.id.tv_feed_post_title);
            profileImage = itemView.findViewById(R.id.civ_feed_post_image);
            previewPdf = itemView.findViewById(R.id.previewPdf);
            feedLayout = itemView.findViewById(R.id.feedLayout);
            cancelLayout = itemView.findViewById(R.id.cancelLayout);
            cancelButton = itemView.findViewById(R.id.cancelButton);
            topContainer = itemView.findViewById(R.id.topContainer);
            bottomContainer = itemView.findViewById(R.id.bottomContainer);
            followerCount = itemView.findViewById(R.id.followersCount);
            divider = itemView.findViewById(R.id.divider);
            divider2 = itemView.findViewById(R.id.divider2);
        }

        /**
         * The same report dialog as in the other rows. Here the type 2 removal also requires a
         * non-empty list, and it changes the list before calling notifyItemRemoved.
         */
        private void reportPost(FeedDataModel feedDataModel, int position) {
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_mcq, null);
            RadioGroup reportPostRadioGroup = view.findViewById(R.id.report_post_radio_group);
            TextView submitView = view.findViewById(R.id.tv_submit_click);
            TextView cancelView = view.findViewById(R.id.tv_cancel_click);
            RadioButton wrongAnswer = view.findViewById(R.id.wrong_answer);
            RadioButton spamAbuse = view.findViewById(R.id.spam_abuse);
            RadioButton shouldNtBeHere = view.findViewById(R.id.should_nt_be_here);

            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setView(view);
            AlertDialog alertDialog = builder.create();
            alertDialog.setCancelable(true);
            alertDialog.show();
            alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                }
            });

            submitView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int radioSelected = reportPostRadioGroup.getCheckedRadioButtonId();
                    int report_type = -1;
                    if (radioSelected == R.id.wrong_answer) {
                        report_type = 0;
                    } else if (radioSelected == R.id.spam_abuse) {
                        report_type = 1;
                    } else if (radioSelected == R.id.should_nt_be_here) {
                        report_type = 2;
                    }
                    if (report_type != -1) {
                        // Example: with 8 posts and position 2, the list drops to 7 and positions
                        // 2 to 6 are refreshed, 5 rows in all.
                        if (report_type == 2 && feedDataModelList.size() > 0) {
                            feedDataModelList.remove(position);
                            notifyItemRemoved(position);
                            notifyItemRangeChanged(position, getItemCount() - position);
                        }
                        callReportpostFeedService(feedDataModel, report_type);
                    }
                    alertDialog.dismiss();
                }
            });

            cancelView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alertDialog.dismiss();
                }
            });
        }

        /**
         * Fills a post row. Unlike the question rows, the bookmark and menu listeners are attached
         * before the attachment and text fields are filled.
         */
        private void SetData(FeedDataModel _feedImageObj, final int position) {
            this.feedImageObj = _feedImageObj;

            feedLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
            cancelLayout.setVisibility(View.GONE);

            if (position == 0) {
                fireBookMarkShowcaseView(activity, image_bookmark);
            }

            if (removeTopBottomContainer) {
                topContainer.setVisibility(View.GONE);
                bottomContainer.setVisibility(View.GONE);
                divider.setVisibility(View.GONE);
                divider2.setVisibility(View.GONE);
            }

            // On the bookmarks screen the tap takes the post out of the list as in the other rows.
            // Here notifyItemChanged runs only in the branch where the count was 0.
            if (feedScreenType == PathshalaConstants.FeedScreenType.BOOK_MARK) {
                image_bookmark.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (feedImageObj.getUser_bookmark_count() == 0) {
                            feedImageObj.setUser_bookmark_count(feedImageObj.getUser_bookmark_count() + 1);
                            image_bookmark.setImageResource(R.drawable.ic_bookmark_grey);

                            if (feedDataModelList.size() > 0) {
                                feedDataModelList.remove(position);
                                notifyDataSetChanged();
                            } else {
                                feedLayout.setVisibility(View.GONE);
                            }

                            notifyItemChanged(position);
                        } else {
                            feedImageObj.setUser_bookmark_count(0);
                            image_bookmark.setImageResource(R.drawable.ic_bookmark_black);

                            if (feedDataModelList.size() > 0) {
                                feedDataModelList.remove(position);
                                notifyDataSetChanged();
                            }

                        }
                        callBookMarkService(feedImageObj.getId());
                        notifyItemRangeChanged(position, getItemCount());
                        feedAdapterInterface.RemoveListener(feedImageObj);
                    }
                });
            } else {
                image_bookmark.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (feedImageObj.getUser_bookmark_count() == 0) {
                            feedImageObj.setUser_bookmark_count(feedImageObj.getUser_bookmark_count() + 1);
                            image_bookmark.setImageResource(R.drawable.ic_bookmark_grey);
                        } else {
                            feedImageObj.setUser_bookmark_count(0);
                            image_bookmark.setImageResource(R.drawable.ic_bookmark_black);
                        }
                        callBookMarkService(feedImageObj.getId());
                        notifyItemChanged(position);
                        notifyItemRangeChanged(position, getItemCount());

                    }
                });
            }

            // The notification look is applied after the reset above: the cancel bar shows, the
            // background turns sky blue, and cancel removes the row.
            if (feedImageObj.getNotification()) {
                cancelLayout.setVisibility(View.VISIBLE);

                cancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        feedDataModelList.remove(position);
                        notifyDataSetChanged();
                    }
                });

                feedLayout.setBackgroundColor(context.getResources().getColor(R.color.sky_blue));
            }

            if (feedScreenType == PathshalaConstants.FeedScreenType.BOOK_MARK) {
                image_bookmark.setImageResource(R.drawable.ic_bookmark_black);
            } else if (feedImageObj.isUserBookmarked()) {
                image_bookmark.setImageResource(R.drawable.ic_bookmark_black);
            } else {
                image_bookmark.setImageResource(R.drawable.ic_bookmark_grey);
            }

            if (feedImageObj.Is_upvoted_count()) {
                likeImage.setImageResource(R.drawable.ic_thumb_up);
            } else {
                likeImage.setImageResource(R.drawable.ic_thumbs_like);
            }

            // The follower label follows the same three cases as in the other rows.
            if (feedImageObj.getUser() != null && feedImageObj.getUser().getFollowersCount() != null) {
                if (feedImageObj.getUser().getFollowersCount() > 0) {
                    followerCount.setText(feedImageObj.getUser().getFollowersCount() + " followers");
                    followerCount.setVisibility(View.VISIBLE);
                } else {
                    followerCount.setText("New");
                    followerCount.setVisibility(View.VISIBLE);
                }
            } else {
                followerCount.setVisibility(View.GONE);
            }

            if (feedImageObj.getUser() != null) {

                if (feedImageObj.getUser().isFollowed()) {
                    txt_follow.setText("Following");
                } else {
                    txt_follow.setText("Follow");
                }
                image_follow.setVisibility(View.VISIBLE);
                txt_follow.setVisibility(View.VISIBLE);

                // The author's own posts lose both follow controls. Other authors get handlers
                // that flip the label, call HitFollowApi and then follow_unfollow.
                if (feedImageObj.getUser().getId() == PathshalaApplication.getInstance().getPathshalaUserId()) {
                    image_follow.setVisibility(View.GONE);
                    txt_follow.setVisibility(View.GONE);
                } else {
                    image_follow.setVisibility(View.VISIBLE);
                    txt_follow.setVisibility(View.VISIBLE);
                    image_follow.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            if (!feedImageObj.getUser().isFollowed()) {
                                txt_follow.setText("Following");
                                HitFollowApi(view.getContext(), feedImageObj.getUser().getId(), feedImageObj.getUser().getName(), true);
                            } else {
                                txt_follow.setText("Follow");
                                HitFollowApi(view.getContext(), feedImageObj.getUser().getId(), feedImageObj.getUser().getName(), false);
                            }
                            follow_unfollow(feedImageObj);
                        }
                    });

                    txt_follow.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            if (!feedImageObj.getUser().isFollowed()) {
                                txt_follow.setText("Following");
                                HitFollowApi(view.getContext(), feedImageObj.getUser().getId(), feedImageObj.getUser().getName(), true);
                            } else {
                                txt_follow.setText("Follow");
                                HitFollowApi(view.getContext(), feedImageObj.getUser().getId(), feedImageObj.getUser().getName(), false);
                            }
                            follow_unfollow(feedImageObj);
                        }
                    });
                }
            }

            // The menu is built the same way as in the question rows; "Report post" opens this
            // holder's own reportPost.
            moreImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PopupMenu popupMenu = new PopupMenu(context, view);

                    if ((feedImageObj.getUser() != null && feedImageObj.getUser().getId() == PathshalaApplication.getInstance().getPathshalaUserId()) || feedScreenType == PathshalaConstants.FeedScreenType.MY_POST) {
                        popupMenu.getMenu().add("Delete");
                        popupMenu.getMenu().add("Hide post");
                    } else if (feedScreenType == PathshalaConstants.FeedScreenType.BOOK_MARK) {
                        popupMenu.getMenu().add("Remove");
                    } else {
                        if (feedImageObj.getUser() != null && feedImageObj.getUser().getId() != PathshalaApplication.getInstance().getPathshalaUserId()) {
                            popupMenu.getMenu().add("Report post");
                        }

                        popupMenu.getMenu().add("Hide post");
                    }

                    popupMenu.show();
                    popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem menuItem) {
                            // Items are matched by title, with Delete as the fall-through branch,
                            // as in the other rows.
                            if (menuItem.getTitle().equals("Report post")) {
                                reportPost(feedImageObj, position);
                            } else if (menuItem.getTitle().equals("Remove")) {
                                callBookMarkService(feedImageObj.getId());
                                feedDataModelList.remove(position);
                                notifyItemRemoved(position);
                                notifyItemRangeChanged(position, getItemCount());
                            } else if (menuItem.getTitle().equals("Hide post")) {
                                if (feedDataModelList.size() > 0) {
                                    feedDataModelList.remove(position);
                                    notifyDataSetChanged();
                                } else {
                                    feedLayout.setVisibility(View.GONE);
                                }
                                callHideService(feedImageObj.getId());
                            } else {
                                if (feedDataModelList.size() > 0) {
                                    removeMypost(feedImageObj.getId());
                                    feedDataModelList.remove(position);
                                    notifyDataSetChanged();
                                    feedAdapterInterface.DeleteListener(feedImageObj);
                                } else {
                                    feedLayout.setVisibility(View.GONE);
                                }
                            }
                            return true;
                        }
                    });
                }
            });

            // The author line is set only when a user is present. The group suffix and its tap to
            // GroupDetailActivity follow, as in the other rows.
            if (feedImageObj.getUser() != null) {
                txt_posted_user.setText(feedImageObj.getUser().getName());
            }
            if (feedImageObj.getGroup() != null) {
                txt_posted_user.append(getColoredString(context, " > ", context.getResources().getColor(R.color.black)));
                txt_posted_user.append(feedImageObj.getGroup().getTitle());
                txt_posted_user.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent i = new Intent(context, GroupDetailActivity.class);
                        i.putExtra("group_id", feedImageObj.getGroup().getId());
                        context.startActivity(i);
                    }
                });
            }

            // Both attachment views are hidden first, so a recycled row shows neither unless this
            // post's first attachment selects one.
            previewPdf.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);

            {
                tv_feed_post_total_comment.setText(feedImageObj.getUpvotesCount() + " likes " + feedImageObj.getCommentsCount() + " comments");
                if (feedImageObj != null) {
                    if (feedImageObj.getAttachments() != null && feedImageObj.getAttachments().size() > 0) {
                        // The check is a substring match, so a URL with ".pdf" anywhere in it, not
                        // only at the end, shows the Attachment link instead of an image.
                        if (feedImageObj.getAttachments().get(0).getUrl().contains(".pdf")) {
                            previewPdf.setVisibility(View.VISIBLE);
                            previewPdf.setText("Attachment");
                            previewPdf.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    intent.setDataAndType(Uri.parse(feedImageObj.getAttachments().get(0).getUrl()), "application/*");
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                                    context.startActivity(intent);
                                }
                            });


                        } else {
                            // A URL that AppUtils.isEmpty reports as empty leaves the image hidden
                            // and attaches no tap handler.
                            if (!AppUtils.isEmpty(_feedImageObj.getAttachments().get(0).getUrl())) {
                                imageView.setVisibility(View.VISIBLE);
                                Picasso.get().load(feedImageObj.getAttachments().get(0).getUrl()).into(imageView);

                                imageView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        feedAdapterInterface.onImageTapListerner(imageView, feedImageObj.getAttachments().get(0).getUrl());
                                    }
                                });
                            }
                        }
                    } else {
                        imageView.setVisibility(View.GONE);
                    }
                    // The avatar is chosen in the same order as in the question rows.
                    if (feedImageObj.getUser() != null) {
                        if (feedImageObj.getUser().getInfo() != null) {
                            if (feedImageObj.getUser().getInfo().getProfilePic() != null && !feedImageObj.getUser().getInfo().getProfilePic().isEmpty()) {
                                Glide.with(context).setDefaultRequestOptions(requestOptions).load("https://media.example/prod/images/profiles/" + feedImageObj.getUser().getInfo().getProfilePic()).into(profileImage);
                            } else {
                                userDefaultImage(profileImage);
                            }
                        } else if (feedImageObj.getUser().getSocialInfo() != null) {
                            if (feedImageObj.getUser().getSocialInfo().getProviderUserAvatar() != null && !feedImageObj.getUser().getSocialInfo().getProviderUserAvatar().isEmpty()) {
                                Glide.with(context).setDefaultRequestOptions(requestOptions).load(feedImageObj.getUser().getSocialInfo().getProviderUserAvatar()).into(profileImage);
                            } else {
                                userDefaultImage(profileImage);
                            }
                        } else {
                            userDefaultImage(profileImage);
                        }
                    } else {
                        userDefaultImage(profileImage);
                    }
                    if (feedImageObj.getTitle() != null && !feedImageObj.getTitle().isEmpty()) {
                        title.setVisibility(View.VISIBLE);
                        title.setText(feedImageObj.getTitle());
                    } else {
                        title.setVisibility(View.GONE);
                    }
                    txt_posted_time.setText(feedImageObj.getPublished());
                    question.setText(feedImageObj.getPost());
                    // The like tap works as in the single-choice row: LikeListener first, then a
                    // local flip of the flag and count, then a rebind.
                    likeContainer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            feedAdapterInterface.LikeListener(feedImageObj);
                            Log.d("like", "onClick: " + feedImageObj.getUpvotesCount());
                            Integer count = feedImageObj.getUpvotesCount();
                            if (feedImageObj.Is_upvoted_count() == true) {
                                likeImage.setImageResource(R.drawable.ic_thumb_up);
                                feedImageObj.setIs_upvoted_count(0);
                                feedImageObj.setUpvotesCount(feedImageObj.getUpvotesCount() - 1);
                            } else {
                                likeImage.setImageResource(R.drawable.ic_thumbs_like);
                                feedImageObj.setIs_upvoted_count(1);
                                feedImageObj.setUpvotesCount(feedImageObj.getUpvotesCount() + 1);
                            }
                            notifyItemChanged(position);

                        }
                    });


                    commentContainer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            feedAdapterInterface.CommentListener(feedImageObj);
                        }
                    });

                    shareContainer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            feedAdapterInterface.ShareListener(feedImageObj);
                        }
                    });
                }
            }
        }
    }

    /**
     * Row for promotional posts. It holds the native-ad template view from the small banner
     * layout.
     */
    public class PromotionalViewHolder extends RecyclerView.ViewHolder {
        TemplateView templateView;

        public PromotionalViewHolder(@NonNull View itemView) {
            super(itemView);
            templateView = itemView.findViewById(R.id.my_template_2);
        }

        private void SetData(FeedDataModel subjectFeed) {
        }
    }

    /**
     * Row for a question where several options can be chosen. The choices live in MrqAdopter,
     * which receives the adapter and the post. The Submit card sends all selected option ids in
     * one request, and the post's attempt state changes only after the server reports success.
     */
    public class MrqViewHolder extends RecyclerView.ViewHolder {
        MrqAdopter mrqAdopter;
        ImageView likeImage, image_bookmark, imageView, image_follow, moreImage, profileImage, feed_post_type_img, cancelButton;
        TextView title, txt_follow, question, tv_feed_post_total_attempt, tv_feed_post_total_comment, txt_posted_user, txt_Posted_time;
        View likeContainer, commentContainer, shareContainer;
        FeedDataModel feedMRQObj;
        RecyclerView recyclerView;
        CardView submitClick;
        LinearLayout feedLayout;
        ConstraintLayout cancelLayout;
        View topContainer, bottomContainer;
        TextView followerCount;
        View divider, divider2;

        public MrqViewHolder(@NonNull View itemView) {
            super(itemView);
            likeImage = itemView.findViewById(R.id.like_image);
            likeContainer = itemView.findViewById(R.id.like_feed);
            image_bookmark = itemView.findViewById(R.id.img_bookmark);
            image_follow = itemView.findViewById(R.id.img_follow_plus);
            txt_follow = itemView.findViewById(R.id.txt_follow);
            commentContainer = itemView.findViewById(R.id.ll_feed_comment);
            moreImage = itemView.findViewById(R.id.iv_more_option);
            shareContainer = itemView.findViewById(R.id.share_click);
            tv_feed_post_total_attempt = itemView.findViewById(R.id.tv_feed_post_total_attempt);
            tv_feed_post_total_comment = itemView.findViewById(R.id.tv_feed_post_total_comment);
            txt_posted_user = itemView.findViewById(R.id.tv_feed_post_user);
            question = itemView.findViewById(R.id.tv_feed_post_question);
            txt_Posted_time = itemView.findViewById(R.id.tv_feed_post_time);
            title = itemView.findViewById(R.id.tv_feed_post_title);
            profileImage = itemView.findViewById(R.id.civ_feed_post_image);
            recyclerView = itemView.findViewById(R.id.mrq_recycler_view);
            // The options list gets its layout manager once, here; each bind gives it a new
            // MrqAdopter.
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            submitClick = itemView.findViewById(R.id.cv_mrq_submit_click);
            feed_post_type_img = itemView.findViewById(R.id.feed_post_type_img);
            feedLayout = itemView.findViewById(R.id.feedLayout);
            cancelLayout = itemView.findViewById(R.id.cancelLayout);
            cancelButton = itemView.findViewById(R.id.cancelButton);
            topContainer = itemView.findViewById(R.id.topContainer);
            bottomContainer = itemView.findViewById(R.id.bottomContainer);
            followerCount = itemView.findViewById(R.id.followersCount);
            divider = itemView.findViewById(R.id.divider);
            divider2 = itemView.findViewById(R.id.divider2);
        }

        private void SetData(final FeedDataModel _feedMRQObj, final int position) {
            this.feedMRQObj = _feedMRQObj;

            feedLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
            cancelLayout.setVisibility(View.GONE);

            // The question image is hidden up front so that a recycled row does not keep the
            // previous post's picture.
            feed_post_type_img.setVisibility(View.GONE);

            if (position == 0) {
                fireBookMarkShowcaseView(activity, image_bookmark);
            }

            if (removeTopBottomContainer) {
                topContainer.setVisibility(View.GONE);
                bottomContainer.setVisibility(View.GONE);
                divider.setVisibility(View.GONE);
                divider2.setVisibility(View.GONE);
            }

            // The bookmark taps follow the same two modes as in the other rows: removal and
            // RemoveListener on the bookmarks screen, a local toggle elsewhere.
            if (feedScreenType == PathshalaConstants.FeedScreenType.BOOK_MARK) {
                image_bookmark.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (feedMRQObj.getUser_bookmark_count() == 0) {
                            feedMRQObj.setUser_bookmark_count(feedMRQObj.getUser_bookmark_count() + 1);
                            image_bookmark.setImageResource(R.drawable.ic_bookmark_grey);

                            if (feedDataModelList.size() > 0) {
                                feedDataModelList.remove(position);
                                notifyDataSetChanged();
                            } else {
                                feedLayout.setVisibility(View.GONE);
                            }
                        } else {
                            feedMRQObj.setUser_bookmark_count(0);
                            image_bookmark.setImageResource(R.drawable.ic_bookmark_black);

                            if (feedDataModelList.size() > 0) {
                                feedDataModelList.remove(position);
                                notifyDataSetChanged();
                            }
                        }
                        callBookMarkService(feedMRQObj.getId());
                        notifyItemChanged(position);
                        notifyItemRangeChanged(position, getItemCount());
                        feedAdapterInterface.RemoveListener(feedMRQObj);
                    }
                });
            } else {
                image_bookmark.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {

                        if (feedMRQObj.getUser_bookmark_count() == 0) {
                            feedMRQObj.setUser_bookmark_count(feedMRQObj.getUser_bookmark_count() + 1);
                            image_bookmark.setImageResource(R.drawable.ic_bookmark_grey);
                        } else {
                            feedMRQObj.setUser_bookmark_count(0);
                            image_bookmark.setImageResource(R.drawable.ic_bookmark_black);
                        }
                        callBookMarkService(feedMRQObj.getId());
                        notifyItemChanged(position);
                        notifyItemRangeChanged(position, getItemCount());
                    }
                });
            }
            if (feedMRQObj != null) {
                // Notifications here get a light_blue background, not the sky_blue used by the
                // other rows, along with the same cancel bar that removes the row.
                if (feedMRQObj.getNotification()) {
                    cancelLayout.setVisibility(View.VISIBLE);
                    cancelButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            feedDataModelList.remove(position);
                            notifyDataSetChanged();
                        }
                    });
                    feedLayout.setBackgroundColor(context.getResources().getColor(R.color.light_blue));
                }
                question.setText(feedMRQObj.getPost());

                // The first question is read without a size check; getItemViewType gives TYPE_MRQ
                // only when there is at least one question.
                if (feedMRQObj.getQuestions().get(0).getUrl() != null) {
                    feed_post_type_img.setVisibility(View.VISIBLE);
                    Picasso.get().load(feedMRQObj.getQuestions().get(0).getUrl()).into(feed_post_type_img);

                    feed_post_type_img.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            feedAdapterInterface.onImageTapListerner(feed_post_type_img, feedMRQObj.getQuestions().get(0).getUrl());
                        }
                    });
                } else {
                    feed_post_type_img.setVisibility(View.GONE);
                }


                if (feedScreenType == PathshalaConstants.FeedScreenType.BOOK_MARK) {
                    image_bookmark.setImageResource(R.drawable.ic_bookmark_black);
                } else if (feedMRQObj.isUserBookmarked()) {
                    image_bookmark.setImageResource(R.drawable.ic_bookmark_black);
                } else {
                    image_bookmark.setImageResource(R.drawable.ic_bookmark_grey);
                }

                if (feedMRQObj.Is_upvoted_count()) {
                    likeImage.setImageResource(R.drawable.ic_thumb_up);
                } else {
                    likeImage.setImageResource(R.drawable.ic_thumbs_like);
                }

                if (feedMRQObj.getTitle() != null && !feedMRQObj.getTitle().isEmpty()) {
                    title.setVisibility(View.VISIBLE);
                    title.setText(feedMRQObj.getTitle());
                } else {
                    title.setVisibility(View.GONE);
                }

                // The follower label follows the same three cases as in the other rows.
                if (feedMRQObj.getUser() != null && feedMRQObj.getUser().getFollowersCount() != null) {
                    if (feedMRQObj.getUser().getFollowersCount() > 0) {
                        followerCount.setText(feedMRQObj.getUser().getFollowersCount() + " followers");
                        followerCount.setVisibility(View.VISIBLE);
                    } else {
                        followerCount.setText("New");
                        followerCount.setVisibility(View.VISIBLE);
                    }
                } else {
                    followerCount.setVisibility(View.GONE);
                }

                // The follow controls follow the same rules as in the other rows and end in
                // follow_unfollow.
                if (feedMRQObj.getUser() != null) {
                    if (feedMRQObj.getUser().isFollowed()) {
                        txt_follow.setText("Following");
                    } else {
                        txt_follow.setText("Follow");
                    }

                    if (feedMRQObj.getUser().getId() == PathshalaApplication.getInstance().getPathshalaUserId()) {
                        image_follow.setVisibility(View.GONE);
                        txt_follow.setVisibility(View.GONE);
                    } else {
                        image_follow.setVisibility(View.VISIBLE);
                        txt_follow.setVisibility(View.VISIBLE);

                        image_follow.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                if (!feedMRQObj.getUser().isFollowed()) {
                                    txt_follow.setText("Following");
                                    HitFollowApi(view.getContext(), feedMRQObj.getUser().getId(), feedMRQObj.getUser().getName(), true);
                                } else {
                                    txt_follow.setText("Follow");
                                    HitFollowApi(view.getContext(), feedMRQObj.getUser().getId(), feedMRQObj.getUser().getName(), false);
                                }
                                follow_unfollow(feedMRQObj);
                            }
                        });

                        txt_follow.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                if (!feedMRQObj.getUser().isFollowed()) {
                                    txt_follow.setText("Following");
                                    HitFollowApi(view.getContext(), feedMRQObj.getUser().getId(), feedMRQObj.getUser().getName(), true);
                                } else {
                                    txt_follow.setText("Follow");
                                    HitFollowApi(view.getContext(), feedMRQObj.getUser().getId(), feedMRQObj.getUser().getName(), false);
                                }
                                follow_unfollow(feedMRQObj);
                            }
                        });
                    }
                }
                title.setText(feedMRQObj.getTitle());
                txt_Posted_time.setText(feedMRQObj.getPublished());
                if (feedMRQObj.getUser() != null) {
                    txt_posted_user.setText(feedMRQObj.getUser().getName());
                }

                if (feedMRQObj.getGroup() != null) {
                    txt_posted_user.append(getColoredString(context, " > ", context.getResources().getColor(R.color.black)));
                    txt_posted_user.append(feedMRQObj.getGroup().getTitle());
                    txt_posted_user.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent i = new Intent(context, GroupDetailActivity.class);
                            i.putExtra("group_id", feedMRQObj.getGroup().getId());
                            context.startActivity(i);
                        }
                    });
                }
                tv_feed_post_total_attempt.setText(feedMRQObj.getAttemptsCount() + " attempts");
                tv_feed_post_total_comment.setText(feedMRQObj.getUpvotesCount() + " likes " + feedMRQObj.getCommentsCount() + " comments");
                // The like tap flips the flag and count locally after telling the host, then
                // rebinds the row.
                likeContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        feedAdapterInterface.LikeListener(feedMRQObj);
                        Log.d("like", "onClick: " + feedMRQObj.getUpvotesCount());
                        Integer count = feedMRQObj.getUpvotesCount();
                        if (feedMRQObj.Is_upvoted_count() == true) {
                            likeImage.setImageResource(R.drawable.ic_thumb_up);
                            feedMRQObj.setIs_upvoted_count(0);
                            feedMRQObj.setUpvotesCount(feedMRQObj.getUpvotesCount() - 1);
                        } else {
                            likeImage.setImageResource(R.drawable.ic_thumbs_like);
                            feedMRQObj.setIs_upvoted_count(1);
                            feedMRQObj.setUpvotesCount(feedMRQObj.getUpvotesCount() + 1);
                        }
                        notifyItemChanged(position);
                    }
                });

                // The avatar is chosen in the same order as in the other rows.
                if (feedMRQObj.getUser() != null) {
                    if (feedMRQObj.getUser().getInfo() != null) {
                        if (feedMRQObj.getUser().getInfo().getProfilePic() != null && !feedMRQObj.getUser().getInfo().getProfilePic().isEmpty()) {
                            Glide.with(context).setDefaultRequestOptions(requestOptions).load("https://media.example/prod/images/profiles/" + feedMRQObj.getUser().getInfo().getProfilePic()).into(profileImage);
                        } else {
                            userDefaultImage(profileImage);
                        }
                    } else if (feedMRQObj.getUser().getSocialInfo() != null) {
                        if (feedMRQObj.getUser().getSocialInfo().getProviderUserAvatar() != null && !feedMRQObj.getUser().getSocialInfo().getProviderUserAvatar().isEmpty()) {
                            Glide.with(context).setDefaultRequestOptions(requestOptions).load(feedMRQObj.getUser().getSocialInfo().getProviderUserAvatar()).into(profileImage);
                        } else {
                            userDefaultImage(profileImage);
                        }
                    } else {
                        userDefaultImage(profileImage);
                    }
                } else {
                    userDefaultImage(profileImage);
                }
                // The menu is built and matched by title as in the other rows; "Report post" uses
                // this holder's reportPost.
                moreImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        PopupMenu popupMenu = new PopupMenu(context, view);

                        if ((feedMRQObj.getUser() != null && feedMRQObj.getUser().getId() == PathshalaApplication.getInstance().getPathshalaUserId()) || feedScreenType == PathshalaConstants.FeedScreenType.MY_POST) {
                            popupMenu.getMenu().add("Delete");
                            popupMenu.getMenu().add("Hide post");
                        } else if (feedScreenType == PathshalaConstants.FeedScreenType.BOOK_MARK) {
                            popupMenu.getMenu().add("Remove");
                        } else {
                            if (feedMRQObj.getUser() != null && feedMRQObj.getUser().getId() != PathshalaApplication.getInstance().getPathshalaUserId()) {
                                popupMenu.getMenu().add("Report post");
                            }

                            popupMenu.getMenu().add("Hide post");
                        }
                        popupMenu.show();
                        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                            @Override
                            public boolean onMenuItemClick(MenuItem menuItem) {
                                if (menuItem.getTitle().equals("Report post")) {
                                    reportPost(feedMRQObj, position);
                                } else if (menuItem.getTitle().equals("Remove")) {
                                    callBookMarkService(feedMRQObj.getId());
                                    feedDataModelList.remove(position);
                                    notifyItemRemoved(position);
                                    notifyItemRangeChanged(position, getItemCount());
                                } else if (menuItem.getTitle().equals("Hide post")) {
                                    if (feedDataModelList.size() > 0) {
                                        feedDataModelList.remove(position);
                                        notifyDataSetChanged();
                                    } else {
                                        feedLayout.setVisibility(View.GONE);
                                    }
                                    callHideService(feedMRQObj.getId());
                                } else {
                                    if (feedDataModelList.size() > 0) {
                                        removeMypost(feedMRQObj.getId());
                                        feedDataModelList.remove(position);
                                        notifyDataSetChanged();
                                        feedAdapterInterface.DeleteListener(feedMRQObj);
                                    } else {
                                        feedLayout.setVisibility(View.GONE);
                                    }
                                }
                                return true;
                            }
                        });
                    }
                });

                commentContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        feedAdapterInterface.CommentListener(feedMRQObj);

                    }
                });

                shareContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        feedAdapterInterface.ShareListener(feedMRQObj);
                    }
                });
                // A new MrqAdopter is created on every bind in the "NotSubmit" state, with the
                // post. After a successful submit, updateFeedObj hands it the post with its new
                // attempts.
                if (feedMRQObj.getQuestions() != null && feedMRQObj.getQuestions().size() > 0 && feedMRQObj.getQuestions().get(0).getOptions().size() > 0) {
                    mrqAdopter = new MrqAdopter(context, feedMRQObj.getQuestions().get(0).getOptions(), FeedPageAdapterNew.this, "NotSubmit", feedMRQObj);
                    recyclerView.setAdapter(mrqAdopter);
                }
                // Submit shows only while the post has no attempts, so an answered question cannot
                // be submitted again from this row.
                if (!AppUtils.isEmpty(feedMRQObj.getAttempts())) {
                    submitClick.setVisibility(View.GONE);
                } else {
                    submitClick.setVisibility(View.VISIBLE);
                }
                submitClick.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Selected option ids are joined with commas in list order. With options
                        // 11, 12 and 14 and only 11 and 14 selected, ans becomes "11,14".
                        // hasAnswer only records whether the first id has been written yet.
                        String ans = "";
                        int hasAnswer = 0;
                        for (McqModel option : mrqAdopter.getList()) {
                            if (option.getSelectedAnswer()) {
                                if (hasAnswer == 0) {
                                    ans = String.valueOf(option.getId());
                                    hasAnswer = 1;
                                } else {
                                    ans = ans + "," + option.getId();
                                }
                            }
                        }
                        // With nothing selected ans stays empty, so only a toast appears and no
                        // request is made.
                        if (ans.equals("")) {
                            Toast.makeText(context, "Please choose atleast one option", Toast.LENGTH_SHORT).show();
                        } else {
                            PostAttemptQuestionModel postAttemptQuestionModel = new PostAttemptQuestionModel();
                            postAttemptQuestionModel.setPost_id(feedMRQObj.getId());
                            postAttemptQuestionModel.setAttempt(ans);
                            // The question id comes from the first option's postQuestionId, not
                            // from the question object as in the true/false row.
                            postAttemptQuestionModel.setPost_question_id(mrqAdopter.getList().get(0).getPostQuestionId());
                            // This shows the count before the answer; it is raised only in the
                            // success callback.
                            tv_feed_post_total_attempt.setText(feedMRQObj.getAttemptsCount() + " attempts");
                            call_post_answer(postAttemptQuestionModel, feedMRQObj);
                        }
                    }

                    // Posts the attempt. On a success status it splits the comma list back into
                    // one attempt record per option id, so "11,14" gives two records, while the
                    // attempt count rises by one for the whole submission, for example 7 to 8.
                    private void call_post_answer(final PostAttemptQuestionModel post_ques_obj, final FeedDataModel feedDataObj) {
                        Call<AttemptStatusModel> questionAttempt = CommunicationManager.getInstance().postQuestionAttempt(post_ques_obj);
                        if (NetworkUtil.checkNetworkStatus(context) && questionAttempt != null) {
                            questionAttempt.enqueue(new Callback<AttemptStatusModel>() {
                                @Override
                                public void onResponse(Call<AttemptStatusModel> call, Response<AttemptStatusModel> response) {

                                    // A response with no body, or any status other than "success",
                                    // changes nothing on the row, and Submit stays visible.
                                    if (response.body() != null && response.body().getStatus().equals("success")) {
                                        String attempt = post_ques_obj.getAttempt();
                                        String[] values = attempt.split(",");
                                        for (String value : values) {
                                            UserAttemptModel userAttemptModel = new UserAttemptModel();
                                            userAttemptModel.setAttempted_id(Long.parseLong(value));
                                            userAttemptModel.setPost_id(feedDataObj.getId());
                                            feedDataObj.getAttempts().add(userAttemptModel);
                                        }
                                        feedDataObj.setAttemptsCount(feedDataObj.getAttemptsCount() + 1);
                                        // Submit is hidden at once; the rebind from
                                        // notifyItemChanged reaches the same result through the
                                        // now non-empty attempts list.
                                        submitClick.setVisibility(View.GONE);
                                        mrqAdopter.updateFeedObj(feedDataObj);
                                        notifyItemChanged(position);
                                    }

                                }

                                @Override
                                public void onFailure(Call<AttemptStatusModel> call, Throwable t) {
                                    // A failure is only logged, and nothing is recorded locally
                                    // for this submission.
                                    Log.e("Exception", "Error" + t.getMessage());
                                }
                            });
                        }

                    }
                });
            }
        }

        /**
         * The same report dialog as the adapter-level reportPost: type 2 calls notifyItemRemoved
         * before the list change, then refreshes the rows after it.
         */
        private void reportPost(FeedDataModel feedDataModel, int position) {
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_mcq, null);
            RadioGroup reportPostRadioGroup = view.findViewById(R.id.report_post_radio_group);
            TextView submitView = view.findViewById(R.id.tv_submit_click);
            TextView cancelView = view.findViewById(R.id.tv_cancel_click);
            RadioButton wrongAnswer = view.findViewById(R.id.wrong_answer);
            RadioButton spamAbuse = view.findViewById(R.id.spam_abuse);
            RadioButton shouldNtBeHere = view.findViewById(R.id.should_nt_be_here);

            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setView(view);
            AlertDialog alertDialog = builder.create();
            alertDialog.setCancelable(true);
            alertDialog.show();
            alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                }
            });

            submitView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int radioSelected = reportPostRadioGroup.getCheckedRadioButtonId();
                    int report_type = -1;
                    if (radioSelected == R.id.wrong_answer) {
                        report_type = 0;
                    } else if (radioSelected == R.id.spam_abuse) {
                        report_type = 1;
                    } else if (radioSelected == R.id.should_nt_be_here) {
                        report_type = 2;
                    }
                    if (report_type != -1) {
                        if (report_type == 2) {
                            notifyItemRemoved(position);
                            feedDataModelList.remove(position);
                            notifyItemRangeChanged(position, getItemCount() - position);
                        }
                        callReportpostFeedService(feedDataModel, report_type);
                    }
                    alertDialog.dismiss();
                }
            });

            cancelView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alertDialog.dismiss();
                }
            });
        }

    }

    /**
     * Callbacks to the host screen. In this adapter, CommentListener and ShareListener fire on
     * taps with the post, LikeListener fires before the local like toggle, DeleteListener after a
     * deletion, RemoveListener after a bookmark tap on the bookmarks screen, onBottomReached when
     * the last row binds, and onImageTapListerner with the tapped view and its image URL.
     */
    public interface FeedAdapterInterface {
        void CommentListener(FeedDataModel feedDataModel);

        void LikeListener(FeedDataModel feedDataModel);

        void ShareListener(FeedDataModel feedDataModel);

        void AddPostListener(FeedDataModel feedDataModel);

        void DeleteListener(FeedDataModel feedDataModel);

        void RemoveListener(FeedDataModel feedDataModel);

        void ReportListener(FeedDataModel feedDataModel);

        void HidePostListerner(FeedDataModel feedDataModel);

        void AddBookMarkListerner(FeedDataModel feedDataModel);

        void onBottomReached();

        void onImageTapListerner(ImageView view, String imageUrl);

        void followClickListener(FeedDataModel feedDataModel);

    }

    /**
     * Implemented by McqViewHolder, which passes itself to McqAdapter so that an answer can be
     * reported back to the row.
     */
    public interface Mcq_adapter_interface {
        void onMcqAnswer();
    }

    /**
     * Sends the bookmark request for one post id, with no flag for adding or removing. The network
     * is checked before and again after the call is built, so when offline nothing is sent. An
     * HTTP 200 response shows a short toast, and a failure is only logged.
     */
    private void callBookMarkService(Long id) {
        if (NetworkUtil.checkNetworkStatus(context)) {
            Call post_book_mark = CommunicationManager.getInstance().post_book_mark(id);
            if (NetworkUtil.checkNetworkStatus(context) && post_book_mark != null) {
                post_book_mark.enqueue(new Callback<BookmarkBaseModel>() {
                    @Override
                    public void onResponse(@NonNull Call<BookmarkBaseModel> call, @NonNull Response<BookmarkBaseModel> response) {
                        if (response.code() == 200) {
                            Toast.makeText(context, "Bookmarked", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call call, @NonNull Throwable t) {
                        Log.d("response", "onFailure: " + t.getMessage());
                    }
                });
            }
        }
    }

    /**
     * Tells the server to hide one post. The row has already gone from the list by the time this
     * runs; the response only drives a toast on HTTP 200, and a failure is logged.
     */
    private void callHideService(Long id) {
        if (NetworkUtil.checkNetworkStatus(context)) {
            Call postCall = CommunicationManager.getInstance().hidePostService(id);
            if (postCall != null) {
                postCall.enqueue(new Callback<BookmarkBaseModel>() {
                    @Override
                    public void onResponse(@NonNull Call<BookmarkBaseModel> call, @NonNull Response<BookmarkBaseModel> response) {
                        if (response.code() == 200) {
                            Toast.makeText(context, "Bookmarked", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call call, @NonNull Throwable t) {
                        Log.d("response", "onFailure: " + t.getMessage());
                    }
                });
            }
        }
    }

    //Submits a report for the given post
    private void callReportpostFeedService(FeedDataModel feedDataModel, Integer reportType) {
        if (NetworkUtil.checkNetworkStatus(context)) {
            // reportType is the dialog's code, 0, 1 or 2; the dialogs call this only when a radio
            // button was checked.
            Call<ReportPostModel> post = CommunicationManager.getInstance().reportPost(feedDataModel.getId(), reportType);
            if (post != null) {
                post.enqueue(new Callback<ReportPostModel>() {
                    @Override
                    public void onResponse(@NonNull Call<ReportPostModel> call, @NonNull Response<ReportPostModel> response) {
                        if (response.code() == 200) {
                            Toast.makeText(context, "Report posted", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call call, @NonNull Throwable t) {
                        Log.d("response", "onFailure: " + t.getMessage());
                    }
                });
            }
        }
    }

    /**
     * Sends the same follow_author request whether the user follows or unfollows; doFollow and
     * name only choose the toast text shown on HTTP 200. The context passed in is the tapped
     * view's context, not the adapter's.
     */
    private void HitFollowApi(Context context, Long followId, String name, boolean doFollow) {
        if (NetworkUtil.checkNetworkStatus(context)) {
            Call<FollowBaseResponse> follow = CommunicationManager.getInstance().follow_author(followId);
            if (NetworkUtil.checkNetworkStatus(context) && follow != null) {
                follow.enqueue(new Callback<FollowBaseResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<FollowBaseResponse> call, @NonNull Response<FollowBaseResponse> response) {
                        if (response.code() == 200) {
                            if (doFollow)
                                Toast.makeText(context, "You  followed " + name, Toast.LENGTH_SHORT).show();
                            else
                                Toast.makeText(context, "You  unfollowed " + name, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call call, @NonNull Throwable t) {
                        Log.d("response", "onFailure: " + t.getMessage());
                    }
                });
            }
        }
    }

    /**
     * Asks the server to delete the post and does nothing with the result. When offline nothing is
     * sent, while the caller has already taken the row out of the list.
     */
    private void removeMypost(long id) {
        Call<ResponseBody> call = CommunicationManager.getInstance().removeFromPost(id);
        if (NetworkUtil.checkNetworkStatus(context) && call != null) {
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                    if (response.code() == 200) {
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                }
            });
        }
    }

    /**
     * Walks the whole list and updates each post whose author id equals the tapped post's author
     * id, so several rows by one author stay in step. An author not yet followed gets one more
     * follower and a one-entry following list with follow set to 1; a followed author gets an
     * empty following list and one follower fewer. Example: two posts by author 7 with 10
     * followers, not followed, both show 11. The tapped post's user must not be null, and the
     * callers reach this only after checking that.
     */
    public void follow_unfollow(FeedDataModel feed_cur_post_obj) {
        for (FeedDataModel post_obj : feedDataModelList) {
            if (post_obj.getUser() != null && !post_obj.getUser().isFollowed() && post_obj.getUser().getId().equals(feed_cur_post_obj.getUser().getId())) {
                if (post_obj.getUser().getFollowersCount() != null)
                    post_obj.getUser().setFollowersCount(post_obj.getUser().getFollowersCount() + 1);
                List<FollowedModel> follow_list = new ArrayList<>();
                FollowedModel followedModel = new FollowedModel();
                followedModel.setFollow(1l);
                follow_list.add(followedModel);
                post_obj.getUser().setFollowing(follow_list);
            } else if (post_obj.getUser() != null && post_obj.getUser().getId().equals(feed_cur_post_obj.getUser().getId())) {
                post_obj.getUser().setFollowing(new ArrayList<>());
                if (post_obj.getUser().getFollowersCount() != null)
                    post_obj.getUser().setFollowersCount(post_obj.getUser().getFollowersCount() - 1);
            }
        }
        // A full redraw, because the changed posts can sit at any positions in the list.
        notifyDataSetChanged();
    }

    /**
     * Report dialog used by the true/false row, which has no report method of its own. It maps
     * radio choices to types 0 to 2, sends nothing when none is chosen, and for type 2 calls
     * notifyItemRemoved, removes the post and refreshes the rows after it.
     */
    private void reportPost(FeedDataModel feedDataModel, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_mcq, null);
        RadioGroup reportPostRadioGroup = view.findViewById(R.id.report_post_radio_group);
        TextView submitView = view.findViewById(R.id.tv_submit_click);
        TextView cancelView = view.findViewById(R.id.tv_cancel_click);
        RadioButton wrongAnswer = view.findViewById(R.id.wrong_answer);
        RadioButton spamAbuse = view.findViewById(R.id.spam_abuse);
        RadioButton shouldNtBeHere = view.findViewById(R.id.should_nt_be_here);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(view);
        AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(true);
        alertDialog.show();
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
            }
        });

        submitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int radioSelected = reportPostRadioGroup.getCheckedRadioButtonId();
                int report_type = -1;
                if (radioSelected == R.id.wrong_answer) {
                    report_type = 0;
                } else if (radioSelected == R.id.spam_abuse) {
                    report_type = 1;
                } else if (radioSelected == R.id.should_nt_be_here) {
                    report_type = 2;
                }
                // Example for type 2: with 6 posts and position 5, the list drops to 5 and the
                // range change starts at 5 with a count of 0.
                if (report_type != -1) {
                    if (report_type == 2) {
                        notifyItemRemoved(position);
                        feedDataModelList.remove(position);
                        notifyItemRangeChanged(position, getItemCount() - position);
                    }
                    callReportpostFeedService(feedDataModel, report_type);
                }
                alertDialog.dismiss();
            }
        });

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Loads the bundled profile picture through Glide with the shared options. Because Glide
     * replaces any earlier request on the same ImageView, this also stops a pending avatar from a
     * recycled row from landing here later.
     */
    public void userDefaultImage(ImageView image) {
        Glide.with(context).setDefaultRequestOptions(requestOptions).load(R.drawable.profile_pic).into(image);
    }

    /**
     * Keeps the first anchor view it receives, then shows the bookmark hint only when the showcase
     * sequence stored under "FEED_ID_1" reports that it has already fired. Until then, binding
     * position 0 shows nothing.
     */
    private void fireBookMarkShowcaseView(Activity activity, View v) {
        if (bookMarkView == null) {
            bookMarkView = v;
        }

        MaterialShowcaseSequence sequence = new MaterialShowcaseSequence(activity, "FEED_ID_1");

        if (sequence.hasFired()) {
            triggerTheShowCaseView();
        }
    }

    /**
     * Wraps the text in a SpannableString with one colour span over its whole length, from 0 to
     * length. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either end outside the span. The
     * context parameter is not read.
     */
    public static final Spannable getColoredString(Context context, CharSequence text, int color) {

        Spannable spannable = new SpannableString(text);
        spannable.setSpan(new ForegroundColorSpan(color), 0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * Shows the circular bookmark hint on bookMarkView with its own id, "FEED_ID_2". Nothing
     * happens until fireBookMarkShowcaseView has stored an anchor.
     */
    public void triggerTheShowCaseView() {
        if (bookMarkView != null) {
            new ShowCaseViewUtil().createSingleUseCircularShowCaseView(activity, "Bookmark any post to view at your convenience", bookMarkView, "FEED_ID_2", "OK").show(activity);
        }
    }

}
