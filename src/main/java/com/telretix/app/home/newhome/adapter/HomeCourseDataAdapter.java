/*
 * Binds Home course items to cards. Each card shows a name or title, cover image, rating,
 * validity, offer and original prices, and a sales line. Tapping a card opens
 * CourseDetailActivity2 with the course id, but only when the network is available. The holder
 * looks up many views that may be absent from the layout, so binding null-checks them. Most
 * optional views are either set or hidden or cleared on every bind, so a recycled row does not
 * keep the previous item's values.
 */
package com.telretix.app.home.newhome.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telretix.app.R;
import com.telretix.app.home.newhome.data.Home;
import com.telretix.app.newcourse.CourseDetailActivity2;
import com.telretix.app.utils.NetworkUtil;

import java.util.List;

public class HomeCourseDataAdapter extends RecyclerView.Adapter<HomeCourseDataAdapter.CourseViewHolder> {

    private Context context;
    private List<Home> homeList;
    private String type;


    /**
     * The list is kept by reference and getItemCount reads it directly, so the caller must notify
     * the adapter after changing it.
     */
    public HomeCourseDataAdapter(Context context, List<Home> homeList, String type) {
        this.context = context;
        this.homeList = homeList;
        this.type = type;
    }

    @NonNull
    @Override
    public CourseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_item_recent_added_course_new, parent, false);
        return new CourseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CourseViewHolder holder, int position) {
        Home home = homeList.get(position);

        // This is overwritten below when getTitle() is non-null, so the title wins over the course
        // name.
        holder.tvCourseName.setText(home.getCourseName());

        RequestOptions options = new RequestOptions();
        if (holder.imageViewFeature != null) {
            // dontAnimate changes options in place; the image file name is appended to a fixed
            // courses path.
            options.dontAnimate();
            Glide.with(context)
                    .setDefaultRequestOptions(options)
                    .load("https://media.example/prod/images/courses/" + home.getImage())
                    .into(holder.imageViewFeature);
        }

        // A null rating shows 0 stars. Otherwise the string is parsed, e.g. "4.5" gives 4.5f, and
        // a non-numeric string would throw NumberFormatException. The text view shows the raw
        // string.
        float rating = 0;
        if (home.getRating() != null) {
            rating = Float.parseFloat(home.getRating());
        }
        holder.rbCourseRating.setRating(rating);
        holder.tvRating.setText(home.getRating());
        // The tutor block is hidden on every row.
        holder.tutorContainer.setVisibility(View.GONE);

        // The validity line appears only when both the view and the value exist. Otherwise the
        // view is hidden so a recycled row loses the old text.
        if (holder.validity != null && home.getValidity() != null) {
            holder.validity.setVisibility(View.VISIBLE);
            holder.validity.setText("Validity: " + home.getValidity());
        } else if (holder.validity != null) {
            holder.validity.setVisibility(View.GONE);
        }

        // When the amount is null the price texts are cleared.
        if (home.getAmount() != null) {
            if (holder.tvOfferPrice != null) {
                // The rupee symbol comes from a string resource and is prefixed to the raw amount
                // text.
                holder.tvOfferPrice.setText(context.getString(R.string.rupee_symbol) + home.getAmount());
            }
            if (holder.tvOriginalPrice != null && home.getActualAmount() != null) {
                // The original price is shown only when it differs from the trimmed offer price,
                // e.g. "499 " against "999"; when they match, the text is cleared.
                if (home.getAmount() != null && !home.getAmount().trim().equals(home.getActualAmount())) {
                    holder.tvOriginalPrice.setText(context.getString(R.string.rupee_symbol) + home.getActualAmount());
                } else {
                    holder.tvOriginalPrice.setText("");
                }
                // OR-ing the flag keeps the strike-through set without clearing other paint flags,
                // and binding again leaves it unchanged.
                holder.tvOriginalPrice.setPaintFlags(holder.tvOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                holder.tvOriginalPrice.setText("");
            }
        } else {
            if (holder.tvOfferPrice != null) {
                holder.tvOfferPrice.setText("");
            }
            if (holder.tvOriginalPrice != null) {
                holder.tvOriginalPrice.setText("");
            }
        }

        if (home.getTitle() != null) {
            holder.tvCourseName.setText(home.getTitle());
        }

        if (home.getSoldCount() != null) {
            if (holder.students_enroll != null) {
                // A count of 0 or less reads as a new course; a null count hides the view, so it
                // is shown again here for a recycled row.
                holder.students_enroll.setVisibility(View.VISIBLE);
                if (home.getSoldCount() > 0) {
                    // For example, a count of 120 shows "120+ Course sold".
                    holder.students_enroll.setText(home.getSoldCount() + "+ " + "Course sold");
                } else {
                    holder.students_enroll.setText("Newly added course");
                }
            }
        } else {
            if (holder.students_enroll != null) {
                holder.students_enroll.setVisibility(View.GONE);
            }
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no network the tap does nothing.
                boolean state = NetworkUtil.checkNetworkStatus(context);
                if (state) {
                    Intent intent = new Intent(context, CourseDetailActivity2.class);
                    // The id is boxed as an Integer under the "CourseId" key, which the receiving
                    // activity has to read with the same key and type.
                    intent.putExtra("CourseId", Integer.valueOf(home.getId()));
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return homeList.size();
    }

    /**
     * Views are looked up once per holder. findViewById returns null for ids missing from the
     * inflated layout, which is why binding checks them.
     */
    public class CourseViewHolder extends RecyclerView.ViewHolder {
        private View tutorContainer;
        private CardView cardView;
        private ImageView imageViewFeature;
        private ImageView authorImage;
        private TextView tvCourseName;
        private TextView tvTeacherName;
        private RatingBar rbCourseRating;
        private TextView tvRating;
        private TextView tvOfferPrice;
        private TextView tvOriginalPrice;
        private TextView course_sold;
        private TextView students_enroll;
        private TextView authorName;
        private TextView followersCount;
        private TextView validity;

        public CourseViewHolder(@NonNull View itemView) {
            super(itemView);

            cardView = itemView.findViewById(R.id.card_row);
            imageViewFeature = itemView.findViewById(R.id.iv_youtube);
            tvCourseName = itemView.findViewById(R.id.tv_youtube_class_title);
            tvTeacherName = itemView.findViewById(R.id.tv_time_remaining);
            rbCourseRating = itemView.findViewById(R.id.ratingBar);
            tvRating = itemView.findViewById(R.id.txt_rate_count);
            tvOfferPrice = itemView.findViewById(R.id.price);
            tvOriginalPrice = itemView.findViewById(R.id.total_price);
            course_sold = itemView.findViewById(R.id.course_sold);
            students_enroll = itemView.findViewById(R.id.students_enroll);
            authorImage = itemView.findViewById(R.id.authorImage);
            authorName = itemView.findViewById(R.id.authorName);
            followersCount = itemView.findViewById(R.id.followersCount);
            validity = itemView.findViewById(R.id.validity);
            tutorContainer = itemView.findViewById(R.id.root_tutor);
        }
    }
}
