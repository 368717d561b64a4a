/*
 * Renders the home screen as a vertical list of titled sections, one per HomeData item, each
 * holding its own horizontal child RecyclerView. The section's type string picks the child adapter
 * and what its view-all link opens. The three course types share HomeCourseDataAdapter, "quiz"
 * uses HomeQuizAdapter, and "youtube_live" uses HomeLiveClassAdapter with view-all hidden. A
 * view-all click checks the network, records the target list type through a static PathshalUtils
 * setter, then starts ViewAllActivity1 with an intent that carries no extras.
 */
package com.telretix.app.home.newhome.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.home.activity.ViewAllActivity1;
import com.telretix.app.home.newhome.data.HomeData;
import com.telretix.app.utils.NetworkUtil;
import com.telretix.app.utils.PathshalUtils;
import com.telretix.app.utils.PathshalaConstants;

import java.util.List;
import java.util.Objects;

public class HomeParentAdapter extends RecyclerView.Adapter<HomeParentAdapter.ViewModal> {
    private Context context;
    /**
     * Backing list, held as given rather than copied and read by position on every bind, so
     * changes to it show only after the adapter is notified.
     */
    private List<HomeData> homeDataList;

    public HomeParentAdapter(Context context, List<HomeData> homeDataList) {
        this.context = context;
        this.homeDataList = homeDataList;
    }

    @NonNull
    @Override
    public ViewModal onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_data_parent_layout,parent,false);
        return new ViewModal(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewModal holder, int position) {

        // getData() must be non-null for every section, since its size is read right below to
        // decide visibility.
        HomeData homeData = homeDataList.get(position);
        holder.title.setText(homeData.getTitle());
        // A section with an empty data list is hidden; a non-empty one is shown again, since the
        // holder may have been recycled from a hidden section.
        if(homeData.getData().size() == 0){
            holder.itemView.setVisibility(View.GONE);
        }else{
            holder.itemView.setVisibility(View.VISIBLE);
        }
        holder.viewAll.setVisibility(View.VISIBLE);

        // Objects.equals keeps a null type from throwing; it simply matches no branch. The three
        // course types share one adapter, and the type itself is passed on as its third argument.
        if(Objects.equals(homeData.getType(), "course") || Objects.equals(homeData.getType(), "featured_courses") || Objects.equals(homeData.getType(), "popular_course")) {
            // A fresh LayoutManager and child adapter are built on every bind, so a recycled
            // holder's child list is fully rebuilt for the section now bound.
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            holder.childRecycler.setLayoutManager(layoutManager);
            HomeCourseDataAdapter homeCourseDataAdapter = new HomeCourseDataAdapter(context,homeDataList.get(position).getData(), homeData.getType());
            holder.childRecycler.setAdapter(homeCourseDataAdapter);
            holder.viewAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Navigation happens only when NetworkUtil reports a connection; otherwise the
                    // click does nothing here.
                    if(NetworkUtil.checkNetworkStatus(context)) {
                        Intent intent = new Intent(context, ViewAllActivity1.class);
                        // The list type travels only through this static setter, which must run
                        // before startActivity because the intent has no extras.
                        PathshalUtils.setView_all_navigation(PathshalaConstants.TYPE_VIEW_ALL.TYPE_COURSE);
                        context.startActivity(intent);
                    }
                }
            });
        }else{
            // Types outside the five handled strings, including null, get no child adapter and no
            // view-all listener in this bind.
            if(Objects.equals(homeData.getType(), "quiz")){
                LinearLayoutManager layoutManager = new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false);
                holder.childRecycler.setLayoutManager(layoutManager);
                HomeQuizAdapter homeQuizAdapter = new HomeQuizAdapter(context, homeData.getData());
                holder.childRecycler.setAdapter(homeQuizAdapter);
                holder.viewAll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(NetworkUtil.checkNetworkStatus(context)) {
                            Intent intent = new Intent(context, ViewAllActivity1.class);
                            PathshalUtils.setView_all_navigation(PathshalaConstants.TYPE_VIEW_ALL.TYPE_QUIZ);
                            context.startActivity(intent);
                        }
                    }
                });
            }else if(Objects.equals(homeData.getType(), "youtube_live")){
                LinearLayoutManager layoutManager = new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false);
                holder.childRecycler.setLayoutManager(layoutManager);
                HomeLiveClassAdapter homeLiveClassAdapter = new HomeLiveClassAdapter(context, homeData.getData());
                holder.childRecycler.setAdapter(homeLiveClassAdapter);
                // Live classes have no view-all; it is shown again at the start of each bind.
                holder.viewAll.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public int getItemCount() {
        // Counts every section, including empty ones, which are still bound but hidden.
        return homeDataList.size();
    }

    /**
     * Holds the section title, its view-all link and the nested horizontal list, looked up once
     * when a row is inflated and reused across binds.
     */
    public class ViewModal extends RecyclerView.ViewHolder {
        TextView title,viewAll;
        RecyclerView childRecycler;
        public ViewModal(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.categoryTitle);
            viewAll = itemView.findViewById(R.id.categoryViewAll);
            childRecycler = itemView.findViewById(R.id.childRecyclerView);
        }
    }
}
